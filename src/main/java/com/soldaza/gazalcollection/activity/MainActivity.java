/*
 * Hosts three tabs, Top, Popular and Favourite, in a ViewPager and loads their gajal lists from
 * DatabaseHelper into static fields. onCreate fills the lists before attaching the pager adapter.
 * onActivityResult reloads all three lists when a result with request code 124 comes back as
 * RESULT_OK with non-null data.
 */
package com.soldaza.gazalcollection.activity;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.soldaza.gazalcollection.R;
import com.soldaza.gazalcollection.adapter.TabPagerAdapter;
import com.soldaza.gazalcollection.binding.ActivityMainBinding;
import com.soldaza.gazalcollection.common.DatabaseHelper;
import com.soldaza.gazalcollection.fragment.FavoritesFragment;
import com.soldaza.gazalcollection.fragment.PopularFragment;
import com.soldaza.gazalcollection.fragment.TopFragment;
import com.soldaza.gazalcollection.model.Gajal;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity
{
    /**
     * Static, so they outlive this instance. Each reload reassigns these fields with new lists
     * instead of filling the old ones, so code holding an earlier list keeps stale data until it
     * reads the field again.
     */
    public static List<Gajal> popularGajals = new ArrayList<>();
    public static List<Gajal> topGajals = new ArrayList<>();
    public static List<Gajal> favouriteGajals = new ArrayList<>();
    private ActivityMainBinding binding;
    private TabPagerAdapter pagerAdapter;
    private DatabaseHelper databaseHelper;

    {
        // Instance initializer, so the helper is created when the activity object is constructed,
        // before onCreate runs.
        databaseHelper = new DatabaseHelper(this);
    }

    private void setupToolbar()
    {
        // GONE also removes the back control's space from the toolbar layout.
        binding.toolbarBinding.imageViewBack.setVisibility(View.GONE);
        binding.toolbarBinding.textViewTitle.setText("\u0a97\u0ac1\u0a9c\u0ab0\u0abe\u0aa4\u0ac0 \u0a97\u0a9c\u0ab2\u0acb \u0aa8\u0acb \u0a96\u0a9c\u0abe\u0aa8\u0acb");
        binding.toolbarBinding.textViewTitle.setTextSize(20);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        //1st check the data object for null or any error resultCode
        if (data != null && requestCode == 124)
        {
            if (resultCode == RESULT_OK)
            {
                Log.e("!@+@+", "---success---> " + data.getStringExtra("fragTag"));

                // Same loading as onCreate: type 2 feeds Popular, type 1 feeds Top.
                popularGajals = databaseHelper.getGajalsByType(2);
                topGajals = databaseHelper.getGajalsByType(1);
                favouriteGajals = databaseHelper.getFavorites();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        setupToolbar();

        // Loaded before the pager adapter is created and attached.
        popularGajals = databaseHelper.getGajalsByType(2);
        topGajals = databaseHelper.getGajalsByType(1);
        favouriteGajals = databaseHelper.getFavorites();

        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager());

        // All three pages are registered before the adapter is handed to the pager.
        pagerAdapter.addFragment(new TopFragment(), "Top");
        pagerAdapter.addFragment(new PopularFragment(), "Popular");
        pagerAdapter.addFragment(new FavoritesFragment(), "Favourite");
        binding.viewPager.setAdapter(pagerAdapter);

        // Give the TabLayout the ViewPager
        binding.tabLayout.setupWithViewPager(binding.viewPager);
    }
}
