// Stand-in for the app's backend (stubs/server): the server's in-memory state, seeded from
// stubs/server/seed.json, and the member shapes its answers are built from.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static stubserver.Json.a;
import static stubserver.Json.o;
import static stubserver.Json.s;
import static stubserver.Json.vl;

final class Store {
    /** Attributes whose stored value is an id from the attribute table; the others hold text. */
    static final List<String> SELECT_ATTRS = List.of("height", "body_type", "ethnicity", "industry", "education",
            "relationship_status", "children", "smoking", "drinking", "language", "hair_color", "income", "net_worth");
    static final List<String> TEXT_ATTRS = List.of("heading", "about_me", "looking_for", "occupation");
    static final String SEX_MALE = "3", SEX_FEMALE = "4", PREF_MALE = "248", PREF_FEMALE = "249";
    static final String TYPE_ATTRACTIVE = "1", TYPE_GENEROUS = "2";
    /** What a member who isn't premium may do: ask this many members for private photos, send this many messages a day. */
    static final int FREE_PHOTO_REQUESTS = 1, FREE_MESSAGES_A_DAY = 5;

    static final class Photo {
        String uid;
        boolean isPrivate, isDefault;
        int sequence;
    }

    static final class Loc {
        String uid = UUID.randomUUID().toString(), city = "", region = "", country = "", countryCode = "", zip = "";
        double lat, lon;
        boolean primary;

        String name() {
            StringBuilder b = new StringBuilder(city);
            for (String part : new String[] {region, country}) if (!part.isEmpty()) b.append(b.length() > 0 ? ", " : "").append(part);
            return b.toString();
        }
    }

    static final class Note {
        String text;
        long updated;
    }

    static final class Member {
        String uid, email, password, username, sex = SEX_MALE, accountType = TYPE_GENEROUS, birthday = "1990-01-01";
        int id;
        List<String> genderPref = new ArrayList<>(List.of(PREF_FEMALE));
        String apiKey = UUID.randomUUID().toString(), apiSecret = UUID.randomUUID().toString();
        long createdAt = System.currentTimeMillis(), lastActive = System.currentTimeMillis();
        boolean online, premium, activated = true, etiquetteAgreed, ugcAgreed, euResident, deleted, disabled;
        int minAge = 18, maxAge = 60;
        String mobile = "", unit = "metric", lastSearch = "";
        boolean tfaEnabled;
        /** Signed in from a new country; held until the member authorizes it from the e-mail. */
        boolean ipCheck;
        /** Suspended by the site: every login is refused. */
        boolean suspended;
        /** Countries of sign-ins from abroad the member has not been shown yet (the un-authorized-access log). */
        String foreignSignIns = "";
        /** Sign-ins refused for a wrong password since the password was last set. */
        int failedSignIns;
        String tfaType = "", tfaSecret = "", recoveryCode = "";
        List<JsonObject> securityAnswers = new ArrayList<>();
        final Map<String, String> attrs = new LinkedHashMap<>();
        final List<String> seekingTags = new ArrayList<>();
        final List<Loc> locations = new ArrayList<>();
        final List<Photo> photos = new ArrayList<>();
        final Map<String, String> settings = new LinkedHashMap<>();
        final Set<String> favorites = new LinkedHashSet<>(), hides = new LinkedHashSet<>(), blocks = new LinkedHashSet<>();
        final Set<String> photoGrants = new LinkedHashSet<>(), photoRequests = new LinkedHashSet<>(), swiped = new LinkedHashSet<>();
        final Set<String> reported = new LinkedHashSet<>();
        final Map<String, Long> viewers = new LinkedHashMap<>();
        final Map<String, Note> notes = new LinkedHashMap<>();
        final Map<String, String> discoverFilter = new LinkedHashMap<>();
        final List<JsonObject> savedSearches = new ArrayList<>();
        JsonObject inboxFilter = new JsonObject();
        /** Saved cards (in billing/cards' shape) and the package last bought with one, offered again by one-click rebuy. */
        JsonArray cards = new JsonArray();
        String lastPackage = "";
        /** Boost credits (seeded only, never bought here) and the end of the running boost (0: none). */
        int boostCredits;
        long boostedUntil;
        /** Past payments (in billing/payments' shape) and the retention offer on cancelling auto-renew, both seeded. */
        JsonArray payments = new JsonArray();
        JsonObject cancelOffer;

        int age() {
            return Period.between(LocalDate.parse(birthday), LocalDate.now(ZoneOffset.UTC)).getYears();
        }

        boolean male() {
            return SEX_MALE.equals(sex);
        }

        Loc primary() {
            for (Loc l : locations) if (l.primary) return l;
            return locations.isEmpty() ? new Loc() : locations.get(0);
        }

        List<Photo> photos(boolean priv) {
            List<Photo> out = new ArrayList<>();
            for (Photo p : photos) if (p.isPrivate == priv) out.add(p);
            out.sort((x, y) -> Integer.compare(x.sequence, y.sequence));
            return out;
        }

        Photo defaultPhoto() {
            for (Photo p : photos) if (p.isDefault && !p.isPrivate) return p;
            List<Photo> pub = photos(false);
            return pub.isEmpty() ? null : pub.get(0);
        }

        String setting(String key) {
            return settings.getOrDefault(key, "0");
        }
    }

    static final class Message {
        String uid = UUID.randomUUID().toString(), author, body, type = "Text";
        long at = System.currentTimeMillis(), viewedAt;
        final Set<String> hiddenFor = new LinkedHashSet<>();
        boolean deleted;
    }

    static final class Conversation {
        String uid = UUID.randomUUID().toString();
        final List<String> members = new ArrayList<>();
        final List<Message> messages = new ArrayList<>();
        final Set<String> savedBy = new LinkedHashSet<>(), deletedBy = new LinkedHashSet<>();

        String other(String me) {
            return members.get(0).equals(me) ? members.get(1) : members.get(0);
        }

        Message last(String me) {
            for (int i = messages.size() - 1; i >= 0; i--) {
                Message m = messages.get(i);
                if (!m.deleted && !m.hiddenFor.contains(me)) return m;
            }
            return null;
        }
    }

    final Map<String, Member> members = new LinkedHashMap<>();
    final Map<String, String> tokens = new LinkedHashMap<>();
    /** Tokens that only renew a session (PUT .../auth/refresh-token) and open nothing else. */
    final Set<String> expired = new LinkedHashSet<>();
    final Map<String, String> pendingLogins = new LinkedHashMap<>();
    /** Wrong passwords since the last sign-in; from CAPTCHA_AFTER on, logins and joins need a captcha. */
    int failedLogins;
    static final int CAPTCHA_AFTER = 3;
    final List<Conversation> conversations = new ArrayList<>();
    final Map<String, byte[]> uploads = new LinkedHashMap<>();
    /** What a seeded photo shows (stubs/server/placeholder.png, relative to the working directory like the seed). */
    final byte[] placeholder;
    /** Codes the server "sent" by SMS or e-mail, by recipient (mobile number, e-mail or user uid). */
    final Map<String, String> outbox = new LinkedHashMap<>();
    final List<JsonObject> events = new ArrayList<>();
    final List<JsonObject> reports = new ArrayList<>();
    final JsonObject seed;
    /** Attribute table: name -> [{id, value[, description]}]. */
    final JsonObject attributes;
    /** Defaults merged into every metadata.user (feature flags and the like). */
    final JsonObject userDefaults;
    /** Defaults merged into every metadata.site. */
    final JsonObject siteDefaults;

    Store(Path seedFile) throws java.io.IOException {
        seed = Json.parse(new String(Files.readAllBytes(seedFile), StandardCharsets.UTF_8));
        placeholder = Files.readAllBytes(Path.of("stubs/server/placeholder.png"));
        attributes = Json.obj(seed, "attributes");
        userDefaults = Json.obj(seed, "metadata_user");
        siteDefaults = Json.obj(seed, "metadata_site");
        for (JsonElement e : seed.getAsJsonArray("members")) load(e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("conversations")) {
            JsonObject c = e.getAsJsonObject();
            List<String> between = Json.list(c, "between");
            Conversation conv = conversation(between.get(0), between.get(1), true);
            long at = System.currentTimeMillis() - 3600_000L * c.getAsJsonArray("messages").size();
            for (JsonElement me : c.getAsJsonArray("messages")) {
                Message m = new Message();
                m.author = s(me.getAsJsonObject(), "from");
                m.body = s(me.getAsJsonObject(), "body");
                m.at = at += 3600_000L;
                conv.messages.add(m);
            }
        }
    }

    private void load(JsonObject j) {
        Member m = new Member();
        m.id = members.size() + 1;
        m.uid = s(j, "uid");
        m.email = s(j, "email");
        m.password = s(j, "password");
        m.username = s(j, "username");
        m.sex = s(j, "sex", m.sex);
        m.genderPref = Json.list(j, "gender_preference");
        m.accountType = s(j, "account_type", m.accountType);
        m.birthday = s(j, "birthday", m.birthday);
        m.createdAt = Json.parseDate(s(j, "created_at", "2023-01-01 10:00:00"));
        m.lastActive = System.currentTimeMillis() - 60_000L * Long.parseLong(s(j, "active_minutes_ago", "5"));
        m.online = Json.truthy(s(j, "online"));
        m.premium = Json.truthy(s(j, "premium"));
        m.mobile = s(j, "mobile", m.mobile);
        m.tfaType = s(j, "security_2fa_type", m.tfaType);
        m.tfaEnabled = !m.tfaType.isEmpty();
        m.ipCheck = Json.truthy(s(j, "ip_country_changed"));
        m.suspended = Json.truthy(s(j, "suspended"));
        m.activated = !"0".equals(s(j, "activated", "1"));
        m.foreignSignIns = s(j, "unauthorized_access_countries", "");
        for (Map.Entry<String, JsonElement> e : Json.obj(j, "attrs").entrySet()) m.attrs.put(e.getKey(), e.getValue().getAsString());
        m.seekingTags.addAll(Json.list(j, "seeking_tags"));
        for (JsonElement le : j.getAsJsonArray("locations")) {
            JsonObject lj = le.getAsJsonObject();
            Loc l = new Loc();
            l.city = s(lj, "city", "");
            l.region = s(lj, "region", "");
            l.country = s(lj, "country", "");
            l.countryCode = s(lj, "country_code", "");
            l.lat = lj.get("lat").getAsDouble();
            l.lon = lj.get("lon").getAsDouble();
            l.primary = m.locations.isEmpty();
            m.locations.add(l);
        }
        int seq = 0;
        for (JsonElement pe : j.getAsJsonArray("photos")) {
            Photo p = new Photo();
            p.uid = s(pe.getAsJsonObject(), "uid");
            p.isPrivate = Json.truthy(s(pe.getAsJsonObject(), "private"));
            p.isDefault = seq == 0;
            p.sequence = seq++;
            m.photos.add(p);
        }
        if (j.has("cards")) m.cards = j.getAsJsonArray("cards");
        m.lastPackage = s(j, "last_package", "");
        m.boostCredits = Integer.parseInt(s(j, "boost_credits", "0"));
        if (j.has("payments")) m.payments = j.getAsJsonArray("payments");
        if (j.has("cancel_offer")) m.cancelOffer = j.getAsJsonObject("cancel_offer");
        m.favorites.addAll(Json.list(j, "favorites"));
        m.hides.addAll(Json.list(j, "hides"));
        m.photoGrants.addAll(Json.list(j, "photo_grants"));
        for (Map.Entry<String, JsonElement> e : Json.obj(j, "notes").entrySet()) {
            Note n = new Note();
            n.text = e.getValue().getAsString();
            n.updated = System.currentTimeMillis();
            m.notes.put(e.getKey(), n);
        }
        for (String viewed : Json.list(j, "viewed")) {
            Member other = members.get(viewed);
            if (other != null) other.viewers.put(m.uid, System.currentTimeMillis() - 7200_000L);
        }
        members.put(m.uid, m);
        for (String viewedBy : Json.list(j, "viewed_by")) m.viewers.put(viewedBy, System.currentTimeMillis() - 7200_000L);
    }

    Member byEmail(String email) {
        for (Member m : members.values()) if (m.email != null && m.email.equalsIgnoreCase(email == null ? "" : email.trim())) return m;
        return null;
    }

    Member byToken(String token) {
        String uid = token == null ? null : tokens.get(token.replaceFirst("(?i)^bearer ", "").trim());
        return uid == null ? null : members.get(uid);
    }

    String issueToken(Member m) {
        String token = "stub." + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, m.uid);
        m.lastActive = System.currentTimeMillis();
        return token;
    }

    Conversation conversation(String a, String b, boolean create) {
        for (Conversation c : conversations) if (c.members.contains(a) && c.members.contains(b)) return c;
        if (!create) return null;
        Conversation c = new Conversation();
        c.members.add(a);
        c.members.add(b);
        conversations.add(c);
        return c;
    }

    Conversation conversationById(String uid) {
        for (Conversation c : conversations) if (c.uid.equals(uid)) return c;
        return null;
    }

    /** Members `me` may see: others, not deleted, not hidden or blocked by either side. */
    List<Member> visibleTo(Member me) {
        List<Member> out = new ArrayList<>();
        for (Member m : members.values()) {
            if (m == me || m.deleted || m.disabled || "1".equals(m.setting("setting_hide_profile"))) continue;
            if (me.hides.contains(m.uid) || me.blocks.contains(m.uid) || m.blocks.contains(me.uid)) continue;
            out.add(m);
        }
        return out;
    }

    // ---- attribute table ----

    JsonArray table(String name) {
        JsonElement e = attributes.get(name);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    /** The English text of an attribute id (heights are their centimetres). */
    String valueOf(String attr, String id) {
        if (id == null) return null;
        if (attr.equals("height")) return id.matches("\\d{3}") ? id + " cm" : null;
        for (JsonElement e : table(attr)) if (id.equals(s(e.getAsJsonObject(), "id"))) return s(e.getAsJsonObject(), "value");
        return null;
    }

    static String sexText(String id) {
        return SEX_MALE.equals(id) ? "Male" : "Female";
    }

    static String prefText(List<String> ids) {
        if (ids.size() > 1) return "Male & Female";
        return ids.contains(PREF_MALE) ? "Male" : "Female";
    }

    static String typeText(String id) {
        return TYPE_ATTRACTIVE.equals(id) ? "Attractive" : "Generous";
    }

    /** [{id, value}] for one attribute of a member, or null when it has none (the parsers read [0]). */
    JsonArray attrList(Member m, String attr) {
        switch (attr) {
            case "username": return a(o("id", "", "value", m.username));
            case "sex": return a(o("id", m.sex, "value", sexText(m.sex)));
            case "account_type": return a(o("id", m.accountType, "value", typeText(m.accountType)));
            case "gender_preference": {
                JsonArray out = new JsonArray();
                for (String id : m.genderPref) out.add(o("id", id, "value", PREF_MALE.equals(id) ? "male" : "female"));
                return out.size() == 0 ? null : out;
            }
            case "preferred_min_age": return a(o("id", "", "value", String.valueOf(m.minAge)));
            case "preferred_max_age": return a(o("id", "", "value", String.valueOf(m.maxAge)));
            case "birthday_year": return a(o("id", m.birthday.substring(0, 4), "value", m.birthday.substring(0, 4)));
            case "birthday_month": return a(o("id", String.valueOf(Integer.parseInt(m.birthday.substring(5, 7))),
                    "value", LocalDate.parse(m.birthday).getMonth().getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)));
            case "birthday_day": return a(o("id", String.valueOf(Integer.parseInt(m.birthday.substring(8, 10))),
                    "value", String.valueOf(Integer.parseInt(m.birthday.substring(8, 10)))));
            case "seeking_tags": {
                JsonArray out = new JsonArray();
                for (String id : m.seekingTags)
                    for (JsonElement e : table("seeking_tags")) if (id.equals(s(e.getAsJsonObject(), "id"))) out.add(e);
                return out.size() == 0 ? null : out;
            }
            default: {
                String v = m.attrs.get(attr);
                if (v == null || v.isEmpty()) return null;
                if (TEXT_ATTRS.contains(attr)) return a(o("id", "", "value", v));
                String text = valueOf(attr, v);
                return text == null ? null : a(o("id", v, "value", text));
            }
        }
    }

    JsonObject attributesOf(Member m, List<String> names) {
        JsonObject out = new JsonObject();
        for (String n : names) {
            JsonArray v = attrList(m, n);
            if (v != null) out.add(n, v);
        }
        Loc l = m.primary();
        out.add("primary_location", o("name", l.name(), "country_code", l.countryCode, "city", l.city));
        return out;
    }

    // ---- shapes ----

    JsonObject photoUrls(String base, Photo p) {
        String u = base + "s3/photos/" + p.uid + ".jpg";
        return o("original", u, "original2x", u, "thumb", u, "thumb2x", u);
    }

    JsonObject photo(String base, Photo p) {
        return o("uid", p.uid, "photo_uid", p.uid, "media_sequence", p.sequence, "is_private", p.isPrivate,
                "is_default", p.isDefault ? "1" : "0", "url", photoUrls(base, p), "shadow_approved", false,
                "moderated_status", "approved", "reason", "");
    }

    JsonObject pic(String base, Member m) {
        Photo p = m.defaultPhoto();
        return p == null ? o("original", "", "original2x", "", "thumb", "", "thumb2x", "") : photoUrls(base, p);
    }

    static JsonObject badges() {
        JsonObject off = o("value", false, "enabled", false);
        return o("founder", o("value", false), "identification", o("value", false), "facebook", off, "instagram", off,
                "linkedin", off, "photo", off, "age", off, "income", off,
                "background_check", o("value", false, "eligible", false), "college_member", o("value", false));
    }

    static double km(Loc a, Loc b) {
        double dLat = Math.toRadians(b.lat - a.lat), dLon = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(a.lat)) * Math.cos(Math.toRadians(b.lat)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }

    /** One member as listed in search, discover, interests, inbox and the settings lists. */
    JsonObject card(String base, Member m, Member viewer) {
        Loc l = m.primary();
        Conversation c = conversation(viewer.uid, m.uid, false);
        JsonArray favBy = new JsonArray();
        if (viewer.favorites.contains(m.uid)) favBy.add(o("profile_id", viewer.id));
        int distance = (int) Math.round(km(viewer.primary(), l));
        return o("uid", m.uid, "id", m.id, "age", String.valueOf(m.age()), "sex", sexText(m.sex), "username", m.username,
                "founder", false, "is_approved", "1", "is_premium_member", m.premium ? "1" : "0", "is_diamond_member", "0",
                "is_online", m.online ? "1" : "0", "is_background_checked", "0", "is_deleted", "0",
                "profile_pic", pic(base, m), "total_photos", m.photos(false).size(), "photos_count", m.photos(false).size(),
                "profile_attributes", o("username", vl(m.username), "sex", vl(sexText(m.sex)),
                        "account_type", vl(typeText(m.accountType)), "heading", vl(m.attrs.getOrDefault("heading", ""))),
                "primary_location", o("city", l.city, "name", l.name(), "country_code", l.countryCode),
                "secondary_location", o("is_primary", "1", "city", l.city, "country_code", l.countryCode),
                "location", o("city", l.city), "favorited_by", favBy, "badges", badges(),
                "last_active_at", ts(m.lastActive), "online_status", distance,
                "online_status_distance_unit", ("imperial".equals(viewer.unit) ? Math.round(distance * 0.621) + " Mi" : distance + " Km"),
                "setting_hide_registration_date", m.setting("setting_hide_registration_date"),
                "setting_hide_activity_online_status", m.setting("setting_hide_activity_online_status"),
                "is_discover_alert_out_of_criteria", 0, "show_send_gift_wishlist", 0,
                "conversation_uid", c == null ? "" : c.uid, "is_interacted", c == null ? 0 : 1,
                "profileviews_is_unread", "0", "pivot", o("is_unread", "0"));
    }

    private static String ts(long millis) {
        return Json.ts(millis);
    }

    int unreadConversations(Member me) {
        int n = 0;
        for (Conversation c : conversations) {
            if (!c.members.contains(me.uid) || c.deletedBy.contains(me.uid)) continue;
            Message last = c.last(me.uid);
            if (last != null && !last.author.equals(me.uid) && last.viewedAt == 0) n++;
        }
        return n;
    }

    /** A premium member may always ask for private photos; any other until FREE_PHOTO_REQUESTS members are asked. */
    boolean canRequestPhotos(Member m) {
        int asked = 0;
        for (Member other : members.values()) if (other.photoRequests.contains(m.uid)) asked++;
        return m.premium || asked < FREE_PHOTO_REQUESTS;
    }

    /** metadata.user: what CommonMetaDataUpdateManager caches, from the member and the seed's defaults. */
    JsonObject metadataUser(String base, Member m) {
        JsonObject u = userDefaults.deepCopy();
        Photo p = m.defaultPhoto();
        int favoritedMe = 0;
        for (Member other : members.values()) if (other.favorites.contains(m.uid)) favoritedMe++;
        JsonObject add = o("user_uid", m.uid, "email", m.email, "email_mask", mask(m.email), "username", m.username,
                "profile_percentage", percentage(m), "account_type", typeText(m.accountType),
                "is_premium", m.premium ? 1 : 0, "can_request_photo", canRequestPhotos(m), "is_auto_renew", m.premium && !"0".equals(m.settings.get("auto_renew")) ? 1 : 0,
                "is_approved", 1, "is_activated", m.activated ? 1 : 0,
                "sex", sexText(m.sex), "age", String.valueOf(m.age()), "gender_preference", prefText(m.genderPref).toLowerCase(),
                "is_etiquette_agreed", m.etiquetteAgreed, "is_ugc_agreed", m.ugcAgreed, "is_eu_resident", m.euResident,
                "unit_measurement", m.unit, "primary_location_name", m.primary().name(),
                "location_country", m.primary().country, "location_country_code", m.primary().countryCode,
                "unread_viewed_me_count", m.viewers.size(), "unread_favorited_me_count", favoritedMe,
                "unread_conversation_count", unreadConversations(m),
                "profile_picture", p == null ? "" : s(photoUrls(base, p), "original"),
                "profile_picture2x", p == null ? "" : s(photoUrls(base, p), "original2x"),
                "is_hidden_profile", "1".equals(m.setting("setting_hide_profile")) ? 1 : 0, "last_search", m.lastSearch,
                "photoData", o("private_photo_count", m.photos(true).size(), "public_photo_count", m.photos(false).size(),
                        "public_photo_pending_count", 0),
                "private_photo_count", m.photos(true).size(), "phone_number_mask", mask(m.mobile),
                "subscription_status", u.has("subscription_status") ? u.get("subscription_status") : m.premium ? "active" : "none", "expiry_date", "null");
        for (Map.Entry<String, JsonElement> e : add.entrySet()) u.add(e.getKey(), e.getValue());
        if (u.get("onetime_pincode") instanceof JsonObject) {
            u.getAsJsonObject("onetime_pincode").addProperty("email_mask", mask(m.email));
            u.getAsJsonObject("onetime_pincode").addProperty("mobile_mask", mask(m.mobile));
        }
        // From the member's own actions: nag bars not dismissed, new terms until agreed, keep-me-secure.
        JsonArray bars = new JsonArray();
        if (u.get("nag_bars") instanceof JsonArray)
            for (JsonElement b : u.getAsJsonArray("nag_bars")) if (!m.settings.containsKey("nag_bar:" + s(b.getAsJsonObject(), "id"))) bars.add(b);
        u.add("nag_bars", bars);
        if (m.settings.containsKey("agree_tc")) u.addProperty("is_new_tc", false);
        // One-click rebuy: a member no longer premium is offered the last package again on the saved card.
        for (JsonElement e : seed.getAsJsonArray("packages"))
            if (!m.cards.isEmpty() && m.lastPackage.equals(s(e.getAsJsonObject(), "uid"))) {
                JsonObject pkg = e.getAsJsonObject().deepCopy();
                pkg.add("countrycurrency", o("currency_html", s(u, "currency_html")));
                u.add("one_click_rebuy", o("enable", true, "eligible", !m.premium, "card", m.cards.get(0),
                        "recent_subscription", o("expire_at", Json.dt(System.currentTimeMillis() - 86_400_000L), "membership", pkg)));
            }
        // Boosts: the seeded credits left and the running boost's end; a data copy: 1 requested, 2 ready.
        u.addProperty("boost_credits", m.boostCredits);
        u.addProperty("available_boost_uid", m.boostCredits > 0 ? "boost-" + m.uid + "-" + m.boostCredits : "");
        boolean boosted = m.boostedUntil > System.currentTimeMillis();
        u.addProperty("is_boosted", boosted ? "1" : "0");
        if (boosted) u.addProperty("boost_ended_at", Json.ts(m.boostedUntil));
        if (m.settings.containsKey("gdpr_request_info")) u.addProperty("is_gdpr_request_info", Integer.parseInt(m.setting("gdpr_request_info")));
        if (m.settings.containsKey("security:notify_unauthorized_access"))
            u.addProperty("notify_unauthorized_access", "1".equals(m.setting("security:notify_unauthorized_access")));
        if (m.settings.containsKey("2fa_recovery_code_notified"))
            u.addProperty("is_2fa_recovery_code_notified", "1".equals(m.setting("2fa_recovery_code_notified")));
        return u;
    }

    static String mask(String v) {
        if (v == null || v.length() < 3) return "";
        if (v.indexOf('@') > 0) return v.charAt(0) + "****" + v.substring(v.indexOf('@'));
        return v.charAt(0) + "****" + v.substring(Math.max(1, v.length() - 2));
    }

    /** The onboarding steps the member has filled in (basic, appearance, personal, photos, location, description). */
    JsonObject nagStatus(Member m) {
        return o("basic", m.username == null || m.username.isEmpty() ? 0 : 1,
                "appearance", m.attrs.containsKey("height") && m.attrs.containsKey("body_type") ? 1 : 0,
                "personal", m.attrs.containsKey("education") && m.attrs.containsKey("relationship_status") ? 1 : 0,
                "photos", m.photos(false).isEmpty() ? 0 : 1, "location", m.locations.isEmpty() ? 0 : 1,
                "description", m.attrs.containsKey("heading") && m.attrs.containsKey("about_me") ? 1 : 0);
    }

    int percentage(Member m) {
        JsonObject st = nagStatus(m);
        int done = 0;
        for (Map.Entry<String, JsonElement> e : st.entrySet()) done += e.getValue().getAsInt();
        return done * 100 / st.size();
    }

    JsonObject nagSteps(Member m) {
        JsonObject st = nagStatus(m);
        int left = 0;
        for (Map.Entry<String, JsonElement> e : st.entrySet()) left += 1 - e.getValue().getAsInt();
        return o("percentage", percentage(m), "left_count", left, "status", st);
    }
}
