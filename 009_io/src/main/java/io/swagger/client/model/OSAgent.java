/*
 * Holds one record as a mutable JSON data object, where each field is bound by @JsonProperty to a
 * JSON key of the same spelling and starts out null. Every field has three accessors: a fluent
 * setter that returns this for chaining, a plain getter and a void setter. Each list field also
 * gets an add…Item method that creates an ArrayList on first use. Each nested enum writes its
 * string through getValue (@JsonValue) and reads it back through fromValue (@JsonCreator), which
 * returns null for text it does not know. equals, hashCode and toString all cover every field, and
 * toString relies on toIndentedString so that nested objects print indented beneath their parent.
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
 * OSAgent
 */

public class OSAgent   {
  /**
   * Every field below is a boxed or reference type initialised to null, so null means "not set"
   * and nothing in the class enforces that any field is present or consistent with another.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long rather than long, so an absent "ver" key leaves null instead of 0, and reading it
   * into a primitive without a null check throws NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Any Integer is accepted, including values outside 0–65535 such as -1 or 70000, because no
   * setter here checks the range.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Kept as a Long with no unit or bounds applied here; whatever number arrives in JSON is stored
   * unchanged.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant below passes a string identical to its own name, so for example VM is written
     * to and read from JSON as "VM". Renaming a constant without keeping its string would change
     * the wire text.
     */
    VM("VM"),
    
    APP("APP"),
    
    STORAGE("STORAGE"),
    
    CLOUD_USER("CLOUD_USER"),
    
    CLOUD_SITE("CLOUD_SITE"),
    
    CLOUD_GROUP("CLOUD_GROUP"),
    
    CLOUD_TEAMS("CLOUD_TEAMS"),
    
    CLOUD("CLOUD"),
    
    /**
     * OS_AGENT also exists as a constant of SystemNotificationProviderTypeEnum, but the two enums
     * are separate types, so their constants never compare equal to each other.
     */
    OS_AGENT("OS_AGENT"),
    
    OS("OS");

    /**
     * The JSON text for this constant, set once by the constructor and returned by getValue,
     * toString and the match inside fromValue.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the same text as getValue, so string concatenation and the outer toIndentedString
     * print "OS" for OS rather than anything else.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }
    
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // The match is exact and case-sensitive: "VM" yields VM but "vm" or " VM" find nothing. A
        // null input never matches, because equals(null) is false.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached when nothing matched. The caller gets null instead of an exception, so an
      // unrecognised type string is indistinguishable from a missing one.
      return null;
    }
  }

  /**
   * Holds the parsed result of TypeEnum.fromValue, so it is null both when the "type" key is
   * absent and when its text matched no constant.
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
   * List fields start null rather than empty; the add…Item methods create the list on first use,
   * while getters return null until then.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

  @JsonProperty("backups")
  private List<Backup> backups = null;

  @JsonProperty("restoreJobs")
  private List<RestoreJob> restoreJobs = null;

  /**
   * A Boolean, so it has three states: true, false, or null when never set.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Same string-equals-name rule as TypeEnum; the JSON text for each constant is exactly its
     * Java name.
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
    
    /**
     * Matches by an exact, case-sensitive comparison against the constant strings and returns null
     * for unknown or null input, e.g. "ETCD_BACKUP" gives ETCD_BACKUP while "etcd_backup" gives
     * null.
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
     * The enum has a single constant, so fromValue returns either DISCARD_METADATA_DATABASES or
     * null.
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
    
    /**
     * With one constant the loop makes at most one comparison; any other string, null included,
     * falls through to the null return.
     */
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

  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("secret")
  private String secret = null;

  /**
   * Held as an OffsetDateTime, so reading it from JSON depends on the ObjectMapper in use having
   * java.time support registered.
   */
  @JsonProperty("lastLoginDate")
  private OffsetDateTime lastLoginDate = null;

  @JsonProperty("lastSeen")
  private OffsetDateTime lastSeen = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    /**
     * Four constants, each sent and received as its own name, e.g. DISCONNECTED as "DISCONNECTED".
     */
    WORKING("WORKING"),
    
    CONNECTED("CONNECTED"),
    
    DISCONNECTED("DISCONNECTED"),
    
    DECOMMISSIONED("DECOMMISSIONED");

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
    
    /**
     * An unknown status string such as "OFFLINE" returns null here rather than failing, so the
     * status field ends up null.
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

  @JsonProperty("status")
  private StatusEnum status = null;

  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("node")
  private Node node = null;

  @JsonProperty("osBackupPolicy")
  private OSBackupPolicy osBackupPolicy = null;

  @JsonProperty("enabledScheduledBackups")
  private Boolean enabledScheduledBackups = null;

  /**
   * Gets or Sets osType
   */
  public enum OsTypeEnum {
    /**
     * Three constants whose JSON text equals their names; case matters, so "Linux" would not
     * resolve to LINUX.
     */
    WINDOWS("WINDOWS"),
    
    LINUX("LINUX"),
    
    MACOS("MACOS");

    private String value;

    OsTypeEnum(String value) {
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
    public static OsTypeEnum fromValue(String input) {
      for (OsTypeEnum b : OsTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * JSON key "osType" holds this enum, while the separate key "ostype" further down holds a
   * Boolean; the two keys differ only by letter case and map to different fields.
   */
  @JsonProperty("osType")
  private OsTypeEnum osType = null;

  /**
   * Gets or Sets osVariant
   */
  public enum OsVariantEnum {
    /**
     * Two constants, SERVER and DESKTOP, each written as its own name.
     */
    SERVER("SERVER"),
    
    DESKTOP("DESKTOP");

    private String value;

    OsVariantEnum(String value) {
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
    public static OsVariantEnum fromValue(String input) {
      for (OsVariantEnum b : OsVariantEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("osVariant")
  private OsVariantEnum osVariant = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("anyManagementEntityFromPool")
  private Node anyManagementEntityFromPool = null;

  @JsonProperty("systemNotificationProviderGuid")
  private String systemNotificationProviderGuid = null;

  @JsonProperty("systemNotificationProviderName")
  private String systemNotificationProviderName = null;

  /**
   * Gets or Sets systemNotificationProviderType
   */
  public enum SystemNotificationProviderTypeEnum {
    /**
     * Seven constants whose strings equal their names, resolved by the same exact-match lookup as
     * the other enums.
     */
    HYPERVISOR("HYPERVISOR"),
    
    HYPERVISOR_MANAGER("HYPERVISOR_MANAGER"),
    
    STORAGE_PROVIDER("STORAGE_PROVIDER"),
    
    APP_CMD_EXEC_CONFIG("APP_CMD_EXEC_CONFIG"),
    
    CLOUD_SERVICE_PROVIDER("CLOUD_SERVICE_PROVIDER"),
    
    TAPE_MANAGER("TAPE_MANAGER"),
    
    OS_AGENT("OS_AGENT");

    private String value;

    SystemNotificationProviderTypeEnum(String value) {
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
    public static SystemNotificationProviderTypeEnum fromValue(String input) {
      for (SystemNotificationProviderTypeEnum b : SystemNotificationProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("systemNotificationProviderType")
  private SystemNotificationProviderTypeEnum systemNotificationProviderType = null;

  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  /**
   * The field has this class's own type, so agents can nest. equals, hashCode and toString descend
   * into it, so any chain of nested agents must end in null rather than loop back to an earlier
   * agent.
   */
  @JsonProperty("osAgent")
  private OSAgent osAgent = null;

  /**
   * Same type as nodeConfig but a separate field under the key "pool"; the two are never
   * synchronised.
   */
  @JsonProperty("pool")
  private NodeConfig pool = null;

  /**
   * snapshotPolicy and snapshotMgmtPolicy share the SnapshotMgmtPolicy type but are independent
   * fields with different JSON keys, so setting one leaves the other unchanged.
   */
  @JsonProperty("snapshotPolicy")
  private SnapshotMgmtPolicy snapshotPolicy = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  @JsonProperty("snapshotMgmtPolicy")
  private SnapshotMgmtPolicy snapshotMgmtPolicy = null;

  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  /**
   * These three Boolean flags are plain stored values; nothing here derives them from type or
   * osType.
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

  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * nameAndGuid and nameGuidAndType are separate objects from the name and guid fields above, and
   * no method keeps them in step with those fields.
   */
  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent setter: assigns the field and returns this, so calls chain, e.g. new
   * OSAgent().guid("g1").name("n1") leaves both fields set on one instance.
   */
  public OSAgent guid(String guid) {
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
   * Void counterpart of guid(...) for bean-style callers; the assignment is identical and only the
   * return differs.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Passing null clears the field; no setter in this class rejects null.
   */
  public OSAgent ver(Long ver) {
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

  public OSAgent name(String name) {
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

  public OSAgent sshHost(String sshHost) {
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
   * Stores the value as given, so a port of 0 or 70000 is kept and will appear in equals, hashCode
   * and toString unchanged.
   */
  public OSAgent sshPort(Integer sshPort) {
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

  public OSAgent lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Accepts only a TypeEnum constant or null, so string input must first go through
   * TypeEnum.fromValue.
   */
  public OSAgent type(TypeEnum type) {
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

  /**
   * Stores the reference passed in, so later changes the caller makes to that Backup are visible
   * through this object.
   */
  public OSAgent lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public OSAgent lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public OSAgent lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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
   * Keeps the caller's list itself, not a copy: later changes through either reference show up in
   * both, and an add…Item call afterwards appends to the caller's list.
   */
  public OSAgent lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Appends one element, first creating an ArrayList if the field is null. Two calls on a fresh
   * object give a list of size 2 in call order.
   */
  public OSAgent addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    // Without this check the first add on a fresh object would dereference null. The lazily
    // created list is a mutable ArrayList.
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
    }
    // If the field was earlier set to a fixed-size or unmodifiable list, for example one from
    // List.of, this add throws UnsupportedOperationException. A null item is appended as is when
    // the list is an ArrayList.
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the stored list itself, so adding to or removing from the returned list changes this
    // object's state and its hashCode.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public OSAgent backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Same lazy-creation rule as the other add…Item methods: a null field becomes a new ArrayList
   * holding just this backup.
   */
  public OSAgent addBackupsItem(Backup backupsItem) {
    if (this.backups == null) {
      this.backups = new ArrayList<Backup>();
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
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public OSAgent restoreJobs(List<RestoreJob> restoreJobs) {
    this.restoreJobs = restoreJobs;
    return this;
  }

  /**
   * Appends to restoreJobs, creating it on first call; order of calls is the order in the list,
   * which equals compares element by element.
   */
  public OSAgent addRestoreJobsItem(RestoreJob restoreJobsItem) {
    if (this.restoreJobs == null) {
      this.restoreJobs = new ArrayList<RestoreJob>();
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

  public OSAgent warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the boxed value, which may be null; using it directly in a condition such as if
    // (agent.isWarningsPresent()) unboxes and throws NullPointerException when unset.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public OSAgent buildInType(BuildInTypeEnum buildInType) {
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

  public OSAgent credential(Credential credential) {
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
   * No range is applied, so values outside 0–100, negatives or NaN are stored as given.
   */
  public OSAgent averageProgress(Double averageProgress) {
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

  public OSAgent lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  /**
   * The only non-null value this can hold is DISCARD_METADATA_DATABASES.
   */
  public OSAgent specialOperation(SpecialOperationEnum specialOperation) {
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

  public OSAgent description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public OSAgent secret(String secret) {
    this.secret = secret;
    return this;
  }

   /**
   * Get secret
   * @return secret
  **/
  @Schema(description = "")
  public String getSecret() {
    return secret;
  }

  public void setSecret(String secret) {
    this.secret = secret;
  }

  /**
   * OffsetDateTime keeps its offset, which matters in equals: the same instant given at +00:00 and
   * at +02:00 is two unequal values.
   */
  public OSAgent lastLoginDate(OffsetDateTime lastLoginDate) {
    this.lastLoginDate = lastLoginDate;
    return this;
  }

   /**
   * Get lastLoginDate
   * @return lastLoginDate
  **/
  @Schema(description = "")
  public OffsetDateTime getLastLoginDate() {
    return lastLoginDate;
  }

  public void setLastLoginDate(OffsetDateTime lastLoginDate) {
    this.lastLoginDate = lastLoginDate;
  }

  public OSAgent lastSeen(OffsetDateTime lastSeen) {
    this.lastSeen = lastSeen;
    return this;
  }

   /**
   * Get lastSeen
   * @return lastSeen
  **/
  @Schema(description = "")
  public OffsetDateTime getLastSeen() {
    return lastSeen;
  }

  public void setLastSeen(OffsetDateTime lastSeen) {
    this.lastSeen = lastSeen;
  }

  /**
   * Set independently of beingDeleted and lastSeen; nothing here derives status from other fields.
   */
  public OSAgent status(StatusEnum status) {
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

  public OSAgent beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

   /**
   * Get beingDeleted
   * @return beingDeleted
  **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    // Boolean getter prefixed "is" but returning a boxed Boolean, so null is possible and callers
    // must check before unboxing.
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public OSAgent nodeConfig(NodeConfig nodeConfig) {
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

  public OSAgent node(Node node) {
    this.node = node;
    return this;
  }

   /**
   * Get node
   * @return node
  **/
  @Schema(description = "")
  public Node getNode() {
    return node;
  }

  public void setNode(Node node) {
    this.node = node;
  }

  public OSAgent osBackupPolicy(OSBackupPolicy osBackupPolicy) {
    this.osBackupPolicy = osBackupPolicy;
    return this;
  }

   /**
   * Get osBackupPolicy
   * @return osBackupPolicy
  **/
  @Schema(description = "")
  public OSBackupPolicy getOsBackupPolicy() {
    return osBackupPolicy;
  }

  public void setOsBackupPolicy(OSBackupPolicy osBackupPolicy) {
    this.osBackupPolicy = osBackupPolicy;
  }

  public OSAgent enabledScheduledBackups(Boolean enabledScheduledBackups) {
    this.enabledScheduledBackups = enabledScheduledBackups;
    return this;
  }

   /**
   * Get enabledScheduledBackups
   * @return enabledScheduledBackups
  **/
  @Schema(description = "")
  public Boolean isEnabledScheduledBackups() {
    // Like the other Boolean getters, returns null when the flag was never set, which is distinct
    // from false.
    return enabledScheduledBackups;
  }

  public void setEnabledScheduledBackups(Boolean enabledScheduledBackups) {
    this.enabledScheduledBackups = enabledScheduledBackups;
  }

  /**
   * Sets the enum field osType; the similarly named ostype(...) further down sets the unrelated
   * Boolean.
   */
  public OSAgent osType(OsTypeEnum osType) {
    this.osType = osType;
    return this;
  }

   /**
   * Get osType
   * @return osType
  **/
  @Schema(description = "")
  public OsTypeEnum getOsType() {
    return osType;
  }

  public void setOsType(OsTypeEnum osType) {
    this.osType = osType;
  }

  public OSAgent osVariant(OsVariantEnum osVariant) {
    this.osVariant = osVariant;
    return this;
  }

   /**
   * Get osVariant
   * @return osVariant
  **/
  @Schema(description = "")
  public OsVariantEnum getOsVariant() {
    return osVariant;
  }

  public void setOsVariant(OsVariantEnum osVariant) {
    this.osVariant = osVariant;
  }

  public OSAgent auditEntityName(String auditEntityName) {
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
   * Holds one Node by reference; nothing checks that it relates to the pool or node fields.
   */
  public OSAgent anyManagementEntityFromPool(Node anyManagementEntityFromPool) {
    this.anyManagementEntityFromPool = anyManagementEntityFromPool;
    return this;
  }

   /**
   * Get anyManagementEntityFromPool
   * @return anyManagementEntityFromPool
  **/
  @Schema(description = "")
  public Node getAnyManagementEntityFromPool() {
    return anyManagementEntityFromPool;
  }

  public void setAnyManagementEntityFromPool(Node anyManagementEntityFromPool) {
    this.anyManagementEntityFromPool = anyManagementEntityFromPool;
  }

  public OSAgent systemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
    return this;
  }

   /**
   * Get systemNotificationProviderGuid
   * @return systemNotificationProviderGuid
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderGuid() {
    return systemNotificationProviderGuid;
  }

  public void setSystemNotificationProviderGuid(String systemNotificationProviderGuid) {
    this.systemNotificationProviderGuid = systemNotificationProviderGuid;
  }

  public OSAgent systemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
    return this;
  }

   /**
   * Get systemNotificationProviderName
   * @return systemNotificationProviderName
  **/
  @Schema(description = "")
  public String getSystemNotificationProviderName() {
    return systemNotificationProviderName;
  }

  public void setSystemNotificationProviderName(String systemNotificationProviderName) {
    this.systemNotificationProviderName = systemNotificationProviderName;
  }

  /**
   * Accepts a SystemNotificationProviderTypeEnum constant or null; it is not checked against
   * systemNotificationProvider or its guid and name fields.
   */
  public OSAgent systemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
    return this;
  }

   /**
   * Get systemNotificationProviderType
   * @return systemNotificationProviderType
  **/
  @Schema(description = "")
  public SystemNotificationProviderTypeEnum getSystemNotificationProviderType() {
    return systemNotificationProviderType;
  }

  public void setSystemNotificationProviderType(SystemNotificationProviderTypeEnum systemNotificationProviderType) {
    this.systemNotificationProviderType = systemNotificationProviderType;
  }

  public OSAgent backupPolicy(BackupPolicy backupPolicy) {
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

  public OSAgent systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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
   * Accepts another OSAgent, so passing this, or an agent whose chain leads back here, makes
   * equals, hashCode and toString recurse until the stack overflows.
   */
  public OSAgent osAgent(OSAgent osAgent) {
    this.osAgent = osAgent;
    return this;
  }

   /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public OSAgent getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(OSAgent osAgent) {
    this.osAgent = osAgent;
  }

  public OSAgent pool(NodeConfig pool) {
    this.pool = pool;
    return this;
  }

   /**
   * Get pool
   * @return pool
  **/
  @Schema(description = "")
  public NodeConfig getPool() {
    return pool;
  }

  public void setPool(NodeConfig pool) {
    this.pool = pool;
  }

  /**
   * Only snapshotPolicy is set; snapshotMgmtPolicy keeps its own value.
   */
  public OSAgent snapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

   /**
   * Get snapshotPolicy
   * @return snapshotPolicy
  **/
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotPolicy() {
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public OSAgent nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public OSAgent lastSuccessfulBackup(Backup lastSuccessfulBackup) {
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
   * Independent of snapshotPolicy even though both hold a SnapshotMgmtPolicy; equals compares the
   * two fields separately.
   */
  public OSAgent snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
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

  public OSAgent storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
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

  public OSAgent cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

   /**
   * Get cloudType
   * @return cloudType
  **/
  @Schema(description = "")
  public Boolean isCloudType() {
    // Returns the stored Boolean unchanged; it is not computed from type.
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  /**
   * Sets the Boolean "ostype" field, not the OsTypeEnum held under "osType".
   */
  public OSAgent ostype(Boolean ostype) {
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

  public OSAgent agentType(Boolean agentType) {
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

  public OSAgent lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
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

  public OSAgent lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Lazily creates the list, then appends; lastStoredSnapshot, the single-value field, is not
   * updated by this call.
   */
  public OSAgent addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
    if (this.lastStoredSnapshots == null) {
      this.lastStoredSnapshots = new ArrayList<ProtectedEntitySnapshot>();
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

  /**
   * Plain stored flag with three states: true, false or null.
   */
  public OSAgent typeDeletable(Boolean typeDeletable) {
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

  public OSAgent bounded(Boolean bounded) {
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

  public OSAgent backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Appends to backupDestinationsByBackups, creating an ArrayList when the field is null; the list
   * is not filled from backups.
   */
  public OSAgent addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
    if (this.backupDestinationsByBackups == null) {
      this.backupDestinationsByBackups = new ArrayList<BackupDestination>();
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

  public OSAgent present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Returns the stored Boolean, which may be null.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  /**
   * Stores the object as given; it is not built from or checked against the name and guid fields.
   */
  public OSAgent nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Two agents are equal only if every one of the 55 fields is equal, so this is full value
   * equality, not identity by guid.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Shortcut for the same reference, which also avoids comparing all fields of an agent with
    // itself.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass is never equal to a plain
    // OSAgent, and null is never equal to anything.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSAgent osAgent = (OSAgent) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so [a,
    // b] and [b, a] differ. Double uses Double.equals, so NaN equals NaN while 0.0 and -0.0
    // differ. Nested objects use their own equals.
    return Objects.equals(this.guid, osAgent.guid) &&
        Objects.equals(this.ver, osAgent.ver) &&
        Objects.equals(this.name, osAgent.name) &&
        Objects.equals(this.sshHost, osAgent.sshHost) &&
        Objects.equals(this.sshPort, osAgent.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, osAgent.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, osAgent.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, osAgent.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, osAgent.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, osAgent.lastSuccessfulIncBackup) &&
        Objects.equals(this.lastStoredSnapshotAssignments, osAgent.lastStoredSnapshotAssignments) &&
        Objects.equals(this.backups, osAgent.backups) &&
        Objects.equals(this.restoreJobs, osAgent.restoreJobs) &&
        Objects.equals(this.warningsPresent, osAgent.warningsPresent) &&
        Objects.equals(this.buildInType, osAgent.buildInType) &&
        Objects.equals(this.credential, osAgent.credential) &&
        Objects.equals(this.averageProgress, osAgent.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, osAgent.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, osAgent.specialOperation) &&
        Objects.equals(this.description, osAgent.description) &&
        Objects.equals(this.secret, osAgent.secret) &&
        Objects.equals(this.lastLoginDate, osAgent.lastLoginDate) &&
        Objects.equals(this.lastSeen, osAgent.lastSeen) &&
        Objects.equals(this.status, osAgent.status) &&
        Objects.equals(this.beingDeleted, osAgent.beingDeleted) &&
        Objects.equals(this.nodeConfig, osAgent.nodeConfig) &&
        Objects.equals(this.node, osAgent.node) &&
        Objects.equals(this.osBackupPolicy, osAgent.osBackupPolicy) &&
        Objects.equals(this.enabledScheduledBackups, osAgent.enabledScheduledBackups) &&
        Objects.equals(this.osType, osAgent.osType) &&
        Objects.equals(this.osVariant, osAgent.osVariant) &&
        Objects.equals(this.auditEntityName, osAgent.auditEntityName) &&
        Objects.equals(this.anyManagementEntityFromPool, osAgent.anyManagementEntityFromPool) &&
        Objects.equals(this.systemNotificationProviderGuid, osAgent.systemNotificationProviderGuid) &&
        Objects.equals(this.systemNotificationProviderName, osAgent.systemNotificationProviderName) &&
        Objects.equals(this.systemNotificationProviderType, osAgent.systemNotificationProviderType) &&
        Objects.equals(this.backupPolicy, osAgent.backupPolicy) &&
        Objects.equals(this.systemNotificationProvider, osAgent.systemNotificationProvider) &&
        Objects.equals(this.osAgent, osAgent.osAgent) &&
        Objects.equals(this.pool, osAgent.pool) &&
        Objects.equals(this.snapshotPolicy, osAgent.snapshotPolicy) &&
        Objects.equals(this.nameGuidAndType, osAgent.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, osAgent.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, osAgent.snapshotMgmtPolicy) &&
        Objects.equals(this.storageProviderIfPresent, osAgent.storageProviderIfPresent) &&
        Objects.equals(this.cloudType, osAgent.cloudType) &&
        Objects.equals(this.ostype, osAgent.ostype) &&
        Objects.equals(this.agentType, osAgent.agentType) &&
        Objects.equals(this.lastStoredSnapshot, osAgent.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, osAgent.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, osAgent.typeDeletable) &&
        Objects.equals(this.bounded, osAgent.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, osAgent.backupDestinationsByBackups) &&
        Objects.equals(this.present, osAgent.present) &&
        Objects.equals(this.nameAndGuid, osAgent.nameAndGuid);
  }

  /**
   * Combines the same fields in the same order as equals, so equal agents get equal hash codes.
   * Because all fields are mutable, changing one after the agent is put in a HashSet or used as a
   * HashMap key makes it unreachable there.
   */
  @Override
  public int hashCode() {
    // Objects.hash boxes the fields into an array and folds them as 31 * h + element hash, with
    // null counting as 0; list fields contribute their List.hashCode, which depends on element
    // order.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, lastStoredSnapshotAssignments, backups, restoreJobs, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, description, secret, lastLoginDate, lastSeen, status, beingDeleted, nodeConfig, node, osBackupPolicy, enabledScheduledBackups, osType, osVariant, auditEntityName, anyManagementEntityFromPool, systemNotificationProviderGuid, systemNotificationProviderName, systemNotificationProviderType, backupPolicy, systemNotificationProvider, osAgent, pool, snapshotPolicy, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, present, nameAndGuid);
  }


  /**
   * Builds a multi-line description listing every field by name in declaration order, with nested
   * objects rendered through their own toString and indented one level.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opening line of the block; each field line below starts with four spaces so it sits inside
    // it.
    sb.append("class OSAgent {\n");
    
    // Each field goes through toIndentedString, so a nested multi-line value has its later lines
    // shifted four spaces to line up under this field's indentation.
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
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    secret: ").append(toIndentedString(secret)).append("\n");
    sb.append("    lastLoginDate: ").append(toIndentedString(lastLoginDate)).append("\n");
    sb.append("    lastSeen: ").append(toIndentedString(lastSeen)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    node: ").append(toIndentedString(node)).append("\n");
    sb.append("    osBackupPolicy: ").append(toIndentedString(osBackupPolicy)).append("\n");
    sb.append("    enabledScheduledBackups: ").append(toIndentedString(enabledScheduledBackups)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
    sb.append("    osVariant: ").append(toIndentedString(osVariant)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    anyManagementEntityFromPool: ").append(toIndentedString(anyManagementEntityFromPool)).append("\n");
    sb.append("    systemNotificationProviderGuid: ").append(toIndentedString(systemNotificationProviderGuid)).append("\n");
    sb.append("    systemNotificationProviderName: ").append(toIndentedString(systemNotificationProviderName)).append("\n");
    sb.append("    systemNotificationProviderType: ").append(toIndentedString(systemNotificationProviderType)).append("\n");
    sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
    sb.append("    systemNotificationProvider: ").append(toIndentedString(systemNotificationProvider)).append("\n");
    // The nested agent prints its own full block here; a nested agent with its own osAgent adds
    // one more indentation level per level of nesting.
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
    sb.append("    pool: ").append(toIndentedString(pool)).append("\n");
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
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // The closing brace gets no trailing newline, so when this block is nested in another object's
    // output the brace lands at that parent's field indentation after toIndentedString shifts it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints the literal text "null" for unset fields rather than an empty value, so unset and
    // empty-string fields stay distinguishable in the output.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every "\n", leaving the first line untouched. Example: "class Node
    // {\n    id: 1\n}" becomes "class Node {\n        id: 1\n    }". Only "\n" is matched, so a
    // "\r\n" break keeps its "\r" before the added spaces.
    return o.toString().replace("\n", "\n    ");
  }
}
