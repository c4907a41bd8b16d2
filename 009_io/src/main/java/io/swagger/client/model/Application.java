/*
 * Holds one record of the client's data model as a mutable bean whose fields Jackson reads from
 * and writes to JSON, using the keys in their @JsonProperty annotations. Every field starts as
 * null and stays null until a fluent method, a setter or deserialization fills it, so callers must
 * treat any getter result as possibly null. Three nested enums hold fixed string codes: getValue
 * writes each code and fromValue reads it back. equals, hashCode and toString each cover every
 * field, so adding or removing a field means editing all three together.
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
 * Each instance only holds values and checks nothing: any mix of fields is accepted, including all
 * null, and no method links related fields such as type and the Boolean flags.
 */
public class Application {
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A boxed Long, so a value absent from the JSON stays null instead of becoming 0, and callers
   * can tell missing apart from zero.
   */
  @JsonProperty("ver")
  private Long ver = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Stored exactly as given: no port range is checked, so null, 0 or numbers above 65535 pass
   * through the setters and deserialization unchanged.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * A nullable Long like ver; this class puts no unit or range on it.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Each constant carries the exact string used in JSON. Here every string equals the constant's
   * own name, but fromValue matches on the stored value and not on name(), so the two could differ
   * without breaking parsing.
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
    OS("OS")
;

    /**
     * Set once by the constructor, and no code in the enum writes it afterwards.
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
     * Gives the same text as getValue. String.valueOf would turn a null value into the text null,
     * but every constant here passes a non-null literal.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // A linear scan of ten constants; each values() call returns a fresh array copy, which costs
      // little at this size.
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      // Reached only when no constant matches, including when text is null.
      return null;
    }
  }

  /**
   * Null until set, and null when the incoming JSON has no type key.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * The three Backup fields (lastSuccessfulFullBackup, lastSuccessfulIncBackup and
   * lastSuccessfulBackup) are independent: nothing here derives one from another, so each must be
   * set on its own.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  /**
   * A boxed Boolean with three states: true, false, and null for unset. Its getter is
   * isWarningsPresent, while the JSON key stays warningsPresent.
   */
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Built like TypeEnum: each of its ten constants stores a JSON string equal to its name, which
   * getValue writes and fromValue reads back.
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
    MSSQL_DB_BACKUP("MSSQL_DB_BACKUP")
;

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
     * Exact, case-sensitive lookup: fromValue("ETCD_BACKUP") returns ETCD_BACKUP, while
     * fromValue("etcd_backup") or null returns null.
     */
    @JsonCreator
    public static BuildInTypeEnum fromValue(String text) {
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null until set; it is not derived from the type field or from any other field.
   */
  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * A boxed Double with no range check. equals compares it with Double.equals, so two NaN values
   * count as equal, while 0.0 and -0.0 do not.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Has one constant, so fromValue returns DISCARD_METADATA_DATABASES for exactly that string and
   * null for anything else.
   */
  public enum SpecialOperationEnum {
    DISCARD_METADATA_DATABASES("DISCARD_METADATA_DATABASES")
;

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
     * Same lookup as in the other two enums, over a single constant.
     */
    @JsonCreator
    public static SpecialOperationEnum fromValue(String text) {
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null when no operation is given; the class attaches no behaviour to the constant.
   */
  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  @JsonProperty("appBackupPolicy")
  private AppBackupPolicy appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfig appCmdExecConfig = null;

  /**
   * Starts as null and not as an empty list, so callers must check for null before iterating.
   * addEnvVariablesItem is the only method here that creates a list for this field.
   */
  @JsonProperty("envVariables")
  private List<EnvVariable> envVariables = null;

  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  /**
   * snapshotPolicy and snapshotMgmtPolicy share the type SnapshotMgmtPolicy but are separate
   * fields with separate JSON keys. Setting one leaves the other untouched, and equals compares
   * both.
   */
  @JsonProperty("snapshotPolicy")
  private SnapshotMgmtPolicy snapshotPolicy = null;

  /**
   * Kept apart from the guid, name and type fields above: nothing here copies values between them,
   * so the two forms can hold different data.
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
   * cloudType, ostype and agentType are independent Boolean flags set only from outside; this
   * class never computes them from the type field.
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
   * A list kept separately from the single lastStoredSnapshot field above; adding to this list
   * does not update that field, and setting that field does not add to this list.
   */
  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  @JsonProperty("bounded")
  private Boolean bounded = null;

  /**
   * Nullable like the other lists; addBackupDestinationsByBackupsItem creates it on first use.
   */
  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * The fluent form of setGuid: it assigns the field and returns this, so calls chain; for example
   * new Application().guid(g).name(n) sets both fields on one object. Every other fluent method in
   * the class follows the same pattern.
   */
  public Application guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored value, which is null until a fluent method, a setter or deserialization
    // sets it.
    return guid;
  }

  /**
   * Does the same assignment as guid(...) but returns nothing, for code that expects void bean
   * setters.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public Application ver(Long ver) {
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

  public Application name(String name) {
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

  public Application sshHost(String sshHost) {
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
   * The parameter is boxed: passing null clears the port, and an int argument is auto-boxed.
   */
  public Application sshPort(Integer sshPort) {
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

  public Application lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Takes a constant and not a string; to set it from text, pass TypeEnum.fromValue(text), which
   * can be null for an unknown code.
   */
  public Application type(TypeEnum type) {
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

  public Application lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public Application lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public Application lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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

  public Application warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the boxed value, so if (app.isWarningsPresent()) throws NullPointerException through
    // unboxing when the field is unset; Boolean.TRUE.equals(app.isWarningsPresent()) treats null
    // as false instead.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  /**
   * To set it from text, use BuildInTypeEnum.fromValue, which returns null for unmatched codes.
   */
  public Application buildInType(BuildInTypeEnum buildInType) {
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

  public Application credential(Credential credential) {
    this.credential = credential;
    return this;
  }

   /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")
  public Credential getCredential() {
    // Returns the stored reference without copying it, so changes made through the returned object
    // show up in this Application.
    return credential;
  }

  public void setCredential(Credential credential) {
    this.credential = credential;
  }

  public Application averageProgress(Double averageProgress) {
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

  public Application lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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
   * Accepts null, which leaves no special operation set.
   */
  public Application specialOperation(SpecialOperationEnum specialOperation) {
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

  public Application nodeConfig(NodeConfig nodeConfig) {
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

  public Application appBackupPolicy(AppBackupPolicy appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
    return this;
  }

   /**
   * Get appBackupPolicy
   * @return appBackupPolicy
  **/
  @Schema(description = "")
  public AppBackupPolicy getAppBackupPolicy() {
    return appBackupPolicy;
  }

  public void setAppBackupPolicy(AppBackupPolicy appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
  }

  public Application appCmdExecConfig(AppCmdExecConfig appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public AppCmdExecConfig getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(AppCmdExecConfig appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  /**
   * Stores the given list reference itself, so later addEnvVariablesItem calls append to that same
   * list and the caller's list grows too. Passing null resets the field, and the next add then
   * starts a new list.
   */
  public Application envVariables(List<EnvVariable> envVariables) {
    this.envVariables = envVariables;
    return this;
  }

  /**
   * Creates an ArrayList on first use, then appends. For example, on a fresh object two calls
   * leave a two-element list in call order; a null item is also appended, since ArrayList accepts
   * null elements.
   */
  public Application addEnvVariablesItem(EnvVariable envVariablesItem) {
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<EnvVariable>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

   /**
   * Get envVariables
   * @return envVariables
  **/
  @Schema(description = "")
  public List<EnvVariable> getEnvVariables() {
    // Returns null if nothing was ever set or added; otherwise it returns the live list, and
    // changes to it alter this object.
    return envVariables;
  }

  public void setEnvVariables(List<EnvVariable> envVariables) {
    this.envVariables = envVariables;
  }

  public Application auditEntityName(String auditEntityName) {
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

  public Application backupPolicy(BackupPolicy backupPolicy) {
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

  public Application systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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

  public Application snapshotPolicy(SnapshotMgmtPolicy snapshotPolicy) {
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

  public Application nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public Application lastSuccessfulBackup(Backup lastSuccessfulBackup) {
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

  public Application snapshotMgmtPolicy(SnapshotMgmtPolicy snapshotMgmtPolicy) {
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

  public Application storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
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

  public Application cloudType(Boolean cloudType) {
    this.cloudType = cloudType;
    return this;
  }

   /**
   * Get cloudType
   * @return cloudType
  **/
  @Schema(description = "")
  public Boolean isCloudType() {
    // Returns a nullable Boolean; unboxing it directly throws NullPointerException when unset, as
    // with isWarningsPresent.
    return cloudType;
  }

  public void setCloudType(Boolean cloudType) {
    this.cloudType = cloudType;
  }

  public Application ostype(Boolean ostype) {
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

  public Application agentType(Boolean agentType) {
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

  public Application lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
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

  public Application lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Same lazy pattern as addEnvVariablesItem: it creates the list on first use, then appends in
   * call order.
   */
  public Application addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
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

  /**
   * Replaces the whole list, discarding any items added earlier through
   * addLastStoredSnapshotsItem.
   */
  public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
  }

  public Application typeDeletable(Boolean typeDeletable) {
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

  public Application bounded(Boolean bounded) {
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
   * Keeps the caller's list reference, so later add calls modify that list.
   */
  public Application backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends the item, null included.
   */
  public Application addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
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

  public Application present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Nullable like the other Boolean getters; check for null before unboxing.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public Application nameAndGuid(NameAndGuid nameAndGuid) {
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
   * Returns true at once for the same reference, and false for null or for any other runtime
   * class, so a subclass instance never equals an Application. Otherwise it compares every field
   * with Objects.equals, which treats two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Application application = (Application) o;
    // Fields are compared in declaration order, and && stops at the first mismatch. Nested models
    // and lists use their own equals, so list fields match only with equal elements in the same
    // order, and an empty list does not equal null.
    return Objects.equals(this.guid, application.guid) &&
        Objects.equals(this.ver, application.ver) &&
        Objects.equals(this.name, application.name) &&
        Objects.equals(this.sshHost, application.sshHost) &&
        Objects.equals(this.sshPort, application.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, application.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, application.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, application.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, application.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, application.lastSuccessfulIncBackup) &&
        Objects.equals(this.warningsPresent, application.warningsPresent) &&
        Objects.equals(this.buildInType, application.buildInType) &&
        Objects.equals(this.credential, application.credential) &&
        Objects.equals(this.averageProgress, application.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, application.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, application.specialOperation) &&
        Objects.equals(this.nodeConfig, application.nodeConfig) &&
        Objects.equals(this.appBackupPolicy, application.appBackupPolicy) &&
        Objects.equals(this.appCmdExecConfig, application.appCmdExecConfig) &&
        Objects.equals(this.envVariables, application.envVariables) &&
        Objects.equals(this.auditEntityName, application.auditEntityName) &&
        Objects.equals(this.backupPolicy, application.backupPolicy) &&
        Objects.equals(this.systemNotificationProvider, application.systemNotificationProvider) &&
        Objects.equals(this.snapshotPolicy, application.snapshotPolicy) &&
        Objects.equals(this.nameGuidAndType, application.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, application.lastSuccessfulBackup) &&
        Objects.equals(this.snapshotMgmtPolicy, application.snapshotMgmtPolicy) &&
        Objects.equals(this.storageProviderIfPresent, application.storageProviderIfPresent) &&
        Objects.equals(this.cloudType, application.cloudType) &&
        Objects.equals(this.ostype, application.ostype) &&
        Objects.equals(this.agentType, application.agentType) &&
        Objects.equals(this.lastStoredSnapshot, application.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, application.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, application.typeDeletable) &&
        Objects.equals(this.bounded, application.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, application.backupDestinationsByBackups) &&
        Objects.equals(this.present, application.present) &&
        Objects.equals(this.nameAndGuid, application.nameAndGuid);
  }

  /**
   * Hashes the same fields as equals, so equal objects share a hash. Objects.hash puts them in an
   * array for Arrays.hashCode, where a null field adds 0. Because every field is mutable, changing
   * one after the object is placed in a HashSet or used as a HashMap key leaves it filed under its
   * old hash, and lookups stop finding it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, nodeConfig, appBackupPolicy, appCmdExecConfig, envVariables, auditEntityName, backupPolicy, systemNotificationProvider, snapshotPolicy, nameGuidAndType, lastSuccessfulBackup, snapshotMgmtPolicy, storageProviderIfPresent, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, present, nameAndGuid);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump: a header line, then one line per field made of four spaces, the
    // field name, a colon and the value, then a closing brace with no trailing newline.
    StringBuilder sb = new StringBuilder();
    sb.append("class Application {\n");
    
    // Every value goes through toIndentedString, so nested multi-line output lines up under its
    // field name.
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
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    appBackupPolicy: ").append(toIndentedString(appBackupPolicy)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    // A list prints through its own toString, such as [a, b]; an unset list prints null, which
    // differs from an empty list printing [].
    sb.append("    envVariables: ").append(toIndentedString(envVariables)).append("\n");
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
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    // No newline follows the brace, so a caller nesting this output adds its own line break.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Every newline gains four spaces after it, so the text "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }", nested one level deeper. The first line gets no indent
    // because the caller already wrote it after the field name.
    return o.toString().replace("\n", "\n    ");
  }


}
