package com.jalsavel.skyatdawnlw.common;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalsavel.skyatdawnlw.R;

/**
 * The two pages of the tabbed lite settings: the lite buttons, then the activity's own page.
 */
public class TabsAdapter extends FragmentPagerAdapter {

	private final BaseTabbedLiteSettingsActivity activity;

	/**
	 * @param activity the tabbed settings screen.
	 * @param fragmentManager the fragment manager of the activity.
	 */
	public TabsAdapter(BaseTabbedLiteSettingsActivity activity, FragmentManager fragmentManager) {
		super(fragmentManager);
		this.activity = activity;
	}

	/**
	 * Returns the string ids of the tab titles, one per page.
	 */
	public int[] getTabTitleIds() {
		// The tab texts come from these ids, while the pager asks the activity for page 1's title,
		// so the two may differ ("Settings" and "Extra" in the tests).
		return new int[] { R.string.tab_lite, R.string.tab_settings };
	}

	/** {@inheritDoc} */
	@Override
	public int getCount() {
		// Must match the length of getTabTitleIds; every position other than 0 is the activity's
		// page.
		return 2;
	}

	/** {@inheritDoc} */
	@Override
	public Fragment getItem(int position) {
		// The pager calls this only when it holds no fragment for the position yet, so
		// createFragment is not called again for a page it already has.
		return position == 0 ? new LiteButtonsFragment() : activity.createFragment();
	}

	/** {@inheritDoc} */
	@Override
	public CharSequence getPageTitle(int position) {
		return position == 0 ? activity.getString(R.string.tab_lite) : activity.getPageTitle();
	}

	/**
	 * The lite settings buttons; their click handlers are the activity's.
	 */
	public static class LiteButtonsFragment extends Fragment {

		/** {@inheritDoc} */
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			// The hosting activity must be a BaseTabbedLiteSettingsActivity, or the cast below
			// fails.
			View view = inflater.inflate(R.layout.lite_buttons, container, false);
			((TextView) view.findViewById(R.id.version)).setText(
					((BaseTabbedLiteSettingsActivity) getActivity()).getVersionString());
			return view;
		}
	}
}
