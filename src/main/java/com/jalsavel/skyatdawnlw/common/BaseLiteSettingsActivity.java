package com.jalsavel.skyatdawnlw.common;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.pref.PromoUrls;
import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Abstract base class for all "free" and "lite" settings activities.
 */
public abstract class BaseLiteSettingsActivity extends Activity {

	/**
	 * Decides whether leaving the screen opens the cross promo; the night sky lite and sky at dawn
	 * lite packages never show it.
	 */
	private boolean shouldShowCrossPromo() {
		String packageName = getPackageName();
		
		// Don't show for the lite apps
		if (packageName != null && 
				(packageName.equals("com.jalsavel.nightsky.lite") ||
				packageName.equals("com.jalsavel.skyatdawnlw.lite"))) {
			return false;
		} else {
			String noPromo = ShareHelper.getStringSetting(
					this, "no_promo", null);
			// A stored "no_promo" value of exactly "no_promo" turns the cross promo off.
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
	 * Opens the promo screen pointing at the night sky lite store page, only when
	 * shouldShowCrossPromo allows it.
	 */
	private void launchCrossPromo() {
		if (shouldShowCrossPromo()) {
			Intent intent = new Intent(this, CrossPromoActivity.class);
			intent.putExtra("marketUri", getPromoUrls().getNightSkyLiteSettingsUrl());
			startActivity(intent);
		}
	}

	/**
	 * Returns the version string.
	 *
	 * @return the version string.
	 */
	public String getVersionString() {
		String version = ShareHelper.getVersionName(this);
		// A null version name is appended as the text "null".
		return getString(R.string.version) + " " + version;
	}

	/**
	 * Displays the version string in a TextView.
	 *
	 * @param viewId the resource id of TextView to show the version number.
	 */
	protected final void setVersionText(int viewId) {
		TextView versionTextView = (TextView)findViewById(viewId);
		if (versionTextView != null) {
			versionTextView.setText(getVersionString());
		}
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
	 * Returns the resource id for the layout for the settings activity.
	 *
	 * @return the resource id for the layout for the settings activity.
	 */
	protected abstract int getLayoutResId();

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

	/** {@inheritDoc} */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// RGBA_8888 sets the window to a 32-bit pixel format.
		getWindow().setFormat(PixelFormat.RGBA_8888);

		setContentView(getLayoutResId());
	}

	/**
	 * On click handler for the evening sky promo.
	 *
	 * @param view the view that triggers this action. This parameter is
	 *        ignored.
	 */
	public void onEveningSkyPromoClicked(View view) {
		// Every click handler marks a promo as clicked, so the cross promo is skipped on exit.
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
		// Back first may open the cross promo, then finishes, and still passes the key to the
		// superclass.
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
