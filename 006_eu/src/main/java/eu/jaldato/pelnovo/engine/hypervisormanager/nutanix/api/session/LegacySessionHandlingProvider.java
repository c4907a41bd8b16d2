/*
 * A session provider that does no session handling. It sends no cookies, runs each action once
 * without wrapping, and passes request headers through unchanged. The url arguments are ignored
 * throughout.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.nutanix.api.session;

import java.io.IOException;
import java.util.Map;

import okhttp3.CookieJar;

import lombok.extern.log4j.Log4j2;

@Log4j2
class LegacySessionHandlingProvider implements SessionHandlingProvider {
    @Override
    public CookieJar getCookieJar() {
        return CookieJar.NO_COOKIES;
    }

    @Override
    public Object executeAndHandleSessionErrors(String url, ObjectProvider action) throws IOException {
        return action.execute();
    }

    @Override
    public Map<String, String> filterHeadersIfNecessary(String url, Map<String, String> requestHeaders) {
        return requestHeaders;
    }
}
