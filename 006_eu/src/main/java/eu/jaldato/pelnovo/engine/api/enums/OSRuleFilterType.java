/*
 * The attribute an OS rule filter tests, file extension or size, each with a display description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum OSRuleFilterType {
    EXTENSION("Extension"),
    SIZE("Size");

    private final String description;

    public String getDescription() {
        return description;
    }

    OSRuleFilterType(String description) {
        this.description = description;
    }
}
