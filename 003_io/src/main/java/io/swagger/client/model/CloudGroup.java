/*
 * Holds one group record as a mutable bean that Jackson reads from and writes to JSON. Each
 * private field is bound to a JSON key through @JsonProperty and has three accessors: a getter, a
 * plain setter, and a fluent setter that returns this. Four nested enums map constants to their
 * wire strings, writing through @JsonValue and reading through an @JsonCreator lookup that yields
 * null for unknown text. List properties start null and are created on demand by the add...Item
 * methods. equals, hashCode and toString all walk the same full field set, and toString indents
 * nested multi-line output through toIndentedString.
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
 * No constructor is declared, so only the implicit no-argument one exists, and every field starts
 * null. A fresh instance therefore reports no value for any property until something is set.
 * Nothing in the class validates input or checks one field against another, so any combination of
 * values is accepted as given, including contradictory ones.
 */
public class CloudGroup   {
  /**
   * Stored as the raw String passed in; its format and uniqueness are not checked here. Like every
   * field, it takes part in equals, so two objects with the same guid but any other differing
   * field are still unequal.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long so that null can mean absent. Code that unboxes it to a primitive long gets a
   * NullPointerException while it is unset.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Host and port are independent fields. The class never checks that a host is present when a
   * port is, so any such rule must be enforced by the caller.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Boxed Integer accepted as is. There is no range check, so zero, negative or out-of-range
   * values pass straight through to JSON.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Holds whatever number the payload carried, with no sign check or unit conversion applied here.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries its wire string as value, and here that string matches the constant
     * name. Serialization writes value and fromValue matches on value, not on name(). Renaming a
     * constant therefore has no effect on JSON unless its string is changed as well.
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
     * Assigned only by the constructor, so each constant keeps the string it was declared with.
     */
    private String value;

    /**
     * Runs once per constant when the enum is initialised, storing the literal given in the
     * declaration above.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Returns the wire string rather than the constant name. Logs and string concatenation
     * therefore show the same text that appears in JSON.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // The comparison is called on the stored value, never on input, so a null input cannot
        // throw here. equals(null) is simply false for every constant, and a null input ends up
        // returning null.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unrecognised text produces null instead of an exception. A payload with an unknown type
      // string therefore deserializes with type left null, and code reading getType must allow for
      // that.
      return null;
    }
  }

  /**
   * Filled through TypeEnum.fromValue when JSON is read and written through getValue, so the JSON
   * carries the plain string form.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * This reference is separate from lastSuccessfulIncBackup, lastSuccessfulBackup and the backups
   * list. The class does not keep them in step, so changing one leaves the others as they were.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  /**
   * Stays null until it is assigned or the first item is added. Null and an empty list are
   * distinct states, and equals treats them as unequal because Objects.equals(null, emptyList) is
   * false.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

  /**
   * Same lazy-list rules as the other list fields. The reference is shared with whatever list was
   * assigned; it is not copied.
   */
  @JsonProperty("backups")
  private List<Backup> backups = null;

  /**
   * Boxed Boolean with three states: true, false, and null for not provided.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Follows the same string-mapping pattern as TypeEnum. The wire string equals the constant
     * name for every entry, and unknown text read through fromValue becomes null.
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
      // Linear scan over the ten constants. Order would matter only if two constants shared a
      // value, in which case the first one declared would win.
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unmatched string, including null, leaves buildInType null after deserialization rather
      // than failing the whole read.
      return null;
    }
  }

  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Included in equals, hashCode and toString like every other field. Whatever the Credential type
   * prints from its own toString therefore appears inside this object's toString output.
   */
  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * Stored as given, with no range enforced. equals compares it through Double.equals, under which
   * NaN equals NaN, while 0.0 and -0.0 count as different.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  /**
   * Boxed flag; null means the value was not supplied.
   */
  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets specialOperation
   */
  public enum SpecialOperationEnum {
    /**
     * There is only one constant, so fromValue returns it for exactly one string and null for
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
    public static SpecialOperationEnum fromValue(String input) {
      // Same exact, case-sensitive lookup as the other enums. A single-element scan still returns
      // null for any mismatch.
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null unless a matching string was read or a constant was set. No operation is triggered by
   * setting it; the class only stores the value.
   */
  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  @JsonProperty("cloudBackupPolicy")
  private CloudBackupPolicy cloudBackupPolicy = null;

  @JsonProperty("cloudServiceProvider")
  private CloudServiceProvider cloudServiceProvider = null;

  /**
   * A list despite the singular name. It follows the same lazy creation and shared-reference rules
   * as the other list fields.
   */
  @JsonProperty("cloudSite")
  private List<CloudSite> cloudSite = null;

  /**
   * Created lazily by addUsersItem. Duplicate users are kept, because an ArrayList does no
   * de-duplication.
   */
  @JsonProperty("users")
  private List<CloudUser> users = null;

  /**
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    /**
     * Single-constant enum using the same lookup. Any other provider string read from JSON yields
     * null.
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
      // Exact match against the one stored value. A case difference alone is enough to return
      // null.
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  /**
   * This flag is stored only. Setting it does not change any other field or block further
   * mutation.
   */
  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  @JsonProperty("teamsGroup")
  private Boolean teamsGroup = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Each element is a raw byte array. By Jackson's default handling, byte[] values appear as
   * Base64 text in JSON.
   */
  @JsonProperty("metadata")
  private List<byte[]> metadata = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  /**
   * Kept independently of guid, name and type. Nothing here derives one from the others, so they
   * can disagree.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  @JsonProperty("snapshotMgmtPolicy")
  private SnapshotMgmtPolicy snapshotMgmtPolicy = null;

  /**
   * A plain field despite the name. No presence check or optional wrapping is done here; null
   * simply means unset.
   */
  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  /**
   * These three flags are independent of the type enum. Nothing keeps them consistent with it or
   * with each other.
   */
  @JsonProperty("cloudType")
  private Boolean cloudType = null;

  @JsonProperty("ostype")
  private Boolean ostype = null;

  @JsonProperty("agentType")
  private Boolean agentType = null;

  /**
   * The single snapshot and the lastStoredSnapshots list are unrelated fields. Setting one never
   * fills or clears the other.
   */
  @JsonProperty("lastStoredSnapshot")
  private ProtectedEntitySnapshot lastStoredSnapshot = null;

  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  @JsonProperty("bounded")
  private Boolean bounded = null;

  /**
   * List reference stored without copying. Its element order is preserved by equals and toString.
   */
  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  /**
   * A separate object from nameGuidAndType, guid and name, and not synchronised with any of them.
   */
  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent counterpart of setGuid: it assigns and returns this, allowing chains such as new
   * CloudGroup().guid(g).name(n).ver(1L). Every property below follows the same getter, setter and
   * fluent-setter pattern.
   */
  public CloudGroup guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored reference directly; there is no defaulting, so it returns null until set.
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudGroup ver(Long ver) {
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

  public CloudGroup name(String name) {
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

  public CloudGroup sshHost(String sshHost) {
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
   * Accepts null, which returns the port to its unset state.
   */
  public CloudGroup sshPort(Integer sshPort) {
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

  public CloudGroup lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Takes the enum constant itself. To set it from a string, go through TypeEnum.fromValue and
   * handle a null result.
   */
  public CloudGroup type(TypeEnum type) {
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

  public CloudGroup lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public CloudGroup lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public CloudGroup lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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
   * Stores the caller's list reference itself, not a copy. Later changes made through the caller's
   * reference or through addLastStoredSnapshotAssignmentsItem are visible to both.
   */
  public CloudGroup lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Appends one element, first creating an ArrayList if the field is null, so it works on a fresh
   * object. Null elements and duplicates are appended as given. If the field holds a
   * caller-supplied list that rejects add, such as one from List.of, this call throws
   * UnsupportedOperationException.
   */
  public CloudGroup addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      // The list is created only when the first item arrives. That keeps the field null until then
      // and preserves the difference between absent and empty.
      this.lastStoredSnapshotAssignments = new ArrayList<ProtectedEntitySnapshotAssignment>();
    }
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the live list, not a snapshot. A caller who mutates it changes this object,
    // including the result of hashCode.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public CloudGroup backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * For example, on a new object addBackupsItem(a).addBackupsItem(b) leaves backups as [a, b], in
   * call order.
   */
  public CloudGroup addBackupsItem(Backup backupsItem) {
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

  /**
   * Replacing the list drops any items added earlier. Passing null returns the field to its absent
   * state, after which addBackupsItem starts a new list.
   */
  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public CloudGroup warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the Boolean object, which may be null, despite the is prefix. Writing if
    // (g.isWarningsPresent()) throws NullPointerException while the flag is unset.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public CloudGroup buildInType(BuildInTypeEnum buildInType) {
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

  public CloudGroup credential(Credential credential) {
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
   * No clamping or rounding happens here. The Double is stored exactly as passed.
   */
  public CloudGroup averageProgress(Double averageProgress) {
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

  public CloudGroup lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // May return null, so compare with Boolean.TRUE.equals(...) when unset should count as false.
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  public CloudGroup specialOperation(SpecialOperationEnum specialOperation) {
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

  public CloudGroup cloudBackupPolicy(CloudBackupPolicy cloudBackupPolicy) {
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

  public CloudGroup cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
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

  public CloudGroup cloudSite(List<CloudSite> cloudSite) {
    this.cloudSite = cloudSite;
    return this;
  }

  /**
   * Lazily creates the site list, then appends; otherwise it behaves like the other add...Item
   * methods.
   */
  public CloudGroup addCloudSiteItem(CloudSite cloudSiteItem) {
    if (this.cloudSite == null) {
      this.cloudSite = new ArrayList<CloudSite>();
    }
    this.cloudSite.add(cloudSiteItem);
    return this;
  }

   /**
   * Get cloudSite
   * @return cloudSite
  **/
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
   * Returns this after appending, so several users can be added in one chained expression.
   */
  public CloudGroup addUsersItem(CloudUser usersItem) {
    if (this.users == null) {
      this.users = new ArrayList<CloudUser>();
    }
    this.users.add(usersItem);
    return this;
  }

   /**
   * Get users
   * @return users
  **/
  @Schema(description = "")
  public List<CloudUser> getUsers() {
    return users;
  }

  public void setUsers(List<CloudUser> users) {
    this.users = users;
  }

  public CloudGroup cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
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

  public CloudGroup externalSourceId(String externalSourceId) {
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

  public CloudGroup beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

   /**
   * Get beingDeleted
   * @return beingDeleted
  **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    // Null when the payload omitted the flag. Treat null separately from false if the distinction
    // matters.
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public CloudGroup teamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
    return this;
  }

   /**
   * Get teamsGroup
   * @return teamsGroup
  **/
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

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public CloudGroup metadata(List<byte[]> metadata) {
    this.metadata = metadata;
    return this;
  }

  /**
   * Appends the array reference itself. Later writes into that array show up in this object and in
   * its JSON.
   */
  public CloudGroup addMetadataItem(byte[] metadataItem) {
    if (this.metadata == null) {
      this.metadata = new ArrayList<byte[]>();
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

  /**
   * Replaces the whole list reference. Earlier items are no longer reachable from this object.
   */
  public void setMetadata(List<byte[]> metadata) {
    this.metadata = metadata;
  }

  public CloudGroup nodeConfig(NodeConfig nodeConfig) {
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

  public CloudGroup auditEntityName(String auditEntityName) {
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

  public CloudGroup backupPolicy(BackupPolicy backupPolicy) {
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

  public CloudGroup systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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

  public CloudGroup nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public CloudGroup lastSuccessfulBackup(Backup lastSuccessfulBackup) {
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

  public CloudGroup snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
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

  public CloudGroup storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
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

  public CloudGroup cloudType(Boolean cloudType) {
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

  public CloudGroup ostype(Boolean ostype) {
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

  public CloudGroup agentType(Boolean agentType) {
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

  public CloudGroup lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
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

  public CloudGroup lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * On a new object, two calls create the list once and leave both snapshots in it, in call order.
   */
  public CloudGroup addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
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

  public CloudGroup typeDeletable(Boolean typeDeletable) {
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

  public CloudGroup bounded(Boolean bounded) {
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

  public CloudGroup backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Same lazy-create-then-append behaviour. The returned this lets destinations be added in a
   * chain.
   */
  public CloudGroup addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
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

  public CloudGroup nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Checks identity first, then getClass, so a subclass instance never equals a CloudGroup even
   * when every field matches. Each field is then compared with Objects.equals, which is null-safe:
   * two nulls match, but null and a value do not.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so the comparison is symmetric between different
    // concrete classes.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudGroup cloudGroup = (CloudGroup) o;
    // Stops at the first differing field. Nested objects and lists delegate to their own equals,
    // so list order matters: [a, b] and [b, a] are unequal.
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
        Objects.equals(this.lastStoredSnapshotAssignments, cloudGroup.lastStoredSnapshotAssignments) &&
        Objects.equals(this.backups, cloudGroup.backups) &&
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
        Objects.equals(this.metadata, cloudGroup.metadata) &&
        Objects.equals(this.nodeConfig, cloudGroup.nodeConfig) &&
        Objects.equals(this.auditEntityName, cloudGroup.auditEntityName) &&
        Objects.equals(this.backupPolicy, cloudGroup.backupPolicy) &&
        Objects.equals(this.systemNotificationProvider, cloudGroup.systemNotificationProvider) &&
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
   * Hashes exactly the fields that equals compares, so equal objects get equal hashes. Because the
   * fields are mutable, changing one after the object is used as a HashMap key or HashSet member
   * makes later lookups miss it.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and applies Arrays.hashCode, counting null as 0.
    // Any field added to equals must also be added here.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, lastStoredSnapshotAssignments, backups, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, cloudBackupPolicy, cloudServiceProvider, cloudSite, users, cloudServiceProviderType, externalSourceId, beingDeleted, teamsGroup, present, metadata, nodeConfig, auditEntityName, backupPolicy, systemNotificationProvider, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
  }

  /**
   * Builds a multi-line dump with one indented "name: value" line per field, in declaration order,
   * followed by a closing brace. New fields need a line here as well as entries in equals and
   * hashCode to keep all three in step.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header uses the simple class name, so output from nested objects of other types can be
    // told apart.
    sb.append("class CloudGroup {\n");
    
    // Each value goes through toIndentedString, so a null field prints as null and a multi-line
    // nested value lines up under this field.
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
    sb.append("    cloudSite: ").append(toIndentedString(cloudSite)).append("\n");
    sb.append("    users: ").append(toIndentedString(users)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    teamsGroup: ").append(toIndentedString(teamsGroup)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    // Each array element is printed through its own toString via the list.
    sb.append("    metadata: ").append(toIndentedString(metadata)).append("\n");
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
    // No newline follows the closing brace. A parent's toIndentedString can then place this output
    // after a field name without leaving a blank line.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the literal text "null" instead of causing a NullPointerException at
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Each newline gains four spaces after it, while the first line stays as is because it follows
    // "name: " on the same line. For example, "class X {\n    a: 1\n}" becomes "class X {\n
    // a: 1\n    }": the inner field moves to eight spaces and its brace to four.
    return o.toString().replace("\n", "\n    ");
  }
}
