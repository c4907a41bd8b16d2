/*
 * Holds one storage record as a mutable Jackson data object: each field is bound to a JSON key
 * through its @JsonProperty name, and six nested enums turn their wire strings into constants
 * through fromValue and back through getValue. Every field starts as null, so a JSON property that
 * is absent and one sent as null read the same, and callers must null-check the boxed Boolean,
 * Long, Integer and Double values before unboxing them. Each property has a fluent method that
 * returns this for chaining, a bean setter and a getter. The three list properties also have an
 * add...Item method that creates the list on first use. equals, hashCode and toString each walk
 * the full field list, so a new property has to be added to all three as well as to the accessors.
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
 * No constructor is declared, so the implicit no-argument constructor is how Jackson and callers
 * create an instance; every field is then filled one at a time through setters, fluent methods or
 * field binding.
 */
public class StorageDetails {
  /**
   * Jackson reads and writes this field under the JSON key given in the annotation, not under the
   * accessor names, so changing the annotation string changes the wire format even if the Java
   * name stays the same.
   */
  @JsonProperty("guid")

  private String guid = null;

  @JsonProperty("name")

  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries its own wire string, here spelled the same as the constant. JSON goes
     * through that string via getValue, not through name(), so a constant could be renamed in Java
     * while its string keeps old JSON readable.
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
     * Assigned only in the constructor; getValue, toString and fromValue all read it, so the three
     * always agree on the text of a constant.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this plain string, so CLOUD_USER appears in JSON as
     * "CLOUD_USER" and not as an object.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    /**
     * Gives the same text as getValue. Every constant passes a non-null literal, so the
     * String.valueOf null branch is never taken here.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant. The comparison is exact and
     * case-sensitive, so "OS" gives OS while "os" or an unknown string matches nothing and returns
     * null instead of throwing. A null input also returns null, because equals(null) is false for
     * every constant.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // values() returns a fresh array on each call, so every lookup is a linear scan over all the
      // constants in declaration order, and the first match is returned.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null here can mean the key was missing, was sent as null, or held a string that fromValue did
   * not recognise; the field alone cannot tell these apart.
   */
  @JsonProperty("type")

  private TypeEnum type = null;

  /**
   * Bound as an OffsetDateTime, so reading it from JSON needs a mapper that handles java.time
   * types; this class registers nothing itself.
   */
  @JsonProperty("lastBackup")

  private OffsetDateTime lastBackup = null;

  /**
   * Boxed Boolean: null means not supplied, and unboxing it in a condition such as if
   * (d.isBackupUpToDate()) throws NullPointerException when it is null.
   */
  @JsonProperty("backupUpToDate")

  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")

  private Boolean restorable = null;

  /**
   * Long rather than long, so a missing value stays null instead of turning into zero; this class
   * fixes no unit and applies no range check.
   */
  @JsonProperty("lastSuccessfulBackupSize")

  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")

  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")

  private Boolean warningsPresent = null;

  /**
   * Unlike lastBackup this is a plain String, so Jackson keeps the JSON text as it is and nothing
   * in this class parses or validates it as a date.
   */
  @JsonProperty("lastSuccessfulFullBackup")

  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")

  private String lastSuccessfulIncBackup = null;

  /**
   * Compared in equals through Double.equals, so NaN equals NaN here while 0.0 and -0.0 count as
   * different values.
   */
  @JsonProperty("averageProgress")

  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")

  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")

  private String sshHost = null;

  /**
   * Any Integer is accepted, including zero or negative values; no port range is enforced in this
   * class.
   */
  @JsonProperty("sshPort")

  private Integer sshPort = null;

  /**
   * Stored as the reference passed in, not a copy, and printed by toString through the nested
   * object's own toString.
   */
  @JsonProperty("credential")

  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")

  private String sshKeyPath = null;

  /**
   * Boxed, so null (not set) is kept distinct from a count of 0.
   */
  @JsonProperty("backupCount")

  private Integer backupCount = null;

  /**
   * Starts as null, not as an empty list, so getRules() can return null until either rules(...),
   * setRules or addRulesItem supplies a list.
   */
  @JsonProperty("rules")

  private List<NameAndGuid> rules = null;

  @JsonProperty("uuid")

  private String uuid = null;

  /**
   * Long, so values beyond the int range fit; null means not supplied.
   */
  @JsonProperty("size")

  private Long size = null;

  @JsonProperty("snapshotable")

  private Boolean snapshotable = null;

  /**
   * A nested object that Jackson builds from a JSON object under this key; this class only holds
   * the reference.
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
   * Gets or Sets storageProviderType
   */
  public enum StorageProviderTypeEnum {
    /**
     * Decoded by StorageProviderTypeEnum.fromValue; a provider string not in this list becomes
     * null in the storageProviderType field rather than causing an error.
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
      for (StorageProviderTypeEnum b : StorageProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null when the key is absent or its string is not one of the StorageProviderTypeEnum values.
   */
  @JsonProperty("storageProviderType")

  private StorageProviderTypeEnum storageProviderType = null;

  @JsonProperty("present")

  private Boolean present = null;

  @JsonProperty("path")

  private String path = null;

  @JsonProperty("description")

  private String description = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Each JSON array element is decoded on its own through fromValue, so one unrecognised string
     * yields a null element while its neighbours still decode.
     */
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
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Order of elements is kept as read, and equals compares lists in order, so [READ, WRITE] and
   * [WRITE, READ] make two objects unequal.
   */
  @JsonProperty("possibleActions")

  private List<PossibleActionsEnum> possibleActions = null;

  /**
   * Starts null like the other lists; addLastStoredSnapshotAssignmentsItem creates it on first
   * use.
   */
  @JsonProperty("lastStoredSnapshotAssignments")

  private List<StorageSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments = null;

  /**
   * preCommand and postCommand hold separate references, so the same CommandDetails object may be
   * set in both without this class noticing.
   */
  @JsonProperty("preCommand")

  private CommandDetails preCommand = null;

  @JsonProperty("postCommand")

  private CommandDetails postCommand = null;

  /**
   * Boxed Boolean, so null (not sent) differs from an explicit false and must be checked before
   * unboxing.
   */
  @JsonProperty("preSnapCmdExecEnabled")

  private Boolean preSnapCmdExecEnabled = null;

  @JsonProperty("postSnapCmdExecEnabled")

  private Boolean postSnapCmdExecEnabled = null;

  /**
   * Kept as one raw String; nothing in this class splits it or parses any numbers out of it.
   */
  @JsonProperty("preSnapIgnoredExitCodes")

  private String preSnapIgnoredExitCodes = null;

  @JsonProperty("postSnapIgnoredExitCodes")

  private String postSnapIgnoredExitCodes = null;

  /**
   * Gets or Sets preSnapStdErrorHandling
   */
  public enum PreSnapStdErrorHandlingEnum {
    /**
     * Same three strings as PostSnapStdErrorHandlingEnum, but the two enums are separate types, so
     * a value of one cannot be assigned to the other field without converting through getValue and
     * fromValue.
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
      for (PreSnapStdErrorHandlingEnum b : PreSnapStdErrorHandlingEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("preSnapStdErrorHandling")

  private PreSnapStdErrorHandlingEnum preSnapStdErrorHandling = null;

  /**
   * Gets or Sets postSnapStdErrorHandling
   */
  public enum PostSnapStdErrorHandlingEnum {
    /**
     * Mirrors PreSnapStdErrorHandlingEnum constant for constant; changes to one's strings are not
     * reflected in the other.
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
  }

  @JsonProperty("postSnapStdErrorHandling")

  private PostSnapStdErrorHandlingEnum postSnapStdErrorHandling = null;

  /**
   * Long with no unit fixed in this class; null means no value was supplied, which is different
   * from 0.
   */
  @JsonProperty("preSnapCmdExecTimeout")

  private Long preSnapCmdExecTimeout = null;

  @JsonProperty("postSnapCmdExecTimeout")

  private Long postSnapCmdExecTimeout = null;

  /**
   * Held as a reference to a nested object and compared in equals through that object's own
   * equals.
   */
  @JsonProperty("nodeConfig")

  private NameAndGuid nodeConfig = null;

  /**
   * Gets or Sets protection
   */
  public enum ProtectionEnum {
    /**
     * Three strings are recognised; any other protection string is read as null by fromValue.
     */
    NO_SCHEDULE("NO_SCHEDULE"),
    
    NOT_PROTECTED("NOT_PROTECTED"),
    
    IS_PROTECTED("IS_PROTECTED");

    private String value;

    ProtectionEnum(String value) {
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
    public static ProtectionEnum fromValue(String input) {
      for (ProtectionEnum b : ProtectionEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("protection")

  private ProtectionEnum protection = null;

  /**
   * Fluent form: assigns and returns this so calls chain, e.g. new
   * StorageDetails().guid("g1").name("n1") returns one object with both fields set. The matching
   * setter makes the same assignment without a return value, for bean-style callers.
   */
  public StorageDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   
  /**
   * Returns the stored value with no default, so a fresh object gives null.
   */
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public StorageDetails name(String name) {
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

  /**
   * Accepts null, which clears the type; the fluent methods here never validate their input.
   */
  public StorageDetails type(TypeEnum type) {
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

  public StorageDetails lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }

   
  /**
   * OffsetDateTime is immutable, so handing out the stored reference cannot change this object's
   * state.
   */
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
   * Returns a Boolean that may be null, so Boolean.TRUE.equals(d.isBackupUpToDate()) avoids the
   * NullPointerException that direct unboxing would throw.
   */
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public StorageDetails restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

   
  @Schema(description = "")
  public Boolean isRestorable() {
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  /**
   * No check against lastSuccessfulFullBackupSize or any other field; each size is stored
   * independently.
   */
  public StorageDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

   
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

   
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  /**
   * Takes the text as given; no format check ties it to the OffsetDateTime used for lastBackup.
   */
  public StorageDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

   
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

   
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  public StorageDetails averageProgress(Double averageProgress) {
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

  public StorageDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

   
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

   
  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  public StorageDetails credential(CredentialDetails credential) {
    this.credential = credential;
    return this;
  }

   
  /**
   * Returns the held reference, not a copy.
   */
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

   
  @Schema(description = "")
  public Integer getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Integer backupCount) {
    this.backupCount = backupCount;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here, and addRulesItem will append into that same list.
   */
  public StorageDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList when rules is null, then appends; two calls on a fresh object give a list
   * of size 2. A null item is stored as a null element. If rules was set to a list that rejects
   * add, such as one from List.of, the call throws UnsupportedOperationException.
   */
  public StorageDetails addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   
  /**
   * Returns the live list, so a caller that adds to or removes from it changes this object,
   * including its hashCode.
   */
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public StorageDetails uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   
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

   
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Stores the caller's list by reference, the same way rules(...) does.
   */
  public StorageDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Same lazy creation as addRulesItem: the first call on a null list makes a new ArrayList, so a
   * fresh object after addPossibleActionsItem(READ) holds [READ].
   */
  public StorageDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

   
  /**
   * May return null, or the live list whose changes act directly on this object.
   */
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

  /**
   * Lazily creates the list on the first call, then appends in call order; duplicates are kept
   * because ArrayList does not reject them.
   */
  public StorageDetails addLastStoredSnapshotAssignmentsItem(StorageSnapshotRuleAssignmentDetails lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<>();
    }
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   
  /**
   * Returns the live list or null, never an empty default.
   */
  @Schema(description = "")
  public List<StorageSnapshotRuleAssignmentDetails> getLastStoredSnapshotAssignments() {
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<StorageSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public StorageDetails preCommand(CommandDetails preCommand) {
    this.preCommand = preCommand;
    return this;
  }

   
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

   
  @Schema(description = "")
  public String getPostSnapIgnoredExitCodes() {
    return postSnapIgnoredExitCodes;
  }

  public void setPostSnapIgnoredExitCodes(String postSnapIgnoredExitCodes) {
    this.postSnapIgnoredExitCodes = postSnapIgnoredExitCodes;
  }

  /**
   * Only constants of PreSnapStdErrorHandlingEnum fit here; the post-snapshot field has its own
   * enum type.
   */
  public StorageDetails preSnapStdErrorHandling(PreSnapStdErrorHandlingEnum preSnapStdErrorHandling) {
    this.preSnapStdErrorHandling = preSnapStdErrorHandling;
    return this;
  }

   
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

   
  @Schema(description = "")
  public PostSnapStdErrorHandlingEnum getPostSnapStdErrorHandling() {
    return postSnapStdErrorHandling;
  }

  public void setPostSnapStdErrorHandling(PostSnapStdErrorHandlingEnum postSnapStdErrorHandling) {
    this.postSnapStdErrorHandling = postSnapStdErrorHandling;
  }

  public StorageDetails preSnapCmdExecTimeout(Long preSnapCmdExecTimeout) {
    this.preSnapCmdExecTimeout = preSnapCmdExecTimeout;
    return this;
  }

   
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

   
  @Schema(description = "")
  public NameAndGuid getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NameAndGuid nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  /**
   * Null is allowed and leaves protection unset, which fromValue also produces for an unrecognised
   * string.
   */
  public StorageDetails protection(ProtectionEnum protection) {
    this.protection = protection;
    return this;
  }

   
  @Schema(description = "")
  public ProtectionEnum getProtection() {
    return protection;
  }

  public void setProtection(ProtectionEnum protection) {
    this.protection = protection;
  }

  /**
   * Two objects are equal only when they have the same runtime class and every field matches by
   * Objects.equals, which counts two nulls as equal. lastBackup uses OffsetDateTime.equals, which
   * also compares the offset, so 10:00+01:00 and 09:00Z name the same instant but make the objects
   * unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass instead of using instanceof means an instance of any subclass never
    // equals a plain StorageDetails, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageDetails storageDetails = (StorageDetails) o;
    // Fields are compared in declaration order and the chain stops at the first mismatch; a field
    // left out of this chain would be ignored by equality without any error.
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
        Objects.equals(this.nodeConfig, storageDetails.nodeConfig) &&
        Objects.equals(this.protection, storageDetails.protection);
  }

  /**
   * Hashes the same fields as equals, so equal objects give equal hashes; a field added to equals
   * must be added here too. Every field is mutable, so changing an object after using it as a
   * HashMap key or HashSet element leaves it in the wrong bucket and lookups for it fail.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, uuid, size, snapshotable, storageProvider, storageBackupPolicy, snapshotMgmtPolicy, storagePool, storageProviderType, present, path, description, possibleActions, lastStoredSnapshotAssignments, preCommand, postCommand, preSnapCmdExecEnabled, postSnapCmdExecEnabled, preSnapIgnoredExitCodes, postSnapIgnoredExitCodes, preSnapStdErrorHandling, postSnapStdErrorHandling, preSnapCmdExecTimeout, postSnapCmdExecTimeout, nodeConfig, protection);
  }

  /**
   * Builds a multi-line listing that opens with a class header line, puts one field per line
   * indented by four spaces, and ends with a closing brace. Nested values pass through
   * toIndentedString so their own lines stay under their field.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageDetails {\n");
    
    // Field order here follows declaration order, the same order used in equals and hashCode,
    // which makes it easier to check that all three stay in step.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Enum fields print their wire string through the enum's toString, so type shows as CLOUD_USER
    // and a missing value shows as null.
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
    // Lists print through List.toString, e.g. [a, b], with each element printed through its own
    // toString.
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
    // Because the enum toString returns the wire string, a list holding READ and WRITE prints as
    // [READ, WRITE].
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
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the word null instead of throwing, so toString works on a freshly
    // created object.
    if (o == null) {
      return "null";
    }
    // For a nested value that prints as "class X {\n    a: 1\n}", the result is "class X {\n
    // a: 1\n    }", which lines up under the four-space field label that precedes it.
    return o.toString().replace("\n", "\n    ");
  }
}
