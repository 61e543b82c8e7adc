package android.databinding;

/**
 * Stands in for the interface that the data-binding compiler writes into an app. These layouts bind
 * no adapters, so it has no members.
 */
public interface DataBindingComponent {
}
