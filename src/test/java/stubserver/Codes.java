package stubserver;

/** For tests: the authenticator-app code a phone would show now for a 2FA secret the stub server issued. */
public final class Codes {
  private Codes() {}

  public static String totp(String secret) {
    return Totp.code(secret, System.currentTimeMillis() / 30_000L);
  }
}
