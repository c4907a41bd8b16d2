/*
 * Holds one JSON record that Jackson reads and writes, with each private field bound to a JSON key
 * of the same name through @JsonProperty. Every field starts as null and is filled by Jackson, by
 * a bean setter, or by a fluent method that sets the field and returns this so calls can be
 * chained. The add…Item methods create their list on first use and then append to it. Three nested
 * enums map their constants to and from plain strings for Jackson. equals, hashCode and toString
 * all read the same full set of fields, so adding a field means updating all three along with its
 * accessors.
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
 * ProtectedEntity
 */


public class ProtectedEntity {
  /**
   * Uses a reference type, so null stays distinct from any real value. Every field in the class
   * follows this pattern and nothing here fills in defaults, so a getter returns null until
   * something sets the field.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * Boxed Long, so an unset value reads as null rather than 0, and unboxing it into a primitive
   * long throws NullPointerException.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Plain string with no format check; any text, including an empty string, is stored and compared
   * as given.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Integer rather than int, so a missing port stays null instead of turning into 0. No range
   * check is made, so negative or out-of-range numbers are kept exactly as supplied.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Boxed Long with no unit or bound enforced here; the stored value is returned unchanged by its
   * getter and used as is in equals and hashCode.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Each constant carries a string equal to its own name. Jackson writes that string through
   * getValue and turns JSON text back into a constant through fromValue.
   */
  public enum TypeEnum {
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
     * Set only by the constructor, and each constant passes a non-null literal, so this is never
     * null for a declared constant.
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
      // String.valueOf gives the same text as getValue here, so logs and toString output show the
      // JSON spelling.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Linear scan over all constants using case-sensitive String.equals. For example "OS"
      // matches OS, but "os" or "Vm" match nothing.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached for any unmatched input, including null, because b.value.equals(null) is false.
      // The lookup then yields null rather than throwing, so callers must treat a null type as
      // possible after reading.
      return null;
    }
  }
  /**
   * Holds the parsed TypeEnum. It can also be null when the JSON had an unknown type string, since
   * fromValue returns null for that.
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
   * Stays null, not empty, until a list is assigned or addLastStoredSnapshotAssignmentsItem runs.
   * Code reading it must check for null first.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments = null;

  @JsonProperty("backups")
  private List<Backup> backups = null;

  @JsonProperty("restoreJobs")
  private List<RestoreJob> restoreJobs = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Same string-to-constant scheme as TypeEnum: each constant's JSON text equals its name, and
   * unknown text parses to null.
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

    BuildInTypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this string, so MSSQL_DB_BACKUP is sent as "MSSQL_DB_BACKUP".
     */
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
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Can be null either because it was never set or because the JSON text matched no
   * BuildInTypeEnum constant.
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
   * Only one constant exists, so fromValue returns DISCARD_METADATA_DATABASES for exactly that
   * string and null for anything else.
   */
  public enum SpecialOperationEnum {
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
      // Same case-sensitive loop as the other enums. With a single constant it amounts to one
      // equals check on that constant's value.
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Null whenever the operation was absent from the JSON or its text was not
   * "DISCARD_METADATA_DATABASES".
   */
  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  @JsonProperty("snapshotMgmtPolicy")
  private SnapshotMgmtPolicy snapshotMgmtPolicy = null;

  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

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

  @JsonProperty("snapshotPolicy")
  private SnapshotMgmtPolicy snapshotPolicy = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * Fluent form of setGuid. It assigns the field and returns this, so calls can be chained, as in
   * new ProtectedEntity().guid("g").ver(1L).name("n").
   */
  public ProtectedEntity guid(String guid) {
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
   * Bean-style setter with the same effect as guid(...) except that it returns nothing. Jackson
   * and other bean tools can use it.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ProtectedEntity ver(Long ver) {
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

  /**
   * Accepts null, which clears any version set earlier.
   */
  public void setVer(Long ver) {
    this.ver = ver;
  }

  public ProtectedEntity name(String name) {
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

  public ProtectedEntity sshHost(String sshHost) {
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
   * Fluent form of setSshPort; passing null resets the port to unset.
   */
  public ProtectedEntity sshPort(Integer sshPort) {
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

  public ProtectedEntity lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Takes an enum constant directly, so only the declared values or null can be stored here,
   * whatever the JSON contained.
   */
  public ProtectedEntity type(TypeEnum type) {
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
   * Stores the given Backup reference itself, not a copy, so later changes to that Backup object
   * show up through this entity.
   */
  public ProtectedEntity lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public ProtectedEntity lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public ProtectedEntity lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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
   * Replaces the whole list reference. The list passed in becomes this object's list, so later
   * add…Item calls append to that same list object.
   */
  public ProtectedEntity lastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Appends one assignment and returns this for chaining. The list is created only when the field
   * is still null, so repeated calls keep adding to one list.
   */
  public ProtectedEntity addLastStoredSnapshotAssignmentsItem(ProtectedEntitySnapshotAssignment lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      // Without this lazy creation, the first add on a fresh object would throw
      // NullPointerException on the null field.
      this.lastStoredSnapshotAssignments = new ArrayList<>();
    }
    // No null or duplicate check is made: a null item or the same item twice is appended as given
    // and counts in equals and hashCode.
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

  /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
   **/
  @Schema(description = "")
  public List<ProtectedEntitySnapshotAssignment> getLastStoredSnapshotAssignments() {
    // Returns the stored reference, not a copy, and returns null if no list was ever set. Changing
    // the returned list changes this object and its hash.
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<ProtectedEntitySnapshotAssignment> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public ProtectedEntity backups(List<Backup> backups) {
    this.backups = backups;
    return this;
  }

  /**
   * Same lazy create-then-append pattern as the other add methods. Each call grows backups by one
   * element.
   */
  public ProtectedEntity addBackupsItem(Backup backupsItem) {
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
    // Null until a list is set or addBackupsItem runs; callers that iterate must check for null
    // first.
    return backups;
  }

  public void setBackups(List<Backup> backups) {
    this.backups = backups;
  }

  public ProtectedEntity restoreJobs(List<RestoreJob> restoreJobs) {
    this.restoreJobs = restoreJobs;
    return this;
  }

  /**
   * Creates restoreJobs on first use and then appends, so a chain of calls builds the list in call
   * order.
   */
  public ProtectedEntity addRestoreJobsItem(RestoreJob restoreJobsItem) {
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

  public ProtectedEntity warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

  /**
   * Get warningsPresent
   * @return warningsPresent
   **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns a Boolean that may be null. Using it directly in an if or assigning it to a boolean
    // unboxes it and throws NullPointerException when unset.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public ProtectedEntity buildInType(BuildInTypeEnum buildInType) {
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
   * Stores the Credential reference as given. Its contents also appear in toString output through
   * toIndentedString.
   */
  public ProtectedEntity credential(Credential credential) {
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

  public ProtectedEntity averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

  /**
   * Get averageProgress
   * @return averageProgress
   **/
  @Schema(description = "")
  public Double getAverageProgress() {
    // Boxed Double with no range check, so null, NaN or any number is returned exactly as stored.
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public ProtectedEntity lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

  /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
   **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    // Boolean that may be null. Compare it with Boolean.TRUE.equals(...) rather than unboxing when
    // unset is possible.
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  public ProtectedEntity specialOperation(SpecialOperationEnum specialOperation) {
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

  /**
   * Assigns the NodeConfig reference without copying, like every object-valued setter here.
   */
  public ProtectedEntity nodeConfig(NodeConfig nodeConfig) {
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

  public ProtectedEntity nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public ProtectedEntity lastSuccessfulBackup(Backup lastSuccessfulBackup) {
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

  public ProtectedEntity snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

  /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
   **/
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotMgmtPolicy() {
    // Separate field from snapshotPolicy, even though both hold a SnapshotMgmtPolicy. Each is set,
    // compared and printed on its own.
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public ProtectedEntity backupPolicy(BackupPolicy backupPolicy) {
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

  public ProtectedEntity storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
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

  public ProtectedEntity systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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

  public ProtectedEntity cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

  /**
   * Get cloudType
   * @return cloudType
   **/
  @Schema(description = "")
  public Boolean isCloudType() {
    // Boolean flag that may be null. It is kept independently of the type field, and no code here
    // keeps the two in step.
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  public ProtectedEntity ostype(Boolean ostype) {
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

  public ProtectedEntity agentType(Boolean agentType) {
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

  public ProtectedEntity lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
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

  public ProtectedEntity lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Lazily creates lastStoredSnapshots and appends. It does not touch the separate single-valued
   * lastStoredSnapshot field.
   */
  public ProtectedEntity addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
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
    // Returns the live list or null; it is not derived from lastStoredSnapshot.
    return lastStoredSnapshots;
  }

  public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
  }

  public ProtectedEntity typeDeletable(Boolean typeDeletable) {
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

  public ProtectedEntity bounded(Boolean bounded) {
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

  public ProtectedEntity backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Creates the destination list on first use and appends the item as given. Duplicates are not
   * filtered.
   */
  public ProtectedEntity addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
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

  public ProtectedEntity present(Boolean present) {
    this.present = present;
    return this;
  }

  /**
   * Get present
   * @return present
   **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Boolean that may be null. isPresent here only returns this stored flag and checks nothing.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public ProtectedEntity snapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

  /**
   * Get snapshotPolicy
   * @return snapshotPolicy
   **/
  @Schema(description = "")
  public SnapshotMgmtPolicy getSnapshotPolicy() {
    // Independent of snapshotMgmtPolicy; setting one leaves the other unchanged.
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public ProtectedEntity auditEntityName(String auditEntityName) {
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
   * Fluent setter for a NameAndGuid object. It is stored separately from the guid and name fields,
   * and nothing here keeps them consistent.
   */
  public ProtectedEntity nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Value equality over every field. Two objects are equal only when each pair of fields matches
   * through Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: an object always equals itself, and this skips all the field comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance is never equal to a
    // ProtectedEntity, which keeps equals symmetric. Null gives false.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectedEntity protectedEntity = (ProtectedEntity) o;
    // Nested model objects and lists are compared through their own equals. A null list and an
    // empty list are not equal, so an entity whose backups was never touched differs from one with
    // an empty backups list. averageProgress uses Double.equals, so NaN equals NaN while 0.0 and
    // -0.0 differ.
    return Objects.equals(this.guid, protectedEntity.guid) &&
        Objects.equals(this.ver, protectedEntity.ver) &&
        Objects.equals(this.name, protectedEntity.name) &&
        Objects.equals(this.sshHost, protectedEntity.sshHost) &&
        Objects.equals(this.sshPort, protectedEntity.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, protectedEntity.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, protectedEntity.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, protectedEntity.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, protectedEntity.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, protectedEntity.lastSuccessfulIncBackup) &&
        Objects.equals(this.lastStoredSnapshotAssignments, protectedEntity.lastStoredSnapshotAssignments) &&
        Objects.equals(this.backups, protectedEntity.backups) &&
        Objects.equals(this.restoreJobs, protectedEntity.restoreJobs) &&
        Objects.equals(this.warningsPresent, protectedEntity.warningsPresent) &&
        Objects.equals(this.buildInType, protectedEntity.buildInType) &&
        Objects.equals(this.credential, protectedEntity.credential) &&
        Objects.equals(this.averageProgress, protectedEntity.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, protectedEntity.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, protectedEntity.specialOperation) &&
        Objects.equals(this.nodeConfig, protectedEntity.nodeConfig) &&
        Objects.equals(this.nameGuidAndType, protectedEntity.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, protectedEntity.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, protectedEntity.snapshotMgmtPolicy) &&
        Objects.equals(this.backupPolicy, protectedEntity.backupPolicy) &&
        Objects.equals(this.storageProviderIfPresent, protectedEntity.storageProviderIfPresent) &&
        Objects.equals(this.systemNotificationProvider, protectedEntity.systemNotificationProvider) &&
        Objects.equals(this.cloudType, protectedEntity.cloudType) &&
        Objects.equals(this.ostype, protectedEntity.ostype) &&
        Objects.equals(this.agentType, protectedEntity.agentType) &&
        Objects.equals(this.lastStoredSnapshot, protectedEntity.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, protectedEntity.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, protectedEntity.typeDeletable) &&
        Objects.equals(this.bounded, protectedEntity.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, protectedEntity.backupDestinationsByBackups) &&
        Objects.equals(this.present, protectedEntity.present) &&
        Objects.equals(this.snapshotPolicy, protectedEntity.snapshotPolicy) &&
        Objects.equals(this.auditEntityName, protectedEntity.auditEntityName) &&
        Objects.equals(this.nameAndGuid, protectedEntity.nameAndGuid);
  }

  /**
   * Hashes the same fields in the same order that equals compares, so equal objects give equal
   * hashes. Any field added to equals must also be added here.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the fields into an array and hashes that, with a null field adding 0.
    // Because lists are hashed by content, changing a list after the entity is put in a HashSet or
    // used as a HashMap key leaves it in the wrong bucket.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, lastStoredSnapshotAssignments, backups, restoreJobs, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, nodeConfig, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, backupPolicy, storageProviderIfPresent, systemNotificationProvider, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, present, snapshotPolicy, auditEntityName, nameAndGuid);
  }


  /**
   * Builds a readable, multi-line dump with one line per field in declaration order. Each value
   * goes through toIndentedString so nested multi-line output lines up under its label.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectedEntity {\n");
    
    // Each line is four spaces, the field name, a colon and the value. A null field prints as the
    // text null.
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
    // The Credential's own toString output is included in full, whatever it contains.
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
    // The closing brace has no indent, matching the class header line, so nested dumps keep their
    // bracket structure.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Turns a null field into the literal text "null", which also avoids calling toString on null.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline in the value's text, so nested lines sit one level
    // deeper. For example "a\nb" becomes "a\n    b". The first line gets no extra indent because
    // it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
