/*
 * Defines the backup modes, each with a readable description, and turns a constant's exact name
 * back into its mode, rejecting any other text.
 */
package eu.jaldato.pelnovo.core.backupdestination.impossiblecloud.create.infrastructure.type;

import lombok.AllArgsConstructor;
import lombok.Getter;

@AllArgsConstructor
@Getter
public enum BackupMode {
    ONE_BUCKET_PER_VM("One bucket per virtual machine"),
    SINGLE_BUCKET("Single bucket for all virtual machines"),
    NO_VERSIONING_SINGLE_BUCKET("Single bucket (without versioning support) for all VMs");

    private final String description;

    /**
     * The lookup compares against name() rather than the description, and the match is
     * case-sensitive; null or unknown text ends in the exception.
     */
    public static BackupMode fromString(String typeName) {
        for (BackupMode type : BackupMode.values()) {
            if (type.name().equals(typeName))
                return type;
        }
        throw new IllegalArgumentException("Cannot create backup mode enum from " + typeName);
    }
}
