/*
 * Holds the state of one restore job as a mutable bean: every field is read and written only
 * through its plain getter and setter, with no validation, derivation or cross-field checks.
 * Identity, timing and status fields sit beside references to the source entity, the chosen
 * backup, the destination entity and the target location, so whoever fills the job decides which
 * of the optional target fields apply. Collections are handed out and taken in by reference, so a
 * caller that edits a returned set or list edits the job itself.
 */
package eu.jaldato.pelnovo.engine.api.domain;

import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.dto.NameGuidAndType;
import eu.jaldato.pelnovo.engine.api.enums.BackupType;
import eu.jaldato.pelnovo.engine.api.enums.DiskAllocationFormat;
import eu.jaldato.pelnovo.engine.api.enums.MountedBackupMode;
import eu.jaldato.pelnovo.engine.api.enums.RestoreJobStatus;
import eu.jaldato.pelnovo.engine.api.enums.RestoreType;

import java.time.OffsetDateTime;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class RestoreJob {

    private String guid;
    private OffsetDateTime restoreTime;
    /**
     * Primitive, so a job whose size was never set reports 0 rather than null.
     */
    private long size;

    private RestoreJobStatus status;
    /**
     * Free text kept separately from status; nothing here ties the two together, so updating one
     * leaves the other as it was.
     */
    private String statusInfo;

    private NameGuidAndType protectedEntity;

    /**
     * Starts as null, unlike warnings, so code that reads it before setTasks must handle null.
     */
    private Set<Task> tasks;
    private NameAndGuid backup;

    /**
     * Kept apart from protectedEntity so the job can record a destination that differs from the
     * source; both use the NameGuidAndType shape.
     */
    private NameGuidAndType dstProtectedEntity;

    private String restoreStorageId;
    private String restoreClusterId;
    private String restoredPeName;
    private NameAndGuid restoreProject;
    private NameAndGuid restoreVmFlavor;
    private NameAndGuid restoreAccessKey;
    private String restorePath;
    private String baseImage;

    private String dataCenterName;
    private DiskAllocationFormat restoredDiskAllocationFormat;
    private MountedBackupMode mountedBackupMode;
    private BackupType backupType;
    private RestoreType restoreType;
    private NameAndGuid node;
    private NameAndGuid project;
    /**
     * Primitive, so it is false until set.
     */
    private boolean warningsAcknowledged;
    /**
     * Starts as an empty LinkedList so getWarnings returns a list that can be appended to without
     * a null check; setWarnings replaces it wholesale, and passing null brings the null case back.
     */
    private List<String> warnings = new LinkedList<>();

    public String getGuid() {
        return guid;
    }

    public OffsetDateTime getRestoreTime() {
        return restoreTime;
    }

    public long getSize() {
        return size;
    }

    public RestoreJobStatus getStatus() {
        return status;
    }

    public String getStatusInfo() {
        return statusInfo;
    }

    public NameGuidAndType getProtectedEntity() {
        return protectedEntity;
    }

    /**
     * Returns the live set, not a copy, and null when setTasks has not been called.
     */
    public Set<Task> getTasks() {
        return tasks;
    }

    public NameAndGuid getBackup() {
        return backup;
    }

    public NameGuidAndType getDstProtectedEntity() {
        return dstProtectedEntity;
    }

    public String getRestoreStorageId() {
        return restoreStorageId;
    }

    public String getRestoreClusterId() {
        return restoreClusterId;
    }

    public String getRestoredPeName() {
        return restoredPeName;
    }

    public NameAndGuid getRestoreProject() {
        return restoreProject;
    }

    public NameAndGuid getRestoreVmFlavor() {
        return restoreVmFlavor;
    }

    public NameAndGuid getRestoreAccessKey() {
        return restoreAccessKey;
    }

    public String getRestorePath() {
        return restorePath;
    }

    public String getBaseImage() {
        return baseImage;
    }

    public String getDataCenterName() {
        return dataCenterName;
    }

    public DiskAllocationFormat getRestoredDiskAllocationFormat() {
        return restoredDiskAllocationFormat;
    }

    public MountedBackupMode getMountedBackupMode() {
        return mountedBackupMode;
    }

    public BackupType getBackupType() {
        return backupType;
    }

    public RestoreType getRestoreType() {
        return restoreType;
    }

    public NameAndGuid getNode() {
        return node;
    }

    public NameAndGuid getProject() {
        return project;
    }

    public boolean isWarningsAcknowledged() {
        return warningsAcknowledged;
    }

    /**
     * Returns the live list, so add calls on the result change this job's warnings.
     */
    public List<String> getWarnings() {
        return warnings;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public void setRestoreTime(OffsetDateTime restoreTime) {
        this.restoreTime = restoreTime;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setStatus(RestoreJobStatus status) {
        this.status = status;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public void setProtectedEntity(NameGuidAndType protectedEntity) {
        this.protectedEntity = protectedEntity;
    }

    /**
     * Stores the set by reference, so it stays shared with the caller.
     */
    public void setTasks(Set<Task> tasks) {
        this.tasks = tasks;
    }

    public void setBackup(NameAndGuid backup) {
        this.backup = backup;
    }

    public void setDstProtectedEntity(NameGuidAndType dstProtectedEntity) {
        this.dstProtectedEntity = dstProtectedEntity;
    }

    public void setRestoreStorageId(String restoreStorageId) {
        this.restoreStorageId = restoreStorageId;
    }

    public void setRestoreClusterId(String restoreClusterId) {
        this.restoreClusterId = restoreClusterId;
    }

    public void setRestoredPeName(String restoredPeName) {
        this.restoredPeName = restoredPeName;
    }

    public void setRestoreProject(NameAndGuid restoreProject) {
        this.restoreProject = restoreProject;
    }

    public void setRestoreVmFlavor(NameAndGuid restoreVmFlavor) {
        this.restoreVmFlavor = restoreVmFlavor;
    }

    public void setRestoreAccessKey(NameAndGuid restoreAccessKey) {
        this.restoreAccessKey = restoreAccessKey;
    }

    public void setRestorePath(String restorePath) {
        this.restorePath = restorePath;
    }

    public void setBaseImage(String baseImage) {
        this.baseImage = baseImage;
    }

    public void setDataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
    }

    public void setRestoredDiskAllocationFormat(DiskAllocationFormat restoredDiskAllocationFormat) {
        this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
    }

    public void setMountedBackupMode(MountedBackupMode mountedBackupMode) {
        this.mountedBackupMode = mountedBackupMode;
    }

    public void setBackupType(BackupType backupType) {
        this.backupType = backupType;
    }

    public void setRestoreType(RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public void setNode(NameAndGuid node) {
        this.node = node;
    }

    public void setProject(NameAndGuid project) {
        this.project = project;
    }

    public void setWarningsAcknowledged(boolean warningsAcknowledged) {
        this.warningsAcknowledged = warningsAcknowledged;
    }

    /**
     * Keeps the given reference; later changes the caller makes to that list show up here.
     */
    public void setWarnings(List<String> warnings) {
        this.warnings = warnings;
    }
}
