// Backend stand-in for the app (the real backend cannot be had): login tokens and session cookies.
// One valid token per user: a newer login of the same user replaces the older token, which then
// answers code 2 ("logged in elsewhere").
package stubserver;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Auth {

    /** The session cookie set at login, so token-less calls still know the caller. */
    static final String COOKIE = "FZG_SESSION";

    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<Long, String> current = new HashMap<>();
    private final Set<String> replaced = new HashSet<>();
    /** session cookie value → token */
    private final Map<String, String> sessions = new HashMap<>();

    /** Logs the user in: a new token, the previous one (if any) becomes "logged in elsewhere". */
    synchronized String login(long userId) {
        String old = current.remove(userId);
        if (old != null) {
            tokens.remove(old);
            replaced.add(old);
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        current.put(userId, token);
        return token;
    }

    /** A session cookie value bound to the token. */
    synchronized String session(String token) {
        String session = UUID.randomUUID().toString().replace("-", "");
        sessions.put(session, token);
        return session;
    }

    synchronized void logout(String token) {
        Long userId = tokens.remove(token);
        if (userId != null) current.remove(userId);
        sessions.values().remove(token);
    }

    /** The user of a valid token; null when unknown; Fail code 2 when replaced by a newer login. */
    synchronized Long user(String token) {
        if (replaced.contains(token)) throw new Fail("您的账号已在其他设备登录，请重新登录", Fail.OTHER_LOGIN);
        return tokens.get(token);
    }

    /** The user of a session cookie while its token is still valid, else null. */
    synchronized Long sessionUser(String session) {
        String token = session == null ? null : sessions.get(session);
        return token == null ? null : tokens.get(token);
    }
}
