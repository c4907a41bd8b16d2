package eu.jaldato.pelnovo.api.kernel.logging;

import java.util.regex.Pattern;

/**
 * Prepares values for logs and audit entries.
 */
public final class LoggingUtils {

    private static final Pattern SECRET_FIELD =
            Pattern.compile("(\"[^\"]*(?i:password|secret|token)[^\"]*\"\\s*:\\s*)\"(?:[^\"\\\\]|\\\\.)*\"");

    private LoggingUtils() {
    }

    /**
     * The JSON text with the values of its password, secret and token fields replaced by
     * "*****".
     */
    public static String hideFieldValues(String json) {
        return json == null ? null : SECRET_FIELD.matcher(json).replaceAll("$1\"*****\"");
    }
}
