/*
 * Whether items matched by an OS rule are included or excluded, each with a display description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum OSRuleRangeType {
    INCLUDE("Include"),
    EXCLUDE("Exclude");

    private final String description;

    public String getDescription() {
        return description;
    }

    OSRuleRangeType(String description) {
        this.description = description;
    }
}
