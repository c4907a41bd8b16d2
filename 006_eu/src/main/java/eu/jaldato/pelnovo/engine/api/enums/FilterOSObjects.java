/*
 * Selects whether a filter keeps only directories or only files, each constant carrying a display
 * description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum FilterOSObjects {
    ONLY_DIRECTORIES("Only directories"),
    ONLY_FILES("Only files");

    private final String description;

    public String getDescription() {
        return description;
    }

    FilterOSObjects(String description) {
        this.description = description;
    }
}
