package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.apiexecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * Keeps the cookies a Nutanix API sets (the IAM session) in memory, per host, and sends them back on the requests
 * they match, so that one login serves the client's later calls. A cookie set again replaces the one of the same
 * name; expired ones are dropped.
 */
public class NutanixCookieJar implements CookieJar {
    private final Map<String, List<Cookie>> cookiesByHost = new ConcurrentHashMap<>();

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        cookiesByHost.compute(url.host(), (host, stored) -> {
            List<Cookie> kept = new ArrayList<>();
            if (stored != null) {
                for (Cookie cookie : stored) {
                    if (cookies.stream().noneMatch(c -> c.name().equals(cookie.name()))) {
                        kept.add(cookie);
                    }
                }
            }
            kept.addAll(cookies);
            return kept;
        });
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> stored = cookiesByHost.get(url.host());
        if (stored == null) {
            return List.of();
        }
        long now = System.currentTimeMillis();
        List<Cookie> matching = new ArrayList<>();
        for (Cookie cookie : stored) {
            if (cookie.expiresAt() > now && cookie.matches(url)) {
                matching.add(cookie);
            }
        }
        return matching;
    }
}
