/*
 * Holds one storage record as a mutable Jackson bean: each private field is bound to a JSON key by
 * @JsonProperty and starts as null, so a key the input leaves out keeps its field null. Every
 * field is reached in three ways, each touching only that field: a fluent method that assigns it
 * and returns this for chaining, a getter (is-prefixed for Boolean fields), and a void setter. Six
 * nested enums map fixed strings to constants and back through @JsonValue and @JsonCreator.
 * equals, hashCode and toString each walk the full field list in declaration order, so they agree
 * on which fields define an object.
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
 * Storage
 */


public class Storage {
  /**
   * Jackson reads and writes this field under the key guid. Like every field here it is a
   * reference type initialised to null, so null stands for a value that was absent or explicitly
   * null in the JSON.
   */
  @JsonProperty("guid")
  private String guid = null;

  /**
   * A boxed Long rather than long, so an absent ver stays null instead of defaulting to 0, and
   * equals treats null and 0 as different values.
   */
  @JsonProperty("ver")
  private Long ver = null;

  /**
   * Empty strings and null are both accepted and kept distinct, and equals treats "" and null as
   * different names.
   */
  @JsonProperty("name")
  private String name = null;

  /**
   * Stored as given with no format check. sshHost and sshPort are independent fields, so either
   * may be null while the other is set.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Integer keeps sshPort nullable. Nothing in this class checks the range, so 0, negative numbers
   * or values above 65535 are stored as given.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Jackson uses the annotation text verbatim as the JSON key, so the key must match the incoming
   * JSON exactly, including the FETB suffix and its case.
   */
  @JsonProperty("lastSuccessfulFullBackupSizeForFETB")
  private Long lastSuccessfulFullBackupSizeForFETB = null;

  /**
   * Gets or Sets type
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
     * Assigned only by the constructor and read by getValue, toString and fromValue, so it is the
     * only text Jackson sees for each constant.
     */
    private String value;

    /**
     * Enum constructors are implicitly private, so the ten constants above are the only TypeEnum
     * instances, and each one's string is fixed when it is constructed.
     */
    TypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * String.valueOf would print null instead of throwing if value were null. Here every constant
     * passes a literal, so this returns the same text as getValue.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Compares the input against each constant's string in declaration order, exactly and
      // case-sensitively: "OS" matches only OS and not OS_AGENT, and "vm" matches nothing.
      for (TypeEnum b : TypeEnum.values()) {
        // equals is called on the constant's string and not on input, so a null input fails every
        // comparison instead of throwing NullPointerException.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown or null input ends here and returns null rather than raising an exception, so
      // any caller of fromValue must handle a null result.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * lastSuccessfulFullBackup, lastSuccessfulIncBackup and lastSuccessfulBackup are three
   * independent Backup references. Nothing here keeps them in step, so setting one leaves the
   * other two unchanged.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private Backup lastSuccessfulFullBackup = null;

  /**
   * A single RestoreJob reference. Like every other field, it takes part in equals, hashCode and
   * toString, so its own toString appears nested in the Storage output.
   */
  @JsonProperty("lastRestoreJob")
  private RestoreJob lastRestoreJob = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private Backup lastSuccessfulIncBackup = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Gets or Sets buildInType
   */
  public enum BuildInTypeEnum {
    /**
     * Uses the same string-mapping scheme as TypeEnum: each constant's string equals its name, and
     * the buildInType field is serialized as that string.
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

    /**
     * Jackson writes buildInType through this string, so ETCD_BACKUP appears in JSON as
     * "ETCD_BACKUP".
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
      // Walks the ten constants in declaration order and stops at the first exact match. The
      // strings are unique, so the order never changes which constant is returned.
      for (BuildInTypeEnum b : BuildInTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // A null or unrecognised string yields null here, not the IllegalArgumentException that
      // Enum.valueOf would throw.
      return null;
    }
  }  @JsonProperty("buildInType")
  private BuildInTypeEnum buildInType = null;

  /**
   * Holds the Credential reference directly. equals and hashCode include it, so Credential's own
   * equals decides whether two Storage objects match on this field.
   */
  @JsonProperty("credential")
  private Credential credential = null;

  /**
   * A boxed Double compared through Double.equals in equals. That method treats two NaN values as
   * equal and treats 0.0 and -0.0 as different.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  /**
   * Boxed Boolean, so it has three states: true, false, or null when the key was absent.
   */
  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Gets or Sets specialOperation
   */
  public enum SpecialOperationEnum {
    /**
     * This enum has a single constant, so fromValue accepts only the exact string
     * DISCARD_METADATA_DATABASES and returns null for anything else.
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
      // With one constant the loop runs once, and the input must match that string exactly or the
      // method falls through to return null.
      for (SpecialOperationEnum b : SpecialOperationEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("specialOperation")
  private SpecialOperationEnum specialOperation = null;

  /**
   * uuid and guid are separate string fields under separate JSON keys; nothing in this class links
   * or compares them.
   */
  @JsonProperty("uuid")
  private String uuid = null;

  /**
   * size is a Long with no bound enforced here, so negative values and null are both stored
   * unchanged.
   */
  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("snapshotable")
  private Boolean snapshotable = null;

  /**
   * The ignored exit codes are held as one String, not a list. It is stored verbatim, without
   * splitting, trimming or validation.
   */
  @JsonProperty("preSnapIgnoredExitCodes")
  private String preSnapIgnoredExitCodes = null;

  @JsonProperty("postSnapIgnoredExitCodes")
  private String postSnapIgnoredExitCodes = null;

  /**
   * The pre- and post-snapshot settings (enabled flag, timeout, ignored exit codes, stderr
   * handling) are stored as independent fields, so any combination can be held, such as an enabled
   * flag with a null timeout.
   */
  @JsonProperty("preSnapCmdExecEnabled")
  private Boolean preSnapCmdExecEnabled = null;

  @JsonProperty("postSnapCmdExecEnabled")
  private Boolean postSnapCmdExecEnabled = null;

  /**
   * Boxed Long, so a null timeout is distinct from 0. No range check is applied before assignment.
   */
  @JsonProperty("preSnapCmdExecTimeout")
  private Long preSnapCmdExecTimeout = null;

  @JsonProperty("postSnapCmdExecTimeout")
  private Long postSnapCmdExecTimeout = null;

  /**
   * present is read through isPresent, not getPresent. The JSON key still comes from this field
   * annotation.
   */
  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * storageProvider and storageProviderIfPresent are separate StorageProvider fields with their
   * own keys. Equality requires both to match, and setting one does not touch the other.
   */
  @JsonProperty("storageProvider")
  private StorageProvider storageProvider = null;

  /**
   * Gets or Sets storageProviderType
   */
  public enum StorageProviderTypeEnum {
    /**
     * Seven constants whose strings equal their names. fromValue matches whole strings, so
     * "NUTANIX_VG" never resolves to NUTANIX_VG_V4.
     */
    DEFAULT("DEFAULT"),
    
    CEPH_RBD("CEPH_RBD"),
    
    FILE_SYSTEM("FILE_SYSTEM"),
    
    AFS("AFS"),
    
    NUTANIX_VG("NUTANIX_VG"),
    
    NUTANIX_VG_V4("NUTANIX_VG_V4"),
    
    PURE("PURE");

    private String value;

    StorageProviderTypeEnum(String value) {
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
    public static StorageProviderTypeEnum fromValue(String input) {
      // An exact whole-string scan, so a trailing space or a different letter case in the JSON
      // yields null.
      for (StorageProviderTypeEnum b : StorageProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("storageProviderType")
  private StorageProviderTypeEnum storageProviderType = null;

  /**
   * storagePool holds the nested object, while storagePoolGuid holds a separate string. They are
   * set independently, so one can be null while the other is filled.
   */
  @JsonProperty("storagePool")
  private StoragePool storagePool = null;

  @JsonProperty("storageBackupPolicy")
  private StorageBackupPolicy storageBackupPolicy = null;

  /**
   * snapshotMgmtPolicy and snapshotPolicy share the type StorageSnapshotMgmtPolicy but are
   * separate fields under separate keys. Setting one does not change the other, and equals
   * compares both.
   */
  @JsonProperty("snapshotMgmtPolicy")
  private StorageSnapshotMgmtPolicy snapshotMgmtPolicy = null;

  /**
   * preCommand and postCommand are Command references stored alongside the pre- and post-snapshot
   * flags, timeouts and exit codes. None of these values is derived from the others in this class.
   */
  @JsonProperty("preCommand")
  private Command preCommand = null;

  @JsonProperty("postCommand")
  private Command postCommand = null;

  /**
   * Gets or Sets preSnapStdErrorHandling
   */
  public enum PreSnapStdErrorHandlingEnum {
    /**
     * Has the same three strings as PostSnapStdErrorHandlingEnum, but the two enums are distinct
     * types. A constant of one cannot be assigned to the other's field, and a constant of one
     * never equals a constant of the other.
     */
    DONT_IGNORE("DONT_IGNORE"),
    
    IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),
    
    IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

    private String value;

    PreSnapStdErrorHandlingEnum(String value) {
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
    public static PreSnapStdErrorHandlingEnum fromValue(String input) {
      // The two IGNORE_ strings share a beginning, but the whole string must match, so neither can
      // resolve to the other.
      for (PreSnapStdErrorHandlingEnum b : PreSnapStdErrorHandlingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("preSnapStdErrorHandling")
  private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling = null;

  /**
   * Gets or Sets postSnapStdErrorHandling
   */
  public enum PostSnapStdErrorHandlingEnum {
    /**
     * Mirrors the pre-snapshot enum constant for constant. Adding a constant to one does not add
     * it to the other, so the two can drift apart.
     */
    DONT_IGNORE("DONT_IGNORE"),
    
    IGNORE_WITHOUT_WARNING("IGNORE_WITHOUT_WARNING"),
    
    IGNORE_WITH_WARNING("IGNORE_WITH_WARNING");

    private String value;

    PostSnapStdErrorHandlingEnum(String value) {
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
    public static PostSnapStdErrorHandlingEnum fromValue(String input) {
      for (PostSnapStdErrorHandlingEnum b : PostSnapStdErrorHandlingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("postSnapStdErrorHandling")
  private PostSnapStdErrorHandlingEnum postSnapStdErrorHandling = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * A plain string serialized like any other field; nothing in this class derives it from name.
   */
  @JsonProperty("auditEntityName")
  private String auditEntityName = null;

  /**
   * backupPolicy (BackupPolicy) and storageBackupPolicy (StorageBackupPolicy) are different types
   * under different keys, and neither is converted into the other here.
   */
  @JsonProperty("backupPolicy")
  private BackupPolicy backupPolicy = null;

  @JsonProperty("storageProviderIfPresent")
  private StorageProvider storageProviderIfPresent = null;

  @JsonProperty("systemNotificationProvider")
  private SystemNotificationProvider systemNotificationProvider = null;

  @JsonProperty("storagePoolGuid")
  private String storagePoolGuid = null;

  @JsonProperty("storageBackupPolicyGuid")
  private String storageBackupPolicyGuid = null;

  @JsonProperty("snapshotMgmtPolicyGuid")
  private String snapshotMgmtPolicyGuid = null;

  @JsonProperty("snapshotPolicy")
  private StorageSnapshotMgmtPolicy snapshotPolicy = null;

  /**
   * nameGuidAndType and nameAndGuid are stored objects, not views computed from name, guid and
   * type, so their contents can disagree with those fields.
   */
  @JsonProperty("nameGuidAndType")
  private NameGuidAndType nameGuidAndType = null;

  @JsonProperty("lastSuccessfulBackup")
  private Backup lastSuccessfulBackup = null;

  /**
   * cloudType, ostype and agentType are Boolean flags independent of the type enum. No method here
   * derives them from it, so they can disagree with it.
   */
  @JsonProperty("cloudType")
  private Boolean cloudType = null;

  @JsonProperty("ostype")
  private Boolean ostype = null;

  @JsonProperty("agentType")
  private Boolean agentType = null;

  /**
   * lastStoredSnapshot is a single reference, separate from the lastStoredSnapshots list, and
   * neither is kept in sync with the other.
   */
  @JsonProperty("lastStoredSnapshot")
  private ProtectedEntitySnapshot lastStoredSnapshot = null;

  /**
   * Starts null, not empty. It becomes a list only when it is set or when
   * addLastStoredSnapshotsItem first runs, so readers must handle null.
   */
  @JsonProperty("lastStoredSnapshots")
  private List<ProtectedEntitySnapshot> lastStoredSnapshots = null;

  @JsonProperty("typeDeletable")
  private Boolean typeDeletable = null;

  @JsonProperty("bounded")
  private Boolean bounded = null;

  /**
   * Stays null until it is set or an item is first added. equals compares the list element by
   * element in order, so the same destinations in a different order make two objects unequal.
   */
  @JsonProperty("backupDestinationsByBackups")
  private List<BackupDestination> backupDestinationsByBackups = null;

  @JsonProperty("nameAndGuid")
  private NameAndGuid nameAndGuid = null;

  /**
   * The fluent form assigns and returns this so calls can chain, for example new
   * Storage().guid(g).name(n). It sets the same field as setGuid.
   */
  public Storage guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored reference with no default, so the result is null until guid is set or
    // read from JSON.
    return guid;
  }

  /**
   * A void JavaBean setter with the same effect as guid(...), except that it returns nothing and
   * so cannot be chained.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Passing null clears ver, because the argument is assigned without a check.
   */
  public Storage ver(Long ver) {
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

  public Storage name(String name) {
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

  public Storage sshHost(String sshHost) {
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
   * No check is made on the value, so sshPort(70000) is stored exactly as given.
   */
  public Storage sshPort(Integer sshPort) {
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

  public Storage lastSuccessfulFullBackupSizeForFETB(Long lastSuccessfulFullBackupSizeForFETB) {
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
   * Accepts any TypeEnum or null. A null is stored and later compared as null in equals.
   */
  public Storage type(TypeEnum type) {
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
   * Stores the Backup reference as passed. Later changes to that Backup object are therefore
   * visible through this Storage and affect its equals and hashCode.
   */
  public Storage lastSuccessfulFullBackup(Backup lastSuccessfulFullBackup) {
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

  public Storage lastRestoreJob(RestoreJob lastRestoreJob) {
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

  public Storage lastSuccessfulIncBackup(Backup lastSuccessfulIncBackup) {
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

  public Storage warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Returns the Boolean itself, so an unset flag yields null, and unboxing that result into a
    // boolean throws NullPointerException.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public Storage buildInType(BuildInTypeEnum buildInType) {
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

  public Storage credential(Credential credential) {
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

  public Storage averageProgress(Double averageProgress) {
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

  public Storage lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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
   * Stores the single-constant enum or null; those are the only two values this field can hold.
   */
  public Storage specialOperation(SpecialOperationEnum specialOperation) {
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

  public Storage uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public Storage size(Long size) {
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

  public Storage snapshotable(Boolean snapshotable) {
    this.snapshotable = snapshotable;
    return this;
  }

   /**
   * Get snapshotable
   * @return snapshotable
  **/
  @Schema(description = "")
  public Boolean isSnapshotable() {
    return snapshotable;
  }

  public void setSnapshotable(Boolean snapshotable) {
    this.snapshotable = snapshotable;
  }

  /**
   * The string is stored verbatim; an empty string and null remain distinct.
   */
  public Storage preSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
    return this;
  }

   /**
   * Get preSnapIgnoredExitCodes
   * @return preSnapIgnoredExitCodes
  **/
  @Schema(description = "")
  public String getPreSnapIgnoredExitCodes() {
    return preSnapIgnoredExitCodes;
  }

  public void setPreSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
    this.preSnapIgnoredExitCodes = preSnapIgnoredExitCodes;
  }

  public Storage postSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
    this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
    return this;
  }

   /**
   * Get postSnapIgnoredExitCodes
   * @return postSnapIgnoredExitCodes
  **/
  @Schema(description = "")
  public String getPostSnapIgnoredExitCodes() {
    return postSnapIgnoredExitCodes;
  }

  public void setPostSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
    this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
  }

  public Storage preSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
    return this;
  }

   /**
   * Get preSnapCmdExecEnabled
   * @return preSnapCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPreSnapCmdExecEnabled() {
    return preSnapCmdExecEnabled;
  }

  public void setPreSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
    this.preSnapCmdExecEnabled = preSnapCmdExecEnabled;
  }

  public Storage postSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
    this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
    return this;
  }

   /**
   * Get postSnapCmdExecEnabled
   * @return postSnapCmdExecEnabled
  **/
  @Schema(description = "")
  public Boolean isPostSnapCmdExecEnabled() {
    return postSnapCmdExecEnabled;
  }

  public void setPostSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
    this.postSnapCmdExecEnabled = postSnapCmdExecEnabled;
  }

  /**
   * Any Long is accepted, including 0 or negative values, because nothing checks it before
   * assignment.
   */
  public Storage preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
    return this;
  }

   /**
   * Get preSnapCmdExecTimeout
   * @return preSnapCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPreSnapCmdExecTimeout() {
    return preSnapCmdExecTimeout;
  }

  public void setPreSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
  }

  public Storage postSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
    this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
    return this;
  }

   /**
   * Get postSnapCmdExecTimeout
   * @return postSnapCmdExecTimeout
  **/
  @Schema(description = "")
  public Long getPostSnapCmdExecTimeout() {
    return postSnapCmdExecTimeout;
  }

  public void setPostSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
    this.postSnapCmdExecTimeout = postSnapCmdExecTimeout;
  }

  public Storage present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Like the other Boolean getters, isPresent can return null as well as true or false.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public Storage path(String path) {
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

  public Storage description(String description) {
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

  public Storage storageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public StorageProvider getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
  }

  /**
   * Takes the enum type, so a raw string must first go through StorageProviderTypeEnum.fromValue,
   * which returns null for unmatched text.
   */
  public Storage storageProviderType(StorageProviderTypeEnum storageProviderType) {
    this.storageProviderType = storageProviderType;
    return this;
  }

   /**
   * Get storageProviderType
   * @return storageProviderType
  **/
  @Schema(description = "")
  public StorageProviderTypeEnum getStorageProviderType() {
    return storageProviderType;
  }

  public void setStorageProviderType(StorageProviderTypeEnum storageProviderType) {
    this.storageProviderType = storageProviderType;
  }

  public Storage storagePool(StoragePool storagePool) {
    this.storagePool = storagePool;
    return this;
  }

   /**
   * Get storagePool
   * @return storagePool
  **/
  @Schema(description = "")
  public StoragePool getStoragePool() {
    return storagePool;
  }

  public void setStoragePool(StoragePool storagePool) {
    this.storagePool = storagePool;
  }

  public Storage storageBackupPolicy(StorageBackupPolicy storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
    return this;
  }

   /**
   * Get storageBackupPolicy
   * @return storageBackupPolicy
  **/
  @Schema(description = "")
  public StorageBackupPolicy getStorageBackupPolicy() {
    return storageBackupPolicy;
  }

  public void setStorageBackupPolicy(StorageBackupPolicy storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
  }

  public Storage snapshotMgmtPolicy(StorageSnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

   /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")
  public StorageSnapshotMgmtPolicy getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(StorageSnapshotMgmtPolicy snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public Storage preCommand(Command preCommand) {
    this.preCommand = preCommand;
    return this;
  }

   /**
   * Get preCommand
   * @return preCommand
  **/
  @Schema(description = "")
  public Command getPreCommand() {
    return preCommand;
  }

  public void setPreCommand(Command preCommand) {
    this.preCommand = preCommand;
  }

  public Storage postCommand(Command postCommand) {
    this.postCommand = postCommand;
    return this;
  }

   /**
   * Get postCommand
   * @return postCommand
  **/
  @Schema(description = "")
  public Command getPostCommand() {
    return postCommand;
  }

  public void setPostCommand(Command postCommand) {
    this.postCommand = postCommand;
  }

  public Storage preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
    this.preSnapStdErrorHandling = preSnapStdErrorHandling;
    return this;
  }

   /**
   * Get preSnapStdErrorHandling
   * @return preSnapStdErrorHandling
  **/
  @Schema(description = "")
  public PreSnapStdErrorHandlingEnum getPreSnapStdErrorHandling() {
    return preSnapStdErrorHandling;
  }

  public void setPreSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
    this.preSnapStdErrorHandling = preSnapStdErrorHandling;
  }

  public Storage postSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
    this.postSnapStdErrorHandling = postSnapStdErrorHandling;
    return this;
  }

   /**
   * Get postSnapStdErrorHandling
   * @return postSnapStdErrorHandling
  **/
  @Schema(description = "")
  public PostSnapStdErrorHandlingEnum getPostSnapStdErrorHandling() {
    return postSnapStdErrorHandling;
  }

  public void setPostSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
    this.postSnapStdErrorHandling = postSnapStdErrorHandling;
  }

  public Storage nodeConfig(NodeConfig nodeConfig) {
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

  public Storage auditEntityName(String auditEntityName) {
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

  public Storage backupPolicy(BackupPolicy backupPolicy) {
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

  public Storage storageProviderIfPresent(StorageProvider storageProviderIfPresent) {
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

  public Storage systemNotificationProvider(SystemNotificationProvider systemNotificationProvider) {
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

  public Storage storagePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
    return this;
  }

   /**
   * Get storagePoolGuid
   * @return storagePoolGuid
  **/
  @Schema(description = "")
  public String getStoragePoolGuid() {
    return storagePoolGuid;
  }

  public void setStoragePoolGuid(String storagePoolGuid) {
    this.storagePoolGuid = storagePoolGuid;
  }

  public Storage storageBackupPolicyGuid(String storageBackupPolicyGuid) {
    this.storageBackupPolicyGuid = storageBackupPolicyGuid;
    return this;
  }

   /**
   * Get storageBackupPolicyGuid
   * @return storageBackupPolicyGuid
  **/
  @Schema(description = "")
  public String getStorageBackupPolicyGuid() {
    return storageBackupPolicyGuid;
  }

  public void setStorageBackupPolicyGuid(String storageBackupPolicyGuid) {
    this.storageBackupPolicyGuid = storageBackupPolicyGuid;
  }

  public Storage snapshotMgmtPolicyGuid(String snapshotMgmtPolicyGuid) {
    this.snapshotMgmtPolicyGuid = snapshotMgmtPolicyGuid;
    return this;
  }

   /**
   * Get snapshotMgmtPolicyGuid
   * @return snapshotMgmtPolicyGuid
  **/
  @Schema(description = "")
  public String getSnapshotMgmtPolicyGuid() {
    return snapshotMgmtPolicyGuid;
  }

  public void setSnapshotMgmtPolicyGuid(String snapshotMgmtPolicyGuid) {
    this.snapshotMgmtPolicyGuid = snapshotMgmtPolicyGuid;
  }

  public Storage snapshotPolicy(StorageSnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
    return this;
  }

   /**
   * Get snapshotPolicy
   * @return snapshotPolicy
  **/
  @Schema(description = "")
  public StorageSnapshotMgmtPolicy getSnapshotPolicy() {
    return snapshotPolicy;
  }

  public void setSnapshotPolicy(StorageSnapshotMgmtPolicy snapshotPolicy) {
    this.snapshotPolicy = snapshotPolicy;
  }

  public Storage nameGuidAndType(NameGuidAndType nameGuidAndType) {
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

  public Storage lastSuccessfulBackup(Backup lastSuccessfulBackup) {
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

  public Storage cloudType(Boolean cloudType) {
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

  public Storage ostype(Boolean ostype) {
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

  public Storage agentType(Boolean agentType) {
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

  public Storage lastStoredSnapshot(ProtectedEntitySnapshot lastStoredSnapshot) {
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
   * Stores the caller's list reference itself. Later changes made through either reference show up
   * in both, and equals sees them.
   */
  public Storage lastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so adding works while the field is still null. After that
   * it appends to whatever list is held, and that list must support add.
   */
  public Storage addLastStoredSnapshotsItem(ProtectedEntitySnapshot lastStoredSnapshotsItem) {
    // Without this null check, the first add on a fresh Storage would throw NullPointerException.
    if (this.lastStoredSnapshots == null) {
      this.lastStoredSnapshots = new ArrayList<>();
    }
    // Duplicates and null items are appended as given; adding the same snapshot twice gives a list
    // of size 2.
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
   * Setting null is allowed, and a later add then starts a new empty ArrayList.
   */
  public void setLastStoredSnapshots(List<ProtectedEntitySnapshot> lastStoredSnapshots) {
    this.lastStoredSnapshots = lastStoredSnapshots;
  }

  public Storage typeDeletable(Boolean typeDeletable) {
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

  public Storage bounded(Boolean bounded) {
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

  public Storage backupDestinationsByBackups(List<BackupDestination> backupDestinationsByBackups) {
    this.backupDestinationsByBackups = backupDestinationsByBackups;
    return this;
  }

  /**
   * Uses the same lazy creation as addLastStoredSnapshotsItem, so on a fresh object the first call
   * produces a one-element ArrayList.
   */
  public Storage addBackupDestinationsByBackupsItem(BackupDestination backupDestinationsByBackupsItem) {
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

  public Storage nameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
    return this;
  }

   /**
   * Get nameAndGuid
   * @return nameAndGuid
  **/
  @Schema(description = "")
  public NameAndGuid getNameAndGuid() {
    // Returns the stored object or null; it is not built from name and guid on demand.
    return nameAndGuid;
  }

  public void setNameAndGuid(NameAndGuid nameAndGuid) {
    this.nameAndGuid = nameAndGuid;
  }


  /**
   * Two Storage objects are equal only when every field matches under Objects.equals, where two
   * nulls count as equal. Nested objects and lists are compared with their own equals methods.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut skips comparing all the fields when both references point to the same
    // object.
    if (this == o) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so an instance of a subclass is never
    // equal to a plain Storage, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Storage storage = (Storage) o;
    // The && chain stops at the first differing field; two objects with different guid values
    // return false without comparing the rest.
    return Objects.equals(this.guid, storage.guid) &&
        Objects.equals(this.ver, storage.ver) &&
        Objects.equals(this.name, storage.name) &&
        Objects.equals(this.sshHost, storage.sshHost) &&
        Objects.equals(this.sshPort, storage.sshPort) &&
        Objects.equals(this.lastSuccessfulFullBackupSizeForFETB, storage.lastSuccessfulFullBackupSizeForFETB) &&
        Objects.equals(this.type, storage.type) &&
        Objects.equals(this.lastSuccessfulFullBackup, storage.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastRestoreJob, storage.lastRestoreJob) &&
        Objects.equals(this.lastSuccessfulIncBackup, storage.lastSuccessfulIncBackup) &&
        Objects.equals(this.warningsPresent, storage.warningsPresent) &&
        Objects.equals(this.buildInType, storage.buildInType) &&
        Objects.equals(this.credential, storage.credential) &&
        Objects.equals(this.averageProgress, storage.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, storage.lastChainMarkedForDeletion) &&
        Objects.equals(this.specialOperation, storage.specialOperation) &&
        Objects.equals(this.uuid, storage.uuid) &&
        Objects.equals(this.size, storage.size) &&
        Objects.equals(this.snapshotable, storage.snapshotable) &&
        Objects.equals(this.preSnapIgnoredExitCodes, storage.preSnapIgnoredExitCodes) &&
        Objects.equals(this.postSnapIgnoredExitCodes, storage.postSnapIgnoredExitCodes) &&
        Objects.equals(this.preSnapCmdExecEnabled, storage.preSnapCmdExecEnabled) &&
        Objects.equals(this.postSnapCmdExecEnabled, storage.postSnapCmdExecEnabled) &&
        Objects.equals(this.preSnapCmdExecTimeout, storage.preSnapCmdExecTimeout) &&
        Objects.equals(this.postSnapCmdExecTimeout, storage.postSnapCmdExecTimeout) &&
        Objects.equals(this.present, storage.present) &&
        Objects.equals(this.path, storage.path) &&
        Objects.equals(this.description, storage.description) &&
        Objects.equals(this.storageProvider, storage.storageProvider) &&
        Objects.equals(this.storageProviderType, storage.storageProviderType) &&
        Objects.equals(this.storagePool, storage.storagePool) &&
        Objects.equals(this.storageBackupPolicy, storage.storageBackupPolicy) &&
        Objects.equals(this.snapshotMgmtPolicy, storage.snapshotMgmtPolicy) &&
        Objects.equals(this.preCommand, storage.preCommand) &&
        Objects.equals(this.postCommand, storage.postCommand) &&
        Objects.equals(this.preSnapStdErrorHandling, storage.preSnapStdErrorHandling) &&
        Objects.equals(this.postSnapStdErrorHandling, storage.postSnapStdErrorHandling) &&
        Objects.equals(this.nodeConfig, storage.nodeConfig) &&
        Objects.equals(this.auditEntityName, storage.auditEntityName) &&
        Objects.equals(this.backupPolicy, storage.backupPolicy) &&
        Objects.equals(this.storageProviderIfPresent, storage.storageProviderIfPresent) &&
        Objects.equals(this.systemNotificationProvider, storage.systemNotificationProvider) &&
        Objects.equals(this.storagePoolGuid, storage.storagePoolGuid) &&
        Objects.equals(this.storageBackupPolicyGuid, storage.storageBackupPolicyGuid) &&
        Objects.equals(this.snapshotMgmtPolicyGuid, storage.snapshotMgmtPolicyGuid) &&
        Objects.equals(this.snapshotPolicy, storage.snapshotPolicy) &&
        Objects.equals(this.nameGuidAndType, storage.nameGuidAndType) &&
        Objects.equals(this.lastSuccessfulBackup, storage.lastSuccessfulBackup) &&
        Objects.equals(this.cloudType, storage.cloudType) &&
        Objects.equals(this.ostype, storage.ostype) &&
        Objects.equals(this.agentType, storage.agentType) &&
        Objects.equals(this.lastStoredSnapshot, storage.lastStoredSnapshot) &&
        Objects.equals(this.lastStoredSnapshots, storage.lastStoredSnapshots) &&
        Objects.equals(this.typeDeletable, storage.typeDeletable) &&
        Objects.equals(this.bounded, storage.bounded) &&
        Objects.equals(this.backupDestinationsByBackups, storage.backupDestinationsByBackups) &&
        Objects.equals(this.nameAndGuid, storage.nameAndGuid);
  }

  /**
   * Built from the same fields as equals, so equal objects get equal hashes, as hash-based
   * collections require.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the fields in an array and combines their hashes, with null contributing
    // 0. Because the object is mutable, changing a field after adding it to a HashSet changes its
    // hash, and the set can no longer find it.
    return Objects.hash(guid, ver, name, sshHost, sshPort, lastSuccessfulFullBackupSizeForFETB, type, lastSuccessfulFullBackup, lastRestoreJob, lastSuccessfulIncBackup, warningsPresent, buildInType, credential, averageProgress, lastChainMarkedForDeletion, specialOperation, uuid, size, snapshotable, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapCmdExecTimeout, postSnapCmdExecTimeout, present, path, description, storageProvider, storageProviderType, storagePool, storageBackupPolicy, snapshotMgmtPolicy, preCommand, postCommand, preSnapStdErrorHandling, postSnapStdErrorHandling, nodeConfig, auditEntityName, backupPolicy, storageProviderIfPresent, systemNotificationProvider, storagePoolGuid, storageBackupPolicyGuid, snapshotMgmtPolicyGuid, snapshotPolicy, nameGuidAndType, lastSuccessfulBackup, cloudType, ostype, agentType, lastStoredSnapshot, lastStoredSnapshots, typeDeletable, bounded, backupDestinationsByBackups, nameAndGuid);
  }


  /**
   * Produces one line per field in declaration order, each made of four spaces, the key, a colon
   * and the value, all enclosed in class Storage { and a closing brace.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Storage {\n");
    
    // Each value passes through toIndentedString, so null prints as null and multi-line values
    // stay indented under their key.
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
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    snapshotable: ").append(toIndentedString(snapshotable)).append("\n");
    sb.append("    preSnapIgnoredExitCodes: ").append(toIndentedString(preSnapIgnoredExitCodes)).append("\n");
    sb.append("    postSnapIgnoredExitCodes: ").append(toIndentedString(postSnapIgnoredExitCodes)).append("\n");
    sb.append("    preSnapCmdExecEnabled: ").append(toIndentedString(preSnapCmdExecEnabled)).append("\n");
    sb.append("    postSnapCmdExecEnabled: ").append(toIndentedString(postSnapCmdExecEnabled)).append("\n");
    sb.append("    preSnapCmdExecTimeout: ").append(toIndentedString(preSnapCmdExecTimeout)).append("\n");
    sb.append("    postSnapCmdExecTimeout: ").append(toIndentedString(postSnapCmdExecTimeout)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    storageProviderType: ").append(toIndentedString(storageProviderType)).append("\n");
    sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
    sb.append("    storageBackupPolicy: ").append(toIndentedString(storageBackupPolicy)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    preCommand: ").append(toIndentedString(preCommand)).append("\n");
    sb.append("    postCommand: ").append(toIndentedString(postCommand)).append("\n");
    sb.append("    preSnapStdErrorHandling: ").append(toIndentedString(preSnapStdErrorHandling)).append("\n");
    sb.append("    postSnapStdErrorHandling: ").append(toIndentedString(postSnapStdErrorHandling)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
    sb.append("    backupPolicy: ").append(toIndentedString(backupPolicy)).append("\n");
    sb.append("    storageProviderIfPresent: ").append(toIndentedString(storageProviderIfPresent)).append("\n");
    sb.append("    systemNotificationProvider: ").append(toIndentedString(systemNotificationProvider)).append("\n");
    sb.append("    storagePoolGuid: ").append(toIndentedString(storagePoolGuid)).append("\n");
    sb.append("    storageBackupPolicyGuid: ").append(toIndentedString(storageBackupPolicyGuid)).append("\n");
    sb.append("    snapshotMgmtPolicyGuid: ").append(toIndentedString(snapshotMgmtPolicyGuid)).append("\n");
    sb.append("    snapshotPolicy: ").append(toIndentedString(snapshotPolicy)).append("\n");
    sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
    sb.append("    lastSuccessfulBackup: ").append(toIndentedString(lastSuccessfulBackup)).append("\n");
    sb.append("    cloudType: ").append(toIndentedString(cloudType)).append("\n");
    sb.append("    ostype: ").append(toIndentedString(ostype)).append("\n");
    sb.append("    agentType: ").append(toIndentedString(agentType)).append("\n");
    sb.append("    lastStoredSnapshot: ").append(toIndentedString(lastStoredSnapshot)).append("\n");
    sb.append("    lastStoredSnapshots: ").append(toIndentedString(lastStoredSnapshots)).append("\n");
    sb.append("    typeDeletable: ").append(toIndentedString(typeDeletable)).append("\n");
    sb.append("    bounded: ").append(toIndentedString(bounded)).append("\n");
    sb.append("    backupDestinationsByBackups: ").append(toIndentedString(backupDestinationsByBackups)).append("\n");
    sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
    sb.append("}");
    // For a freshly built Storage, every field line reads as its key followed by null, for example
    // four spaces then guid: null.
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // The null check comes first because calling toString on null would throw; the word null is
    // printed instead.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so a nested value of a, newline, b becomes a,
    // newline, four spaces, b. Inner lines that already carry four spaces end up with eight, one
    // level deeper than the field lines.
    return o.toString().replace("\n", "\n    ");
  }

}
