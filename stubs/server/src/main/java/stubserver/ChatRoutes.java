// Stands in for the app's REST server: the chat-settings endpoints of the 1:1 chat screen (ChatMoreFragment) that no
// other route file serves: the no-disturb switch for one friend. Pin (rest/api/chattop), blacklist and friend delete are in
// GroupRoutes/FriendRoutes; the read lists in ImRoutes.
package stubserver;

import java.util.Map;

/**
 * Sets the no-disturb flag on the caller's side of a live friendship only, stamping its update
 * time.
 */
public class ChatRoutes {
    public static void register(StubServer s) {
        // ModifyNoDisturbReq {userId, isNoDisturb}: the caller's side of the friendship; read back as
        // isNoDisturb in rest/api/user/{id} and the friend list.
        s.route("POST", "rest/api/friend/modifynodisturb", r -> {
            Map<String, Object> b = r.json();
            FriendRoutes.Friendship f = FriendRoutes.of(s).friendship(r.account().userId, ((Number) b.get("userId")).longValue());
            if (f == null) throw new StubServer.ApiError(StubServer.BAD_REQUEST, "not a friend");
            f.isNoDisturb = Boolean.TRUE.equals(b.get("isNoDisturb"));
            f.updated = System.currentTimeMillis();
            return f.isNoDisturb;
        });
    }
}
