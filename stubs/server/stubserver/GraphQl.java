// Stand-in for the app's backend (stubs/server): the GraphQL endpoint. One POST route dispatches on
// the operation name of the ten operations the app sends and answers {"data": {...}} in the
// selections of the generated Apollo adapters.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Req;
import stubserver.Store.Member;
import stubserver.Store.Note;

import static stubserver.Json.a;
import static stubserver.Json.o;
import static stubserver.Json.s;

/**
 * Each request is authenticated by its Authorization token before the operation is looked at: an
 * unknown token yields null data with an errors array carrying code 40101013, and a known one has
 * its lastActive stamped. The operation name comes from the body, else from the query string, and
 * the parameters come from variables.params. Lists are cut by page, with page and limit each
 * clamped to at least 1, so page 2 with limit 10 yields items 10 to 19. Viewing a profile records
 * the caller in that member's viewers, unless the member is missing, deleted or blocks the caller.
 */
final class GraphQl {
    private final StubServer s;
    private final Store st;
    private final Api api;

    GraphQl(StubServer s) {
        this.s = s;
        this.st = s.store;
        this.api = new Api(s);
    }

    void register() {
        s.pub("POST", "graphql", this::execute);
        s.pub("POST", "{site}/graphql", this::execute);
    }

    private Object execute(Req r) {
        String op = s(r.body, "operationName");
        if (op == null) op = r.q("operationName", "");
        JsonObject params = Json.obj(Json.obj(r.body, "variables"), "params");
        Member me = st.byToken(r.authorization);
        if (me == null) return o("data", null, "errors", a(o("message", "Unauthenticated", "extensions", o("code", 40101013))));
        me.lastActive = System.currentTimeMillis();
        Object data;
        switch (op) {
            case "GetViewedMe":
                data = o("getViewedMe", interests(me, params, "profiles", api.viewedMe(me), true));
                break;
            case "GetFavoritedMe":
                data = o("getFavoritedMe", interests(me, params, "favorited_by", api.favoritedMe(me), true));
                break;
            case "GetFavorites":
                data = o("getFavorites", interests(me, params, "favorites", api.myFavorites(me), false));
                break;
            case "AddFavorite":
            case "DeleteFavorite": {
                boolean add = op.equals("AddFavorite");
                Member m = st.members.get(s(params, "member_uid"));
                JsonObject result;
                if (m == null || m.deleted) result = o("status", "error", "response", o("favorites", "Member not found"));
                else if (add ? me.favorites.add(m.uid) : me.favorites.remove(m.uid))
                    result = o("status", StubServer.OK, "response", o("favorites", add ? "added" : "removed"));
                else result = o("status", "error", "response", o("favorites", add ? "Already a favorite" : "Not a favorite"));
                data = o(add ? "postFavorites" : "deleteFavorites", result);
                break;
            }
            case "GetMemberProfile": {
                Member m = st.members.get(s(params, "memberUid"));
                if (m == null || m.deleted || m.blocks.contains(me.uid)) {
                    data = o("profileView", null);
                } else {
                    m.viewers.put(me.uid, System.currentTimeMillis());
                    JsonObject p = api.memberProfile(me, m);
                    // The GraphQL path reads its dates as yyyy-MM-dd'T'HH:mm:ss, unlike REST.
                    p.addProperty("created_at", Json.ts(m.createdAt));
                    p.getAsJsonObject("lastActivity").addProperty("updated_at", Json.ts(m.lastActive));
                    data = o("profileView", p);
                }
                break;
            }
            case "GetHiddenMembers":
                data = o("hides", o("data", page(params, members(me.hides), m -> listProfile(me, m))));
                break;
            case "GetMemberNotes": {
                List<Map.Entry<String, Note>> notes = new ArrayList<>(me.notes.entrySet());
                notes.removeIf(e -> !st.members.containsKey(e.getKey()));
                data = o("memberNotes", o("data", page(params, notes, e -> o("updated_at", Json.ts(e.getValue().updated),
                        "created_at", Json.ts(e.getValue().updated), "member", listProfile(me, st.members.get(e.getKey()))))));
                break;
            }
            case "GetPhotoPermissions":
                data = o("photoPermissions", o("data", page(params, members(me.photoGrants), m -> o("viewer_profile", listProfile(me, m)))));
                break;
            case "NotificationSettings": {
                JsonObject n = new JsonObject();
                for (String k : Api.NOTIFICATION_KEYS) n.addProperty(k, Integer.parseInt(Api.notification(me, k)));
                JsonObject p = new JsonObject();
                for (String k : Api.HIDE_KEYS) p.addProperty(k, Api.notification(me, k));
                p.addProperty("setting_hide_profile", "1".equals(Api.notification(me, "setting_hide_profile")));
                p.addProperty("setting_hide_activity", "1".equals(Api.notification(me, "setting_hide_activity_view")));
                p.addProperty("preferred_unit", "imperial".equals(me.unit) ? 2 : 1);
                n.add("profile", p);
                data = o("notificationSettings", n);
                break;
            }
            default:
                return o("data", null, "errors", a(o("message", "Unknown operation " + op)));
        }
        return o("data", data);
    }

    private JsonObject interests(Member me, JsonObject params, String key, List<Member> list, boolean nag) {
        Api.sortInterests(list, s(params, "sortBy"));
        JsonArray data = page(params, list, m -> {
            JsonObject card = st.card(s.baseUrl(), m, me);
            JsonArray favBy = new JsonArray();
            for (JsonElement e : card.getAsJsonArray("favorited_by")) favBy.add(e.getAsJsonObject().get("profile_id"));
            card.add("favorited_by", favBy);
            return card;
        });
        JsonObject out = o("has_verification_badge", false, "verification_phase", 0, key, o("data", data));
        if (nag) out.add("profile_nag_steps", st.nagSteps(me));
        return out;
    }

    /** ListProfile: flags as booleans and age as an int. */
    private JsonObject listProfile(Member me, Member m) {
        JsonObject card = st.card(s.baseUrl(), m, me);
        for (String k : new String[] {"is_approved", "is_premium_member", "is_diamond_member", "is_online", "is_background_checked"})
            card.addProperty(k, "1".equals(s(card, k)));
        card.addProperty("age", m.age());
        return card;
    }

    private List<Member> members(Iterable<String> uids) {
        List<Member> out = new ArrayList<>();
        for (String uid : uids) if (st.members.containsKey(uid)) out.add(st.members.get(uid));
        return out;
    }

    private static <T> JsonArray page(JsonObject params, List<T> items, Api.Shape<T> shape) {
        int page = Math.max(1, Integer.parseInt(s(params, "page", "1")));
        int limit = Math.max(1, Integer.parseInt(s(params, "limit", String.valueOf(Api.PAGE))));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(items.size(), page * limit); i++) out.add(shape.of(items.get(i)));
        return out;
    }
}
