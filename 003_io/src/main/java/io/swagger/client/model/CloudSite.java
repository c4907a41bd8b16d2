/*
 * Holds one cloud site record as a plain data object that Jackson maps to and from JSON. Each
 * field is bound to the JSON key named in its @JsonProperty annotation and starts as null, so a
 * key missing from the input stays null. Every property has three access paths: a chaining method
 * that sets the value and returns this, a getter, and a void setter. List properties also get an
 * add-item method that creates the list on first use. Nested enums convert between Java constants
 * and their wire strings. equals, hashCode and toString all cover the same full set of fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CloudSite
 */

public class CloudSite {
  /**
   * Bound to the JSON key "guid". Like every field below, it starts as null and is only assigned
   * through this class's setters, its chaining methods, or by Jackson during deserialization.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long rather than long, so a record with no "ver" key reads back as null instead of 0.
   * Callers have to tell null apart from a real zero before they unbox the value.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Kept separate from sshPort; nothing in this class checks that both are set together or that
   * the host string is well-formed.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Boxed Integer, so it may be null. No range check is applied here, so any int value, including
   * 0 or a negative number, is stored and serialized as given.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Boxed Long that is null when the key is absent; the class stores whatever number it receives
   * and derives nothing from it.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant passes its wire string explicitly to the constructor. Renaming a constant
     * therefore leaves the JSON unchanged, while editing the string changes what is written and
     * which input fromValue accepts.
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

    /**
     * The exact text used in JSON for this constant; it is set once in the constructor and never
     * reassigned afterwards.
     */
    private String value;

    /**
     * Enum constructors run once per constant when the enum class loads, so value is fixed for the
     * lifetime of the program.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would return "null" for a null value, but the constructor always receives a
      // literal here, so this returns the same text as getValue.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Linear scan over all constants with a case-sensitive exact match: "CLOUD_SITE" finds
      // CLOUD_SITE, but "cloud_site" or " VM" matches nothing.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown text, and null input (since equals(null) is false), both end here, so the type
      // field becomes null rather than raising an error.
      return null;
    }
  }

  /**
   * Holds a TypeEnum constant, or null when the key is absent or its text matched none of the
   * constants in fromValue.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * References to another model type; this class only stores and compares the object and never
   * inspects its contents.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  /**
   * Null and an empty list are different states: null means nothing was set or added, while an
   * empty list was set explicitly. equals treats the two as unequal.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

  @JsonProperty("backups")
  private List<Backup> backups = null;

  /**
   * Three-state Boolean: true, false, or null when the key was absent.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Same pattern as TypeEnum: each constant carries an explicit wire string that matches its
     * name.
     */
    INTERNAL_DB_BACKUP("INTERNAL_DB_BACKUP"),
    
    PELNOVO_GIT_REPOSITORY_BACKUP("PELNOVO_GIT_REPOSITORY_BACKUP"),
    
    MYSQL_MARIADB_DB_BACKUP("MYSQL_MARIADB_DB_BACKUP"),
    
    ORACLE_DB_BACKUP("ORACLE_DB_BACKUP"),
    
    DB2_BACKUP("DB2_BACKUP"),
    
    POSTGRESQL_DB_BACKUP("POSTGRESQL_DB_BACKUP"),
    
    OVIRT_RHV_DB_BACKUP("OVIRT_RHV_DB_BACKUP"),
    
    ETCD_BACKUP("ETCD_BACKUP"),
    
    REAR_BACKUP("REAR_BACKUP"),
    
    MSSQL_DB_BACKUP("MSSQL_DB_BACKUP");

    private String value;

    BuildInTypeEnum(String value) {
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
    public static BuildInTypeEnum fromValue(String input) {
      // Case-sensitive exact match against each constant's value string, in declaration order.
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Any string not listed above, or null, maps to null rather than throwing.
      return null;
    }
  }

  /**
   * Null both when absent and when the incoming text was not a known BuildInTypeEnum value.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * Boxed Double with no range check; a null, negative or NaN value is stored exactly as received.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets specialOperation
   */
  public enum SpecialOperationEnum {
    /**
     * Only one value is accepted here; any other incoming string resolves to null through
     * fromValue.
     */
    DISCARD_METADATA_DATABASES("DISCARD_METADATA_DATABASES");

    private String value;

    SpecialOperationEnum(String value) {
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
    public static SpecialOperationEnum fromValue(String input) {
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unmatched input, including null, yields null, which then becomes the stored
      // specialOperation.
      return null;
    }
  }

  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  @JsonProperty("cloudBackupPolicy")
  private CloudBackupPolicy cloudBackupPolicy = null;

  @JsonProperty("cloudServiceProvider")
  private CloudServiceProvider cloudServiceProvider = null;

  /**
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    /**
     * Only one wire string is recognised; any other input yields null through fromValue below.
     */
    MICROSOFT365("MICROSOFT365");

    private String value;

    CloudServiceProviderTypeEnum(String value) {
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
    public static CloudServiceProviderTypeEnum fromValue(String input) {
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // As with the other enums, a failed match returns null instead of throwing an exception.
      return null;
    }
  }

  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  @JsonProperty("cloudGroup")
  private CloudGroup cloudGroup = null;

  /**
   * Refers to another instance of this same class, so sites can link upward; nothing here keeps
   * parent in step with any children list.
   */
  @JsonProperty("parent")
  private CloudSite parent = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  @JsonProperty("webUrl")
  private String webUrl = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * A list of raw byte arrays, stored and returned without any copying or validation.
   */
  @JsonProperty("metadata")
  private List<byte[]> metadata = null;

  /**
   * Child records of the same type. Adding a child here does not set that child's parent field.
   */
  @JsonProperty("children")
  private List<CloudSite> children = null;

  /**
   * Gets or Sets siteType
   */
  public enum SiteTypeEnum {
    /**
     * Four accepted wire strings, each spelled the same as its constant.
     */
    GROUP("GROUP"),
    
    TEAMS("TEAMS"),
    
    PERSONAL("PERSONAL"),
    
    COMMUNICATION("COMMUNICATION");

    private String value;

    SiteTypeEnum(String value) {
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
    public static SiteTypeEnum fromValue(String input) {
      // Scans the constants in declaration order and returns the first whose value equals the
      // input exactly.
      for (SiteTypeEnum b : SiteTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Input that matches no constant resolves to null.
      return null;
    }
  }

  @JsonProperty("siteType")
  private SiteTypeEnum siteType = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  @JsonProperty("snapshotMgmtPolicy")
  private SnapshotMgmtPolicy snapshotMgmtPolicy = null;

  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  /**
   * This and the following Boolean flags are plain stored values. The class computes none of them
   * from other fields, so each one is whatever was set or deserialized.
   */
  @JsonProperty("cloudType")
  private Boolean cloudType = null;

  @JsonProperty("ostype")
  private Boolean ostype = null;

  @JsonProperty("agentType")
  private Boolean agentType = null;

  @JsonProperty("lastStoredSnapshot")
  private ProtectedEntitySnapshot lastStoredSnapshot = null;

  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  @JsonProperty("bounded")
  private Boolean bounded = null;

  /**
   * Holds whatever list was set or built with the add-item method. Nothing in this class derives
   * it from the backups field.
   */
  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Assigns and returns this so calls can be chained, for example new
   * CloudSite().guid("g").name("n"), which leaves both fields set on the same object.
   */
  public CloudSite guid(String guid) {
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
   * Same assignment as the chaining method but returns nothing; mutation-only code and bean-style
   * tooling use this form.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Chaining form of setVer; null is accepted and clears the value.
   */
  public CloudSite ver(Long ver) {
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

  public CloudSite name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public CloudSite sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

   /**
   * Get sshHost
   * @return sshHost
  **/
  @Schema(description = "")
  public String getSshHost() {
    return sshHost;
  }

  public void setSshHost(String sshHost) {
    this.sshHost = sshHost;
  }

  /**
   * No validation is applied, so the given Integer, null included, is stored as is.
   */
  public CloudSite sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

   /**
   * Get sshPort
   * @return sshPort
  **/
  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  /**
   * Stores the given Long directly; the class derives nothing from it.
   */
  public CloudSite lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
    this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackupSizeForFETB
   * @return lastSuccessfulFullBackupSizeForFETB
  **/
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSizeForFETB() {
    return lastSuccessfulFullBackupSizeForFETB;
  }

  public void setLastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
    this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
  }

  /**
   * Accepts any TypeEnum constant or null; null is written out as the JSON key with a null value
   * only if the serializer is configured to include nulls.
   */
  public CloudSite type(TypeEnum type) {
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

  public CloudSite lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackup
   * @return lastSuccessfulFullBackup
  **/
  @Schema(description = "")
  public Backup getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }

  public void setLastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public CloudSite lastRestoreJob(RestoreJob lastRestoreJob) {
    this.lastRestoreJob = lastRestoreJob;
    return this;
  }

   /**
   * Get lastRestoreJob
   * @return lastRestoreJob
  **/
  @Schema(description = "")
  public RestoreJob getLastRestoreJob() {
    return lastRestoreJob;
  }

  public void setLastRestoreJob(RestoreJob lastRestoreJob) {
    this.lastRestoreJob = lastRestoreJob;
  }

  public CloudSite lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

   /**
   * Get lastSuccessfulIncBackup
   * @return lastSuccessfulIncBackup
  **/
  @Schema(description = "")
  public Backup getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  /**
   * Stores the caller's list object itself, so later changes the caller makes to that list are
   * visible through this object.
   */
  public CloudSite lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Lazily creates a mutable ArrayList on the first add, so items can be appended without setting
   * a list first.
   */
  public CloudSite addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<>();
    }
    // If a list was set earlier through the setter or the chaining method, the item is appended to
    // that same caller-supplied list. An unmodifiable list such as one from List.of would throw
    // UnsupportedOperationException here.
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the stored list itself, not a copy, so a caller that edits the returned list changes
    // this object's state and its hashCode.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public CloudSite backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Same lazy creation as the other add-item methods: the first call turns a null backups field
   * into a new ArrayList.
   */
  public CloudSite addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<>();
    }
    // Duplicates are allowed; adding the same Backup twice stores it twice, because the backing
    // store is a List.
    this.backups.add(backupsItem);
    return this;
  }

   /**
   * Get backups
   * @return backups
  **/
  @Schema(description = "")
  public List<Backup> getBackups() {
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public CloudSite warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns a boxed Boolean that may be null, so using it directly in an if statement or
    // assigning it to a boolean throws NullPointerException when the key was absent.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public CloudSite buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

   /**
   * Get buildInType
   * @return buildInType
  **/
  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() {
    return buildInType;
  }

  public void setBuildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
  }

  public CloudSite credential(Credential credential) {
    this.credential = credential;
    return this;
  }

   /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")
  public Credential getCredential() {
    return credential;
  }

  public void setCredential(Credential credential) {
    this.credential = credential;
  }

  /**
   * Stores the Double as given, with no clamping or rounding.
   */
  public CloudSite averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

   /**
   * Get averageProgress
   * @return averageProgress
  **/
  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public CloudSite lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // May return null; compare with Boolean.TRUE.equals(...) to treat null as false.
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  public CloudSite specialOperation(SpecialOperationEnum specialOperation) {
    this.specialOperation = specialOperation;
    return this;
  }

   /**
   * Get specialOperation
   * @return specialOperation
  **/
  @Schema(description = "")
  public SpecialOperationEnum getSpecialOperation() {
    return specialOperation;
  }

  public void setSpecialOperation(SpecialOperationEnum specialOperation) {
    this.specialOperation = specialOperation;
  }

  public CloudSite cloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
    this.cloudBackupPolicy = cloudBackupPolicy;
    return this;
  }

   /**
   * Get cloudBackupPolicy
   * @return cloudBackupPolicy
  **/
  @Schema(description = "")
  public CloudBackupPolicy getCloudBackupPolicy() {
    return cloudBackupPolicy;
  }

  public void setCloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
    this.cloudBackupPolicy = cloudBackupPolicy;
  }

  public CloudSite cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

   /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public CloudServiceProvider getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  public CloudSite cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }

   /**
   * Get cloudServiceProviderType
   * @return cloudServiceProviderType
  **/
  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
    return cloudServiceProviderType;
  }

  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }

  public CloudSite cloudGroup(CloudGroup cloudGroup) {
    this.cloudGroup = cloudGroup;
    return this;
  }

   /**
   * Get cloudGroup
   * @return cloudGroup
  **/
  @Schema(description = "")
  public CloudGroup getCloudGroup() {
    return cloudGroup;
  }

  public void setCloudGroup(CloudGroup cloudGroup) {
    this.cloudGroup = cloudGroup;
  }

  /**
   * Sets only this object's parent reference; the parent's children list is not updated.
   */
  public CloudSite parent(CloudSite parent) {
    this.parent = parent;
    return this;
  }

   /**
   * Get parent
   * @return parent
  **/
  @Schema(description = "")
  public CloudSite getParent() {
    return parent;
  }

  public void setParent(CloudSite parent) {
    this.parent = parent;
  }

  public CloudSite externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

   /**
   * Get externalSourceId
   * @return externalSourceId
  **/
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  public CloudSite beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

   /**
   * Get beingDeleted
   * @return beingDeleted
  **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    // Returns null, not false, when beingDeleted was never set.
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public CloudSite webUrl(String webUrl) {
    this.webUrl = webUrl;
    return this;
  }

   /**
   * Get webUrl
   * @return webUrl
  **/
  @Schema(description = "")
  public String getWebUrl() {
    return webUrl;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }

  public CloudSite present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Boxed Boolean; null means the value was never set, which is not the same as false.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  /**
   * Keeps a reference to the caller's list; the byte arrays inside it are shared, not copied.
   */
  public CloudSite metadata(List<byte[]> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Creates the list on first use; the array is stored by reference, so later writes to it by the
   * caller show through this object.
   */
  public CloudSite addMetadataItem(byte[] metadataItem) {
    if (this.metadata == null) {
      this.metadata = new ArrayList<>();
    }
    this.metadata.add(metadataItem);
    return this;
  }

   /**
   * Get metadata
   * @return metadata
  **/
  @Schema(description = "")
  public List<byte[]> getMetadata() {
    return metadata;
  }

  public void setMetadata(List<byte[]> metadata) {
    this.metadata = metadata;
  }

  /**
   * Replaces the whole children list; the previous list, if any, is simply dropped.
   */
  public CloudSite children(List<CloudSite> children) {
    this.children = children;
    return this;
  }

  /**
   * Only appends to children after lazily creating the list. To keep both directions linked, a
   * caller must also call parent on the child.
   */
  public CloudSite addChildrenItem(CloudSite childrenItem) {
    if (this.children == null) {
      this.children = new ArrayList<>();
    }
    this.children.add(childrenItem);
    return this;
  }

   /**
   * Get children
   * @return children
  **/
  @Schema(description = "")
  public List<CloudSite> getChildren() {
    return children;
  }

  public void setChildren(List<CloudSite> children) {
    this.children = children;
  }

  /**
   * Stores the enum constant; deserialization passes through SiteTypeEnum.fromValue first, so an
   * unrecognised string arrives here as null.
   */
  public CloudSite siteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
    return this;
  }

   /**
   * Get siteType
   * @return siteType
  **/
  @Schema(description = "")
  public SiteTypeEnum getSiteType() {
    return siteType;
  }

  public void setSiteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
  }

  public CloudSite nodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NodeConfig getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  public CloudSite auditEntityName(String auditEntityName) {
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

  public CloudSite backupPolicy(BackupPolicy backupPolicy) {
    this.backupPolicy = backupPolicy;
    return this;
  }

   /**
   * Get backupPolicy
   * @return backupPolicy
  **/
  @Schema(description = "")
  public BackupPolicy getBackupPolicy() {
    return backupPolicy;
  }

  public void setBackupPolicy(BackupPolicy backupPolicy) {
    this.backupPolicy = backupPolicy;
  }

  public CloudSite systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
    this.systemNotificationProvider = systemNotificationProvider;
    return this;
  }

   /**
   * Get systemNotificationProvider
   * @return systemNotificationProvider
  **/
  @Schema(description = "")
  public SystemNotificationProvider getSystemNotificationProvider() {
    return systemNotificationProvider;
  }

  public void setSystemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
    this.systemNotificationProvider = systemNotificationProvider;
  }

  public CloudSite nameGuidAndType(NameGuidAndType nameGuidAndType) {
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
   * This field is stored separately from lastSuccessfulFullBackup and lastSuccessfulIncBackup; no
   * code here keeps the three consistent with each other.
   */
  public CloudSite lastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
    return this;
  }

   /**
   * Get lastSuccessfulBackup
   * @return lastSuccessfulBackup
  **/
  @Schema(description = "")
  public Backup getLastSuccessfulBackup() {
    return lastSuccessfulBackup;
  }

  public void setLastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
  }

  public CloudSite snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

   /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public CloudSite storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
    return this;
  }

   /**
   * Get storageProviderIfPresent
   * @return storageProviderIfPresent
  **/
  @Schema(description = "")
  public StorageProvider getStorageProviderIfPresent() {
    return storageProviderIfPresent;
  }

  public void setStorageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
  }

  public CloudSite cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

   /**
   * Get cloudType
   * @return cloudType
  **/
  @Schema(description = "")
  public Boolean isCloudType() {
    // Returns the stored Boolean as is, possibly null.
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  public CloudSite ostype(Boolean ostype) {
    this.ostype = ostype;
    return this;
  }

   /**
   * Get ostype
   * @return ostype
  **/
  @Schema(description = "")
  public Boolean isOstype() {
    return ostype;
  }

  public void setOstype(Boolean ostype) {
    this.ostype = ostype;
  }

  public CloudSite agentType(Boolean agentType) {
    this.agentType = agentType;
    return this;
  }

   /**
   * Get agentType
   * @return agentType
  **/
  @Schema(description = "")
  public Boolean isAgentType() {
    return agentType;
  }

  public void setAgentType(Boolean agentType) {
    this.agentType = agentType;
  }

  public CloudSite lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
    return this;
  }

   /**
   * Get lastStoredSnapshot
   * @return lastStoredSnapshot
  **/
  @Schema(description = "")
  public ProtectedEntitySnapshot getLastStoredSnapshot() {
    return lastStoredSnapshot;
  }

  public void setLastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
  }

  /**
   * Assigns the caller's list directly, without copying it.
   */
  public CloudSite lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Starts a new ArrayList the first time an item is added while the field is still null.
   */
  public CloudSite addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
    if (this.lastStoredSnapshots == null) {
      this.lastStoredSnapshots = new ArrayList<>();
    }
    // Appends even if an equal snapshot is already present; no de-duplication is done.
    this.lastStoredSnapshots.add(lastStoredSnapshotsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshots
   * @return lastStoredSnapshots
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshot> getLastStoredSnapshots() {
    return lastStoredSnapshots;
  }

  public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
  }

  public CloudSite typeDeletable(Boolean typeDeletable) {
    this.typeDeletable = typeDeletable;
    return this;
  }

   /**
   * Get typeDeletable
   * @return typeDeletable
  **/
  @Schema(description = "")
  public Boolean isTypeDeletable() {
    return typeDeletable;
  }

  public void setTypeDeletable(Boolean typeDeletable) {
    this.typeDeletable = typeDeletable;
  }

  public CloudSite bounded(Boolean bounded) {
    this.bounded = bounded;
    return this;
  }

   /**
   * Get bounded
   * @return bounded
  **/
  @Schema(description = "")
  public Boolean isBounded() {
    return bounded;
  }

  public void setBounded(Boolean bounded) {
    this.bounded = bounded;
  }

  /**
   * Assigns the caller's list directly; it is not rebuilt from the backups field.
   */
  public CloudSite backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Lazily creates the list when it is null and then appends; a null item is accepted and stored.
   */
  public CloudSite addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
    if (this.backupDestinationsByBackups == null) {
      this.backupDestinationsByBackups = new ArrayList<>();
    }
    this.backupDestinationsByBackups.add(backupDestinationsByBackupsItem);
    return this;
  }

   /**
   * Get backupDestinationsByBackups
   * @return backupDestinationsByBackups
  **/
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinationsByBackups() {
    return backupDestinationsByBackups;
  }

  public void setBackupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
  }

  /**
   * Stored independently of guid and name; setting those fields does not update this one, or the
   * reverse.
   */
  public CloudSite nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Value equality over every field, so two separately built objects with identical contents
   * compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object is always equal to itself, without comparing any fields.
    if (this == o) {
      return true;
    }
    // getClass comparison instead of instanceof, so an instance of a subclass never equals a plain
    // CloudSite, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudSite cloudSite = (CloudSite) o;
    // Objects.equals is null-safe: two null fields count as equal, and null against a non-null
    // value is unequal. Nested model objects and lists are compared through their own equals
    // methods.
    return Objects.equals(this.guid, cloudSite.guid) &&
        Objects.equals(this.ver, cloudSite.ver) &&
        Objects.equals(this.name, cloudSite.name) &&
        Objects.equals(this.sshHost, cloudSite.sshHost) &&
        Objects.equals(this.sshPort, cloudSite.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, cloudSite.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, cloudSite.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudSite.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, cloudSite.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudSite.lastSuccessfulIncBackup) &&
        Objects.equals(this.lastStoredSnapshotAssignments, cloudSite.lastStoredSnapshotAssignments) &&
        Objects.equals(this.backups, cloudSite.backups) &&
        Objects.equals(this.warningsPresent, cloudSite.warningsPresent) &&
        Objects.equals(this.buildInType, cloudSite.buildInType) &&
        Objects.equals(this.credential, cloudSite.credential) &&
        Objects.equals(this.averageProgress, cloudSite.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudSite.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, cloudSite.specialOperation) &&
        Objects.equals(this.cloudBackupPolicy, cloudSite.cloudBackupPolicy) &&
        Objects.equals(this.cloudServiceProvider, cloudSite.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudSite.cloudServiceProviderType) &&
        Objects.equals(this.cloudGroup, cloudSite.cloudGroup) &&
        Objects.equals(this.parent, cloudSite.parent) &&
        Objects.equals(this.externalSourceId, cloudSite.externalSourceId) &&
        Objects.equals(this.beingDeleted, cloudSite.beingDeleted) &&
        Objects.equals(this.webUrl, cloudSite.webUrl) &&
        Objects.equals(this.present, cloudSite.present) &&
        Objects.equals(this.metadata, cloudSite.metadata) &&
        Objects.equals(this.children, cloudSite.children) &&
        Objects.equals(this.siteType, cloudSite.siteType) &&
        Objects.equals(this.nodeConfig, cloudSite.nodeConfig) &&
        Objects.equals(this.auditEntityName, cloudSite.auditEntityName) &&
        Objects.equals(this.backupPolicy, cloudSite.backupPolicy) &&
        Objects.equals(this.systemNotificationProvider, cloudSite.systemNotificationProvider) &&
        Objects.equals(this.nameGuidAndType, cloudSite.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, cloudSite.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, cloudSite.snapshotMgmtPolicy) &&
        Objects.equals(this.storageProviderIfPresent, cloudSite.storageProviderIfPresent) &&
        Objects.equals(this.cloudType, cloudSite.cloudType) &&
        Objects.equals(this.ostype, cloudSite.ostype) &&
        Objects.equals(this.agentType, cloudSite.agentType) &&
        Objects.equals(this.lastStoredSnapshot, cloudSite.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, cloudSite.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, cloudSite.typeDeletable) &&
        Objects.equals(this.bounded, cloudSite.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, cloudSite.backupDestinationsByBackups) &&
        Objects.equals(this.nameAndGuid, cloudSite.nameAndGuid);
  }

  /**
   * Uses the same fields as equals, which keeps the rule that equal objects have equal hash codes;
   * any field added to one method must be added to the other.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the fields in the order listed, and null fields hash as 0. Because the
    // value changes whenever any field changes, mutating an object after placing it in a HashSet
    // or using it as a HashMap key leaves it stored under its old hash.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, lastStoredSnapshotAssignments, backups, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, cloudBackupPolicy, cloudServiceProvider, cloudServiceProviderType, cloudGroup, parent, externalSourceId, beingDeleted, webUrl, present, metadata, children, siteType, nodeConfig, auditEntityName, backupPolicy, systemNotificationProvider, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
  }


  /**
   * Builds a multi-line text dump of every field for logging and debugging; it is not the JSON
   * form, which Jackson produces from the annotations instead.
   */
  @Override
  public String toString()  {
    // Lines are appended in the same field order as equals and hashCode, so adding a field means
    // updating all three methods.
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudSite {\n");
    
    // Each field goes through toIndentedString, so a null field prints as the word null and a
    // nested multi-line value lines up under its label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    lastSuccessfulFullBackupSizeForFETB: ").append(toIndentedString(lastSuccessfulFullBackupSizeForFETB)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
    sb.append("    lastRestoreJob: ").append(toIndentedString(lastRestoreJob)).append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
    sb.append("    lastStoredSnapshotAssignments: ").append(toIndentedString(lastStoredSnapshotAssignments)).append("\n");
    sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    specialOperation: ").append(toIndentedString(specialOperation)).append("\n");
    sb.append("    cloudBackupPolicy: ").append(toIndentedString(cloudBackupPolicy)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    cloudGroup: ").append(toIndentedString(cloudGroup)).append("\n");
    // parent is printed through its own toString, so the parent's fields appear nested in this
    // output.
    sb.append("    parent: ").append(toIndentedString(parent)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    // The children list is printed using the list's own toString, which calls toString on each
    // child in turn.
    sb.append("    children: ").append(toIndentedString(children)).append("\n");
    sb.append("    siteType: ").append(toIndentedString(siteType)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
    sb.append("    systemNotificationProvider: ").append(toIndentedString(systemNotificationProvider)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    lastSuccessfulBackup: ").append(toIndentedString(lastSuccessfulBackup)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    storageProviderIfPresent: ").append(toIndentedString(storageProviderIfPresent)).append("\n");
    sb.append("    cloudType: ").append(toIndentedString(cloudType)).append("\n");
    sb.append("    ostype: ").append(toIndentedString(ostype)).append("\n");
    sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
    sb.append("    lastStoredSnapshot: ").append(toIndentedString(lastStoredSnapshot)).append("\n");
    sb.append("    lastStoredSnapshots: ").append(toIndentedString(lastStoredSnapshots)).append("\n");
    sb.append("    typeDeletable: ").append(toIndentedString(typeDeletable)).append("\n");
    sb.append("    bounded: ").append(toIndentedString(bounded)).append("\n");
    sb.append("    backupDestinationsByBackups: ").append(toIndentedString(backupDestinationsByBackups)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace is added without a trailing newline, so the result ends with "}".
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the text "null" for a missing value instead of throwing, which lets toString print
    // unset fields.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example "a\nb" becomes "a\n    b", so
    // a nested object's inner lines sit one level deeper than the label that introduces them.
    return o.toString().replace("\n", "\n    ");
  }
}
