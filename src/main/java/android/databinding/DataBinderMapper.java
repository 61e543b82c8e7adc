/*
 * Resolves a bound layout to its binding class in two steps. getLayoutId turns a root view's tag
 * of the form "layout/<name>_0" into a layout resource id. getDataBinder then turns that id and
 * the already inflated root view into the matching binding. An unknown tag gives 0 and an unknown
 * id gives null; neither case throws.
 */
package android.databinding;

import android.view.View;

import com.soldaza.gazalcollection.R;
import com.soldaza.gazalcollection.binding.ActivityGajalBinding;
import com.soldaza.gazalcollection.binding.ActivityMainBinding;
import com.soldaza.gazalcollection.binding.ToolbarBinding;

/**
 * Stands in for the class that the data-binding compiler writes into an app: maps each bound
 * layout to its binding class.
 */
class DataBinderMapper {
    final static int TARGET_MIN_SDK = 14;

    /**
     * Each case hands the root view to that binding class's static bind method. Any id other than
     * the three falls through the switch and returns null.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_main:
                return ActivityMainBinding.bind(view, bindingComponent);
            case R.layout.activity_gajal:
                return ActivityGajalBinding.bind(view, bindingComponent);
            case R.layout.toolbar:
                return ToolbarBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * Only a merge layout has several roots, and none of these layouts is one.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Tags must match exactly, including the _0 suffix. Any other tag returns 0, which no resource
     * id uses. Because this is a switch on a String, a null tag throws NullPointerException.
     */
    int getLayoutId(String tag) {
        switch (tag) {
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_gajal_0":
                return R.layout.activity_gajal;
            case "layout/toolbar_0":
                return R.layout.toolbar;
        }
        return 0;
    }

    /**
     * The bindings declare no variables, so the only BR id is 0, "_all".
     */
    String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
