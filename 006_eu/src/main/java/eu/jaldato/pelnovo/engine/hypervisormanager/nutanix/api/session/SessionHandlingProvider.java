/*
 * Three hooks around HTTP calls: the OkHttp cookie jar to use, a wrapper that runs an action for a
 * URL, and a per-URL header adjustment step.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session;

import java.io.IOException;
import java.util.Map;

import okhttp3.CookieJar;

public interface SessionHandlingProvider {
    CookieJar getCookieJar();

    Object executeAndHandleSessionErrors(String url, ObjectProvider action) throws IOException;

    Map<String, String> filterHeadersIfNecessary(String url, Map<String, String> requestHeaders);
}
