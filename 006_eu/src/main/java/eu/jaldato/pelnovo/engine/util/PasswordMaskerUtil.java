/*
 * Masks credential values in free text, such as logged HTTP traffic, in two passes. First it
 * replaces the values of the listed auth headers. Then it masks key-value pairs whose key is pass,
 * passwd, password, secret, secretkey or key, in any case. Only the value becomes three asterisks;
 * the key, the separator and any quotes stay.
 */
package eu.jaldato.pelnovo.engine.util;

import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordMaskerUtil {

    /**
     * Header names are compared after lowercasing, so X-Auth-Token also matches.
     */
    private static final Set<String> SENSITIVE_HEADERS = Set.of("x-auth-token", "api-token");
    private static final Pattern HEADER_PATTERN = Pattern.compile("([\\w-]+)(\\s*:\\s*)([^,\\s]+)");

    public static String mask(String textToMask) {
        textToMask = maskSensitiveHeaders(textToMask);
        // A colon pair needs a quoted value: password: "abc" gives password: "***", and escaped
        // characters such as \" stay inside the value. An equals pair takes the rest of the line,
        // so secret=a b c gives secret=***.
        Pattern pattern = Pattern.compile("((\"|')?(pass(w(or)?d)?|secret(key)?|key)(\"|')?\\s*)((([:])\\s*(\"|'))((?:\\\\.|(?!\\11)[^\\\\\\r\\n])*)\\11|(([=])\\s*)(\"|'|)(.+)\\15)", Pattern.CASE_INSENSITIVE | Pattern.MULTILINE);
        final Matcher matcher = pattern.matcher(textToMask);

        StringBuilder stringBuilder = new StringBuilder();
        while (matcher.find()) {
            // Group 10 holds the colon only when the quoted alternative matched; otherwise it is
            // null and the equals branch is checked.
            if (groupContains(":", 10, matcher)) {
                matcher.appendReplacement(stringBuilder, "$1$9***$11");
                continue;
            }
            if (groupContains("=", 14, matcher)) {
                matcher.appendReplacement(stringBuilder, "$1$13$15***$15");
            }
        }
        matcher.appendTail(stringBuilder);
        return stringBuilder.toString();
    }

    private static boolean groupContains(String textToCheckIfExists, int groupNumber, Matcher matcher) {
        if (groupNumber > matcher.groupCount()) {
            return false;
        }
        String groupValue = matcher.group(groupNumber);
        // A group from an alternative that did not take part is null, which counts as not
        // containing the text.
        if (groupValue == null) {
            return false;
        }
        return groupValue.contains(textToCheckIfExists);
    }

    private static String maskSensitiveHeaders(String text) {
        return HEADER_PATTERN.matcher(text).replaceAll(matchResult -> {
            String headerName = matchResult.group(1);
            if (SENSITIVE_HEADERS.contains(headerName.toLowerCase(Locale.ROOT))) {
                return headerName + matchResult.group(2) + "***";
            }
            // Unchanged matches are quoted so that a $ or backslash in the text is not read as a
            // group reference.
            return Matcher.quoteReplacement(matchResult.group());
        });
    }

    private PasswordMaskerUtil() {
    }
}
