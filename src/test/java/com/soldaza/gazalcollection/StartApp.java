/*
 * Shared helpers for both test classes, plus one printing run. startHome runs the splash screen,
 * which prepares the database, then builds the home screen from the intent the splash screen
 * started. list and rows move the ViewPager to a tab and run the main looper's pending work so the
 * tab's fragment view exists. They then reach that fragment through the pager adapter.
 */
package com.soldaza.gazalcollection;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.soldaza.gazalcollection.activity.MainActivity;
import com.soldaza.gazalcollection.activity.SplashActivity;
import com.soldaza.gazalcollection.adapter.TabPagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric, its host here: runs the launcher, follows it into the screen it
 * starts and prints what that screen shows. The tests start the app the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    static ActivityController<MainActivity> startHome() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Passing the splash screen's own intent gives home the same launch intent it would get in
        // a real start.
        return Robolectric.buildActivity(MainActivity.class, shadowOf(splash).getNextStartedActivity()).setup();
    }

    /** Shows the given tab and returns its list. */
    static RecyclerView list(MainActivity home, int tab) {
        ViewPager pager = home.findViewById(R.id.viewPager);
        // With smoothScroll set to false the page changes at once. Without idle(), the fragment's
        // view could still be null when getView is called.
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Every tab's layout names its list rvOne, so the fragment for the tab is looked up first
        // to pick the right one.
        return ((TabPagerAdapter) pager.getAdapter()).getItem(tab).getView().findViewById(R.id.rvOne);
    }

    /** Shows the given tab and returns the names in its list rows. */
    static List<String> rows(MainActivity home, int tab) {
        RecyclerView list = list(home, tab);
        List<String> names = new ArrayList<>();
        // getChildCount counts only laid-out rows, so a list taller than the screen would report
        // just its visible part.
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.tvGajalTitle)).getText().toString());
        }
        return names;
    }

    @Test
    public void start() {
        MainActivity home = startHome().get();
        System.out.println("Title: " + ((TextView) home.findViewById(R.id.textViewTitle)).getText());
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            System.out.println("Tab " + tabs.getTabAt(i).getText() + (tabs.getSelectedTabPosition() == i ? " (shown)" : ""));
        }
        // Prints the rows of whichever tab is selected on start.
        for (String name : rows(home, tabs.getSelectedTabPosition())) {
            System.out.println("  " + name);
        }
    }
}
