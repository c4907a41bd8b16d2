/*
 * Which occurrence of a weekday within a month is meant, from the first through the fourth or the
 * last, with a label exposed by Lombok's getDescription.
 */
package eu.jaldato.pelnovo.core.enums;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public enum DayOfWeekOccurrence {

    FIRST_IN_MONTH("First in month"),
    SECOND_IN_MONTH("Second in month"),
    THIRD_IN_MONTH("Third in month"),
    FOURTH_IN_MONTH("Fourth in month"),
    LAST_IN_MONTH("Last in month");

    private final String description;
}
