/*
 * Picks which occurrence of a weekday in a month is meant, from the first through the fourth or
 * the last, each with a readable label.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum DayOfWeekOccurrence {

    FIRST_IN_MONTH("First in month"),
    SECOND_IN_MONTH("Second in month"),
    THIRD_IN_MONTH("Third in month"),
    FOURTH_IN_MONTH("Fourth in month"),
    LAST_IN_MONTH("Last in month");

    private final String description;

    public String getDescription() {
        return description;
    }

    DayOfWeekOccurrence(String description) {
        this.description = description;
    }
}
