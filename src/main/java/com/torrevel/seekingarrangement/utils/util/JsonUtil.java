/*
 * Reads one top-level field of a JSON string as text: malformed JSON is logged and gives an empty
 * string, and so does a missing key through optString.
 */
package com.torrevel.seekingarrangement.utils.util;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

	public static String getParam(String s, String name) {
		JSONObject jo = null;
		try {
			jo = new JSONObject(s);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		String phone = "";
		if (jo != null) {
			phone = jo.optString(name);
		}

		return phone;
	}

}
