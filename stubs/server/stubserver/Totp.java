// Stand-in for the app's backend (stubs/server): authenticator-app codes (RFC 6238: HMAC-SHA1,
// 30-second steps, 6 digits) for the Google 2FA endpoints.
package stubserver;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.nio.ByteBuffer;
import java.security.SecureRandom;

final class Totp {
    private static final String B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";

    private Totp() {}

    static String newSecret() {
        byte[] key = new byte[10];
        new SecureRandom().nextBytes(key);
        StringBuilder out = new StringBuilder();
        int buffer = 0, bits = 0;
        for (byte b : key) {
            buffer = (buffer << 8) | (b & 0xff);
            bits += 8;
            while (bits >= 5) {
                out.append(B32.charAt((buffer >> (bits - 5)) & 31));
                bits -= 5;
            }
        }
        return out.toString();
    }

    static String code(String secret, long step) {
        try {
            ByteBuffer key = ByteBuffer.allocate(secret.length() * 5 / 8);
            int buffer = 0, bits = 0;
            for (char c : secret.toUpperCase().toCharArray()) {
                buffer = (buffer << 5) | B32.indexOf(c);
                bits += 5;
                if (bits >= 8) {
                    key.put((byte) (buffer >> (bits - 8)));
                    bits -= 8;
                }
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key.array(), "HmacSHA1"));
            byte[] h = mac.doFinal(ByteBuffer.allocate(8).putLong(step).array());
            int off = h[h.length - 1] & 15;
            int bin = ((h[off] & 0x7f) << 24) | ((h[off + 1] & 0xff) << 16) | ((h[off + 2] & 0xff) << 8) | (h[off + 3] & 0xff);
            return String.format("%06d", bin % 1_000_000);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** True when the code is the current one or one step either side (clock drift). */
    static boolean matches(String secret, String code) {
        if (secret == null || secret.isEmpty() || code == null) return false;
        long step = System.currentTimeMillis() / 30_000L;
        for (long s = step - 1; s <= step + 1; s++) if (code(secret, s).equals(code.trim())) return true;
        return false;
    }
}
