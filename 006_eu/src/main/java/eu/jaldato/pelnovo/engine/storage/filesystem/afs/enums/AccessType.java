/*
 * Pairs each access mode with the text that getCommand returns.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.enums;

public enum AccessType {
    RO("ro"),
    RW("rw");

    private final String command;

    public String getCommand() {
        return command;
    }

    AccessType(String command) {
        this.command = command;
    }
}
