package backend;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * The backend stand-in's IM token part: each user's token for the IM service (`im/token`), made on
 * the first ask and replaced on a renewal (PUT). Part of {@link BackendServer}, which calls it
 * under its lock.
 */
final class Messages {

    private final Map<Long, String> tokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Answers an IM token request, or null when the path is not this part's. */
    BackendServer.Reply handle(String call, BackendServer.Session session, JsonObject user,
                               Map<String, String> query, Map<String, String> form, JsonObject body) {
        if (!call.matches("(GET|PUT) im/token")) {
            return null;
        }
        if (user == null) {
            return BackendServer.notLoggedIn();
        }
        long userId = user.get("id").getAsLong();
        if (call.startsWith("PUT") || !tokens.containsKey(userId)) {
            byte[] bytes = new byte[16];
            random.nextBytes(bytes);
            tokens.put(userId, java.util.Base64.getEncoder().encodeToString(bytes));
        }
        return new BackendServer.Reply(0, "", tokens.get(userId));
    }
}
