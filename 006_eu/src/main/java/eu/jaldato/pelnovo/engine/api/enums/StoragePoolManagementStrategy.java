/*
 * Two strategies, INCLUDE and EXCLUDE, each carrying a capitalised description returned by
 * getDescription.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum StoragePoolManagementStrategy {
    INCLUDE("Include"),
    EXCLUDE("Exclude");

    private final String description;

    public String getDescription() {
        return description;
    }

    StoragePoolManagementStrategy(String description) {
        this.description = description;
    }
}
