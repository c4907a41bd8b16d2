/*
 * Picks the instant restore protocol (none, SMB or NFS), each with a spelled-out display
 * description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum InstantRestoreType {
    NONE("None"),
    SMB("Server Message Block"),
    NFS("Network File System");

    private final String description;

    public String getDescription() {
        return description;
    }

    InstantRestoreType(String description) {
        this.description = description;
    }
}
