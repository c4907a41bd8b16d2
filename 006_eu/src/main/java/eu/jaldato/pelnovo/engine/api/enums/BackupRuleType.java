/*
 * Three backup rule kinds (application, virtual machine, storage), each carrying a fixed readable
 * description.
 */
package eu.jaldato.pelnovo.engine.api.enums;

public enum BackupRuleType {
    APPLICATION("Application Backup Rule"),
    VIRTUAL_MACHINE("Virtual Machine Backup Rule"),
    STORAGE("Storage Backup Rule");

    private final String description;

    public String getDescription() {
        return description;
    }

    BackupRuleType(String description) {
        this.description = description;
    }

}
