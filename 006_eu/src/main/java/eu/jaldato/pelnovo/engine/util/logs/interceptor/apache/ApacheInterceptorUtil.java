/*
 * Recovers the URL of the request behind an Apache HTTP exchange, giving null instead of throwing.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.apache;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.http.HttpRequest;
import org.apache.http.client.methods.HttpRequestWrapper;
import org.apache.http.protocol.HttpContext;

public class ApacheInterceptorUtil {

    public static URL fetchURL(HttpContext context) {
        return fetchURL((HttpRequest) context.getAttribute("http.request"));
    }

    public static URL fetchURL(HttpRequest httpRequest) {
        // Only wrapped requests expose the original request; anything else, including null, gives
        // null.
        if (!(httpRequest instanceof HttpRequestWrapper)) {
            return null;
        }

        HttpRequestWrapper request = (HttpRequestWrapper) httpRequest;
        try {
            // A relative URI such as "/v3/servers" has no scheme, so it is malformed here and
            // gives null.
            return new URL(request.getOriginal().getRequestLine().getUri());
        } catch (MalformedURLException e) {
            return null;
        }
    }

    private ApacheInterceptorUtil() {
        //hide
    }
}
