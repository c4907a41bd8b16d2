package eu.jaldato.pelnovo.engine.util;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;

public final class StringUtil {

    private static final Pattern MAC_ADDRESS = Pattern.compile("^([0-9A-Fa-f]{2}[:-]){5}[0-9A-Fa-f]{2}$");
    private static final String HIDDEN_VALUE = "***";

    private StringUtil() {
    }

    /**
     * "--my-bucket" gives "my-bucket"; a null stays null.
     */
    public static String removeNonAlphanumericCharsFromBeginning(String value) {
        if (value == null) {
            return null;
        }
        int start = 0;
        while (start < value.length() && !Character.isLetterOrDigit(value.charAt(start))) {
            start++;
        }
        return value.substring(start);
    }

    /**
     * Environment entries NAME=value with the value masked, for logging; a null array gives an
     * empty one.
     */
    public static String[] prepareHiddenEnvs(String[] hiddenEnvs) {
        if (hiddenEnvs == null) {
            return new String[0];
        }
        return Arrays.stream(hiddenEnvs)
                .map(env -> env == null || !env.contains("=") ? HIDDEN_VALUE : StringUtils.substringBefore(env, "=") + "=" + HIDDEN_VALUE)
                .toArray(String[]::new);
    }

    /**
     * "disk.vhdx" gives "disk"; a name without a dot stays as it is.
     */
    public static String cutExtension(String fileName) {
        if (fileName == null) {
            return null;
        }
        int dot = fileName.lastIndexOf('.');
        return dot < 0 ? fileName : fileName.substring(0, dot);
    }

    public static boolean isValidMACAddress(String value) {
        return value != null && MAC_ADDRESS.matcher(value).matches();
    }
}
