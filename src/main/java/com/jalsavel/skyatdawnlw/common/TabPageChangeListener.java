package com.jalsavel.skyatdawnlw.common;

import android.app.Activity;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;

/**
 * Selects the tab of the page that the pager shows.
 */
public class TabPageChangeListener extends ViewPager.SimpleOnPageChangeListener {

	private final ActionBar actionBar;

	/**
	 * @param activity the activity of the tabs.
	 * @param actionBar the action bar that holds the tabs.
	 */
	public TabPageChangeListener(Activity activity, ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** {@inheritDoc} */
	@Override
	public void onPageSelected(int position) {
		// A swipe moves the tab selection. Selecting the tab that is already selected only
		// reselects it, and a reselect does nothing, so the pager is not moved again.
		actionBar.setSelectedNavigationItem(position);
	}
}
