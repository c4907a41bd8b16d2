/*
 * Two tape kinds, REGULAR and CLEANING, each carrying a capitalised description returned by
 * getDescription.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum TapeType {

    REGULAR("Regular"),
    CLEANING("Cleaning");

    private final String description;

    public String getDescription() {
        return description;
    }

    TapeType(String description) {
        this.description = description;
    }

}
