/*
 * Models a user record for JSON exchange through Jackson. Every field carries @JsonProperty naming
 * its JSON key, starts as null, and is reached through three accessors: a fluent method that sets
 * the value and returns this for chaining, a getter, and a void setter. Five nested enums map
 * fixed strings to constants and back, and their fromValue methods return null for any string they
 * do not know instead of throwing. List fields stay null until a setter or an add*Item call
 * supplies one; add*Item creates an ArrayList on first use. equals, hashCode and toString each
 * walk all 44 fields in one fixed order, and no method checks or validates a value, so whatever is
 * passed in is stored as given.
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
 * CloudUser
 */

public class CloudUser  {
  /**
   * Jackson reads and writes this field under the key "guid". Because the default is null, a JSON
   * document without that key leaves it null, and it is the first field equals compares.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A boxed Long rather than a long, so a missing value stays null instead of becoming 0; callers
   * that unbox it must handle null.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Stored independently of nameAndGuid and nameGuidAndType, so setting it here does not update
   * those objects.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Kept as the raw string supplied; no host format check is made anywhere in this class.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Any Integer is accepted, including zero, negative numbers or values above 65535, because
   * nothing here checks the range.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Kept as the raw Long supplied, with no unit conversion and no derivation from
   * lastSuccessfulFullBackup in this class.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries the exact JSON string it maps to. Lookup goes through the value field,
     * not the constant name, so renaming a constant while keeping its string leaves the JSON
     * format unchanged.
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
     * The JSON text for this constant, set once by the constructor; fromValue matches input
     * against it and getValue writes it out.
     */
    private String value;

    /**
     * Enum constructors run once per constant when the enum class loads, so each value is fixed
     * for the life of the program.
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
      // String.valueOf would turn a null value into "null", but every constant here is built with
      // a non-null string.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Scans the constants in declaration order; with ten constants that is at most ten
      // comparisons.
      for (TypeEnum b : TypeEnum.values()) {
        // The comparison is exact and case-sensitive: "VM" returns VM, but "vm" or " VM" matches
        // nothing. Because equals is called on the stored value, a null input also matches nothing
        // instead of throwing.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for null or unmatched input, so callers must expect null rather than an exception.
      return null;
    }
  }
  /**
   * Holds a TypeEnum constant, or null when it was never set or when the JSON string matched no
   * constant. Nothing ties it to the Boolean fields cloudType, ostype or agentType.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Independent of lastSuccessfulBackup and of the entries in backups; nothing here keeps these
   * Backup references consistent with one another.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  /**
   * Held by reference as passed in; equals and hashCode of this class rely on RestoreJob's own
   * equals and hashCode.
   */
  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  /**
   * Starts null, not empty, so getLastStoredSnapshotAssignments returns null until a list is set
   * or an item is added.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

  /**
   * Follows the same lazy rule as the other lists: it stays null until backups, setBackups or
   * addBackupsItem supplies a list.
   */
  @JsonProperty("backups")
  private List<Backup> backups = null;

  /**
   * A boxed Boolean with three states: true, false, or null when the key was absent or the value
   * was never set.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Each string equals its constant name, so the JSON value "INTERNAL_DB_BACKUP" maps to
     * INTERNAL_DB_BACKUP, and any other spelling or casing maps to null.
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

    /**
     * Drives both serialization through getValue and lookup in fromValue, so a value round-trips
     * only because both read this same field.
     */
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
     * Jackson invokes this for the "buildInType" key; an unknown string leaves the field null.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String input) {
      // Checks all ten constants and returns the first whose value equals input. Since the values
      // are distinct, at most one can match.
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Covers both null input and text that matches no constant.
      return null;
    }
  }
  /**
   * Null when the key is absent or when its JSON text matched no BuildInTypeEnum value.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Held by reference as passed in; equals and hashCode depend on Credential's own implementations
   * of those methods.
   */
  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * No range is enforced, so any Double is stored, including negative values or NaN.
   * Objects.equals defers to Double.equals, which treats two NaN values as equal, so two instances
   * both holding NaN still compare equal.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  /**
   * A boxed Boolean that may be null; it is set only by its own accessors and is not derived from
   * any other field.
   */
  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets specialOperation
   */
  public enum SpecialOperationEnum {
    /**
     * This is the only constant, so fromValue returns it only for the exact string
     * "DISCARD_METADATA_DATABASES" and null for anything else.
     */
    DISCARD_METADATA_DATABASES("DISCARD_METADATA_DATABASES");

    /**
     * Matched by fromValue and written by getValue, exactly as in the other nested enums.
     */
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
     * Jackson calls this for the "specialOperation" key; any string except the single known one
     * leaves the field null.
     */
    @JsonCreator
    public static SpecialOperationEnum fromValue(String input) {
      // With one constant the loop runs once, so this is effectively a single string comparison.
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for null input or any text other than the single known value.
      return null;
    }
  }
  /**
   * Null unless the JSON carried the one recognized string or a caller set the constant.
   */
  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  /**
   * Independent of backupPolicy and snapshotMgmtPolicy; setting one policy object does not touch
   * the others.
   */
  @JsonProperty("cloudBackupPolicy")
  private CloudBackupPolicy cloudBackupPolicy = null;

  @JsonProperty("cloudServiceProvider")
  private CloudServiceProvider cloudServiceProvider = null;

  /**
   * Starts null; addGroupsItem creates the list on first use.
   */
  @JsonProperty("groups")
  private List<CloudGroup> groups = null;

  /**
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    /**
     * The sole constant, so any other provider string read from JSON becomes null.
     */
    MICROSOFT365("MICROSOFT365");

    /**
     * The single JSON string this enum can read or write.
     */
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

    /**
     * Jackson calls this for "cloudServiceProviderType", and anything except the one known string
     * yields null.
     */
    @JsonCreator
    public static CloudServiceProviderTypeEnum fromValue(String input) {
      // Scans a one-element array, so the cost is a single equals call.
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Null input also ends here, since equals on the stored value returns false for null.
      return null;
    }
  }
  /**
   * Not derived from cloudServiceProvider; the two fields are set independently.
   */
  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  /**
   * Any string is accepted, with no format check.
   */
  @JsonProperty("email")
  private String email = null;

  /**
   * Stored as given; no lookup or validation is done against it here.
   */
  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  /**
   * A tri-state Boolean exposed through isBeingDeleted, which returns the boxed value and so may
   * return null.
   */
  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  /**
   * A tri-state Boolean; null here means unknown, not false.
   */
  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Gets or Sets userPurpose
   */
  public enum UserPurposeEnum {
    /**
     * UNKNOWN is an ordinary constant matched only by the string "UNKNOWN". An unrecognized string
     * does not map to it but to null.
     */
    UNKNOWN("UNKNOWN"),
    
    USER("USER"),
    
    LINKED("LINKED"),
    
    SHARED("SHARED"),
    
    ROOM("ROOM"),
    
    EQUIPMENT("EQUIPMENT"),
    
    OTHERS("OTHERS");

    /**
     * The JSON string for this purpose, used for both reading and writing.
     */
    private String value;

    UserPurposeEnum(String value) {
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
     * Jackson calls this for the "userPurpose" key; unknown text leaves the field null rather than
     * UNKNOWN.
     */
    @JsonCreator
    public static UserPurposeEnum fromValue(String input) {
      // Scans the seven constants in declaration order and returns on the first exact match.
      for (UserPurposeEnum b : UserPurposeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Callers reading userPurpose must therefore handle null as well as UNKNOWN and OTHERS.
      return null;
    }
  }
  /**
   * Null when unset or when the JSON string matched none of the seven values.
   */
  @JsonProperty("userPurpose")
  private UserPurposeEnum userPurpose = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * Independent of cloudBackupPolicy; equals compares both separately.
   */
  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  /**
   * A separate object from guid, name and type; nothing here keeps them in step.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  /**
   * Independent of lastSuccessfulFullBackup and lastSuccessfulIncBackup; it is neither computed
   * from them nor checked against them.
   */
  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  @JsonProperty("snapshotMgmtPolicy")
  private SnapshotMgmtPolicy snapshotMgmtPolicy = null;

  /**
   * Null unless supplied; this class never looks up or fills in a provider itself.
   */
  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  /**
   * A Boolean flag set only through its own accessors; it is not computed from type.
   */
  @JsonProperty("cloudType")
  private Boolean cloudType = null;

  /**
   * Exposed as isOstype returning a boxed Boolean, so it may be null.
   */
  @JsonProperty("ostype")
  private Boolean ostype = null;

  /**
   * A boxed Boolean with no link to type or to the other Boolean flags.
   */
  @JsonProperty("agentType")
  private Boolean agentType = null;

  /**
   * Held separately from the lastStoredSnapshots list; setting either one does not update the
   * other.
   */
  @JsonProperty("lastStoredSnapshot")
  private ProtectedEntitySnapshot lastStoredSnapshot = null;

  /**
   * Starts null, like the other lists; addLastStoredSnapshotsItem creates it on demand.
   */
  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  /**
   * A tri-state Boolean; null is distinct from false in equals.
   */
  @JsonProperty("bounded")
  private Boolean bounded = null;

  /**
   * Lazily created by addBackupDestinationsByBackupsItem. Nothing in this class fills it from the
   * backups list.
   */
  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  /**
   * Independent of guid and name; setting those does not rebuild this object.
   */
  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * The fluent form of setGuid: it stores the value and returns this, so calls chain, e.g. new
   * CloudUser().guid("g").ver(1L).name("n") sets three fields on one instance.
   */
  public CloudUser guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored value as is, possibly null.
    return guid;
  }

  /**
   * A plain void setter with the same effect as guid(String) minus the return value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Passing null clears the field, and the method still returns this.
   */
  public CloudUser ver(Long ver) {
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

  public CloudUser name(String name) {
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

  public CloudUser sshHost(String sshHost) {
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
   * Stores any Integer, null included, without a range check, then returns this for chaining.
   */
  public CloudUser sshPort(Integer sshPort) {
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
   * Replaces the stored size as given, with no arithmetic, and returns this.
   */
  public CloudUser lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Accepts any TypeEnum constant or null; it performs no string lookup, since fromValue is used
   * only when reading JSON.
   */
  public CloudUser type(TypeEnum type) {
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
   * Stores the reference itself; later changes to that Backup object are visible through this
   * instance.
   */
  public CloudUser lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public CloudUser lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public CloudUser lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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
   * Stores the caller's list itself, so later add*Item calls append to that same list and the
   * caller sees them. An unmodifiable list makes those calls throw UnsupportedOperationException.
   */
  public CloudUser lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Creates the ArrayList on first use so callers can add items without setting a list first. A
   * null item is appended like any other element.
   */
  public CloudUser addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    // The null check runs only once per list; after that the existing list, whether created here
    // or passed in, is reused.
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<>();
    }
    // Items keep insertion order, and duplicates are kept.
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the stored reference, possibly null. No copy is made here, so changes made through
    // it change this object.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  /**
   * Replaces the whole list, discarding anything previously added through addBackupsItem.
   */
  public CloudUser backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Two calls on a fresh instance leave backups as a two-element ArrayList in call order.
   */
  public CloudUser addBackupsItem(Backup backupsItem) {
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
    // Returns null, not an empty list, when nothing was set or added.
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public CloudUser warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the boxed Boolean, so using it directly in an if statement unboxes it and throws
    // NullPointerException when the value is unset.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public CloudUser buildInType(BuildInTypeEnum buildInType) {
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
   * Stores the Credential reference unchanged and returns this.
   */
  public CloudUser credential(Credential credential) {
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
   * Stores any Double without clamping; for example 150.0 or -1.0 are kept exactly as given.
   */
  public CloudUser averageProgress(Double averageProgress) {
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

  public CloudUser lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // May return null, so treat the result as tri-state.
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  /**
   * Sets the enum directly; a null argument clears it.
   */
  public CloudUser specialOperation(SpecialOperationEnum specialOperation) {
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

  public CloudUser cloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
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

  public CloudUser cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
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

  public CloudUser groups(List<CloudGroup> groups) {
    this.groups = groups;
    return this;
  }

  /**
   * Creates the groups list on first use, then appends groupsItem and returns this.
   */
  public CloudUser addGroupsItem(CloudGroup groupsItem) {
    if (this.groups == null) {
      this.groups = new ArrayList<>();
    }
    this.groups.add(groupsItem);
    return this;
  }

   /**
   * Get groups
   * @return groups
  **/
  @Schema(description = "")
  public List<CloudGroup> getGroups() {
    // A null result means no group list was ever supplied, which is distinct from an empty list in
    // equals.
    return groups;
  }

  public void setGroups(List<CloudGroup> groups) {
    this.groups = groups;
  }

  public CloudUser cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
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

  /**
   * Stores the text unchanged; no trimming or lower-casing is done.
   */
  public CloudUser email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public CloudUser externalSourceId(String externalSourceId) {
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

  public CloudUser beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

   /**
   * Get beingDeleted
   * @return beingDeleted
  **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    // A boxed result that may be null; compare it with Boolean.TRUE.equals(...) to avoid unboxing.
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public CloudUser present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Returns the stored Boolean, which is null unless JSON or a setter supplied a value.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  /**
   * Accepts any UserPurposeEnum constant, including UNKNOWN, or null.
   */
  public CloudUser userPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
    return this;
  }

   /**
   * Get userPurpose
   * @return userPurpose
  **/
  @Schema(description = "")
  public UserPurposeEnum getUserPurpose() {
    return userPurpose;
  }

  public void setUserPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
  }

  public CloudUser nodeConfig(NodeConfig nodeConfig) {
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

  public CloudUser auditEntityName(String auditEntityName) {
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

  public CloudUser backupPolicy(BackupPolicy backupPolicy) {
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

  public CloudUser systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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

  public CloudUser nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public CloudUser lastSuccessfulBackup(Backup lastSuccessfulBackup) {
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

  public CloudUser snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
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

  public CloudUser storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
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

  public CloudUser cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

   /**
   * Get cloudType
   * @return cloudType
  **/
  @Schema(description = "")
  public Boolean isCloudType() {
    // A boxed Boolean; it is not derived from getType().
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  public CloudUser ostype(Boolean ostype) {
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

  public CloudUser agentType(Boolean agentType) {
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

  public CloudUser lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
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
   * Replaces the list reference; the single lastStoredSnapshot field is left untouched.
   */
  public CloudUser lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Lazily creates the list and appends the item; lastStoredSnapshot is not updated to match.
   */
  public CloudUser addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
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

  public CloudUser typeDeletable(Boolean typeDeletable) {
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

  public CloudUser bounded(Boolean bounded) {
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

  public CloudUser backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Creates the list on the first call and appends in call order.
   */
  public CloudUser addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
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
    // Returns the live list or null.
    return backupDestinationsByBackups;
  }

  public void setBackupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
  }

  public CloudUser nameAndGuid(NameAndGuid nameAndGuid) {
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

  /**
   * Replaces the stored NameAndGuid reference; guid and name are unaffected.
   */
  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  /**
   * Field-by-field equality over all 44 fields, so two fresh instances are equal because every
   * pair of fields is null.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Short-circuits when both references are the same object.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
    // CloudUser even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudUser cloudUser = (CloudUser) o;
    // Objects.equals treats two nulls as equal and otherwise defers to each value's equals. Lists
    // compare element by element in order, so [a, b] and [b, a] differ, and a null list differs
    // from an empty one.
    return Objects.equals(this.guid, cloudUser.guid) &&
        Objects.equals(this.ver, cloudUser.ver) &&
        Objects.equals(this.name, cloudUser.name) &&
        Objects.equals(this.sshHost, cloudUser.sshHost) &&
        Objects.equals(this.sshPort, cloudUser.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, cloudUser.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, cloudUser.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudUser.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, cloudUser.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudUser.lastSuccessfulIncBackup) &&
        Objects.equals(this.lastStoredSnapshotAssignments, cloudUser.lastStoredSnapshotAssignments) &&
        Objects.equals(this.backups, cloudUser.backups) &&
        Objects.equals(this.warningsPresent, cloudUser.warningsPresent) &&
        Objects.equals(this.buildInType, cloudUser.buildInType) &&
        Objects.equals(this.credential, cloudUser.credential) &&
        Objects.equals(this.averageProgress, cloudUser.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudUser.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, cloudUser.specialOperation) &&
        Objects.equals(this.cloudBackupPolicy, cloudUser.cloudBackupPolicy) &&
        Objects.equals(this.cloudServiceProvider, cloudUser.cloudServiceProvider) &&
        Objects.equals(this.groups, cloudUser.groups) &&
        Objects.equals(this.cloudServiceProviderType, cloudUser.cloudServiceProviderType) &&
        Objects.equals(this.email, cloudUser.email) &&
        Objects.equals(this.externalSourceId, cloudUser.externalSourceId) &&
        Objects.equals(this.beingDeleted, cloudUser.beingDeleted) &&
        Objects.equals(this.present, cloudUser.present) &&
        Objects.equals(this.userPurpose, cloudUser.userPurpose) &&
        Objects.equals(this.nodeConfig, cloudUser.nodeConfig) &&
        Objects.equals(this.auditEntityName, cloudUser.auditEntityName) &&
        Objects.equals(this.backupPolicy, cloudUser.backupPolicy) &&
        Objects.equals(this.systemNotificationProvider, cloudUser.systemNotificationProvider) &&
        Objects.equals(this.nameGuidAndType, cloudUser.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, cloudUser.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, cloudUser.snapshotMgmtPolicy) &&
        Objects.equals(this.storageProviderIfPresent, cloudUser.storageProviderIfPresent) &&
        Objects.equals(this.cloudType, cloudUser.cloudType) &&
        Objects.equals(this.ostype, cloudUser.ostype) &&
        Objects.equals(this.agentType, cloudUser.agentType) &&
        Objects.equals(this.lastStoredSnapshot, cloudUser.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, cloudUser.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, cloudUser.typeDeletable) &&
        Objects.equals(this.bounded, cloudUser.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, cloudUser.backupDestinationsByBackups) &&
        Objects.equals(this.nameAndGuid, cloudUser.nameAndGuid);
  }

  /**
   * Must cover the same fields as equals so that equal objects share a hash. Changing any field
   * after the object is stored in a HashSet or used as a HashMap key changes its hash and strands
   * the entry.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the 44 values into an array and combines them in this order, with null
    // entries counting as 0.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, lastStoredSnapshotAssignments, backups, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, cloudBackupPolicy, cloudServiceProvider, groups, cloudServiceProviderType, email, externalSourceId, beingDeleted, present, userPurpose, nodeConfig, auditEntityName, backupPolicy, systemNotificationProvider, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
  }


  /**
   * Builds a multi-line dump with one labelled field per line, each indented four spaces inside a
   * class header and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header line; nested objects printed further down are indented relative to it.
    sb.append("class CloudUser {\n");
    
    // Each line is a label, the value through toIndentedString, then a newline, and null values
    // print as "null".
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
    // A list is printed through its own toString, then any newlines inside it are indented.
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
    sb.append("    groups: ").append(toIndentedString(groups)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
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
    // The closing brace has no trailing newline, so an enclosing toString can indent this output
    // cleanly.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" rather than calling toString on a null reference, which
    // would throw.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the nested text, so "a\nb" becomes "a\n    b" and a
    // nested object's lines sit under its label. The first line gets no extra indent because the
    // caller has already written the label and its indent.
    return o.toString().replace("\n", "\n    ");
  }
}
