// Stand-in for the map-search SDK's online search service (stubs/server): the routes that
// com.obsatro.sdk.search.online calls under <baseUrl>search/2 (its customApiUrl): fuzzy and geometry
// search, autocomplete, place details and POI categories, each answered from the seeded places and
// categories in the SDK's wire shapes. Places are cities: "Geography" results whose address.country
// is the ISO code.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

import stubserver.StubServer.Req;

import static stubserver.Json.o;
import static stubserver.Json.s;

/**
 * Every route reads the seed's places or poi_categories on each call, so nothing is cached or
 * written. Text matching is a case-insensitive substring test on the place name, filtered by
 * countrySet and, for geometry search, by circles or by a ray-casting polygon test; when lat and
 * lon are given, hits are sorted by distance and carry dist in metres. Search returns hits only
 * when idxSet is absent or includes Geo, and limit, default 10, trims both search and
 * autocomplete. Autocomplete lists matching categories, each with the name of a category whose
 * childCategoryIds contain it, before place names, and it skips places beyond radius.
 */
final class MapSearch {
    /** The path of the SDK's API URL on this server. */
    static final String ROOT = "search/2/";

    private final StubServer s;

    MapSearch(StubServer s) {
        this.s = s;
    }

    void register() {
        s.pub("GET", ROOT + "search/{query}.json", r -> search(r, new JsonArray()));
        s.pub("POST", ROOT + "geometrySearch/{query}.json", r -> search(r, r.body.getAsJsonArray("geometry")));
        s.pub("GET", ROOT + "autocomplete/{query}.json", this::autocomplete);
        s.pub("GET", ROOT + "place.json", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : places()) {
                if (!p.get("placeId").getAsString().equals(r.q("entityId"))) continue;
                JsonObject details = result(p, "POI", null);
                details.add("score", Json.el(0));
                details.add("info", Json.el("seed:" + s(p, "placeId")));
                details.add("poi", o("name", s(p, "city")));
                details.add("viewport", null);
                out.add(details);
            }
            return o("results", out);
        });
        s.pub("GET", ROOT + "poiCategories.json", r -> o("poiCategories", s.store.seed.getAsJsonArray("poi_categories")));
    }

    private List<JsonObject> places() {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.store.seed.getAsJsonArray("places")) out.add(e.getAsJsonObject());
        return out;
    }

    /** Places whose name holds the query, in the countries asked for (ISO alpha-2 or alpha-3), nearest first. */
    private List<JsonObject> matches(Req r, String query) {
        List<String> countries = r.q("countrySet") == null ? List.of() : Arrays.asList(r.q("countrySet").split(","));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : places()) {
            String cc = s(p, "country");
            if (!s(p, "name").toLowerCase(Locale.ROOT).contains(query.trim().toLowerCase(Locale.ROOT))) continue;
            if (countries.isEmpty() || countries.contains(cc) || countries.contains(new Locale("", cc).getISO3Country())) out.add(p);
        }
        Double[] at = bias(r);
        if (at != null) out.sort(Comparator.comparingDouble(p -> meters(at[0], at[1], p)));
        return out;
    }

    private Object search(Req r, JsonArray areas) {
        long started = System.currentTimeMillis();
        String idx = r.q("idxSet");
        List<JsonObject> hits = idx == null || Arrays.asList(idx.split(",")).contains("Geo") ? matches(r, r.p("query")) : new ArrayList<>();
        hits.removeIf(p -> areas.size() > 0 && !inAny(areas, p));
        Double[] at = bias(r);
        JsonArray results = new JsonArray();
        for (JsonObject p : hits.subList(0, Math.min(hits.size(), Integer.parseInt(r.q("limit", "10"))))) {
            results.add(result(p, "Geography", at));
        }
        return o("summary", o("query", r.p("query"), "queryType", "NON_NEAR", "queryTime", System.currentTimeMillis() - started,
                "numResults", results.size(), "totalResults", hits.size(), "fuzzyLevel", 1,
                "geoBias", at == null ? null : o("lat", at[0], "lon", at[1])), "results", results);
    }

    /** Category segments for the categories named by the query (or a synonym), then plain-text segments for the places. */
    private Object autocomplete(Req r) {
        String query = r.p("query").trim().toLowerCase(Locale.ROOT);
        List<String> types = r.q("resultSet") == null ? List.of("category", "plainText") : Arrays.asList(r.q("resultSet").split(","));
        JsonArray categories = s.store.seed.getAsJsonArray("poi_categories");
        JsonArray results = new JsonArray();
        for (JsonElement e : types.contains("category") ? categories : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (!(s(c, "name") + "," + s(c, "synonyms")).toLowerCase(Locale.ROOT).contains(query)) continue;
            String parent = null;
            for (JsonElement other : categories) {
                if (other.getAsJsonObject().getAsJsonArray("childCategoryIds").contains(c.get("id"))) parent = s(other.getAsJsonObject(), "name");
            }
            results.add(o("segments", Json.a(o("type", "category", "text", s(c, "name"), "categoryId", s(c, "id"), "parentCategoryName", parent))));
        }
        Double[] at = bias(r);
        for (JsonObject p : types.contains("plainText") ? matches(r, query) : List.<JsonObject>of()) {
            if (at != null && r.q("radius") != null && meters(at[0], at[1], p) > Double.parseDouble(r.q("radius"))) continue;
            results.add(o("segments", Json.a(o("type", "plainText", "text", s(p, "name")))));
        }
        while (results.size() > Integer.parseInt(r.q("limit", "10"))) results.remove(results.size() - 1);
        return o("summary", o("query", r.p("query"), "geoBias", at == null ? null
                : o("position", o("lat", at[0], "lon", at[1]), "radius", Integer.parseInt(r.q("radius", "0")))), "results", results);
    }

    private static JsonObject result(JsonObject p, String type, Double[] from) {
        String cc = s(p, "country");
        JsonObject out = o("type", type, "id", s(p, "placeId"), "position", o("lat", p.get("latitude"), "lon", p.get("longitude")),
                "address", o("freeformAddress", s(p, "name"), "municipality", s(p, "city"), "countrySubdivision", s(p, "region"),
                        "countrySubdivisionName", s(p, "region"), "country", cc, "countryCode", cc,
                        "countryCodeIso3", new Locale("", cc).getISO3Country()));
        if ("Geography".equals(type)) out.add("entityType", Json.el("Municipality"));
        if (from != null) out.add("dist", Json.el(meters(from[0], from[1], p)));
        return out;
    }

    private static Double[] bias(Req r) {
        return r.q("lat") == null || r.q("lon") == null ? null : new Double[] {Double.valueOf(r.q("lat")), Double.valueOf(r.q("lon"))};
    }

    private static double meters(double lat, double lon, JsonObject p) {
        Store.Loc a = new Store.Loc(), b = new Store.Loc();
        a.lat = lat;
        a.lon = lon;
        b.lat = p.get("latitude").getAsDouble();
        b.lon = p.get("longitude").getAsDouble();
        return Store.km(a, b) * 1000;
    }

    /** Whether the place lies in one of the geometry search's circles ("lat,lon" centre, metres) or polygons ("lat,lon" vertices). */
    private static boolean inAny(JsonArray areas, JsonObject p) {
        double lat = p.get("latitude").getAsDouble(), lon = p.get("longitude").getAsDouble();
        for (JsonElement e : areas) {
            JsonObject area = e.getAsJsonObject();
            if ("CIRCLE".equals(s(area, "type"))) {
                String[] c = s(area, "center").split(",");
                if (meters(Double.parseDouble(c[0]), Double.parseDouble(c[1]), p) <= area.get("radius").getAsDouble()) return true;
            } else if ("POLYGON".equals(s(area, "type"))) {
                List<String> v = Json.list(area, "vertices");
                boolean inside = false;
                for (int i = 0, j = v.size() - 1; i < v.size(); j = i++) {
                    String[] a = v.get(i).split(","), b = v.get(j).split(",");
                    double aLat = Double.parseDouble(a[0]), aLon = Double.parseDouble(a[1]), bLat = Double.parseDouble(b[0]), bLon = Double.parseDouble(b[1]);
                    if ((aLat > lat) != (bLat > lat) && lon < (bLon - aLon) * (lat - aLat) / (bLat - aLat) + aLon) inside = !inside;
                }
                if (inside) return true;
            }
        }
        return false;
    }
}
