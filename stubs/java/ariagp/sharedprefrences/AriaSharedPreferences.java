// Stand-in for the AriaSharedPreferences add-on: numbers kept in the app's shared preferences.
package ariagp.sharedprefrences;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class AriaSharedPreferences {
	private SharedPreferences prefs() {
		return BA.applicationContext.getSharedPreferences("AriaSharedPreferences", 0);
	}

	public void SaveInt(String key, int value) {
		prefs().edit().putInt(key, value).apply();
	}

	public int GetInt(String key, int defaultValue) {
		return prefs().getInt(key, defaultValue);
	}
}
