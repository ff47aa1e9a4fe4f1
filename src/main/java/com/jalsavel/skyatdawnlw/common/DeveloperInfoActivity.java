package com.jalsavel.skyatdawnlw.common;

import android.app.Activity;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import com.jalsavel.skyatdawnlw.R;
import com.jalsavel.skyatdawnlw.common.util.ShareHelper;

/**
 * Information of the developer.
 */
public class DeveloperInfoActivity extends Activity {

	/**
	 * Sets the description fields of the screen.
	 *
	 * @param descriptionId the ID of the WebView that contains the description.
	 * @param descriptionResourceId the ID of the string that contains the web
	 *        page content.
	 */
	protected final void loadDescription(int descriptionId, int descriptionResourceId) {
		// The string resource holds HTML shown in the WebView.
		String description = getString(descriptionResourceId);
		WebView descriptionWebView = (WebView) findViewById(descriptionId);
		// The null base URL and null history URL mean the page has no origin and relative links do
		// not resolve.
		descriptionWebView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
	}

	/** {@inheritDoc} */
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.RGBA_8888);

		setContentView(R.layout.developer_info);
		
		loadDescription(R.id.full_desc_view, R.string.developer_info);
	}

	/**
	 * On click handler for "become a fan on Facebook".
	 *
	 * @param view the calling button, this parameter is ignored.
	 */
	public void onFacebookClicked(View view) {
		// Unlike the settings screens, this marks no promo as clicked.
		ShareHelper.openFacebookPage(this);
	}
}
