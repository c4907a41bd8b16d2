/*
 * Builds an HTTP Basic authorization header value: user name and password joined by a colon, UTF-8
 * encoded, Base64-encoded and prefixed with "Basic ".
 */
package eu.jaldato.pelnovo.engine.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class AuthUtil {

    public static String prepareBasicAuthToken(String userName, String password) {

        String userPassword = userName + ":" + password;
        String encodedUserPass = Base64.getEncoder().encodeToString(userPassword.getBytes(StandardCharsets.UTF_8));
        return "Basic " + encodedUserPass;

    }

    private AuthUtil() {
        throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
    }
}
