/*
 * Two tape chunk states, PRESENT and TO_REMOVE, each with a description returned by
 * getDescription.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum TapeChunkStatus {

    PRESENT("Present"),
    TO_REMOVE("To remove");

    private final String description;

    public String getDescription() {
        return description;
    }

    TapeChunkStatus(String description) {
        this.description = description;
    }

}
