/*
 * Holds one backup record as a mutable set of nullable fields that Jackson reads from and writes
 * to JSON, keyed by the name in each field's @JsonProperty annotation. Each field has a getter, a
 * void setter and a fluent setter that returns the same object so calls can be chained, and each
 * list field also has an add method that creates the list on first use. Nested enums hold the
 * fixed text values for the status, type and mode fields and convert between that text and
 * constants in both directions. equals, hashCode and toString each cover every field, so a new
 * field must be added to equals and hashCode together, and to toString if it should appear in
 * output.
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
 * Instances start with every field null, because the class declares no constructor and Java
 * supplies a public no-argument one; Jackson uses that constructor before it fills fields. Nothing
 * here is synchronized, so an instance shared between threads needs outside coordination whenever
 * a setter or add method runs.
 */
public class Backup   {
  

  @JsonProperty("guid")
    private String guid = null;

  /**
   * A boxed Long rather than long, so null can mean the JSON carried no value; code that unboxes
   * it into a plain long must check for null first or it throws a NullPointerException.
   */
  @JsonProperty("ver")
    private Long ver = null;

  /**
   * OffsetDateTime keeps both the instant and the UTC offset from the JSON text; a Jackson mapper
   * can read or write it only with the java.time module registered.
   */
  @JsonProperty("snapshotTime")
    private OffsetDateTime snapshotTime = null;

  /**
   * Stored apart from snapshotTime; nothing in this class checks how the two times are ordered or
   * keeps them in step.
   */
  @JsonProperty("backupTime")
    private OffsetDateTime backupTime = null;

  @JsonProperty("archiveExpire")
    private OffsetDateTime archiveExpire = null;

  /**
   * Follows the same null-versus-value rule as the other boxed Long fields; zero and null are
   * different values for equals and hashCode.
   */
  @JsonProperty("size")
    private Long size = null;

  @JsonProperty("fileCount")
    private Long fileCount = null;

  /**
   * This count and effectiveBackupSize below are stored as given; the class computes neither from
   * files, size or fileCount.
   */
  @JsonProperty("effectiveBackupObjectsCount")
    private Long effectiveBackupObjectsCount = null;

  @JsonProperty("effectiveBackupSize")
    private Long effectiveBackupSize = null;

  /**
   * Has three states: true, false, or null when never set. Because of that, using isHidden()
   * directly as an if condition throws a NullPointerException when the value is null.
   */
  @JsonProperty("hidden")
    private Boolean hidden = null;

  /**
   * Maps the fixed text of originEntityType to constants. Every enum in this class repeats the
   * same shape: the JSON text is held in value, written out by getValue and read back by
   * fromValue.
   */
  public enum OriginEntityTypeEnum {
    
    USER("USER"),
    
    SCHEDULE("SCHEDULE"),
    
    SYSTEM_SCHEDULE("SYSTEM_SCHEDULE");

    /**
     * The JSON text for the constant. fromValue matches against this field, not against name(), so
     * if a constant's Java name and its text ever differed, only the text would be accepted from
     * JSON.
     */
    private String value;

    OriginEntityTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same text as getValue, so string concatenation and log output show the wire
     * value. String.valueOf would print "null" if value were null, but each constant here passes a
     * literal.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static OriginEntityTypeEnum fromValue(String input) {
      // values() returns a fresh copy of the constant array on every call, so each lookup
      // allocates that copy and scans it in order; here that means at most three comparisons.
      for (OriginEntityTypeEnum b : OriginEntityTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * A null here can mean the key was missing or that fromValue found no constant for its text, so
   * a null alone does not tell the two cases apart.
   */
  @JsonProperty("originEntityType")
    private OriginEntityTypeEnum originEntityType = null;

  /**
   * originEntityName and originEntityGuid are stored separately from originEntityNameGuidAndType
   * further down; setting one does not update the other.
   */
  @JsonProperty("originEntityName")
    private String originEntityName = null;

  @JsonProperty("originEntityGuid")
    private String originEntityGuid = null;

  @JsonProperty("description")
    private String description = null;

  /**
   * Has the same six text values as StatusBasedOnBackupFileLocationsEnum,
   * StatusBasedOnArchivedStoreTasksEnum and OverallStatusEnum, but each is its own type.
   * StatusEnum.SUCCESS never equals OverallStatusEnum.SUCCESS, so converting takes
   * OverallStatusEnum.fromValue(status.getValue()), which works only while the two text sets stay
   * aligned.
   */
  public enum StatusEnum {
    
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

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
    public static StatusEnum fromValue(String input) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Set only from JSON or through the accessors. Nothing in this class derives it from tasks,
   * files or the other status fields, so status, statusBasedOnBackupFileLocations,
   * statusBasedOnArchivedStoreTasks and overallStatus can disagree with one another.
   */
  @JsonProperty("status")
    private StatusEnum status = null;

  /**
   * Free text kept apart from status. equals compares it too, so two records with the same status
   * but different text are unequal.
   */
  @JsonProperty("statusInfo")
    private String statusInfo = null;

  /**
   * storedBytes, size and effectiveBackupSize are independent values; this class does no
   * arithmetic between them.
   */
  @JsonProperty("storedBytes")
    private Long storedBytes = null;

  @JsonProperty("metadataInternalId")
    private String metadataInternalId = null;

  @JsonProperty("groupId")
    private String groupId = null;

  /**
   * Stays null until JSON supplies it, a setter assigns it, or addBackupLocationsItem creates it.
   * Objects.equals(null, emptyList) is false, so a record holding [] and one with the key missing
   * compare unequal.
   */
  @JsonProperty("backupLocations")
    private List<BackupLocation> backupLocations = null;

  /**
   * Nested model objects such as this one, node and backupRule take part in equals, hashCode and
   * toString through their own implementations of those methods.
   */
  @JsonProperty("protectedEntity")
    private ProtectedEntity protectedEntity = null;

  @JsonProperty("node")
    private Node node = null;

  @JsonProperty("backupRule")
    private BackupRule backupRule = null;

  /**
   * Shares the text OS_AGENT with VmExportImportModeEnum, but the two constants belong to
   * different types, so the same JSON text becomes a different constant depending on which field
   * it is read into.
   */
  public enum ProtectedEntityTypeEnum {
    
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
    public static ProtectedEntityTypeEnum fromValue(String input) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("protectedEntityType")
    private ProtectedEntityTypeEnum protectedEntityType = null;

  /**
   * Only the kind is stored here; nothing in this class checks it against parentBackup, whichever
   * kind is chosen.
   */
  public enum TypeEnum {
    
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
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
    private TypeEnum type = null;

  /**
   * Has this same class as its type, so a record can carry a chain of ancestors. hashCode and
   * toString follow that chain until a parent is null, and equals follows it until it finds a
   * mismatch or the same object, so their cost grows with the chain's length.
   */
  @JsonProperty("parentBackup")
    private Backup parentBackup = null;

  /**
   * tasks, files and archivedTasks follow the same rule as backupLocations: null until set or
   * first added to, and never replaced with an empty list by this class.
   */
  @JsonProperty("tasks")
    private List<Task> tasks = null;

  @JsonProperty("files")
    private List<BackupFile> files = null;

  @JsonProperty("archivedTasks")
    private List<ArchivedTask> archivedTasks = null;

  /**
   * fromValue compares whole strings, so DISK_ATTACHMENT and
   * DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING never match each other despite the shared prefix; the
   * exact full text has to arrive for each.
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
    public static VmExportImportModeEnum fromValue(String input) {
      for (VmExportImportModeEnum b : VmExportImportModeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("vmExportImportMode")
    private VmExportImportModeEnum vmExportImportMode = null;

  /**
   * Stored apart from the warnings list; nothing here sets it from that list's size, so the flag
   * can be true while warnings is null, or the other way round.
   */
  @JsonProperty("warningsPresent")
    private Boolean warningsPresent = null;

  @JsonProperty("warnings")
    private List<Warning> warnings = null;

  @JsonProperty("baseImage")
    private BaseImage baseImage = null;

  @JsonProperty("sourceProject")
    private Project sourceProject = null;

  /**
   * Only holds the hint as received; this class applies no retention logic and does not connect it
   * to expired or expiredOrToRemove.
   */
  public enum RetentionHintEnum {
    
    STANDARD_RETENTION("STANDARD_RETENTION"),
    
    DONT_TOUCH("DONT_TOUCH"),
    
    EXPIRED("EXPIRED"),
    
    TO_REMOVE("TO_REMOVE"),
    
    BACKUP_MANUALLY_EXPIRED("BACKUP_MANUALLY_EXPIRED"),
    
    ARCHIVE("ARCHIVE"),
    
    RECREATE("RECREATE");

    private String value;

    RetentionHintEnum(String value) {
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
    public static RetentionHintEnum fromValue(String input) {
      for (RetentionHintEnum b : RetentionHintEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("retentionHint")
    private RetentionHintEnum retentionHint = null;

  @JsonProperty("archivedBackup")
    private ArchivedBackup archivedBackup = null;

  /**
   * The add method for this list accepts duplicate and null strings, because ArrayList does; no
   * step here removes either.
   */
  @JsonProperty("securityGroupInternalIds")
    private List<String> securityGroupInternalIds = null;

  /**
   * taskDurationTime, totalTime and duration are three separate boxed Longs; no unit is stated in
   * this class and none is converted into another.
   */
  @JsonProperty("taskDurationTime")
    private Long taskDurationTime = null;

  @JsonProperty("totalTime")
    private Long totalTime = null;

  @JsonProperty("duration")
    private Long duration = null;

  /**
   * OffsetDateTime.equals compares local date-time and offset, not only the instant: 10:00Z and
   * 11:00+01:00 are the same moment, but two records that differ only in that way are unequal
   * under equals.
   */
  @JsonProperty("immutableUntil")
    private OffsetDateTime immutableUntil = null;

  /**
   * The field below holds one reason, not a list, so only the last value set survives.
   */
  public enum BackupRemoveWarningReasonEnum {
    
    KEEP_LAST_BACKUP("KEEP_LAST_BACKUP"),
    
    IMMUTABLE("IMMUTABLE"),
    
    WHOLE_CHAIN("WHOLE_CHAIN");

    private String value;

    BackupRemoveWarningReasonEnum(String value) {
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
    public static BackupRemoveWarningReasonEnum fromValue(String input) {
      for (BackupRemoveWarningReasonEnum b : BackupRemoveWarningReasonEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("backupRemoveWarningReason")
    private BackupRemoveWarningReasonEnum backupRemoveWarningReason = null;

  @JsonProperty("networkInterfaceCards")
    private List<NetworkInterfaceCard> networkInterfaceCards = null;

  @JsonProperty("auditEntityName")
    private String auditEntityName = null;

  @JsonProperty("agentType")
    private Boolean agentType = null;

  @JsonProperty("allBackupDestinations")
    private List<BackupDestination> allBackupDestinations = null;

  public enum StatusBasedOnBackupFileLocationsEnum {
    
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

    private String value;

    StatusBasedOnBackupFileLocationsEnum(String value) {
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
    public static StatusBasedOnBackupFileLocationsEnum fromValue(String input) {
      for (StatusBasedOnBackupFileLocationsEnum b : StatusBasedOnBackupFileLocationsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("statusBasedOnBackupFileLocations")
    private StatusBasedOnBackupFileLocationsEnum statusBasedOnBackupFileLocations = null;

  public enum StatusBasedOnArchivedStoreTasksEnum {
    
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

    private String value;

    StatusBasedOnArchivedStoreTasksEnum(String value) {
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
    public static StatusBasedOnArchivedStoreTasksEnum fromValue(String input) {
      for (StatusBasedOnArchivedStoreTasksEnum b : StatusBasedOnArchivedStoreTasksEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("statusBasedOnArchivedStoreTasks")
    private StatusBasedOnArchivedStoreTasksEnum statusBasedOnArchivedStoreTasks = null;

  /**
   * primaryLocation and primaryBackupLocation share the type BackupLocation but are separate
   * fields; setting one leaves the other as it was.
   */
  @JsonProperty("primaryLocation")
    private BackupLocation primaryLocation = null;

  @JsonProperty("nonPrimaryLocations")
    private List<BackupLocation> nonPrimaryLocations = null;

  @JsonProperty("secondaryBackupDestinations")
    private List<BackupDestination> secondaryBackupDestinations = null;

  /**
   * Spells IN_PROGRESS with an underscore, while the status enums use INPROGRESS. fromValue is
   * exact, so "INPROGRESS" gives null here, and "IN_PROGRESS" gives null in StatusEnum.
   */
  public enum LocationStatusesEnum {
    
    IN_PROGRESS("IN_PROGRESS"),
    
    PRESENT("PRESENT"),
    
    FAILED("FAILED"),
    
    REMOVED("REMOVED");

    private String value;

    LocationStatusesEnum(String value) {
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
    public static LocationStatusesEnum fromValue(String input) {
      for (LocationStatusesEnum b : LocationStatusesEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Keeps order as given. equals compares position by position, so [PRESENT, FAILED] and [FAILED,
   * PRESENT] make two records unequal.
   */
  @JsonProperty("locationStatuses")
    private List<LocationStatusesEnum> locationStatuses = null;

  public enum OverallStatusEnum {
    
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

    private String value;

    OverallStatusEnum(String value) {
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
    public static OverallStatusEnum fromValue(String input) {
      for (OverallStatusEnum b : OverallStatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("overallStatus")
    private OverallStatusEnum overallStatus = null;

  /**
   * Stored as received, not computed from expired or retentionHint; the three can disagree.
   */
  @JsonProperty("expiredOrToRemove")
    private Boolean expiredOrToRemove = null;

  /**
   * Kept separately from the warnings list; this class never converts between the Warning objects
   * and these strings.
   */
  @JsonProperty("warningsStringified")
    private List<String> warningsStringified = null;

  @JsonProperty("primaryBackupLocation")
    private BackupLocation primaryBackupLocation = null;

  @JsonProperty("primaryBackupDestination")
    private BackupDestination primaryBackupDestination = null;

  @JsonProperty("expired")
    private Boolean expired = null;

  /**
   * originEntityNameGuidAndType, nameGuidAndType and nameAndGuid are stored objects, not views
   * built from the plain name and guid fields.
   */
  @JsonProperty("originEntityNameGuidAndType")
    private NameGuidAndType originEntityNameGuidAndType = null;

  @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;


  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Plain void setter for bean-style callers; it accepts null, which clears the value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * The fluent form assigns and returns this same object, not a copy, so new
   * Backup().guid(g).ver(1L) sets both fields on one instance.
   */
  public Backup guid(String guid) {
    this.guid = guid;
    return this;
  }


  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public Backup ver(Long ver) {
    this.ver = ver;
    return this;
  }


  @Schema(description = "")
  public OffsetDateTime getSnapshotTime() {
    return snapshotTime;
  }

  public void setSnapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
  }

  public Backup snapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
    return this;
  }


  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

  public Backup backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
  }


  @Schema(description = "")
  public OffsetDateTime getArchiveExpire() {
    return archiveExpire;
  }

  public void setArchiveExpire(OffsetDateTime archiveExpire) {
    this.archiveExpire = archiveExpire;
  }

  public Backup archiveExpire(OffsetDateTime archiveExpire) {
    this.archiveExpire = archiveExpire;
    return this;
  }


  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public Backup size(Long size) {
    this.size = size;
    return this;
  }


  @Schema(description = "")
  public Long getFileCount() {
    return fileCount;
  }

  public void setFileCount(Long fileCount) {
    this.fileCount = fileCount;
  }

  public Backup fileCount(Long fileCount) {
    this.fileCount = fileCount;
    return this;
  }


  @Schema(description = "")
  public Long getEffectiveBackupObjectsCount() {
    return effectiveBackupObjectsCount;
  }

  public void setEffectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
  }

  public Backup effectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
    return this;
  }


  @Schema(description = "")
  public Long getEffectiveBackupSize() {
    return effectiveBackupSize;
  }

  public void setEffectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
  }

  public Backup effectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
    return this;
  }


  /**
   * Returns the Boolean wrapper, not a primitive, so the null state set up by the field reaches
   * the caller unchanged.
   */
  @Schema(description = "")
  public Boolean isHidden() {
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

  public Backup hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }


  @Schema(description = "")
  public OriginEntityTypeEnum getOriginEntityType() {
    return originEntityType;
  }

  public void setOriginEntityType(OriginEntityTypeEnum originEntityType) {
    this.originEntityType = originEntityType;
  }

  public Backup originEntityType(OriginEntityTypeEnum originEntityType) {
    this.originEntityType = originEntityType;
    return this;
  }


  @Schema(description = "")
  public String getOriginEntityName() {
    return originEntityName;
  }

  public void setOriginEntityName(String originEntityName) {
    this.originEntityName = originEntityName;
  }

  public Backup originEntityName(String originEntityName) {
    this.originEntityName = originEntityName;
    return this;
  }


  @Schema(description = "")
  public String getOriginEntityGuid() {
    return originEntityGuid;
  }

  public void setOriginEntityGuid(String originEntityGuid) {
    this.originEntityGuid = originEntityGuid;
  }

  public Backup originEntityGuid(String originEntityGuid) {
    this.originEntityGuid = originEntityGuid;
    return this;
  }


  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public Backup description(String description) {
    this.description = description;
    return this;
  }


  @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public Backup status(StatusEnum status) {
    this.status = status;
    return this;
  }


  @Schema(description = "")
  public String getStatusInfo() {
    return statusInfo;
  }

  public void setStatusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
  }

  public Backup statusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
    return this;
  }


  @Schema(description = "")
  public Long getStoredBytes() {
    return storedBytes;
  }

  public void setStoredBytes(Long storedBytes) {
    this.storedBytes = storedBytes;
  }

  public Backup storedBytes(Long storedBytes) {
    this.storedBytes = storedBytes;
    return this;
  }


  @Schema(description = "")
  public String getMetadataInternalId() {
    return metadataInternalId;
  }

  public void setMetadataInternalId(String metadataInternalId) {
    this.metadataInternalId = metadataInternalId;
  }

  public Backup metadataInternalId(String metadataInternalId) {
    this.metadataInternalId = metadataInternalId;
    return this;
  }


  @Schema(description = "")
  public String getGroupId() {
    return groupId;
  }

  public void setGroupId(String groupId) {
    this.groupId = groupId;
  }

  public Backup groupId(String groupId) {
    this.groupId = groupId;
    return this;
  }


  /**
   * Returns the live list, not a copy: changes made through it appear in this object, including in
   * later equals and hashCode results.
   */
  @Schema(description = "")
  public List<BackupLocation> getBackupLocations() {
    return backupLocations;
  }

  /**
   * Stores the caller's list reference, so later add calls append to that same object and the
   * caller sees the new items. An unmodifiable list, such as one from List.of, makes those add
   * calls throw UnsupportedOperationException.
   */
  public void setBackupLocations(List<BackupLocation> backupLocations) {
    this.backupLocations = backupLocations;
  }

  /**
   * Passing null resets the field, so the next addBackupLocationsItem call starts a new empty
   * list.
   */
  public Backup backupLocations(List<BackupLocation> backupLocations) {
    this.backupLocations = backupLocations;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is null, then appends. Null items and duplicates are
   * accepted as they are. Example: on a fresh object, two calls with locations A then B leave a
   * two-item list holding A and B in that order.
   */
  public Backup addBackupLocationsItem(BackupLocation backupLocationsItem) {
    if (this.backupLocations == null) {
      this.backupLocations = new ArrayList<BackupLocation>();
    }
    this.backupLocations.add(backupLocationsItem);
    return this;
  }


  @Schema(description = "")
  public ProtectedEntity getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(ProtectedEntity protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public Backup protectedEntity(ProtectedEntity protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }


  @Schema(description = "")
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public Backup node(Node node) {
    this.node = node;
    return this;
  }


  @Schema(description = "")
  public BackupRule getBackupRule() {
    return backupRule;
  }

  public void setBackupRule(BackupRule backupRule) {
    this.backupRule = backupRule;
  }

  public Backup backupRule(BackupRule backupRule) {
    this.backupRule = backupRule;
    return this;
  }


  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public Backup protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }


  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public Backup type(TypeEnum type) {
    this.type = type;
    return this;
  }


  /**
   * Returns the nested parent object itself, so changes made to it also change this record's
   * equals, hashCode and toString results.
   */
  @Schema(description = "")
  public Backup getParentBackup() {
    return parentBackup;
  }

  public void setParentBackup(Backup parentBackup) {
    this.parentBackup = parentBackup;
  }

  public Backup parentBackup(Backup parentBackup) {
    this.parentBackup = parentBackup;
    return this;
  }


  @Schema(description = "")
  public List<Task> getTasks() {
    return tasks;
  }

  public void setTasks(List<Task> tasks) {
    this.tasks = tasks;
  }

  public Backup tasks(List<Task> tasks) {
    this.tasks = tasks;
    return this;
  }

  /**
   * Uses the same lazy creation as addBackupLocationsItem; after setTasks it appends into the list
   * the caller passed in.
   */
  public Backup addTasksItem(Task tasksItem) {
    if (this.tasks == null) {
      this.tasks = new ArrayList<Task>();
    }
    this.tasks.add(tasksItem);
    return this;
  }


  @Schema(description = "")
  public List<BackupFile> getFiles() {
    return files;
  }

  public void setFiles(List<BackupFile> files) {
    this.files = files;
  }

  public Backup files(List<BackupFile> files) {
    this.files = files;
    return this;
  }

  public Backup addFilesItem(BackupFile filesItem) {
    if (this.files == null) {
      this.files = new ArrayList<BackupFile>();
    }
    this.files.add(filesItem);
    return this;
  }


  @Schema(description = "")
  public List<ArchivedTask> getArchivedTasks() {
    return archivedTasks;
  }

  public void setArchivedTasks(List<ArchivedTask> archivedTasks) {
    this.archivedTasks = archivedTasks;
  }

  public Backup archivedTasks(List<ArchivedTask> archivedTasks) {
    this.archivedTasks = archivedTasks;
    return this;
  }

  public Backup addArchivedTasksItem(ArchivedTask archivedTasksItem) {
    if (this.archivedTasks == null) {
      this.archivedTasks = new ArrayList<ArchivedTask>();
    }
    this.archivedTasks.add(archivedTasksItem);
    return this;
  }


  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

  public Backup vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }


  /**
   * Like isHidden, this can return null, so a caller that unboxes it without a check can hit a
   * NullPointerException.
   */
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public Backup warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }


  @Schema(description = "")
  public List<Warning> getWarnings() {
    return warnings;
  }

  public void setWarnings(List<Warning> warnings) {
    this.warnings = warnings;
  }

  public Backup warnings(List<Warning> warnings) {
    this.warnings = warnings;
    return this;
  }

  public Backup addWarningsItem(Warning warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<Warning>();
    }
    this.warnings.add(warningsItem);
    return this;
  }


  @Schema(description = "")
  public BaseImage getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImage baseImage) {
    this.baseImage = baseImage;
  }

  public Backup baseImage(BaseImage baseImage) {
    this.baseImage = baseImage;
    return this;
  }


  @Schema(description = "")
  public Project getSourceProject() {
    return sourceProject;
  }

  public void setSourceProject(Project sourceProject) {
    this.sourceProject = sourceProject;
  }

  public Backup sourceProject(Project sourceProject) {
    this.sourceProject = sourceProject;
    return this;
  }


  @Schema(description = "")
  public RetentionHintEnum getRetentionHint() {
    return retentionHint;
  }

  public void setRetentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
  }

  public Backup retentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
    return this;
  }


  @Schema(description = "")
  public ArchivedBackup getArchivedBackup() {
    return archivedBackup;
  }

  public void setArchivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
  }

  public Backup archivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
    return this;
  }


  @Schema(description = "")
  public List<String> getSecurityGroupInternalIds() {
    return securityGroupInternalIds;
  }

  public void setSecurityGroupInternalIds(List<String> securityGroupInternalIds) {
    this.securityGroupInternalIds = securityGroupInternalIds;
  }

  public Backup securityGroupInternalIds(List<String> securityGroupInternalIds) {
    this.securityGroupInternalIds = securityGroupInternalIds;
    return this;
  }

  /**
   * Does not check for an id already present, so adding the same string twice stores it twice, and
   * equals then sees a longer list.
   */
  public Backup addSecurityGroupInternalIdsItem(String securityGroupInternalIdsItem) {
    if (this.securityGroupInternalIds == null) {
      this.securityGroupInternalIds = new ArrayList<String>();
    }
    this.securityGroupInternalIds.add(securityGroupInternalIdsItem);
    return this;
  }


  @Schema(description = "")
  public Long getTaskDurationTime() {
    return taskDurationTime;
  }

  public void setTaskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
  }

  public Backup taskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
    return this;
  }


  @Schema(description = "")
  public Long getTotalTime() {
    return totalTime;
  }

  public void setTotalTime(Long totalTime) {
    this.totalTime = totalTime;
  }

  public Backup totalTime(Long totalTime) {
    this.totalTime = totalTime;
    return this;
  }


  @Schema(description = "")
  public Long getDuration() {
    return duration;
  }

  public void setDuration(Long duration) {
    this.duration = duration;
  }

  public Backup duration(Long duration) {
    this.duration = duration;
    return this;
  }


  @Schema(description = "")
  public OffsetDateTime getImmutableUntil() {
    return immutableUntil;
  }

  public void setImmutableUntil(OffsetDateTime immutableUntil) {
    this.immutableUntil = immutableUntil;
  }

  public Backup immutableUntil(OffsetDateTime immutableUntil) {
    this.immutableUntil = immutableUntil;
    return this;
  }


  @Schema(description = "")
  public BackupRemoveWarningReasonEnum getBackupRemoveWarningReason() {
    return backupRemoveWarningReason;
  }

  public void setBackupRemoveWarningReason(BackupRemoveWarningReasonEnum backupRemoveWarningReason) {
    this.backupRemoveWarningReason = backupRemoveWarningReason;
  }

  public Backup backupRemoveWarningReason(BackupRemoveWarningReasonEnum backupRemoveWarningReason) {
    this.backupRemoveWarningReason = backupRemoveWarningReason;
    return this;
  }


  @Schema(description = "")
  public List<NetworkInterfaceCard> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

  public Backup networkInterfaceCards(List<NetworkInterfaceCard> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  public Backup addNetworkInterfaceCardsItem(NetworkInterfaceCard networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<NetworkInterfaceCard>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }


  @Schema(description = "")
  public String getAuditEntityName() {
    return auditEntityName;
  }

  public void setAuditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
  }

  public Backup auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }


  @Schema(description = "")
  public Boolean isAgentType() {
    return agentType;
  }

  public void setAgentType(Boolean agentType) {
    this.agentType = agentType;
  }

  public Backup agentType(Boolean agentType) {
    this.agentType = agentType;
    return this;
  }


  @Schema(description = "")
  public List<BackupDestination> getAllBackupDestinations() {
    return allBackupDestinations;
  }

  public void setAllBackupDestinations(List<BackupDestination> allBackupDestinations) {
    this.allBackupDestinations = allBackupDestinations;
  }

  public Backup allBackupDestinations(List<BackupDestination> allBackupDestinations) {
    this.allBackupDestinations = allBackupDestinations;
    return this;
  }

  public Backup addAllBackupDestinationsItem(BackupDestination allBackupDestinationsItem) {
    if (this.allBackupDestinations == null) {
      this.allBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.allBackupDestinations.add(allBackupDestinationsItem);
    return this;
  }


  @Schema(description = "")
  public StatusBasedOnBackupFileLocationsEnum getStatusBasedOnBackupFileLocations() {
    return statusBasedOnBackupFileLocations;
  }

  public void setStatusBasedOnBackupFileLocations(StatusBasedOnBackupFileLocationsEnum statusBasedOnBackupFileLocations) {
    this.statusBasedOnBackupFileLocations = statusBasedOnBackupFileLocations;
  }

  public Backup statusBasedOnBackupFileLocations(StatusBasedOnBackupFileLocationsEnum statusBasedOnBackupFileLocations) {
    this.statusBasedOnBackupFileLocations = statusBasedOnBackupFileLocations;
    return this;
  }


  @Schema(description = "")
  public StatusBasedOnArchivedStoreTasksEnum getStatusBasedOnArchivedStoreTasks() {
    return statusBasedOnArchivedStoreTasks;
  }

  public void setStatusBasedOnArchivedStoreTasks(StatusBasedOnArchivedStoreTasksEnum statusBasedOnArchivedStoreTasks) {
    this.statusBasedOnArchivedStoreTasks = statusBasedOnArchivedStoreTasks;
  }

  public Backup statusBasedOnArchivedStoreTasks(StatusBasedOnArchivedStoreTasksEnum statusBasedOnArchivedStoreTasks) {
    this.statusBasedOnArchivedStoreTasks = statusBasedOnArchivedStoreTasks;
    return this;
  }


  @Schema(description = "")
  public BackupLocation getPrimaryLocation() {
    return primaryLocation;
  }

  public void setPrimaryLocation(BackupLocation primaryLocation) {
    this.primaryLocation = primaryLocation;
  }

  public Backup primaryLocation(BackupLocation primaryLocation) {
    this.primaryLocation = primaryLocation;
    return this;
  }


  @Schema(description = "")
  public List<BackupLocation> getNonPrimaryLocations() {
    return nonPrimaryLocations;
  }

  public void setNonPrimaryLocations(List<BackupLocation> nonPrimaryLocations) {
    this.nonPrimaryLocations = nonPrimaryLocations;
  }

  public Backup nonPrimaryLocations(List<BackupLocation> nonPrimaryLocations) {
    this.nonPrimaryLocations = nonPrimaryLocations;
    return this;
  }

  public Backup addNonPrimaryLocationsItem(BackupLocation nonPrimaryLocationsItem) {
    if (this.nonPrimaryLocations == null) {
      this.nonPrimaryLocations = new ArrayList<BackupLocation>();
    }
    this.nonPrimaryLocations.add(nonPrimaryLocationsItem);
    return this;
  }


  @Schema(description = "")
  public List<BackupDestination> getSecondaryBackupDestinations() {
    return secondaryBackupDestinations;
  }

  public void setSecondaryBackupDestinations(List<BackupDestination> secondaryBackupDestinations) {
    this.secondaryBackupDestinations = secondaryBackupDestinations;
  }

  public Backup secondaryBackupDestinations(List<BackupDestination> secondaryBackupDestinations) {
    this.secondaryBackupDestinations = secondaryBackupDestinations;
    return this;
  }

  public Backup addSecondaryBackupDestinationsItem(BackupDestination secondaryBackupDestinationsItem) {
    if (this.secondaryBackupDestinations == null) {
      this.secondaryBackupDestinations = new ArrayList<BackupDestination>();
    }
    this.secondaryBackupDestinations.add(secondaryBackupDestinationsItem);
    return this;
  }


  @Schema(description = "")
  public List<LocationStatusesEnum> getLocationStatuses() {
    return locationStatuses;
  }

  public void setLocationStatuses(List<LocationStatusesEnum> locationStatuses) {
    this.locationStatuses = locationStatuses;
  }

  public Backup locationStatuses(List<LocationStatusesEnum> locationStatuses) {
    this.locationStatuses = locationStatuses;
    return this;
  }

  /**
   * A null constant is accepted and stored as a list item, the same as any other value.
   */
  public Backup addLocationStatusesItem(LocationStatusesEnum locationStatusesItem) {
    if (this.locationStatuses == null) {
      this.locationStatuses = new ArrayList<LocationStatusesEnum>();
    }
    this.locationStatuses.add(locationStatusesItem);
    return this;
  }


  @Schema(description = "")
  public OverallStatusEnum getOverallStatus() {
    return overallStatus;
  }

  public void setOverallStatus(OverallStatusEnum overallStatus) {
    this.overallStatus = overallStatus;
  }

  public Backup overallStatus(OverallStatusEnum overallStatus) {
    this.overallStatus = overallStatus;
    return this;
  }


  /**
   * Only returns the stored flag; it is not worked out from expired or retentionHint at call time.
   */
  @Schema(description = "")
  public Boolean isExpiredOrToRemove() {
    return expiredOrToRemove;
  }

  public void setExpiredOrToRemove(Boolean expiredOrToRemove) {
    this.expiredOrToRemove = expiredOrToRemove;
  }

  public Backup expiredOrToRemove(Boolean expiredOrToRemove) {
    this.expiredOrToRemove = expiredOrToRemove;
    return this;
  }


  @Schema(description = "")
  public List<String> getWarningsStringified() {
    return warningsStringified;
  }

  public void setWarningsStringified(List<String> warningsStringified) {
    this.warningsStringified = warningsStringified;
  }

  public Backup warningsStringified(List<String> warningsStringified) {
    this.warningsStringified = warningsStringified;
    return this;
  }

  public Backup addWarningsStringifiedItem(String warningsStringifiedItem) {
    if (this.warningsStringified == null) {
      this.warningsStringified = new ArrayList<String>();
    }
    this.warningsStringified.add(warningsStringifiedItem);
    return this;
  }


  @Schema(description = "")
  public BackupLocation getPrimaryBackupLocation() {
    return primaryBackupLocation;
  }

  public void setPrimaryBackupLocation(BackupLocation primaryBackupLocation) {
    this.primaryBackupLocation = primaryBackupLocation;
  }

  public Backup primaryBackupLocation(BackupLocation primaryBackupLocation) {
    this.primaryBackupLocation = primaryBackupLocation;
    return this;
  }


  @Schema(description = "")
  public BackupDestination getPrimaryBackupDestination() {
    return primaryBackupDestination;
  }

  public void setPrimaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
  }

  public Backup primaryBackupDestination(BackupDestination primaryBackupDestination) {
    this.primaryBackupDestination = primaryBackupDestination;
    return this;
  }


  @Schema(description = "")
  public Boolean isExpired() {
    return expired;
  }

  public void setExpired(Boolean expired) {
    this.expired = expired;
  }

  public Backup expired(Boolean expired) {
    this.expired = expired;
    return this;
  }


  @Schema(description = "")
  public NameGuidAndType getOriginEntityNameGuidAndType() {
    return originEntityNameGuidAndType;
  }

  public void setOriginEntityNameGuidAndType(NameGuidAndType originEntityNameGuidAndType) {
    this.originEntityNameGuidAndType = originEntityNameGuidAndType;
  }

  public Backup originEntityNameGuidAndType(NameGuidAndType originEntityNameGuidAndType) {
    this.originEntityNameGuidAndType = originEntityNameGuidAndType;
    return this;
  }


  @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }

  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  public Backup nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }


  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }

  public Backup nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }



  /**
   * Two records are equal only when every field matches; identity fields such as guid get no
   * special weight.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut also ends comparison early when a parentBackup chain reaches the same
    // object on both sides.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // Backup, and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Backup backup = (Backup) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal, and
    // otherwise calls the field type's own equals: lists item by item in order, enums by identity,
    // nested models by their equals. && stops at the first mismatch, so the order of the checks
    // affects only speed.
    return Objects.equals(this.guid, backup.guid) &&
        Objects.equals(this.ver, backup.ver) &&
        Objects.equals(this.snapshotTime, backup.snapshotTime) &&
        Objects.equals(this.backupTime, backup.backupTime) &&
        Objects.equals(this.archiveExpire, backup.archiveExpire) &&
        Objects.equals(this.size, backup.size) &&
        Objects.equals(this.fileCount, backup.fileCount) &&
        Objects.equals(this.effectiveBackupObjectsCount, backup.effectiveBackupObjectsCount) &&
        Objects.equals(this.effectiveBackupSize, backup.effectiveBackupSize) &&
        Objects.equals(this.hidden, backup.hidden) &&
        Objects.equals(this.originEntityType, backup.originEntityType) &&
        Objects.equals(this.originEntityName, backup.originEntityName) &&
        Objects.equals(this.originEntityGuid, backup.originEntityGuid) &&
        Objects.equals(this.description, backup.description) &&
        Objects.equals(this.status, backup.status) &&
        Objects.equals(this.statusInfo, backup.statusInfo) &&
        Objects.equals(this.storedBytes, backup.storedBytes) &&
        Objects.equals(this.metadataInternalId, backup.metadataInternalId) &&
        Objects.equals(this.groupId, backup.groupId) &&
        Objects.equals(this.backupLocations, backup.backupLocations) &&
        Objects.equals(this.protectedEntity, backup.protectedEntity) &&
        Objects.equals(this.node, backup.node) &&
        Objects.equals(this.backupRule, backup.backupRule) &&
        Objects.equals(this.protectedEntityType, backup.protectedEntityType) &&
        Objects.equals(this.type, backup.type) &&
        Objects.equals(this.parentBackup, backup.parentBackup) &&
        Objects.equals(this.tasks, backup.tasks) &&
        Objects.equals(this.files, backup.files) &&
        Objects.equals(this.archivedTasks, backup.archivedTasks) &&
        Objects.equals(this.vmExportImportMode, backup.vmExportImportMode) &&
        Objects.equals(this.warningsPresent, backup.warningsPresent) &&
        Objects.equals(this.warnings, backup.warnings) &&
        Objects.equals(this.baseImage, backup.baseImage) &&
        Objects.equals(this.sourceProject, backup.sourceProject) &&
        Objects.equals(this.retentionHint, backup.retentionHint) &&
        Objects.equals(this.archivedBackup, backup.archivedBackup) &&
        Objects.equals(this.securityGroupInternalIds, backup.securityGroupInternalIds) &&
        Objects.equals(this.taskDurationTime, backup.taskDurationTime) &&
        Objects.equals(this.totalTime, backup.totalTime) &&
        Objects.equals(this.duration, backup.duration) &&
        Objects.equals(this.immutableUntil, backup.immutableUntil) &&
        Objects.equals(this.backupRemoveWarningReason, backup.backupRemoveWarningReason) &&
        Objects.equals(this.networkInterfaceCards, backup.networkInterfaceCards) &&
        Objects.equals(this.auditEntityName, backup.auditEntityName) &&
        Objects.equals(this.agentType, backup.agentType) &&
        Objects.equals(this.allBackupDestinations, backup.allBackupDestinations) &&
        Objects.equals(this.statusBasedOnBackupFileLocations, backup.statusBasedOnBackupFileLocations) &&
        Objects.equals(this.statusBasedOnArchivedStoreTasks, backup.statusBasedOnArchivedStoreTasks) &&
        Objects.equals(this.primaryLocation, backup.primaryLocation) &&
        Objects.equals(this.nonPrimaryLocations, backup.nonPrimaryLocations) &&
        Objects.equals(this.secondaryBackupDestinations, backup.secondaryBackupDestinations) &&
        Objects.equals(this.locationStatuses, backup.locationStatuses) &&
        Objects.equals(this.overallStatus, backup.overallStatus) &&
        Objects.equals(this.expiredOrToRemove, backup.expiredOrToRemove) &&
        Objects.equals(this.warningsStringified, backup.warningsStringified) &&
        Objects.equals(this.primaryBackupLocation, backup.primaryBackupLocation) &&
        Objects.equals(this.primaryBackupDestination, backup.primaryBackupDestination) &&
        Objects.equals(this.expired, backup.expired) &&
        Objects.equals(this.originEntityNameGuidAndType, backup.originEntityNameGuidAndType) &&
        Objects.equals(this.nameGuidAndType, backup.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, backup.nameAndGuid);
  }

  /**
   * Hashes the same fields as equals, so equal records give equal hashes. Changing a field while
   * the object is a key in a HashMap or a member of a HashSet changes its hash, and lookups then
   * miss the entry.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the arguments in a new array and applies Arrays.hashCode: starting from 1,
    // each step computes 31 times the running result plus the element's hash, where null counts as
    // 0, with int overflow wrapping silently.
    return Objects.hash(guid, ver, snapshotTime, backupTime, archiveExpire, size, fileCount, effectiveBackupObjectsCount, effectiveBackupSize, hidden, originEntityType, originEntityName, originEntityGuid, description, status, statusInfo, storedBytes, metadataInternalId, groupId, backupLocations, protectedEntity, node, backupRule, protectedEntityType, type, parentBackup, tasks, files, archivedTasks, vmExportImportMode, warningsPresent, warnings, baseImage, sourceProject, retentionHint, archivedBackup, securityGroupInternalIds, taskDurationTime, totalTime, duration, immutableUntil, backupRemoveWarningReason, networkInterfaceCards, auditEntityName, agentType, allBackupDestinations, statusBasedOnBackupFileLocations, statusBasedOnArchivedStoreTasks, primaryLocation, nonPrimaryLocations, secondaryBackupDestinations, locationStatuses, overallStatus, expiredOrToRemove, warningsStringified, primaryBackupLocation, primaryBackupDestination, expired, originEntityNameGuidAndType, nameGuidAndType, nameAndGuid);
  }


  /**
   * Produces multi-line debug text with one line per field in declaration order; unset fields
   * print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header has no indentation; each field line below starts with four spaces so nested
    // objects can be shifted under their key.
    sb.append("class Backup {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    archiveExpire: ").append(toIndentedString(archiveExpire)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    fileCount: ").append(toIndentedString(fileCount)).append("\n");
    sb.append("    effectiveBackupObjectsCount: ").append(toIndentedString(effectiveBackupObjectsCount)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    sb.append("    originEntityType: ").append(toIndentedString(originEntityType)).append("\n");
    sb.append("    originEntityName: ").append(toIndentedString(originEntityName)).append("\n");
    sb.append("    originEntityGuid: ").append(toIndentedString(originEntityGuid)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    storedBytes: ").append(toIndentedString(storedBytes)).append("\n");
    sb.append("    metadataInternalId: ").append(toIndentedString(metadataInternalId)).append("\n");
    sb.append("    groupId: ").append(toIndentedString(groupId)).append("\n");
    sb.append("    backupLocations: ").append(toIndentedString(backupLocations)).append("\n");
    // Each value goes through toIndentedString, so text spread over several lines stays under its
    // key: a value printing as "a\nb" becomes the line "    protectedEntity: a" followed by "
    // b".
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    // Prints the whole ancestor chain: the parent's own field lines already start with four
    // spaces, and the newline replacement adds four more, so each level sits four spaces deeper
    // than the one above it.
    sb.append("    parentBackup: ").append(toIndentedString(parentBackup)).append("\n");
    sb.append("    tasks: ").append(toIndentedString(tasks)).append("\n");
    sb.append("    files: ").append(toIndentedString(files)).append("\n");
    sb.append("    archivedTasks: ").append(toIndentedString(archivedTasks)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    sourceProject: ").append(toIndentedString(sourceProject)).append("\n");
    sb.append("    retentionHint: ").append(toIndentedString(retentionHint)).append("\n");
    sb.append("    archivedBackup: ").append(toIndentedString(archivedBackup)).append("\n");
    sb.append("    securityGroupInternalIds: ").append(toIndentedString(securityGroupInternalIds)).append("\n");
    sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
    sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    immutableUntil: ").append(toIndentedString(immutableUntil)).append("\n");
    sb.append("    backupRemoveWarningReason: ").append(toIndentedString(backupRemoveWarningReason)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
    sb.append("    allBackupDestinations: ").append(toIndentedString(allBackupDestinations)).append("\n");
    sb.append("    statusBasedOnBackupFileLocations: ").append(toIndentedString(statusBasedOnBackupFileLocations)).append("\n");
    sb.append("    statusBasedOnArchivedStoreTasks: ").append(toIndentedString(statusBasedOnArchivedStoreTasks)).append("\n");
    sb.append("    primaryLocation: ").append(toIndentedString(primaryLocation)).append("\n");
    sb.append("    nonPrimaryLocations: ").append(toIndentedString(nonPrimaryLocations)).append("\n");
    sb.append("    secondaryBackupDestinations: ").append(toIndentedString(secondaryBackupDestinations)).append("\n");
    sb.append("    locationStatuses: ").append(toIndentedString(locationStatuses)).append("\n");
    sb.append("    overallStatus: ").append(toIndentedString(overallStatus)).append("\n");
    sb.append("    expiredOrToRemove: ").append(toIndentedString(expiredOrToRemove)).append("\n");
    sb.append("    warningsStringified: ").append(toIndentedString(warningsStringified)).append("\n");
    sb.append("    primaryBackupLocation: ").append(toIndentedString(primaryBackupLocation)).append("\n");
    sb.append("    primaryBackupDestination: ").append(toIndentedString(primaryBackupDestination)).append("\n");
    sb.append("    expired: ").append(toIndentedString(expired)).append("\n");
    sb.append("    originEntityNameGuidAndType: ").append(toIndentedString(originEntityNameGuidAndType)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace gets no trailing newline, so when a record is nested, the enclosing
    // toString's own line break follows it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields print as the word null instead of an empty string.
    if (o == null) {
      return "null";
    }
    // Only "\n" is replaced, so a "\r\n" line ending keeps its "\r" before the added indentation.
    return o.toString().replace("\n", "\n    ");
  }
}
