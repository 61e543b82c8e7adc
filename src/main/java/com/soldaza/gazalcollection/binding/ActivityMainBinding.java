package com.soldaza.gazalcollection.binding;

import android.a.g;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.soldaza.gazalcollection.R;

/**
 * View references for activity_main in 5 slots: 0 root, 1 app bar, 2 included toolbar, 3 tabs, 4
 * pager.
 */
public class ActivityMainBinding extends g {

    /**
     * The 5 here must match the 5 passed in the constructor.
     */
    private static final b sIncludes = new b(5);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The toolbar layout is included under slot 1 and its binding lands in slot 2.
        sIncludes.a(1, new String[] {"toolbar"}, new int[] {2}, new int[] {R.layout.toolbar});
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }

    // views
    public final TabLayout tabLayout;
    public final ToolbarBinding toolbarBinding;
    public final ViewPager viewPager;
    private final AppBarLayout appBar;
    private final LinearLayout rootLayout;

    /**
     * -1 sets every bit so it starts dirty until invalidateBindings sets 0x2.
     */
    private long dirtyFlags = -1;

    public ActivityMainBinding(android.a.d bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = a(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.appBar = (AppBarLayout) bindings[1];
        this.appBar.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbarBinding = (ToolbarBinding) bindings[2];
        b(this.toolbarBinding);
        this.viewPager = (ViewPager) bindings[4];
        a(root);
        invalidateBindings();
    }

    public static ActivityMainBinding bind(View view, android.a.d bindingComponent) {
        // Any tag other than "layout/activity_main_0", null included, throws RuntimeException.
        if (!"layout/activity_main_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMainBinding(bindingComponent, view);
    }

    @Override
    protected void b() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        a(this.toolbarBinding);
    }

    @Override
    public boolean c() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarBinding.c()) {
            return true;
        }
        return false;
    }

    /**
     * Marks itself dirty and cascades to the toolbar binding.
     */
    public void invalidateBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.toolbarBinding.invalidateBindings();
        d();
    }
}
