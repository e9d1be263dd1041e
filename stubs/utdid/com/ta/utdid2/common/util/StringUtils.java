// Stand-in for the UTDID SDK's StringUtils (outside code, not served by a registry): the member
// DualPreferences calls.
package com.ta.utdid2.common.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
