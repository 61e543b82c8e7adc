/*
 * Data-binding class for the toolbar layout that both screen bindings include. The constructor
 * maps the root, toolbar, back container, back icon and title from five slots into final fields.
 * It has no includes and no variables, so executing bindings only clears its dirty flag.
 */
package com.soldaza.gazalcollection.binding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.soldaza.gazalcollection.R;
import com.soldaza.gazalcollection.common.CustomTextView;

public class ToolbarBinding extends ViewDataBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 0 is the root layout and slots 1 to 4 are these views, matching the five-slot array
        // given to mapBindings.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imageViewBack, 2);
        sViewsWithIds.put(R.id.ivBackIcon, 3);
        sViewsWithIds.put(R.id.textViewTitle, 4);
    }

    // views
    public final LinearLayout imageViewBack;
    public final AppCompatImageView ivBackIcon;
    public final CustomTextView textViewTitle;
    public final Toolbar toolbar;
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit so it starts dirty until invalidateAll sets 0x1.
     */
    private long dirtyFlags = -1;

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // imageViewBack is a LinearLayout, so GajalActivity's back click listener and
        // MainActivity's GONE visibility both act on this container.
        this.imageViewBack = (LinearLayout) bindings[2];
        this.ivBackIcon = (AppCompatImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewTitle = (CustomTextView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public static ToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying the toolbar layout's tag is accepted; anything else throws.
        if (!"layout/toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToolbarBinding(bindingComponent, view);
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the flags are only cleared under the lock.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only its own flag matters because nothing is nested inside.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks it dirty; the two screen bindings call this from their own invalidateAll.
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes are never handled.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id returns false.
        return false;
    }
}
