package com.jalsavel.skyatdawnlw.common;

import android.app.Activity;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

/**
 * Shows the page of the selected tab.
 */
public class TabSelectListener implements ActionBar.TabListener {

	private final ViewPager pager;

	/**
	 * @param activity the activity of the tabs.
	 * @param pager the pager that holds the pages.
	 */
	public TabSelectListener(Activity activity, ViewPager pager) {
		this.pager = pager;
	}

	/** {@inheritDoc} */
	@Override
	public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
		// Tab positions must match the pager's page indexes. The transaction is unused because the
		// pager manages the fragments. Unselect and reselect do nothing, so the tabs and the pager
		// cannot bounce back and forth.
		pager.setCurrentItem(tab.getPosition());
	}

	/** {@inheritDoc} */
	@Override
	public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}

	/** {@inheritDoc} */
	@Override
	public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
	}
}
