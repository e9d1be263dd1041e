/*
 * Signs payment parameters. Entries are sorted by key, joined as key=value pairs separated by '&',
 * and the subject is appended. The result goes with the secret key to EncoderUtil.Encrypt. The
 * plain string and the signature are both written to the log under the "opp" tag.
 */
package com.torrevel.seekingarrangement.utils.util;

import android.util.Log;

import java.util.Comparator;
import java.util.Map;
import java.util.TreeMap;

public class PayUtil {

	public static String getSign(Map<String, String> map, String subject, String secretKey) {
		Map<String, String> sortMap = sortMapByKey(map);
		StringBuilder signBuilder = new StringBuilder();
		for (Map.Entry<String, String> m : sortMap.entrySet()) {
			signBuilder.append(m.getKey());
			signBuilder.append('=');
			signBuilder.append(m.getValue());
			signBuilder.append('&');
		}
		// Removes the trailing '&' after the last pair, so {b=2, a=1} becomes a=1&b=2 just before
		// the subject is appended.
		signBuilder.deleteCharAt(signBuilder.lastIndexOf("&"));
		signBuilder.append(subject);
		Log.i("opp", signBuilder.toString());
		String sign = EncoderUtil.Encrypt(signBuilder.toString(), secretKey);
		Log.i("opp", sign);

		return sign;
	}

	public static Map<String, String> sortMapByKey(Map<String, String> map) {
		if (map == null || map.isEmpty()) {
			// Null or empty input returns null, not an empty map.
			return null;
		}
		Map<String, String> sortMap = new TreeMap<String, String>(
				new MapKeyComparator());
		sortMap.putAll(map);
		return sortMap;
	}

	static class MapKeyComparator implements Comparator<String> {

		@Override
		public int compare(String str1, String str2) {
			// Uses plain String ordering by UTF-16 code units, so uppercase keys such as "Z" sort
			// before lowercase ones such as "a".
			return str1.compareTo(str2);
		}
	}
}
