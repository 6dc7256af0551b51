/*
 * Shows the changelog as HTML in a WebView. The release date, formatted as day.month.year, goes
 * into the changelog string, and that text goes into the HTML template together with the theme's
 * secondary text color written as "#RRGGBB". The WebView background is made transparent, and
 * WhatsNewWebViewClient repeats that styling once the page has loaded.
 */
package de.calvolin.dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.webkit.WebView;

import de.calvolin.R;
import de.calvolin.BuildDates;

import java.text.SimpleDateFormat;

public class WhatsNewDialog extends DialogFragment {

	private String getTextColorSecondaryHex() {
		final int[] textColorSecondaryAttr = new int[] { android.R.attr.textColorSecondary };
		final TypedArray textColorSecondary = getActivity().getTheme().obtainStyledAttributes(R.style.Theme_CalvoLin,
				textColorSecondaryAttr);
		// Red is the fallback when the theme lacks the attribute.
		int textColorSecondaryColor = textColorSecondary.getColor(0, Color.RED);
		textColorSecondary.recycle();
		String textColorSecondaryHex = Integer.toHexString(textColorSecondaryColor);
		// toHexString drops leading zeros; with eight digits the first two are alpha and are cut
		// off, so 0xFF808080 gives "ff808080" and then "#808080".
		textColorSecondaryHex = textColorSecondaryHex.length() == 8 ? ("#" + textColorSecondaryHex.substring(2)) : ("#" + textColorSecondaryHex);
		return textColorSecondaryHex;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		final View content = getActivity().getLayoutInflater().inflate(R.layout.dialog_whats_new, null);
		builder.setView(content);
		builder.setTitle(getString(R.string.dialog_whats_new_title));
		builder.setNegativeButton(getString(R.string.dialog_button_close), new WhatsNewCloseListener(this));
		WebView webView = (WebView) content.findViewById(R.id.webview);
		SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		String color = getTextColorSecondaryHex();
		String versionText = String.format(getString(R.string.app_changelog), dateFormat.format(BuildDates.RELEASE_DATE));
		String html = String.format(getString(R.string.dialog_whats_new_content), color, versionText);
		// A null base URL with an explicit text/html type and utf-8 encoding loads the string
		// directly rather than from a file.
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		webView.setBackgroundColor(Color.TRANSPARENT);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		webView.setWebViewClient(new WhatsNewWebViewClient(this));
		return builder.create();
	}
}
