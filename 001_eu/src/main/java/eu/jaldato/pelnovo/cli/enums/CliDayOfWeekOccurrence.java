/*
 * Which occurrence of a weekday within a month applies, or ANY.
 */
package eu.jaldato.pelnovo.cli.enums;

public enum CliDayOfWeekOccurrence {

    ANY,
    FIRST_IN_MONTH,
    SECOND_IN_MONTH,
    THIRD_IN_MONTH,
    FOURTH_IN_MONTH,
    LAST_IN_MONTH
}
