/*
 * Stand-in for appcompat-v7's ActionBar, which no registry here serves: it hands each call on to
 * the framework's android.app.ActionBar. Only the members that the project calls are here.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentTransaction;

public class ActionBar {

	public static final int NAVIGATION_MODE_TABS = android.app.ActionBar.NAVIGATION_MODE_TABS;

	private final android.app.ActionBar actionBar;

	ActionBar(android.app.ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void setHomeButtonEnabled(boolean enabled) {
		actionBar.setHomeButtonEnabled(enabled);
	}

	public void setNavigationMode(int mode) {
		actionBar.setNavigationMode(mode);
	}

	public void setSelectedNavigationItem(int position) {
		actionBar.setSelectedNavigationItem(position);
	}

	public Tab newTab() {
		return new Tab(actionBar.newTab());
	}

	public void addTab(Tab tab) {
		actionBar.addTab(tab.tab);
	}

	/** A tab of the action bar. */
	public static class Tab implements android.app.ActionBar.TabListener {

		private final android.app.ActionBar.Tab tab;
		private TabListener listener;

		Tab(android.app.ActionBar.Tab tab) {
			this.tab = tab;
		}

		public Tab setText(int resId) {
			tab.setText(resId);
			return this;
		}

		public Tab setTabListener(TabListener listener) {
			this.listener = listener;
			tab.setTabListener(this);
			return this;
		}

		public int getPosition() {
			return tab.getPosition();
		}

		// The framework's fragment transaction is not a support-v4 one, so none is handed on.
		@Override
		public void onTabSelected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
			// Listeners always get null here, unlike appcompat, which hands them a support-v4
			// transaction.
			listener.onTabSelected(this, null);
		}

		@Override
		public void onTabUnselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
			listener.onTabUnselected(this, null);
		}

		@Override
		public void onTabReselected(android.app.ActionBar.Tab tab, android.app.FragmentTransaction ft) {
			listener.onTabReselected(this, null);
		}
	}

	/** Callbacks of the tabs. */
	public interface TabListener {
		void onTabSelected(Tab tab, FragmentTransaction ft);

		void onTabUnselected(Tab tab, FragmentTransaction ft);

		void onTabReselected(Tab tab, FragmentTransaction ft);
	}
}
