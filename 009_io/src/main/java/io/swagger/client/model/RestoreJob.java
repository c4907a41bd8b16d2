/*
 * Holds one restore job record as a mutable Jackson-mapped bean, with each JSON key bound to a
 * private field through @JsonProperty and every field starting out null. Five nested enums cover
 * the fixed-text fields. Each enum is written as its text through @JsonValue and read back through
 * a @JsonCreator lookup that returns null for unknown text. Every field can be set in two ways: a
 * fluent method that returns this, so calls chain, or a plain void setter. List fields also have
 * an add...Item method that creates the list on first use. equals, hashCode and toString each walk
 * the same fields in the same order, so a field added here must be added to all three to keep them
 * consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Instances are built empty and filled field by field, either by Jackson from JSON or by chained
 * fluent calls such as new RestoreJob().guid(g).status(StatusEnum.QUEUED); nothing is validated on
 * the way in, so any combination of null and non-null fields is a legal state.
 */
public class RestoreJob {
    /**
     * The JSON key is given explicitly, so renaming the Java field does not change the wire format
     * as long as the annotation text stays the same.
     */
    @JsonProperty("guid")
    private String guid = null;

    /**
     * Boxed Long rather than long, so an absent value stays null and is not read back as 0.
     */
    @JsonProperty("ver")
    private Long ver = null;

    /**
     * Keeps the offset as well as the instant; reading this from JSON needs Jackson's Java time
     * support registered on the mapper in use.
     */
    @JsonProperty("restoreTime")
    private OffsetDateTime restoreTime = null;

    /**
     * Boxed like ver, so a missing size is null rather than zero, and callers must null-check
     * before unboxing.
     */
    @JsonProperty("size")
    private Long size = null;

    /**
     * Gets or Sets status
     */
    public enum StatusEnum {
        /**
         * In each constant the wire text is spelled exactly like the constant name, so getValue,
         * toString and name() all give the same string here.
         */
        QUEUED("QUEUED"),

        INPROGRESS("INPROGRESS"),

        SUCCESS("SUCCESS"),

        FAILED("FAILED");

        /**
         * Set once by the constructor and never changed afterwards; both serialization and the
         * lookup in fromValue read it.
         */
        private String value;

        StatusEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * String.valueOf also gives "null" for a null value, though each constant here passes a
         * non-null literal.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this with the raw JSON string when it reads the status key.
         */
        @JsonCreator
        public static StatusEnum fromValue(String input) {
            // A linear scan over the four constants, using an exact, case-sensitive equals:
            // "FAILED" matches FAILED, but "failed" matches nothing.
            for (StatusEnum b : StatusEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            // Unknown text and a null input both end here, since a constant's value never equals
            // null; the caller gets null rather than an exception, so the result can be null even
            // for a present key.
            return null;
        }
    }

    /**
     * Null until set or read from JSON, and also null when the JSON held text that fromValue did
     * not recognise.
     */
    @JsonProperty("status")
    private StatusEnum status = null;

    @JsonProperty("statusInfo")
    private String statusInfo = null;

    @JsonProperty("protectedEntity")
    private ProtectedEntity protectedEntity = null;

    /**
     * The list stays null until tasks, setTasks or addTasksItem supplies one, so readers must tell
     * a null list apart from an empty one.
     */
    @JsonProperty("tasks")
    private List<Task> tasks = null;

    @JsonProperty("archivedTasks")
    private List<ArchivedTask> archivedTasks = null;

    @JsonProperty("backup")
    private Backup backup = null;

    @JsonProperty("dstProtectedEntity")
    private ProtectedEntityObject dstProtectedEntity = null;

    @JsonProperty("restoreStorageId")
    private String restoreStorageId = null;

    @JsonProperty("restoreClusterId")
    private String restoreClusterId = null;

    @JsonProperty("restoreHostId")
    private String restoreHostId = null;

    @JsonProperty("restoredPeName")
    private String restoredPeName = null;

    @JsonProperty("restorePath")
    private String restorePath = null;

    /**
     * The type is used only as a field type here; whatever it holds is compared, hashed and
     * printed through its own equals, hashCode and toString.
     */
    @JsonProperty("restoreVmFlavor")
    private VmFlavor restoreVmFlavor = null;

    /**
     * Printed in full by toString like every other field, through the object's own toString.
     */
    @JsonProperty("restoreAccessKey")
    private AccessKey restoreAccessKey = null;

    @JsonProperty("restoreProject")
    private Project restoreProject = null;

    @JsonProperty("project")
    private Project project = null;

    @JsonProperty("baseImage")
    private String baseImage = null;

    @JsonProperty("dataCenterName")
    private String dataCenterName = null;

    /**
     * Gets or Sets restoredDiskAllocationFormat
     */
    public enum RestoredDiskAllocationFormatEnum {
        /**
         * This enum has seven constants; as in StatusEnum, each constant's wire text matches its
         * name, including the underscores in FIXED_SIZE and DYNAMICALLY_EXPANDING.
         */
        PREALLOCATED("PREALLOCATED"),

        SPARSE("SPARSE"),

        THIN("THIN"),

        THICK("THICK"),

        EAGERZEROED("EAGERZEROED"),

        FIXED_SIZE("FIXED_SIZE"),

        DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING");

        private String value;

        RestoredDiskAllocationFormatEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Same lookup rule as StatusEnum.fromValue: an exact match returns the constant, and
         * anything else, null included, returns null.
         */
        @JsonCreator
        public static RestoredDiskAllocationFormatEnum fromValue(String input) {
            for (RestoredDiskAllocationFormatEnum b : RestoredDiskAllocationFormatEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("restoredDiskAllocationFormat")
    private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;

    /**
     * Gets or Sets mountedBackupMode
     */
    public enum MountedBackupModeEnum {
        /**
         * This enum has eight constants, each with wire text equal to its name; the lookup below
         * has the same null-on-miss rule.
         */
        AUTO("AUTO"),

        MANUAL("MANUAL"),

        ISCSI("ISCSI"),

        INSTANT_RESTORE("INSTANT_RESTORE"),

        CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"),

        CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"),

        OS_DOWNLOAD("OS_DOWNLOAD"),

        STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");

        private String value;

        MountedBackupModeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * With an input of "iscsi" this returns null, because the comparison is case-sensitive
         * against "ISCSI".
         */
        @JsonCreator
        public static MountedBackupModeEnum fromValue(String input) {
            for (MountedBackupModeEnum b : MountedBackupModeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("mountedBackupMode")
    private MountedBackupModeEnum mountedBackupMode = null;

    /**
     * Gets or Sets backupType
     */
    public enum BackupTypeEnum {
        /**
         * This enum has four constants; serialization writes the value text, which matches the
         * constant name.
         */
        FULL("FULL"),

        INCREMENTAL("INCREMENTAL"),

        SYNTHETIC("SYNTHETIC"),

        SYNCHRONIZATION("SYNCHRONIZATION");

        private String value;

        BackupTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * A miss returns null rather than throwing, so a JSON backupType outside these four
         * strings does not stop the rest of the object from being read.
         */
        @JsonCreator
        public static BackupTypeEnum fromValue(String input) {
            for (BackupTypeEnum b : BackupTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("backupType")
    private BackupTypeEnum backupType = null;

    /**
     * Gets or Sets restoreType
     */
    public enum RestoreTypeEnum {
        /**
         * This enum has three constants, and its lookup follows the same rule as the others.
         */
        RESTORE("RESTORE"),

        RESTORE_AND_IMPORT("RESTORE_AND_IMPORT"),

        RESTORE_AND_MOUNT("RESTORE_AND_MOUNT");

        private String value;

        RestoreTypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * A scan over the three constants by exact string equality; it returns null when none
         * match.
         */
        @JsonCreator
        public static RestoreTypeEnum fromValue(String input) {
            for (RestoreTypeEnum b : RestoreTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    @JsonProperty("restoreType")
    private RestoreTypeEnum restoreType = null;

    @JsonProperty("node")
    private Node node = null;

    @JsonProperty("recoveryPlanPolicy")
    private RecoveryPlanPolicy recoveryPlanPolicy = null;

    /**
     * A Boolean rather than a boolean, so it has three states: true, false and null when unset;
     * the getter keeps the is prefix.
     */
    @JsonProperty("warningsPresent")
    private Boolean warningsPresent = null;

    /**
     * Boxed Long, null when absent; nothing here converts or checks its unit or range.
     */
    @JsonProperty("taskDurationTime")
    private Long taskDurationTime = null;

    /**
     * Like tasks, this stays null until assigned or until addWarningsItem first creates it.
     */
    @JsonProperty("warnings")
    private List<Warning> warnings = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    /**
     * A second Backup-typed field, separate from backup; the two are set, compared and printed
     * independently.
     */
    @JsonProperty("anyRelatedBackup")
    private Backup anyRelatedBackup = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Fluent form: it assigns and then returns this, so calls can chain, for example new
     * RestoreJob().guid("g1").ver(2L).
     */
    public RestoreJob guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     *
     * @return guid
     **/
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    /**
     * The void JavaBean-style setter; it has the same effect as guid(...) without the return
     * value.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public RestoreJob ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Get ver
     *
     * @return ver
     **/
    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public RestoreJob restoreTime(OffsetDateTime restoreTime) {
        this.restoreTime = restoreTime;
        return this;
    }

    /**
     * Get restoreTime
     *
     * @return restoreTime
     **/
    @Schema(description = "")
    public OffsetDateTime getRestoreTime() {
        return restoreTime;
    }

    public void setRestoreTime(OffsetDateTime restoreTime) {
        this.restoreTime = restoreTime;
    }

    public RestoreJob size(Long size) {
        this.size = size;
        return this;
    }

    /**
     * Get size
     *
     * @return size
     **/
    @Schema(description = "")
    public Long getSize() {
        return size;
    }

    public void setSize(Long size) {
        this.size = size;
    }

    /**
     * Accepts null, which clears the status; no check ties status to statusInfo or to any other
     * field.
     */
    public RestoreJob status(StatusEnum status) {
        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @Schema(description = "")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public RestoreJob statusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
        return this;
    }

    /**
     * Get statusInfo
     *
     * @return statusInfo
     **/
    @Schema(description = "")
    public String getStatusInfo() {
        return statusInfo;
    }

    public void setStatusInfo(String statusInfo) {
        this.statusInfo = statusInfo;
    }

    public RestoreJob protectedEntity(ProtectedEntity protectedEntity) {
        this.protectedEntity = protectedEntity;
        return this;
    }

    /**
     * Get protectedEntity
     *
     * @return protectedEntity
     **/
    @Schema(description = "")
    public ProtectedEntity getProtectedEntity() {
        return protectedEntity;
    }

    public void setProtectedEntity(ProtectedEntity protectedEntity) {
        this.protectedEntity = protectedEntity;
    }

    /**
     * Stores the caller's list reference as is, with no copy, so later changes to that list show
     * up in this object and in its equals and hashCode.
     */
    public RestoreJob tasks(List<Task> tasks) {
        this.tasks = tasks;
        return this;
    }

    /**
     * Appends one item, creating the list on demand so the caller never has to create it first.
     */
    public RestoreJob addTasksItem(Task tasksItem) {
        // Creates the list only when none is present; an existing list, including an empty one or
        // one passed in through tasks(...), is kept and added to.
        if (this.tasks == null) {
            this.tasks = new ArrayList<Task>();
        }
        // A null item is appended like any other element, because ArrayList accepts nulls; if the
        // stored list came from the caller, that caller's list is the one that grows.
        this.tasks.add(tasksItem);
        return this;
    }

    /**
     * Get tasks
     *
     * @return tasks
     **/
    @Schema(description = "")
    public List<Task> getTasks() {
        // Returns the stored list itself, not a copy, so a caller that changes it changes this
        // job's state.
        return tasks;
    }

    public void setTasks(List<Task> tasks) {
        this.tasks = tasks;
    }

    /**
     * As with tasks, the reference is kept as is, and passing null clears the list.
     */
    public RestoreJob archivedTasks(List<ArchivedTask> archivedTasks) {
        this.archivedTasks = archivedTasks;
        return this;
    }

    /**
     * Calling addArchivedTasksItem(a) then addArchivedTasksItem(b) on a fresh job yields a new
     * ArrayList holding [a, b].
     */
    public RestoreJob addArchivedTasksItem(ArchivedTask archivedTasksItem) {
        if (this.archivedTasks == null) {
            this.archivedTasks = new ArrayList<ArchivedTask>();
        }
        this.archivedTasks.add(archivedTasksItem);
        return this;
    }

    /**
     * Get archivedTasks
     *
     * @return archivedTasks
     **/
    @Schema(description = "")
    public List<ArchivedTask> getArchivedTasks() {
        return archivedTasks;
    }

    public void setArchivedTasks(List<ArchivedTask> archivedTasks) {
        this.archivedTasks = archivedTasks;
    }

    /**
     * Sets only backup; anyRelatedBackup is a separate field and is left untouched.
     */
    public RestoreJob backup(Backup backup) {
        this.backup = backup;
        return this;
    }

    /**
     * Get backup
     *
     * @return backup
     **/
    @Schema(description = "")
    public Backup getBackup() {
        return backup;
    }

    public void setBackup(Backup backup) {
        this.backup = backup;
    }

    /**
     * The destination field has type ProtectedEntityObject, unlike protectedEntity, which has type
     * ProtectedEntity, so the two cannot be assigned to each other directly.
     */
    public RestoreJob dstProtectedEntity(ProtectedEntityObject dstProtectedEntity) {
        this.dstProtectedEntity = dstProtectedEntity;
        return this;
    }

    /**
     * Get dstProtectedEntity
     *
     * @return dstProtectedEntity
     **/
    @Schema(description = "")
    public ProtectedEntityObject getDstProtectedEntity() {
        return dstProtectedEntity;
    }

    public void setDstProtectedEntity(ProtectedEntityObject dstProtectedEntity) {
        this.dstProtectedEntity = dstProtectedEntity;
    }

    public RestoreJob restoreStorageId(String restoreStorageId) {
        this.restoreStorageId = restoreStorageId;
        return this;
    }

    /**
     * Get restoreStorageId
     *
     * @return restoreStorageId
     **/
    @Schema(description = "")
    public String getRestoreStorageId() {
        return restoreStorageId;
    }

    public void setRestoreStorageId(String restoreStorageId) {
        this.restoreStorageId = restoreStorageId;
    }

    public RestoreJob restoreClusterId(String restoreClusterId) {
        this.restoreClusterId = restoreClusterId;
        return this;
    }

    /**
     * Get restoreClusterId
     *
     * @return restoreClusterId
     **/
    @Schema(description = "")
    public String getRestoreClusterId() {
        return restoreClusterId;
    }

    public void setRestoreClusterId(String restoreClusterId) {
        this.restoreClusterId = restoreClusterId;
    }

    public RestoreJob restoreHostId(String restoreHostId) {
        this.restoreHostId = restoreHostId;
        return this;
    }

    /**
     * Get restoreHostId
     *
     * @return restoreHostId
     **/
    @Schema(description = "")
    public String getRestoreHostId() {
        return restoreHostId;
    }

    public void setRestoreHostId(String restoreHostId) {
        this.restoreHostId = restoreHostId;
    }

    public RestoreJob restoredPeName(String restoredPeName) {
        this.restoredPeName = restoredPeName;
        return this;
    }

    /**
     * Get restoredPeName
     *
     * @return restoredPeName
     **/
    @Schema(description = "")
    public String getRestoredPeName() {
        return restoredPeName;
    }

    public void setRestoredPeName(String restoredPeName) {
        this.restoredPeName = restoredPeName;
    }

    public RestoreJob restorePath(String restorePath) {
        this.restorePath = restorePath;
        return this;
    }

    /**
     * Get restorePath
     *
     * @return restorePath
     **/
    @Schema(description = "")
    public String getRestorePath() {
        return restorePath;
    }

    public void setRestorePath(String restorePath) {
        this.restorePath = restorePath;
    }

    public RestoreJob restoreVmFlavor(VmFlavor restoreVmFlavor) {
        this.restoreVmFlavor = restoreVmFlavor;
        return this;
    }

    /**
     * Get restoreVmFlavor
     *
     * @return restoreVmFlavor
     **/
    @Schema(description = "")
    public VmFlavor getRestoreVmFlavor() {
        return restoreVmFlavor;
    }

    public void setRestoreVmFlavor(VmFlavor restoreVmFlavor) {
        this.restoreVmFlavor = restoreVmFlavor;
    }

    /**
     * The object is stored by reference and, like every field, shows up in toString output through
     * its own toString.
     */
    public RestoreJob restoreAccessKey(AccessKey restoreAccessKey) {
        this.restoreAccessKey = restoreAccessKey;
        return this;
    }

    /**
     * Get restoreAccessKey
     *
     * @return restoreAccessKey
     **/
    @Schema(description = "")
    public AccessKey getRestoreAccessKey() {
        return restoreAccessKey;
    }

    public void setRestoreAccessKey(AccessKey restoreAccessKey) {
        this.restoreAccessKey = restoreAccessKey;
    }

    public RestoreJob restoreProject(Project restoreProject) {
        this.restoreProject = restoreProject;
        return this;
    }

    /**
     * Get restoreProject
     *
     * @return restoreProject
     **/
    @Schema(description = "")
    public Project getRestoreProject() {
        return restoreProject;
    }

    public void setRestoreProject(Project restoreProject) {
        this.restoreProject = restoreProject;
    }

    public RestoreJob project(Project project) {
        this.project = project;
        return this;
    }

    /**
     * Get project
     *
     * @return project
     **/
    @Schema(description = "")
    public Project getProject() {
        return project;
    }

    public void setProject(Project project) {
        this.project = project;
    }

    public RestoreJob baseImage(String baseImage) {
        this.baseImage = baseImage;
        return this;
    }

    /**
     * Get baseImage
     *
     * @return baseImage
     **/
    @Schema(description = "")
    public String getBaseImage() {
        return baseImage;
    }

    public void setBaseImage(String baseImage) {
        this.baseImage = baseImage;
    }

    public RestoreJob dataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
        return this;
    }

    /**
     * Get dataCenterName
     *
     * @return dataCenterName
     **/
    @Schema(description = "")
    public String getDataCenterName() {
        return dataCenterName;
    }

    public void setDataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
    }

    /**
     * Accepts any constant or null; null leaves the format unset in the serialized form.
     */
    public RestoreJob restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
        this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
        return this;
    }

    /**
     * Get restoredDiskAllocationFormat
     *
     * @return restoredDiskAllocationFormat
     **/
    @Schema(description = "")
    public RestoredDiskAllocationFormatEnum getRestoredDiskAllocationFormat() {
        return restoredDiskAllocationFormat;
    }

    public void setRestoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
        this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
    }

    public RestoreJob mountedBackupMode(MountedBackupModeEnum mountedBackupMode) {
        this.mountedBackupMode = mountedBackupMode;
        return this;
    }

    /**
     * Get mountedBackupMode
     *
     * @return mountedBackupMode
     **/
    @Schema(description = "")
    public MountedBackupModeEnum getMountedBackupMode() {
        return mountedBackupMode;
    }

    public void setMountedBackupMode(MountedBackupModeEnum mountedBackupMode) {
        this.mountedBackupMode = mountedBackupMode;
    }

    public RestoreJob backupType(BackupTypeEnum backupType) {
        this.backupType = backupType;
        return this;
    }

    /**
     * Get backupType
     *
     * @return backupType
     **/
    @Schema(description = "")
    public BackupTypeEnum getBackupType() {
        return backupType;
    }

    public void setBackupType(BackupTypeEnum backupType) {
        this.backupType = backupType;
    }

    public RestoreJob restoreType(RestoreTypeEnum restoreType) {
        this.restoreType = restoreType;
        return this;
    }

    /**
     * Get restoreType
     *
     * @return restoreType
     **/
    @Schema(description = "")
    public RestoreTypeEnum getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(RestoreTypeEnum restoreType) {
        this.restoreType = restoreType;
    }

    public RestoreJob node(Node node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     *
     * @return node
     **/
    @Schema(description = "")
    public Node getNode() {
        return node;
    }

    public void setNode(Node node) {
        this.node = node;
    }

    public RestoreJob recoveryPlanPolicy(RecoveryPlanPolicy recoveryPlanPolicy) {
        this.recoveryPlanPolicy = recoveryPlanPolicy;
        return this;
    }

    /**
     * Get recoveryPlanPolicy
     *
     * @return recoveryPlanPolicy
     **/
    @Schema(description = "")
    public RecoveryPlanPolicy getRecoveryPlanPolicy() {
        return recoveryPlanPolicy;
    }

    public void setRecoveryPlanPolicy(RecoveryPlanPolicy recoveryPlanPolicy) {
        this.recoveryPlanPolicy = recoveryPlanPolicy;
    }

    public RestoreJob warningsPresent(Boolean warningsPresent) {
        this.warningsPresent = warningsPresent;
        return this;
    }

    /**
     * Get warningsPresent
     *
     * @return warningsPresent
     **/
    @Schema(description = "")
    public Boolean isWarningsPresent() {
        // Returns the boxed value as stored; writing if (job.isWarningsPresent()) throws a
        // NullPointerException when the field is null, because it is unboxed.
        return warningsPresent;
    }

    public void setWarningsPresent(Boolean warningsPresent) {
        this.warningsPresent = warningsPresent;
    }

    /**
     * Stores the boxed value with no unit conversion or range check.
     */
    public RestoreJob taskDurationTime(Long taskDurationTime) {
        this.taskDurationTime = taskDurationTime;
        return this;
    }

    /**
     * Get taskDurationTime
     *
     * @return taskDurationTime
     **/
    @Schema(description = "")
    public Long getTaskDurationTime() {
        return taskDurationTime;
    }

    public void setTaskDurationTime(Long taskDurationTime) {
        this.taskDurationTime = taskDurationTime;
    }

    /**
     * The reference is kept without copying; passing null drops any warnings added earlier.
     */
    public RestoreJob warnings(List<Warning> warnings) {
        this.warnings = warnings;
        return this;
    }

    /**
     * This works like addTasksItem: when warnings is null a new ArrayList is created first, then
     * the item is appended.
     */
    public RestoreJob addWarningsItem(Warning warningsItem) {
        if (this.warnings == null) {
            this.warnings = new ArrayList<Warning>();
        }
        this.warnings.add(warningsItem);
        return this;
    }

    /**
     * Get warnings
     *
     * @return warnings
     **/
    @Schema(description = "")
    public List<Warning> getWarnings() {
        return warnings;
    }

    /**
     * Replaces the list reference outright; items added before are not merged into the new list.
     */
    public void setWarnings(List<Warning> warnings) {
        this.warnings = warnings;
    }

    public RestoreJob auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * Get auditEntityName
     *
     * @return auditEntityName
     **/
    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    /**
     * Chains like the other fluent methods, and null clears the field.
     */
    public RestoreJob anyRelatedBackup(Backup anyRelatedBackup) {
        this.anyRelatedBackup = anyRelatedBackup;
        return this;
    }

    /**
     * Get anyRelatedBackup
     *
     * @return anyRelatedBackup
     **/
    @Schema(description = "")
    public Backup getAnyRelatedBackup() {
        return anyRelatedBackup;
    }

    public void setAnyRelatedBackup(Backup anyRelatedBackup) {
        this.anyRelatedBackup = anyRelatedBackup;
    }

    public RestoreJob nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * Get nameGuidAndType
     *
     * @return nameGuidAndType
     **/
    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    /**
     * This is the last fluent method; like the rest, it assigns the field and returns the same
     * instance.
     */
    public RestoreJob nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Get nameAndGuid
     *
     * @return nameAndGuid
     **/
    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }

    /**
     * Two jobs are equal only when every field matches, so two records with the same guid but a
     * different status or ver are not equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // A fast path for comparing an object with itself, skipping all the field checks.
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals a plain
        // RestoreJob, even with identical fields; this keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RestoreJob restoreJob = (RestoreJob) o;
        // Objects.equals treats two nulls as equal and a null versus a non-null as unequal; lists
        // compare element by element in order, and OffsetDateTime compares both the local time and
        // the offset, so the same instant written with different offsets is unequal.
        return Objects.equals(this.guid, restoreJob.guid) && Objects.equals(this.ver, restoreJob.ver) && Objects.equals(this.restoreTime, restoreJob.restoreTime) && Objects.equals(this.size, restoreJob.size) && Objects.equals(this.status, restoreJob.status) && Objects.equals(this.statusInfo, restoreJob.statusInfo) && Objects.equals(this.protectedEntity, restoreJob.protectedEntity) && Objects.equals(this.tasks, restoreJob.tasks) && Objects.equals(this.archivedTasks, restoreJob.archivedTasks) && Objects.equals(this.backup, restoreJob.backup) && Objects.equals(this.dstProtectedEntity, restoreJob.dstProtectedEntity) && Objects.equals(this.restoreStorageId, restoreJob.restoreStorageId) && Objects.equals(this.restoreClusterId, restoreJob.restoreClusterId) && Objects.equals(this.restoreHostId, restoreJob.restoreHostId) && Objects.equals(this.restoredPeName, restoreJob.restoredPeName) && Objects.equals(this.restorePath, restoreJob.restorePath) && Objects.equals(this.restoreVmFlavor, restoreJob.restoreVmFlavor) && Objects.equals(this.restoreAccessKey, restoreJob.restoreAccessKey) && Objects.equals(this.restoreProject, restoreJob.restoreProject) && Objects.equals(this.project, restoreJob.project) && Objects.equals(this.baseImage, restoreJob.baseImage) && Objects.equals(this.dataCenterName, restoreJob.dataCenterName) && Objects.equals(this.restoredDiskAllocationFormat, restoreJob.restoredDiskAllocationFormat) && Objects.equals(this.mountedBackupMode, restoreJob.mountedBackupMode) && Objects.equals(this.backupType, restoreJob.backupType) && Objects.equals(this.restoreType, restoreJob.restoreType) && Objects.equals(this.node, restoreJob.node) && Objects.equals(this.recoveryPlanPolicy, restoreJob.recoveryPlanPolicy) && Objects.equals(this.warningsPresent, restoreJob.warningsPresent) && Objects.equals(this.taskDurationTime, restoreJob.taskDurationTime) && Objects.equals(this.warnings, restoreJob.warnings) && Objects.equals(this.auditEntityName, restoreJob.auditEntityName) && Objects.equals(this.anyRelatedBackup, restoreJob.anyRelatedBackup) && Objects.equals(this.nameGuidAndType, restoreJob.nameGuidAndType) && Objects.equals(this.nameAndGuid, restoreJob.nameAndGuid);
    }

    /**
     * Built from exactly the fields that equals compares, so equal jobs always hash alike, which
     * HashMap and HashSet rely on.
     */
    @Override
    public int hashCode() {
        // Objects.hash boxes the fields into an array and combines them in order, so the result
        // changes whenever a mutable field or a list's contents change; a job altered while stored
        // in a hash-based collection can no longer be found there.
        return java.util.Objects.hash(guid, ver, restoreTime, size, status, statusInfo, protectedEntity, tasks, archivedTasks, backup, dstProtectedEntity, restoreStorageId, restoreClusterId, restoreHostId, restoredPeName, restorePath, restoreVmFlavor, restoreAccessKey, restoreProject, project, baseImage, dataCenterName, restoredDiskAllocationFormat, mountedBackupMode, backupType, restoreType, node, recoveryPlanPolicy, warningsPresent, taskDurationTime, warnings, auditEntityName, anyRelatedBackup, nameGuidAndType, nameAndGuid);
    }


    /**
     * Writes a multi-line dump with one field per line, null fields shown as null, wrapped as
     * class RestoreJob { ... }.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The header and the closing brace frame the field lines; nested objects printed inside
        // keep the outer indentation through toIndentedString.
        sb.append("class RestoreJob {\n");

        // Each line is four spaces, the field name, a colon and the value; a field with a guid of
        // "abc" prints as four spaces followed by guid: abc.
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    restoreTime: ").append(toIndentedString(restoreTime)).append("\n");
        sb.append("    size: ").append(toIndentedString(size)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
        sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
        sb.append("    tasks: ").append(toIndentedString(tasks)).append("\n");
        sb.append("    archivedTasks: ").append(toIndentedString(archivedTasks)).append("\n");
        sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
        sb.append("    dstProtectedEntity: ").append(toIndentedString(dstProtectedEntity)).append("\n");
        sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
        sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
        sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
        sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
        sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
        sb.append("    restoreVmFlavor: ").append(toIndentedString(restoreVmFlavor)).append("\n");
        sb.append("    restoreAccessKey: ").append(toIndentedString(restoreAccessKey)).append("\n");
        sb.append("    restoreProject: ").append(toIndentedString(restoreProject)).append("\n");
        sb.append("    project: ").append(toIndentedString(project)).append("\n");
        sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
        sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
        sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
        sb.append("    mountedBackupMode: ").append(toIndentedString(mountedBackupMode)).append("\n");
        sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
        sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    recoveryPlanPolicy: ").append(toIndentedString(recoveryPlanPolicy)).append("\n");
        sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
        sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
        sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    anyRelatedBackup: ").append(toIndentedString(anyRelatedBackup)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        // There is no newline after the closing brace, so a caller that nests this output can add
        // its own indentation after it.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null instead of causing a NullPointerException
        // from toString.
        if (o == null) {
            return "null";
        }
        // Each newline in the value's own text gets four spaces after it, so "a\nb" becomes "a\n
        // b" and the lines of a nested object sit under its field name; the first line is left as
        // is, because the caller has already indented it.
        return o.toString().replace("\n", "\n    ");
    }

}
