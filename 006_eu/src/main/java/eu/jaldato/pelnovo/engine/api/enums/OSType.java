/*
 * Operating system families, each paired with a mixed-case display description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum OSType {
    WINDOWS("Windows"),
    LINUX("Linux"),
    MACOS("MacOS");

    private final String description;

    public String getDescription() {
        return description;
    }

    OSType(String description) {
        this.description = description;
    }
}
