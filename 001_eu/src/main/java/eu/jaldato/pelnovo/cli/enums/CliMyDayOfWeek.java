/*
 * Weekday choices; EVERYDAY has ordinal 0, so MONDAY is 1 and SUNDAY 7.
 */
package eu.jaldato.pelnovo.cli.enums;

public enum CliMyDayOfWeek {

    EVERYDAY,
    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY;

}
