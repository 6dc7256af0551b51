/*
 * Drives SpecialsFragment's progress bar and no-connection view from WebView load callbacks by
 * writing directly to the fragment's package-visible fields.
 */
package de.calvolin.fragment;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

// ----------------------------------------------------------------------------

/**
 * Shows the progress bar while the specials page loads and the "no connection"
 * text when it fails.
 */
class SpecialsWebViewClient extends WebViewClient {

	final SpecialsFragment fragment;

	SpecialsWebViewClient(SpecialsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		// A new load hides any earlier error text before showing progress.
		fragment.noConnectionView.setVisibility(View.GONE);
		fragment.progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		// The no-connection view is left as it is, so text shown by an error stays visible after
		// loading ends.
		fragment.progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// Records the failed load on the fragment. The progress bar is not touched here.
		fragment.needsReload = true;
		fragment.noConnectionView.setVisibility(View.VISIBLE);
	}
}
// ----------------------------------------------------------------------------
