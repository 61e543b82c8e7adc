/*
 * Supplies fragments and their tab titles to a pager. addFragment appends to two parallel lists,
 * and getItem, getCount and getPageTitle read them by the same position.
 */
package com.soldaza.gazalcollection.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
	
	private final List<Fragment> fragments = new ArrayList<Fragment>();
    private final List<String> titles = new ArrayList<String>();

	public TabPagerAdapter(FragmentManager fm) {
		super(fm);
		}

	@Override
	public Fragment getItem(int position) {
		return this.fragments.get(position);
	}
	
	/**
	 * Both lists grow together, so a fragment and its title always share an index.
	 */
	public void addFragment(Fragment fragment, String title) {  
        fragments.add(fragment);  
        titles.add(title);  
    }  

	@Override
	public int getCount() {
		return this.fragments.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return this.titles.get(position);
	}
	
	

}
