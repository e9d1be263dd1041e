package com.torrevel.seekingarrangement.utils;

import com.torrevel.seekingarrangement.R;

/** Card-number and expiry helpers of the payment forms. */
public class CreditCardUtil {

    private static String digits(String text) {
        return text == null ? "" : text.replaceAll("\\D", "");
    }

    /** The brand whose leading digits the number has (spaces ignored), else INVALID. */
    public static CardType findCardType(String number) {
        String digits = digits(number);
        for (CardType type : CardType.values()) {
            if (type != CardType.INVALID && type.prefix.matcher(digits).find()) {
                return type;
            }
        }
        return CardType.INVALID;
    }

    /** 13 to 19 digits (spaces ignored) that pass the Luhn check. */
    public static boolean isValidNumber(String number) {
        String digits = digits(number);
        if (digits.length() < 13 || digits.length() > 19 || !digits.equals(number.replace(" ", ""))) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
        }
        return sum % 10 == 0;
    }

    /** The number's digits in the type's groups, separated by spaces and cut at the type's length. */
    public static String formatForViewing(String number, CardType type) {
        String digits = digits(number);
        if (digits.length() > type.length()) {
            digits = digits.substring(0, type.length());
        }
        StringBuilder out = new StringBuilder();
        int start = 0;
        for (int group : type.groups) {
            if (start >= digits.length()) break;
            if (start > 0) out.append(' ');
            out.append(digits, start, Math.min(start + group, digits.length()));
            start += group;
        }
        return out.toString();
    }

    /** Length of a complete number of the type as formatForViewing writes it. */
    public static int lengthOfFormattedStringForType(CardType type) {
        return type.length() + type.groups.length - 1;
    }

    /** Typed expiry digits as "MM/YY": the slash follows the month, at most four digits are kept. */
    public static String formatExpirationDate(String text) {
        String digits = digits(text);
        if (digits.length() > 4) {
            digits = digits.substring(0, 4);
        }
        return digits.length() < 2 ? digits : digits.substring(0, 2) + "/" + digits.substring(2);
    }

    /** Icon of a card type as the server names it (lower case: "visa", "mastercard", "amex"...). */
    public static int cardImageBasedOnType(String type) {
        if (type.contains("visa")) return R.drawable.payment_method_visa;
        if (type.contains("master")) return R.drawable.payment_method_mastercard;
        if (type.contains("amex") || type.contains("american")) return R.drawable.payment_method_amex;
        if (type.contains("discover")) return R.drawable.payment_method_discover;
        return R.drawable.payment_method_generic_card;
    }
}
