/*
 * Mutable bean collecting last-modification times for six areas (node config, global settings,
 * tasks, VMs, apps and storage) plus a list of backup destination records. Every field starts null
 * until its setter is called. Getters and setters pass the same references through without
 * copying, so a list changed through getBackupDestinations changes this object.
 */
package eu.jaldato.pelnovo.engine.api.dto;

import java.time.OffsetDateTime;
import java.util.List;

public class ModificationTimestamps {

    /**
     * OffsetDateTime keeps its zone offset, so two values for the same instant with different
     * offsets are not equals(). Compare them with isBefore, isAfter or isEqual instead.
     */
    private OffsetDateTime nodeConfigModificationTime;

    private OffsetDateTime globalSettingsModificationTime;

    private OffsetDateTime tasksModificationTime;

    private OffsetDateTime vmsModificationTime;

    private OffsetDateTime appsModificationTime;

    private OffsetDateTime storageModificationTime;

    /**
     * Unlike the other fields this is not a timestamp, and it has no default, so
     * getBackupDestinations returns null until a list is set.
     */
    private List<BackupDestinationListRecord> backupDestinations;

    public OffsetDateTime getNodeConfigModificationTime() {
        return nodeConfigModificationTime;
    }

    public OffsetDateTime getGlobalSettingsModificationTime() {
        return globalSettingsModificationTime;
    }

    public OffsetDateTime getTasksModificationTime() {
        return tasksModificationTime;
    }

    public OffsetDateTime getVmsModificationTime() {
        return vmsModificationTime;
    }

    public OffsetDateTime getAppsModificationTime() {
        return appsModificationTime;
    }

    public OffsetDateTime getStorageModificationTime() {
        return storageModificationTime;
    }

    public List<BackupDestinationListRecord> getBackupDestinations() {
        return backupDestinations;
    }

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
     * Stores the caller's list itself, so later changes the caller makes to that list are visible
     * here.
     */
    public void setBackupDestinations(List<BackupDestinationListRecord> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }
}
