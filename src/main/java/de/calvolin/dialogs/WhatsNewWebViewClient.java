/*
 * After each page load, sets the WebView background back to transparent and, from Honeycomb on,
 * uses a software layer, repeating what WhatsNewDialog applies before loading.
 */
package de.calvolin.dialogs;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class WhatsNewWebViewClient extends WebViewClient {
	final WhatsNewDialog	owner;

	WhatsNewWebViewClient(WhatsNewDialog whatsNewDialog) {
		owner = whatsNewDialog;
	}
	
	@Override
	public void onPageFinished(WebView view, String url) {
		view.setBackgroundColor(Color.TRANSPARENT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
	}
}
