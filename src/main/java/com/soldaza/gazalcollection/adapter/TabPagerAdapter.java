package com.soldaza.gazalcollection.adapter;

import android.support.v4.app.h;
import android.support.v4.app.m;
import android.support.v4.app.r;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends r {
	
	private final List<h> fragments = new ArrayList<h>();
    private final List<String> titles = new ArrayList<String>();

	public TabPagerAdapter(m fm) {
		super(fm);
		}

	@Override
	public h getItem(int position) {
		return this.fragments.get(position);
	}
	
	/**
	 * Fragment and title are appended together, so index i of both lists is the same page and
	 * getPageTitle stays in range.
	 */
	public void addFragment(h fragment, String title) {  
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
