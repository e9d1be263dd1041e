package com.torrevel.seekingarrangement.utils;

import com.torrevel.seekingarrangement.R;

import java.util.regex.Pattern;

/**
 * The card brands the payment forms recognise, each with the leading digits that mark it, its
 * number length, the digit groups it is shown in, and its icon. INVALID matches nothing.
 */
public enum CardType {
    VISA("Visa", "^4", new int[]{4, 4, 4, 4}, R.drawable.payment_method_visa),
    MASTERCARD("MasterCard", "^(5[1-5]|2[2-7])", new int[]{4, 4, 4, 4}, R.drawable.payment_method_mastercard),
    AMEX("American Express", "^3[47]", new int[]{4, 6, 5}, R.drawable.payment_method_amex),
    DISCOVER("Discover", "^(6011|65|64[4-9])", new int[]{4, 4, 4, 4}, R.drawable.payment_method_discover),
    INVALID("Unknown", "^$", new int[]{4, 4, 4, 4}, R.drawable.payment_method_generic_card);

    public final String friendlyName;
    public final int frontResource;
    final Pattern prefix;
    final int[] groups;

    CardType(String friendlyName, String prefix, int[] groups, int frontResource) {
        this.friendlyName = friendlyName;
        this.prefix = Pattern.compile(prefix);
        this.groups = groups;
        this.frontResource = frontResource;
    }

    /** Digits of a full number of this type. */
    int length() {
        int sum = 0;
        for (int group : groups) sum += group;
        return sum;
    }
}
