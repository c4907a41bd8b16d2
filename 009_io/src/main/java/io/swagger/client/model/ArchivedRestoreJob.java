/*
 * Holds one archived restore job as a mutable bean that Jackson maps to and from JSON, each field
 * bound to the key in its @JsonProperty annotation. Six nested enums fix the accepted text for
 * status, entity type, disk format, mount mode, backup type and restore type, writing it through
 * getValue and reading it back through fromValue, which returns null for unknown text. Every field
 * starts null and changes only through its chainable method, which returns this object, or its
 * void setter; the two lists can also grow one item at a time. equals, hashCode and toString cover
 * the same fields, so a new field belongs in all three.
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
 * No constructor is declared, so Java supplies the public no-argument one; Jackson can use it to
 * create an empty instance and then fill the annotated fields from the JSON keys it finds.
 */
public class ArchivedRestoreJob  {
  
    
  /**
   * Each field is bound to the JSON key written in its annotation, not to the Java field or
   * accessor name. Renaming the Java field keeps the wire format, but editing the annotation text
   * changes the key that must match the other side.
   */
  @JsonProperty("guid")
  private String guid = null;
  /**
   * Boxed Long rather than long, so a missing value stays null instead of becoming 0. A caller
   * that unboxes getVer() into a long must check for null first or get a NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;
  /**
   * OffsetDateTime keeps the offset it was given, and equals compares date-time and offset
   * together. So 10:00Z and 11:00+01:00, the same instant, make two otherwise identical jobs
   * unequal.
   */
  @JsonProperty("restoreTime")
  private OffsetDateTime restoreTime = null;
  /**
   * Boxed for the same reason as ver: null means no size was supplied, which is different from a
   * size of zero.
   */
  @JsonProperty("size")
  private Long size = null;
  
    /**
     * Status values a job can carry. Its JSON text is read and written through getValue and
     * fromValue, not through the constant names, even though the two match here.
     */
    public enum StatusEnum {
    
      /**
       * Each constant passes its wire text to the constructor. Here every text equals the constant
       * name, so for example SUCCESS is written as the JSON string "SUCCESS".
       */
      QUEUED("QUEUED"), INPROGRESS("INPROGRESS"), SUCCESS("SUCCESS"), FAILED("FAILED");
      /**
       * Exact wire text for this constant. Only the constructor assigns it, and every constant
       * passes a non-null literal.
       */
      private String value;
      
      StatusEnum(String value){
        this.value = value;
      }
      
      @JsonValue
      public String getValue() {
        return value;
      }
      
      /**
       * String.valueOf returns the stored text unchanged, because no constant holds null. The
       * outer toString prints this text for the status field.
       */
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
   * After reading JSON, null here can mean the key was absent or its text was not one of the four
   * values. This object cannot tell the two cases apart.
   */
  @JsonProperty("status")
    private StatusEnum status = null;
    
  /**
   * Free-form text with no format checks. Its content comes from whoever fills the object.
   */
  @JsonProperty("statusInfo")
  private String statusInfo = null;
  /**
   * The source entity's guid. dstProtectedEntityGuid below is a separate field, and nothing in
   * this class keeps the two in step.
   */
  @JsonProperty("protectedEntityGuid")
  private String protectedEntityGuid = null;
  @JsonProperty("protectedEntityName")
  private String protectedEntityName = null;
  /**
   * Starts null, not empty, so getArchivedTasks() can return null. Code that loops over it must
   * check first, or call addArchivedTasksItem, which creates the list on first use.
   */
  @JsonProperty("archivedTasks")
    private List<ArchivedTask> archivedTasks = null;
      
  /**
   * A nested model object. equals, hashCode and toString of this class call that object's own
   * methods, so their behaviour depends on how it implements them.
   */
  @JsonProperty("restoreJob")
 private RestoreJob restoreJob = null;
  /**
   * Nested like restoreJob. A null value is printed as "null" by toString and compared null-safely
   * by equals.
   */
  @JsonProperty("archivedBackup")
 private ArchivedBackup archivedBackup = null;
  /**
   * The destination entity's guid. It is independent of protectedEntityGuid; no code here checks
   * or copies one into the other.
   */
  @JsonProperty("dstProtectedEntityGuid")
  private String dstProtectedEntityGuid = null;
  
    /**
     * Kinds of protected entity. This enum uses the same read and write path as StatusEnum: text
     * out through getValue, text in through fromValue.
     */
    public enum ProtectedEntityTypeEnum {
    
      /**
       * OS and OS_AGENT are distinct values. fromValue matches the whole string, so "OS" never
       * resolves to OS_AGENT, and likewise CLOUD never resolves to any CLOUD_ constant.
       */
      VM("VM"), APP("APP"), STORAGE("STORAGE"), CLOUD_USER("CLOUD_USER"), CLOUD_SITE("CLOUD_SITE"), CLOUD_GROUP("CLOUD_GROUP"), CLOUD_TEAMS("CLOUD_TEAMS"), CLOUD("CLOUD"), OS_AGENT("OS_AGENT"), OS("OS");
      private String value;
      
      ProtectedEntityTypeEnum(String value){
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
       * All ten texts differ, so at most one constant can match. The first match found by the scan
       * is therefore the only one, and unknown text falls through to null.
       */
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

  /**
   * Null after reading JSON whose text is missing or not one of the ten values above.
   */
  @JsonProperty("protectedEntityType")
    private ProtectedEntityTypeEnum protectedEntityType = null;
    
  /**
   * The restore* fields below hold identifiers and names as plain strings. Nothing here parses or
   * validates them; the value given is stored and later returned as it was.
   */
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
   * The flavor's guid, uuid and name are three separate fields. Setting one leaves the other two
   * unchanged, so keeping them consistent is up to the caller.
   */
  @JsonProperty("restoreVmFlavorGuid")
  private String restoreVmFlavorGuid = null;
  @JsonProperty("restoreVmFlavorUuid")
  private String restoreVmFlavorUuid = null;
  @JsonProperty("restoreVmFlavorName")
  private String restoreVmFlavorName = null;
  @JsonProperty("restoreAccessKeyGuid")
  private String restoreAccessKeyGuid = null;
  @JsonProperty("restoreAccessKeyUuid")
  private String restoreAccessKeyUuid = null;
  @JsonProperty("restoreAccessKeyName")
  private String restoreAccessKeyName = null;
  /**
   * Target project of the restore. It is kept apart from the projectGuid, projectUuid and
   * projectName fields further down, and each field is set on its own.
   */
  @JsonProperty("restoreProjectGuid")
  private String restoreProjectGuid = null;
  @JsonProperty("restoreProjectUuid")
  private String restoreProjectUuid = null;
  @JsonProperty("restoreProjectName")
  private String restoreProjectName = null;
  /**
   * Another guid, uuid and name triple. This class does not tie it to the restoreProject* fields
   * above.
   */
  @JsonProperty("projectGuid")
  private String projectGuid = null;
  @JsonProperty("projectUuid")
  private String projectUuid = null;
  @JsonProperty("projectName")
  private String projectName = null;
  @JsonProperty("baseImage")
  private String baseImage = null;
  @JsonProperty("dataCenterName")
  private String dataCenterName = null;
  
    /**
     * Accepted disk allocation formats. FIXED_SIZE and DYNAMICALLY_EXPANDING carry underscores in
     * both the constant name and the wire text, so the JSON must spell them that way.
     */
    public enum RestoredDiskAllocationFormatEnum {
    
      PREALLOCATED("PREALLOCATED"), SPARSE("SPARSE"), THIN("THIN"), THICK("THICK"), EAGERZEROED("EAGERZEROED"), FIXED_SIZE("FIXED_SIZE"), DYNAMICALLY_EXPANDING("DYNAMICALLY_EXPANDING");
      private String value;
      
      RestoredDiskAllocationFormatEnum(String value){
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
       * Same lookup as the other enums: "THIN" gives THIN, while "thin" or "Thin" give null
       * because the match is case-sensitive.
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

  /**
   * Null when the key is missing or its text matches none of the seven formats.
   */
  @JsonProperty("restoredDiskAllocationFormat")
    private RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat = null;
    
  
    /**
     * Accepted mount modes, eight in all. Several start with the same prefix, but matching uses
     * the whole string, so prefixes never collide.
     */
    public enum MountedBackupModeEnum {
    
      AUTO("AUTO"), MANUAL("MANUAL"), ISCSI("ISCSI"), INSTANT_RESTORE("INSTANT_RESTORE"), CLOUD_DOWNLOAD("CLOUD_DOWNLOAD"), CLOUD_PST_DOWNLOAD("CLOUD_PST_DOWNLOAD"), OS_DOWNLOAD("OS_DOWNLOAD"), STORAGE_OS_DOWNLOAD("STORAGE_OS_DOWNLOAD");
      private String value;
      
      MountedBackupModeEnum(String value){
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
       * "CLOUD_PST_DOWNLOAD" skips CLOUD_DOWNLOAD, whose text differs, and matches only its own
       * constant.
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

  /**
   * Null for a missing key or unrecognised mode text.
   */
  @JsonProperty("mountedBackupMode")
    private MountedBackupModeEnum mountedBackupMode = null;
    
  
    /**
     * Accepted backup types, four in all, each with wire text equal to its name.
     */
    public enum BackupTypeEnum {
    
      FULL("FULL"), INCREMENTAL("INCREMENTAL"), SYNTHETIC("SYNTHETIC"), SYNCHRONIZATION("SYNCHRONIZATION");
      private String value;
      
      BackupTypeEnum(String value){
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
       * Unknown backup type text returns null, so the field it fills ends up null with no error
       * raised.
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

  /**
   * Null for a missing key or unrecognised backup type text.
   */
  @JsonProperty("backupType")
    private BackupTypeEnum backupType = null;
    
  
    /**
     * Accepted restore types. RESTORE is a prefix of the other two texts, which matters only
     * because fromValue compares whole strings.
     */
    public enum RestoreTypeEnum {
    
      RESTORE("RESTORE"), RESTORE_AND_IMPORT("RESTORE_AND_IMPORT"), RESTORE_AND_MOUNT("RESTORE_AND_MOUNT");
      private String value;
      
      RestoreTypeEnum(String value){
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
       * Trace for "RESTORE_AND_MOUNT": RESTORE fails because the lengths differ,
       * RESTORE_AND_IMPORT fails on the suffix, and RESTORE_AND_MOUNT matches, so that constant is
       * returned. Plain "RESTORE" matches the first constant at once.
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

  /**
   * Null when the JSON omits the key or sends text that none of the three constants match.
   */
  @JsonProperty("restoreType")
    private RestoreTypeEnum restoreType = null;
    
  @JsonProperty("recoveryPlanPolicyGuid")
  private String recoveryPlanPolicyGuid = null;
  @JsonProperty("recoveryPlanPolicyName")
  private String recoveryPlanPolicyName = null;
  /**
   * Kept as a String and never parsed as a URL here, so a malformed value is stored without error.
   */
  @JsonProperty("hypervisorManagerUrl")
  private String hypervisorManagerUrl = null;
  @JsonProperty("hypervisorManagerGuid")
  private String hypervisorManagerGuid = null;
  @JsonProperty("hypervisorName")
  private String hypervisorName = null;
  @JsonProperty("hypervisorGuid")
  private String hypervisorGuid = null;
  @JsonProperty("vmDataCenterGuid")
  private String vmDataCenterGuid = null;
  @JsonProperty("vmDataCenterName")
  private String vmDataCenterName = null;
  /**
   * The cluster's name, uuid and guid are stored separately, like the other triples in this class.
   */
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
  @JsonProperty("storagePoolName")
  private String storagePoolName = null;
  @JsonProperty("storagePoolGuid")
  private String storagePoolGuid = null;
  /**
   * Guid and name of an app command execution configuration. The pair is stored without any
   * cross-check.
   */
  @JsonProperty("appCmdExecConfigGuid")
  private String appCmdExecConfigGuid = null;
  @JsonProperty("appCmdExecConfigName")
  private String appCmdExecConfigName = null;
  @JsonProperty("cloudServiceProviderName")
  private String cloudServiceProviderName = null;
  @JsonProperty("cloudServiceProviderGuid")
  private String cloudServiceProviderGuid = null;
  @JsonProperty("osAgentName")
  private String osAgentName = null;
  @JsonProperty("osAgentGuid")
  private String osAgentGuid = null;
  /**
   * Boxed Long, so an absent duration stays null. This class does not fix a unit; it stores
   * whatever number arrives.
   */
  @JsonProperty("taskDurationTime")
  private Long taskDurationTime = null;
  /**
   * Behaves like archivedTasks: it starts null, and addWarningsItem creates the list on first use.
   */
  @JsonProperty("warnings")
    private List<ArchivedWarning> warnings = null;
      
  @JsonProperty("auditEntityName")
  private String auditEntityName = null;
  /**
   * Nested model object. Its equality and string form come from its own methods.
   */
  @JsonProperty("nameGuidAndType")
 private NameGuidAndType nameGuidAndType = null;
  /**
   * Also nested. It is stored alongside nameGuidAndType, and neither field is derived from the
   * other.
   */
  @JsonProperty("nameAndGuid")
 private NameAndGuid nameAndGuid = null;

  /**
   * Chainable form of setGuid. It assigns the value and returns this same instance, so new
   * ArchivedRestoreJob().guid(g).ver(1L) fills one object in a single expression. No copy is made.
   */
  public ArchivedRestoreJob guid(String guid) {
    this.guid = guid;
    return this;
  }

    @Schema(description = "")
  public String getGuid() {
    return guid;
  }
  /**
   * Same effect as guid(String) but returns nothing. It matches the JavaBean setter shape that
   * tools looking for setX methods expect.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * The parameter is Long, so an int literal does not compile here. Write ver(1L), not ver(1).
   * Passing null clears the value.
   */
  public ArchivedRestoreJob ver(Long ver) {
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

  /**
   * OffsetDateTime is immutable, so keeping the caller's instance rather than a copy cannot let
   * its value change later.
   */
  public ArchivedRestoreJob restoreTime(OffsetDateTime restoreTime) {
    this.restoreTime = restoreTime;
    return this;
  }

    @Schema(description = "")
  public OffsetDateTime getRestoreTime() {
    return restoreTime;
  }
  public void setRestoreTime(OffsetDateTime restoreTime) {
    this.restoreTime = restoreTime;
  }

  /**
   * Accepts null, which clears the size. Negative values are stored without complaint.
   */
  public ArchivedRestoreJob size(Long size) {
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

  /**
   * Passing null clears the status, and a later toString prints status: null.
   */
  public ArchivedRestoreJob status(StatusEnum status) {
    this.status = status;
    return this;
  }

    @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }
  /**
   * Void twin of status(StatusEnum), with the same effect.
   */
  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  /**
   * Stores the text as given; later calls overwrite it rather than append to it.
   */
  public ArchivedRestoreJob statusInfo(String statusInfo) {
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

  public ArchivedRestoreJob protectedEntityGuid(String protectedEntityGuid) {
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

  public ArchivedRestoreJob protectedEntityName(String protectedEntityName) {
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
   * Stores the caller's list itself, not a copy. A later addArchivedTasksItem appends to that same
   * list, so the caller sees the new item. If the list passed was unmodifiable, such as one from
   * List.of, that add throws UnsupportedOperationException.
   */
  public ArchivedRestoreJob archivedTasks(List<ArchivedTask> archivedTasks) {
    this.archivedTasks = archivedTasks;
    return this;
  }

  
  /**
   * Creates an ArrayList on the first call, then appends. From a fresh object, two calls leave a
   * list of size 2 in call order. A null item is appended as a null element rather than rejected.
   */
  public ArchivedRestoreJob addArchivedTasksItem(ArchivedTask archivedTasksItem) {
    if (this.archivedTasks == null) {
      this.archivedTasks = new ArrayList<ArchivedTask>();
    }
    this.archivedTasks.add(archivedTasksItem);
    return this;
  }

    @Schema(description = "")
  public List<ArchivedTask> getArchivedTasks() {
    return archivedTasks;
  }
  /**
   * Passing null discards the current list. The next addArchivedTasksItem then starts a new, empty
   * ArrayList.
   */
  public void setArchivedTasks(List<ArchivedTask> archivedTasks) {
    this.archivedTasks = archivedTasks;
  }

  /**
   * Holds the reference given. Later changes to that RestoreJob show up through this object as
   * well.
   */
  public ArchivedRestoreJob restoreJob(RestoreJob restoreJob) {
    this.restoreJob = restoreJob;
    return this;
  }

    @Schema(description = "")
  public RestoreJob getRestoreJob() {
    return restoreJob;
  }
  public void setRestoreJob(RestoreJob restoreJob) {
    this.restoreJob = restoreJob;
  }

  /**
   * Like restoreJob, it keeps the reference rather than a copy.
   */
  public ArchivedRestoreJob archivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
    return this;
  }

    @Schema(description = "")
  public ArchivedBackup getArchivedBackup() {
    return archivedBackup;
  }
  public void setArchivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
  }

  /**
   * Stored without comparing it to protectedEntityGuid. Equal or different values are both
   * accepted.
   */
  public ArchivedRestoreJob dstProtectedEntityGuid(String dstProtectedEntityGuid) {
    this.dstProtectedEntityGuid = dstProtectedEntityGuid;
    return this;
  }

    @Schema(description = "")
  public String getDstProtectedEntityGuid() {
    return dstProtectedEntityGuid;
  }
  public void setDstProtectedEntityGuid(String dstProtectedEntityGuid) {
    this.dstProtectedEntityGuid = dstProtectedEntityGuid;
  }

  /**
   * Takes the enum, not text. Mapping text to a constant happens only in
   * ProtectedEntityTypeEnum.fromValue when JSON is read.
   */
  public ArchivedRestoreJob protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

    @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }
  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  /**
   * Identifier stored as a plain string, with no lookup or validation.
   */
  public ArchivedRestoreJob restoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
    return this;
  }

    @Schema(description = "")
  public String getRestoreStorageId() {
    return restoreStorageId;
  }
  public void setRestoreStorageId(String restoreStorageId) {
    this.restoreStorageId = restoreStorageId;
  }

  public ArchivedRestoreJob restoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
    return this;
  }

    @Schema(description = "")
  public String getRestoreClusterId() {
    return restoreClusterId;
  }
  public void setRestoreClusterId(String restoreClusterId) {
    this.restoreClusterId = restoreClusterId;
  }

  public ArchivedRestoreJob restoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
    return this;
  }

    @Schema(description = "")
  public String getRestoreHostId() {
    return restoreHostId;
  }
  public void setRestoreHostId(String restoreHostId) {
    this.restoreHostId = restoreHostId;
  }

  /**
   * Stored verbatim; toString later prints it under restoredPeName.
   */
  public ArchivedRestoreJob restoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
    return this;
  }

    @Schema(description = "")
  public String getRestoredPeName() {
    return restoredPeName;
  }
  public void setRestoredPeName(String restoredPeName) {
    this.restoredPeName = restoredPeName;
  }

  /**
   * Not checked for format or existence; a path is held only as text.
   */
  public ArchivedRestoreJob restorePath(String restorePath) {
    this.restorePath = restorePath;
    return this;
  }

    @Schema(description = "")
  public String getRestorePath() {
    return restorePath;
  }
  public void setRestorePath(String restorePath) {
    this.restorePath = restorePath;
  }

  /**
   * Setting the guid leaves restoreVmFlavorUuid and restoreVmFlavorName untouched.
   */
  public ArchivedRestoreJob restoreVmFlavorGuid(String restoreVmFlavorGuid) {
    this.restoreVmFlavorGuid = restoreVmFlavorGuid;
    return this;
  }

    @Schema(description = "")
  public String getRestoreVmFlavorGuid() {
    return restoreVmFlavorGuid;
  }
  public void setRestoreVmFlavorGuid(String restoreVmFlavorGuid) {
    this.restoreVmFlavorGuid = restoreVmFlavorGuid;
  }

  public ArchivedRestoreJob restoreVmFlavorUuid(String restoreVmFlavorUuid) {
    this.restoreVmFlavorUuid = restoreVmFlavorUuid;
    return this;
  }

    @Schema(description = "")
  public String getRestoreVmFlavorUuid() {
    return restoreVmFlavorUuid;
  }
  public void setRestoreVmFlavorUuid(String restoreVmFlavorUuid) {
    this.restoreVmFlavorUuid = restoreVmFlavorUuid;
  }

  public ArchivedRestoreJob restoreVmFlavorName(String restoreVmFlavorName) {
    this.restoreVmFlavorName = restoreVmFlavorName;
    return this;
  }

    @Schema(description = "")
  public String getRestoreVmFlavorName() {
    return restoreVmFlavorName;
  }
  public void setRestoreVmFlavorName(String restoreVmFlavorName) {
    this.restoreVmFlavorName = restoreVmFlavorName;
  }

  public ArchivedRestoreJob restoreAccessKeyGuid(String restoreAccessKeyGuid) {
    this.restoreAccessKeyGuid = restoreAccessKeyGuid;
    return this;
  }

    @Schema(description = "")
  public String getRestoreAccessKeyGuid() {
    return restoreAccessKeyGuid;
  }
  public void setRestoreAccessKeyGuid(String restoreAccessKeyGuid) {
    this.restoreAccessKeyGuid = restoreAccessKeyGuid;
  }

  public ArchivedRestoreJob restoreAccessKeyUuid(String restoreAccessKeyUuid) {
    this.restoreAccessKeyUuid = restoreAccessKeyUuid;
    return this;
  }

    @Schema(description = "")
  public String getRestoreAccessKeyUuid() {
    return restoreAccessKeyUuid;
  }
  public void setRestoreAccessKeyUuid(String restoreAccessKeyUuid) {
    this.restoreAccessKeyUuid = restoreAccessKeyUuid;
  }

  public ArchivedRestoreJob restoreAccessKeyName(String restoreAccessKeyName) {
    this.restoreAccessKeyName = restoreAccessKeyName;
    return this;
  }

    @Schema(description = "")
  public String getRestoreAccessKeyName() {
    return restoreAccessKeyName;
  }
  public void setRestoreAccessKeyName(String restoreAccessKeyName) {
    this.restoreAccessKeyName = restoreAccessKeyName;
  }

  /**
   * Independent of projectGuid below; setting one does not affect the other.
   */
  public ArchivedRestoreJob restoreProjectGuid(String restoreProjectGuid) {
    this.restoreProjectGuid = restoreProjectGuid;
    return this;
  }

    @Schema(description = "")
  public String getRestoreProjectGuid() {
    return restoreProjectGuid;
  }
  public void setRestoreProjectGuid(String restoreProjectGuid) {
    this.restoreProjectGuid = restoreProjectGuid;
  }

  public ArchivedRestoreJob restoreProjectUuid(String restoreProjectUuid) {
    this.restoreProjectUuid = restoreProjectUuid;
    return this;
  }

    @Schema(description = "")
  public String getRestoreProjectUuid() {
    return restoreProjectUuid;
  }
  public void setRestoreProjectUuid(String restoreProjectUuid) {
    this.restoreProjectUuid = restoreProjectUuid;
  }

  public ArchivedRestoreJob restoreProjectName(String restoreProjectName) {
    this.restoreProjectName = restoreProjectName;
    return this;
  }

    @Schema(description = "")
  public String getRestoreProjectName() {
    return restoreProjectName;
  }
  public void setRestoreProjectName(String restoreProjectName) {
    this.restoreProjectName = restoreProjectName;
  }

  public ArchivedRestoreJob projectGuid(String projectGuid) {
    this.projectGuid = projectGuid;
    return this;
  }

    @Schema(description = "")
  public String getProjectGuid() {
    return projectGuid;
  }
  public void setProjectGuid(String projectGuid) {
    this.projectGuid = projectGuid;
  }

  public ArchivedRestoreJob projectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
    return this;
  }

    @Schema(description = "")
  public String getProjectUuid() {
    return projectUuid;
  }
  public void setProjectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
  }

  public ArchivedRestoreJob projectName(String projectName) {
    this.projectName = projectName;
    return this;
  }

    @Schema(description = "")
  public String getProjectName() {
    return projectName;
  }
  public void setProjectName(String projectName) {
    this.projectName = projectName;
  }

  /**
   * Plain text, stored as passed.
   */
  public ArchivedRestoreJob baseImage(String baseImage) {
    this.baseImage = baseImage;
    return this;
  }

    @Schema(description = "")
  public String getBaseImage() {
    return baseImage;
  }
  public void setBaseImage(String baseImage) {
    this.baseImage = baseImage;
  }

  public ArchivedRestoreJob dataCenterName(String dataCenterName) {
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

  /**
   * Takes the enum constant directly. Passing null clears the format.
   */
  public ArchivedRestoreJob restoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
    return this;
  }

    @Schema(description = "")
  public RestoredDiskAllocationFormatEnum getRestoredDiskAllocationFormat() {
    return restoredDiskAllocationFormat;
  }
  public void setRestoredDiskAllocationFormat(RestoredDiskAllocationFormatEnum restoredDiskAllocationFormat) {
    this.restoredDiskAllocationFormat = restoredDiskAllocationFormat;
  }

  /**
   * Chainable; it returns this object so further setters can follow in the same expression.
   */
  public ArchivedRestoreJob mountedBackupMode(MountedBackupModeEnum mountedBackupMode) {
    this.mountedBackupMode = mountedBackupMode;
    return this;
  }

    @Schema(description = "")
  public MountedBackupModeEnum getMountedBackupMode() {
    return mountedBackupMode;
  }
  public void setMountedBackupMode(MountedBackupModeEnum mountedBackupMode) {
    this.mountedBackupMode = mountedBackupMode;
  }

  /**
   * Stores the constant; at serialization Jackson writes its getValue() text.
   */
  public ArchivedRestoreJob backupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
    return this;
  }

    @Schema(description = "")
  public BackupTypeEnum getBackupType() {
    return backupType;
  }
  public void setBackupType(BackupTypeEnum backupType) {
    this.backupType = backupType;
  }

  /**
   * Chainable setter for the restore type. The JSON text is produced only when Jackson writes the
   * object.
   */
  public ArchivedRestoreJob restoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
    return this;
  }

    @Schema(description = "")
  public RestoreTypeEnum getRestoreType() {
    return restoreType;
  }
  public void setRestoreType(RestoreTypeEnum restoreType) {
    this.restoreType = restoreType;
  }

  /**
   * The guid and the name of the recovery plan policy are set by separate calls.
   */
  public ArchivedRestoreJob recoveryPlanPolicyGuid(String recoveryPlanPolicyGuid) {
    this.recoveryPlanPolicyGuid = recoveryPlanPolicyGuid;
    return this;
  }

    @Schema(description = "")
  public String getRecoveryPlanPolicyGuid() {
    return recoveryPlanPolicyGuid;
  }
  public void setRecoveryPlanPolicyGuid(String recoveryPlanPolicyGuid) {
    this.recoveryPlanPolicyGuid = recoveryPlanPolicyGuid;
  }

  public ArchivedRestoreJob recoveryPlanPolicyName(String recoveryPlanPolicyName) {
    this.recoveryPlanPolicyName = recoveryPlanPolicyName;
    return this;
  }

    @Schema(description = "")
  public String getRecoveryPlanPolicyName() {
    return recoveryPlanPolicyName;
  }
  public void setRecoveryPlanPolicyName(String recoveryPlanPolicyName) {
    this.recoveryPlanPolicyName = recoveryPlanPolicyName;
  }

  /**
   * No URL parsing or validation; any string, or null, is stored.
   */
  public ArchivedRestoreJob hypervisorManagerUrl(String hypervisorManagerUrl) {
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

  public ArchivedRestoreJob hypervisorManagerGuid(String hypervisorManagerGuid) {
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

  public ArchivedRestoreJob hypervisorName(String hypervisorName) {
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

  public ArchivedRestoreJob hypervisorGuid(String hypervisorGuid) {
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

  /**
   * Kept apart from dataCenterName earlier in the class; the two are never synchronised.
   */
  public ArchivedRestoreJob vmDataCenterGuid(String vmDataCenterGuid) {
    this.vmDataCenterGuid = vmDataCenterGuid;
    return this;
  }

    @Schema(description = "")
  public String getVmDataCenterGuid() {
    return vmDataCenterGuid;
  }
  public void setVmDataCenterGuid(String vmDataCenterGuid) {
    this.vmDataCenterGuid = vmDataCenterGuid;
  }

  public ArchivedRestoreJob vmDataCenterName(String vmDataCenterName) {
    this.vmDataCenterName = vmDataCenterName;
    return this;
  }

    @Schema(description = "")
  public String getVmDataCenterName() {
    return vmDataCenterName;
  }
  public void setVmDataCenterName(String vmDataCenterName) {
    this.vmDataCenterName = vmDataCenterName;
  }

  public ArchivedRestoreJob hvClusterName(String hvClusterName) {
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

  public ArchivedRestoreJob hvClusterUuid(String hvClusterUuid) {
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

  /**
   * Third member of the cluster triple, set on its own.
   */
  public ArchivedRestoreJob hvClusterGuid(String hvClusterGuid) {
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

  public ArchivedRestoreJob storageProviderName(String storageProviderName) {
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

  public ArchivedRestoreJob storageProviderGuid(String storageProviderGuid) {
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

  public ArchivedRestoreJob storagePoolName(String storagePoolName) {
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

  public ArchivedRestoreJob storagePoolGuid(String storagePoolGuid) {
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

  /**
   * Guid half of the app command configuration pair; the name is set separately.
   */
  public ArchivedRestoreJob appCmdExecConfigGuid(String appCmdExecConfigGuid) {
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

  public ArchivedRestoreJob appCmdExecConfigName(String appCmdExecConfigName) {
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

  public ArchivedRestoreJob cloudServiceProviderName(String cloudServiceProviderName) {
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

  public ArchivedRestoreJob cloudServiceProviderGuid(String cloudServiceProviderGuid) {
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

  public ArchivedRestoreJob osAgentName(String osAgentName) {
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

  public ArchivedRestoreJob osAgentGuid(String osAgentGuid) {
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

  /**
   * Accepts any Long, including null or negative numbers.
   */
  public ArchivedRestoreJob taskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
    return this;
  }

    @Schema(description = "")
  public Long getTaskDurationTime() {
    return taskDurationTime;
  }
  public void setTaskDurationTime(Long taskDurationTime) {
    this.taskDurationTime = taskDurationTime;
  }

  /**
   * Keeps the caller's list reference, exactly as archivedTasks(List) does, with the same risk if
   * the list cannot be modified.
   */
  public ArchivedRestoreJob warnings(List<ArchivedWarning> warnings) {
    this.warnings = warnings;
    return this;
  }

  
  /**
   * Creates the list on first use. After warnings(null), one call to addWarningsItem(w) leaves a
   * new ArrayList holding only w.
   */
  public ArchivedRestoreJob addWarningsItem(ArchivedWarning warningsItem) {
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

  public ArchivedRestoreJob auditEntityName(String auditEntityName) {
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
   * Stores the reference. This object's equals then depends on NameGuidAndType.equals.
   */
  public ArchivedRestoreJob nameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
    return this;
  }

    @Schema(description = "")
  public NameGuidAndType getNameGuidAndType() {
    return nameGuidAndType;
  }
  public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
    this.nameGuidAndType = nameGuidAndType;
  }

  /**
   * Last chainable setter. Like the rest, it returns this object and makes no copy.
   */
  public ArchivedRestoreJob nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

    @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    return nameAndGuid;
  }
  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }

  

  /**
   * Two jobs are equal only when every field matches, compared null-safely.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Comparing the object with itself returns true at once, skipping the field-by-field checks.
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a plain
    // ArchivedRestoreJob. This keeps a.equals(b) and b.equals(a) in agreement.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast cannot fail because the class check above has passed.
    ArchivedRestoreJob archivedRestoreJob = (ArchivedRestoreJob) o;
    // The && chain stops at the first field that differs. Objects.equals treats two nulls as
    // equal, but a null list and an empty list are unequal. Lists compare element by element in
    // order, so [a, b] and [b, a] differ. Nested model fields defer to their own equals.
    return Objects.equals(guid, archivedRestoreJob.guid) &&
        Objects.equals(ver, archivedRestoreJob.ver) &&
        Objects.equals(restoreTime, archivedRestoreJob.restoreTime) &&
        Objects.equals(size, archivedRestoreJob.size) &&
        Objects.equals(status, archivedRestoreJob.status) &&
        Objects.equals(statusInfo, archivedRestoreJob.statusInfo) &&
        Objects.equals(protectedEntityGuid, archivedRestoreJob.protectedEntityGuid) &&
        Objects.equals(protectedEntityName, archivedRestoreJob.protectedEntityName) &&
        Objects.equals(archivedTasks, archivedRestoreJob.archivedTasks) &&
        Objects.equals(restoreJob, archivedRestoreJob.restoreJob) &&
        Objects.equals(archivedBackup, archivedRestoreJob.archivedBackup) &&
        Objects.equals(dstProtectedEntityGuid, archivedRestoreJob.dstProtectedEntityGuid) &&
        Objects.equals(protectedEntityType, archivedRestoreJob.protectedEntityType) &&
        Objects.equals(restoreStorageId, archivedRestoreJob.restoreStorageId) &&
        Objects.equals(restoreClusterId, archivedRestoreJob.restoreClusterId) &&
        Objects.equals(restoreHostId, archivedRestoreJob.restoreHostId) &&
        Objects.equals(restoredPeName, archivedRestoreJob.restoredPeName) &&
        Objects.equals(restorePath, archivedRestoreJob.restorePath) &&
        Objects.equals(restoreVmFlavorGuid, archivedRestoreJob.restoreVmFlavorGuid) &&
        Objects.equals(restoreVmFlavorUuid, archivedRestoreJob.restoreVmFlavorUuid) &&
        Objects.equals(restoreVmFlavorName, archivedRestoreJob.restoreVmFlavorName) &&
        Objects.equals(restoreAccessKeyGuid, archivedRestoreJob.restoreAccessKeyGuid) &&
        Objects.equals(restoreAccessKeyUuid, archivedRestoreJob.restoreAccessKeyUuid) &&
        Objects.equals(restoreAccessKeyName, archivedRestoreJob.restoreAccessKeyName) &&
        Objects.equals(restoreProjectGuid, archivedRestoreJob.restoreProjectGuid) &&
        Objects.equals(restoreProjectUuid, archivedRestoreJob.restoreProjectUuid) &&
        Objects.equals(restoreProjectName, archivedRestoreJob.restoreProjectName) &&
        Objects.equals(projectGuid, archivedRestoreJob.projectGuid) &&
        Objects.equals(projectUuid, archivedRestoreJob.projectUuid) &&
        Objects.equals(projectName, archivedRestoreJob.projectName) &&
        Objects.equals(baseImage, archivedRestoreJob.baseImage) &&
        Objects.equals(dataCenterName, archivedRestoreJob.dataCenterName) &&
        Objects.equals(restoredDiskAllocationFormat, archivedRestoreJob.restoredDiskAllocationFormat) &&
        Objects.equals(mountedBackupMode, archivedRestoreJob.mountedBackupMode) &&
        Objects.equals(backupType, archivedRestoreJob.backupType) &&
        Objects.equals(restoreType, archivedRestoreJob.restoreType) &&
        Objects.equals(recoveryPlanPolicyGuid, archivedRestoreJob.recoveryPlanPolicyGuid) &&
        Objects.equals(recoveryPlanPolicyName, archivedRestoreJob.recoveryPlanPolicyName) &&
        Objects.equals(hypervisorManagerUrl, archivedRestoreJob.hypervisorManagerUrl) &&
        Objects.equals(hypervisorManagerGuid, archivedRestoreJob.hypervisorManagerGuid) &&
        Objects.equals(hypervisorName, archivedRestoreJob.hypervisorName) &&
        Objects.equals(hypervisorGuid, archivedRestoreJob.hypervisorGuid) &&
        Objects.equals(vmDataCenterGuid, archivedRestoreJob.vmDataCenterGuid) &&
        Objects.equals(vmDataCenterName, archivedRestoreJob.vmDataCenterName) &&
        Objects.equals(hvClusterName, archivedRestoreJob.hvClusterName) &&
        Objects.equals(hvClusterUuid, archivedRestoreJob.hvClusterUuid) &&
        Objects.equals(hvClusterGuid, archivedRestoreJob.hvClusterGuid) &&
        Objects.equals(storageProviderName, archivedRestoreJob.storageProviderName) &&
        Objects.equals(storageProviderGuid, archivedRestoreJob.storageProviderGuid) &&
        Objects.equals(storagePoolName, archivedRestoreJob.storagePoolName) &&
        Objects.equals(storagePoolGuid, archivedRestoreJob.storagePoolGuid) &&
        Objects.equals(appCmdExecConfigGuid, archivedRestoreJob.appCmdExecConfigGuid) &&
        Objects.equals(appCmdExecConfigName, archivedRestoreJob.appCmdExecConfigName) &&
        Objects.equals(cloudServiceProviderName, archivedRestoreJob.cloudServiceProviderName) &&
        Objects.equals(cloudServiceProviderGuid, archivedRestoreJob.cloudServiceProviderGuid) &&
        Objects.equals(osAgentName, archivedRestoreJob.osAgentName) &&
        Objects.equals(osAgentGuid, archivedRestoreJob.osAgentGuid) &&
        Objects.equals(taskDurationTime, archivedRestoreJob.taskDurationTime) &&
        Objects.equals(warnings, archivedRestoreJob.warnings) &&
        Objects.equals(auditEntityName, archivedRestoreJob.auditEntityName) &&
        Objects.equals(nameGuidAndType, archivedRestoreJob.nameGuidAndType) &&
        Objects.equals(nameAndGuid, archivedRestoreJob.nameAndGuid);
  }

  /**
   * Uses the same fields as equals, so equal objects always get equal hash codes.
   */
  @Override
  public int hashCode() {
    // Objects.hash starts at 1 and, for each argument in order, multiplies by 31 and adds its
    // hash, counting null as 0. For the first two slots with guid null and ver 5L: 31*1+0 = 31,
    // then 31*31+5 = 966. Reordering the arguments changes the result.
    return Objects.hash(guid, ver, restoreTime, size, status, statusInfo, protectedEntityGuid, protectedEntityName, archivedTasks, restoreJob, archivedBackup, dstProtectedEntityGuid, protectedEntityType, restoreStorageId, restoreClusterId, restoreHostId, restoredPeName, restorePath, restoreVmFlavorGuid, restoreVmFlavorUuid, restoreVmFlavorName, restoreAccessKeyGuid, restoreAccessKeyUuid, restoreAccessKeyName, restoreProjectGuid, restoreProjectUuid, restoreProjectName, projectGuid, projectUuid, projectName, baseImage, dataCenterName, restoredDiskAllocationFormat, mountedBackupMode, backupType, restoreType, recoveryPlanPolicyGuid, recoveryPlanPolicyName, hypervisorManagerUrl, hypervisorManagerGuid, hypervisorName, hypervisorGuid, vmDataCenterGuid, vmDataCenterName, hvClusterName, hvClusterUuid, hvClusterGuid, storageProviderName, storageProviderGuid, storagePoolName, storagePoolGuid, appCmdExecConfigGuid, appCmdExecConfigName, cloudServiceProviderName, cloudServiceProviderGuid, osAgentName, osAgentGuid, taskDurationTime, warnings, auditEntityName, nameGuidAndType, nameAndGuid);
  }

  /**
   * Builds a multi-line dump with one "    name: value" line per field in declaration order, and
   * prints null fields as "null".
   */
  @Override
  public String toString()  {
    // One builder collects all the lines; its content is returned only at the end.
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchivedRestoreJob {\n");
    
    // Every value goes through toIndentedString, so the nested line breaks in a multi-line value
    // stay aligned under this block.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    restoreTime: ").append(toIndentedString(restoreTime)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    // Enum fields print their wire text through the enum's toString, for example "    status:
    // SUCCESS".
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    protectedEntityGuid: ").append(toIndentedString(protectedEntityGuid)).append("\n");
    sb.append("    protectedEntityName: ").append(toIndentedString(protectedEntityName)).append("\n");
    // A list prints in the "[x, y]" form; any line breaks inside its elements' text are indented
    // too.
    sb.append("    archivedTasks: ").append(toIndentedString(archivedTasks)).append("\n");
    sb.append("    restoreJob: ").append(toIndentedString(restoreJob)).append("\n");
    sb.append("    archivedBackup: ").append(toIndentedString(archivedBackup)).append("\n");
    sb.append("    dstProtectedEntityGuid: ").append(toIndentedString(dstProtectedEntityGuid)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    restoreStorageId: ").append(toIndentedString(restoreStorageId)).append("\n");
    sb.append("    restoreClusterId: ").append(toIndentedString(restoreClusterId)).append("\n");
    sb.append("    restoreHostId: ").append(toIndentedString(restoreHostId)).append("\n");
    sb.append("    restoredPeName: ").append(toIndentedString(restoredPeName)).append("\n");
    sb.append("    restorePath: ").append(toIndentedString(restorePath)).append("\n");
    sb.append("    restoreVmFlavorGuid: ").append(toIndentedString(restoreVmFlavorGuid)).append("\n");
    sb.append("    restoreVmFlavorUuid: ").append(toIndentedString(restoreVmFlavorUuid)).append("\n");
    sb.append("    restoreVmFlavorName: ").append(toIndentedString(restoreVmFlavorName)).append("\n");
    sb.append("    restoreAccessKeyGuid: ").append(toIndentedString(restoreAccessKeyGuid)).append("\n");
    sb.append("    restoreAccessKeyUuid: ").append(toIndentedString(restoreAccessKeyUuid)).append("\n");
    sb.append("    restoreAccessKeyName: ").append(toIndentedString(restoreAccessKeyName)).append("\n");
    sb.append("    restoreProjectGuid: ").append(toIndentedString(restoreProjectGuid)).append("\n");
    sb.append("    restoreProjectUuid: ").append(toIndentedString(restoreProjectUuid)).append("\n");
    sb.append("    restoreProjectName: ").append(toIndentedString(restoreProjectName)).append("\n");
    sb.append("    projectGuid: ").append(toIndentedString(projectGuid)).append("\n");
    sb.append("    projectUuid: ").append(toIndentedString(projectUuid)).append("\n");
    sb.append("    projectName: ").append(toIndentedString(projectName)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
    sb.append("    restoredDiskAllocationFormat: ").append(toIndentedString(restoredDiskAllocationFormat)).append("\n");
    sb.append("    mountedBackupMode: ").append(toIndentedString(mountedBackupMode)).append("\n");
    sb.append("    backupType: ").append(toIndentedString(backupType)).append("\n");
    sb.append("    restoreType: ").append(toIndentedString(restoreType)).append("\n");
    sb.append("    recoveryPlanPolicyGuid: ").append(toIndentedString(recoveryPlanPolicyGuid)).append("\n");
    sb.append("    recoveryPlanPolicyName: ").append(toIndentedString(recoveryPlanPolicyName)).append("\n");
    sb.append("    hypervisorManagerUrl: ").append(toIndentedString(hypervisorManagerUrl)).append("\n");
    sb.append("    hypervisorManagerGuid: ").append(toIndentedString(hypervisorManagerGuid)).append("\n");
    sb.append("    hypervisorName: ").append(toIndentedString(hypervisorName)).append("\n");
    sb.append("    hypervisorGuid: ").append(toIndentedString(hypervisorGuid)).append("\n");
    sb.append("    vmDataCenterGuid: ").append(toIndentedString(vmDataCenterGuid)).append("\n");
    sb.append("    vmDataCenterName: ").append(toIndentedString(vmDataCenterName)).append("\n");
    sb.append("    hvClusterName: ").append(toIndentedString(hvClusterName)).append("\n");
    sb.append("    hvClusterUuid: ").append(toIndentedString(hvClusterUuid)).append("\n");
    sb.append("    hvClusterGuid: ").append(toIndentedString(hvClusterGuid)).append("\n");
    sb.append("    storageProviderName: ").append(toIndentedString(storageProviderName)).append("\n");
    sb.append("    storageProviderGuid: ").append(toIndentedString(storageProviderGuid)).append("\n");
    sb.append("    storagePoolName: ").append(toIndentedString(storagePoolName)).append("\n");
    sb.append("    storagePoolGuid: ").append(toIndentedString(storagePoolGuid)).append("\n");
    sb.append("    appCmdExecConfigGuid: ").append(toIndentedString(appCmdExecConfigGuid)).append("\n");
    sb.append("    appCmdExecConfigName: ").append(toIndentedString(appCmdExecConfigName)).append("\n");
    sb.append("    cloudServiceProviderName: ").append(toIndentedString(cloudServiceProviderName)).append("\n");
    sb.append("    cloudServiceProviderGuid: ").append(toIndentedString(cloudServiceProviderGuid)).append("\n");
    sb.append("    osAgentName: ").append(toIndentedString(osAgentName)).append("\n");
    sb.append("    osAgentGuid: ").append(toIndentedString(osAgentGuid)).append("\n");
    sb.append("    taskDurationTime: ").append(toIndentedString(taskDurationTime)).append("\n");
    // Warnings appear in list order, in the same bracketed form as archivedTasks.
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so a caller that nests this text adds its own.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Checked first because calling toString on null would throw NullPointerException. The literal
    // "null" is returned in its place.
    if (o == null) {
      return "null";
    }
    // Only line breaks inside the value get four spaces after them. For example "a\nb" becomes
    // "a\n    b", while the first line stays where the caller's label put it.
    return o.toString().replace("\n", "\n    ");
  }

}
