/*
 * YES/NO constants plus helpers that read common affirmative spellings as true.
 */
package eu.jaldato.pelnovo.core.enums;

import java.util.List;

public enum BooleanEnum {
    YES,
    NO;

    /**
     * Matching is exact, so "Yes" and "TRUE" read as false.
     */
    private static final List<String> yesList = List.of("YES", "yes", "y", "Y", "true", "t", "1");

    public static boolean getValue(BooleanEnum value) {
        return yesList.contains(value.toString());
    }

    public static boolean getValueOfString(String value) {
        return yesList.contains(value);
    }
}
