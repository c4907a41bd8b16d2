/*
 * Holds one protected-entity record as it moves to and from JSON. Jackson binds each field to the
 * key named in its @JsonProperty annotation, and every field starts as null, so a key missing from
 * the input stays null. Three nested enums translate between wire strings and constants in both
 * directions through @JsonValue and @JsonCreator. Callers fill an instance through plain setters
 * or through same-named fluent methods that return this, and list fields also get add...Item
 * methods that create the list on first use. equals, hashCode and toString each walk every field
 * in declaration order, so a new field must be added to all three.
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
 * ProtectedEntityObject
 */

public class ProtectedEntityObject {
  /**
   * Every field uses a boxed or reference type, so null can stand for a key that was absent or
   * explicitly null in the JSON; no field in this class has a non-null default.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Kept as Long rather than long, so an unset value stays null instead of becoming 0, and equals
   * can tell the two apart.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Stored exactly as given; no format check happens here, so any string, including an empty one,
   * round-trips unchanged.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * No range check is applied, so any Integer value, null included, is kept as set and written
   * back out as is.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * The JSON key matches the field name letter for letter, trailing capitals included; because the
   * annotation fixes the key, renaming the Java field would not change the wire name.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Serialization writes the string passed to the constructor, through getValue, rather than
     * name(); each string here happens to equal its constant name, but the string is what appears
     * in JSON.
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
     * Set once by the constructor and read by getValue, toString and fromValue.
     */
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
      // String.valueOf turns a null value into the text "null" instead of throwing; every constant
      // here passes a non-null string.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached for any unmatched text, and for null because equals(null) is false; the result is
      // null rather than an exception.
      return null;
    }
  }
  /**
   * Read and written through TypeEnum.fromValue and TypeEnum.getValue, so the JSON holds the plain
   * string such as "OS_AGENT".
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  /**
   * Starts as null, not as an empty list; addLastStoredSnapshotAssignmentsItem creates an
   * ArrayList on first use, while the fluent and plain setters replace the reference outright.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

  /**
   * Same null-until-first-use rule as the other list fields; addBackupsItem is the only method
   * that creates the list itself.
   */
  @JsonProperty("backups")
  private List<Backup> backups = null;

  @JsonProperty("restoreJobs")
  private List<RestoreJob> restoreJobs = null;

  /**
   * Boolean fields get is-prefixed getters that return the wrapper type; the key still comes from
   * this field annotation, so the JSON name is "warningsPresent" whatever the getter is called.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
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

    /**
     * The only writer of value; constants cannot change their string after the class loads.
     */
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
    public static BuildInTypeEnum fromValue(String text) {
      // Linear scan over the ten constants; unknown, differently cased or null text yields null,
      // just as in TypeEnum.fromValue.
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Resolved through BuildInTypeEnum.fromValue on input, so an unrecognised string leaves this
   * field null.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  @JsonProperty("credential")
  private Credential credential = null;

  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets specialOperation
   */
  public enum SpecialOperationEnum {
    /**
     * The only constant, so fromValue below accepts exactly this one string and returns null for
     * anything else.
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
    public static SpecialOperationEnum fromValue(String text) {
      // Same exact-match scan as the other two enums, here over a single value.
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Set only by the setters or by Jackson through SpecialOperationEnum.fromValue.
   */
  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  /**
   * Typed as Object, so Jackson fills it with a generic structure taken from the JSON, such as a
   * Map for an object or a List for an array, and equals then compares those structures by value.
   */
  @JsonProperty("snapshotMgmtPolicy")
  private Object snapshotMgmtPolicy = null;

  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  /**
   * cloudType, ostype and agentType are stored as separate flags; nothing here derives them from
   * the type enum or keeps them in step with it.
   */
  @JsonProperty("cloudType")
  private Boolean cloudType = null;

  @JsonProperty("ostype")
  private Boolean ostype = null;

  @JsonProperty("agentType")
  private Boolean agentType = null;

  /**
   * Single snapshot held apart from the lastStoredSnapshots list; setting one does not update the
   * other.
   */
  @JsonProperty("lastStoredSnapshot")
  private ProtectedEntitySnapshot lastStoredSnapshot = null;

  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  @JsonProperty("bounded")
  private Boolean bounded = null;

  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Also typed as Object, so the same generic-structure rule as snapshotMgmtPolicy applies.
   */
  @JsonProperty("snapshotPolicy")
  private Object snapshotPolicy = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid: assigns and returns this, so calls chain, as in new
   * ProtectedEntityObject().guid("g").ver(1L).name("n").
   */
  public ProtectedEntityObject guid(String guid) {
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

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ProtectedEntityObject ver(Long ver) {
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

  public ProtectedEntityObject name(String name) {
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

  public ProtectedEntityObject sshHost(String sshHost) {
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

  public ProtectedEntityObject sshPort(Integer sshPort) {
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

  public ProtectedEntityObject lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Accepts any TypeEnum or null; like every setter here it performs no validation and does not
   * touch related fields.
   */
  public ProtectedEntityObject type(TypeEnum type) {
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

  public ProtectedEntityObject lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public ProtectedEntityObject lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public ProtectedEntityObject lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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
   * Stores the caller's list reference itself, not a copy, so later changes the caller makes to
   * that list show up in this object, in equals and in hashCode.
   */
  public ProtectedEntityObject lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Creates an ArrayList only while the field is still null, then appends; if the field was set to
   * a list that rejects add, such as one from List.of, the call throws
   * UnsupportedOperationException.
   */
  public ProtectedEntityObject addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<>();
    }
    // Duplicates and null items are appended as given; ArrayList keeps insertion order, which
    // equals relies on when it compares two lists.
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the live list, or null when nothing was ever set or added, so callers must
    // null-check before iterating.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public ProtectedEntityObject backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Example: on a fresh object, addBackupsItem(a).addBackupsItem(b) leaves backups as [a, b];
   * after backups(null), the next add starts a new one-element list.
   */
  public ProtectedEntityObject addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<>();
    }
    this.backups.add(backupsItem);
    return this;
  }

   /**
   * Get backups
   * @return backups
  **/
  @Schema(description = "")
  public List<Backup> getBackups() {
    // Hands out the internal list, so adding to or removing from the result changes this object
    // directly.
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public ProtectedEntityObject restoreJobs(List<RestoreJob> restoreJobs) {
    this.restoreJobs = restoreJobs;
    return this;
  }

  /**
   * Same lazy-creation pattern as addBackupsItem, applied to restoreJobs.
   */
  public ProtectedEntityObject addRestoreJobsItem(RestoreJob restoreJobsItem) {
    if (this.restoreJobs == null) {
      this.restoreJobs = new ArrayList<>();
    }
    this.restoreJobs.add(restoreJobsItem);
    return this;
  }

   /**
   * Get restoreJobs
   * @return restoreJobs
  **/
  @Schema(description = "")
  public List<RestoreJob> getRestoreJobs() {
    return restoreJobs;
  }

  public void setRestoreJobs(List<RestoreJob> restoreJobs) {
    this.restoreJobs = restoreJobs;
  }

  public ProtectedEntityObject warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the wrapper, so using it directly as a condition, as in if
    // (obj.isWarningsPresent()), throws NullPointerException while the value is null.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public ProtectedEntityObject buildInType(BuildInTypeEnum buildInType) {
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

  /**
   * Held by reference like every nested object in this class; setting it does not copy the
   * Credential.
   */
  public ProtectedEntityObject credential(Credential credential) {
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
   * Double also admits NaN and infinities besides null; Double.equals compares bit patterns, so
   * two objects both holding NaN here still count as equal in equals.
   */
  public ProtectedEntityObject averageProgress(Double averageProgress) {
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

  public ProtectedEntityObject lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // null, true and false are three distinct states, and equals treats null as different from
    // false.
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  /**
   * Either the single enum constant or null; nothing else can be stored.
   */
  public ProtectedEntityObject specialOperation(SpecialOperationEnum specialOperation) {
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

  public ProtectedEntityObject nodeConfig(NodeConfig nodeConfig) {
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

  public ProtectedEntityObject nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public ProtectedEntityObject lastSuccessfulBackup(Backup lastSuccessfulBackup) {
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

  /**
   * Takes any Object, so a Map, a String or a nested model can be stored, and that value's own
   * equals and hashCode decide how two instances compare.
   */
  public ProtectedEntityObject snapshotMgmtPolicy(Object snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

   /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")
  public Object getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(Object snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public ProtectedEntityObject backupPolicy(BackupPolicy backupPolicy) {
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

  /**
   * Plain reference setter; despite the field name, the value may be null or set regardless of any
   * other field.
   */
  public ProtectedEntityObject storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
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

  public ProtectedEntityObject systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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

  /**
   * Sets the cloudType flag only; type keeps whatever value it already had.
   */
  public ProtectedEntityObject cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

   /**
   * Get cloudType
   * @return cloudType
  **/
  @Schema(description = "")
  public Boolean isCloudType() {
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  public ProtectedEntityObject ostype(Boolean ostype) {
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

  public ProtectedEntityObject agentType(Boolean agentType) {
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

  /**
   * Replaces only the single snapshot; the lastStoredSnapshots list is left as it is.
   */
  public ProtectedEntityObject lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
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

  public ProtectedEntityObject lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Creates lastStoredSnapshots on the first add, like the other list fields, and then appends in
   * call order.
   */
  public ProtectedEntityObject addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
    if (this.lastStoredSnapshots == null) {
      this.lastStoredSnapshots = new ArrayList<>();
    }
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

  public ProtectedEntityObject typeDeletable(Boolean typeDeletable) {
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

  public ProtectedEntityObject bounded(Boolean bounded) {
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

  public ProtectedEntityObject backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Appends to backupDestinationsByBackups after creating it if null; this list is not tied to
   * backups, so adding a backup adds no destination.
   */
  public ProtectedEntityObject addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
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

  public ProtectedEntityObject present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // An ordinary bean getter over the present field, not an Optional-style check; it returns null
    // until the field is set.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public ProtectedEntityObject snapshotPolicy(Object snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

   /**
   * Get snapshotPolicy
   * @return snapshotPolicy
  **/
  @Schema(description = "")
  public Object getSnapshotPolicy() {
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(Object snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  /**
   * Stored independently of name; nothing here derives either one from the other.
   */
  public ProtectedEntityObject auditEntityName(String auditEntityName) {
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
   * nameAndGuid and nameGuidAndType are separate nested objects kept alongside the top-level guid
   * and name fields, with no syncing between any of them.
   */
  public ProtectedEntityObject nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Checks identity first as a shortcut, then requires the exact same runtime class, so a subclass
   * instance never equals a plain ProtectedEntityObject even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntityObject protectedEntityObject = (ProtectedEntityObject) o;
    // Objects.equals is null-safe and treats two nulls as equal; lists compare element by element
    // in order, so a null list differs from an empty one and [a, b] differs from [b, a]; the chain
    // stops at the first differing field.
    return Objects.equals(this.guid, protectedEntityObject.guid) &&
        Objects.equals(this.ver, protectedEntityObject.ver) &&
        Objects.equals(this.name, protectedEntityObject.name) &&
        Objects.equals(this.sshHost, protectedEntityObject.sshHost) &&
        Objects.equals(this.sshPort, protectedEntityObject.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, protectedEntityObject.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, protectedEntityObject.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, protectedEntityObject.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, protectedEntityObject.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, protectedEntityObject.lastSuccessfulIncBackup) &&
        Objects.equals(this.lastStoredSnapshotAssignments, protectedEntityObject.lastStoredSnapshotAssignments) &&
        Objects.equals(this.backups, protectedEntityObject.backups) &&
        Objects.equals(this.restoreJobs, protectedEntityObject.restoreJobs) &&
        Objects.equals(this.warningsPresent, protectedEntityObject.warningsPresent) &&
        Objects.equals(this.buildInType, protectedEntityObject.buildInType) &&
        Objects.equals(this.credential, protectedEntityObject.credential) &&
        Objects.equals(this.averageProgress, protectedEntityObject.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, protectedEntityObject.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, protectedEntityObject.specialOperation) &&
        Objects.equals(this.nodeConfig, protectedEntityObject.nodeConfig) &&
        Objects.equals(this.nameGuidAndType, protectedEntityObject.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, protectedEntityObject.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, protectedEntityObject.snapshotMgmtPolicy) &&
        Objects.equals(this.backupPolicy, protectedEntityObject.backupPolicy) &&
        Objects.equals(this.storageProviderIfPresent, protectedEntityObject.storageProviderIfPresent) &&
        Objects.equals(this.systemNotificationProvider, protectedEntityObject.systemNotificationProvider) &&
        Objects.equals(this.cloudType, protectedEntityObject.cloudType) &&
        Objects.equals(this.ostype, protectedEntityObject.ostype) &&
        Objects.equals(this.agentType, protectedEntityObject.agentType) &&
        Objects.equals(this.lastStoredSnapshot, protectedEntityObject.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, protectedEntityObject.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, protectedEntityObject.typeDeletable) &&
        Objects.equals(this.bounded, protectedEntityObject.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, protectedEntityObject.backupDestinationsByBackups) &&
        Objects.equals(this.present, protectedEntityObject.present) &&
        Objects.equals(this.snapshotPolicy, protectedEntityObject.snapshotPolicy) &&
        Objects.equals(this.auditEntityName, protectedEntityObject.auditEntityName) &&
        Objects.equals(this.nameAndGuid, protectedEntityObject.nameAndGuid);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same fields equals uses, so equal objects get equal hash codes;
    // since every field is mutable, changing one after the object is placed in a HashSet or used
    // as a HashMap key can make it unfindable there.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, lastStoredSnapshotAssignments, backups, restoreJobs, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, nodeConfig, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, backupPolicy, storageProviderIfPresent, systemNotificationProvider, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, present, snapshotPolicy, auditEntityName, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one four-space-indented "name: value" line per field, in
    // declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntityObject {\n");
    
    // Every value goes through toIndentedString, so null prints as the word null and a nested
    // multi-line value stays indented under its key.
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
    sb.append("    restoreJobs: ").append(toIndentedString(restoreJobs)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    buildInType: ").append(toIndentedString(buildInType)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    specialOperation: ").append(toIndentedString(specialOperation)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    lastSuccessfulBackup: ").append(toIndentedString(lastSuccessfulBackup)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
    sb.append("    storageProviderIfPresent: ").append(toIndentedString(storageProviderIfPresent)).append("\n");
    sb.append("    systemNotificationProvider: ").append(toIndentedString(systemNotificationProvider)).append("\n");
    sb.append("    cloudType: ").append(toIndentedString(cloudType)).append("\n");
    sb.append("    ostype: ").append(toIndentedString(ostype)).append("\n");
    sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
    sb.append("    lastStoredSnapshot: ").append(toIndentedString(lastStoredSnapshot)).append("\n");
    sb.append("    lastStoredSnapshots: ").append(toIndentedString(lastStoredSnapshots)).append("\n");
    sb.append("    typeDeletable: ").append(toIndentedString(typeDeletable)).append("\n");
    sb.append("    bounded: ").append(toIndentedString(bounded)).append("\n");
    sb.append("    backupDestinationsByBackups: ").append(toIndentedString(backupDestinationsByBackups)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace has no indent of its own; when this text is itself passed through another
    // toIndentedString, the brace shifts four spaces to line up with its key.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Handled first because calling toString on null would throw a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Example: a value whose toString is "class X {\n    a: 1\n}" becomes "class X {\n        a:
    // 1\n    }", so inner lines sit four spaces deeper; the first line is not shifted because it
    // follows the key on the same output line.
    return o.toString().replace("\n", "\n    ");
  }
}
