/*
 * Holds one application record exchanged as JSON. Jackson binds each private field to the property
 * named in its @JsonProperty annotation, so renaming a Java field leaves the JSON unchanged, but
 * editing an annotation string changes the wire format. All 26 fields start null and stay null
 * until set, so a reader can tell an absent property from a false, zero or empty one. Each field
 * can be written by a fluent method that returns this for chaining or by a void setter, and
 * neither checks its input. The three nested enums carry their own wire strings. equals, hashCode
 * and toString each walk the full field list, so a new field has to be added to all three to keep
 * them consistent.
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
 * Mutable and unsynchronized: every setter writes straight to its field. An instance shared
 * between threads needs outside locking, and one used as a hash key must not be changed while it
 * is stored.
 */
public class ApplicationDetails {
  
  /**
   * guid is compared like every other field rather than serving as an identity key, so two records
   * with the same guid but different names are unequal.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant stores its JSON string, which here matches the constant name. The stored string,
   * not name(), is what is read and written.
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
     * Fixed at construction. fromValue matches against this string, so it must stay unique across
     * the constants.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }
    /**
     * Jackson writes the constant as this string, so CLOUD_USER serializes as "CLOUD_USER".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so printing a constant and serializing it give the same text.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to turn a JSON string into a constant.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Linear, case-sensitive scan over the ten constants: "CLOUD" returns CLOUD, while "cloud"
      // finds no match and falls through.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Any input without a match, including null (because equals(null) is false), yields null
      // rather than an exception. Callers of getType must therefore handle null for both missing
      // and unrecognized values.
      return null;
    }
  }

  /**
   * Null both when the JSON lacks the property and when fromValue found no matching constant.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Typed as OffsetDateTime, so Jackson parses a date-time with an offset here. The two
   * lastSuccessful...Backup fields, by contrast, keep raw strings.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Boxed so that the unset state is null. The is-getter returns the box itself, and unboxing it
   * into a primitive boolean throws NullPointerException when the field is unset.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * A boxed Long that is null when unreported, so a stored 0 means a reported zero rather than a
   * missing value.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * equals compares this field with Double.equals, so NaN matches NaN while 0.0 and -0.0 count as
   * different.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * Boxed Integer with no range check: any int, including values outside 1 to 65535, is stored as
   * given.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * A nested object; equals, hashCode and toString delegate to its own methods.
   */
  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * Stays null rather than empty until a list is set or addRulesItem runs. JSON without rules
   * (null) and JSON with [] (an empty list) therefore yield records that are unequal.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  /**
   * A single NameAndGuid, unlike rules, which holds a list of the same type.
   */
  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("appBackupPolicy")
  private AppBackupPolicyDetails appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfigListRecord appCmdExecConfig = null;

  /**
   * Same null-versus-empty rule as rules; filled lazily by addEnvVariablesItem.
   */
  @JsonProperty("envVariables")
  private List<EnvVariableDetails> envVariables = null;

  /**
   * Converted exactly like TypeEnum: fromValue does a case-sensitive match and returns null for
   * unknown input.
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

    /**
     * Jackson calls this for each element of the possibleActions array.
     */
    @JsonCreator
    public static PossibleActionsEnum fromValue(String input) {
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unrecognized action string yields null, so callers iterating possibleActions must allow
      // null elements.
      return null;
    }
  }

  /**
   * Order and duplicates are kept, and both affect equals: [READ, WRITE] differs from [WRITE,
   * READ].
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  /**
   * Same null-versus-empty rule as the other lists; grows through
   * addLastStoredSnapshotAssignmentsItem.
   */
  @JsonProperty("lastStoredSnapshotAssignments")
  private List<AppSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments = null;

  /**
   * Three protection states, with the same string-based conversion and the same null result for
   * unknown or null input.
   */
  public enum ProtectionEnum {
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

  /**
   * Null when the property is missing or unrecognized, so a null here is not the same as
   * NOT_PROTECTED.
   */
  @JsonProperty("protection")
  private ProtectionEnum protection = null;

  /**
   * Fluent form: assigns and returns this, so new ApplicationDetails().guid(g).name(n) sets both
   * fields on one instance.
   */
  public ApplicationDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored reference with no default; null means the value was never set or was
    // absent from the JSON.
    return guid;
  }

  /**
   * Bean-style setter with the same effect as guid(String) but no return value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ApplicationDetails name(String name) {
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

  public ApplicationDetails type(TypeEnum type) {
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

  public ApplicationDetails lastBackup(OffsetDateTime lastBackup) {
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

  public ApplicationDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public ApplicationDetails restorable(Boolean restorable) {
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

  public ApplicationDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public ApplicationDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public ApplicationDetails warningsPresent(Boolean warningsPresent) {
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

  public ApplicationDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

   /**
   * Get lastSuccessfulFullBackup
   * @return lastSuccessfulFullBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
    // Returned as the raw JSON string, with no date parsing or validation.
    return lastSuccessfulFullBackup;
  }

  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public ApplicationDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

   /**
   * Get lastSuccessfulIncBackup
   * @return lastSuccessfulIncBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
    // Also a raw string, typed differently from getLastBackup, which returns a parsed
    // OffsetDateTime.
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  public ApplicationDetails averageProgress(Double averageProgress) {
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

  public ApplicationDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public ApplicationDetails sshHost(String sshHost) {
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

  public ApplicationDetails sshPort(Integer sshPort) {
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

  public ApplicationDetails credential(CredentialDetails credential) {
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

  public ApplicationDetails sshKeyPath(String sshKeyPath) {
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

  public ApplicationDetails backupCount(Integer backupCount) {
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

  public ApplicationDetails rules(List<NameAndGuid> rules) {
    // Stores the caller's list itself, not a copy, so later changes to that list show up here and
    // the reverse.
    this.rules = rules;
    return this;
  }

  public ApplicationDetails addRulesItem(NameAndGuid rulesItem) {
    // Creates a mutable ArrayList on the first add, so addRulesItem works whether or not a list
    // was set earlier.
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    // Appends to whichever list is held, which may be the one passed to rules(...) or setRules. An
    // ArrayList created here accepts duplicates and null items.
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public ApplicationDetails nodeConfig(NameAndGuid nodeConfig) {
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

  public ApplicationDetails appBackupPolicy(AppBackupPolicyDetails appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
    return this;
  }

   /**
   * Get appBackupPolicy
   * @return appBackupPolicy
  **/
  @Schema(description = "")
  public AppBackupPolicyDetails getAppBackupPolicy() {
    return appBackupPolicy;
  }

  public void setAppBackupPolicy(AppBackupPolicyDetails appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
  }

  public ApplicationDetails appCmdExecConfig(AppCmdExecConfigListRecord appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public AppCmdExecConfigListRecord getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(AppCmdExecConfigListRecord appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  public ApplicationDetails envVariables(List<EnvVariableDetails> envVariables) {
    this.envVariables = envVariables;
    return this;
  }

  public ApplicationDetails addEnvVariablesItem(EnvVariableDetails envVariablesItem) {
    // Same lazy create-then-append pattern as addRulesItem.
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<EnvVariableDetails>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

   /**
   * Get envVariables
   * @return envVariables
  **/
  @Schema(description = "")
  public List<EnvVariableDetails> getEnvVariables() {
    return envVariables;
  }

  public void setEnvVariables(List<EnvVariableDetails> envVariables) {
    this.envVariables = envVariables;
  }

  public ApplicationDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public ApplicationDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    // Same lazy creation; an item added here lands in the caller's list if one was passed to
    // possibleActions(...).
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<PossibleActionsEnum>();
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

  public ApplicationDetails lastStoredSnapshotAssignments(List<AppSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  public ApplicationDetails addLastStoredSnapshotAssignmentsItem(AppSnapshotRuleAssignmentDetails lastStoredSnapshotAssignmentsItem) {
    // Same lazy create-then-append pattern as the other add methods.
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<AppSnapshotRuleAssignmentDetails>();
    }
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

   /**
   * Get lastStoredSnapshotAssignments
   * @return lastStoredSnapshotAssignments
  **/
  @Schema(description = "")
  public List<AppSnapshotRuleAssignmentDetails> getLastStoredSnapshotAssignments() {
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(List<AppSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  public ApplicationDetails protection(ProtectionEnum protection) {
    this.protection = protection;
    return this;
  }

   /**
   * Get protection
   * @return protection
  **/
  @Schema(description = "")
  public ProtectionEnum getProtection() {
    return protection;
  }

  public void setProtection(ProtectionEnum protection) {
    this.protection = protection;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: the same instance is always equal to itself, which skips 26 field
    // comparisons.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance never equals an
    // ApplicationDetails, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationDetails applicationDetails = (ApplicationDetails) o;
    // Null-safe comparison field by field in declaration order, stopping at the first mismatch.
    // Lists compare element by element in order, and nested objects use their own equals.
    return Objects.equals(this.guid, applicationDetails.guid) &&
        Objects.equals(this.name, applicationDetails.name) &&
        Objects.equals(this.type, applicationDetails.type) &&
        Objects.equals(this.lastBackup, applicationDetails.lastBackup) &&
        Objects.equals(this.backupUpToDate, applicationDetails.backupUpToDate) &&
        Objects.equals(this.restorable, applicationDetails.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, applicationDetails.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, applicationDetails.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, applicationDetails.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, applicationDetails.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, applicationDetails.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, applicationDetails.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, applicationDetails.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, applicationDetails.sshHost) &&
        Objects.equals(this.sshPort, applicationDetails.sshPort) &&
        Objects.equals(this.credential, applicationDetails.credential) &&
        Objects.equals(this.sshKeyPath, applicationDetails.sshKeyPath) &&
        Objects.equals(this.backupCount, applicationDetails.backupCount) &&
        Objects.equals(this.rules, applicationDetails.rules) &&
        Objects.equals(this.nodeConfig, applicationDetails.nodeConfig) &&
        Objects.equals(this.appBackupPolicy, applicationDetails.appBackupPolicy) &&
        Objects.equals(this.appCmdExecConfig, applicationDetails.appCmdExecConfig) &&
        Objects.equals(this.envVariables, applicationDetails.envVariables) &&
        Objects.equals(this.possibleActions, applicationDetails.possibleActions) &&
        Objects.equals(this.lastStoredSnapshotAssignments, applicationDetails.lastStoredSnapshotAssignments) &&
        Objects.equals(this.protection, applicationDetails.protection);
  }

  @Override
  public int hashCode() {
    // Hashes the same 26 fields that equals compares, so equal records get equal hashes. Changing
    // any field after storing the object in a hash-based collection makes later lookups miss it.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, nodeConfig, appBackupPolicy, appCmdExecConfig, envVariables, possibleActions, lastStoredSnapshotAssignments, protection);
  }

  @Override
  public String toString() {
    // Builds a multi-line dump with one line per field, in the same order as equals.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationDetails {\n");
    
    // Each value passes through toIndentedString so that nested multi-line output stays indented
    // under its field label.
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
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    appBackupPolicy: ").append(toIndentedString(appBackupPolicy)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    envVariables: ").append(toIndentedString(envVariables)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    lastStoredSnapshotAssignments: ").append(toIndentedString(lastStoredSnapshotAssignments)).append("\n");
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing from o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline but not before the first line. For example, "class X
    // {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so each nested line sits one level
    // deeper than its label.
    return o.toString().replace("\n", "\n    ");
  }

}
