/*
 * Builds the pieces of the NineLives login: the base URL from a configured server name and the
 * form-encoded password-grant body.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.api;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.NineLivesApiCommand;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

public final class NineLivesLoginHelper {

    public static final String BASE_PATH = "/mgmt/v1";
    public static final String LOGIN_PATH = "login";
    public static final String CAPACITY_PATH = "storage/storageservice/capacity";

    private static final String HTTPS_SCHEME = "https";
    /**
     * Fixed port used for every base URL; any port given in serverName is dropped.
     */
    private static final int HTTPS_PORT = 5080;

    public static String createBaseUrl(NineLivesApiCommand command) {
        String host = extractHost(command.getServerName());
        return HTTPS_SCHEME+"://" + host + ":" + HTTPS_PORT + BASE_PATH;
    }

    /**
     * Values are UTF-8 URL-encoded and a null user or password becomes empty, e.g. password a&b is
     * sent as a%26b.
     */
    public static String createLoginBody(NineLivesApiCommand command) {
        return "grant_type=password" +
                "&password=" + URLEncoder.encode(StringUtils.defaultString(command.getPassword()), StandardCharsets.UTF_8) +
                "&username=" + URLEncoder.encode(StringUtils.defaultString(command.getUser()), StandardCharsets.UTF_8);
    }

    private static String extractHost(String serverName) {
        String normalizedServerName = StringUtils.trimToEmpty(serverName);

        String candidate = normalizedServerName;
        if(!normalizedServerName.contains("://")){
            candidate = HTTPS_SCHEME + "://" + normalizedServerName;
        }
        try {
            String host = URI.create(candidate).getHost();
            if (StringUtils.isNotBlank(host)) {
                return host;
            }
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("NineLives serverName is invalid: " + serverName, e);
        }

        throw new IllegalArgumentException("NineLives serverName is invalid: " + serverName);
    }

    private NineLivesLoginHelper() {
    }
}
