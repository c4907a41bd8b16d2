/*
 * Holds one group record as a mutable bean that Jackson maps to and from JSON. Each field is keyed
 * by its @JsonProperty name and stays null until it is set. Four nested enums each carry a string
 * equal to their constant name: @JsonValue writes that string, and the @JsonCreator factory reads
 * it back, turning unknown strings into null. Callers fill the record through void setters or
 * through same-named fluent methods that return this, and the add...Item methods create a list on
 * first use. equals, hashCode and toString cover all instance fields, with the byte array compared
 * and hashed by content.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * There is no declared constructor, so only the implicit no-argument one exists; Jackson can
 * create an instance with it and then fill the annotated fields. Nothing is validated on the way
 * in, so any mix of nulls and values is a state this class accepts.
 */
public class CloudGroup  {
  
    /**
     * Kept apart from nameAndGuid and nameGuidAndType; no method here keeps these in step, so
     * changing one leaves the others as they were.
     */
    @JsonProperty("guid")
    private String guid = null;
    /**
     * Boxed Long, so a missing JSON key leaves null rather than 0, and equals treats null and 0 as
     * different values.
     */
    @JsonProperty("ver")
    private Long ver = null;
    @JsonProperty("name")
    private String name = null;
    @JsonProperty("sshHost")
    private String sshHost = null;
    /**
     * No range check is made, so any Integer, including negative values or null, is stored as
     * given.
     */
    @JsonProperty("sshPort")
    private Integer sshPort = null;
    /**
     * Stored as given; nothing in this class computes it from lastSuccessfulFullBackup, so the two
     * can disagree.
     */
    @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
    private Long lastSuccessfulFullBackupSizeForFETB = null;

    /**
     * Each constant's string equals its own name, so name() and getValue() return the same text.
     * JSON must carry exactly one of these ten spellings, matched case-sensitively.
     */
    public enum TypeEnum {
        /**
         * String.valueOf on a String literal returns that same string, so each constant just
         * stores its own name as text.
         */
        VM(String.valueOf("VM")), APP(String.valueOf("APP")), STORAGE(String.valueOf("STORAGE")), CLOUD_USER(String.valueOf("CLOUD_USER")), CLOUD_SITE(String.valueOf("CLOUD_SITE")), CLOUD_GROUP(String.valueOf("CLOUD_GROUP")), CLOUD_TEAMS(String.valueOf("CLOUD_TEAMS")), CLOUD(String.valueOf("CLOUD")), OS_AGENT(String.valueOf("OS_AGENT")), OS(String.valueOf("OS"));

        /**
         * Set only by the constructor; nothing in the enum reassigns it, which is what lets
         * getValue and fromValue agree.
         */
        private String value;

        /**
         * Enum constructors are implicitly private, so no values beyond the listed constants can
         * exist.
         */
        TypeEnum(String value) {
            this.value = value;
        }

        @JsonValue
        public String getValue() {
            return value;
        }

        /**
         * Returns the same text as getValue, so logging and string concatenation show the wire
         * form.
         */
        @Override
        public String toString() {
            return String.valueOf(value);
        }

        /**
         * Jackson calls this factory for each JSON string that maps to a TypeEnum. It scans
         * values() in declaration order and returns the first constant whose text equals the input
         * exactly, so "vm" or " VM" match nothing. Unknown input gives null instead of an
         * exception, and so does null input, because equals(null) is false. A misspelled value in
         * the payload therefore leaves the type field empty rather than failing the read.
         */
        @JsonCreator
        public static TypeEnum fromValue(String input) {
            // values() returns a fresh copy of the constants on every call, and the scan is linear
            // over ten entries.
            for (TypeEnum b : TypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Holds null both when the key is absent and when fromValue found no match, so a null here
     * cannot tell those two cases apart.
     */
    @JsonProperty("type")
    private TypeEnum type = null;
    /**
     * This field, lastSuccessfulIncBackup and lastSuccessfulBackup are stored separately; nothing
     * here derives one from another, so each holds only what the sender or caller put in.
     */
    @JsonProperty("lastSuccessfulFullBackup")
    private Backup lastSuccessfulFullBackup = null;
    @JsonProperty("lastRestoreJob")
    private RestoreJob lastRestoreJob = null;
    @JsonProperty("lastSuccessfulIncBackup")
    private Backup lastSuccessfulIncBackup = null;
    /**
     * Boxed Boolean with three states, true, false and null; unboxing a null in a condition throws
     * NullPointerException.
     */
    @JsonProperty("warningsPresent")
    private Boolean warningsPresent = null;

    /**
     * Uses the same string-mapping scheme as TypeEnum, with ten constants whose text matches their
     * names.
     */
    public enum BuildInTypeEnum {
        INTERNAL_DB_BACKUP(String.valueOf("INTERNAL_DB_BACKUP")), PELNOVO_GIT_REPOSITORY_BACKUP(String.valueOf("PELNOVO_GIT_REPOSITORY_BACKUP")), MYSQL_MARIADB_DB_BACKUP(String.valueOf("MYSQL_MARIADB_DB_BACKUP")), ORACLE_DB_BACKUP(String.valueOf("ORACLE_DB_BACKUP")), DB2_BACKUP(String.valueOf("DB2_BACKUP")), POSTGRESQL_DB_BACKUP(String.valueOf("POSTGRESQL_DB_BACKUP")), OVIRT_RHV_DB_BACKUP(String.valueOf("OVIRT_RHV_DB_BACKUP")), ETCD_BACKUP(String.valueOf("ETCD_BACKUP")), REAR_BACKUP(String.valueOf("REAR_BACKUP")), MSSQL_DB_BACKUP(String.valueOf("MSSQL_DB_BACKUP"));

        private String value;

        BuildInTypeEnum (String value) {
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
         * Adding a constant to the list above is enough for it to be both read and written. A
         * string the sender uses that is not listed comes back as null rather than failing the
         * whole read, exactly as in TypeEnum.fromValue.
         */
        @JsonCreator
        public static BuildInTypeEnum fromValue(String input) {
            for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
                if (b.value.equals(input)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null when absent or when the JSON string matched no BuildInTypeEnum constant.
     */
    @JsonProperty("buildInType")
    private BuildInTypeEnum buildInType = null;
    @JsonProperty("credential")
    private Credential credential = null;
    /**
     * No range is enforced, so any Double, NaN included, is stored. Objects.equals delegates to
     * Double.equals, under which NaN equals NaN and 0.0 differs from -0.0.
     */
    @JsonProperty("averageProgress")
    private Double averageProgress = null;
    @JsonProperty("lastChainMarkedForDeletion")
    private Boolean lastChainMarkedForDeletion = null;

    /**
     * Has a single constant, so fromValue returns either that constant or null.
     */
    public enum SpecialOperationEnum {
        DISCARD_METADATA_DATABASES(String.valueOf("DISCARD_METADATA_DATABASES"));

        private String value;

        SpecialOperationEnum (String value) {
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
            return null;
        }
    }

    /**
     * Null unless the JSON string matches the one SpecialOperationEnum constant exactly.
     */
    @JsonProperty("specialOperation")
    private SpecialOperationEnum specialOperation = null;
    @JsonProperty("cloudBackupPolicy")
    private CloudBackupPolicy cloudBackupPolicy = null;
    @JsonProperty("cloudServiceProvider")
    private CloudServiceProvider cloudServiceProvider = null;
    /**
     * List fields start as null rather than empty, so callers must check for null before
     * iterating; addCloudSiteItem creates the list when needed.
     */
    @JsonProperty("cloudSite")
    private List<CloudSite> cloudSite = null;
    @JsonProperty("users")
    private List<CloudUser> users = null;

    /**
     * Like SpecialOperationEnum, this has one constant, and fromValue maps every other string to
     * null.
     */
    public enum CloudServiceProviderTypeEnum {
        MICROSOFT365(String.valueOf("MICROSOFT365"));

        private String value;

        CloudServiceProviderTypeEnum (String value) {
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
            return null;
        }
    }

    /**
     * Stored independently of cloudServiceProvider; neither field is derived from the other.
     */
    @JsonProperty("cloudServiceProviderType")
    private CloudServiceProviderTypeEnum cloudServiceProviderType = null;
    @JsonProperty("externalSourceId")
    private String externalSourceId = null;
    @JsonProperty("beingDeleted")
    private Boolean beingDeleted = null;
    @JsonProperty("teamsGroup")
    private Boolean teamsGroup = null;
    @JsonProperty("present")
    private Boolean present = null;
    /**
     * The array is stored and returned by reference in both directions. Writing into the array
     * from getMetadata changes this object, and later changes to an array passed in also show up
     * here. Its content, not its identity, decides equals and hashCode.
     */
    @JsonProperty("metadata")
    private byte[] metadata = null;
    @JsonProperty("nodeConfig")
    private NodeConfig nodeConfig = null;
    @JsonProperty("auditEntityName")
    private String auditEntityName = null;
    @JsonProperty("backupPolicy")
    private BackupPolicy backupPolicy = null;
    @JsonProperty("systemNotificationProvider")
    private SystemNotificationProvider systemNotificationProvider = null;
    /**
     * Same type as snapshotMgmtPolicy but a separate field under its own JSON key; setting one
     * does not touch the other.
     */
    @JsonProperty("snapshotPolicy")
    private SnapshotMgmtPolicy snapshotPolicy = null;
    /**
     * Held separately from name, guid and type; no method copies values between them.
     */
    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;
    @JsonProperty("lastSuccessfulBackup")
    private Backup lastSuccessfulBackup = null;
    @JsonProperty("snapshotMgmtPolicy")
    private SnapshotMgmtPolicy snapshotMgmtPolicy = null;
    @JsonProperty("storageProviderIfPresent")
    private StorageProvider storageProviderIfPresent = null;
    /**
     * This flag, ostype and agentType are stored values, not computed from type, so a caller can
     * set them to contradict it.
     */
    @JsonProperty("cloudType")
    private Boolean cloudType = null;
    @JsonProperty("ostype")
    private Boolean ostype = null;
    @JsonProperty("agentType")
    private Boolean agentType = null;
    @JsonProperty("lastStoredSnapshot")
    private ProtectedEntitySnapshot lastStoredSnapshot = null;
    /**
     * Independent of lastStoredSnapshot; adding to this list does not update the single snapshot
     * field.
     */
    @JsonProperty("lastStoredSnapshots")
    private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;
    @JsonProperty("typeDeletable")
    private Boolean typeDeletable = null;
    @JsonProperty("bounded")
    private Boolean bounded = null;
    @JsonProperty("backupDestinationsByBackups")
    private List<BackupDestination> backupDestinationsByBackups = null;
    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;
  
  /**
   * Fluent form of setGuid: it assigns the value and returns this so that fields can be set in one
   * chain, such as new CloudGroup().guid(g).name(n).
   */
  public CloudGroup guid(String guid) {
    this.guid = guid;
    return this;
  }

  
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }
  /**
   * Bean-style setter with the same effect as guid(...) but no return value; both forms write the
   * same field, so they can be mixed freely.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  
  /**
   * Accepts null, which clears the version; no ordering or increment is enforced here.
   */
  public CloudGroup ver(Long ver) {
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

  
  public CloudGroup name(String name) {
    this.name = name;
    return this;
  }

  
  @Schema(description = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }

  
  public CloudGroup sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

  
  @Schema(description = "")
  public String getSshHost() {
    return sshHost;
  }
  public void setSshHost(String sshHost) {
    this.sshHost = sshHost;
  }

  
  /**
   * Stores the port without checking that it fits a TCP port range.
   */
  public CloudGroup sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  
  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }
  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  
  public CloudGroup lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
    this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
    return this;
  }

  
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSizeForFETB() {
    return lastSuccessfulFullBackupSizeForFETB;
  }
  public void setLastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
    this.lastSuccessfulFullBackupSizeForFETB = lastSuccessfulFullBackupSizeForFETB;
  }

  
  /**
   * Accepts null, which clears the type; no constant is required.
   */
  public CloudGroup type(TypeEnum type) {
    this.type = type;
    return this;
  }

  
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }
  public void setType(TypeEnum type) {
    this.type = type;
  }

  
  public CloudGroup lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

  
  @Schema(description = "")
  public Backup getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }
  public void setLastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  
  public CloudGroup lastRestoreJob(RestoreJob lastRestoreJob) {
    this.lastRestoreJob = lastRestoreJob;
    return this;
  }

  
  @Schema(description = "")
  public RestoreJob getLastRestoreJob() {
    return lastRestoreJob;
  }
  public void setLastRestoreJob(RestoreJob lastRestoreJob) {
    this.lastRestoreJob = lastRestoreJob;
  }

  
  public CloudGroup lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

  
  @Schema(description = "")
  public Backup getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }
  public void setLastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  
  public CloudGroup warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }
  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  
  public CloudGroup buildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
    return this;
  }

  
  @Schema(description = "")
  public BuildInTypeEnum getBuildInType() {
    return buildInType;
  }
  public void setBuildInType(BuildInTypeEnum buildInType) {
    this.buildInType = buildInType;
  }

  
  public CloudGroup credential(Credential credential) {
    this.credential = credential;
    return this;
  }

  
  @Schema(description = "")
  public Credential getCredential() {
    return credential;
  }
  public void setCredential(Credential credential) {
    this.credential = credential;
  }

  
  /**
   * Stores the value without clamping, so values outside any expected progress range pass through
   * unchanged.
   */
  public CloudGroup averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

  
  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }
  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  
  public CloudGroup lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

  
  /**
   * Returns null when unset; Boolean.TRUE.equals(...) treats that null as false without unboxing.
   */
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    return lastChainMarkedForDeletion;
  }
  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  
  public CloudGroup specialOperation(SpecialOperationEnum specialOperation) {
    this.specialOperation = specialOperation;
    return this;
  }

  
  @Schema(description = "")
  public SpecialOperationEnum getSpecialOperation() {
    return specialOperation;
  }
  public void setSpecialOperation(SpecialOperationEnum specialOperation) {
    this.specialOperation = specialOperation;
  }

  
  public CloudGroup cloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
    this.cloudBackupPolicy = cloudBackupPolicy;
    return this;
  }

  
  @Schema(description = "")
  public CloudBackupPolicy getCloudBackupPolicy() {
    return cloudBackupPolicy;
  }
  public void setCloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
    this.cloudBackupPolicy = cloudBackupPolicy;
  }

  
  public CloudGroup cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

  
  @Schema(description = "")
  public CloudServiceProvider getCloudServiceProvider() {
    return cloudServiceProvider;
  }
  public void setCloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  
  /**
   * Stores the caller's list itself rather than a copy. Later changes to that list show up here,
   * and addCloudSiteItem will add into it.
   */
  public CloudGroup cloudSite(List<CloudSite> cloudSite) {
    this.cloudSite = cloudSite;
    return this;
  }

  /**
   * Creates an ArrayList on first use so that callers need not initialise the field, and after
   * that appends to whatever list is held. If that list came from cloudSite(...) or
   * setCloudSite(...) and is fixed-size or unmodifiable, such as one from List.of or
   * Arrays.asList, add throws UnsupportedOperationException. Null items and duplicates are
   * appended as given.
   */
  public CloudGroup addCloudSiteItem(CloudSite cloudSiteItem) {
    // This null check is what makes the first add work; without it, add on the initial null field
    // would throw NullPointerException.
    if (this.cloudSite == null) {
      this.cloudSite = new ArrayList<CloudSite>();
    }
    this.cloudSite.add(cloudSiteItem);
    return this;
  }

  
  /**
   * Returns the live list, or null if nothing was set or added. Mutating it changes this object,
   * including its equals and hashCode results.
   */
  @Schema(description = "")
  public List<CloudSite> getCloudSite() {
    return cloudSite;
  }
  public void setCloudSite(List<CloudSite> cloudSite) {
    this.cloudSite = cloudSite;
  }

  
  public CloudGroup users(List<CloudUser> users) {
    this.users = users;
    return this;
  }

  /**
   * Follows the same lazy-creation rule as addCloudSiteItem: a new ArrayList when users is null,
   * otherwise an append to the held list, whatever its kind.
   */
  public CloudGroup addUsersItem(CloudUser usersItem) {
    if (this.users == null) {
      this.users = new ArrayList<CloudUser>();
    }
    this.users.add(usersItem);
    return this;
  }

  
  @Schema(description = "")
  public List<CloudUser> getUsers() {
    return users;
  }
  /**
   * Passing null discards the current list; a later addUsersItem then starts a fresh one.
   */
  public void setUsers(List<CloudUser> users) {
    this.users = users;
  }

  
  public CloudGroup cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }

  
  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
    return cloudServiceProviderType;
  }
  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }

  
  public CloudGroup externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

  
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }
  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  
  public CloudGroup beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

  
  /**
   * Returns null when unset; Boolean.TRUE.equals(...) reads null as false without risking an
   * unboxing exception.
   */
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    return beingDeleted;
  }
  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  
  public CloudGroup teamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isTeamsGroup() {
    return teamsGroup;
  }
  public void setTeamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
  }

  
  public CloudGroup present(Boolean present) {
    this.present = present;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }
  public void setPresent(Boolean present) {
    this.present = present;
  }

  
  /**
   * Keeps the given array reference rather than a copy, the same as setMetadata.
   */
  public CloudGroup metadata(byte[] metadata) {
    this.metadata = metadata;
    return this;
  }

  
  /**
   * Hands out the internal array itself, so writes into the returned array change this object's
   * content.
   */
  @Schema(description = "")
  public byte[] getMetadata() {
    return metadata;
  }
  public void setMetadata(byte[] metadata) {
    this.metadata = metadata;
  }

  
  public CloudGroup nodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  
  @Schema(description = "")
  public NodeConfig getNodeConfig() {
    return nodeConfig;
  }
  public void setNodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  
  public CloudGroup auditEntityName(String auditEntityName) {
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

  
  public CloudGroup backupPolicy(BackupPolicy backupPolicy) {
    this.backupPolicy = backupPolicy;
    return this;
  }

  
  @Schema(description = "")
  public BackupPolicy getBackupPolicy() {
    return backupPolicy;
  }
  public void setBackupPolicy(BackupPolicy backupPolicy) {
    this.backupPolicy = backupPolicy;
  }

  
  public CloudGroup systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
    this.systemNotificationProvider = systemNotificationProvider;
    return this;
  }

  
  @Schema(description = "")
  public SystemNotificationProvider getSystemNotificationProvider() {
    return systemNotificationProvider;
  }
  public void setSystemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
    this.systemNotificationProvider = systemNotificationProvider;
  }

  
  public CloudGroup snapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotPolicy() {
    return snapshotPolicy;
  }
  public void setSnapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  
  public CloudGroup nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  
  public CloudGroup lastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
    return this;
  }

  
  @Schema(description = "")
  public Backup getLastSuccessfulBackup() {
    return lastSuccessfulBackup;
  }
  public void setLastSuccessfulBackup(Backup lastSuccessfulBackup) {
    this.lastSuccessfulBackup = lastSuccessfulBackup;
  }

  
  public CloudGroup snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

  
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }
  public void setSnapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  
  public CloudGroup storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
    return this;
  }

  
  @Schema(description = "")
  public StorageProvider getStorageProviderIfPresent() {
    return storageProviderIfPresent;
  }
  public void setStorageProviderIfPresent(StorageProvider storageProviderIfPresent) {
    this.storageProviderIfPresent = storageProviderIfPresent;
  }

  
  public CloudGroup cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isCloudType() {
    return cloudType;
  }
  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  
  public CloudGroup ostype(Boolean ostype) {
    this.ostype = ostype;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isOstype() {
    return ostype;
  }
  public void setOstype(Boolean ostype) {
    this.ostype = ostype;
  }

  
  public CloudGroup agentType(Boolean agentType) {
    this.agentType = agentType;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isAgentType() {
    return agentType;
  }
  public void setAgentType(Boolean agentType) {
    this.agentType = agentType;
  }

  
  public CloudGroup lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
    return this;
  }

  
  @Schema(description = "")
  public ProtectedEntitySnapshot getLastStoredSnapshot() {
    return lastStoredSnapshot;
  }
  public void setLastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
    this.lastStoredSnapshot = lastStoredSnapshot;
  }

  
  public CloudGroup lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Appends to lastStoredSnapshots only, leaving lastStoredSnapshot unchanged, so the single field
   * and the list can disagree. A new ArrayList is created when the list is null.
   */
  public CloudGroup addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
    if (this.lastStoredSnapshots == null) {
      this.lastStoredSnapshots = new ArrayList<ProtectedEntitySnapshot>();
    }
    this.lastStoredSnapshots.add(lastStoredSnapshotsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<ProtectedEntitySnapshot> getLastStoredSnapshots() {
    return lastStoredSnapshots;
  }
  public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
  }

  
  public CloudGroup typeDeletable(Boolean typeDeletable) {
    this.typeDeletable = typeDeletable;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isTypeDeletable() {
    return typeDeletable;
  }
  public void setTypeDeletable(Boolean typeDeletable) {
    this.typeDeletable = typeDeletable;
  }

  
  public CloudGroup bounded(Boolean bounded) {
    this.bounded = bounded;
    return this;
  }

  
  @Schema(description = "")
  public Boolean isBounded() {
    return bounded;
  }
  public void setBounded(Boolean bounded) {
    this.bounded = bounded;
  }

  
  public CloudGroup backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Creates the list on first use and otherwise appends to the held list; an unmodifiable list
   * supplied earlier makes this throw.
   */
  public CloudGroup addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
    if (this.backupDestinationsByBackups == null) {
      this.backupDestinationsByBackups = new ArrayList<BackupDestination>();
    }
    this.backupDestinationsByBackups.add(backupDestinationsByBackupsItem);
    return this;
  }

  
  @Schema(description = "")
  public List<BackupDestination> getBackupDestinationsByBackups() {
    return backupDestinationsByBackups;
  }
  public void setBackupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
  }

  
  public CloudGroup nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Uses getClass rather than instanceof, so a subclass instance never equals a CloudGroup, even
   * with identical fields, which keeps the relation symmetric.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same-reference shortcut skips comparing every field.
    if (this == o) {
      return true;
    }
    // Rules out null and any other runtime class before the cast below, so that cast cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudGroup cloudGroup = (CloudGroup) o;
    // Compares every field with Objects.equals, which treats two nulls as equal, and stops at the
    // first difference. Lists compare element by element in order, so [a, b] and [b, a] differ.
    // metadata uses Arrays.equals so that two arrays with the same bytes match, since an array's
    // own equals compares identity.
    return Objects.equals(this.guid, cloudGroup.guid) &&
        Objects.equals(this.ver, cloudGroup.ver) &&
        Objects.equals(this.name, cloudGroup.name) &&
        Objects.equals(this.sshHost, cloudGroup.sshHost) &&
        Objects.equals(this.sshPort, cloudGroup.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, cloudGroup.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, cloudGroup.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudGroup.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, cloudGroup.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudGroup.lastSuccessfulIncBackup) &&
        Objects.equals(this.warningsPresent, cloudGroup.warningsPresent) &&
        Objects.equals(this.buildInType, cloudGroup.buildInType) &&
        Objects.equals(this.credential, cloudGroup.credential) &&
        Objects.equals(this.averageProgress, cloudGroup.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudGroup.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, cloudGroup.specialOperation) &&
        Objects.equals(this.cloudBackupPolicy, cloudGroup.cloudBackupPolicy) &&
        Objects.equals(this.cloudServiceProvider, cloudGroup.cloudServiceProvider) &&
        Objects.equals(this.cloudSite, cloudGroup.cloudSite) &&
        Objects.equals(this.users, cloudGroup.users) &&
        Objects.equals(this.cloudServiceProviderType, cloudGroup.cloudServiceProviderType) &&
        Objects.equals(this.externalSourceId, cloudGroup.externalSourceId) &&
        Objects.equals(this.beingDeleted, cloudGroup.beingDeleted) &&
        Objects.equals(this.teamsGroup, cloudGroup.teamsGroup) &&
        Objects.equals(this.present, cloudGroup.present) &&
        Arrays.equals(this.metadata, cloudGroup.metadata) &&
        Objects.equals(this.nodeConfig, cloudGroup.nodeConfig) &&
        Objects.equals(this.auditEntityName, cloudGroup.auditEntityName) &&
        Objects.equals(this.backupPolicy, cloudGroup.backupPolicy) &&
        Objects.equals(this.systemNotificationProvider, cloudGroup.systemNotificationProvider) &&
        Objects.equals(this.snapshotPolicy, cloudGroup.snapshotPolicy) &&
        Objects.equals(this.nameGuidAndType, cloudGroup.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, cloudGroup.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, cloudGroup.snapshotMgmtPolicy) &&
        Objects.equals(this.storageProviderIfPresent, cloudGroup.storageProviderIfPresent) &&
        Objects.equals(this.cloudType, cloudGroup.cloudType) &&
        Objects.equals(this.ostype, cloudGroup.ostype) &&
        Objects.equals(this.agentType, cloudGroup.agentType) &&
        Objects.equals(this.lastStoredSnapshot, cloudGroup.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, cloudGroup.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, cloudGroup.typeDeletable) &&
        Objects.equals(this.bounded, cloudGroup.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, cloudGroup.backupDestinationsByBackups) &&
        Objects.equals(this.nameAndGuid, cloudGroup.nameAndGuid);
  }

  /**
   * Hashes the same fields as equals, so equal objects get equal hashes; metadata goes through
   * Arrays.hashCode because an array's own hashCode is identity-based. Every field and list is
   * mutable, so changing one after the object is stored in a HashSet or used as a HashMap key
   * leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash combines the values in argument order, so reordering the arguments changes the
    // result even for the same field values.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, cloudBackupPolicy, cloudServiceProvider, cloudSite, users, cloudServiceProviderType, externalSourceId, beingDeleted, teamsGroup, present, Arrays.hashCode(metadata), nodeConfig, auditEntityName, backupPolicy, systemNotificationProvider, snapshotPolicy, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
  }

  /**
   * Builds one line per field in declaration order, each indented four spaces. Nested values pass
   * through toIndentedString so that their own multi-line output lines up one level deeper.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudGroup {\n");
    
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
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    specialOperation: ").append(toIndentedString(specialOperation)).append("\n");
    sb.append("    cloudBackupPolicy: ").append(toIndentedString(cloudBackupPolicy)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    // A List prints through its own toString, showing each element's toString inside brackets; any
    // newlines in those elements are shifted by toIndentedString too.
    sb.append("    cloudSite: ").append(toIndentedString(cloudSite)).append("\n");
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    teamsGroup: ").append(toIndentedString(teamsGroup)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    // A byte[] has no content-printing toString, so this line shows the array's type and identity
    // hash rather than its bytes; null prints as null.
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
    sb.append("    systemNotificationProvider: ").append(toIndentedString(systemNotificationProvider)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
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
    // The closing brace has no indent of its own; when this output is nested inside another
    // object, toIndentedString there shifts it to line up with the field label.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing a NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // The first line gets no added spaces because the caller has already written the field label
    // before it. For example, "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
