/*
 * Data-binding class for the gajal screen layout. The constructor resolves each view once by slot
 * index from the inflated hierarchy into final fields, including a nested ToolbarBinding for the
 * included toolbar. The layout declares no variables, so the binding state is a dirty flag, and
 * rebinds and pending checks are passed on to the toolbar binding.
 */
package com.soldaza.gazalcollection.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.alnoro.pinchzoomtextview.PinchZoomTextView;
import com.soldaza.gazalcollection.R;

public class ActivityGajalBinding extends ViewDataBinding {

    /**
     * Eight slots: 0 root, 1 app bar, 2 the included toolbar's binding, and 3 to 7 the views with
     * ids. The include is declared under slot 1 and its binding lands in slot 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sIncludes.setIncludes(1, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        sViewsWithIds.put(R.id.tvGajal, 3);
        sViewsWithIds.put(R.id.ivCopy, 4);
        sViewsWithIds.put(R.id.ivFav, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.ivWhatsapp, 7);
    }

    // views
    public final AppCompatImageView ivCopy;
    public final AppCompatImageView ivFav;
    public final AppCompatImageView ivShare;
    public final AppCompatImageView ivWhatsapp;
    public final ToolbarBinding toolbarBinding;
    public final PinchZoomTextView tvGajal;
    private final AppBarLayout appBar;
    private final LinearLayout rootLayout;

    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityGajalBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCopy = (AppCompatImageView) bindings[4];
        this.ivFav = (AppCompatImageView) bindings[5];
        this.ivShare = (AppCompatImageView) bindings[6];
        this.ivWhatsapp = (AppCompatImageView) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // mapBindings found these views through their binding tags; the tags are cleared once the
        // views are held in fields.
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        setContainedBinding(this.toolbarBinding);
        this.tvGajal = (PinchZoomTextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public static ActivityGajalBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one with a null tag,
        // throws instead of being mapped with the wrong slot indices.
        if (!"layout/activity_gajal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGajalBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed under the lock so a concurrent invalidateAll is not lost; with
        // no variables, the only work is the toolbar binding's.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this binding too.
        if (this.toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Marks this binding dirty and invalidates the toolbar binding before scheduling one
            // rebind.
            this.dirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change is ever handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }
}
