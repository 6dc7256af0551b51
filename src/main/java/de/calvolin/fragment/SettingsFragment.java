/*
 * Shows the app's preference screen, loaded from XML in onCreate, and adjusts it on every resume.
 * The shake option is disabled on devices without an accelerometer, and the version entry's
 * summary shows the installed version name. Clicking that version entry opens the what's-new
 * dialog; any other click goes to the base class.
 */
package de.calvolin.fragment;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import com.github.machinarius.preferencefragment.PreferenceFragment;
import android.util.Log;

import de.calvolin.R;
import de.calvolin.dialogs.WhatsNewDialog;

public class SettingsFragment extends PreferenceFragment {

	private void disableShakePreferenceIfUnsupported(PreferenceScreen preferenceScreen) {
		// The shake preference is only disabled, not removed, so it still appears on the screen.
		if (!getActivity().getPackageManager().hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)) {
			Preference shakePreference = preferenceScreen.findPreference(getString(R.string.preference_randomshot_shake_key));
			shakePreference.setEnabled(false);
		}
	}

	private void showAppVersion(PreferenceScreen preferenceScreen) {
		Preference versionPreference = preferenceScreen.findPreference(getString(R.string.preference_app_version_name_key));

		PackageManager manager = getActivity().getPackageManager();
		String versionName = "";
		try {
			PackageInfo info = manager.getPackageInfo(getActivity().getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			Log.e("SettingsFragment", "Package name not found", e);
		}
		versionPreference.setSummary(versionName);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		addPreferencesFromResource(R.xml.preferences);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.github.machinarius.preferencefragment.PreferenceFragment#onPreferenceTreeClick(android.preference.PreferenceScreen, android.preference.Preference)
	 */
	@Override
	public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
		boolean isHandled = false;

		String key = preference.getKey();
		// Keys are compared with the resource string, so the XML entry must use the same key.
		if (key.equals(getString(R.string.preference_app_version_name_key))) {
			new WhatsNewDialog().show(getFragmentManager(), "dialog_whats_new");
			isHandled = true;
		}

		// Only clicks not handled here reach the base implementation, whose result is returned.
		if (!isHandled) {
			isHandled = super.onPreferenceTreeClick(preferenceScreen, preference);
		}

		return isHandled;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Runs on each resume, after onCreate has built the screen, so both lookups find their
		// preferences.
		PreferenceScreen preferenceScreen = getPreferenceScreen();
		disableShakePreferenceIfUnsupported(preferenceScreen);
		showAppVersion(preferenceScreen);
	}
}
