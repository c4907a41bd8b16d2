/*
 * Comparison operators an OS rule filter applies (equality, inequality, greater or less), each
 * with a display description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum OSRuleFilterComparator {
    EQUAL("Equal"),
    NOT_EQUAL("Not Equal"),
    GREATER("Greater"),
    LESS("Less");

    private final String description;

    public String getDescription() {
        return description;
    }

    OSRuleFilterComparator(String description) {
        this.description = description;
    }
}
