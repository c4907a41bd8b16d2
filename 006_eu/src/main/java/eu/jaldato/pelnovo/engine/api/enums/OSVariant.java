/*
 * Distinguishes server from desktop operating system variants, each with a display description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum OSVariant {
    SERVER("Server"),
    DESKTOP("Desktop");

    private final String description;

    public String getDescription() {
        return description;
    }

    OSVariant(String description) {
        this.description = description;
    }
}
