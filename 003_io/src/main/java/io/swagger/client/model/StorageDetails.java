/*
 * Holds one storage record as a mutable set of nullable properties that Jackson reads from and
 * writes to JSON, with each private field bound to one key by its annotation. Callers fill an
 * instance in one of three ways: chainable methods that assign a field and return the same object,
 * plain setters that write the same field, or deserialization. Whichever runs last wins. Five
 * nested enums translate between fixed wire strings and constants. Three list fields grow lazily
 * through add-item methods. equals, hashCode and toString each walk the full field list, so a new
 * field has to be added to all three to keep them in step.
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
 * No constructor is declared, so the implicit no-argument one yields an object whose every field
 * is null, and Jackson uses that constructor when it builds instances. Nothing here is
 * synchronized, so an instance changed by one thread and read by another needs outside locking.
 */
public class StorageDetails {
  /**
   * Every field starts as null rather than a default. Jackson leaves a field untouched when its
   * key is missing from the JSON, so a missing key stays null and callers can tell "absent" apart
   * from false or zero.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Wire values for the type property. Each constant carries the exact string that is written and
   * read, which here equals the constant's own name. Renaming a constant changes nothing on the
   * wire as long as its string argument stays the same.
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
     * The wire string passed at construction is the only state of a constant, and it is what both
     * serialization and fromValue compare against.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Because this is marked as the JSON value, Jackson writes the constant as this bare string
     * rather than as an object, so APP is written as "APP".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // String.valueOf would print "null" for a null value, but every constant here passes a
      // non-null string, so this returns the same text as getValue.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn an incoming string into a constant. It scans values() in
     * declaration order and returns the first exact match. For example, fromValue("APP") returns
     * APP on the second pass, while "app" or an unknown word returns null instead of throwing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // equals is called on the constant's value, not on the input, so a null input never throws
        // here. It matches nothing and falls through to the null return. The comparison is also
        // case-sensitive.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // A null result leaves the field null after deserialization, so an unrecognized wire value
      // looks the same to later code as a missing one.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Held as a parsed timestamp with its offset. Jackson reads and writes OffsetDateTime only when
   * the mapper has a java.time module registered. The two later backup fields differ: they stay
   * plain strings.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * A boxed Long so that absence can be null. No unit or range check is applied, so any 64-bit
   * value, negative ones included, is kept as given.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as a raw String with no parsing or format check, unlike lastBackup above, so comparing or
   * ordering these values is left to the caller.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * A boxed Double. equals compares it through Objects.equals, which uses Double.equals, so two
   * NaN values count as equal while 0.0 and -0.0 do not.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * sshHost, sshPort, credential and sshKeyPath are independent fields. Nothing here requires them
   * to be set together or checks that one implies another.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * No port range is enforced; any Integer, including zero or a negative number, is stored
   * unchanged.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * Stays null until a list is assigned or until the first addRulesItem call creates one, so
   * readers must handle both a null list and an empty list.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("size")
  private Long size = null;

  @JsonProperty("snapshotable")
  private Boolean snapshotable = null;

  /**
   * Nothing in this class links storageProvider to storageProviderType, so the two can be set
   * independently to values that do not correspond.
   */
  @JsonProperty("storageProvider")
  private NameAndGuid storageProvider = null;

  @JsonProperty("storageBackupPolicy")
  private StorageBackupPolicyDetails storageBackupPolicy = null;

  @JsonProperty("snapshotMgmtPolicy")
  private NameAndGuid snapshotMgmtPolicy = null;

  @JsonProperty("storagePool")
  private NameAndGuid storagePool = null;

  /**
   * Wire values for storageProviderType. It follows the same rules as TypeEnum: exact-match
   * strings in, bare strings out, and null for anything unknown.
   */
  public enum StorageProviderTypeEnum {
    DEFAULT("DEFAULT"),
    
    CEPH_RBD("CEPH_RBD"),
    
    FILE_SYSTEM("FILE_SYSTEM"),
    
    AFS("AFS"),
    
    NUTANIX_VG("NUTANIX_VG"),
    
    NUTANIX_VG_V4("NUTANIX_VG_V4");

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
      for (StorageProviderTypeEnum b : StorageProviderTypeEnum.values()) {
        // Whole strings are compared, not prefixes, so "NUTANIX_VG_V4" skips NUTANIX_VG even
        // though that constant is checked first and shares its start.
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("storageProviderType")
  private StorageProviderTypeEnum storageProviderType = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Used for each element of the possibleActions list. An unknown action string makes fromValue
   * return null, so a deserialized list can contain null entries.
   */
  public enum PossibleActionsEnum {
    INVENTORY_SYNC("INVENTORY_SYNC"),
    
    READ("READ"),
    
    WRITE("WRITE"),
    
    HVM_READ("HVM_READ"),
    
    HV_READ("HV_READ"),
    
    BACKUP_DESTINATION_READ("BACKUP_DESTINATION_READ"),
    
    NODE_READ("NODE_READ"),
    
    SYSTEM_NOTIFICATION_PROVIDER_READ("SYSTEM_NOTIFICATION_PROVIDER_READ");

    private String value;

    PossibleActionsEnum(String value) {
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
    public static PossibleActionsEnum fromValue(String input) {
      // Each of the eight constants is tried in turn. "HV_READ" is matched only by its own
      // constant; "HVM_READ" comes earlier but is a different whole string.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("lastStoredSnapshotAssignments")
  private List<StorageSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments = null;

  @JsonProperty("preCommand")
  private CommandDetails preCommand = null;

  @JsonProperty("postCommand")
  private CommandDetails postCommand = null;

  @JsonProperty("preSnapCmdExecEnabled")
  private Boolean preSnapCmdExecEnabled = null;

  @JsonProperty("postSnapCmdExecEnabled")
  private Boolean postSnapCmdExecEnabled = null;

  /**
   * Stored as a single String with no parsing here, so whatever format or separator it uses is not
   * checked by this class.
   */
  @JsonProperty("preSnapIgnoredExitCodes")
  private String preSnapIgnoredExitCodes = null;

  @JsonProperty("postSnapIgnoredExitCodes")
  private String postSnapIgnoredExitCodes = null;

  /**
   * The pre- and post-snapshot settings use two separate enums with identical constants. Because
   * they are distinct types, a value of one cannot be assigned to the other's field directly.
   * Convert through the string instead, e.g.
   * PostSnapStdErrorHandlingEnum.fromValue(pre.getValue()).
   */
  public enum PreSnapStdErrorHandlingEnum {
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
      for (PreSnapStdErrorHandlingEnum b : PreSnapStdErrorHandlingEnum.values()) {
        // Whole-string match, so "IGNORE_WITH_WARNING" does not match IGNORE_WITHOUT_WARNING even
        // though that constant is checked first and shares its opening letters.
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("preSnapStdErrorHandling")
  private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling = null;

  public enum PostSnapStdErrorHandlingEnum {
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
      // Same lookup as the pre-snapshot enum. An input such as "IGNORE" matches neither
      // IGNORE_WITHOUT_WARNING nor IGNORE_WITH_WARNING, so it returns null.
      for (PostSnapStdErrorHandlingEnum b : PostSnapStdErrorHandlingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("postSnapStdErrorHandling")
  private PostSnapStdErrorHandlingEnum postSnapStdErrorHandling = null;

  /**
   * A boxed Long with no unit or bound applied here. Null means the value was never set or was
   * absent from the JSON.
   */
  @JsonProperty("preSnapCmdExecTimeout")
  private Long preSnapCmdExecTimeout = null;

  @JsonProperty("postSnapCmdExecTimeout")
  private Long postSnapCmdExecTimeout = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  /**
   * Chainable form of setGuid: it assigns the field and returns this same object. For example, new
   * StorageDetails().guid("g1").name("n1") produces one instance with both fields set.
   */
  public StorageDetails guid(String guid) {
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
   * A plain JavaBean setter that writes the same field as the chainable guid method. Either can be
   * used, and the later call wins.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public StorageDetails name(String name) {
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

  /**
   * Accepts null as well as any constant, so passing null clears type back to its unset state.
   */
  public StorageDetails type(TypeEnum type) {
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
   * The timestamp is stored with its offset exactly as given, with no conversion to UTC.
   * OffsetDateTime.equals compares both local time and offset, so the same instant at two offsets
   * makes two objects unequal.
   */
  public StorageDetails lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }

   /**
   * Get lastBackup
   * @return lastBackup
  **/
  @Schema(description = "")
  public OffsetDateTime getLastBackup() {
    return lastBackup;
  }

  public void setLastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
  }

  public StorageDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed Boolean as stored, which is null when never set. Assigning it straight to
    // a primitive boolean throws NullPointerException, so check for null first or use
    // Boolean.TRUE.equals on the result.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public StorageDetails restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

   /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")
  public Boolean isRestorable() {
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  public StorageDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

   /**
   * Get lastSuccessfulBackupSize
   * @return lastSuccessfulBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    return lastSuccessfulBackupSize;
  }

  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }

  public StorageDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackupSize
   * @return lastSuccessfulFullBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSize() {
    return lastSuccessfulFullBackupSize;
  }

  public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
  }

  public StorageDetails warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public StorageDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackup
   * @return lastSuccessfulFullBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }

  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public StorageDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

   /**
   * Get lastSuccessfulIncBackup
   * @return lastSuccessfulIncBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  /**
   * No bounds are applied, so NaN, infinities and negative numbers are stored unchanged.
   */
  public StorageDetails averageProgress(Double averageProgress) {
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

  public StorageDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public StorageDetails sshHost(String sshHost) {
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

  public StorageDetails sshPort(Integer sshPort) {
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
   * Stores the given CredentialDetails reference itself, so later changes made through that object
   * are visible through this one, and the other way round.
   */
  public StorageDetails credential(CredentialDetails credential) {
    this.credential = credential;
    return this;
  }

   /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")
  public CredentialDetails getCredential() {
    return credential;
  }

  public void setCredential(CredentialDetails credential) {
    this.credential = credential;
  }

  public StorageDetails sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

   /**
   * Get sshKeyPath
   * @return sshKeyPath
  **/
  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  public StorageDetails backupCount(Integer backupCount) {
    this.backupCount = backupCount;
    return this;
  }

   /**
   * Get backupCount
   * @return backupCount
  **/
  @Schema(description = "")
  public Integer getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Integer backupCount) {
    this.backupCount = backupCount;
  }

  /**
   * Keeps the caller's list reference without copying it, so the caller and this object share one
   * list, and a later addRulesItem writes into that same list.
   */
  public StorageDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be appended without setting a list first; two
   * calls on a fresh object give a list of size 2. If the held list came from rules(...) and is
   * unmodifiable, such as one from List.of, add throws UnsupportedOperationException.
   */
  public StorageDetails addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    // Null items and duplicates are both appended, since nothing here filters them.
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // Returns the stored list itself, possibly null. Changes made through the returned list
    // therefore alter this object's state, including its equals and hashCode results.
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public StorageDetails uuid(String uuid) {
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

  public StorageDetails size(Long size) {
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

  public StorageDetails snapshotable(Boolean snapshotable) {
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

  public StorageDetails storageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public NameAndGuid getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(NameAndGuid storageProvider) {
    this.storageProvider = storageProvider;
  }

  public StorageDetails storageBackupPolicy(StorageBackupPolicyDetails storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
    return this;
  }

   /**
   * Get storageBackupPolicy
   * @return storageBackupPolicy
  **/
  @Schema(description = "")
  public StorageBackupPolicyDetails getStorageBackupPolicy() {
    return storageBackupPolicy;
  }

  public void setStorageBackupPolicy(StorageBackupPolicyDetails storageBackupPolicy) {
    this.storageBackupPolicy = storageBackupPolicy;
  }

  public StorageDetails snapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
    return this;
  }

   /**
   * Get snapshotMgmtPolicy
   * @return snapshotMgmtPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getSnapshotMgmtPolicy() {
    return snapshotMgmtPolicy;
  }

  public void setSnapshotMgmtPolicy(NameAndGuid snapshotMgmtPolicy) {
    this.snapshotMgmtPolicy = snapshotMgmtPolicy;
  }

  public StorageDetails storagePool(NameAndGuid storagePool) {
    this.storagePool = storagePool;
    return this;
  }

   /**
   * Get storagePool
   * @return storagePool
  **/
  @Schema(description = "")
  public NameAndGuid getStoragePool() {
    return storagePool;
  }

  public void setStoragePool(NameAndGuid storagePool) {
    this.storagePool = storagePool;
  }

  public StorageDetails storageProviderType(StorageProviderTypeEnum storageProviderType) {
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

  public StorageDetails present(Boolean present) {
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

  public StorageDetails path(String path) {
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

  public StorageDetails description(String description) {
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

  /**
   * Follows the same sharing rule as rules: the list is kept by reference, not copied.
   */
  public StorageDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Creates the list lazily, as addRulesItem does. A null item is accepted and ends up as a null
   * element in the list.
   */
  public StorageDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

   /**
   * Get possibleActions
   * @return possibleActions
  **/
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public StorageDetails lastStoredSnapshotAssignments(List<StorageSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  public StorageDetails addLastStoredSnapshotAssignmentsItem(StorageSnapshotRuleAssignmentDetails lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<>();
    }
    // Items are appended in call order, and Jackson writes a list in iteration order, so the JSON
    // array keeps the order in which items were added.
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<StorageSnapshotRuleAssignmentDetails> getLastStoredSnapshotAssignments() {
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<StorageSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  /**
   * preCommand and postCommand hold separate references, but passing the same CommandDetails
   * object to both makes them share one object.
   */
  public StorageDetails preCommand(CommandDetails preCommand) {
    this.preCommand = preCommand;
    return this;
  }

   /**
   * Get preCommand
   * @return preCommand
  **/
  @Schema(description = "")
  public CommandDetails getPreCommand() {
    return preCommand;
  }

  public void setPreCommand(CommandDetails preCommand) {
    this.preCommand = preCommand;
  }

  public StorageDetails postCommand(CommandDetails postCommand) {
    this.postCommand = postCommand;
    return this;
  }

   /**
   * Get postCommand
   * @return postCommand
  **/
  @Schema(description = "")
  public CommandDetails getPostCommand() {
    return postCommand;
  }

  public void setPostCommand(CommandDetails postCommand) {
    this.postCommand = postCommand;
  }

  public StorageDetails preSnapCmdExecEnabled(Boolean preSnapCmdExecEnabled) {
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

  public StorageDetails postSnapCmdExecEnabled(Boolean postSnapCmdExecEnabled) {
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

  public StorageDetails preSnapIgnoredExitCodes(String preSnapIgnoredExitCodes) {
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

  public StorageDetails postSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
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

  /**
   * Null is accepted and leaves the mode unset; nothing here falls back to a default such as
   * DONT_IGNORE.
   */
  public StorageDetails preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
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

  public StorageDetails postSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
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

  /**
   * Stores the timeout as given. Nothing ties it to preSnapCmdExecEnabled, so a timeout can be
   * present while execution is disabled or unset.
   */
  public StorageDetails preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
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

  public StorageDetails postSnapCmdExecTimeout(Long postSnapCmdExecTimeout) {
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

  public StorageDetails nodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }


  /**
   * Value equality over all 43 fields, so two separately built instances holding the same values
   * are equal.
   */
  @Override
  public boolean equals(Object o) {
    // Identity shortcut: the same reference is equal without walking every field.
    if (this == o) {
      return true;
    }
    // A null argument, or an object of any other class, is unequal. getClass is used rather than
    // instanceof, so an instance of a subclass never equals a plain StorageDetails, which keeps
    // equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageDetails storageDetails = (StorageDetails) o;
    // Objects.equals is null-safe, so two null fields count as equal, while null against a value
    // does not. Lists compare element by element in order, so the same actions in a different
    // order make two objects unequal. The && chain stops at the first mismatch.
    return Objects.equals(this.guid, storageDetails.guid) &&
        Objects.equals(this.name, storageDetails.name) &&
        Objects.equals(this.type, storageDetails.type) &&
        Objects.equals(this.lastBackup, storageDetails.lastBackup) &&
        Objects.equals(this.backupUpToDate, storageDetails.backupUpToDate) &&
        Objects.equals(this.restorable, storageDetails.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, storageDetails.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, storageDetails.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, storageDetails.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, storageDetails.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, storageDetails.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, storageDetails.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, storageDetails.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, storageDetails.sshHost) &&
        Objects.equals(this.sshPort, storageDetails.sshPort) &&
        Objects.equals(this.credential, storageDetails.credential) &&
        Objects.equals(this.sshKeyPath, storageDetails.sshKeyPath) &&
        Objects.equals(this.backupCount, storageDetails.backupCount) &&
        Objects.equals(this.rules, storageDetails.rules) &&
        Objects.equals(this.uuid, storageDetails.uuid) &&
        Objects.equals(this.size, storageDetails.size) &&
        Objects.equals(this.snapshotable, storageDetails.snapshotable) &&
        Objects.equals(this.storageProvider, storageDetails.storageProvider) &&
        Objects.equals(this.storageBackupPolicy, storageDetails.storageBackupPolicy) &&
        Objects.equals(this.snapshotMgmtPolicy, storageDetails.snapshotMgmtPolicy) &&
        Objects.equals(this.storagePool, storageDetails.storagePool) &&
        Objects.equals(this.storageProviderType, storageDetails.storageProviderType) &&
        Objects.equals(this.present, storageDetails.present) &&
        Objects.equals(this.path, storageDetails.path) &&
        Objects.equals(this.description, storageDetails.description) &&
        Objects.equals(this.possibleActions, storageDetails.possibleActions) &&
        Objects.equals(this.lastStoredSnapshotAssignments, storageDetails.lastStoredSnapshotAssignments) &&
        Objects.equals(this.preCommand, storageDetails.preCommand) &&
        Objects.equals(this.postCommand, storageDetails.postCommand) &&
        Objects.equals(this.preSnapCmdExecEnabled, storageDetails.preSnapCmdExecEnabled) &&
        Objects.equals(this.postSnapCmdExecEnabled, storageDetails.postSnapCmdExecEnabled) &&
        Objects.equals(this.preSnapIgnoredExitCodes, storageDetails.preSnapIgnoredExitCodes) &&
        Objects.equals(this.postSnapIgnoredExitCodes, storageDetails.postSnapIgnoredExitCodes) &&
        Objects.equals(this.preSnapStdErrorHandling, storageDetails.preSnapStdErrorHandling) &&
        Objects.equals(this.postSnapStdErrorHandling, storageDetails.postSnapStdErrorHandling) &&
        Objects.equals(this.preSnapCmdExecTimeout, storageDetails.preSnapCmdExecTimeout) &&
        Objects.equals(this.postSnapCmdExecTimeout, storageDetails.postSnapCmdExecTimeout) &&
        Objects.equals(this.nodeConfig, storageDetails.nodeConfig);
  }

  /**
   * Hashes the same fields that equals compares, so equal objects get equal hashes; two fresh
   * instances with every field null hash alike. Because the fields are mutable, changing one after
   * the object is placed in a HashSet, or used as a HashMap key, leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash builds a new array on every call. Any field listed here must also be compared
    // in equals; hashing a field that equals ignores would let equal objects hash differently.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, uuid, size, snapshotable, storageProvider, storageBackupPolicy, snapshotMgmtPolicy, storagePool, storageProviderType, present, path, description, possibleActions, lastStoredSnapshotAssignments, preCommand, postCommand, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, preSnapStdErrorHandling, postSnapStdErrorHandling, preSnapCmdExecTimeout, postSnapCmdExecTimeout, nodeConfig);
  }


  /**
   * Builds a multi-line dump that opens with the class name, puts each field on its own line
   * indented by four spaces, and closes with a brace. Every value passes through toIndentedString,
   * so nested objects keep their own line breaks at a deeper indent.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
    sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
    sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
    sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize)).append("\n");
    sb.append("    lastSuccessfulFullBackupSize: ").append(toIndentedString(lastSuccessfulFullBackupSize)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ").append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    sshHost: ").append(toIndentedString(sshHost)).append("\n");
    sb.append("    sshPort: ").append(toIndentedString(sshPort)).append("\n");
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    // A list prints through its own toString, e.g. [READ, WRITE]. Any line breaks inside its
    // elements are indented by the same helper.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    size: ").append(toIndentedString(size)).append("\n");
    sb.append("    snapshotable: ").append(toIndentedString(snapshotable)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    storageBackupPolicy: ").append(toIndentedString(storageBackupPolicy)).append("\n");
    sb.append("    snapshotMgmtPolicy: ").append(toIndentedString(snapshotMgmtPolicy)).append("\n");
    sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
    sb.append("    storageProviderType: ").append(toIndentedString(storageProviderType)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    lastStoredSnapshotAssignments: ").append(toIndentedString(lastStoredSnapshotAssignments)).append("\n");
    sb.append("    preCommand: ").append(toIndentedString(preCommand)).append("\n");
    sb.append("    postCommand: ").append(toIndentedString(postCommand)).append("\n");
    sb.append("    preSnapCmdExecEnabled: ").append(toIndentedString(preSnapCmdExecEnabled)).append("\n");
    sb.append("    postSnapCmdExecEnabled: ").append(toIndentedString(postSnapCmdExecEnabled)).append("\n");
    sb.append("    preSnapIgnoredExitCodes: ").append(toIndentedString(preSnapIgnoredExitCodes)).append("\n");
    sb.append("    postSnapIgnoredExitCodes: ").append(toIndentedString(postSnapIgnoredExitCodes)).append("\n");
    sb.append("    preSnapStdErrorHandling: ").append(toIndentedString(preSnapStdErrorHandling)).append("\n");
    sb.append("    postSnapStdErrorHandling: ").append(toIndentedString(postSnapStdErrorHandling)).append("\n");
    sb.append("    preSnapCmdExecTimeout: ").append(toIndentedString(preSnapCmdExecTimeout)).append("\n");
    sb.append("    postSnapCmdExecTimeout: ").append(toIndentedString(postSnapCmdExecTimeout)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    // The closing brace is not followed by a newline, so when this output is nested inside another
    // object's toString, the parent supplies the line end after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null value is printed as the literal word null instead of throwing, so unset fields still
    // appear in the dump.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every line break, so nested output lines up under its field label.
    // For example, "class A {\n    x: 1\n}" becomes "class A {\n        x: 1\n    }". The first
    // line gets no extra indent because the caller already places it after the label.
    return o.toString().replace("\n", "\n    ");
  }
}
