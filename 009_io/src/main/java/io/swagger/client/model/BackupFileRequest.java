/*
 * Holds one backup file record as a mutable model that Jackson reads from and writes to JSON,
 * using the @JsonProperty name on each field as its JSON key. Callers fill an instance either with
 * fluent methods that return the same object for chaining or with void setters, and read it back
 * with getters. Every field starts null, so an unset value stays distinct from zero, false or an
 * empty list. Four nested enums map their constants to and from exact JSON strings, using
 * @JsonValue for output and @JsonCreator for input. equals, hashCode and toString each cover the
 * same thirty fields, so a new field has to be added to all three to keep them consistent.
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
 * No constructor is declared, so both Jackson and callers use the implicit no-argument one and
 * then fill the fields one at a time. No field is final, so an instance can still change after it
 * has been built or deserialized.
 */
public class BackupFileRequest {
  /**
   * Every field starts null rather than at a primitive default. After Jackson reads an object, a
   * null field means the key was missing or held JSON null, and the getter returns that null
   * unchanged.
   */
  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("lastModifiedTime")
  private OffsetDateTime lastModifiedTime = null;

  /**
   * path and originalPath are stored as two separate strings, and setting one never touches the
   * other.
   */
  @JsonProperty("path")
  private String path = null;

  @JsonProperty("originalPath")
  private String originalPath = null;

  /**
   * Sizes and counters use boxed Long so that they can be null. Unboxing a null into a primitive
   * long at a call site throws NullPointerException.
   */
  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

  /**
   * The effective* counters are independent fields. This class never relates them to each other or
   * to size, so any totals or ratios must be worked out by the caller.
   */
  @JsonProperty("effectiveSuccessfulObjects")
  private Long effectiveSuccessfulObjects = null;

  @JsonProperty("effectiveTotalDirectories")
  private Long effectiveTotalDirectories = null;

  @JsonProperty("effectiveFailedObjects")
  private Long effectiveFailedObjects = null;

  @JsonProperty("effectiveProcessedDirectories")
  private Long effectiveProcessedDirectories = null;

  @JsonProperty("effectiveSkippedObjects")
  private Long effectiveSkippedObjects = null;

  /**
   * Links to other records (backup here, and vmDisk and parentBackupFile further down) are
   * NameAndGuid objects held by reference. Their own equals decides whether two requests are
   * equal.
   */
  @JsonProperty("backup")
  private NameAndGuid backup = null;

  /**
   * This is a Boolean wrapper read back through isMountable, and null here means unset rather than
   * false.
   */
  @JsonProperty("mountable")
  private Boolean mountable = null;

  /**
   * Identifiers are kept as plain strings, and this class checks no format on them.
   */
  @JsonProperty("originalStorageId")
  private String originalStorageId = null;

  @JsonProperty("originalDiskId")
  private String originalDiskId = null;

  /**
   * Gets or Sets format
   */
  public enum FormatEnum {
    /**
     * Each constant carries its JSON text in value, and in this enum every text equals the
     * constant's own name. Output and input therefore round-trip exactly: RAW is written as "RAW",
     * and "RAW" parses back to RAW.
     */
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
     * UNRECOGNIZED is an ordinary constant. fromValue returns it only for the exact text
     * "UNRECOGNIZED", and any other unknown text yields null instead.
     */
    UNRECOGNIZED("UNRECOGNIZED");

    /**
     * Only the constructor assigns this. It is the one string used both for JSON output and for
     * matching in fromValue.
     */
    private String value;

    FormatEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this string rather than as its Java name. A constant could
     * therefore be renamed without changing the JSON, as long as its value stays the same.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * This returns the same text as getValue. String.valueOf would give "null" for a null value,
     * but each constant here passes a non-null literal.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant. It scans values() in declaration
     * order and compares with case-sensitive equals, so "RAW" matches RAW but "raw" matches
     * nothing.
     */
    @JsonCreator
    public static FormatEnum fromValue(String text) {
      for (FormatEnum b : FormatEnum.values()) {
        // equals is called on the constant's text with the input as the argument. A null input is
        // therefore never dereferenced and simply never matches.
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // When no constant matches, the method returns null rather than throwing. Callers of
      // fromValue must handle null for unknown, misspelled or null text.
      return null;
    }
  }

  /**
   * The schema annotation on getFormat marks this field required. Even so, it starts null, and
   * neither format(...) nor setFormat rejects null, so making sure it is present is up to the
   * caller.
   */
  @JsonProperty("format")
  private FormatEnum format = null;

  @JsonProperty("vmDisk")
  private NameAndGuid vmDisk = null;

  @JsonProperty("parentBackupFile")
  private NameAndGuid parentBackupFile = null;

  /**
   * This is an Integer stored apart from the String field encryptionType. Nothing in this class
   * keeps the two in step.
   */
  @JsonProperty("encryption")
  private Integer encryption = null;

  /**
   * This string is stored, compared and printed as-is, and this class never parses it.
   */
  @JsonProperty("config")
  private String config = null;

  /**
   * Gets or Sets compressionType
   */
  public enum CompressionTypeEnum {
    /**
     * The mapping works as in FormatEnum: each text equals its constant's name, lookup is exact
     * and case-sensitive, and unknown text yields null. DISABLED is a regular constant and is
     * different from leaving compressionType null.
     */
    GZIP("GZIP"),
    
    BZIP2("BZIP2"),
    
    LZMA("LZMA"),
    
    TAR("TAR"),
    
    TAR_GZIP("TAR_GZIP"),
    
    TAR_BZIP2("TAR_BZIP2"),
    
    TAR_LZMA("TAR_LZMA"),
    
    DISABLED("DISABLED");

    private String value;

    CompressionTypeEnum(String value) {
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
    public static CompressionTypeEnum fromValue(String text) {
      // Null text goes through the whole loop without a match and returns null, just like an
      // unknown string such as "gzip".
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;

  /**
   * Gets or Sets underlyingStorageType
   */
  public enum UnderlyingStorageTypeEnum {
    /**
     * UNDEFINED and NONE are both real constants, each parsed only from its own exact text. Both
     * differ from a null field, which is what fromValue gives for unknown text.
     */
    UNDEFINED("UNDEFINED"),
    
    FILE("FILE"),
    
    LVM("LVM"),
    
    LVM_THIN("LVM_THIN"),
    
    AWS_EBS("AWS_EBS"),
    
    GCE_PD("GCE_PD"),
    
    GLUSTERFS("GLUSTERFS"),
    
    OPENSTACK_CINDER("OPENSTACK_CINDER"),
    
    OPENSTACK_VOLUME_TYPE("OPENSTACK_VOLUME_TYPE"),
    
    GCP_DISK_TYPE("GCP_DISK_TYPE"),
    
    VSPHERE("VSPHERE"),
    
    CEPH("CEPH"),
    
    QUOBYTE("QUOBYTE"),
    
    AZURE_DISK("AZURE_DISK"),
    
    AZURE_FILE("AZURE_FILE"),
    
    PORTWORX_VOLUME("PORTWORX_VOLUME"),
    
    SCALEIO("SCALEIO"),
    
    STORAGEOS("STORAGEOS"),
    
    OPENNEBULA_SYSTEM_DS("OPENNEBULA_SYSTEM_DS"),
    
    OPENNEBULA_IMAGE_DS("OPENNEBULA_IMAGE_DS"),
    
    OPENNEBULA_FILE_DS("OPENNEBULA_FILE_DS"),
    
    OPENNEBULA_BACKUP_DS("OPENNEBULA_BACKUP_DS"),
    
    LOCAL("LOCAL"),
    
    BTRFS("BTRFS"),
    
    CEPHFS("CEPHFS"),
    
    CIFS("CIFS"),
    
    DIR("DIR"),
    
    ESXI("ESXI"),
    
    ISCI("ISCI"),
    
    ISCI_DIRECT("ISCI_DIRECT"),
    
    NFS("NFS"),
    
    PBS("PBS"),
    
    ZFS("ZFS"),
    
    ZFSPOOL("ZFSPOOL"),
    
    PURE("PURE"),
    
    NONE("NONE");

    private String value;

    UnderlyingStorageTypeEnum(String value) {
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
    public static UnderlyingStorageTypeEnum fromValue(String text) {
      // values() returns a new array on each call, so every lookup allocates one and, in the worst
      // case, scans every constant before returning.
      for (UnderlyingStorageTypeEnum b : UnderlyingStorageTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("underlyingStorageType")
  private UnderlyingStorageTypeEnum underlyingStorageType = null;

  /**
   * This stays null until it is set or until addRestoresTimeItem creates it. A null list and an
   * empty list count as different values for equals and hashCode.
   */
  @JsonProperty("restoresTime")
  private List<OffsetDateTime> restoresTime = null;

  /**
   * List equality compares elements pairwise and in order. The same locations listed in a
   * different order make two requests unequal.
   */
  @JsonProperty("locations")
  private List<BackupFileLocationRequest> locations = null;

  @JsonProperty("objectName")
  private String objectName = null;

  /**
   * sessionId and objectName are plain strings with no format checked here.
   */
  @JsonProperty("sessionId")
  private String sessionId = null;

  /**
   * updateLocations and fromPrimaryLocation are Boolean wrappers that can be true, false or null,
   * and their is-getters return them unchanged.
   */
  @JsonProperty("updateLocations")
  private Boolean updateLocations = null;

  @JsonProperty("fromPrimaryLocation")
  private Boolean fromPrimaryLocation = null;

  @JsonProperty("encryptionType")
  private String encryptionType = null;

  /**
   * Gets or Sets cloudFeature
   */
  public enum CloudFeatureEnum {
    /**
     * The mapping works as in the other enums, but this enum has no catch-all constant. Every
     * unknown text therefore becomes null.
     */
    EXCHANGE_MAILBOX("EXCHANGE_MAILBOX"),
    
    EXCHANGE_CONTACTS("EXCHANGE_CONTACTS"),
    
    EXCHANGE_CALENDARS("EXCHANGE_CALENDARS"),
    
    EXCHANGE_ARCHIVE_MAILBOX("EXCHANGE_ARCHIVE_MAILBOX"),
    
    USER_CHATS("USER_CHATS"),
    
    ONEDRIVE("ONEDRIVE"),
    
    SHAREPOINT("SHAREPOINT"),
    
    SHAREPOINT_DOCUMENT_LIBRARY("SHAREPOINT_DOCUMENT_LIBRARY"),
    
    SHAREPOINT_PAGE_LIBRARY("SHAREPOINT_PAGE_LIBRARY"),
    
    SHAREPOINT_LIST("SHAREPOINT_LIST"),
    
    SHAREPOINT_SITE("SHAREPOINT_SITE"),
    
    GROUP("GROUP"),
    
    TEAMS("TEAMS"),
    
    TEAMS_MEMBERS("TEAMS_MEMBERS"),
    
    TEAMS_INSTALLED_APP("TEAMS_INSTALLED_APP"),
    
    TEAMS_CONVERSATION("TEAMS_CONVERSATION"),
    
    TEAMS_MAILBOX("TEAMS_MAILBOX"),
    
    TEAMS_CHANNEL("TEAMS_CHANNEL"),
    
    TEAMS_DOCUMENT_LIBRARY("TEAMS_DOCUMENT_LIBRARY"),
    
    TEAMS_LIST("TEAMS_LIST"),
    
    TEAMS_PAGE_LIBRARY("TEAMS_PAGE_LIBRARY");

    private String value;

    CloudFeatureEnum(String value) {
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
    public static CloudFeatureEnum fromValue(String text) {
      for (CloudFeatureEnum b : CloudFeatureEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("cloudFeature")
  private CloudFeatureEnum cloudFeature = null;

  /**
   * This fluent setter assigns the field and returns this, so calls can be chained. For example,
   * new BackupFileRequest().path(p).size(10L) leaves path p and size 10 on one instance. Each
   * later field repeats this pattern next to a void setter that does the same assignment.
   */
  public BackupFileRequest backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
  }

   /**
   * Get backupTime
   * @return backupTime
  **/
  @Schema(description = "")
  public OffsetDateTime getBackupTime() {
    // This returns the stored reference. OffsetDateTime is immutable, so a caller cannot change
    // this field through the returned value.
    return backupTime;
  }

  public void setBackupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
  }

  public BackupFileRequest lastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
    return this;
  }

   /**
   * Get lastModifiedTime
   * @return lastModifiedTime
  **/
  @Schema(description = "")
  public OffsetDateTime getLastModifiedTime() {
    return lastModifiedTime;
  }

  public void setLastModifiedTime(OffsetDateTime lastModifiedTime) {
    this.lastModifiedTime = lastModifiedTime;
  }

  public BackupFileRequest path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Get path
   * @return path
  **/
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public BackupFileRequest originalPath(String originalPath) {
    this.originalPath = originalPath;
    return this;
  }

   /**
   * Get originalPath
   * @return originalPath
  **/
  @Schema(description = "")
  public String getOriginalPath() {
    return originalPath;
  }

  public void setOriginalPath(String originalPath) {
    this.originalPath = originalPath;
  }

  /**
   * Passing null is accepted and clears any size set earlier. The same holds for every setter in
   * this class.
   */
  public BackupFileRequest size(Long size) {
    this.size = size;
    return this;
  }

   /**
   * Get size
   * @return size
  **/
  @Schema(description = "")
  public Long getSize() {
    return size;
  }

  public void setSize(Long size) {
    this.size = size;
  }

  public BackupFileRequest effectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
    return this;
  }

   /**
   * Get effectiveBackupSize
   * @return effectiveBackupSize
  **/
  @Schema(description = "")
  public Long getEffectiveBackupSize() {
    return effectiveBackupSize;
  }

  public void setEffectiveBackupSize(Long effectiveBackupSize) {
    this.effectiveBackupSize = effectiveBackupSize;
  }

  public BackupFileRequest effectiveSuccessfulObjects(Long effectiveSuccessfulObjects) {
    this.effectiveSuccessfulObjects = effectiveSuccessfulObjects;
    return this;
  }

   /**
   * Get effectiveSuccessfulObjects
   * @return effectiveSuccessfulObjects
  **/
  @Schema(description = "")
  public Long getEffectiveSuccessfulObjects() {
    return effectiveSuccessfulObjects;
  }

  public void setEffectiveSuccessfulObjects(Long effectiveSuccessfulObjects) {
    this.effectiveSuccessfulObjects = effectiveSuccessfulObjects;
  }

  public BackupFileRequest effectiveTotalDirectories(Long effectiveTotalDirectories) {
    this.effectiveTotalDirectories = effectiveTotalDirectories;
    return this;
  }

   /**
   * Get effectiveTotalDirectories
   * @return effectiveTotalDirectories
  **/
  @Schema(description = "")
  public Long getEffectiveTotalDirectories() {
    return effectiveTotalDirectories;
  }

  public void setEffectiveTotalDirectories(Long effectiveTotalDirectories) {
    this.effectiveTotalDirectories = effectiveTotalDirectories;
  }

  public BackupFileRequest effectiveFailedObjects(Long effectiveFailedObjects) {
    this.effectiveFailedObjects = effectiveFailedObjects;
    return this;
  }

   /**
   * Get effectiveFailedObjects
   * @return effectiveFailedObjects
  **/
  @Schema(description = "")
  public Long getEffectiveFailedObjects() {
    return effectiveFailedObjects;
  }

  public void setEffectiveFailedObjects(Long effectiveFailedObjects) {
    this.effectiveFailedObjects = effectiveFailedObjects;
  }

  public BackupFileRequest effectiveProcessedDirectories(Long effectiveProcessedDirectories) {
    this.effectiveProcessedDirectories = effectiveProcessedDirectories;
    return this;
  }

   /**
   * Get effectiveProcessedDirectories
   * @return effectiveProcessedDirectories
  **/
  @Schema(description = "")
  public Long getEffectiveProcessedDirectories() {
    return effectiveProcessedDirectories;
  }

  public void setEffectiveProcessedDirectories(Long effectiveProcessedDirectories) {
    this.effectiveProcessedDirectories = effectiveProcessedDirectories;
  }

  public BackupFileRequest effectiveSkippedObjects(Long effectiveSkippedObjects) {
    this.effectiveSkippedObjects = effectiveSkippedObjects;
    return this;
  }

   /**
   * Get effectiveSkippedObjects
   * @return effectiveSkippedObjects
  **/
  @Schema(description = "")
  public Long getEffectiveSkippedObjects() {
    return effectiveSkippedObjects;
  }

  public void setEffectiveSkippedObjects(Long effectiveSkippedObjects) {
    this.effectiveSkippedObjects = effectiveSkippedObjects;
  }

  /**
   * The caller's NameAndGuid reference itself is stored, not a copy. If that object is mutable,
   * changes made to it later show up in this request and in its equals and hashCode.
   */
  public BackupFileRequest backup(NameAndGuid backup) {
    this.backup = backup;
    return this;
  }

   /**
   * Get backup
   * @return backup
  **/
  @Schema(description = "")
  public NameAndGuid getBackup() {
    return backup;
  }

  public void setBackup(NameAndGuid backup) {
    this.backup = backup;
  }

  public BackupFileRequest mountable(Boolean mountable) {
    this.mountable = mountable;
    return this;
  }

   /**
   * Get mountable
   * @return mountable
  **/
  @Schema(description = "")
  public Boolean isMountable() {
    // This returns the wrapper as stored. Code such as if (req.isMountable()) unboxes the value
    // and throws NullPointerException when the field was never set.
    return mountable;
  }

  public void setMountable(Boolean mountable) {
    this.mountable = mountable;
  }

  public BackupFileRequest originalStorageId(String originalStorageId) {
    this.originalStorageId = originalStorageId;
    return this;
  }

   /**
   * Get originalStorageId
   * @return originalStorageId
  **/
  @Schema(description = "")
  public String getOriginalStorageId() {
    return originalStorageId;
  }

  public void setOriginalStorageId(String originalStorageId) {
    this.originalStorageId = originalStorageId;
  }

  public BackupFileRequest originalDiskId(String originalDiskId) {
    this.originalDiskId = originalDiskId;
    return this;
  }

   /**
   * Get originalDiskId
   * @return originalDiskId
  **/
  @Schema(description = "")
  public String getOriginalDiskId() {
    return originalDiskId;
  }

  public void setOriginalDiskId(String originalDiskId) {
    this.originalDiskId = originalDiskId;
  }

  /**
   * This takes a constant, not a string. To set it from text, go through FormatEnum.fromValue,
   * which returns null for text that matches no constant and so leaves format unset.
   */
  public BackupFileRequest format(FormatEnum format) {
    this.format = format;
    return this;
  }

   /**
   * Get format
   * @return format
  **/
  @Schema(required = true, description = "")
  public FormatEnum getFormat() {
    return format;
  }

  public void setFormat(FormatEnum format) {
    this.format = format;
  }

  public BackupFileRequest vmDisk(NameAndGuid vmDisk) {
    this.vmDisk = vmDisk;
    return this;
  }

   /**
   * Get vmDisk
   * @return vmDisk
  **/
  @Schema(description = "")
  public NameAndGuid getVmDisk() {
    return vmDisk;
  }

  public void setVmDisk(NameAndGuid vmDisk) {
    this.vmDisk = vmDisk;
  }

  public BackupFileRequest parentBackupFile(NameAndGuid parentBackupFile) {
    this.parentBackupFile = parentBackupFile;
    return this;
  }

   /**
   * Get parentBackupFile
   * @return parentBackupFile
  **/
  @Schema(description = "")
  public NameAndGuid getParentBackupFile() {
    return parentBackupFile;
  }

  public void setParentBackupFile(NameAndGuid parentBackupFile) {
    this.parentBackupFile = parentBackupFile;
  }

  public BackupFileRequest encryption(Integer encryption) {
    this.encryption = encryption;
    return this;
  }

   /**
   * Get encryption
   * @return encryption
  **/
  @Schema(description = "")
  public Integer getEncryption() {
    return encryption;
  }

  public void setEncryption(Integer encryption) {
    this.encryption = encryption;
  }

  public BackupFileRequest config(String config) {
    this.config = config;
    return this;
  }

   /**
   * Get config
   * @return config
  **/
  @Schema(description = "")
  public String getConfig() {
    return config;
  }

  public void setConfig(String config) {
    this.config = config;
  }

  /**
   * compressionType(null) and compressionType(CompressionTypeEnum.DISABLED) store different
   * values, and equals treats them as different.
   */
  public BackupFileRequest compressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
    return this;
  }

   /**
   * Get compressionType
   * @return compressionType
  **/
  @Schema(description = "")
  public CompressionTypeEnum getCompressionType() {
    return compressionType;
  }

  public void setCompressionType(CompressionTypeEnum compressionType) {
    this.compressionType = compressionType;
  }

  /**
   * underlyingStorageType(null) stores nothing, whereas UNDEFINED or NONE stores an explicit
   * constant that is written out to JSON by its text.
   */
  public BackupFileRequest underlyingStorageType(UnderlyingStorageTypeEnum underlyingStorageType) {
    this.underlyingStorageType = underlyingStorageType;
    return this;
  }

   /**
   * Get underlyingStorageType
   * @return underlyingStorageType
  **/
  @Schema(description = "")
  public UnderlyingStorageTypeEnum getUnderlyingStorageType() {
    return underlyingStorageType;
  }

  public void setUnderlyingStorageType(UnderlyingStorageTypeEnum underlyingStorageType) {
    this.underlyingStorageType = underlyingStorageType;
  }

  /**
   * The given list itself is stored, not a copy, so addRestoresTimeItem later appends into the
   * caller's list. Passing an unmodifiable list makes that append throw
   * UnsupportedOperationException.
   */
  public BackupFileRequest restoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
    return this;
  }

  /**
   * An ArrayList is created on first use, so callers can append without setting a list first. Two
   * calls on a fresh instance leave a list of size 2, and a call after restoresTime(null) starts a
   * new list of size 1.
   */
  public BackupFileRequest addRestoresTimeItem(OffsetDateTime restoresTimeItem) {
    if (this.restoresTime == null) {
      this.restoresTime = new ArrayList<>();
    }
    // A null item is appended like any other element when the list is the ArrayList created above,
    // because ArrayList allows nulls.
    this.restoresTime.add(restoresTimeItem);
    return this;
  }

   /**
   * Get restoresTime
   * @return restoresTime
  **/
  @Schema(description = "")
  public List<OffsetDateTime> getRestoresTime() {
    // This returns the live list, so edits made through it change this object and its equals and
    // hashCode results.
    return restoresTime;
  }

  public void setRestoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
  }

  public BackupFileRequest locations(List<BackupFileLocationRequest> locations) {
    this.locations = locations;
    return this;
  }

  /**
   * List creation is lazy, as in addRestoresTimeItem. After locations(list), items are appended
   * into that caller-supplied list instead of a new one.
   */
  public BackupFileRequest addLocationsItem(BackupFileLocationRequest locationsItem) {
    if (this.locations == null) {
      this.locations = new ArrayList<>();
    }
    this.locations.add(locationsItem);
    return this;
  }

   /**
   * Get locations
   * @return locations
  **/
  @Schema(description = "")
  public List<BackupFileLocationRequest> getLocations() {
    // The list returned is the stored one, not a copy. Adding or removing through it changes this
    // request.
    return locations;
  }

  public void setLocations(List<BackupFileLocationRequest> locations) {
    this.locations = locations;
  }

  public BackupFileRequest objectName(String objectName) {
    this.objectName = objectName;
    return this;
  }

   /**
   * Get objectName
   * @return objectName
  **/
  @Schema(description = "")
  public String getObjectName() {
    return objectName;
  }

  public void setObjectName(String objectName) {
    this.objectName = objectName;
  }

  public BackupFileRequest sessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

   /**
   * Get sessionId
   * @return sessionId
  **/
  @Schema(description = "")
  public String getSessionId() {
    return sessionId;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public BackupFileRequest updateLocations(Boolean updateLocations) {
    this.updateLocations = updateLocations;
    return this;
  }

   /**
   * Get updateLocations
   * @return updateLocations
  **/
  @Schema(description = "")
  public Boolean isUpdateLocations() {
    // A null here means the flag was never set. Unboxing it into a primitive boolean throws
    // NullPointerException.
    return updateLocations;
  }

  public void setUpdateLocations(Boolean updateLocations) {
    this.updateLocations = updateLocations;
  }

  public BackupFileRequest fromPrimaryLocation(Boolean fromPrimaryLocation) {
    this.fromPrimaryLocation = fromPrimaryLocation;
    return this;
  }

   /**
   * Get fromPrimaryLocation
   * @return fromPrimaryLocation
  **/
  @Schema(description = "")
  public Boolean isFromPrimaryLocation() {
    return fromPrimaryLocation;
  }

  public void setFromPrimaryLocation(Boolean fromPrimaryLocation) {
    this.fromPrimaryLocation = fromPrimaryLocation;
  }

  public BackupFileRequest encryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
    return this;
  }

   /**
   * Get encryptionType
   * @return encryptionType
  **/
  @Schema(description = "")
  public String getEncryptionType() {
    return encryptionType;
  }

  public void setEncryptionType(String encryptionType) {
    this.encryptionType = encryptionType;
  }

  /**
   * This takes a constant. Text from outside needs CloudFeatureEnum.fromValue, which gives null
   * when no constant matches.
   */
  public BackupFileRequest cloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
    return this;
  }

   /**
   * Get cloudFeature
   * @return cloudFeature
  **/
  @Schema(description = "")
  public CloudFeatureEnum getCloudFeature() {
    return cloudFeature;
  }

  public void setCloudFeature(CloudFeatureEnum cloudFeature) {
    this.cloudFeature = cloudFeature;
  }


  /**
   * Returns true for the same instance, and false for null or for any object whose runtime class
   * differs, subclasses included. Otherwise it compares all thirty fields with Objects.equals,
   * which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps equals symmetric between this class
    // and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupFileRequest backupFileRequest = (BackupFileRequest) o;
    // Lists are compared element by element in order, enum constants by identity, and NameAndGuid
    // and BackupFileLocationRequest through their own equals. The && chain stops at the first
    // field that differs.
    return Objects.equals(this.backupTime, backupFileRequest.backupTime) &&
        Objects.equals(this.lastModifiedTime, backupFileRequest.lastModifiedTime) &&
        Objects.equals(this.path, backupFileRequest.path) &&
        Objects.equals(this.originalPath, backupFileRequest.originalPath) &&
        Objects.equals(this.size, backupFileRequest.size) &&
        Objects.equals(this.effectiveBackupSize, backupFileRequest.effectiveBackupSize) &&
        Objects.equals(this.effectiveSuccessfulObjects, backupFileRequest.effectiveSuccessfulObjects) &&
        Objects.equals(this.effectiveTotalDirectories, backupFileRequest.effectiveTotalDirectories) &&
        Objects.equals(this.effectiveFailedObjects, backupFileRequest.effectiveFailedObjects) &&
        Objects.equals(this.effectiveProcessedDirectories, backupFileRequest.effectiveProcessedDirectories) &&
        Objects.equals(this.effectiveSkippedObjects, backupFileRequest.effectiveSkippedObjects) &&
        Objects.equals(this.backup, backupFileRequest.backup) &&
        Objects.equals(this.mountable, backupFileRequest.mountable) &&
        Objects.equals(this.originalStorageId, backupFileRequest.originalStorageId) &&
        Objects.equals(this.originalDiskId, backupFileRequest.originalDiskId) &&
        Objects.equals(this.format, backupFileRequest.format) &&
        Objects.equals(this.vmDisk, backupFileRequest.vmDisk) &&
        Objects.equals(this.parentBackupFile, backupFileRequest.parentBackupFile) &&
        Objects.equals(this.encryption, backupFileRequest.encryption) &&
        Objects.equals(this.config, backupFileRequest.config) &&
        Objects.equals(this.compressionType, backupFileRequest.compressionType) &&
        Objects.equals(this.underlyingStorageType, backupFileRequest.underlyingStorageType) &&
        Objects.equals(this.restoresTime, backupFileRequest.restoresTime) &&
        Objects.equals(this.locations, backupFileRequest.locations) &&
        Objects.equals(this.objectName, backupFileRequest.objectName) &&
        Objects.equals(this.sessionId, backupFileRequest.sessionId) &&
        Objects.equals(this.updateLocations, backupFileRequest.updateLocations) &&
        Objects.equals(this.fromPrimaryLocation, backupFileRequest.fromPrimaryLocation) &&
        Objects.equals(this.encryptionType, backupFileRequest.encryptionType) &&
        Objects.equals(this.cloudFeature, backupFileRequest.cloudFeature);
  }

  /**
   * Hashes the same thirty fields that equals compares, so equal objects give equal hashes.
   * Because the fields are mutable, changing one after the object has gone into a HashSet or
   * become a HashMap key leaves it filed under a stale hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash packs the arguments into an array and applies Arrays.hashCode, so argument
    // order affects the result. This list has to stay in step with the fields compared in equals.
    return Objects.hash(backupTime, lastModifiedTime, path, originalPath, size, effectiveBackupSize, effectiveSuccessfulObjects, effectiveTotalDirectories, effectiveFailedObjects, effectiveProcessedDirectories, effectiveSkippedObjects, backup, mountable, originalStorageId, originalDiskId, format, vmDisk, parentBackupFile, encryption, config, compressionType, underlyingStorageType, restoresTime, locations, objectName, sessionId, updateLocations, fromPrimaryLocation, encryptionType, cloudFeature);
  }


  /**
   * Builds a multi-line dump that opens with "class BackupFileRequest {", has one line per field
   * indented four spaces as "name: value", and closes with "}". Nested values go through
   * toIndentedString so that their extra lines sit indented under the field's label.
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupFileRequest {\n");
    
    // Each value is rendered by its own toString: dates in their standard form, enums as their
    // JSON text, and lists in list form. A null field prints as the word null.
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    lastModifiedTime: ").append(toIndentedString(lastModifiedTime)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    originalPath: ").append(toIndentedString(originalPath)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    effectiveSuccessfulObjects: ").append(toIndentedString(effectiveSuccessfulObjects)).append("\n");
    sb.append("    effectiveTotalDirectories: ").append(toIndentedString(effectiveTotalDirectories)).append("\n");
    sb.append("    effectiveFailedObjects: ").append(toIndentedString(effectiveFailedObjects)).append("\n");
    sb.append("    effectiveProcessedDirectories: ").append(toIndentedString(effectiveProcessedDirectories)).append("\n");
    sb.append("    effectiveSkippedObjects: ").append(toIndentedString(effectiveSkippedObjects)).append("\n");
    sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
    sb.append("    mountable: ").append(toIndentedString(mountable)).append("\n");
    sb.append("    originalStorageId: ").append(toIndentedString(originalStorageId)).append("\n");
    sb.append("    originalDiskId: ").append(toIndentedString(originalDiskId)).append("\n");
    sb.append("    format: ").append(toIndentedString(format)).append("\n");
    sb.append("    vmDisk: ").append(toIndentedString(vmDisk)).append("\n");
    sb.append("    parentBackupFile: ").append(toIndentedString(parentBackupFile)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("    underlyingStorageType: ").append(toIndentedString(underlyingStorageType)).append("\n");
    sb.append("    restoresTime: ").append(toIndentedString(restoresTime)).append("\n");
    sb.append("    locations: ").append(toIndentedString(locations)).append("\n");
    sb.append("    objectName: ").append(toIndentedString(objectName)).append("\n");
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
    sb.append("    updateLocations: ").append(toIndentedString(updateLocations)).append("\n");
    sb.append("    fromPrimaryLocation: ").append(toIndentedString(fromPrimaryLocation)).append("\n");
    sb.append("    encryptionType: ").append(toIndentedString(encryptionType)).append("\n");
    sb.append("    cloudFeature: ").append(toIndentedString(cloudFeature)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null object becomes the text "null" here, because calling o.toString() on it would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Only the characters after each newline get the 4-space prefix, so the first line stays right
    // after the label. For example, "a\nb\nc" becomes "a\n    b\n    c".
    return o.toString().replace("\n", "\n    ");
  }
}
