/*
 * Holds one archived backup file record as a mutable object that Jackson reads from and writes to
 * JSON, field by field, through the key named in each @JsonProperty. Four nested enums store their
 * wire text in a value field, write it through @JsonValue and read it back through @JsonCreator.
 * Every property has a fluent method that returns this for chaining, plus a bean-style getter and
 * setter. equals, hashCode and toString all walk the same full set of fields, including nested
 * model objects and the parent link, so each of them must be updated together whenever a property
 * is added or removed.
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
 * Has no explicit constructor, so Jackson builds instances through the implicit no-argument one
 * and then fills fields by their annotations; every field starts as null, and a JSON key that is
 * absent leaves its field null.
 */
public class ArchivedBackupFile   {
  
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long rather than long, so an absent value stays null and can be told apart from an
   * explicit zero.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * OffsetDateTime keeps the zone offset from the payload; Jackson can bind java.time types only
   * when the mapper has java.time support registered, for example through JavaTimeModule.
   */
  @JsonProperty("backupTime")
  private OffsetDateTime backupTime = null;

  @JsonProperty("lastModifiedTime")
  private OffsetDateTime lastModifiedTime = null;

  @JsonProperty("size")
  private Long size = null;

  /**
   * This and the effective counters after it are plain boxed Longs with no checks; nothing in this
   * class relates them to size or to each other, and any of them may be null.
   */
  @JsonProperty("effectiveBackupSize")
  private Long effectiveBackupSize = null;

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

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("originalPath")
  private String originalPath = null;

  /**
   * Boolean rather than boolean so a missing key reads as null; its getter is named isMountable,
   * but binding goes through the annotated field.
   */
  @JsonProperty("mountable")
  private Boolean mountable = null;

  @JsonProperty("originalStorageId")
  private String originalStorageId = null;

  @JsonProperty("originalDiskId")
  private String originalDiskId = null;

  /**
   * Stored as a bare Integer; this class gives the number no meaning and does no range checks.
   */
  @JsonProperty("encryption")
  private Integer encryption = null;

  @JsonProperty("config")
  private String config = null;

  @JsonProperty("objectName")
  private String objectName = null;

  @JsonProperty("sessionId")
  private String sessionId = null;

  /**
   * Gets or Sets cloudFeature
   */
  public enum CloudFeatureEnum {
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

    /**
     * Holds the text that getValue writes and fromValue matches against.
     */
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
      // String.valueOf never yields null, so printing a constant always gives its wire text.
      return String.valueOf(value);
    }

    /**
     * Used by Jackson as the factory when reading this enum from a JSON string.
     */
    @JsonCreator
    public static CloudFeatureEnum fromValue(String input) {
      // Linear scan over values(), matching case-sensitively; for example "ONEDRIVE" yields
      // ONEDRIVE, but "onedrive" matches nothing.
      for (CloudFeatureEnum b : CloudFeatureEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unmatched input returns null rather than throwing, so an unknown feature name reads as if
      // the key were absent; a null input also lands here, because equals(null) is false for every
      // constant.
      return null;
    }
  }

  /**
   * Holds one of the CloudFeatureEnum constants, or null when the key is missing or its text
   * matched no constant.
   */
  @JsonProperty("cloudFeature")
  private CloudFeatureEnum cloudFeature = null;

  /**
   * Gets or Sets format
   */
  public enum FormatEnum {
    /**
     * Same value/getValue/fromValue pattern as the other enums; the constant list is the full set
     * of format strings this class can round-trip.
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
     * This constant is returned by fromValue only for the literal text "UNRECOGNIZED"; any other
     * unknown text yields null, not this constant.
     */
    UNRECOGNIZED("UNRECOGNIZED");

    private String value;

    FormatEnum(String value) {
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
    public static FormatEnum fromValue(String input) {
      // Each call scans a fresh copy of values() and stops at the first constant whose text equals
      // the input exactly.
      for (FormatEnum b : FormatEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Any input with no exact match, null included, comes out as null.
      return null;
    }
  }

  /**
   * Holds the FormatEnum read from JSON, or null when the key is missing or unmatched.
   */
  @JsonProperty("format")
  private FormatEnum format = null;

  /**
   * Gets or Sets underlyingStorageType
   */
  public enum UnderlyingStorageTypeEnum {
    /**
     * UNDEFINED and NONE, at the end of the list, are distinct constants with distinct wire texts,
     * so one is never read as the other.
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
    public static UnderlyingStorageTypeEnum fromValue(String input) {
      // Same exact, case-sensitive scan as the other fromValue methods; for example "NFS" yields
      // NFS and "nfs" yields null.
      for (UnderlyingStorageTypeEnum b : UnderlyingStorageTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Holds the UnderlyingStorageTypeEnum read from JSON, or null when the key is missing or
   * unmatched.
   */
  @JsonProperty("underlyingStorageType")
  private UnderlyingStorageTypeEnum underlyingStorageType = null;

  /**
   * Gets or Sets compressionType
   */
  public enum CompressionTypeEnum {
    /**
     * TAR and TAR_GZIP also appear in FormatEnum, but the two are separate types, so a value of
     * one cannot be assigned to a field of the other.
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
    public static CompressionTypeEnum fromValue(String input) {
      // Unmatched text, including null, falls through the loop and returns null.
      for (CompressionTypeEnum b : CompressionTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Holds the CompressionTypeEnum read from JSON, or null when the key is missing or unmatched.
   */
  @JsonProperty("compressionType")
  private CompressionTypeEnum compressionType = null;

  /**
   * Nested model object; equals, hashCode and toString delegate to its own implementations.
   */
  @JsonProperty("archivedBackup")
  private ArchivedBackup archivedBackup = null;

  @JsonProperty("backupFile")
  private BackupFile backupFile = null;

  /**
   * Self-typed link that Jackson reads as a nested object of the same shape; equals, hashCode and
   * toString descend into it, so each of them walks the whole parent chain, and an object
   * reachable from itself would recurse until the stack overflows.
   */
  @JsonProperty("parentArchivedBackupFile")
  private ArchivedBackupFile parentArchivedBackupFile = null;

  @JsonProperty("vmDisk")
  private VmDisk vmDisk = null;

  /**
   * Stays null, not empty, until either restoresTime(...), setRestoresTime(...) or
   * addRestoresTimeItem(...) is called, or the JSON supplies it.
   */
  @JsonProperty("restoresTime")
  private List<OffsetDateTime> restoresTime = null;

  @JsonProperty("agentBackup")
  private Boolean agentBackup = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("backupFileSize")
  private Long backupFileSize = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid: it assigns and returns this, so calls chain, for example new
   * ArchivedBackupFile().guid("a").ver(2L) sets both fields on one instance.
   */
  public ArchivedBackupFile guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Bean-style setter alongside the fluent method; both write the same field, and neither checks
   * its argument.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Fluent setter; it passes the boxed value through unchanged, null included.
   */
  public ArchivedBackupFile ver(Long ver) {
    this.ver = ver;
    return this;
  }

  /**
   * Get ver
   * @return ver
  **/
  @Schema(description = "")
  public Long getVer() {
    return ver;
  }

  public void setVer(Long ver) {
    this.ver = ver;
  }

  public ArchivedBackupFile backupTime(OffsetDateTime backupTime) {
    this.backupTime = backupTime;
    return this;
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

  public ArchivedBackupFile lastModifiedTime(OffsetDateTime lastModifiedTime) {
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

  public ArchivedBackupFile size(Long size) {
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

  public ArchivedBackupFile effectiveBackupSize(Long effectiveBackupSize) {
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

  public ArchivedBackupFile effectiveSuccessfulObjects(Long effectiveSuccessfulObjects) {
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

  public ArchivedBackupFile effectiveTotalDirectories(Long effectiveTotalDirectories) {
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

  public ArchivedBackupFile effectiveFailedObjects(Long effectiveFailedObjects) {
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

  public ArchivedBackupFile effectiveProcessedDirectories(Long effectiveProcessedDirectories) {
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

  public ArchivedBackupFile effectiveSkippedObjects(Long effectiveSkippedObjects) {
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

  public ArchivedBackupFile path(String path) {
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

  public ArchivedBackupFile originalPath(String originalPath) {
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
   * Fluent setter; null is stored as-is, leaving the flag unset rather than false.
   */
  public ArchivedBackupFile mountable(Boolean mountable) {
    this.mountable = mountable;
    return this;
  }

  /**
   * Get mountable
   * @return mountable
  **/
  @Schema(description = "")
  public Boolean isMountable() {
    return mountable;
  }

  public void setMountable(Boolean mountable) {
    this.mountable = mountable;
  }

  public ArchivedBackupFile originalStorageId(String originalStorageId) {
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

  public ArchivedBackupFile originalDiskId(String originalDiskId) {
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
   * Fluent setter storing the Integer as given, with no range check.
   */
  public ArchivedBackupFile encryption(Integer encryption) {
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

  public ArchivedBackupFile config(String config) {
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

  public ArchivedBackupFile objectName(String objectName) {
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

  public ArchivedBackupFile sessionId(String sessionId) {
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

  /**
   * Accepts any constant or null; a null value survives and is compared and printed like the other
   * fields.
   */
  public ArchivedBackupFile cloudFeature(CloudFeatureEnum cloudFeature) {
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
   * Fluent setter for format; a null argument clears the value.
   */
  public ArchivedBackupFile format(FormatEnum format) {
    this.format = format;
    return this;
  }

  /**
   * Get format
   * @return format
  **/
  @Schema(description = "")
  public FormatEnum getFormat() {
    return format;
  }

  public void setFormat(FormatEnum format) {
    this.format = format;
  }

  public ArchivedBackupFile underlyingStorageType(UnderlyingStorageTypeEnum underlyingStorageType) {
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

  public ArchivedBackupFile compressionType(CompressionTypeEnum compressionType) {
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

  public ArchivedBackupFile archivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
    return this;
  }

  /**
   * Get archivedBackup
   * @return archivedBackup
  **/
  @Schema(description = "")
  public ArchivedBackup getArchivedBackup() {
    return archivedBackup;
  }

  public void setArchivedBackup(ArchivedBackup archivedBackup) {
    this.archivedBackup = archivedBackup;
  }

  public ArchivedBackupFile backupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
    return this;
  }

  /**
   * Get backupFile
   * @return backupFile
  **/
  @Schema(description = "")
  public BackupFile getBackupFile() {
    return backupFile;
  }

  public void setBackupFile(BackupFile backupFile) {
    this.backupFile = backupFile;
  }

  /**
   * Stores the reference, not a copy, so later changes to the passed object show through this one
   * and affect its equals and hashCode.
   */
  public ArchivedBackupFile parentArchivedBackupFile(ArchivedBackupFile parentArchivedBackupFile) {
    this.parentArchivedBackupFile = parentArchivedBackupFile;
    return this;
  }

  /**
   * Get parentArchivedBackupFile
   * @return parentArchivedBackupFile
  **/
  @Schema(description = "")
  public ArchivedBackupFile getParentArchivedBackupFile() {
    return parentArchivedBackupFile;
  }

  public void setParentArchivedBackupFile(ArchivedBackupFile parentArchivedBackupFile) {
    this.parentArchivedBackupFile = parentArchivedBackupFile;
  }

  public ArchivedBackupFile vmDisk(VmDisk vmDisk) {
    this.vmDisk = vmDisk;
    return this;
  }

  /**
   * Get vmDisk
   * @return vmDisk
  **/
  @Schema(description = "")
  public VmDisk getVmDisk() {
    return vmDisk;
  }

  public void setVmDisk(VmDisk vmDisk) {
    this.vmDisk = vmDisk;
  }

  /**
   * Keeps the caller's list reference, so later edits to that list, from either side, show here.
   */
  public ArchivedBackupFile restoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
    return this;
  }

  /**
   * Creates an ArrayList on the first call so adding works even when the list was never set; when
   * the stored list is one that rejects add, such as one from List.of, the add throws
   * UnsupportedOperationException.
   */
  public ArchivedBackupFile addRestoresTimeItem(OffsetDateTime restoresTimeItem) {
    if (this.restoresTime == null) {
      this.restoresTime = new ArrayList<OffsetDateTime>();
    }
    // Null items are accepted and kept in the list in call order.
    this.restoresTime.add(restoresTimeItem);
    return this;
  }

  /**
   * Get restoresTime
   * @return restoresTime
  **/
  @Schema(description = "")
  public List<OffsetDateTime> getRestoresTime() {
    return restoresTime;
  }

  public void setRestoresTime(List<OffsetDateTime> restoresTime) {
    this.restoresTime = restoresTime;
  }

  public ArchivedBackupFile agentBackup(Boolean agentBackup) {
    this.agentBackup = agentBackup;
    return this;
  }

  /**
   * Get agentBackup
   * @return agentBackup
  **/
  @Schema(description = "")
  public Boolean isAgentBackup() {
    return agentBackup;
  }

  public void setAgentBackup(Boolean agentBackup) {
    this.agentBackup = agentBackup;
  }

  public ArchivedBackupFile auditEntityName(String auditEntityName) {
    this.auditEntityName = auditEntityName;
    return this;
  }

  /**
   * Get auditEntityName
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
   * Fluent setter; this field sits beside size and effectiveBackupSize with no link between them
   * in this class.
   */
  public ArchivedBackupFile backupFileSize(Long backupFileSize) {
    this.backupFileSize = backupFileSize;
    return this;
  }

  /**
   * Get backupFileSize
   * @return backupFileSize
  **/
  @Schema(description = "")
  public Long getBackupFileSize() {
    return backupFileSize;
  }

  public void setBackupFileSize(Long backupFileSize) {
    this.backupFileSize = backupFileSize;
  }

  public ArchivedBackupFile nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  /**
   * Last fluent setter; like the others, it stores the reference it is given.
   */
  public ArchivedBackupFile nameAndGuid(NameAndGuid nameAndGuid) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Fast path: an object is always equal to itself, without comparing fields.
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to this one,
    // even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ArchivedBackupFile archivedBackupFile = (ArchivedBackupFile) o;
    // Compares every field with Objects.equals, which treats two nulls as equal; so two freshly
    // built instances are equal, and lists compare element by element in order.
    return Objects.equals(this.guid, archivedBackupFile.guid) &&
        Objects.equals(this.ver, archivedBackupFile.ver) &&
        Objects.equals(this.backupTime, archivedBackupFile.backupTime) &&
        Objects.equals(this.lastModifiedTime, archivedBackupFile.lastModifiedTime) &&
        Objects.equals(this.size, archivedBackupFile.size) &&
        Objects.equals(this.effectiveBackupSize, archivedBackupFile.effectiveBackupSize) &&
        Objects.equals(this.effectiveSuccessfulObjects, archivedBackupFile.effectiveSuccessfulObjects) &&
        Objects.equals(this.effectiveTotalDirectories, archivedBackupFile.effectiveTotalDirectories) &&
        Objects.equals(this.effectiveFailedObjects, archivedBackupFile.effectiveFailedObjects) &&
        Objects.equals(this.effectiveProcessedDirectories, archivedBackupFile.effectiveProcessedDirectories) &&
        Objects.equals(this.effectiveSkippedObjects, archivedBackupFile.effectiveSkippedObjects) &&
        Objects.equals(this.path, archivedBackupFile.path) &&
        Objects.equals(this.originalPath, archivedBackupFile.originalPath) &&
        Objects.equals(this.mountable, archivedBackupFile.mountable) &&
        Objects.equals(this.originalStorageId, archivedBackupFile.originalStorageId) &&
        Objects.equals(this.originalDiskId, archivedBackupFile.originalDiskId) &&
        Objects.equals(this.encryption, archivedBackupFile.encryption) &&
        Objects.equals(this.config, archivedBackupFile.config) &&
        Objects.equals(this.objectName, archivedBackupFile.objectName) &&
        Objects.equals(this.sessionId, archivedBackupFile.sessionId) &&
        Objects.equals(this.cloudFeature, archivedBackupFile.cloudFeature) &&
        Objects.equals(this.format, archivedBackupFile.format) &&
        Objects.equals(this.underlyingStorageType, archivedBackupFile.underlyingStorageType) &&
        Objects.equals(this.compressionType, archivedBackupFile.compressionType) &&
        Objects.equals(this.archivedBackup, archivedBackupFile.archivedBackup) &&
        Objects.equals(this.backupFile, archivedBackupFile.backupFile) &&
        Objects.equals(this.parentArchivedBackupFile, archivedBackupFile.parentArchivedBackupFile) &&
        Objects.equals(this.vmDisk, archivedBackupFile.vmDisk) &&
        Objects.equals(this.restoresTime, archivedBackupFile.restoresTime) &&
        Objects.equals(this.agentBackup, archivedBackupFile.agentBackup) &&
        Objects.equals(this.auditEntityName, archivedBackupFile.auditEntityName) &&
        Objects.equals(this.backupFileSize, archivedBackupFile.backupFileSize) &&
        Objects.equals(this.nameGuidAndType, archivedBackupFile.nameGuidAndType) &&
        Objects.equals(this.nameAndGuid, archivedBackupFile.nameAndGuid);
  }

  /**
   * Hashes the same fields that equals compares, which keeps equal objects on equal hash codes;
   * changing any field after storing the object in a hash-based set or map changes its hash.
   */
  @Override
  public int hashCode() {
    // Objects.hash feeds the fields in order into an array and returns its array hash, so
    // reordering the arguments changes every hash code produced.
    return Objects.hash(guid, ver, backupTime, lastModifiedTime, size, effectiveBackupSize, effectiveSuccessfulObjects, effectiveTotalDirectories, effectiveFailedObjects, effectiveProcessedDirectories, effectiveSkippedObjects, path, originalPath, mountable, originalStorageId, originalDiskId, encryption, config, objectName, sessionId, cloudFeature, format, underlyingStorageType, compressionType, archivedBackup, backupFile, parentArchivedBackupFile, vmDisk, restoresTime, agentBackup, auditEntityName, backupFileSize, nameGuidAndType, nameAndGuid);
  }


  @Override
  public String toString() {

    // Builds a multi-line dump with one line per field, each indented four spaces, between a
    // header line and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ArchivedBackupFile {\n");
    
    // Each value goes through toIndentedString, so nulls print as the text null and nested
    // multi-line output is pushed one level deeper.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    backupTime: ").append(toIndentedString(backupTime)).append("\n");
    sb.append("    lastModifiedTime: ").append(toIndentedString(lastModifiedTime)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    effectiveBackupSize: ").append(toIndentedString(effectiveBackupSize)).append("\n");
    sb.append("    effectiveSuccessfulObjects: ").append(toIndentedString(effectiveSuccessfulObjects)).append("\n");
    sb.append("    effectiveTotalDirectories: ").append(toIndentedString(effectiveTotalDirectories)).append("\n");
    sb.append("    effectiveFailedObjects: ").append(toIndentedString(effectiveFailedObjects)).append("\n");
    sb.append("    effectiveProcessedDirectories: ").append(toIndentedString(effectiveProcessedDirectories)).append("\n");
    sb.append("    effectiveSkippedObjects: ").append(toIndentedString(effectiveSkippedObjects)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    originalPath: ").append(toIndentedString(originalPath)).append("\n");
    sb.append("    mountable: ").append(toIndentedString(mountable)).append("\n");
    sb.append("    originalStorageId: ").append(toIndentedString(originalStorageId)).append("\n");
    sb.append("    originalDiskId: ").append(toIndentedString(originalDiskId)).append("\n");
    sb.append("    encryption: ").append(toIndentedString(encryption)).append("\n");
    sb.append("    config: ").append(toIndentedString(config)).append("\n");
    sb.append("    objectName: ").append(toIndentedString(objectName)).append("\n");
    sb.append("    sessionId: ").append(toIndentedString(sessionId)).append("\n");
    // Enum fields print through their toString, which gives the wire text, the same as the
    // constant name here.
    sb.append("    cloudFeature: ").append(toIndentedString(cloudFeature)).append("\n");
    sb.append("    format: ").append(toIndentedString(format)).append("\n");
    sb.append("    underlyingStorageType: ").append(toIndentedString(underlyingStorageType)).append("\n");
    sb.append("    compressionType: ").append(toIndentedString(compressionType)).append("\n");
    sb.append("    archivedBackup: ").append(toIndentedString(archivedBackup)).append("\n");
    sb.append("    backupFile: ").append(toIndentedString(backupFile)).append("\n");
    // The parent prints its own full block nested inside this one, so a long parent chain produces
    // deeply indented output.
    sb.append("    parentArchivedBackupFile: ").append(toIndentedString(parentArchivedBackupFile)).append("\n");
    sb.append("    vmDisk: ").append(toIndentedString(vmDisk)).append("\n");
    // The list prints through its own toString, for example [2020-01-01T00:00Z, ...] for an
    // ArrayList, indented only where it contains newlines.
    sb.append("    restoresTime: ").append(toIndentedString(restoresTime)).append("\n");
    sb.append("    agentBackup: ").append(toIndentedString(agentBackup)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    backupFileSize: ").append(toIndentedString(backupFileSize)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no trailing newline, so a nested block ends cleanly before the outer
    // append adds its own newline.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the four-letter text null and never throws.
    if (o == null) {
      return "null";
    }
    // Every newline in the value's text gets four spaces after it; for example "class X {\n    a:
    // 1\n}" becomes "class X {\n        a: 1\n    }", so a nested object's lines sit one level
    // under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
