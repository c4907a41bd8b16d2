/*
 * Three tape states, READY, EJECTED and NOT_PRESENT, each with a description; NOT_PRESENT reads
 * "Not Present".
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum TapeState {

    READY("Ready"),
    EJECTED("Ejected"),
    NOT_PRESENT("Not Present");

    private final String description;

    public String getDescription() {
        return description;
    }

    TapeState(String description) {
        this.description = description;
    }

}
