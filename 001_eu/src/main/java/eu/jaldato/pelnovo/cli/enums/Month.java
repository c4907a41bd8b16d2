/*
 * Month choices with ANY at ordinal 0, so JANUARY is 1 and DECEMBER 12.
 */
package eu.jaldato.pelnovo.cli.enums;

import org.apache.commons.lang3.StringUtils;

public enum Month {
    ANY,
    JANUARY, FEBRUARY, MARCH, APRIL, MAY, JUNE,
    JULY, AUGUST, SEPTEMBER, OCTOBER, NOVEMBER, DECEMBER;

    /**
     * Lower-cases the constant name, then capitalizes its first letter: JANUARY gives "January",
     * ANY gives "Any".
     */
    public String getDescription() {
        return StringUtils.capitalize(name().toLowerCase());
    }
}
