package com.jalsavel.skyatdawnlw.common;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;

import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.pref.PromoUrls;
import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Abstract base class for free/lite tabbed settings activities.
 */
public abstract class BaseTabbedLiteSettingsActivity extends ActionBarActivity {
	
	/**
	 * Shows the cross promo screen if the following are met:
	 * <p> - The current app is not one of the lite apps
	 * <p> - There is not a cross promo app installed
	 * <p> - The user has not already clicked on any promos
	 */
	private boolean shouldShowCrossPromo() {
		// Same rules as in BaseLiteSettingsActivity; the two copies must be changed together.
		String packageName = getPackageName();
		
		// Don't show for the lite apps
		if (packageName != null && 
				(packageName.equals("com.jalsavel.nightsky.lite") ||
				packageName.equals("com.jalsavel.skyatdawnlw.lite"))) {
			return false;
		} else {
			String noPromo = ShareHelper.getStringSetting(
					this, "no_promo", null);
			if (noPromo != null && noPromo.equals("no_promo")) {
				return false;
				
			} else if (isPromoClicked()) {
				// If the user clicks on the promo, we will respect that.
				return false;
			}

			// Only show if none of these apps is installed yet
			return !ShareHelper.isAnyPackageInstalled(this,
					"com.jalsavel.nightsky.pro",
					"com.jalsavel.nightsky.lite",
					"com.jalsavel.daynight.pro");
		}
	}

	/**
	 * Launches the cross promo screen where the user can click on a button to
	 * go to a buy page.
	 */
	private void launchCrossPromo() {
		if (shouldShowCrossPromo()) {
			Intent intent = new Intent(this, CrossPromoActivity.class);
			// Always points at the night sky lite store page, whatever the current app.
			intent.putExtra("marketUri", getPromoUrls().getNightSkyLiteSettingsUrl());
			startActivity(intent);
		}
	}
	
	/**
	 * Returns the resource id for the layout for the settings activity.
	 *
	 * @return the resource id for the layout for the settings activity.
	 */
	protected int getLayoutResId() {
		return R.layout.two_tab_lite;
	}

	/**
	 * Gets the version string for this app.
	 * (This also exists in BaseLiteSettingsActivity)
	 *
	 * @return the version string.
	 */
	public String getVersionString() {
		String version = ShareHelper.getVersionName(this);
		return getString(R.string.version) + " " + version;
	}

	/** Flag to indicate that one of the promo has been clicked. */
	private boolean promoClicked = false;

	/**
	 * Marks that a promo has been clicked.
	 */
	protected void markPromoClicked() {
		promoClicked = true;
	}


	/**
	 * Returns true if the user has clicked on one of the promos.
	 *
	 * @return true if the user has clicked on one of the promos.
	 */
	protected boolean isPromoClicked() {
		return promoClicked;
	}

	/** The promo urls helper class. */
	protected final PromoUrls promoUrls = new PromoUrls();

	/**
	 * Gets the promotion urls.
	 *
	 * @return the promotion urls.
	 */
	protected PromoUrls getPromoUrls() {
		return promoUrls;
	}

	/**
	 * Gets the share informations for this app.
	 *
	 * @return the information needed by the activity to share this app.
	 */
	protected abstract AppInfo getShareInfo();
	
	/**
	 * Creates a fragment
	 * @return The fragment to display
	 */
	protected abstract Fragment createFragment();

	/**
	 * Returns the title of the second page
	 * @return The title of the second page
	 */
	protected abstract String getPageTitle();

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().setFormat(PixelFormat.RGBA_8888);

		// The layout must contain the pager view, or the adapter setup below fails.
		setContentView(getLayoutResId());
		
		ViewPager pager = (ViewPager) findViewById(R.id.pager);		
		ActionBar actionBar = getSupportActionBar();
        
		// The adapter gets the activity and its support fragment manager.
		TabsAdapter tabsAdapter = new TabsAdapter(this, getSupportFragmentManager());
		pager.setAdapter(tabsAdapter);        
		// The action bar must exist here; a theme without one makes the following calls fail.
		actionBar.setHomeButtonEnabled(false);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
        
        // Page changes and tab selection are both wired up, so swiping and tapping stay in step.
        pager.setOnPageChangeListener(new TabPageChangeListener(this, actionBar));
        
        TabSelectListener tabListener = new TabSelectListener(this, pager);
        
        // One tab per title id of the adapter
        for (int i : tabsAdapter.getTabTitleIds()) {
        	// Tabs are added in the order of the adapter's title ids, so tab index matches page
        	// index.
        	actionBar.addTab(actionBar.newTab().setText(i).setTabListener(tabListener));
        }
	}
	
	/**
	 * On click handler for the evening sky promo.
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onEveningSkyPromoClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this, getPromoUrls().getSunsetLiteSettingsUrl());
	}


	/**
	 * On click handler for "become a fan on facebook".
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onFacebookClicked(View view) {
		markPromoClicked();
		ShareHelper.openFacebookPage(this);
	}

	/**
	 * On click handler for "Feedback".
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onFeedbackClicked(View view) {
		markPromoClicked();
		ShareHelper.sendFeedback(this, ShareHelper.buildFeedbackSubject(getShareInfo().getAppName(this), this));
	}

	/**
	 * On click handler for "Get (this) app in Market".
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onGetClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this, getShareInfo().getStoreUrl(this));
	}

	/**
	 * On click handler for the ultimate promo.
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onGetUltimateClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this,getPromoUrls().getUltimateUrl());
	}

	/** {@inheritDoc} */
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back may open the cross promo first, then finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Show the cross promo if we click back to exit the activity
			launchCrossPromo();
			
			finish();			
		}
		
		return super.onKeyDown(keyCode, event);
	}
	
	/**
	 * On click handler for the night sky promo.
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onNightSkyPromoClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this, getPromoUrls().getNightSkyLiteSettingsUrl());
	}

	/**
	 * On click handler for the noon sky promo.
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onNoonSkyPromoClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this, getPromoUrls().getNoonSkyLiteSettingsUrl());
	}

	/**
	 * On click handler for "Rate".
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onRateClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this,getShareInfo().getRateUrl(this));
	}

	/**
	 * On click handler for the sunrise promo.
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onSunRisePromoClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this, getPromoUrls().getSunriseLiteSettingsUrl());
	}

	/**
	 * On click handler for "Tell a friend".
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onTellClicked(View view) {
		markPromoClicked();
		ShareHelper.tellFriend(this, getShareInfo().getAppName(this),
				getShareInfo().getShareText(this));
	}

	/**
	 * On click handler for the ultimate promo.
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onUltimatePromoClicked(View view) {
		markPromoClicked();
		ShareHelper.openUrl(this, getPromoUrls().getUltimateUrl());
	}
}
