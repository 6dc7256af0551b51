/*
 * Shows a web page of specials inside a WebView, with a refresh action in the action bar.
 * onCreateView inflates the layout, and onActivityCreated then looks up the web view, progress bar
 * and no-connection text in it, configures the web view and starts the load. The refresh menu item
 * calls reloadPage to fetch the page again past the cache. The default font size of the page
 * follows the medium text appearance of the application theme.
 */
package de.calvolin.fragment;

import android.content.Context;
import android.content.res.Resources.Theme;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import de.calvolin.R;

// ----------------------------------------------------------------------------

/**
 * This class represents a Fragment that shows the specials web page in the
 * program section.
 */
public class SpecialsFragment extends Fragment {
	
	WebView webView;
	
	private WebSettings webSettings;
	
	ProgressBar progressBar;
	
	TextView noConnectionView;
	
	/**
	 * Starts false and is set back to false by every reloadPage call.
	 */
	boolean needsReload = false;

	/**
	 * Switches the cache mode to no-cache only around this reload, so the refresh asks for a fresh
	 * copy, then restores the default mode so later loads may use the cache again.
	 */
	private void reloadPage() {
		needsReload = false;

		// Reload page
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webView.reload();
		// Reset to default cache mode
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		
		// getView() only returns the inflated layout after onCreateView has run, which is why the
		// view lookups happen here and not in onCreate.
		webView = (WebView) getView().findViewById(R.id.webview);
		webSettings = webView.getSettings();
		
		progressBar = (ProgressBar) getView().findViewById(R.id.progressBar);
		noConnectionView = (TextView) getView().findViewById(R.id.noConnection);
		
		webView.setBackgroundColor(getResources().getColor(android.R.color.background_dark));
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        // The client is handed this fragment, whose progress bar, no-connection view and reload
        // flag are package-visible fields.
        webView.setWebViewClient(new SpecialsWebViewClient(this));		
		webSettings.setJavaScriptEnabled(true);
		webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		
		// Obtain default font size from theme, and set it for the webview
        Context context = getActivity().getApplicationContext();
        // Resolves textAppearanceMedium to its style and reads that style's textSize in pixels,
        // with -1 when the style defines none.
        TypedValue typedValue = new TypedValue();
        Theme theme = context.getTheme();
        theme.resolveAttribute (android.R.attr.textAppearanceMedium, typedValue, true);
        int[] textSizeAttr = new int[] { android.R.attr.textSize };
        int indexOfAttrTextSize = 0;
        TypedArray a = context.obtainStyledAttributes(typedValue.data, textSizeAttr);
        int textSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        
        // Convert from pixels to density-independent pixels
        float scaledDensity = getActivity().getApplicationContext().getResources().getDisplayMetrics().density;
        // The pixel size is divided by the display density and truncated to an int, so 27 px at
        // density 1.5 gives 18.
        textSize = (int) (textSize / scaledDensity);
		webSettings.setDefaultFontSize(textSize);
			
		webView.loadUrl("http://www.bar-app.example/android/specials.php");
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Inform the action bar about the following menu items
		setHasOptionsMenu(true);
	}
	
	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Inflate the menu resources into the action bar
		inflater.inflate(R.menu.program_specials, menu);
		// super must be called after subclass
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.program_specials, container, false);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		int itemId = item.getItemId();
		// Handle action bar item clicks
		if (itemId == R.id.menu_program_specials_refresh) {
			// The refresh item is consumed here, and every other item falls through to the default
			// handling.
			reloadPage();
			result = true;
		}
		else {
			result = super.onOptionsItemSelected(item);
		}
		
		return result;
	}
	
}
// ----------------------------------------------------------------------------
