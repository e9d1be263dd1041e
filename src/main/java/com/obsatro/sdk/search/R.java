package com.obsatro.sdk.search;

public final class R {
  private R() {
  }

  public static final class string {
    private string() {
    }

    public static final int distance_unit_short_feet = 2132017620;

    public static final int distance_unit_short_kilometers = 2132017621;

    public static final int distance_unit_short_meters = 2132017622;

    public static final int distance_unit_short_miles = 2132017623;

    public static final int distance_unit_short_yards = 2132017624;
  }
}
