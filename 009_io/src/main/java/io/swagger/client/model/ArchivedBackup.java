/*
 * Holds one archived backup record as a plain data object that Jackson maps to and from JSON, with
 * each annotated field tied to the JSON key of the same name. Nested enums turn the fixed string
 * values for status, type, origin, protected entity kind and export mode into constants and back,
 * through their @JsonValue getter and @JsonCreator lookup. Every field starts null, so an absent
 * value can be told apart from zero, false or an empty list. Callers fill an instance either with
 * the fluent methods, which set a field and return the same object for chaining, or with the plain
 * setters. equals, hashCode and toString each go through the same fields in declaration order, and
 * they follow the nested parent record, so a new field has to be added to all three.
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
 * Mutable bean with no synchronization, so an instance shared between threads needs outside
 * locking. Fields hold references to the objects and lists passed in, not copies.
 */
public class ArchivedBackup {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long rather than long, so a missing JSON value stays null instead of becoming 0.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * OffsetDateTime keeps the UTC offset along with the instant, so two values for the same moment
   * with different offsets are not equal under equals.
   */
  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  /**
   * Second timestamp kept separately from snapshotTime; the class does not relate or order the
   * two.
   */
  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  /**
   * Boxed so that absent and 0 differ; the unit is not set by this class.
   */
  @JsonProperty("size")
  private Long size = null;

  /**
   * Null means absent, while 0 is a real count of zero.
   */
  @JsonProperty("fileCount")
  private Long fileCount = null;

  /**
   * Kept independent of fileCount; nothing here checks that the two agree.
   */
  @JsonProperty("effectiveBackupObjectsCount")
  private Long effectiveBackupObjectsCount = null;

  /**
   * Kept independent of size; the class computes neither from the other.
   */
  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

  /**
   * Three-state flag: null, true or false. The getter is isHidden, not getHidden.
   */
  @JsonProperty("hidden")
  private Boolean hidden = null;

  /**
   * Each constant carries a wire string equal to its own name, so the JSON text and the Java
   * constant name match one for one.
   */
  public enum OriginEntityTypeEnum {
    USER("USER"),
    
    SCHEDULE("SCHEDULE"),
    
    SYSTEM_SCHEDULE("SYSTEM_SCHEDULE");

    /**
     * Wire string written to and read from JSON; it is set once by the constructor.
     */
    private String value;

    OriginEntityTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Prints the wire string, so logging a constant shows the same text that appears in JSON.
      return String.valueOf(value);
    }

    @JsonCreator
    public static OriginEntityTypeEnum fromValue(String text) {
      // Linear scan over the three constants; the cost is trivial at this size.
      for (OriginEntityTypeEnum b : OriginEntityTypeEnum.values()) {
        // Exact, case-sensitive match on the wire string: "USER" gives USER, but "user" or " USER"
        // matches nothing. A null text never matches, because equals(null) is false.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Unknown or null input gives null rather than an exception, so an unexpected JSON value
      // ends up as a null field instead of failing the whole read.
      return null;
    }
  }
  /**
   * Null when the origin is absent or when its JSON text matched no constant; the two cases cannot
   * be told apart after reading.
   */
  @JsonProperty("originEntityType")
  private OriginEntityTypeEnum originEntityType = null;

  /**
   * Plain text kept alongside originEntityGuid and originEntityType; nothing here keeps the three
   * in step with originEntityNameGuidAndType.
   */
  @JsonProperty("originEntityName")
  private String originEntityName = null;

  @JsonProperty("originEntityGuid")
  private String originEntityGuid = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * Six states; the wire text has no underscore in INPROGRESS but does in SUCCESS_REMOVED and
     * PARTIAL_SUCCESS, and the lookup needs that exact spelling.
     */
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

    /**
     * Wire string for the status; it is set once by the constructor.
     */
    private String value;

    StatusEnum(String value) {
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

    @JsonCreator
    public static StatusEnum fromValue(String text) {
      // Same exact-match lookup as the other enums: "PARTIAL_SUCCESS" gives PARTIAL_SUCCESS, while
      // "Success" or "IN_PROGRESS" gives null.
      for (StatusEnum b : StatusEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // An unmatched status reads as null, which looks the same as a record sent with no status.
      return null;
    }
  }
  /**
   * Null until set or read; see StatusEnum.fromValue for how unknown text ends up here.
   */
  @JsonProperty("status")
  private StatusEnum status = null;

  /**
   * Free text kept next to status; the class does not tie its content to any status value.
   */
  @JsonProperty("statusInfo")
  private String statusInfo = null;

  @JsonProperty("groupId")
  private String groupId = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Four kinds; the wire string of each matches its constant name.
     */
    FULL("FULL"),
    
    INCREMENTAL("INCREMENTAL"),
    
    SYNTHETIC("SYNTHETIC"),
    
    SYNCHRONIZATION("SYNCHRONIZATION");

    private String value;

    TypeEnum(String value) {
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

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // Exact-match lookup: "FULL" gives FULL, while "full" or an unknown kind gives null.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Null when the kind is absent or unrecognized.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("backupDestinationGuid")
  private String backupDestinationGuid = null;

  @JsonProperty("backupDestinationName")
  private String backupDestinationName = null;

  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;

  @JsonProperty("protectedEntityName")
  private String protectedEntityName = null;

  /**
   * Type of the protected entity
   */
  public enum ProtectedEntityTypeEnum {
    /**
     * Ten entity kinds; OS_AGENT here is a separate constant from VmExportImportModeEnum.OS_AGENT,
     * and the two cannot be assigned to each other.
     */
    VM("VM"),
    
    APP("APP"),
    
    STORAGE("STORAGE"),
    
    CLOUD_USER("CLOUD_USER"),
    
    CLOUD_SITE("CLOUD_SITE"),
    
    CLOUD_GROUP("CLOUD_GROUP"),
    
    CLOUD_TEAMS("CLOUD_TEAMS"),
    
    CLOUD("CLOUD"),
    
    OS_AGENT("OS_AGENT"),
    
    OS("OS");

    private String value;

    ProtectedEntityTypeEnum(String value) {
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

    @JsonCreator
    public static ProtectedEntityTypeEnum fromValue(String text) {
      // Same scan-and-match as the other enums: "CLOUD_TEAMS" gives CLOUD_TEAMS, and any text not
      // listed gives null.
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Kept apart from protectedEntity and nameGuidAndType; nothing here checks that they agree.
   */
  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  /**
   * Ten modes, each with a wire string equal to its constant name, including the long
   * DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING.
   */
  public enum VmExportImportModeEnum {
    INHERIT("INHERIT"),
    
    VM_IMAGE_PLUS_INCREMENTAL_DISKS("VM_IMAGE_PLUS_INCREMENTAL_DISKS"),
    
    CHANGED_BLOCK_TRACKING("CHANGED_BLOCK_TRACKING"),
    
    DISK_IMAGE_TRANSFER("DISK_IMAGE_TRANSFER"),
    
    VM_EXPORT("VM_EXPORT"),
    
    DISK_ATTACHMENT("DISK_ATTACHMENT"),
    
    DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING("DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING"),
    
    SSH_TRANSFER("SSH_TRANSFER"),
    
    EXPORT_STORAGE_REPO("EXPORT_STORAGE_REPO"),
    
    OS_AGENT("OS_AGENT");

    private String value;

    VmExportImportModeEnum(String value) {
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

    @JsonCreator
    public static VmExportImportModeEnum fromValue(String text) {
      // Exact-match lookup: "SSH_TRANSFER" gives SSH_TRANSFER, and an unknown mode string gives
      // null instead of failing the read.
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("vmExportImportMode")
  private VmExportImportModeEnum vmExportImportMode = null;

  /**
   * Self-typed link to another record, so a JSON record can nest its parent, which can nest its
   * own, to any depth. equals, hashCode and toString recurse along this link, so the chain must
   * end in a null parent and must not loop back.
   */
  @JsonProperty("parentBackup")
  private ArchivedBackup parentBackup = null;

  /**
   * Nested object of another model type, serialized under the key "backup"; it is kept apart from
   * backupGuid with no link enforced between them.
   */
  @JsonProperty("backup")
  private Backup backup = null;

  @JsonProperty("backupGuid")
  private String backupGuid = null;

  @JsonProperty("backupPolicyName")
  private String backupPolicyName = null;

  @JsonProperty("backupPolicyGuid")
  private String backupPolicyGuid = null;

  @JsonProperty("hypervisorManagerUrl")
  private String hypervisorManagerUrl = null;

  @JsonProperty("hypervisorManagerGuid")
  private String hypervisorManagerGuid = null;

  @JsonProperty("hypervisorName")
  private String hypervisorName = null;

  @JsonProperty("hypervisorGuid")
  private String hypervisorGuid = null;

  @JsonProperty("sourceProjectName")
  private String sourceProjectName = null;

  @JsonProperty("sourceProjectGuid")
  private String sourceProjectGuid = null;

  @JsonProperty("sourceProjectUuid")
  private String sourceProjectUuid = null;

  @JsonProperty("dataCenterName")
  private String dataCenterName = null;

  @JsonProperty("dataCenterGuid")
  private String dataCenterGuid = null;

  @JsonProperty("hvClusterName")
  private String hvClusterName = null;

  @JsonProperty("hvClusterUuid")
  private String hvClusterUuid = null;

  @JsonProperty("hvClusterGuid")
  private String hvClusterGuid = null;

  @JsonProperty("storageProviderName")
  private String storageProviderName = null;

  @JsonProperty("storageProviderGuid")
  private String storageProviderGuid = null;

  @JsonProperty("cloudServiceProviderName")
  private String cloudServiceProviderName = null;

  @JsonProperty("cloudServiceProviderGuid")
  private String cloudServiceProviderGuid = null;

  @JsonProperty("osAgentName")
  private String osAgentName = null;

  @JsonProperty("osAgentGuid")
  private String osAgentGuid = null;

  @JsonProperty("storagePoolName")
  private String storagePoolName = null;

  @JsonProperty("storagePoolGuid")
  private String storagePoolGuid = null;

  @JsonProperty("appCmdExecConfigGuid")
  private String appCmdExecConfigGuid = null;

  @JsonProperty("appCmdExecConfigName")
  private String appCmdExecConfigName = null;

  @JsonProperty("baseImage")
  private BaseImage baseImage = null;

  /**
   * Null until set or until the first addArchivedFilesItem call, so readers must handle both null
   * and empty.
   */
  @JsonProperty("archivedFiles")
  private List<ArchivedBackupFile> archivedFiles = null;

  /**
   * Same null-until-used rule as archivedFiles; addArchivedTasksItem creates the list on first
   * use.
   */
  @JsonProperty("archivedTasks")
  private List<ArchivedTask> archivedTasks = null;

  /**
   * Same null-until-used rule; addWarningsItem creates the list on first use.
   */
  @JsonProperty("warnings")
  private List<ArchivedWarning> warnings = null;

  /**
   * Three separate duration values follow; the class derives none of them from the timestamps or
   * from each other, and their unit is not set here.
   */
  @JsonProperty("taskDurationTime")
  private Long taskDurationTime = null;

  @JsonProperty("totalTime")
  private Long totalTime = null;

  @JsonProperty("duration")
  private Long duration = null;

  /**
   * Nested entity object kept alongside the flat protectedEntity* fields; both are stored as
   * given.
   */
  @JsonProperty("protectedEntity")
  private ProtectedEntityObject protectedEntity = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Two fields share the NameGuidAndType type but are read and compared independently.
   */
  @JsonProperty("originEntityNameGuidAndType")
  private NameGuidAndType originEntityNameGuidAndType = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent setter: stores the value and returns this, so calls chain, for example new
   * ArchivedBackup().guid(g).ver(1L).size(0L).
   */
  public ArchivedBackup guid(String guid) {
    this.guid = guid;
    return this;
  }

  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Plain setter with the same effect as the fluent guid method, kept for bean-style callers.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Takes a boxed Long, so a literal needs the L suffix or autoboxing from a long, as in ver(3L).
   */
  public ArchivedBackup ver(Long ver) {
    this.ver = ver;
    return this;
  }

  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public ArchivedBackup snapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
    return this;
  }

  @Schema(description = "")
  public OffsetDateTime getSnapshotTime() {
    return snapshotTime;
  }

  public void setSnapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
  }

  public ArchivedBackup backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
  }

  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

  public ArchivedBackup size(Long size) {
    this.size = size;
    return this;
  }

  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public ArchivedBackup fileCount(Long fileCount) {
    this.fileCount = fileCount;
    return this;
  }

  @Schema(description = "")
  public Long getFileCount() {
    return fileCount;
  }

  public void setFileCount(Long fileCount) {
    this.fileCount = fileCount;
  }

  public ArchivedBackup effectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
    return this;
  }

  @Schema(description = "")
  public Long getEffectiveBackupObjectsCount() {
    return effectiveBackupObjectsCount;
  }

  public void setEffectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
  }

  public ArchivedBackup effectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
    return this;
  }

  @Schema(description = "")
  public Long getEffectiveBackupSize() {
    return effectiveBackupSize;
  }

  public void setEffectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
  }

  public ArchivedBackup hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

  /**
   * Returns the boxed Boolean; unboxing it into a boolean when the field is null throws
   * NullPointerException, so check for null first.
   */
  @Schema(description = "")
  public Boolean isHidden() {
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  /**
   * Takes a constant, not text; to set from a string, pass it through
   * OriginEntityTypeEnum.fromValue and handle a null result.
   */
  public ArchivedBackup originEntityType(OriginEntityTypeEnum originEntityType) {
    this.originEntityType = originEntityType;
    return this;
  }

  @Schema(description = "")
  public OriginEntityTypeEnum getOriginEntityType() {
    return originEntityType;
  }

  public void setOriginEntityType(OriginEntityTypeEnum originEntityType) {
    this.originEntityType = originEntityType;
  }

  public ArchivedBackup originEntityName(String originEntityName) {
    this.originEntityName = originEntityName;
    return this;
  }

  @Schema(description = "")
  public String getOriginEntityName() {
    return originEntityName;
  }

  public void setOriginEntityName(String originEntityName) {
    this.originEntityName = originEntityName;
  }

  public ArchivedBackup originEntityGuid(String originEntityGuid) {
    this.originEntityGuid = originEntityGuid;
    return this;
  }

  @Schema(description = "")
  public String getOriginEntityGuid() {
    return originEntityGuid;
  }

  public void setOriginEntityGuid(String originEntityGuid) {
    this.originEntityGuid = originEntityGuid;
  }

  public ArchivedBackup description(String description) {
    this.description = description;
    return this;
  }

  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Accepts null, which clears the status.
   */
  public ArchivedBackup status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public ArchivedBackup statusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
    return this;
  }

  @Schema(description = "")
  public String getStatusInfo() {
    return statusInfo;
  }

  public void setStatusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
  }

  public ArchivedBackup groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }

  @Schema(description = "")
  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  /**
   * Stores the given kind; passing null clears it.
   */
  public ArchivedBackup type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public ArchivedBackup backupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
    return this;
  }

  @Schema(description = "")
  public String getBackupDestinationGuid() {
    return backupDestinationGuid;
  }

  public void setBackupDestinationGuid(String backupDestinationGuid) {
    this.backupDestinationGuid = backupDestinationGuid;
  }

  public ArchivedBackup backupDestinationName(String backupDestinationName) {
    this.backupDestinationName = backupDestinationName;
    return this;
  }

  @Schema(description = "")
  public String getBackupDestinationName() {
    return backupDestinationName;
  }

  public void setBackupDestinationName(String backupDestinationName) {
    this.backupDestinationName = backupDestinationName;
  }

  public ArchivedBackup protectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
    return this;
  }

  @Schema(description = "")
  public String getProtectedEntityGuid() {
    return protectedEntityGuid;
  }

  public void setProtectedEntityGuid(String protectedEntityGuid) {
    this.protectedEntityGuid = protectedEntityGuid;
  }

  public ArchivedBackup protectedEntityName(String protectedEntityName) {
    this.protectedEntityName = protectedEntityName;
    return this;
  }

  @Schema(description = "")
  public String getProtectedEntityName() {
    return protectedEntityName;
  }

  public void setProtectedEntityName(String protectedEntityName) {
    this.protectedEntityName = protectedEntityName;
  }

  /**
   * Accepts any constant; nothing checks that it fits protectedEntityGuid or protectedEntityName.
   */
  public ArchivedBackup protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Type of the protected entity
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public ArchivedBackup vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  /**
   * Passing this object, or an ancestor of it, creates a loop that equals, hashCode and toString
   * would follow without end.
   */
  public ArchivedBackup parentBackup(ArchivedBackup parentBackup) {
    this.parentBackup = parentBackup;
    return this;
  }

   /**
   * Get parentBackup
   * @return parentBackup
  **/
  @Schema(description = "")
  public ArchivedBackup getParentBackup() {
    return parentBackup;
  }

  public void setParentBackup(ArchivedBackup parentBackup) {
    this.parentBackup = parentBackup;
  }

  /**
   * Stores the reference as given; later changes to that object show through this record and
   * change its hash.
   */
  public ArchivedBackup backup(Backup backup) {
    this.backup = backup;
    return this;
  }

  @Schema(description = "")
  public Backup getBackup() {
    return backup;
  }

  public void setBackup(Backup backup) {
    this.backup = backup;
  }

  public ArchivedBackup backupGuid(String backupGuid) {
    this.backupGuid = backupGuid;
    return this;
  }

  @Schema(description = "")
  public String getBackupGuid() {
    return backupGuid;
  }

  public void setBackupGuid(String backupGuid) {
    this.backupGuid = backupGuid;
  }

  public ArchivedBackup backupPolicyName(String backupPolicyName) {
    this.backupPolicyName = backupPolicyName;
    return this;
  }

  @Schema(description = "")
  public String getBackupPolicyName() {
    return backupPolicyName;
  }

  public void setBackupPolicyName(String backupPolicyName) {
    this.backupPolicyName = backupPolicyName;
  }

  public ArchivedBackup backupPolicyGuid(String backupPolicyGuid) {
    this.backupPolicyGuid = backupPolicyGuid;
    return this;
  }

  @Schema(description = "")
  public String getBackupPolicyGuid() {
    return backupPolicyGuid;
  }

  public void setBackupPolicyGuid(String backupPolicyGuid) {
    this.backupPolicyGuid = backupPolicyGuid;
  }

  public ArchivedBackup hypervisorManagerUrl(String hypervisorManagerUrl) {
    this.hypervisorManagerUrl = hypervisorManagerUrl;
    return this;
  }

  @Schema(description = "")
  public String getHypervisorManagerUrl() {
    return hypervisorManagerUrl;
  }

  public void setHypervisorManagerUrl(String hypervisorManagerUrl) {
    this.hypervisorManagerUrl = hypervisorManagerUrl;
  }

  public ArchivedBackup hypervisorManagerGuid(String hypervisorManagerGuid) {
    this.hypervisorManagerGuid = hypervisorManagerGuid;
    return this;
  }

  @Schema(description = "")
  public String getHypervisorManagerGuid() {
    return hypervisorManagerGuid;
  }

  public void setHypervisorManagerGuid(String hypervisorManagerGuid) {
    this.hypervisorManagerGuid = hypervisorManagerGuid;
  }

  public ArchivedBackup hypervisorName(String hypervisorName) {
    this.hypervisorName = hypervisorName;
    return this;
  }

  @Schema(description = "")
  public String getHypervisorName() {
    return hypervisorName;
  }

  public void setHypervisorName(String hypervisorName) {
    this.hypervisorName = hypervisorName;
  }

  public ArchivedBackup hypervisorGuid(String hypervisorGuid) {
    this.hypervisorGuid = hypervisorGuid;
    return this;
  }

  @Schema(description = "")
  public String getHypervisorGuid() {
    return hypervisorGuid;
  }

  public void setHypervisorGuid(String hypervisorGuid) {
    this.hypervisorGuid = hypervisorGuid;
  }

  public ArchivedBackup sourceProjectName(String sourceProjectName) {
    this.sourceProjectName = sourceProjectName;
    return this;
  }

  @Schema(description = "")
  public String getSourceProjectName() {
    return sourceProjectName;
  }

  public void setSourceProjectName(String sourceProjectName) {
    this.sourceProjectName = sourceProjectName;
  }

  public ArchivedBackup sourceProjectGuid(String sourceProjectGuid) {
    this.sourceProjectGuid = sourceProjectGuid;
    return this;
  }

  @Schema(description = "")
  public String getSourceProjectGuid() {
    return sourceProjectGuid;
  }

  public void setSourceProjectGuid(String sourceProjectGuid) {
    this.sourceProjectGuid = sourceProjectGuid;
  }

  public ArchivedBackup sourceProjectUuid(String sourceProjectUuid) {
    this.sourceProjectUuid = sourceProjectUuid;
    return this;
  }

  @Schema(description = "")
  public String getSourceProjectUuid() {
    return sourceProjectUuid;
  }

  public void setSourceProjectUuid(String sourceProjectUuid) {
    this.sourceProjectUuid = sourceProjectUuid;
  }

  public ArchivedBackup dataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
    return this;
  }

  @Schema(description = "")
  public String getDataCenterName() {
    return dataCenterName;
  }

  public void setDataCenterName(String dataCenterName) {
    this.dataCenterName = dataCenterName;
  }

  public ArchivedBackup dataCenterGuid(String dataCenterGuid) {
    this.dataCenterGuid = dataCenterGuid;
    return this;
  }

  @Schema(description = "")
  public String getDataCenterGuid() {
    return dataCenterGuid;
  }

  public void setDataCenterGuid(String dataCenterGuid) {
    this.dataCenterGuid = dataCenterGuid;
  }

  public ArchivedBackup hvClusterName(String hvClusterName) {
    this.hvClusterName = hvClusterName;
    return this;
  }

  @Schema(description = "")
  public String getHvClusterName() {
    return hvClusterName;
  }

  public void setHvClusterName(String hvClusterName) {
    this.hvClusterName = hvClusterName;
  }

  public ArchivedBackup hvClusterUuid(String hvClusterUuid) {
    this.hvClusterUuid = hvClusterUuid;
    return this;
  }

  @Schema(description = "")
  public String getHvClusterUuid() {
    return hvClusterUuid;
  }

  public void setHvClusterUuid(String hvClusterUuid) {
    this.hvClusterUuid = hvClusterUuid;
  }

  public ArchivedBackup hvClusterGuid(String hvClusterGuid) {
    this.hvClusterGuid = hvClusterGuid;
    return this;
  }

  @Schema(description = "")
  public String getHvClusterGuid() {
    return hvClusterGuid;
  }

  public void setHvClusterGuid(String hvClusterGuid) {
    this.hvClusterGuid = hvClusterGuid;
  }

  public ArchivedBackup storageProviderName(String storageProviderName) {
    this.storageProviderName = storageProviderName;
    return this;
  }

  @Schema(description = "")
  public String getStorageProviderName() {
    return storageProviderName;
  }

  public void setStorageProviderName(String storageProviderName) {
    this.storageProviderName = storageProviderName;
  }

  public ArchivedBackup storageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
    return this;
  }

  @Schema(description = "")
  public String getStorageProviderGuid() {
    return storageProviderGuid;
  }

  public void setStorageProviderGuid(String storageProviderGuid) {
    this.storageProviderGuid = storageProviderGuid;
  }

  public ArchivedBackup cloudServiceProviderName(String cloudServiceProviderName) {
    this.cloudServiceProviderName = cloudServiceProviderName;
    return this;
  }

  @Schema(description = "")
  public String getCloudServiceProviderName() {
    return cloudServiceProviderName;
  }

  public void setCloudServiceProviderName(String cloudServiceProviderName) {
    this.cloudServiceProviderName = cloudServiceProviderName;
  }

  public ArchivedBackup cloudServiceProviderGuid(String cloudServiceProviderGuid) {
    this.cloudServiceProviderGuid = cloudServiceProviderGuid;
    return this;
  }

  @Schema(description = "")
  public String getCloudServiceProviderGuid() {
    return cloudServiceProviderGuid;
  }

  public void setCloudServiceProviderGuid(String cloudServiceProviderGuid) {
    this.cloudServiceProviderGuid = cloudServiceProviderGuid;
  }

  public ArchivedBackup osAgentName(String osAgentName) {
    this.osAgentName = osAgentName;
    return this;
  }

  @Schema(description = "")
  public String getOsAgentName() {
    return osAgentName;
  }

  public void setOsAgentName(String osAgentName) {
    this.osAgentName = osAgentName;
  }

  public ArchivedBackup osAgentGuid(String osAgentGuid) {
    this.osAgentGuid = osAgentGuid;
    return this;
  }

  @Schema(description = "")
  public String getOsAgentGuid() {
    return osAgentGuid;
  }

  public void setOsAgentGuid(String osAgentGuid) {
    this.osAgentGuid = osAgentGuid;
  }

  public ArchivedBackup storagePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
    return this;
  }

  @Schema(description = "")
  public String getStoragePoolName() {
    return storagePoolName;
  }

  public void setStoragePoolName(String storagePoolName) {
    this.storagePoolName = storagePoolName;
  }

  public ArchivedBackup storagePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
    return this;
  }

  @Schema(description = "")
  public String getStoragePoolGuid() {
    return storagePoolGuid;
  }

  public void setStoragePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
  }

  public ArchivedBackup appCmdExecConfigGuid(String appCmdExecConfigGuid) {
    this.appCmdExecConfigGuid = appCmdExecConfigGuid;
    return this;
  }

  @Schema(description = "")
  public String getAppCmdExecConfigGuid() {
    return appCmdExecConfigGuid;
  }

  public void setAppCmdExecConfigGuid(String appCmdExecConfigGuid) {
    this.appCmdExecConfigGuid = appCmdExecConfigGuid;
  }

  public ArchivedBackup appCmdExecConfigName(String appCmdExecConfigName) {
    this.appCmdExecConfigName = appCmdExecConfigName;
    return this;
  }

  @Schema(description = "")
  public String getAppCmdExecConfigName() {
    return appCmdExecConfigName;
  }

  public void setAppCmdExecConfigName(String appCmdExecConfigName) {
    this.appCmdExecConfigName = appCmdExecConfigName;
  }

  /**
   * Stores the reference as given, with no copy.
   */
  public ArchivedBackup baseImage(BaseImage baseImage) {
    this.baseImage = baseImage;
    return this;
  }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description = "")
  public BaseImage getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImage baseImage) {
    this.baseImage = baseImage;
  }

  /**
   * Keeps the caller's list object itself, so later changes to that list appear here, and
   * addArchivedFilesItem then adds into the caller's list.
   */
  public ArchivedBackup archivedFiles(List<ArchivedBackupFile> archivedFiles) {
    this.archivedFiles = archivedFiles;
    return this;
  }

  /**
   * Appends one file and returns this for chaining; a null item is still added as a null element.
   */
  public ArchivedBackup addArchivedFilesItem(ArchivedBackupFile archivedFilesItem) {
    // Creates the list lazily, so records with no files keep a null list and serialize it as null
    // rather than as an empty array.
    if (this.archivedFiles == null) {
      this.archivedFiles = new ArrayList<ArchivedBackupFile>();
    }
    // Adds to whatever list is held; if an unmodifiable or fixed-size list was passed in earlier,
    // this add throws UnsupportedOperationException.
    this.archivedFiles.add(archivedFilesItem);
    return this;
  }

  @Schema(description = "")
  public List<ArchivedBackupFile> getArchivedFiles() {
    return archivedFiles;
  }

  public void setArchivedFiles(List<ArchivedBackupFile> archivedFiles) {
    this.archivedFiles = archivedFiles;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through here.
   */
  public ArchivedBackup archivedTasks(List<ArchivedTask> archivedTasks) {
    this.archivedTasks = archivedTasks;
    return this;
  }

  /**
   * Appends one task, creating an ArrayList on the first call when the field is null; it returns
   * this for chaining.
   */
  public ArchivedBackup addArchivedTasksItem(ArchivedTask archivedTasksItem) {
    // The lazy creation here means the first add turns null into a one-element list, never into an
    // empty list.
    if (this.archivedTasks == null) {
      this.archivedTasks = new ArrayList<ArchivedTask>();
    }
    this.archivedTasks.add(archivedTasksItem);
    return this;
  }

   /**
   * Get archivedTasks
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
   * Keeps the caller's list reference, as the other list setters do.
   */
  public ArchivedBackup warnings(List<ArchivedWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Appends one warning, creating the list on first use, and returns this for chaining.
   */
  public ArchivedBackup addWarningsItem(ArchivedWarning warningsItem) {
    // Same lazy rule as the file and task lists: null stays null until the first add.
    if (this.warnings == null) {
      this.warnings = new ArrayList<ArchivedWarning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  @Schema(description = "")
  public List<ArchivedWarning> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<ArchivedWarning> warnings) {
    this.warnings = warnings;
  }

  public ArchivedBackup taskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
    return this;
  }

   /**
   * Get taskDurationTime
   * @return taskDurationTime
  **/
  @Schema(description = "")
  public Long getTaskDurationTime() {
    return taskDurationTime;
  }

  public void setTaskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
  }

  public ArchivedBackup totalTime(Long totalTime) {
    this.totalTime = totalTime;
    return this;
  }

   /**
   * Get totalTime
   * @return totalTime
  **/
  @Schema(description = "")
  public Long getTotalTime() {
    return totalTime;
  }

  public void setTotalTime(Long totalTime) {
    this.totalTime = totalTime;
  }

  public ArchivedBackup duration(Long duration) {
    this.duration = duration;
    return this;
  }

   /**
   * Get duration
   * @return duration
  **/
  @Schema(description = "")
  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

  /**
   * Stores the nested entity reference as given.
   */
  public ArchivedBackup protectedEntity(ProtectedEntityObject protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

  @Schema(description = "")
  public ProtectedEntityObject getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(ProtectedEntityObject protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public ArchivedBackup auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  /**
   * Stores the reference without checking it against originEntityName, originEntityGuid or
   * originEntityType.
   */
  public ArchivedBackup originEntityNameGuidAndType(NameGuidAndType originEntityNameGuidAndType) {
    this.originEntityNameGuidAndType = originEntityNameGuidAndType;
    return this;
  }

   /**
   * Get originEntityNameGuidAndType
   * @return originEntityNameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getOriginEntityNameGuidAndType() {
    return originEntityNameGuidAndType;
  }

  public void setOriginEntityNameGuidAndType(NameGuidAndType originEntityNameGuidAndType) {
    this.originEntityNameGuidAndType = originEntityNameGuidAndType;
  }

  public ArchivedBackup nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

   /**
   * Get nameGuidAndType
   * @return nameGuidAndType
  **/
  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public ArchivedBackup nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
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
   * Two records are equal only when every one of the fields matches, including the nested parent
   * chain, lists and nested objects.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut that also ends the recursion when two records share the same parent
    // object.
    if (this == o) {
      return true;
    }
    // Uses an exact class check rather than instanceof, so an instance of a subclass never equals
    // an ArchivedBackup, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe because the class check above passed.
    ArchivedBackup archivedBackup = (ArchivedBackup) o;
    // Objects.equals treats two nulls as equal and null against a value as unequal, so two fresh
    // records are equal. Lists compare element by element in order: [a, b] differs from [b, a].
    // Timestamps compare with the offset included, so the same moment at +00:00 and at +01:00
    // counts as different.
    return Objects.equals(this.guid, archivedBackup.guid) &&
        Objects.equals(this.ver, archivedBackup.ver) &&
        Objects.equals(this.snapshotTime, archivedBackup.snapshotTime) &&
        Objects.equals(this.backupTime, archivedBackup.backupTime) &&
        Objects.equals(this.size, archivedBackup.size) &&
        Objects.equals(this.fileCount, archivedBackup.fileCount) &&
        Objects.equals(this.effectiveBackupObjectsCount, archivedBackup.effectiveBackupObjectsCount) &&
        Objects.equals(this.effectiveBackupSize, archivedBackup.effectiveBackupSize) &&
        Objects.equals(this.hidden, archivedBackup.hidden) &&
        Objects.equals(this.originEntityType, archivedBackup.originEntityType) &&
        Objects.equals(this.originEntityName, archivedBackup.originEntityName) &&
        Objects.equals(this.originEntityGuid, archivedBackup.originEntityGuid) &&
        Objects.equals(this.description, archivedBackup.description) &&
        Objects.equals(this.status, archivedBackup.status) &&
        Objects.equals(this.statusInfo, archivedBackup.statusInfo) &&
        Objects.equals(this.groupId, archivedBackup.groupId) &&
        Objects.equals(this.type, archivedBackup.type) &&
        Objects.equals(this.backupDestinationGuid, archivedBackup.backupDestinationGuid) &&
        Objects.equals(this.backupDestinationName, archivedBackup.backupDestinationName) &&
        Objects.equals(this.protectedEntityGuid, archivedBackup.protectedEntityGuid) &&
        Objects.equals(this.protectedEntityName, archivedBackup.protectedEntityName) &&
        Objects.equals(this.protectedEntityType, archivedBackup.protectedEntityType) &&
        Objects.equals(this.vmExportImportMode, archivedBackup.vmExportImportMode) &&
        Objects.equals(this.parentBackup, archivedBackup.parentBackup) &&
        Objects.equals(this.backup, archivedBackup.backup) &&
        Objects.equals(this.backupGuid, archivedBackup.backupGuid) &&
        Objects.equals(this.backupPolicyName, archivedBackup.backupPolicyName) &&
        Objects.equals(this.backupPolicyGuid, archivedBackup.backupPolicyGuid) &&
        Objects.equals(this.hypervisorManagerUrl, archivedBackup.hypervisorManagerUrl) &&
        Objects.equals(this.hypervisorManagerGuid, archivedBackup.hypervisorManagerGuid) &&
        Objects.equals(this.hypervisorName, archivedBackup.hypervisorName) &&
        Objects.equals(this.hypervisorGuid, archivedBackup.hypervisorGuid) &&
        Objects.equals(this.sourceProjectName, archivedBackup.sourceProjectName) &&
        Objects.equals(this.sourceProjectGuid, archivedBackup.sourceProjectGuid) &&
        Objects.equals(this.sourceProjectUuid, archivedBackup.sourceProjectUuid) &&
        Objects.equals(this.dataCenterName, archivedBackup.dataCenterName) &&
        Objects.equals(this.dataCenterGuid, archivedBackup.dataCenterGuid) &&
        Objects.equals(this.hvClusterName, archivedBackup.hvClusterName) &&
        Objects.equals(this.hvClusterUuid, archivedBackup.hvClusterUuid) &&
        Objects.equals(this.hvClusterGuid, archivedBackup.hvClusterGuid) &&
        Objects.equals(this.storageProviderName, archivedBackup.storageProviderName) &&
        Objects.equals(this.storageProviderGuid, archivedBackup.storageProviderGuid) &&
        Objects.equals(this.cloudServiceProviderName, archivedBackup.cloudServiceProviderName) &&
        Objects.equals(this.cloudServiceProviderGuid, archivedBackup.cloudServiceProviderGuid) &&
        Objects.equals(this.osAgentName, archivedBackup.osAgentName) &&
        Objects.equals(this.osAgentGuid, archivedBackup.osAgentGuid) &&
        Objects.equals(this.storagePoolName, archivedBackup.storagePoolName) &&
        Objects.equals(this.storagePoolGuid, archivedBackup.storagePoolGuid) &&
        Objects.equals(this.appCmdExecConfigGuid, archivedBackup.appCmdExecConfigGuid) &&
        Objects.equals(this.appCmdExecConfigName, archivedBackup.appCmdExecConfigName) &&
        Objects.equals(this.baseImage, archivedBackup.baseImage) &&
        Objects.equals(this.archivedFiles, archivedBackup.archivedFiles) &&
        Objects.equals(this.archivedTasks, archivedBackup.archivedTasks) &&
        Objects.equals(this.warnings, archivedBackup.warnings) &&
        Objects.equals(this.taskDurationTime, archivedBackup.taskDurationTime) &&
        Objects.equals(this.totalTime, archivedBackup.totalTime) &&
        Objects.equals(this.duration, archivedBackup.duration) &&
        Objects.equals(this.protectedEntity, archivedBackup.protectedEntity) &&
        Objects.equals(this.auditEntityName, archivedBackup.auditEntityName) &&
        Objects.equals(this.originEntityNameGuidAndType, archivedBackup.originEntityNameGuidAndType) &&
        Objects.equals(this.nameGuidAndType, archivedBackup.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, archivedBackup.nameAndGuid);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal records always hash alike. The hash
   * changes whenever a field or a held list changes, so a record used as a HashMap key or HashSet
   * element must not be changed while it is stored.
   */
  @Override
  public int hashCode() {
    // Objects.hash builds an array of all the fields and combines their hashes; null fields count
    // as 0, and the nested parent and list contents are hashed in turn.
    return Objects.hash(guid, ver, snapshotTime, backupTime, size, fileCount, effectiveBackupObjectsCount, effectiveBackupSize, hidden, originEntityType, originEntityName, originEntityGuid, description, status, statusInfo, groupId, type, backupDestinationGuid, backupDestinationName, protectedEntityGuid, protectedEntityName, protectedEntityType, vmExportImportMode, parentBackup, backup, backupGuid, backupPolicyName, backupPolicyGuid, hypervisorManagerUrl, hypervisorManagerGuid, hypervisorName, hypervisorGuid, sourceProjectName, sourceProjectGuid, sourceProjectUuid, dataCenterName, dataCenterGuid, hvClusterName, hvClusterUuid, hvClusterGuid, storageProviderName, storageProviderGuid, cloudServiceProviderName, cloudServiceProviderGuid, osAgentName, osAgentGuid, storagePoolName, storagePoolGuid, appCmdExecConfigGuid, appCmdExecConfigName, baseImage, archivedFiles, archivedTasks, warnings, taskDurationTime, totalTime, duration, protectedEntity, auditEntityName, originEntityNameGuidAndType, nameGuidAndType, nameAndGuid);
  }


  /**
   * Builds a multi-line, indented dump listing each field by name, in the same order as equals.
   */
  @Override
  public String toString() {
    // One builder collects the whole text, so nested records are turned into text first and then
    // added with extra indentation.
    StringBuilder sb = new StringBuilder();
    // The opening line names the class, and the closing brace is added after the last field.
    sb.append("class ArchivedBackup {\n");
    
    // Each field line starts with four spaces; toIndentedString shifts any multi-line value, so
    // nested records sit one level deeper.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    fileCount: ").append(toIndentedString(fileCount)).append("\n");
    sb.append("    effectiveBackupObjectsCount: ").append(toIndentedString(effectiveBackupObjectsCount)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    // Enums print through their toString, so the wire string appears, for example status: SUCCESS.
    sb.append("    originEntityType: ").append(toIndentedString(originEntityType)).append("\n");
    sb.append("    originEntityName: ").append(toIndentedString(originEntityName)).append("\n");
    sb.append("    originEntityGuid: ").append(toIndentedString(originEntityGuid)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    backupDestinationGuid: ").append(toIndentedString(backupDestinationGuid)).append("\n");
    sb.append("    backupDestinationName: ").append(toIndentedString(backupDestinationName)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    protectedEntityName: ").append(toIndentedString(protectedEntityName)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    // The parent prints as a full nested block, indented one more level for each level of the
    // chain.
    sb.append("    parentBackup: ").append(toIndentedString(parentBackup)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    backupGuid: ").append(toIndentedString(backupGuid)).append("\n");
    sb.append("    backupPolicyName: ").append(toIndentedString(backupPolicyName)).append("\n");
    sb.append("    backupPolicyGuid: ").append(toIndentedString(backupPolicyGuid)).append("\n");
    sb.append("    hypervisorManagerUrl: ").append(toIndentedString(hypervisorManagerUrl)).append("\n");
    sb.append("    hypervisorManagerGuid: ").append(toIndentedString(hypervisorManagerGuid)).append("\n");
    sb.append("    hypervisorName: ").append(toIndentedString(hypervisorName)).append("\n");
    sb.append("    hypervisorGuid: ").append(toIndentedString(hypervisorGuid)).append("\n");
    sb.append("    sourceProjectName: ").append(toIndentedString(sourceProjectName)).append("\n");
    sb.append("    sourceProjectGuid: ").append(toIndentedString(sourceProjectGuid)).append("\n");
    sb.append("    sourceProjectUuid: ").append(toIndentedString(sourceProjectUuid)).append("\n");
    sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
    sb.append("    dataCenterGuid: ").append(toIndentedString(dataCenterGuid)).append("\n");
    sb.append("    hvClusterName: ").append(toIndentedString(hvClusterName)).append("\n");
    sb.append("    hvClusterUuid: ").append(toIndentedString(hvClusterUuid)).append("\n");
    sb.append("    hvClusterGuid: ").append(toIndentedString(hvClusterGuid)).append("\n");
    sb.append("    storageProviderName: ").append(toIndentedString(storageProviderName)).append("\n");
    sb.append("    storageProviderGuid: ").append(toIndentedString(storageProviderGuid)).append("\n");
    sb.append("    cloudServiceProviderName: ").append(toIndentedString(cloudServiceProviderName)).append("\n");
    sb.append("    cloudServiceProviderGuid: ").append(toIndentedString(cloudServiceProviderGuid)).append("\n");
    sb.append("    osAgentName: ").append(toIndentedString(osAgentName)).append("\n");
    sb.append("    osAgentGuid: ").append(toIndentedString(osAgentGuid)).append("\n");
    sb.append("    storagePoolName: ").append(toIndentedString(storagePoolName)).append("\n");
    sb.append("    storagePoolGuid: ").append(toIndentedString(storagePoolGuid)).append("\n");
    sb.append("    appCmdExecConfigGuid: ").append(toIndentedString(appCmdExecConfigGuid)).append("\n");
    sb.append("    appCmdExecConfigName: ").append(toIndentedString(appCmdExecConfigName)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    // Lists print through List.toString as [item, item]; multi-line items inside also get the
    // extra indentation.
    sb.append("    archivedFiles: ").append(toIndentedString(archivedFiles)).append("\n");
    sb.append("    archivedTasks: ").append(toIndentedString(archivedTasks)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
    sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    originEntityNameGuidAndType: ").append(toIndentedString(originEntityNameGuidAndType)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // Closing brace with no trailing newline, so the result can be nested inside another dump.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the text null rather than throwing, which keeps unset fields visible in the
    // dump.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so nested lines indent one more level and the first
    // line stays in place. Example: "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
    // }", putting a at eight spaces and the closing brace at four.
    return o.toString().replace("\n", "\n    ");
  }
}
