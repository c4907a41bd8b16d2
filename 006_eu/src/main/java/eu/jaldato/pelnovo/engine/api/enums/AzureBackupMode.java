/*
 * Chooses between one bucket per virtual machine and a single shared bucket for Azure backups,
 * each with a readable label.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum AzureBackupMode {

    ONE_BUCKET_PER_VM ("One bucket per virtual machine"),
    SINGLE_BUCKET ("Single bucket for all virtual machines");

    private final String description;

    public String getDescription() {
        return description;
    }

    AzureBackupMode(String description) {
        this.description = description;
    }
}
