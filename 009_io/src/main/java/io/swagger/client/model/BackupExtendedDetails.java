/*
 * Holds the detailed record of one backup as a mutable bean that Jackson reads from and writes to
 * JSON using the @JsonProperty key on each field. Five nested string-backed enums cover status,
 * type, export/import mode, retention hint and file formats. Every field starts as null, so a
 * property missing from the JSON stays null, and callers must handle null for each value,
 * including the Boolean and Long wrappers. Values can be written through plain setters, through
 * fluent methods that return this for chaining, or through add...Item methods that create a list
 * on first use. equals, hashCode and toString all walk the same 31 fields in the same order.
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
 * No constructor is declared, so the implicit no-argument constructor is the only way to create an
 * instance, whether Jackson or a caller does it. Every setter writes a plain field with no
 * synchronization, so one instance shared across threads needs outside locking.
 */
public class BackupExtendedDetails {
  /**
   * Serialized under the key "guid". equals compares it like any other field, so two records with
   * the same guid but different status values are not equal.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * OffsetDateTime.equals compares both the local date-time and the offset. The same instant
   * written once with offset +00:00 and once with +02:00 therefore makes two records unequal.
   */
  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("taskTimeStats")
  private TaskTimeStats taskTimeStats = null;

  @JsonProperty("snapshotTime")
  private OffsetDateTime snapshotTime = null;

  @JsonProperty("archiveExpire")
  private OffsetDateTime archiveExpire = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    QUEUED("QUEUED"),
    
    INPROGRESS("INPROGRESS"),
    
    SUCCESS("SUCCESS"),
    
    FAILED("FAILED"),
    
    SUCCESS_REMOVED("SUCCESS_REMOVED"),
    
    PARTIAL_SUCCESS("PARTIAL_SUCCESS");

    /**
     * Holds the JSON text for the constant. Here each text equals the constant's name, but
     * getValue and fromValue read this field rather than name(), so renaming a constant alone does
     * not change what appears in JSON.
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
     * Returns the same text as getValue, so string concatenation and the outer toString print the
     * JSON form.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * A linear scan over values() using a case-sensitive equals. "FAILED" returns FAILED, while
     * "failed", " FAILED" and null all fall through the loop and return null instead of throwing.
     * Since b.value is never null, a null input cannot cause a NullPointerException here.
     */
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
   * Holds null in three cases: the key is missing, the JSON value is null, or fromValue found no
   * match. A null here cannot tell these cases apart.
   */
  @JsonProperty("status")
  private StatusEnum status = null;

  @JsonProperty("statusInfo")
  private String statusInfo = null;

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  /**
   * Gets or Sets type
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

    /**
     * Written as its stored string. INCREMENTAL, for example, goes out as "INCREMENTAL" no matter
     * where the constant sits in the list.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Uses the same exact-match lookup as StatusEnum.fromValue. "SYNTHETIC" maps to SYNTHETIC,
     * while any other spelling, including "Synthetic", returns null.
     */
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

  @JsonProperty("parentBackup")
  private NameAndGuid parentBackup = null;

  @JsonProperty("backupDestination")
  private NameAndGuid backupDestination = null;

  /**
   * Stays null until it is set or until the first addBackupLocationsItem call. An empty JSON array
   * gives an empty list instead, and equals treats null and an empty list as different.
   */
  @JsonProperty("backupLocations")
  private List<BackupLocationListRecord> backupLocations = null;

  @JsonProperty("networkInterfaceCards")
  private List<NetworkInterfaceCardDetails> networkInterfaceCards = null;

  /**
   * A boxed Long, so an absent value is null, and writing long s = getSize() then throws
   * NullPointerException on unboxing.
   */
  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("fileCount")
  private Long fileCount = null;

  @JsonProperty("effectiveBackupObjectsCount")
  private Long effectiveBackupObjectsCount = null;

  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

  /**
   * Gets or Sets vmExportImportMode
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

    /**
     * Returns the stored text that Jackson writes. SSH_TRANSFER is written as "SSH_TRANSFER".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Walks the ten constants in declaration order and returns the first whose text equals the
     * input. The texts are all distinct, so the order never changes the result. "DISK_ATTACHMENT"
     * matches the sixth constant and returns at once. Because equals needs the whole string, that
     * shorter text never matches DISK_ATTACHMENT_CHANGED_BLOCK_TRACKING.
     */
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
   * Set independently of the warnings list. Nothing in this class keeps the two in step, so a
   * value of true with a null list, or false with items present, can both occur.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  @JsonProperty("warnings")
  private List<String> warnings = null;

  @JsonProperty("baseImage")
  private BaseImageDTO baseImage = null;

  @JsonProperty("sourceProject")
  private NameAndGuid sourceProject = null;

  @JsonProperty("node")
  private NameAndGuid node = null;

  @JsonProperty("backupRule")
  private NameAndGuid backupRule = null;

  @JsonProperty("hidden")
  private Boolean hidden = null;

  /**
   * Gets or Sets retentionHint
   */
  public enum RetentionHintEnum {
    STANDARD_RETENTION("STANDARD_RETENTION"),
    
    DONT_TOUCH("DONT_TOUCH"),
    
    EXPIRED("EXPIRED"),
    
    TO_REMOVE("TO_REMOVE"),
    
    BACKUP_MANUALLY_EXPIRED("BACKUP_MANUALLY_EXPIRED"),
    
    ARCHIVE("ARCHIVE"),
    
    RECREATE("RECREATE");

    /**
     * Each constant's JSON text, fixed by its constructor argument. Like the other enums, it is
     * read only through getValue, toString and fromValue.
     */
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

    /**
     * Covers seven constants. "TO_REMOVE" returns TO_REMOVE, and anything unmatched returns null,
     * so code that branches on the hint needs a null case as well as one for each constant.
     */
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

  @JsonProperty("originEntity")
  private NameGuidAndType originEntity = null;

  /**
   * Kept apart from duration and from backupTime. The class never derives one of these from
   * another; each holds only what was set or read.
   */
  @JsonProperty("totalTime")
  private Long totalTime = null;

  @JsonProperty("duration")
  private Long duration = null;

  @JsonProperty("iscsiMountable")
  private Boolean iscsiMountable = null;

  /**
   * Gets or Sets fileFormats
   */
  public enum FileFormatsEnum {
    APP_GENERIC("APP_GENERIC"),
    
    APP_TAR("APP_TAR"),
    
    VM_META_LIBVIRT("VM_META_LIBVIRT"),
    
    VM_META_LIBVIRT_INC("VM_META_LIBVIRT_INC"),
    
    VM_META_OVF("VM_META_OVF"),
    
    VM_META_OVF_INC("VM_META_OVF_INC"),
    
    VM_META_OVM("VM_META_OVM"),
    
    VM_META_NUTANIX("VM_META_NUTANIX"),
    
    VM_META_NUTANIX_INC("VM_META_NUTANIX_INC"),
    
    VM_META_NUTANIX_V4("VM_META_NUTANIX_V4"),
    
    VM_META_NUTANIX_V4_INC("VM_META_NUTANIX_V4_INC"),
    
    STORAGE_META_VOLUME_GROUP("STORAGE_META_VOLUME_GROUP"),
    
    VM_META_KUBERNETES("VM_META_KUBERNETES"),
    
    VM_META_KUBERNETES_INC("VM_META_KUBERNETES_INC"),
    
    VM_META_OPENSTACK("VM_META_OPENSTACK"),
    
    VM_META_OPENSTACK_INC("VM_META_OPENSTACK_INC"),
    
    VM_META_JSON("VM_META_JSON"),
    
    VM_META_JSON_INC("VM_META_JSON_INC"),
    
    VM_META_VMWARE("VM_META_VMWARE"),
    
    VM_META_VMWARE_INC("VM_META_VMWARE_INC"),
    
    VM_META_HYPERV("VM_META_HYPERV"),
    
    VM_META_HYPERV_INC("VM_META_HYPERV_INC"),
    
    VM_META_PROXMOX("VM_META_PROXMOX"),
    
    VM_META_PROXMOX_INC("VM_META_PROXMOX_INC"),
    
    NVRAM("NVRAM"),
    
    STORAGE_META_AFS("STORAGE_META_AFS"),
    
    NVRAM_INC("NVRAM_INC"),
    
    CBT_BASE64("CBT_BASE64"),
    
    CBT_CEPH("CBT_CEPH"),
    
    CBT_PURE("CBT_PURE"),
    
    CBT_NUTANIX("CBT_NUTANIX"),
    
    CBT_NUTANIX_V4("CBT_NUTANIX_V4"),
    
    CBT_HC3("CBT_HC3"),
    
    DIFF_TOOL_CBT("DIFF_TOOL_CBT"),
    
    CBT_VMWARE("CBT_VMWARE"),
    
    CBT_HYPERV("CBT_HYPERV"),
    
    CBT_VRM("CBT_VRM"),
    
    CBT_DISK_ATTACHMENT("CBT_DISK_ATTACHMENT"),
    
    EXCLUDED_DISK("EXCLUDED_DISK"),
    
    DISK_META_RHV("DISK_META_RHV"),
    
    DISK_META_JSON("DISK_META_JSON"),
    
    DISK_META_JSON_INC("DISK_META_JSON_INC"),
    
    DISK_META_VMWARE("DISK_META_VMWARE"),
    
    DISK_META_HYPERV("DISK_META_HYPERV"),
    
    VM_META_AZURE("VM_META_AZURE"),
    
    VM_META_AZURE_INC("VM_META_AZURE_INC"),
    
    FILE_LIST_CSV("FILE_LIST_CSV"),
    
    FILE_LIST_SQLITE("FILE_LIST_SQLITE"),
    
    RAW("RAW"),
    
    RAW_INC("RAW_INC"),
    
    XDELTA3_INC("XDELTA3_INC"),
    
    VHD("VHD"),
    
    VHD_INC("VHD_INC"),
    
    XVA("XVA"),
    
    QCOW2("QCOW2"),
    
    QCOW2_INC("QCOW2_INC"),
    
    VMA("VMA"),
    
    VMA_LZO("VMA_LZO"),
    
    VMA_GZIP("VMA_GZIP"),
    
    TAR("TAR"),
    
    TAR_LZO("TAR_LZO"),
    
    TAR_GZIP("TAR_GZIP"),
    
    VM_DISK_META_JSON("VM_DISK_META_JSON"),
    
    VHDX("VHDX"),
    
    VMDK("VMDK"),
    
    VDI("VDI"),
    
    ISO("ISO"),
    
    ISO_INC("ISO_INC"),
    
    PLOOP("PLOOP"),
    
    AMI("AMI"),
    
    AKI("AKI"),
    
    ARI("ARI"),
    
    VG_NUTANIX("VG_NUTANIX"),
    
    VG_META_NUTANIX("VG_META_NUTANIX"),
    
    VG_NUTANIX_INC("VG_NUTANIX_INC"),
    
    VG_META_NUTANIX_INC("VG_META_NUTANIX_INC"),
    
    VM_META_HC3("VM_META_HC3"),
    
    VM_META_GCP("VM_META_GCP"),
    
    VM_META_GCP_INC("VM_META_GCP_INC"),
    
    DISK_META_GCP("DISK_META_GCP"),
    
    DISK_META_GCP_INC("DISK_META_GCP_INC"),
    
    CLOUD_DATABASE("CLOUD_DATABASE"),
    
    OS_DATABASE("OS_DATABASE"),
    
    OS_FILE("OS_FILE"),
    
    CBT_DATABASE("CBT_DATABASE"),
    
    CBT_DATABASE_INC("CBT_DATABASE_INC"),
    
    VM_META_OPENNEBULA("VM_META_OPENNEBULA"),
    
    VM_META_OPENNEBULA_INC("VM_META_OPENNEBULA_INC"),
    
    DISK_META_OPENNEBULA("DISK_META_OPENNEBULA"),
    
    DISK_META_OPENNEBULA_INC("DISK_META_OPENNEBULA_INC"),
    
    VERGE_DISK_STAT("VERGE_DISK_STAT"),
    
    VERGE_DISK_HASH("VERGE_DISK_HASH"),
    
    VERGE_DISK_CBT("VERGE_DISK_CBT"),
    
    VM_META_FAKE_HVM("VM_META_FAKE_HVM"),
    
    VM_META_FAKE_HVM_INC("VM_META_FAKE_HVM_INC"),
    
    /**
     * fromValue reaches this constant only for the exact text "UNRECOGNIZED". Any other unknown
     * string returns null rather than this constant.
     */
    UNRECOGNIZED("UNRECOGNIZED");

    /**
     * The JSON text for each format. The same text is produced by getValue and by toString, so
     * logs show the same spelling as the JSON.
     */
    private String value;

    FileFormatsEnum(String value) {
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
     * Scans every constant on each call until one matches, so the cost grows with the number of
     * constants. "QCOW2_INC" returns QCOW2_INC, and a miss or a null input returns null.
     */
    @JsonCreator
    public static FileFormatsEnum fromValue(String input) {
      for (FileFormatsEnum b : FileFormatsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * A list, so one record can hold several formats. Order and duplicates are kept as given, and
   * both affect equals, because List.equals compares element by element.
   */
  @JsonProperty("fileFormats")
  private List<FileFormatsEnum> fileFormats = null;

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // The @Schema annotation above only feeds OpenAPI documentation and plays no part in the JSON
    // mapping, which comes from @JsonProperty on the field.
    return guid;
  }

  /**
   * Setters and the fluent methods further down write the same fields. Both styles can be mixed on
   * one instance, and the last write wins.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

   /**
   * Get backupTime
   * @return backupTime
  **/
  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

   /**
   * Get taskTimeStats
   * @return taskTimeStats
  **/
  @Schema(description = "")
  public TaskTimeStats getTaskTimeStats() {
    return taskTimeStats;
  }

  public void setTaskTimeStats(TaskTimeStats taskTimeStats) {
    this.taskTimeStats = taskTimeStats;
  }

   /**
   * Get snapshotTime
   * @return snapshotTime
  **/
  @Schema(description = "")
  public OffsetDateTime getSnapshotTime() {
    return snapshotTime;
  }

  public void setSnapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
  }

   /**
   * Get archiveExpire
   * @return archiveExpire
  **/
  @Schema(description = "")
  public OffsetDateTime getArchiveExpire() {
    return archiveExpire;
  }

  public void setArchiveExpire(OffsetDateTime archiveExpire) {
    this.archiveExpire = archiveExpire;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public StatusEnum getStatus() {
    // Returns null when the status was absent or unmatched in JSON, so a switch on the result
    // needs a null check first.
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

   /**
   * Get statusInfo
   * @return statusInfo
  **/
  @Schema(description = "")
  public String getStatusInfo() {
    return statusInfo;
  }

  public void setStatusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public NameGuidAndType getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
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

   /**
   * Get parentBackup
   * @return parentBackup
  **/
  @Schema(description = "")
  public NameAndGuid getParentBackup() {
    return parentBackup;
  }

  public void setParentBackup(NameAndGuid parentBackup) {
    this.parentBackup = parentBackup;
  }

   /**
   * Get backupDestination
   * @return backupDestination
  **/
  @Schema(description = "")
  public NameAndGuid getBackupDestination() {
    return backupDestination;
  }

  public void setBackupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
  }

   /**
   * Get backupLocations
   * @return backupLocations
  **/
  @Schema(description = "")
  public List<BackupLocationListRecord> getBackupLocations() {
    // Returns the stored list itself, not a copy. Adding to the returned list changes this object
    // and, with it, the results of equals and hashCode.
    return backupLocations;
  }

  /**
   * Keeps the caller's list reference, so later changes the caller makes to that list show up in
   * this object too.
   */
  public void setBackupLocations(List<BackupLocationListRecord> backupLocations) {
    this.backupLocations = backupLocations;
  }

   /**
   * Get networkInterfaceCards
   * @return networkInterfaceCards
  **/
  @Schema(description = "")
  public List<NetworkInterfaceCardDetails> getNetworkInterfaceCards() {
    return networkInterfaceCards;
  }

  public void setNetworkInterfaceCards(List<NetworkInterfaceCardDetails> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    // The result may be null; compare with Objects.equals or check for null before doing
    // arithmetic with it.
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

   /**
   * Get fileCount
   * @return fileCount
  **/
  @Schema(description = "")
  public Long getFileCount() {
    return fileCount;
  }

  public void setFileCount(Long fileCount) {
    this.fileCount = fileCount;
  }

   /**
   * Get effectiveBackupObjectsCount
   * @return effectiveBackupObjectsCount
  **/
  @Schema(description = "")
  public Long getEffectiveBackupObjectsCount() {
    return effectiveBackupObjectsCount;
  }

  public void setEffectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
  }

   /**
   * Get effectiveBackupSize
   * @return effectiveBackupSize
  **/
  @Schema(description = "")
  public Long getEffectiveBackupSize() {
    // Kept separate from size and from effectiveBackupObjectsCount. The class never computes one
    // from another or from backupLocations.
    return effectiveBackupSize;
  }

  public void setEffectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
  }

   /**
   * Get vmExportImportMode
   * @return vmExportImportMode
  **/
  @Schema(description = "")
  public VmExportImportModeEnum getVmExportImportMode() {
    return vmExportImportMode;
  }

  public void setVmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the Boolean wrapper. Using it directly as an if condition unboxes it and throws
    // NullPointerException when the flag is unset.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

   /**
   * Get warnings
   * @return warnings
  **/
  @Schema(description = "")
  public List<String> getWarnings() {
    // May be null even when warningsPresent is true, since the two fields are set independently.
    return warnings;
  }

  public void setWarnings(List<String> warnings) {
    this.warnings = warnings;
  }

   /**
   * Get baseImage
   * @return baseImage
  **/
  @Schema(description = "")
  public BaseImageDTO getBaseImage() {
    return baseImage;
  }

  public void setBaseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
  }

   /**
   * Get sourceProject
   * @return sourceProject
  **/
  @Schema(description = "")
  public NameAndGuid getSourceProject() {
    return sourceProject;
  }

  public void setSourceProject(NameAndGuid sourceProject) {
    this.sourceProject = sourceProject;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public NameAndGuid getNode() {
    return node;
  }

  public void setNode(NameAndGuid node) {
    this.node = node;
  }

   /**
   * Get backupRule
   * @return backupRule
  **/
  @Schema(description = "")
  public NameAndGuid getBackupRule() {
    return backupRule;
  }

  public void setBackupRule(NameAndGuid backupRule) {
    this.backupRule = backupRule;
  }

   /**
   * Get hidden
   * @return hidden
  **/
  @Schema(description = "")
  public Boolean isHidden() {
    // Like isWarningsPresent, this returns the wrapper. Boolean.TRUE.equals(isHidden()) treats
    // null as false without any risk of unboxing.
    return hidden;
  }

  public void setHidden(Boolean hidden) {
    this.hidden = hidden;
  }

   /**
   * Get retentionHint
   * @return retentionHint
  **/
  @Schema(description = "")
  public RetentionHintEnum getRetentionHint() {
    return retentionHint;
  }

  public void setRetentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
  }

   /**
   * Get originEntity
   * @return originEntity
  **/
  @Schema(description = "")
  public NameGuidAndType getOriginEntity() {
    return originEntity;
  }

  public void setOriginEntity(NameGuidAndType originEntity) {
    this.originEntity = originEntity;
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
   * Get iscsiMountable
   * @return iscsiMountable
  **/
  @Schema(description = "")
  public Boolean isIscsiMountable() {
    // Null when the JSON lacked the key. Test it with Boolean.TRUE.equals rather than unboxing.
    return iscsiMountable;
  }

  public void setIscsiMountable(Boolean iscsiMountable) {
    this.iscsiMountable = iscsiMountable;
  }

   /**
   * Get fileFormats
   * @return fileFormats
  **/
  @Schema(description = "")
  public List<FileFormatsEnum> getFileFormats() {
    // Returns the live list. Elements keep the order they had in the JSON array or in the add
    // calls.
    return fileFormats;
  }

  public void setFileFormats(List<FileFormatsEnum> fileFormats) {
    this.fileFormats = fileFormats;
  }

  /**
   * The fluent form of setGuid. It assigns the same field and returns this, so calls can be
   * chained, as in new BackupExtendedDetails().guid(g).status(StatusEnum.SUCCESS).
   */
  public BackupExtendedDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  public BackupExtendedDetails backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
  }

  public BackupExtendedDetails taskTimeStats(TaskTimeStats taskTimeStats) {
    this.taskTimeStats = taskTimeStats;
    return this;
  }

  public BackupExtendedDetails snapshotTime(OffsetDateTime snapshotTime) {
    this.snapshotTime = snapshotTime;
    return this;
  }

  public BackupExtendedDetails archiveExpire(OffsetDateTime archiveExpire) {
    this.archiveExpire = archiveExpire;
    return this;
  }

  public BackupExtendedDetails status(StatusEnum status) {
    this.status = status;
    return this;
  }

  public BackupExtendedDetails statusInfo(String statusInfo) {
    this.statusInfo = statusInfo;
    return this;
  }

  public BackupExtendedDetails protectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

  public BackupExtendedDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

  public BackupExtendedDetails parentBackup(NameAndGuid parentBackup) {
    this.parentBackup = parentBackup;
    return this;
  }

  public BackupExtendedDetails backupDestination(NameAndGuid backupDestination) {
    this.backupDestination = backupDestination;
    return this;
  }

  /**
   * Replaces the whole list reference, discarding any items added earlier through
   * addBackupLocationsItem.
   */
  public BackupExtendedDetails backupLocations(List<BackupLocationListRecord> backupLocations) {
    this.backupLocations = backupLocations;
    return this;
  }

  public BackupExtendedDetails addBackupLocationsItem(BackupLocationListRecord backupLocationsItem) {
    // Creating the list lazily keeps the field null until the first item arrives. A record that
    // never received an item therefore stays unequal to one holding an empty list.
    if (this.backupLocations == null) {
      this.backupLocations = new ArrayList<BackupLocationListRecord>();
    }
    // Appends to whatever list is currently stored. With the ArrayList created above, null items
    // are accepted. If the list came from the caller and is fixed-size or unmodifiable, add throws
    // UnsupportedOperationException.
    this.backupLocations.add(backupLocationsItem);
    return this;
  }

  public BackupExtendedDetails networkInterfaceCards(List<NetworkInterfaceCardDetails> networkInterfaceCards) {
    this.networkInterfaceCards = networkInterfaceCards;
    return this;
  }

  /**
   * Follows the same create-then-append steps as addBackupLocationsItem. Items keep the order of
   * the calls.
   */
  public BackupExtendedDetails addNetworkInterfaceCardsItem(NetworkInterfaceCardDetails networkInterfaceCardsItem) {
    if (this.networkInterfaceCards == null) {
      this.networkInterfaceCards = new ArrayList<NetworkInterfaceCardDetails>();
    }
    this.networkInterfaceCards.add(networkInterfaceCardsItem);
    return this;
  }

  public BackupExtendedDetails size(Long size) {
    this.size = size;
    return this;
  }

  public BackupExtendedDetails fileCount(Long fileCount) {
    this.fileCount = fileCount;
    return this;
  }

  public BackupExtendedDetails effectiveBackupObjectsCount(Long effectiveBackupObjectsCount) {
    this.effectiveBackupObjectsCount = effectiveBackupObjectsCount;
    return this;
  }

  public BackupExtendedDetails effectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
    return this;
  }

  public BackupExtendedDetails vmExportImportMode(VmExportImportModeEnum vmExportImportMode) {
    this.vmExportImportMode = vmExportImportMode;
    return this;
  }

  public BackupExtendedDetails warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

  /**
   * Replacing the warnings list does not touch warningsPresent; call warningsPresent(...) as well
   * if the flag must match.
   */
  public BackupExtendedDetails warnings(List<String> warnings) {
    this.warnings = warnings;
    return this;
  }

  /**
   * Duplicates are kept: adding "x" twice yields the list ["x", "x"].
   */
  public BackupExtendedDetails addWarningsItem(String warningsItem) {
    if (this.warnings == null) {
      this.warnings = new ArrayList<String>();
    }
    this.warnings.add(warningsItem);
    return this;
  }

  public BackupExtendedDetails baseImage(BaseImageDTO baseImage) {
    this.baseImage = baseImage;
    return this;
  }

  public BackupExtendedDetails sourceProject(NameAndGuid sourceProject) {
    this.sourceProject = sourceProject;
    return this;
  }

  public BackupExtendedDetails node(NameAndGuid node) {
    this.node = node;
    return this;
  }

  public BackupExtendedDetails backupRule(NameAndGuid backupRule) {
    this.backupRule = backupRule;
    return this;
  }

  public BackupExtendedDetails hidden(Boolean hidden) {
    this.hidden = hidden;
    return this;
  }

  public BackupExtendedDetails retentionHint(RetentionHintEnum retentionHint) {
    this.retentionHint = retentionHint;
    return this;
  }

  public BackupExtendedDetails originEntity(NameGuidAndType originEntity) {
    this.originEntity = originEntity;
    return this;
  }

  public BackupExtendedDetails totalTime(Long totalTime) {
    this.totalTime = totalTime;
    return this;
  }

  public BackupExtendedDetails duration(Long duration) {
    this.duration = duration;
    return this;
  }

  public BackupExtendedDetails iscsiMountable(Boolean iscsiMountable) {
    this.iscsiMountable = iscsiMountable;
    return this;
  }

  /**
   * Replaces the list reference, so a caller's List.of(...) would make later addFileFormatsItem
   * calls throw.
   */
  public BackupExtendedDetails fileFormats(List<FileFormatsEnum> fileFormats) {
    this.fileFormats = fileFormats;
    return this;
  }

  /**
   * Accepts any constant, including UNRECOGNIZED, and stores a null element as well.
   */
  public BackupExtendedDetails addFileFormatsItem(FileFormatsEnum fileFormatsItem) {
    if (this.fileFormats == null) {
      this.fileFormats = new ArrayList<FileFormatsEnum>();
    }
    this.fileFormats.add(fileFormatsItem);
    return this;
  }


  /**
   * Uses an exact class match through getClass. An instance of a subclass therefore never equals a
   * BackupExtendedDetails, even with identical fields, which keeps equals symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut skips all 31 field comparisons when both references are the same
    // object.
    if (this == o) {
      return true;
    }
    // Also handles null input: getClass() on o runs only after the null test has passed.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupExtendedDetails backupExtendedDetails = (BackupExtendedDetails) o;
    // Objects.equals treats two nulls as equal and null against non-null as unequal, field by
    // field. List fields compare size and elements in order, so [RAW, VHD] differs from [VHD,
    // RAW]. Nested objects are compared with their own equals.
    return Objects.equals(this.guid, backupExtendedDetails.guid) &&
        Objects.equals(this.backupTime, backupExtendedDetails.backupTime) &&
        Objects.equals(this.taskTimeStats, backupExtendedDetails.taskTimeStats) &&
        Objects.equals(this.snapshotTime, backupExtendedDetails.snapshotTime) &&
        Objects.equals(this.archiveExpire, backupExtendedDetails.archiveExpire) &&
        Objects.equals(this.status, backupExtendedDetails.status) &&
        Objects.equals(this.statusInfo, backupExtendedDetails.statusInfo) &&
        Objects.equals(this.protectedEntity, backupExtendedDetails.protectedEntity) &&
        Objects.equals(this.type, backupExtendedDetails.type) &&
        Objects.equals(this.parentBackup, backupExtendedDetails.parentBackup) &&
        Objects.equals(this.backupDestination, backupExtendedDetails.backupDestination) &&
        Objects.equals(this.backupLocations, backupExtendedDetails.backupLocations) &&
        Objects.equals(this.networkInterfaceCards, backupExtendedDetails.networkInterfaceCards) &&
        Objects.equals(this.size, backupExtendedDetails.size) &&
        Objects.equals(this.fileCount, backupExtendedDetails.fileCount) &&
        Objects.equals(this.effectiveBackupObjectsCount, backupExtendedDetails.effectiveBackupObjectsCount) &&
        Objects.equals(this.effectiveBackupSize, backupExtendedDetails.effectiveBackupSize) &&
        Objects.equals(this.vmExportImportMode, backupExtendedDetails.vmExportImportMode) &&
        Objects.equals(this.warningsPresent, backupExtendedDetails.warningsPresent) &&
        Objects.equals(this.warnings, backupExtendedDetails.warnings) &&
        Objects.equals(this.baseImage, backupExtendedDetails.baseImage) &&
        Objects.equals(this.sourceProject, backupExtendedDetails.sourceProject) &&
        Objects.equals(this.node, backupExtendedDetails.node) &&
        Objects.equals(this.backupRule, backupExtendedDetails.backupRule) &&
        Objects.equals(this.hidden, backupExtendedDetails.hidden) &&
        Objects.equals(this.retentionHint, backupExtendedDetails.retentionHint) &&
        Objects.equals(this.originEntity, backupExtendedDetails.originEntity) &&
        Objects.equals(this.totalTime, backupExtendedDetails.totalTime) &&
        Objects.equals(this.duration, backupExtendedDetails.duration) &&
        Objects.equals(this.iscsiMountable, backupExtendedDetails.iscsiMountable) &&
        Objects.equals(this.fileFormats, backupExtendedDetails.fileFormats);
  }

  @Override
  public int hashCode() {
    // Objects.hash covers the same 31 fields as equals, so equal objects get equal hashes. Every
    // field is mutable, so changing one after the object is stored in a HashSet, or used as a
    // HashMap key, leaves it in the wrong bucket.
    return Objects.hash(guid, backupTime, taskTimeStats, snapshotTime, archiveExpire, status, statusInfo, protectedEntity, type, parentBackup, backupDestination, backupLocations, networkInterfaceCards, size, fileCount, effectiveBackupObjectsCount, effectiveBackupSize, vmExportImportMode, warningsPresent, warnings, baseImage, sourceProject, node, backupRule, hidden, retentionHint, originEntity, totalTime, duration, iscsiMountable, fileFormats);
  }

  @Override
  public String toString() {
    // Builds one line per field in declaration order, each indented by four spaces, between a
    // header line and a closing brace. Each value passes through toIndentedString, so a nested
    // value's own lines sit one level deeper.
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupExtendedDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    taskTimeStats: ").append(toIndentedString(taskTimeStats)).append("\n");
    sb.append("    snapshotTime: ").append(toIndentedString(snapshotTime)).append("\n");
    sb.append("    archiveExpire: ").append(toIndentedString(archiveExpire)).append("\n");
    // Enums print their JSON text through their own toString, so status shows as PARTIAL_SUCCESS,
    // or as null when unset.
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    statusInfo: ").append(toIndentedString(statusInfo)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    parentBackup: ").append(toIndentedString(parentBackup)).append("\n");
    sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
    sb.append("    backupLocations: ").append(toIndentedString(backupLocations)).append("\n");
    sb.append("    networkInterfaceCards: ").append(toIndentedString(networkInterfaceCards)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    fileCount: ").append(toIndentedString(fileCount)).append("\n");
    sb.append("    effectiveBackupObjectsCount: ").append(toIndentedString(effectiveBackupObjectsCount)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    vmExportImportMode: ").append(toIndentedString(vmExportImportMode)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    warnings: ").append(toIndentedString(warnings)).append("\n");
    sb.append("    baseImage: ").append(toIndentedString(baseImage)).append("\n");
    sb.append("    sourceProject: ").append(toIndentedString(sourceProject)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    backupRule: ").append(toIndentedString(backupRule)).append("\n");
    sb.append("    hidden: ").append(toIndentedString(hidden)).append("\n");
    sb.append("    retentionHint: ").append(toIndentedString(retentionHint)).append("\n");
    sb.append("    originEntity: ").append(toIndentedString(originEntity)).append("\n");
    sb.append("    totalTime: ").append(toIndentedString(totalTime)).append("\n");
    sb.append("    duration: ").append(toIndentedString(duration)).append("\n");
    sb.append("    iscsiMountable: ").append(toIndentedString(iscsiMountable)).append("\n");
    // The list prints through List.toString and each constant's toString, giving text such as
    // [RAW, VHD_INC].
    sb.append("    fileFormats: ").append(toIndentedString(fileFormats)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null, which avoids calling toString on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline so a nested block lines up. For example, "class X {\n
    // a: 1\n}" becomes "class X {\n        a: 1\n    }". Only \n is matched, so in a \r\n pair the
    // \r stays before the inserted spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
