// Stand-in for the app's backend (stubs/server): the REST route table and its handlers. Each answer
// is computed from the request and the Store; see README "Stub server" for the list.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

import stubserver.StubServer.Req;
import stubserver.StubServer.Res;
import stubserver.Store.Conversation;
import stubserver.Store.Loc;
import stubserver.Store.Member;
import stubserver.Store.Message;
import stubserver.Store.Note;
import stubserver.Store.Photo;

import static stubserver.Json.a;
import static stubserver.Json.o;
import static stubserver.Json.s;
import static stubserver.Json.truthy;
import static stubserver.StubServer.err;
import static stubserver.StubServer.notFound;

final class Api {
    static final List<String> P1_ATTRS = List.of("birthday_month", "birthday_day", "birthday_year", "seeking_tags",
            "preferred_min_age", "preferred_max_age", "occupation", "heading", "about_me", "looking_for", "username", "sex",
            "gender_preference", "language", "hair_color", "height", "body_type", "ethnicity", "education", "industry",
            "smoking", "drinking", "relationship_status", "children", "net_worth", "income");
    static final List<String> MP_ATTRS = List.of("account_type", "preferred_min_age", "preferred_max_age", "username",
            "about_me", "looking_for", "heading", "industry", "income", "net_worth", "gender_preference", "education",
            "children", "relationship_status", "smoking", "drinking", "ethnicity", "seeking_tags", "height", "body_type");
    static final int PAGE = 20;

    private final StubServer s;
    private final Store st;
    private final Random random = new Random();
    /** Video calls by uid: the members of the call's conversation. */
    private final Map<String, List<String>> calls = new java.util.HashMap<>();

    Api(StubServer s) {
        this.s = s;
        this.st = s.store;
    }

    private String base() {
        return s.baseUrl();
    }

    private Object ok(Req r, Object response) {
        return s.ok(r, response);
    }

    private Object done(Req r) {
        return s.ok(r, new JsonObject());
    }

    private Member member(Req r) {
        Member m = st.members.get(r.p("member"));
        return m == null || m.deleted ? null : m;
    }

    void register() {
        // ---- app start, session ----
        s.pub("GET", "service/mobile-app-version-check", this::versionCheck);
        s.pub("GET", "sites/{site}/profile-attributes", this::profileAttributes);
        s.pub("POST", "auth/login", this::login);
        s.pub("POST", "auth/login-apikey", r -> {
            for (Member m : st.members.values())
                if (m.apiKey.equals(r.b("api_key")) && m.apiSecret.equals(r.b("api_secret")) && !m.deleted) return session(r, m);
            return err(401, 40101003, "Login failed", "The link is no longer valid.");
        });
        s.pub("POST", "join", this::join);
        s.pub("GET", "auth/captcha-required", r -> o("status", StubServer.OK, "response", o("captcha_required", captchaRequired(),
                "captcha_type", captchaRequired() ? "H_CAPTCHA_REQUIRED" : "", "type", r.q("type", "login"))));
        s.pub("POST", "auth/send-sms-for-2fa", r -> {
            Member m = st.members.get(st.pendingLogins.get(r.b("verify_token")));
            if (m == null) return err(401, 40101013, "Session expired", "Please log in again.");
            st.outbox.put(m.mobile.isEmpty() ? m.uid : m.mobile, code());
            return o("status", StubServer.OK, "response", o("mobile_mask", Store.mask(m.mobile)));
        });
        s.pub("POST", "auth/check-user-authenticated-sms-2fa", r -> secondFactor(r, false));
        s.pub("POST", "auth/check-user-authenticated-google-2fa", r -> secondFactor(r, true));
        s.pub("POST", "auth/check-reset-2fa-recovery-code", r -> {
            Member m = st.members.get(r.b("user_uid"));
            if (m == null || m.recoveryCode.isEmpty() || !m.recoveryCode.equals(r.b("twoFA_recovery_code")))
                return err(422, 40107030, "Invalid code", "The recovery code is not valid.");
            m.tfaEnabled = false;
            m.recoveryCode = "";
            return session(r, m);
        });
        s.pub("POST", "auth/forgot-password", r -> {
            Member m = st.byEmail(r.b("email"));
            if (m != null) st.outbox.put(m.email, UUID.randomUUID().toString());
            return o("status", StubServer.OK, "response", o("message", "If the address is registered, a reset link has been sent."));
        });
        s.pub("POST", "auth/resend-ip-country-email", r -> {
            Member m = st.members.get(r.b("user_uid"));
            if (m == null || !m.ipCheck) return notFound("Sign-in to authorize");
            st.outbox.put(m.email, UUID.randomUUID().toString());
            return o("status", StubServer.OK, "response", o("message", "E-mail sent"));
        });
        s.pub("GET", "auth/activate", r -> {
            Member m = st.members.get(r.q("user_uid"));
            if (m == null) return notFound("User");
            String pw = r.q("password", "");
            if (pw.length() < 6 || !pw.equals(r.q("confirm_password")))
                return err(422, 42200001, "Invalid password", "The passwords must match and have at least 6 characters.");
            m.password = pw;
            m.activated = true;
            return session(r, m);
        });
        s.on("PUT", "auth/password-change", r -> {
            if (!r.me.password.equals(r.b("password"))) return err(422, 40101003, "Incorrect password", "The current password is incorrect.");
            String pw = r.b("new_password");
            if (pw == null || pw.length() < 6 || !pw.equals(r.b("confirm_password")))
                return err(422, 42200001, "Invalid password", "The new passwords must match and have at least 6 characters.");
            r.me.password = pw;
            return o("status", StubServer.OK, "message", "Password changed");
        });
        s.on("GET", "auth/logout", r -> {
            st.tokens.values().removeIf(uid -> uid.equals(r.me.uid));
            return o("status", StubServer.OK);
        });
        s.pub("POST", "auth/security-questions", r -> {
            Member m = st.byEmail(r.b("email"));
            if (m == null || m.securityAnswers.isEmpty()) return err(404, 40114009, "Not found", "No security questions are set for this e-mail.");
            JsonArray qs = new JsonArray();
            for (JsonObject ans : m.securityAnswers) qs.add(o("question_text", s(ans, "question_text"), "question_id", s(ans, "question_id")));
            return o("status", StubServer.OK, "response", o("questions", qs));
        });
        s.pub("POST", "auth/verify-security-answers", r -> {
            Member m = st.byEmail(r.b("email"));
            if (m == null || m.securityAnswers.size() < 2) return err(404, 40114009, "Not found", "No security questions are set for this e-mail.");
            boolean right = s(m.securityAnswers.get(0), "answer_text").equalsIgnoreCase(r.b("answer1"))
                    && s(m.securityAnswers.get(1), "answer_text").equalsIgnoreCase(r.b("answer2"));
            if (!right) return err(422, 42200002, "Wrong answers", "The answers do not match.");
            String token = UUID.randomUUID().toString();
            st.outbox.put("reset:" + m.uid, token);
            return o("status", StubServer.OK, "response", o("token", token));
        });
        s.pub("POST", "auth/reset-verified-user-email", r -> {
            for (Member m : st.members.values()) {
                if (!r.b("token").equals(st.outbox.get("reset:" + m.uid))) continue;
                if (st.byEmail(r.b("email")) != null)
                    return err(422, 42200003, "E-mail taken", o("email_hash", a(o("message", "The email has already been taken."))));
                m.email = r.b("email");
                st.outbox.remove("reset:" + m.uid);
                return o("status", StubServer.OK, "response", o("email", m.email));
            }
            return err(422, 42200004, "Invalid token", "The reset link is no longer valid.");
        });
        s.pub("POST", "auth/sms/send-verification-code", r -> {
            String mobile = r.b("mobile");
            if (mobile == null || !mobile.matches("\\+?\\d{6,15}")) return err(422, 42200005, "Invalid number", "Enter a valid phone number.");
            Member me = st.byToken(r.authorization);
            if ("phone_number_setup".equals(r.b("type")) && (me == null || !me.password.equals(r.b("password"))))
                return err(422, 40101003, "Incorrect password", "The password is incorrect.");
            st.outbox.put(mobile, code());
            return o("status", StubServer.OK, "message", "Verification code sent", "response",
                    o("data", o("is_last_attempt", false, "message", "Verification code sent")));
        });
        s.pub("POST", "auth/sms/verify-code", r -> {
            String mobile = r.b("mobile");
            if (mobile == null || st.outbox.get(mobile) == null || !st.outbox.get(mobile).equals(r.b("otp")))
                return err(422, 40107031, "Invalid code", "The code you entered is incorrect.");
            String token = UUID.randomUUID().toString();
            st.outbox.put("mobile_token:" + token, mobile);
            // The number is stored by the call that confirms it (verify-phone-number, verify-sms-2fa).
            return o("status", StubServer.OK, "message", "Verified", "response", o("data", o("mobile_token", token)));
        });
        s.pub("POST", "auth/sms/reset-verification-captcha", r -> {
            st.outbox.remove(r.b("mobile"));
            return o("status", StubServer.OK, "message", "You can request a new code.");
        });
        s.on("GET", "auth/generate-otp", r -> {
            st.outbox.put(r.me.email, code());
            return o("status", StubServer.OK);
        });
        s.on("POST", "auth/validate-otp", r -> r.b("code") != null && r.b("code").equals(st.outbox.get(r.me.email))
                ? o("status", StubServer.OK) : err(422, 40107031, "Invalid code", "The code you entered is incorrect."));
        s.on("PUT", "auth/email-change", r -> {
            String email = r.b("new_email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+") || !email.equals(r.b("confirm_email")))
                return err(422, 42200006, "Invalid e-mail", "The e-mail addresses must match.");
            if (r.b("password") != null && !r.me.password.equals(r.b("password")))
                return err(422, 40101003, "Incorrect password", "The password is incorrect.");
            if (st.byEmail(email) != null) return err(422, 42200003, "E-mail taken", "The email has already been taken.");
            r.me.email = email;
            return ok(r, o("email", email));
        });
        for (String path : new String[] {"users/{uid}/auth/refresh-token", "users/{uid}/auth/token"}) {
            s.on("PUT", path, r -> {
                st.tokens.remove(r.authorization.replaceFirst("(?i)^bearer ", "").trim());
                return ok(r, o("token", st.issueToken(r.me)));
            });
        }
        s.pub("POST", "users/verify-password", r -> {
            Member m = st.members.get(r.b("user_uid"));
            return m != null && m.password.equals(r.b("password")) ? o("status", StubServer.OK)
                    : Res.json(422, o("status", "error", "data", o("message", "The password is incorrect.")));
        });
        s.pub("POST", "users/create-password", r -> {
            Member m = st.members.get(r.b("user_uid"));
            String pw = r.b("password");
            if (m == null || pw == null || pw.length() < 6)
                return err(422, 42200001, "Invalid password", "The password must have at least 6 characters.");
            m.password = pw;
            m.failedSignIns = 0;
            return o("status", StubServer.OK);
        });

        // ---- misc. app start ----
        s.on("POST", "users/{uid}/devices", r -> {
            r.me.settings.put("device_token", r.b("device_token"));
            record(r);
            return done(r);
        });
        s.on("GET", "obrotix/usersig/{uid}", r -> o("status", StubServer.OK, "response", sha(r.me.uid + r.me.apiSecret)));
        s.on("GET", "graphql/obrotix/{uid}/member/{member}", r -> o("total_gift_sent", 0));
        s.on("POST", "users/{uid}/capture-access-log", this::record);
        // Stand-in for the gift store (an outside service): a plain page and the wishlist count.
        s.pub("GET", "rgstore", r -> {
            StringBuilder page = new StringBuilder("<html><body><h1>Gift store</h1><p>").append(esc(r.q("rgstore_mode", "")))
                    .append(": ").append(esc(r.q("rgstore_receiver_nickname", ""))).append("</p><ul>");
            for (String item : Json.list(Json.obj(st.seed, "wishlists"), r.q("rgstore_receiver_id", "")))
                page.append("<li>").append(esc(item)).append("</li>");
            page.append("</ul><button onclick=\"RGStoreAction.closeNativeAppWebView(null)\">Close</button></body></html>");
            return new Res(200, "text/html; charset=utf-8", page.toString().getBytes(StandardCharsets.UTF_8));
        });
        s.pub("GET", "rgstore/getData", r -> "do_get_wishlist_item_count".equals(r.q("processing_action"))
                ? o("wishlist_item_count", String.valueOf(Json.list(Json.obj(st.seed, "wishlists"), r.q("receiver_id", "")).size()))
                : err(400, 40000001, "Unknown action", String.valueOf(r.q("processing_action"))));
        s.on("GET", "users/{uid}/on-site-messages", r -> {
            JsonObject msg = Json.obj(st.seed, "on_site_message");
            boolean gone = msg.size() == 0 || r.me.settings.containsKey("on_site:" + s(msg, "uid"));
            return ok(r, o("on-site-message", gone ? "none" : msg));
        });
        s.on("PUT", "users/{uid}/on-site-messages/{messageUid}", r -> {
            if (!"remindme".equalsIgnoreCase(r.b("action"))) r.me.settings.put("on_site:" + r.p("messageUid"), r.b("action"));
            return done(r);
        });
        s.on("GET", "users/{uid}/adminmessages", r -> {
            JsonObject msg = Json.obj(st.seed, "admin_message");
            if (msg.size() == 0 || r.me.settings.containsKey("admin:" + s(msg, "uid")))
                return err(404, 40114009, "No message", "There is no message for you.");
            return ok(r, o("adminmessages", msg));
        });
        s.on("POST", "users/{uid}/adminmessages/{messageId}", r -> {
            r.me.settings.put("admin:" + r.p("messageId"), "accepted");
            return done(r);
        });
        s.on("POST", "users/{uid}/under-age", r -> r.raw.length == 0 ? err(422, 42200007, "No document", "Attach a document.") : done(r));
        s.on("POST", "users/{uid}/resend-activation", r -> {
            st.outbox.put(r.me.email, UUID.randomUUID().toString());
            return done(r);
        });
        s.on("POST", "users/{uid}/dob/validate", r -> {
            LocalDate dob = Instant.ofEpochMilli(Long.parseLong(r.b("dob").replaceAll("\\..*", ""))).atZone(ZoneOffset.UTC).toLocalDate();
            if (dob.plusYears(18).isAfter(LocalDate.now(ZoneOffset.UTC)))
                return err(422, 42200008, "Under age", o("age", a(o("message", "You must be at least 18 years old."))));
            r.me.birthday = dob.toString();
            return done(r);
        });
        s.on("PUT", "users/{uid}/flag-ugc-agreement", r -> {
            r.me.ugcAgreed = truthy(r.b("value"));
            return done(r);
        });
        s.on("PUT", "users/{uid}/flag-etiquette-agreement", r -> {
            r.me.etiquetteAgreed = truthy(r.b("is_etiquette_agreed"));
            return ok(r, o("flagged_etiquette_agreement", r.me.etiquetteAgreed));
        });
        s.on("PUT", "users/{uid}/update-profile-extendable", r -> {
            r.me.settings.put("profile_extendable:" + r.q("type", ""), "1");
            return done(r);
        });
        s.on("PUT", "users/{uid}/conversations/set-video-status/{videoUid}", r -> {
            r.me.settings.put("video:" + r.p("videoUid"), r.b("status"));
            // A call ended or declined on one side is ended on the other member's channel.
            List<String> call = calls.get(r.p("videoUid"));
            if (call != null && ("ENDED".equals(r.b("status")) || "DECLINED".equals(r.b("status")))) {
                for (String uid : call) {
                    if (!uid.equals(r.me.uid)) s.realtime.trigger("private-" + uid, "video-call-ended",
                            o("video_uid", r.p("videoUid"), "status", r.b("status")));
                }
            }
            return done(r);
        });
        s.on("POST", "users/{uid}/conversations/{cov}/start-video-call", r -> {
            Conversation c = st.conversationById(r.p("cov"));
            if (c == null || !c.members.contains(r.me.uid)) return notFound("Conversation");
            String video = UUID.randomUUID().toString();
            r.me.settings.put("video:" + video, "STARTED");
            calls.put(video, new ArrayList<>(c.members));
            // The called member's phone rings: the call comes on its private channel (no ICE servers here).
            for (String uid : c.members) {
                if (!uid.equals(r.me.uid)) s.realtime.trigger("private-" + uid, "incoming-video-call", o("conversation_uid", c.uid,
                        "video_uid", video, "call_from", r.me.uid, "ice_servers", "[]", "call_from_profile",
                        o("profile_attributes", o("username", Json.vl(r.me.username)), "profile_pic", st.pic(base(), r.me))));
            }
            return ok(r, o("video_uid", video, "conversation_uid", c.uid));
        });
        // The realtime replacement's channel authorisation (Pusher's HTTP authoriser: a form with
        // socket_id and channel_name; answers {auth[, channel_data]}): a member's own private channel,
        // the private channel of a member it has a conversation with (for client events such as
        // typing), and the video-call presence channels.
        s.on("POST", "pusher/auth", r -> {
            Map<String, String> form = new java.util.HashMap<>();
            for (String pair : new String(r.raw, StandardCharsets.UTF_8).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) form.put(java.net.URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        java.net.URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
            String socketId = form.get("socket_id"), channel = form.get("channel_name");
            if (socketId == null || channel == null) return err(422, 42200000, "Invalid request", "socket_id and channel_name are required.");
            if (channel.startsWith("presence-videocall.")) {
                String data = o("user_id", r.me.uid, "user_info", o("username", r.me.username)).toString();
                return Res.json(200, o("auth", s.realtime.sign(socketId, channel, data), "channel_data", data));
            }
            Member owner = channel.startsWith("private-") ? st.members.get(channel.substring(8)) : null;
            boolean allowed = owner != null && (owner == r.me || (st.conversation(r.me.uid, owner.uid, false) != null
                    && !r.me.blocks.contains(owner.uid) && !owner.blocks.contains(r.me.uid)));
            if (!allowed) return err(403, 40301001, "Forbidden", "This channel cannot be joined.");
            return Res.json(200, o("auth", s.realtime.sign(socketId, channel, null)));
        });
        s.pub("POST", "mixpanel/track", this::record);
        s.pub("POST", "mixpanel/profile-view", this::record);
        s.pub("POST", "events", this::record);
        s.pub("POST", "fraud-check", r -> {
            st.events.add(o("fraud-check", r.body));
            return o("status", StubServer.OK, "response", o("fraud_score", 0));
        });
        s.pub("GET", "suggest-name", this::suggestName);
        s.pub("GET", "suggest-name/suggest-name", this::suggestName);
        s.pub("GET", "location", r -> {
            String q = r.q("query", "").toLowerCase();
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("places"))
                if (!q.isEmpty() && s(e.getAsJsonObject(), "name").toLowerCase().contains(q)) out.add(e);
            return o("status", StubServer.OK, "data", out);
        });
        s.pub("GET", "tc/active-consent-contents", r -> o("status", StubServer.OK, "response", o("contents", Json.obj(st.seed, "consent"))));
        s.pub("GET", "enums", r -> {
            String key = r.q("keytype", "");
            JsonElement e = Json.obj(st.seed, "enums").get(key);
            if (e == null) return notFound("Enum " + key);
            return o("status", StubServer.OK, "response", e);
        });
        s.pub("GET", "users/zipcode", r -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("zipcodes")) {
                JsonObject z = e.getAsJsonObject();
                if (s(z, "zip_code").equals(r.q("zipcode")) && s(z, "country_abbr").equalsIgnoreCase(r.q("country", s(z, "country_abbr"))))
                    out.add(z);
            }
            return out.size() == 0 ? notFound("Zip code") : o("status", StubServer.OK, "response", out);
        });

        // ---- own profile, locations, photos ----
        s.on("GET", "users/{uid}/profile", this::profile);
        s.on("PUT", "users/{uid}/profile", this::saveProfile);
        s.on("GET", "users/{uid}/validate-username", r -> {
            String name = r.q("username", "");
            if (!name.matches("[A-Za-z0-9_.-]{3,20}")) return err(422, 42200009, "Invalid username", "Use 3 to 20 letters or digits.");
            Member owner = byUsername(name);
            return owner == null || owner == r.me ? done(r) : err(422, 42200010, "Username taken", "This username already exists.");
        });
        s.on("GET", "users/{uid}/locations", r -> ok(r, o("locations", locations(r.me))));
        s.on("POST", "users/{uid}/locations", this::addLocation);
        s.on("PUT", "users/{uid}/locations/{loc}", this::updateLocation);
        s.on("DELETE", "users/{uid}/locations/{loc}", r -> {
            Loc l = loc(r);
            if (l == null) return notFound("Location");
            // not one of the two location codes the app words itself: its message and detail are shown
            if (l.primary) return err(422, 42200025, "Location not deleted", "Your primary location can't be deleted. Make another location primary first.");
            r.me.locations.remove(l);
            return ok(r, o("locations", locations(r.me)));
        });
        s.on("GET", "users/{uid}/locations/legacy-locations", r -> ok(r, o("countries", legacy(null))));
        s.on("GET", "users/{uid}/locations/legacy-locations/{country}", r -> ok(r, o("regions", legacy(countryCode(r.p("country"))))));
        s.on("GET", "users/{uid}/locations/legacy-locations/{country}/{region}", r -> {
            JsonArray cities = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("places")) {
                JsonObject p = e.getAsJsonObject();
                if (s(p, "country").equals(countryCode(r.p("country"))) && s(p, "region").equals(r.p("region")))
                    cities.add(o("id", s(p, "placeId"), "name", s(p, "city"), "lat", p.get("latitude"), "lon", p.get("longitude")));
            }
            return ok(r, o("cities", cities));
        });
        s.on("GET", "users/{uid}/photos/s3photo", r -> uploadSlot(r, true));
        s.on("GET", "users/{uid}/conversations/{cov}/s3photo", r -> uploadSlot(r, false));
        s.pub("PUT", "s3/upload/{file}", r -> {
            if (!st.uploads.containsKey(r.p("file"))) return new Res(403, "text/plain", "unknown upload".getBytes(StandardCharsets.UTF_8));
            st.uploads.put(r.p("file"), r.raw);
            return new Res(200, "text/plain", new byte[0]);
        });
        // The app's own newest package, offered by metadata.site.gp_app (the in-app update).
        s.pub("GET", "downloads/{file}", r -> {
            String file = Json.s(Json.obj(st.seed, "downloads"), r.p("file"));
            return file == null ? notFound("File") : new Res(200, "application/vnd.android.package-archive", file.getBytes(StandardCharsets.UTF_8));
        });
        s.pub("GET", "s3/photos/{file}", r -> {
            String uid = r.p("file").replaceFirst("\\.jpg$", "");
            byte[] bytes = st.uploads.get(uid);
            // A seeded photo has no upload: it is served the one plain placeholder image.
            if (bytes == null && st.members.values().stream().anyMatch(m -> photo(m, uid) != null)) bytes = st.placeholder;
            if (bytes == null || bytes.length == 0) return new Res(404, "text/plain", "not uploaded".getBytes(StandardCharsets.UTF_8));
            Res res = new Res(200, bytes == st.placeholder ? "image/png" : "image/jpeg", bytes);
            res.headers.put("ETag", "\"" + md5(bytes) + "\"");
            return res;
        });
        s.on("POST", "users/{uid}/photos/s3photo", r -> {
            String uid = r.b("photo_uid");
            byte[] bytes = uid == null ? null : st.uploads.get(uid);
            if (bytes == null || bytes.length == 0) return err(422, 42200011, "Upload missing", "The photo has not been uploaded.");
            if (r.me.photos.size() >= 30) return err(422, 40306020, "Limit reached", "You have reached the photo limit.");
            Photo p = new Photo();
            p.uid = uid;
            p.isPrivate = truthy(r.b("is_private"));
            p.sequence = r.me.photos(p.isPrivate).size();
            p.isDefault = !p.isPrivate && r.me.defaultPhoto() == null;
            r.me.photos.add(p);
            return ok(r, o("photo_uploaded", true, "photo", st.photo(base(), p)));
        });
        s.on("PUT", "users/{uid}/photos/move-to-private", r -> movePhotos(r, Json.list(r.body, "photo_uids"), true));
        s.on("PUT", "users/{uid}/photos/move-to-public", r -> movePhotos(r, Json.list(r.body, "photo_uids"), false));
        s.on("PUT", "users/{uid}/photos/update-order", r -> {
            for (JsonElement e : r.body.getAsJsonArray("data")) {
                Photo p = photo(r.me, s(e.getAsJsonObject(), "uid"));
                if (p != null) p.sequence = Integer.parseInt(s(e.getAsJsonObject(), "media_sequence"));
            }
            return done(r);
        });
        s.on("PUT", "users/{uid}/photos/{photo}/move-to-private", r -> movePhotos(r, List.of(r.p("photo")), true));
        s.on("PUT", "users/{uid}/photos/{photo}", r -> {
            Photo p = photo(r.me, r.p("photo"));
            if (p == null) return notFound("Photo");
            if (truthy(r.b("is_default"))) {
                if (p.isPrivate) return err(422, 42200012, "Private photo", "A private photo cannot be the main photo.");
                for (Photo other : r.me.photos) other.isDefault = other == p;
            }
            return done(r);
        });
        s.on("DELETE", "users/{uid}/photos/{photo}", r -> deletePhotos(r, List.of(r.p("photo"))));
        s.on("DELETE", "users/{uid}/photos", r -> deletePhotos(r, r.query.getOrDefault("photo_uids[]", List.of())));
        s.on("POST", "users/{uid}/update-profile-flag", r -> {
            if ("google".equalsIgnoreCase(r.b("platform")) && !truthy(r.b("value"))) r.me.settings.remove("google_uid");
            return done(r);
        });
        s.on("PUT", "users/{uid}/flag-social-media-connection", r -> {
            if (truthy(r.b("value"))) r.me.settings.put("google_uid", r.b("uid"));
            else r.me.settings.remove("google_uid");
            return done(r);
        });

        // ---- discover ----
        s.on("GET", "users/{uid}/discover", r -> ok(r, discover(r)));
        s.on("GET", "search/discover", r -> o("status", StubServer.OK, "data", o("response", discover(r))));
        s.on("POST", "users/{uid}/discover/save-filter", r -> {
            saveFilter(r.me, r.body);
            return ok(r, o("has_verification_badge", false, "verification_phase", 0, "filters", filters(r.me)));
        });
        s.on("PUT", "users/{uid}/discover", r -> {
            for (String uid : r.query.getOrDefault("member_profile_uid[]", List.of())) r.me.swiped.add(uid);
            return done(r);
        });
        s.on("GET", "users/{uid}/un-authorized-access-log", r -> {
            // Read once: the log is shown to the member, then counts as seen.
            String countries = r.me.foreignSignIns;
            r.me.foreignSignIns = "";
            return ok(r, o("un-authorized-access-log-locations", countries));
        });
        s.on("GET", "users/{uid}/2fa-recovery-code", r -> ok(r, o("2fa-recovery-code", r.me.recoveryCode)));
        // The member saw the recovery code (the app sends {}): no more reminders; the code noted down stays the one that resets 2FA.
        s.on("PUT", "users/{uid}/2fa-recovery-code", r -> {
            r.me.settings.put("2fa_recovery_code_notified", "1");
            return ok(r, o("2fa-recovery-code", r.me.recoveryCode));
        });

        // ---- search ----
        s.on("GET", "users/{uid}/search", r -> ok(r, search(r)));
        s.on("GET", "search", r -> o("status", StubServer.OK, "data", o("response", search(r))));
        s.on("POST", "users/{uid}/views/lightbox-data-by-profile-uids", r -> {
            JsonArray out = new JsonArray();
            for (String uid : r.b("memberUids").split(",")) {
                Member m = st.members.get(uid.trim());
                if (m == null) continue;
                boolean access = m.photoGrants.contains(r.me.uid);
                JsonArray photos = new JsonArray();
                for (Photo p : m.photos) if (!p.isPrivate || access) photos.add(st.photo(base(), p));
                out.add(o("profile_uid", m.uid, "has_requested_private_photo", m.photoRequests.contains(r.me.uid),
                        "private_photo_access", access, "private_count", m.photos(true).size(), "photos", photos));
            }
            return ok(r, o("photos", out));
        });
        s.on("GET", "users/{uid}/savedsearches", r -> ok(r, o("savedsearches", r.me.savedSearches)));
        s.on("POST", "users/{uid}/savedsearches", r -> {
            if (r.b("name") == null || r.b("name").isBlank()) return err(422, 42200013, "Name required", "Give the search a name.");
            r.me.savedSearches.add(o("uid", UUID.randomUUID().toString(), "name", r.b("name"), "parameter_string", r.b("searchparams")));
            return ok(r, o("savedsearches", r.me.savedSearches));
        });
        s.on("DELETE", "users/{uid}/savedsearches/{id}", r -> r.me.savedSearches.removeIf(x -> r.p("id").equals(s(x, "uid")))
                ? ok(r, o("savedsearches", r.me.savedSearches)) : notFound("Saved search"));
        s.on("POST", "users/{uid}/search/save-last-search", r -> {
            r.me.lastSearch = r.b("last_search");
            return done(r);
        });
        s.on("PUT", "users/{uid}/settings/update-profile-nag-bar-status", r -> {
            r.me.settings.put("nag_bar:" + r.b("id"), r.b("status"));
            return done(r);
        });

        // ---- interests ----
        s.on("GET", "users/{uid}/views/viewed-by", r -> interests(r, "profiles", viewedMe(r.me), true));
        s.on("GET", "users/{uid}/favorited-by", r -> interests(r, "favorited_by", favoritedMe(r.me), true));
        s.on("GET", "users/{uid}/favorites", r -> interests(r, "favorites", myFavorites(r.me), false));

        // ---- member profile and member actions ----
        s.on("GET", "users/{uid}/views/{member}", r -> {
            Member m = member(r);
            if (m == null || m.blocks.contains(r.me.uid)) return notFound("Profile");
            m.viewers.put(r.me.uid, System.currentTimeMillis());
            return ok(r, o("has_verification_badge", false, "verification_phase", 0, "profile", memberProfile(r.me, m)));
        });
        s.on("GET", "users/profileview/{uid}/{member}", r -> {
            Member m = member(r);
            if (m == null) return notFound("Profile");
            m.viewers.put(r.me.uid, System.currentTimeMillis());
            return done(r);
        });
        s.on("GET", "users/{uid}/member-notes/{member}", r -> {
            Note n = r.me.notes.get(r.p("member"));
            return ok(r, o("member_note", n == null ? "" : o("note", n.text, "updated_at", Json.ts(n.updated))));
        });
        for (String verb : new String[] {"POST", "PUT"}) {
            s.on(verb, "users/{uid}/member-notes/{member}", r -> {
                if (member(r) == null) return notFound("Member");
                String text = r.q("note", r.b("note"));
                if (text == null || text.isBlank()) return err(422, 42200014, "Empty note", "Write a note first.");
                Note n = new Note();
                n.text = text;
                n.updated = System.currentTimeMillis();
                r.me.notes.put(r.p("member"), n);
                return done(r);
            });
        }
        s.on("DELETE", "users/{uid}/member-notes/{member}", r -> r.me.notes.remove(r.p("member")) != null ? done(r) : notFound("Note"));
        s.on("POST", "users/{uid}/favorites/{member}", r -> {
            if (member(r) == null) return notFound("Member");
            r.me.favorites.add(r.p("member"));
            if ("1".equals(r.q("markDiscovered"))) r.me.swiped.add(r.p("member"));
            return "boolean".equals(r.q("return")) ? ok(r, true) : ok(r, o("favorites", "added"));
        });
        s.on("DELETE", "users/{uid}/favorites/{member}", r -> r.me.favorites.remove(r.p("member")) ? ok(r, o("favorites", "removed")) : notFound("Favorite"));
        relation("hides", m -> m.hides);
        relation("blocks", m -> m.blocks);
        s.on("DELETE", "users/{uid}/photo-permissions/delete-all", r -> {
            r.me.photoGrants.clear();
            return done(r);
        });
        relation("photo-permissions", m -> m.photoGrants);
        s.on("GET", "users/{uid}/request-more-upload-photo/{member}", this::request);
        s.on("GET", "users/{uid}/requestbackgroundverify/{member}", this::request);
        s.on("POST", "users/{uid}/request-photos", r -> {
            Member m = st.members.get(r.b("member_uid"));
            if (m == null) return notFound("Member");
            if (m.photos(true).isEmpty()) return err(422, 42200015, "No private photos", "This member has no private photos.");
            m.photoRequests.add(r.me.uid);
            return done(r);
        });
        s.pub("GET", "sites/{site}/report-types/1/reasons", r -> o("status", StubServer.OK, "response",
                o("report_reasons", st.seed.getAsJsonArray("report_reasons"))));
        s.on("POST", "sites/{site}/reports", r -> {
            String body = new String(r.raw, StandardCharsets.ISO_8859_1);
            String member = part(body, "member_uid");
            if (member == null || !st.members.containsKey(member)) return notFound("Member");
            r.me.reported.add(member);
            st.reports.add(o("user_uid", r.me.uid, "member_uid", member, "reportreason_id", part(body, "reportreason_id"),
                    "description", part(body, "description")));
            return done(r);
        });

        new Messages().register();
        new Settings().register();
        new Billing().register();
    }

    // ---- auth ----

    private Object versionCheck(Req r) {
        r.me = st.byToken(r.authorization);
        String min = s(st.seed, "min_app_version", "0");
        if (compareVersions(r.q("app_version", "0"), min) < 0)
            return o("status", "error", "error", o("code", 42600001, "message", "Update required", "message_detail", "Please update the app to continue."));
        return ok(r, new JsonObject());
    }

    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Integer.compare(i < x.length ? num(x[i]) : 0, i < y.length ? num(y[i]) : 0);
            if (c != 0) return c;
        }
        return 0;
    }

    private static int num(String v) {
        String d = v.replaceAll("\\D.*", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private Object profileAttributes(Req r) {
        r.me = st.byToken(r.authorization);
        JsonObject attrs = new JsonObject();
        for (Map.Entry<String, JsonElement> e : st.attributes.entrySet()) attrs.add(e.getKey(), o("select", e.getValue()));
        attrs.add("seeking_tags_search", o("select", st.table("seeking_tags")));
        JsonArray heights = new JsonArray();
        JsonObject conversion = new JsonObject();
        for (int cm = 137; cm <= 213; cm++) {
            String value = String.valueOf(cm);
            heights.add(o("id", String.valueOf(cm), "value", value));
            int inches = (int) Math.round(cm / 2.54);
            conversion.add(value, o("id", String.valueOf(cm), "feet", String.valueOf(inches / 12), "inches", String.valueOf(inches % 12)));
        }
        attrs.add("height", o("select", heights, "conversion", conversion));
        attrs.add("gender_preference", o("select", a(o("id", Store.PREF_MALE, "value", "male"), o("id", Store.PREF_FEMALE, "value", "female"))));
        JsonArray months = new JsonArray();
        for (int i = 1; i <= 12; i++) months.add(o("id", String.valueOf(i), "value", java.time.Month.of(i).getDisplayName(java.time.format.TextStyle.FULL, java.util.Locale.ENGLISH)));
        attrs.add("birthday_month", o("select", months));
        attrs.add("birthday_day", o("select", range(1, 31)));
        int year = LocalDate.now(ZoneOffset.UTC).getYear();
        attrs.add("birthday_year", o("select", range(year - 99, year - 18)));
        return ok(r, o("is_new_tc", false, "profile-attributes", attrs));
    }

    private static JsonArray range(int from, int to) {
        JsonArray out = new JsonArray();
        for (int i = from; i <= to; i++) out.add(o("id", String.valueOf(i), "value", String.valueOf(i)));
        return out;
    }

    /** Wrong-password sign-ins after which the account asks its owner to reset the password. */
    private static final int MAX_FAILED_SIGN_INS = 5;

    private Object login(Req r) {
        Member m = null;
        if (r.b("social_token") != null) {
            for (Member x : st.members.values()) if (r.b("social_token").equals(x.settings.get("google_uid"))) m = x;
        } else if (r.b("mobile_token") != null) {
            String mobile = st.outbox.remove("mobile_token:" + r.b("mobile_token"));
            for (Member x : st.members.values()) if (mobile != null && mobile.equals(x.mobile)) m = x;
        } else {
            if (captchaRequired() && (r.b("h-captcha-response") == null || r.b("h-captcha-response").isEmpty()))
                return err(422, 50001061, "Captcha required", "Please complete the captcha.");
            m = st.byEmail(r.b("email"));
            if (m != null && !m.password.equals(r.b("password"))) {
                m.failedSignIns++;
                m = null;
            }
            if (m == null) st.failedLogins++;
        }
        if (m == null || m.deleted) return err(401, 40101003, "Login failed", "The email or password you entered is incorrect.");
        st.failedLogins = 0;
        if (m.suspended) return err(403, 40308054, "Account suspended", "This account has been suspended.");
        if (m.ipCheck) return o("status", StubServer.OK, "response", o("required_ip_check", true, "user_uid", m.uid));
        m.disabled = false;
        if (m.tfaEnabled) {
            String verify = UUID.randomUUID().toString();
            st.pendingLogins.put(verify, m.uid);
            return o("status", StubServer.OK, "response", o("security_2fa_enabled", true, "security_2fa_type", m.tfaType,
                    "verify_token", verify, "mobile_mask", Store.mask(m.mobile), "user_uid", m.uid));
        }
        return session(r, m);
    }

    private boolean captchaRequired() {
        return st.failedLogins >= Store.CAPTCHA_AFTER;
    }

    /** A logged-in answer: token (sent back verbatim as Authorization), uid, api key and secret, and metadata. */
    private Object session(Req r, Member m) {
        r.me = m;
        return s.ok(r, o("token", st.issueToken(m), "user_uid", m.uid, "api_key", m.apiKey, "api_secret", m.apiSecret,
                "security_2fa_enabled", false, "security_2fa_type", "", "verify_token", ""));
    }

    private Object secondFactor(Req r, boolean google) {
        Member m = st.members.get(st.pendingLogins.get(r.b("verify_token")));
        if (m == null) return err(401, 40101013, "Session expired", "Please log in again.");
        String code = r.b("code");
        boolean right = google ? Totp.matches(m.tfaSecret, code)
                : code != null && code.equals(st.outbox.get(m.mobile.isEmpty() ? m.uid : m.mobile));
        if (!right) return err(422, 40107031, "Invalid code", "The code you entered is incorrect.");
        st.pendingLogins.remove(r.b("verify_token"));
        return session(r, m);
    }

    private Object join(Req r) {
        String email = r.b("email");
        // A Google join carries the One Tap ID token in place of e-mail and password; it then logs in as social_token.
        String google = truthy(r.b("from_google")) ? r.b("google_token") : null;
        if (google != null && (google.isEmpty() || google.equals("null")))
            return err(422, 42200016, "Google sign-up unavailable", "Sign up with e-mail and password.");
        for (Member x : st.members.values())
            if (google != null && google.equals(x.settings.get("google_uid")))
                return err(422, 42200003, "Already joined", o("email", a(o("message", "This Google account has already joined."))));
        if (google != null) {
            email = "";
        } else if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))
            return err(422, 42200006, "Invalid e-mail", o("email", a(o("message", "Enter a valid e-mail address."))));
        if (!email.isEmpty() && st.byEmail(email) != null)
            return err(422, 42200003, "E-mail taken", o("email", a(o("message", "The email has already been taken."))));
        String pw = google != null ? UUID.randomUUID().toString() : r.b("password");
        if (pw == null || pw.length() < 6)
            return err(422, 42200001, "Invalid password", o("password", a(o("message", "The password must have at least 6 characters."))));
        Member m = new Member();
        if (r.b("dob") != null) {
            LocalDate dob = Instant.ofEpochSecond(Long.parseLong(r.b("dob").replaceAll("\\..*", ""))).atZone(ZoneOffset.UTC).toLocalDate();
            if (dob.plusYears(18).isAfter(LocalDate.now(ZoneOffset.UTC)))
                return err(422, 42200008, "Under age", o("age", a(o("message", "You must be at least 18 years old."))));
            m.birthday = dob.toString();
        }
        m.id = st.members.size() + 1;
        m.uid = UUID.randomUUID().toString();
        m.email = email.trim();
        m.password = pw;
        m.username = "";
        m.sex = Store.SEX_FEMALE.equals(r.b("sex")) ? Store.SEX_FEMALE : Store.SEX_MALE;
        m.accountType = Store.TYPE_ATTRACTIVE.equals(r.b("account_type")) ? Store.TYPE_ATTRACTIVE : Store.TYPE_GENEROUS;
        List<String> prefs = Json.list(r.body, "gender_preference");
        if (!prefs.isEmpty()) m.genderPref = prefs;
        m.euResident = truthy(r.b("is_eu_resident"));
        if (google != null) m.settings.put("google_uid", google);
        st.members.put(m.uid, m);
        return session(r, m);
    }

    private Object suggestName(Req r) {
        List<String> names = Json.list(st.seed, "female".equalsIgnoreCase(r.q("sex")) ? "names_female" : "names_male");
        for (int tries = 0; tries < 50; tries++) {
            String first = names.get(random.nextInt(names.size()));
            String name = first + (10 + random.nextInt(990));
            if (byUsername(name) == null)
                return o("status", StubServer.OK, "data", o("username", name, "fname", first, "lname", ""));
        }
        return err(503, 50300001, "No name", "Try again.");
    }

    private Object record(Req r) {
        st.events.add(o("path", r.path, "body", r.body));
        return o("status", StubServer.OK);
    }

    private Object request(Req r) {
        Member m = member(r);
        if (m == null) return notFound("Member");
        m.settings.put("request:" + r.path.split("/")[2] + ":" + r.me.uid, "1");
        return done(r);
    }

    private interface Rel {
        Set<String> of(Member m);
    }

    /** POST adds, DELETE removes one member to or from one of the own member sets. */
    private void relation(String name, Rel rel) {
        s.on("POST", "users/{uid}/" + name + "/{member}", r -> {
            if (member(r) == null) return notFound("Member");
            rel.of(r.me).add(r.p("member"));
            return ok(r, o(name.replace('-', '_'), "added"));
        });
        s.on("DELETE", "users/{uid}/" + name + "/{member}", r -> rel.of(r.me).remove(r.p("member"))
                ? ok(r, o(name.replace('-', '_'), "removed")) : notFound("Member"));
    }

    // ---- profile ----

    private Member byUsername(String name) {
        for (Member m : st.members.values()) if (m.username != null && m.username.equalsIgnoreCase(name)) return m;
        return null;
    }

    private JsonObject photosOf(Member m, boolean withPrivate) {
        Photo def = m.defaultPhoto();
        JsonObject out = new JsonObject();
        if (def != null) out.add("default", st.photo(base(), def));
        JsonArray pub = new JsonArray(), priv = new JsonArray();
        for (Photo p : m.photos(false)) if (p != def) pub.add(st.photo(base(), p));
        if (withPrivate) for (Photo p : m.photos(true)) priv.add(st.photo(base(), p));
        out.add("public", o("approved", pub, "pending", a(), "denied", a(), "count", m.photos(false).size()));
        out.add("private", o("approved", priv, "pending", a(), "denied", a(), "count", m.photos(true).size()));
        return out;
    }

    private JsonArray locations(Member m) {
        JsonArray out = new JsonArray();
        List<Loc> primaryFirst = new ArrayList<>(m.locations);
        primaryFirst.sort(Comparator.comparing((Loc l) -> !l.primary)); // the screens take the first row as the primary
        for (Loc l : primaryFirst)
            out.add(o("uid", l.uid, "name", l.name(), "city", l.city, "region", l.region, "country", l.country,
                    "country_code", l.countryCode, "lat", String.valueOf(l.lat), "lon", String.valueOf(l.lon),
                    "zip", l.zip, "is_primary", l.primary ? "1" : "0"));
        return out;
    }

    private Object profile(Req r) {
        Member me = r.me;
        if (me.failedSignIns >= MAX_FAILED_SIGN_INS)
            return err(403, 40301060, "Too many sign-in attempts", "Reset your password to keep the account safe.");
        JsonObject answers = new JsonObject();
        JsonArray questions = new JsonArray();
        for (int i = 0; i < me.securityAnswers.size(); i++) {
            JsonObject ans = me.securityAnswers.get(i);
            answers.add(String.valueOf(i + 1), o("is_custom", s(ans, "is_custom", "0"), "question_id", s(ans, "question_id"),
                    "answer_text", s(ans, "answer_text"), "question_text", s(ans, "question_text")));
        }
        for (JsonElement q : st.seed.getAsJsonArray("security_questions")) questions.add(q);
        JsonObject profile = o("uid", me.uid, "username", me.username, "email", me.email, "sex", Store.sexText(me.sex),
                "age", String.valueOf(me.age()), "photos", photosOf(me, true), "profile_nag_steps", st.nagSteps(me),
                "is_any_attribute_denied_before", false, "age_updated_count", "0", "display_wishlist", "0", "total_gift_sent", "0",
                "profile_attributes", st.attributesOf(me, P1_ATTRS), "in_moderation", new JsonObject(),
                "locations", locations(me), "password_type", "permanent",
                "badges", o("google", o("value", me.settings.containsKey("google_uid"), "uid", me.settings.getOrDefault("google_uid", ""))),
                "security_settings", o("security_2fa_enabled", me.tfaEnabled, "security_user_mobile", me.mobile,
                        "security_2fa_type", me.tfaType, "security_question", !me.securityAnswers.isEmpty()),
                "security_questions", questions, "security_answers", answers);
        return ok(r, o("profile", profile));
    }

    private Object saveProfile(Req r) {
        Member me = r.me;
        String name = r.b("username");
        if (name != null && !name.equals(me.username)) {
            if (!name.matches("[A-Za-z0-9_.-]{3,20}"))
                return err(422, 42200009, "Invalid username", o("username", a(o("message", "Use 3 to 20 letters or digits."))));
            Member owner = byUsername(name);
            if (owner != null && owner != me)
                return err(422, 42200010, "Username taken", o("username", a(o("message", "The username already exists."))));
            me.username = name;
        }
        for (String attr : Store.TEXT_ATTRS) if (r.b(attr) != null) me.attrs.put(attr, r.b(attr));
        for (String attr : Store.SELECT_ATTRS) {
            String v = r.b(attr);
            if (v == null) continue;
            if (!v.isEmpty() && st.valueOf(attr, v) == null)
                return err(422, 42200017, "Invalid value", o(attr, a(o("message", "The selected " + attr + " is invalid."))));
            me.attrs.put(attr, v);
        }
        if (r.body.has("seeking_tags")) {
            me.seekingTags.clear();
            me.seekingTags.addAll(Json.list(r.body, "seeking_tags"));
        }
        if (r.body.has("gender_preference")) me.genderPref = Json.list(r.body, "gender_preference");
        if (r.b("preferred_min_age") != null) me.minAge = Integer.parseInt(r.b("preferred_min_age"));
        if (r.b("preferred_max_age") != null) me.maxAge = Integer.parseInt(r.b("preferred_max_age"));
        if (me.minAge > me.maxAge) return err(422, 42200018, "Invalid ages", o("age", a(o("message", "The minimum age is above the maximum."))));
        if (r.b("display_wishlist") != null) me.settings.put("display_wishlist", r.b("display_wishlist"));
        return ok(r, new JsonObject());
    }

    private Loc loc(Req r) {
        for (Loc l : r.me.locations) if (l.uid.equals(r.p("loc"))) return l;
        return null;
    }

    /** The seeded retention offer, until taken or turned down by a cancel. */
    private static boolean offerOpen(Member m) {
        return m.cancelOffer != null && !m.settings.containsKey("offer_accepted") && !m.settings.containsKey("offer_declined");
    }

    private Res fillLocation(Loc l, Req r) {
        String lat = r.b("lat"), lon = r.b("lon");
        if (lat == null || lon == null || r.b("city") == null)
            return err(422, 40012016, "Invalid location", "Choose a location from the list.");
        l.lat = Double.parseDouble(lat);
        l.lon = Double.parseDouble(lon);
        l.city = r.b("city");
        l.region = s(r.body, "region", "");
        l.country = s(r.body, "country", "");
        l.zip = s(r.body, "zip", "");
        for (JsonElement e : st.seed.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            if (s(p, "city").equalsIgnoreCase(l.city) && (s(p, "country").equalsIgnoreCase(l.country) || l.country.length() > 2))
                l.countryCode = s(p, "country");
        }
        if (l.countryCode.isEmpty() && l.country.length() == 2) l.countryCode = l.country;
        return null;
    }

    private Object addLocation(Req r) {
        Member me = r.me;
        if (r.b("birthday_year") != null) {
            LocalDate dob = LocalDate.of(Integer.parseInt(r.b("birthday_year")), Integer.parseInt(r.b("birthday_month")),
                    Integer.parseInt(r.b("birthday_day")));
            if (dob.plusYears(18).isAfter(LocalDate.now(ZoneOffset.UTC)))
                return err(422, 42200008, "Under age", o("age", a(o("message", "You must be at least 18 years old."))));
            me.birthday = dob.toString();
        }
        if (r.b("username") != null) {
            Member owner = byUsername(r.b("username"));
            if (owner != null && owner != me)
                return err(422, 42200010, "Username taken", o("username", a(o("message", "The username already exists."))));
            me.username = r.b("username");
        }
        // the onboarding step (the one caller sending no zip) sets where a member who isn't premium is
        if (!r.body.has("zip") && !me.premium && !me.locations.isEmpty()) {
            Res bad = fillLocation(me.primary(), r);
            return bad != null ? bad : ok(r, o("location", o("uid", me.primary().uid), "locations", locations(me)));
        }
        // one location unless premium (more are a premium feature; a code the app maps to no text of its own, so it shows these words), three at most
        if (!me.premium && !me.locations.isEmpty()) return err(422, 40012014, "Location limit", "Upgrade to add more locations.");
        if (me.locations.size() >= 3) return err(422, 40012013, "Location limit", "You already have three locations.");
        Loc l = new Loc();
        Res bad = fillLocation(l, r);
        if (bad != null) return bad;
        l.primary = me.locations.isEmpty();
        me.locations.add(l);
        return ok(r, o("location", o("uid", l.uid), "locations", locations(me)));
    }

    private Object updateLocation(Req r) {
        Loc l = loc(r);
        if (l == null) return notFound("Location");
        if ("1".equals(r.q("is_primary"))) {
            for (Loc other : r.me.locations) other.primary = other == l;
        } else {
            Res bad = fillLocation(l, r);
            if (bad != null) return bad;
        }
        return ok(r, o("locations", locations(r.me)));
    }

    /** The country code of a legacy country id (seed "legacy_countries"), else the id itself. */
    private String countryCode(String id) {
        for (Map.Entry<String, JsonElement> e : Json.obj(st.seed, "legacy_countries").entrySet())
            if (id.equals(s(e.getValue().getAsJsonObject(), "id"))) return e.getKey();
        return id;
    }

    private static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /** Countries (country == null) or the regions of one country, from the seed's places. */
    private JsonArray legacy(String country) {
        JsonArray out = new JsonArray();
        Set<String> seen = new java.util.LinkedHashSet<>();
        for (JsonElement e : st.seed.getAsJsonArray("places")) {
            JsonObject p = e.getAsJsonObject();
            String id = country == null ? s(p, "country") : s(p, "region");
            JsonObject legacy = Json.obj(Json.obj(st.seed, "legacy_countries"), id);
            if ((country == null || s(p, "country").equals(country)) && seen.add(id))
                out.add(country == null && legacy.size() > 0 ? o("id", s(legacy, "id"), "name", s(legacy, "name")) : o("id", id, "name", id));
        }
        return out;
    }

    private Object uploadSlot(Req r, boolean profile) {
        if (profile && r.me.photos.size() >= 30) return err(422, 40306020, "Limit reached", "You have reached the photo limit.");
        String uuid = UUID.randomUUID().toString();
        st.uploads.put(uuid, new byte[0]);
        String url = base() + "s3/photos/" + uuid + ".jpg";
        return ok(r, o("uuid", uuid, "upload", base() + "s3/upload/" + uuid, "url", profile ? o("original", url, "original2x", url) : el(url)));
    }

    private static JsonElement el(String v) {
        return Json.el(v);
    }

    private Photo photo(Member m, String uid) {
        for (Photo p : m.photos) if (p.uid.equals(uid)) return p;
        return null;
    }

    private Object movePhotos(Req r, List<String> uids, boolean toPrivate) {
        for (String uid : uids) {
            Photo p = photo(r.me, uid);
            if (p == null) return notFound("Photo");
            p.isPrivate = toPrivate;
            p.sequence = r.me.photos(toPrivate).size();
            if (toPrivate && p.isDefault) {
                p.isDefault = false;
                Photo next = r.me.defaultPhoto();
                if (next != null) next.isDefault = true;
            }
        }
        return done(r);
    }

    private Object deletePhotos(Req r, List<String> uids) {
        for (String uid : uids) if (photo(r.me, uid) == null) return notFound("Photo");
        r.me.photos.removeIf(p -> uids.contains(p.uid));
        if (r.me.defaultPhoto() != null) r.me.defaultPhoto().isDefault = true;
        return done(r);
    }

    // ---- discover and search ----

    private JsonObject filters(Member me) {
        JsonObject f = new JsonObject();
        Loc l = me.primary();
        f.addProperty("radius", me.discoverFilter.getOrDefault("radius", "100"));
        f.addProperty("min-age", me.discoverFilter.getOrDefault("min-age", String.valueOf(me.minAge)));
        f.addProperty("max-age", me.discoverFilter.getOrDefault("max-age", String.valueOf(Math.min(me.maxAge, 99))));
        // a gender key only when on: the app turns the switch on when the key is there
        if (truthy(me.discoverFilter.getOrDefault("male", me.genderPref.contains(Store.PREF_MALE) ? "1" : "0"))) f.addProperty("male", "1");
        if (truthy(me.discoverFilter.getOrDefault("female", me.genderPref.contains(Store.PREF_FEMALE) ? "1" : "0"))) f.addProperty("female", "1");
        f.addProperty("user_location", me.discoverFilter.getOrDefault("user_location", l.uid));
        f.addProperty("lat", me.discoverFilter.getOrDefault("lat", String.valueOf(l.lat)));
        f.addProperty("lon", me.discoverFilter.getOrDefault("lon", String.valueOf(l.lon)));
        f.addProperty("city", me.discoverFilter.getOrDefault("city", l.city));
        f.addProperty("region", me.discoverFilter.getOrDefault("region", l.region));
        f.addProperty("country", me.discoverFilter.getOrDefault("country", l.country));
        return f;
    }

    private static final List<String> FILTER_KEYS = List.of("radius", "min-age", "max-age", "male", "female", "user_location",
            "lat", "lon", "city", "region", "country");

    private void saveFilter(Member me, JsonObject values) {
        boolean sexGiven = values.has("male") || values.has("female");
        for (String k : FILTER_KEYS) {
            String v = s(values, k);
            if (v != null) me.discoverFilter.put(k, v);
            else if (sexGiven && (k.equals("male") || k.equals("female"))) me.discoverFilter.put(k, "0");
        }
    }

    private JsonObject discover(Req r) {
        Member me = r.me;
        JsonObject given = new JsonObject();
        for (String k : FILTER_KEYS) if (r.q(k) != null) given.addProperty(k, r.q(k));
        if (given.size() > 0 && "true".equals(r.q("save"))) saveFilter(me, given);
        JsonObject f = filters(me);
        if (given.has("male") || given.has("female")) { f.remove("male"); f.remove("female"); }
        for (Map.Entry<String, JsonElement> e : given.entrySet()) f.add(e.getKey(), e.getValue());
        Loc center = new Loc();
        center.lat = Double.parseDouble(s(f, "lat"));
        center.lon = Double.parseDouble(s(f, "lon"));
        int minAge = Integer.parseInt(s(f, "min-age")), maxAge = Integer.parseInt(s(f, "max-age"));
        double radius = Double.parseDouble(s(f, "radius"));
        JsonArray profiles = new JsonArray();
        for (Member m : st.visibleTo(me)) {
            if (me.swiped.contains(m.uid)) continue;
            if (!(m.male() ? truthy(s(f, "male")) : truthy(s(f, "female")))) continue;
            if (m.age() < minAge || m.age() > maxAge || Store.km(center, m.primary()) > radius) continue;
            JsonObject card = st.card(base(), m, me);
            // the card's match check reads favorited_by as "she liked the viewer": liking her back is a match
            card.add("favorited_by", m.favorites.contains(me.uid) ? a(o("profile_id", m.id)) : new JsonArray());
            profiles.add(card);
            if (profiles.size() == PAGE) break;
        }
        return o("has_verification_badge", false, "verification_phase", 0, "filters", f, "profiles", profiles,
                "is_discover_seeking_tags", o("enabled", false));
    }

    private List<String> multi(Req r, String key) {
        List<String> out = new ArrayList<>();
        for (Map.Entry<String, List<String>> e : r.query.entrySet())
            if (e.getKey().equals(key) || e.getKey().matches(java.util.regex.Pattern.quote(key) + "\\[\\d*]")) out.addAll(e.getValue());
        out.removeIf(String::isEmpty);
        return out;
    }

    private JsonObject search(Req r) {
        Member me = r.me;
        int minAge = Integer.parseInt(r.q("min-age", "18")), maxAge = Integer.parseInt(r.q("max-age", "99"));
        int minH = Integer.parseInt(r.q("min-height", "0")), maxH = Integer.parseInt(r.q("max-height", "999"));
        Loc center = me.primary();
        for (Loc l : me.locations) if (l.uid.equals(r.q("user_location"))) center = l;
        if (r.q("lat") != null && r.q("lon") != null) {
            center = new Loc();
            center.lat = Double.parseDouble(r.q("lat"));
            center.lon = Double.parseDouble(r.q("lon"));
        }
        double radius = Double.parseDouble(r.q("radius", "100000"));
        String keyword = r.q("keyword", r.q("username", "")).toLowerCase();
        List<Member> found = new ArrayList<>();
        for (Member m : st.visibleTo(me)) {
            if (!me.genderPref.contains(m.male() ? Store.PREF_MALE : Store.PREF_FEMALE)) continue;
            if (m.age() < minAge || m.age() > maxAge || Store.km(center, m.primary()) > radius) continue;
            int h = Integer.parseInt(m.attrs.getOrDefault("height", "0"));
            if (h != 0 && (h < minH || h > maxH)) continue;
            if (!keyword.isEmpty() && !(m.username + " " + m.attrs.getOrDefault("heading", "")).toLowerCase().contains(keyword)) continue;
            boolean matches = true;
            for (String attr : Store.SELECT_ATTRS) {
                List<String> wanted = multi(r, attr);
                if (!attr.equals("height") && !wanted.isEmpty() && !wanted.contains(m.attrs.get(attr))) matches = false;
            }
            List<String> tags = multi(r, "seeking_tags");
            if (!tags.isEmpty() && tags.stream().noneMatch(m.seekingTags::contains)) matches = false;
            if (matches) found.add(m);
        }
        final Loc from = center;
        String sort = r.q("sortBy", "recently-active");
        if (sort.equals("nearest-location")) found.sort(Comparator.comparingDouble(m -> Store.km(from, m.primary())));
        else if (sort.startsWith("newest")) found.sort(Comparator.comparingLong((Member m) -> m.createdAt).reversed());
        else found.sort(Comparator.comparingLong((Member m) -> m.lastActive).reversed());
        // the Newest tab reads online_status as the join time; the other tabs as the distance
        Shape<Member> card = m -> {
            JsonObject c = st.card(base(), m, me);
            if (sort.startsWith("newest")) c.addProperty("online_status", Json.ts(m.createdAt));
            return c;
        };
        JsonObject page = page(r, found, card);
        StringBuilder last = new StringBuilder();
        for (Map.Entry<String, List<String>> e : r.query.entrySet())
            if (!e.getKey().equals("page") && !e.getKey().equals("with"))
                for (String v : e.getValue()) last.append(last.length() > 0 ? "&" : "").append(e.getKey()).append('=').append(v);
        JsonArray featured = new JsonArray();
        for (Member m : found) if (m.premium && featured.size() < 3) featured.add(card.of(m));
        return o("has_verification_badge", false, "verification_phase", 0, "last_search", last.toString(),
                "featured_members", featured, "profiles", page);
    }

    interface Shape<T> {
        JsonObject of(T item);
    }

    /** {current_page, last_page, per_page, total, data[]} for ?page=N. */
    <T> JsonObject page(Req r, List<T> items, Shape<T> shape) {
        int page = Math.max(1, Integer.parseInt(r.q("page", "1")));
        int last = Math.max(1, (items.size() + PAGE - 1) / PAGE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE; i < Math.min(items.size(), page * PAGE); i++) data.add(shape.of(items.get(i)));
        return o("current_page", page, "last_page", last, "per_page", PAGE, "total", items.size(), "data", data);
    }

    // ---- interests ----

    List<Member> viewedMe(Member me) {
        List<Member> out = new ArrayList<>();
        List<Map.Entry<String, Long>> views = new ArrayList<>(me.viewers.entrySet());
        views.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        for (Map.Entry<String, Long> e : views) {
            Member m = st.members.get(e.getKey());
            if (m != null && st.visibleTo(me).contains(m) && !"1".equals(m.setting("setting_hide_activity_view"))) out.add(m);
        }
        return out;
    }

    List<Member> favoritedMe(Member me) {
        List<Member> out = new ArrayList<>();
        for (Member m : st.visibleTo(me))
            if (m.favorites.contains(me.uid) && !"1".equals(m.setting("setting_hide_activity_favorite"))) out.add(m);
        return out;
    }

    List<Member> myFavorites(Member me) {
        List<Member> out = new ArrayList<>();
        for (String uid : me.favorites) {
            Member m = st.members.get(uid);
            if (m != null && st.visibleTo(me).contains(m)) out.add(m);
        }
        return out;
    }

    static void sortInterests(List<Member> list, String sortBy) {
        if ("last-active".equals(sortBy)) list.sort(Comparator.comparingLong((Member m) -> m.lastActive).reversed());
    }

    private Object interests(Req r, String key, List<Member> list, boolean nag) {
        sortInterests(list, r.q("sortBy"));
        JsonObject out = o("has_verification_badge", false, "verification_phase", 0, key, page(r, list, m -> st.card(base(), m, r.me)));
        if (nag) out.add("profile_nag_steps", st.nagSteps(r.me));
        return ok(r, out);
    }

    // ---- member profile ----

    JsonObject memberProfile(Member me, Member m) {
        Conversation c = st.conversation(me.uid, m.uid, false);
        String fromMe = null, forMe = null;
        if (c != null) for (Message msg : c.messages) {
            if (msg.author.equals(me.uid)) fromMe = Json.ts(msg.at);
            else forMe = Json.ts(msg.at);
        }
        boolean access = m.photoGrants.contains(me.uid);
        JsonObject photos = photosOf(m, access);
        JsonArray favBy = new JsonArray();
        if (me.favorites.contains(m.uid)) favBy.add(o("profile_id", me.id));
        JsonArray locs = new JsonArray();
        for (Loc l : m.locations) locs.add(o("name", l.name(), "country_code", l.countryCode));
        JsonObject attrs = st.attributesOf(m, MP_ATTRS);
        return o("uid", m.uid, "display_wishlist", m.settings.getOrDefault("display_wishlist", "0"), "total_gift_sent", 0,
                "should_display_wishlist_text", false, "photos", photos, "sex", Store.sexText(m.sex), "age", String.valueOf(m.age()),
                "created_at", Json.dt(m.createdAt), "is_premium_member", m.premium ? "1" : "0", "is_diamond_member", "0",
                "is_online", m.online ? "1" : "0", "has_user_requested_more_photo", "1".equals(m.settings.get("request:request-more-upload-photo:" + me.uid)),
                "is_bday_month", LocalDate.parse(m.birthday).getMonth() == LocalDate.now(ZoneOffset.UTC).getMonth(),
                "is_background_checked", "0",
                "last_viewed_member_at", m.viewers.containsKey(me.uid) ? Json.ts(m.viewers.get(me.uid)) : null,
                "last_viewed_user_at", me.viewers.containsKey(m.uid) ? Json.ts(me.viewers.get(m.uid)) : null,
                "favorite_member_at", me.favorites.contains(m.uid) ? Json.ts(System.currentTimeMillis()) : null,
                "favorite_user_at", m.favorites.contains(me.uid) ? Json.ts(System.currentTimeMillis()) : null,
                "last_approved_message_for_me_at", forMe, "last_message_from_me_at", fromMe,
                "is_hidden", me.hides.contains(m.uid), "is_blocked", me.blocks.contains(m.uid),
                "is_member_has_private_photo_permission", me.photoGrants.contains(m.uid),
                "setting_hide_recent_location", m.setting("setting_hide_recent_location"),
                "setting_hide_registration_date", m.setting("setting_hide_registration_date"),
                "setting_hide_activity_online_status", m.setting("setting_hide_activity_online_status"),
                "favorited_by", favBy, "conversation_uid", c == null ? "" : c.uid,
                "lastActivity", o("ipaddr_country", m.primary().country, "updated_at", Json.dt(m.lastActive)),
                "is_user_reported_already", me.reported.contains(m.uid), "has_requested_private_photo", m.photoRequests.contains(me.uid),
                "has_user_requested_background_verification", "1".equals(m.settings.get("request:requestbackgroundverify:" + me.uid)),
                "locations", locs, "profile_attributes", attrs, "badges", Store.badges(),
                "member_note", me.notes.containsKey(m.uid) ? o("note", me.notes.get(m.uid).text) : null);
    }

    // ---- small helpers ----

    private String code() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    private String recoveryCode() {
        return UUID.randomUUID().toString().substring(0, 8).toUpperCase() + "-" + UUID.randomUUID().toString().substring(0, 8).toUpperCase();
    }

    static String md5(byte[] bytes) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha(String text) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A text part of a multipart/form-data body. */
    static String part(String body, String name) {
        int i = body.indexOf("name=\"" + name + "\"");
        if (i < 0) return null;
        int start = body.indexOf("\r\n\r\n", i);
        int end = body.indexOf("\r\n--", start + 4);
        return start < 0 || end < 0 ? null : new String(body.substring(start + 4, end).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    // ---- messages ----

    private final class Messages {
        void register() {
            s.on("GET", "users/{uid}/conversations", this::list);
            s.on("POST", "users/{uid}/conversations/inbox-filter", r -> {
                r.me.inboxFilter = r.body;
                return ok(r, o("filter", r.me.inboxFilter));
            });
            s.on("POST", "users/{uid}/conversations", this::send);
            s.on("GET", "users/{uid}/conversations/check/{member}", r -> {
                Member other = member(r);
                if (other == null) return notFound("Member");
                Conversation c = st.conversation(r.me.uid, other.uid, true);
                return ok(r, o("conversation", o("uid", c.uid, "participants", a(st.card(base(), other, r.me))),
                        "member", o("is_online", other.online ? "1" : "0"), "profile_badge", o("badges", Store.badges())));
            });
            s.on("GET", "users/{uid}/conversations/{cov}", this::thread);
            s.on("DELETE", "users/{uid}/conversations/{cov}", r -> {
                Conversation c = mine(r);
                if (c == null) return notFound("Conversation");
                c.deletedBy.add(r.me.uid);
                for (Message m : c.messages) m.hiddenFor.add(r.me.uid);
                return done(r);
            });
            s.on("PUT", "users/{uid}/conversations/{cov}/save", r -> save(r, true));
            s.on("PUT", "users/{uid}/conversations/{cov}/unsave", r -> save(r, false));
            s.on("POST", "users/{uid}/conversations/{cov}/messages/{msg}/mark-as-read", r -> {
                Message m = message(r);
                if (m == null) return notFound("Message");
                if (!m.author.equals(r.me.uid) && m.viewedAt == 0) m.viewedAt = System.currentTimeMillis();
                return done(r);
            });
            s.on("POST", "users/{uid}/conversations/{cov}/messages/hide/{msg}", r -> {
                Message m = message(r);
                if (m == null) return notFound("Message");
                m.hiddenFor.add(r.me.uid);
                return done(r);
            });
            s.on("DELETE", "users/{uid}/conversations/{cov}/messages/{msg}", r -> {
                Message m = message(r);
                if (m == null) return notFound("Message");
                if (!m.author.equals(r.me.uid)) return err(403, 40301002, "Not yours", "Only your own messages can be deleted.");
                m.deleted = true;
                return done(r);
            });
        }

        private Conversation mine(Req r) {
            Conversation c = st.conversationById(r.p("cov"));
            return c != null && c.members.contains(r.me.uid) ? c : null;
        }

        private Message message(Req r) {
            Conversation c = mine(r);
            if (c != null) for (Message m : c.messages) if (m.uid.equals(r.p("msg"))) return m;
            return null;
        }

        private Object save(Req r, boolean saved) {
            Conversation c = mine(r);
            if (c == null) return notFound("Conversation");
            if (saved) c.savedBy.add(r.me.uid);
            else c.savedBy.remove(r.me.uid);
            return done(r);
        }

        private JsonObject lastMessage(Message m) {
            return m == null ? null : o("uid", m.uid, "body", m.body, "viewed_at", m.viewedAt == 0 ? null : Json.ts(m.viewedAt),
                    "author", o("uid", m.author), "updated_at", Json.ts(m.at), "message_attribute", o("message_type", m.type));
        }

        private boolean passesFilter(Member me, Member other, Conversation c) {
            JsonObject f = me.inboxFilter;
            if (!truthy(s(f, "global-filter"))) return true;
            if ("on".equals(s(f, "age-filter"))) {
                int min = Integer.parseInt(s(f, "min-age", "18")), max = Integer.parseInt(s(f, "max-age", "99"));
                if (other.age() < min || other.age() > max) return false;
            }
            if ("on".equals(s(f, "height-filter"))) {
                int h = Integer.parseInt(other.attrs.getOrDefault("height", "0"));
                // the app posts heights as "137.0"
                if (h != 0 && (h < Double.parseDouble(s(f, "min-height", "0")) || h > Double.parseDouble(s(f, "max-height", "999")))) return false;
            }
            for (String attr : List.of("ethnicity", "body_type", "income", "net_worth")) {
                List<String> wanted = Json.list(f, attr);
                if (!wanted.isEmpty() && !wanted.contains(other.attrs.get(attr))) return false;
            }
            // radius in miles, whatever the member's unit
            if (truthy(s(f, "radius-filter")) && Store.km(me.primary(), other.primary()) / 1.609 > Double.parseDouble(s(f, "radius", "100000"))) return false;
            if (truthy(s(f, "no-children")) && other.attrs.getOrDefault("children", "").matches("11[2-5]")) return false;
            List<Message> hers = new ArrayList<>();
            for (Message m : c.messages) if (m.author.equals(other.uid) && m.body != null) hers.add(m);
            // her first message shorter than message_word_size words, or one of hers holding a word of message_contain_words
            if (s(f, "message_word_size", "").matches("\\d+") && !hers.isEmpty()
                    && hers.get(0).body.trim().split("\\s+").length < Double.parseDouble(s(f, "message_word_size"))) return false;
            for (String w : s(f, "message_contain_words", "").toLowerCase().split("[,\\s]+"))
                if (!w.isEmpty() && hers.stream().anyMatch(m -> m.body.toLowerCase().contains(w))) return false;
            if (truthy(s(f, "no-smoke")) && other.attrs.containsKey("smoking") && !"Non Smoker".equals(st.valueOf("smoking", other.attrs.get("smoking")))) return false;
            return !truthy(s(f, "no-drink")) || !other.attrs.containsKey("drinking") || "Non Drinker".equals(st.valueOf("drinking", other.attrs.get("drinking")));
        }

        private Object list(Req r) {
            Member me = r.me;
            String box = r.q("mailbox", "inbox"), q = r.q("q", "").toLowerCase();
            List<Conversation> found = new ArrayList<>();
            for (Conversation c : st.conversations) {
                if (!c.members.contains(me.uid)) continue;
                Message last = c.last(me.uid);
                Member other = st.members.get(c.other(me.uid));
                if (last == null || other == null || me.blocks.contains(other.uid)) continue;
                boolean saved = c.savedBy.contains(me.uid);
                if (box.equals("archive") != saved) continue;
                if (box.equals("sent") && !last.author.equals(me.uid)) continue;
                if (box.equals("inbox") && !passesFilter(me, other, c)) continue;
                if (box.equals("filtered") && passesFilter(me, other, c)) continue;
                if ("1".equals(r.q("unread")) && (last.author.equals(me.uid) || last.viewedAt != 0)) continue;
                if (!q.isEmpty() && !other.username.toLowerCase().contains(q)
                        && c.messages.stream().noneMatch(m -> m.body != null && m.body.toLowerCase().contains(q))) continue;
                found.add(c);
            }
            found.sort(Comparator.comparingLong((Conversation c) -> c.last(me.uid).at).reversed());
            // only what the member saved
            JsonObject filter = me.inboxFilter.deepCopy();
            // a switch's keys only while it is on: the app turns a switch on when its key is there
            for (String[] sw : new String[][] {{"age-filter", "min-age", "max-age"}, {"height-filter", "min-height", "max-height"},
                    {"radius-filter", "radius"}, {"no-drink"}, {"no-smoke"}, {"no-children"}})
                if (!truthy(s(filter, sw[0]))) for (String k : sw) if (!k.endsWith("-filter")) filter.remove(k);
            JsonObject page = page(r, found, c -> {
                Member other = st.members.get(c.other(me.uid));
                JsonObject p = st.card(base(), other, me);
                p.addProperty("is_deleted", other.deleted ? "2" : "0");
                return o("uid", c.uid, "participants", a(p), "last_message", lastMessage(c.last(me.uid)),
                        "is_saved", c.savedBy.contains(me.uid) ? 1 : 0,
                        "is_member_has_private_photo_permission", me.photoGrants.contains(other.uid),
                        "is_user_reported_already", me.reported.contains(other.uid));
            });
            if (filter.size() > 0) page.add("filter", filter);
            return ok(r, o("conversations", page));
        }

        private Object thread(Req r) {
            Member me = r.me;
            Conversation c = mine(r);
            if (c == null) return notFound("Conversation");
            Member other = st.members.get(c.other(me.uid));
            List<Message> visible = new ArrayList<>();
            for (int i = c.messages.size() - 1; i >= 0; i--) {
                Message m = c.messages.get(i);
                if (!m.hiddenFor.contains(me.uid)) visible.add(m);
                if (!m.author.equals(me.uid) && m.viewedAt == 0) m.viewedAt = System.currentTimeMillis();
            }
            JsonObject messages = page(r, visible, m -> o("uid", m.uid, "body", m.deleted ? "" : m.body, "is_system", 0,
                    "author", o("uid", m.author), "message_attribute", o("message_type", m.type), "is_deleted", m.deleted,
                    "is_hidden", false, "member_viewed_at", m.viewedAt == 0 ? null : Json.ts(m.viewedAt),
                    "member_received_at", Json.ts(m.at), "created_at", Json.ts(m.at), "updated_at", Json.ts(m.at)));
            // Page 1 holds the newest messages; the app puts each page before those it holds, in the page's order: oldest first.
            JsonArray newestFirst = messages.getAsJsonArray("data"), oldestFirst = new JsonArray();
            for (int i = newestFirst.size() - 1; i >= 0; i--) oldestFirst.add(newestFirst.get(i));
            messages.add("data", oldestFirst);
            JsonObject p = st.card(base(), other, me);
            p.addProperty("is_deleted", other.deleted ? "2" : "0");
            Object interact = other.deleted || other.disabled ? o("code", 40301030) : null;
            Object compose = !me.activated ? o("code", 40101057) : null;
            return ok(r, o("is_member_has_private_photo_permission", me.photoGrants.contains(other.uid),
                    "is_user_reported_already", me.reported.contains(other.uid),
                    "conversation", o("uid", c.uid, "interact_denied_reason", interact, "compose_message_denied_reason", compose,
                            "is_hidden", me.hides.contains(other.uid) ? 1 : 0,
                            "is_blocked", me.blocks.contains(other.uid) || other.blocks.contains(me.uid) ? 1 : 0,
                            "is_saved", c.savedBy.contains(me.uid) ? 1 : 0, "is_message_purged", false,
                            "participants", a(p), "messages", messages)));
        }

        private Object send(Req r) {
            Member me = r.me, other = st.members.get(r.b("member_uid"));
            if (other == null || other.deleted || other.disabled) return err(403, 40301030, "Member unavailable", "This member is no longer active.");
            if (me.blocks.contains(other.uid)) return err(403, 40107027, "Blocked", "You blocked this member.");
            if (other.blocks.contains(me.uid)) return err(403, 40307007, "Blocked", "This member blocked you.");
            if (me.username == null || me.username.isEmpty()) return err(403, 40101068, "Profile incomplete", "Complete your profile first.");
            String body = r.b("body");
            if (body == null || body.isBlank()) return err(422, 42200019, "Empty message", "Write a message first.");
            Conversation c = st.conversation(me.uid, other.uid, true);
            Message m = null;
            for (Message x : c.messages) if (x.uid.equals(r.b("message_unique_id"))) m = x;
            if (m == null) {
                int today = 0;
                for (Conversation x : st.conversations)
                    for (Message y : x.messages) if (me.uid.equals(y.author) && y.at > System.currentTimeMillis() - 86_400_000L) today++;
                if (!me.premium && today >= Store.FREE_MESSAGES_A_DAY) return err(403, 40007002, "Limit reached", "Upgrade to send more messages today.");
                m = new Message();
                if (r.b("message_unique_id") != null) m.uid = r.b("message_unique_id");
                m.author = me.uid;
                m.body = body;
                m.type = r.b("message_type") == null ? "Text" : r.b("message_type");
                c.messages.add(m);
                c.deletedBy.clear();
                s.realtime.trigger("private-" + other.uid, "new-message", o("from", me.uid, "conversation_uid", c.uid,
                        "uid", m.uid, "body", m.body, "message_type", m.type));
            }
            return ok(r, o("message", o("conversation_uid", c.uid, "uid", m.uid, "original_body", m.body, "body", m.body,
                    "message_attribute", o("message_type", m.type))));
        }
    }

    // ---- settings ----

    static final List<String> NOTIFICATION_KEYS = List.of("message_email", "favorite_email", "profile_email",
            "weekly_update_email", "moderate_content_email", "marketing_email", "new_members_matches", "verification_requests",
            "special_events", "news_updates", "offers_promotions", "message_mobile", "favorite_mobile", "profile_mobile",
            "videochat_block", "videochat_conversed", "videochat_sound");
    static final List<String> HIDE_KEYS = List.of("setting_hide_activity_online_status", "setting_hide_activity_view",
            "setting_hide_activity_favorite", "setting_hide_registration_date", "setting_hide_profile",
            "setting_hide_recent_location", "setting_hide_profile_information", "setting_hide_premium_status");

    /** Notification switches default to on, hide switches to off. */
    static String notification(Member m, String key) {
        return m.settings.getOrDefault(key, key.startsWith("setting_hide") || key.equals("videochat_block") ? "0" : "1");
    }

    private final class Settings {
        void register() {
            s.on("GET", "users/{uid}/notification/settings", r -> {
                JsonObject n = new JsonObject();
                for (String k : NOTIFICATION_KEYS) n.addProperty(k, notification(r.me, k));
                for (String k : HIDE_KEYS) n.addProperty(k, notification(r.me, k));
                n.addProperty("preferred_unit", "imperial".equals(r.me.unit) ? "2" : "1");
                return ok(r, o("notification_settings", n));
            });
            s.on("PUT", "users/{uid}/notification/settings", r -> store(r, NOTIFICATION_KEYS));
            s.on("PUT", "users/{uid}/settings", r -> store(r, HIDE_KEYS));
            s.on("POST", "users/{uid}/update-measurement-unit", r -> {
                r.me.unit = "2".equals(r.b("preferred_unit")) ? "imperial" : "metric";
                return done(r);
            });
            s.on("GET", "users/{uid}/hides", r -> ok(r, o("hides", page(r, members(r.me.hides), m -> st.card(base(), m, r.me)))));
            s.on("GET", "users/{uid}/member-notes", r -> {
                List<Map.Entry<String, Note>> notes = new ArrayList<>(r.me.notes.entrySet());
                notes.removeIf(e -> !st.members.containsKey(e.getKey()));
                return ok(r, o("member_notes", page(r, notes, e -> o("member", st.card(base(), st.members.get(e.getKey()), r.me),
                        "note", e.getValue().text, "updated_at", Json.ts(e.getValue().updated)))));
            });
            s.on("GET", "users/{uid}/photo-permissions", r -> ok(r, o("photo_permissions",
                    page(r, members(r.me.photoGrants), m -> o("viewer_profile", st.card(base(), m, r.me))))));
            s.on("POST", "users/{uid}/tc/agree-active-consent", r -> {
                r.me.euResident = truthy(r.b("is_eu_resident"));
                r.me.settings.put("agree_tc", r.b("agree_tc"));
                return done(r);
            });
            s.on("POST", "users/{uid}/tc/eu-gdpr", r -> {
                // the withdraw dialog compares the detail (what the app's parsing hands on) with "Incorrect password"
                if (!r.me.password.equals(r.b("password"))) return err(422, 40101003, "Wrong password", "Incorrect password");
                return remove(r, true);
            });
            s.on("POST", "users/{uid}/data-privacy/info", r -> {
                if (!r.me.password.equals(r.b("password"))) return err(422, 40101003, "Incorrect password", "The password is incorrect.");
                r.me.settings.put("gdpr_request_info", "1");
                Object requested = done(r);
                r.me.settings.put("gdpr_request_info", "2"); // the copy is made from the stored state at once: ready from the next answer on
                return requested;
            });
            s.on("POST", "users/{uid}/data-privacy/verify", r -> r.me.password.equals(r.b("password")) ? done(r)
                    : err(422, 40101003, "Incorrect password", "The password is incorrect."));
            s.on("POST", "users/{uid}/data-privacy/delete", r -> remove(r, true));
            s.on("GET", "users/{uid}/data-privacy/download", r -> {
                String token = UUID.randomUUID().toString();
                st.outbox.put("export:" + token, r.me.uid);
                return ok(r, o("gdpr_download", base() + "data-privacy/export/" + token));
            });
            s.pub("GET", "data-privacy/export/{token}", r -> {
                Member m = st.members.get(st.outbox.get("export:" + r.p("token")));
                if (m == null) return notFound("Export");
                return o("uid", m.uid, "email", m.email, "username", m.username, "birthday", m.birthday,
                        "attributes", m.attrs, "locations", locations(m), "favorites", m.favorites, "notes", m.notes.size());
            });
            s.on("POST", "users/{uid}/exit-poll", r -> {
                if (r.b("password") != null && !r.me.password.equals(r.b("password")))
                    return err(422, 40101003, "Incorrect password", "Incorrect password");
                if (r.b("reason") == null && r.b("reason_id") == null) return err(422, 42200020, "Reason required", "Tell us why you are leaving.");
                st.events.add(o("exit-poll", r.body));
                return remove(r, "delete".equals(r.q("action_type")));
            });
            s.on("POST", "users/{uid}/support", r -> {
                if (r.b("message") == null || r.b("message").isBlank()) return err(422, 42200021, "Message required", "Write your message.");
                st.events.add(o("support", r.body, "user_uid", r.me.uid));
                return done(r);
            });
            s.on("POST", "users/{uid}/save-security-settings", r -> {
                for (Map.Entry<String, JsonElement> e : r.body.entrySet())
                    r.me.settings.put("security:" + e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                if (r.body.has("security_2fa_enabled") && !truthy(r.b("security_2fa_enabled"))) r.me.tfaEnabled = false;
                return done(r);
            });
            s.on("POST", "users/{uid}/save-security-answers", r -> {
                JsonElement answers = r.body.get("answers");
                if (answers == null || !answers.isJsonArray() || answers.getAsJsonArray().size() < 2)
                    return err(422, 42200022, "Two answers required", "Answer both questions.");
                r.me.securityAnswers.clear();
                for (JsonElement e : answers.getAsJsonArray()) {
                    JsonObject ans = e.getAsJsonObject().deepCopy();
                    if (s(ans, "question_text") == null)
                        for (JsonElement q : st.seed.getAsJsonArray("security_questions"))
                            if (s(q.getAsJsonObject(), "id").equals(s(ans, "question_id"))) ans.addProperty("question_text", s(q.getAsJsonObject(), "question_text"));
                    r.me.securityAnswers.add(ans);
                }
                return done(r);
            });
            s.on("GET", "users/{uid}/generate-google-2fa-url", r -> {
                String secret = Totp.newSecret();
                r.me.settings.put("pending_2fa_secret", secret);
                return ok(r, o("secret_key", secret, "url", "otpauth://totp/Stub:" + r.me.email + "?secret=" + secret));
            });
            s.on("POST", "users/{uid}/verify-google-2fa", r -> {
                String secret = r.me.settings.get("pending_2fa_secret");
                if (!Totp.matches(secret, r.b("code"))) return err(422, 40107031, "Invalid code", "The code you entered is incorrect.");
                r.me.tfaSecret = secret;
                return enable2fa(r, "google");
            });
            s.on("POST", "users/{uid}/verify-sms-2fa", r -> {
                String mobile = st.outbox.remove("mobile_token:" + r.b("mobile_token"));
                if (mobile == null) return err(422, 40107031, "Invalid code", "Verify your phone number first.");
                r.me.mobile = mobile;
                return enable2fa(r, "sms");
            });
            s.on("POST", "users/{uid}/2fa-switch-settings", r -> {
                boolean on = truthy(r.b("security_2fa_enabled"));
                if (on && r.me.tfaType.isEmpty()) return err(422, 42200023, "Not set up", "Set up two-factor authentication first.");
                r.me.tfaEnabled = on;
                return on ? ok(r, o("2fa-recovery-code", r.me.recoveryCode)) : done(r);
            });
            s.on("POST", "users/{uid}/add-phone-number", this::phone);
            s.on("POST", "users/{uid}/edit-phone-number", this::phone);
            s.on("POST", "users/{uid}/verify-phone-number", r -> {
                // The settings screen sends the mobile_token that auth/sms/verify-code handed back for the number.
                String verified = r.b("mobile_token") == null ? null : st.outbox.remove("mobile_token:" + r.b("mobile_token"));
                if (verified != null) r.me.settings.put("pending_mobile", verified);
                String pending = r.me.settings.get("pending_mobile");
                String code = r.b("code") != null ? r.b("code") : r.b("otp");
                if (pending == null || verified == null && (code == null || !code.equals(st.outbox.get(pending))))
                    return err(422, 40107031, "Invalid code", "The code you entered is incorrect.");
                r.me.mobile = pending;
                r.me.settings.remove("pending_mobile");
                return ok(r, o("mobile_mask", Store.mask(r.me.mobile)));
            });
        }

        private Object phone(Req r) {
            String mobile = r.b("mobile") != null ? r.b("mobile") : r.b("mobile_number");
            if (mobile == null || !mobile.matches("\\+?\\d{6,15}")) return err(422, 42200005, "Invalid number", "Enter a valid phone number.");
            r.me.settings.put("pending_mobile", mobile);
            st.outbox.put(mobile, code());
            return done(r);
        }

        private Object enable2fa(Req r, String type) {
            r.me.tfaType = type;
            r.me.tfaEnabled = true;
            r.me.recoveryCode = recoveryCode();
            r.me.settings.put("2fa_recovery_code_notified", "0");
            return ok(r, o("2fa-recovery-code", r.me.recoveryCode));
        }

        private Object store(Req r, List<String> keys) {
            for (String k : keys) if (r.b(k) != null) r.me.settings.put(k, truthy(r.b(k)) ? "1" : "0");
            return done(r);
        }

        private List<Member> members(Set<String> uids) {
            List<Member> out = new ArrayList<>();
            for (String uid : uids) if (st.members.containsKey(uid)) out.add(st.members.get(uid));
            return out;
        }

        /** Deletes or disables the account and ends its sessions. */
        private Object remove(Req r, boolean delete) {
            if (delete) r.me.deleted = true;
            else r.me.disabled = true;
            Object out = done(r);
            st.tokens.values().removeIf(uid -> uid.equals(r.me.uid));
            return out;
        }
    }

    // ---- payments: a stand-in that never charges; every purchase is declined ----

    private final class Billing {
        static final int BOOST_MINUTES = 30;

        /** The member's saved card named by the body's cardReference. */
        private JsonObject card(Req r) {
            for (JsonElement e : r.me.cards)
                if (e.getAsJsonObject().has("cardReference") && s(e.getAsJsonObject(), "cardReference").equals(r.b("cardReference"))) return e.getAsJsonObject();
            return null;
        }

        private Res declined() {
            return err(402, 40202001, "Payment declined", "Payments are not available; your card was not charged.");
        }

        /** The seed's packages of one type (premium, boost, id-verification). */
        private JsonArray packages(String type) {
            JsonArray out = new JsonArray();
            for (JsonElement e : st.seed.getAsJsonArray("packages"))
                if (type.equals(s(e.getAsJsonObject(), "type"))) out.add(e);
            // each package names the symbol of its price's currency, as the checkout shows it
            for (JsonElement e : out)
                e.getAsJsonObject().add("countrycurrency", o("currency_html", s(Json.obj(st.seed, "metadata_user"), "currency_html")));
            return out;
        }

        void register() {
            s.on("GET", "sites/{site}/memberships", r -> ok(r, o("memberships", packages("premium"), "subscriptions", packages("premium"))));
            s.on("GET", "sites/{site}/boost-packages", r -> ok(r, o("boosts", packages("boost"))));
            s.on("GET", "sites/{site}/idverification-packages", r -> ok(r, o("idverification", packages("id-verification"))));
            s.on("GET", "sites/{site}/memberships/{package}", r -> {
                for (JsonElement e : st.seed.getAsJsonArray("packages"))
                    if (r.p("package").equals(s(e.getAsJsonObject(), "uid"))) return ok(r, e);
                return notFound("Package");
            });
            s.on("GET", "users/{uid}/billing/cards", r -> ok(r, o("cards", r.me.cards)));
            s.on("DELETE", "users/{uid}/billing/card", r -> {
                JsonObject card = card(r);
                if (card == null) return notFound("Card");
                r.me.cards.remove(card);
                if (truthy(s(card, "is_default")) && !r.me.cards.isEmpty()) r.me.cards.get(0).getAsJsonObject().addProperty("is_default", true);
                return ok(r, o("cards", r.me.cards));
            });
            // the primary card is listed first (the screen takes the first card as the primary)
            s.on("POST", "users/{uid}/billing/card/switch", r -> {
                JsonObject card = card(r);
                if (card == null) return notFound("Card");
                JsonArray cards = a(card);
                for (JsonElement e : r.me.cards) if (e != card) cards.add(e);
                for (JsonElement e : cards) e.getAsJsonObject().addProperty("is_default", e == card);
                r.me.cards = cards;
                return ok(r, o("cards", cards));
            });
            // a saved card is charged only with its security code typed again
            s.on("POST", "users/{uid}/billing/charge", r -> r.body.has("cardReference") && s(r.body, "cvv", "").isEmpty()
                    ? err(422, 50023013, "Security code required", "Enter the card's security code.")
                    : err(402, 40023010, "Card declined", "Your card was declined; it was not charged."));
            // the card check's session: what the app's hidden 3-D Secure page posts (a token, the collector URL, a reference, the BIN)
            s.on("POST", "users/{uid}/billing/data-collector", r -> {
                String number = r.body.has("card_info") ? s(r.body.getAsJsonObject("card_info"), "number", "") : "";
                String ref = UUID.randomUUID().toString();
                return ok(r, o("JWT", "ddc." + r.me.uid + "." + ref, "DDC_URL", base() + "ddc/collect", "DDC_REFERENCEID", ref,
                        "PMT_BIN", number.length() >= 6 ? number.substring(0, 6) : ""));
            });
            s.on("POST", "users/{uid}/billing/charge-zero-auth", r -> declined());
            s.on("POST", "billing/redirect-callback/{uid}/{token}", r -> declined());
            s.on("GET", "users/{uid}/billing/bin/message", r -> ok(r, o("bin_message", "")));
            s.on("POST", "users/{uid}/promo/verifyEligibility", r -> err(422, 42200024, "Invalid promo code", "This promo code is not valid."));
            s.on("GET", "users/{uid}/subscription", r -> ok(r, o("subscription", r.me.premium
                    ? o("expire_at", Json.dt(System.currentTimeMillis() + 30L * 86_400_000L), "membership", Json.obj(st.seed, "premium_membership"))
                    : "none")));
            s.on("GET", "users/{uid}/billing/payments", r -> {
                List<JsonObject> payments = new ArrayList<>();
                for (JsonElement e : r.me.payments) payments.add(e.getAsJsonObject());
                return ok(r, o("payments", page(r, payments, x -> x)));
            });
            s.on("GET", "users/{uid}/auto-renew", r -> ok(r, o("recurring", o("is_auto_renew", !"0".equals(r.me.settings.get("auto_renew")),
                    "cancel_offer_discount", o("eligible", offerOpen(r.me),
                            "discounted_amount", r.me.cancelOffer == null ? "0" : s(r.me.cancelOffer, "discounted_amount"))))));
            s.on("POST", "users/{uid}/auto-renew", r -> {
                r.me.settings.put("auto_renew", truthy(r.b("is_auto_renew")) ? "1" : "0");
                // a cancel without taking the offer turns it down
                if (!truthy(r.b("is_auto_renew"))) r.me.settings.put("offer_declined", "1");
                return done(r);
            });
            // accepting the seeded offer keeps auto-renew on at the discounted price from the next renewal; nothing is charged now
            s.on("POST", "users/{uid}/auto-renew/accept-cancel-offer-discount", r -> {
                if (!offerOpen(r.me)) return Res.json(422, o("message", "No offer is available."));
                r.me.settings.put("offer_accepted", s(r.me.cancelOffer, "discounted_amount"));
                r.me.settings.put("auto_renew", "1");
                return o("status", StubServer.OK, "message", "Your discount applies from your next renewal.");
            });
            // a seeded boost credit is spent and the boost runs until its end; credits are never bought here
            s.on("POST", "users/{uid}/boost/{boost}/activate", r -> {
                if (r.me.boostCredits <= 0) return err(402, 40202002, "No boost credits", "You have no boost credits.");
                if (!r.p("boost").equals("boost-" + r.me.uid + "-" + r.me.boostCredits)) return notFound("Boost");
                r.me.boostCredits--;
                r.me.boostedUntil = System.currentTimeMillis() + BOOST_MINUTES * 60_000L;
                return done(r);
            });
        }
    }
}
