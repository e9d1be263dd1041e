package stubserver;

/** For tests: a seeded member made premium on the server, as a purchase outside the app would (never through the app). */
public final class Members {
  private Members() {}

  public static void premium(StubServer server, String email) {
    synchronized (server) {
      server.store.byEmail(email).premium = true;
    }
  }
}
