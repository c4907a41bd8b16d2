/*
 * Two source kinds, FILE and STREAM, each with a display name returned by getName.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum SourceType {
    FILE("File"),
    STREAM("Stream");

    private final String name;

    public String getName() {
        return name;
    }

    SourceType(String name) {
        this.name = name;
    }
}
