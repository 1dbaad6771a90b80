/*
 * Reads and writes app settings in private SharedPreferences files opened through the
 * LTAUovApplication instance, with "DeviceInfo" as the default file. setSetting Base64-encodes
 * Strings before storing them, and the String branch of getSetting decodes them; a stored value
 * that fails to decode is returned unchanged. Both directions choose the storage type by class
 * simple name (String, Float, Boolean, Long), and anything else is treated as an int. The shorter
 * overloads forward to the file-named reader or writer.
 */
package com.galmeto.firstcampro.newlta.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.util.Base64;

import com.galmeto.firstcampro.newlta.LTAUovApplication;

/**
 * 程序配置信息
 */
public class SharedPreferencUtils {
	static private String seed = "uovs";

    /**
     * 获取SharedPreferences数据
     *
     * @param Key
     */
    public static String getSetting(String Key) {
        return getSetting("DeviceInfo", Key, String.class).toString();
    }

    /**
     * 获取SharedPreferences数据
     *
     * @param Key
     * @param clz
     */
    public static String getSetting(String Key, Class<?> clz){
    	// For a non-String class the result is the string form of the stored value, so an unset
    	// Boolean key comes back as "true".
    	return getSetting("DeviceInfo", Key, clz).toString();
    }
    /**
     * 获取SharedPreferences数据
     *
     * @param FileName
     * @param Key
     */
    public static String getSetting(String FileName, String Key) {
        return getSetting(FileName, Key, String.class).toString();
    }
    /**
     * 获取SharedPreferences数据
     *
     * @param FileName
     * @param Key
     * @param clz
     * @return Object
     */
    public static Object getSetting(String FileName, String Key, Class<?> clz) {
		SharedPreferences setting = LTAUovApplication.getInstance()
				.getSharedPreferences(FileName, Context.MODE_PRIVATE);
		Object o;
		// Dispatch compares simple names only, and any class not listed falls through to getInt.
		if (clz.getSimpleName().equals("String")) {
			o = setting.getString(Key, "");
			if (o.toString() != null) {
				try {
					// Decoding uses Base64.DEFAULT and builds the String with the platform default
					// charset, matching how setSetting encodes it.
					o = new String(Base64.decode(o.toString(), Base64.DEFAULT));
				} catch (Exception e) {
					// 非Base64内容时返回原值
					return o;
				}
			}
		} else if (clz.getSimpleName().equals("Float")) {
			o = setting.getFloat(Key, 0);
		} else if (clz.getSimpleName().equals("Boolean")) {
			// Defaults for unset keys: true for Boolean and 0 for Float, Long and int.
			o = setting.getBoolean(Key, true);
		}else if(clz.getSimpleName().equals("Long")){
			o = setting.getLong(Key, 0);
		}else {
			o = setting.getInt(Key, 0);
		}
		return o;
	}
    /**
     * 获取SharedPreferences数据
     *
     * @param FileName
     * @param Key
     * @param clz
     * @param defalut
     * @return Object
     */
    public static Object getSetting(String FileName, String Key, Class<?> clz, Object defalut) {
    	// With no application instance, the default is returned without touching preferences. On
    	// the other branches the default must be the boxed type matching clz (or a
    	// ClassCastException follows), and the String branch ignores it entirely.
    	if(LTAUovApplication.getInstance() == null) return defalut;
		SharedPreferences setting = LTAUovApplication.getInstance()
				.getSharedPreferences(FileName, Context.MODE_PRIVATE);
		Object o;
		if (clz.getSimpleName().equals("String")) {
			o = setting.getString(Key, "");
			if (o.toString() != null) {
				try {
					o = new String(Base64.decode(o.toString(), Base64.DEFAULT));
				} catch (Exception e) {
					// 非Base64内容时返回原值
					return o;
				}
			}
		} else if (clz.getSimpleName().equals("Float")) {
			o = setting.getFloat(Key, (Float) defalut);
		} else if (clz.getSimpleName().equals("Boolean")) {
			o = setting.getBoolean(Key, (Boolean) defalut);
		}else if(clz.getSimpleName().equals("Long")){
			o = setting.getLong(Key, (Long)defalut);
		}else {
			o = setting.getInt(Key, (Integer) defalut);
		}
		return o;
	}

    /**
     * 设置SharedPreferences数据
     *
     * @param FileName
     * @param k
     * @param v
     */
    public static void setSetting(String FileName, String k, Object v) {
		Editor settiEditor = LTAUovApplication.getInstance()
				.getSharedPreferences(FileName, Context.MODE_PRIVATE).edit();
		// Only Strings are matched with instanceof; a null v skips this branch and fails at
		// getClass() below.
		if (v instanceof String) {
			// Base64.DEFAULT appends a newline, so "0" is stored as "MA==\n"; the decoder in
			// getSetting accepts this form.
			v = (v.toString() != null) ? Base64.encodeToString(
					v.toString().getBytes(), Base64.DEFAULT) : v;
			settiEditor.putString(k, v.toString());
		} else if (v.getClass().getSimpleName().equals("Float")) {
			// Non-String values pass through toString() and are parsed back to their own type.
			settiEditor.putFloat(k, Float.parseFloat(v.toString()));
		} else if (v.getClass().getSimpleName().equals("Boolean")) {
			settiEditor.putBoolean(k, Boolean.parseBoolean(v.toString()));
		} else if (v.getClass().getSimpleName().equals("Long")) {
			settiEditor.putLong(k, Long.parseLong(v.toString()));
		}  else {
			// Any other type must print as an int; a Double such as 1.5 makes parseInt throw
			// NumberFormatException before anything is written.
			settiEditor.putInt(k, Integer.parseInt(v.toString()));
		}
		// commit() writes synchronously, so the value is on disk when this method returns.
		settiEditor.commit();

	}

    /**
     * 设置SharedPreferences数据（默认存储的文件是DeviceInfo）
     * @param k
     * @param v
     */
    public static synchronized void setSetting(String k, Object v) {
		// Writes to the "DeviceInfo" file, the same one read by the getSetting overloads that take
		// no file name.
		setSetting("DeviceInfo", k, v);
	}


}
