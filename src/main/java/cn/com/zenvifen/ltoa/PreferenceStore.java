/*
 * Reads and writes string, long and boolean values by key in the application's default
 * SharedPreferences. Each call looks the preferences up again through MainApplication.instance, so
 * that instance must be set before any method runs. Readers fall back to "", 0 or false when a key
 * is absent.
 */
package cn.com.zenvifen.ltoa;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferenceStore {
	PreferenceStore() {
	}

	public void putString(String key, String value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance.getApplicationContext()).edit();
		editor.putString(key, value);
		// commit writes synchronously before returning, so a read right after sees the new value.
		editor.commit();
	}
	public String getString(String key) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
		return preferences.getString(key, "");
	}

	public void putLong(String key, Long value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance.getApplicationContext()).edit();
		// The Long argument is unboxed here, so passing null throws NullPointerException.
		editor.putLong(key, value);
		editor.commit();
	}

	public long getLong(String key) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
		// The default of 0 is what UserSession treats as no logged-in account.
		return preferences.getLong(key, 0);
	}

	public void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance.getApplicationContext()).edit();
		editor.putBoolean(key, value);
		editor.commit();
	}
	public boolean getBoolean(String key) {
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(MainApplication.instance.getApplicationContext());
		return preferences.getBoolean(key, false);
	}

}
