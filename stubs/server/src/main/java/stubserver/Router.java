// Backend stand-in for the app (the real backend cannot be had): routes per HTTP method with path
// patterns like "services/hot/{p}/{s}".
package stubserver;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class Router {

    /** Answers a call: a Reply is sent as it is, anything else becomes the data of {"ret":true}. */
    interface Handler {
        Object handle(Req req) throws Exception;
    }

    private static final class Route {
        final String method;
        final String[] parts;
        /** One char per segment, '1' literal and '0' {param}: the greater mask wins. */
        final String mask;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = split(pattern);
            StringBuilder mask = new StringBuilder();
            for (String part : parts) mask.append(isParam(part) ? '0' : '1');
            this.mask = mask.toString();
            this.handler = handler;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    void get(String pattern, Handler handler) {
        routes.add(new Route("GET", pattern, handler));
    }

    void post(String pattern, Handler handler) {
        routes.add(new Route("POST", pattern, handler));
    }

    void put(String pattern, Handler handler) {
        routes.add(new Route("PUT", pattern, handler));
    }

    void delete(String pattern, Handler handler) {
        routes.add(new Route("DELETE", pattern, handler));
    }

    /**
     * The route for method and raw path, its {params} put into params decoded; null when none
     * matches. Of several matches the one whose first differing segment is literal wins, so
     * "services/type" beats "services/{id}" and "lawLibrary/charges/recommend/{id}" beats
     * "lawLibrary/charges/{p}/{s}".
     */
    Handler find(String method, String path, Map<String, String> params) {
        String[] parts = split(path);
        Route best = null;
        for (Route route : routes) {
            if (!route.method.equals(method) || !matches(route, parts)) continue;
            if (best == null || route.mask.compareTo(best.mask) > 0) best = route;
        }
        if (best == null) return null;
        for (int i = 0; i < parts.length; i++) {
            if (isParam(best.parts[i]))
                params.put(best.parts[i].substring(1, best.parts[i].length() - 1), decode(parts[i]));
        }
        return best.handler;
    }

    private static boolean matches(Route route, String[] parts) {
        if (route.parts.length != parts.length) return false;
        for (int i = 0; i < parts.length; i++) {
            if (!isParam(route.parts[i]) && !route.parts[i].equals(parts[i])) return false;
        }
        return true;
    }

    /** A percent-decoded path segment ("+" stays "+"). */
    private static String decode(String segment) {
        try {
            return URLDecoder.decode(segment.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return segment;
        }
    }

    private static boolean isParam(String part) {
        return part.startsWith("{") && part.endsWith("}");
    }

    /** "/user/message/" gives [user, message]. */
    static String[] split(String path) {
        String p = path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.isEmpty() ? new String[0] : p.split("/");
    }
}
