/*
 * Holds six modification times and a list of backup destination records. Lombok generates a getter
 * for every field and a public no-argument constructor, and the setters are written out by hand.
 * Every field stays null until its setter is called.
 */
package eu.jaldato.pelnovo.core.controller;

import io.swagger.client.model.BackupDestinationListRecord;

import java.time.OffsetDateTime;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;

@Getter
@NoArgsConstructor
public class ModificationTimestamps {
    private OffsetDateTime nodeConfigModificationTime;
    private OffsetDateTime globalSettingsModificationTime;
    private OffsetDateTime tasksModificationTime;
    private OffsetDateTime vmsModificationTime;
    private OffsetDateTime appsModificationTime;
    private OffsetDateTime storageModificationTime;
    private List<BackupDestinationListRecord> backupDestinations;

    public void setNodeConfigModificationTime(OffsetDateTime nodeConfigModificationTime) {
        this.nodeConfigModificationTime = nodeConfigModificationTime;
    }

    public void setGlobalSettingsModificationTime(OffsetDateTime globalSettingsModificationTime) {
        this.globalSettingsModificationTime = globalSettingsModificationTime;
    }

    public void setTasksModificationTime(OffsetDateTime tasksModificationTime) {
        this.tasksModificationTime = tasksModificationTime;
    }

    public void setVmsModificationTime(OffsetDateTime vmsModificationTime) {
        this.vmsModificationTime = vmsModificationTime;
    }

    public void setAppsModificationTime(OffsetDateTime appsModificationTime) {
        this.appsModificationTime = appsModificationTime;
    }

    public void setStorageModificationTime(OffsetDateTime storageModificationTime) {
        this.storageModificationTime = storageModificationTime;
    }

    /**
     * Stores the given list itself, not a copy, so later changes made through the caller's
     * reference are seen through getBackupDestinations.
     */
    public void setBackupDestinations(List<BackupDestinationListRecord> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }
}
