/*
 * Names the role a backup destination plays, with getName returning text identical to the
 * constant's own name.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum BackupDestinationRoleType {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY"),
    ARCHIVE("ARCHIVE");
    private final String name;

    public String getName() {
        return name;
    }

    BackupDestinationRoleType(String name) {this.name = name; }
}
