package com.telvolia.mcsappframework.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.telvolia.mcsappframework.BaseApplication;
import com.telvolia.mcsappframework.entity.SPCache;

import java.util.Calendar;

/**
 * Wraps one private SharedPreferences file called MCSPreferences. A single shared editor commits
 * synchronously after every put. Strings and objects pass through CommonUtils.serialize and
 * deserialize, while ints, longs and booleans are stored natively. Expiring entries wrap the value
 * in an SPCache carrying a deadline, and getCachedObject hands back the value only until that
 * deadline passes.
 */
public class PreferenceCache {
	private static volatile PreferenceCache instance;
	private SharedPreferences preferences;
	private SharedPreferences.Editor editor;

	public static PreferenceCache getInstance() {
		if (instance == null) {
			synchronized (PreferenceCache.class) {
				instance = new PreferenceCache(BaseApplication.getAppContext());
			}
		}
		return instance;
	}

	private PreferenceCache(Context mContext) {
		// MODE_PRIVATE keeps the file readable only by this app.
		preferences = mContext.getSharedPreferences("MCSPreferences", Context.MODE_PRIVATE);
		editor = preferences.edit();

		editor.apply();

	}

	public void putString(String key, String value) {
		// Strings are serialized too, so read them with getString rather than directly from
		// SharedPreferences.
		String mString = CommonUtils.serialize(value);
		editor.putString(key, mString);
		editor.commit();
	}

	public String getString(String key) {
		
		String str = (String) CommonUtils.deserialize(preferences.getString(key, ""));
		// A missing key, a null result and the text "[]" all come back as an empty string.
		if ("[]".equals(str) || str == null) {
		return	"";
		}
		return str;
	}

	public void putInt(String key, int value) {
		editor.putInt(key, value);
		editor.commit();
	}

	public Object getObject(String key) {
		return CommonUtils.deserialize(preferences.getString(key, null));
	}

	public void putObject(String key, Object obj) {
		String objString = CommonUtils.serialize(obj);
		editor.putString(key, objString);
		editor.commit();
	}

	public void putLong(String key, long value) {
		editor.putLong(key, value);
		editor.commit();
	}

	public long getLong(String key) {
		// Returns 0 for a missing key, which cannot be told apart from a stored 0.
		return preferences.getLong(key, 0);
	}

	public void putBoolean(String key, Boolean value) {
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBoolean(String key, boolean value) {
		return preferences.getBoolean(key, value);
	}

	public void putObjectExpiringMinutes(String key, Object value, int minutes) {
		SPCache spCache = new SPCache();
		spCache.setCacheValue(value);
		// The deadline is the current time plus minutes; a negative count stores an entry that has
		// already expired.
		spCache.setUsefulTime(DateUtil.addMinutes(Calendar.getInstance().getTime(), minutes));
		editor.putString(key, CommonUtils.serialize(spCache));
		editor.commit();
	}

	public void putObjectExpiringAt(String key, Object value, String usefulTime) {
		SPCache spCache = new SPCache();
		spCache.setCacheValue(value);
		// The deadline string is parsed with DateUtil's default pattern.
		spCache.setUsefulTime(DateUtil.parseDefault(usefulTime));
		editor.putString(key, CommonUtils.serialize(spCache));
		editor.commit();
	}

	public Object getCachedObject(String key) {
		Object result = null;

		// This cast assumes the key was written by one of the two expiring put methods.
		SPCache spCache = (SPCache) getObject(key);

		if (spCache != null) {
			Calendar c = Calendar.getInstance();
			// Still valid up to and including the deadline; expired entries stay stored and simply
			// return null.
			if (c.getTime().compareTo(spCache.getUsefulTime()) <= 0) {
				result = spCache.getCacheValue();
			}
		}
		return result;
	}

	/**
	 * Exceptions are swallowed, so removal failures go unreported.
	 */
	public void remove(String key) {
		try {
			editor.remove(key);
			editor.commit();
		} catch (Exception e) {

		}
	}

	public void clear() {
		editor.clear();
		editor.commit();
	}
}
