/*
 * Holds one application's details as a mutable record: identity, type, backup status and sizes,
 * SSH connection settings, linked rules and policies, and the actions allowed on it. Jackson maps
 * each field to and from the JSON key in its @JsonProperty, and the two nested enums convert to
 * and from their wire strings through @JsonValue and @JsonCreator. Every property has a chaining
 * method that returns this, plus a getter and a setter; list properties also get an add*Item
 * method that creates the list on first use. Every field starts as null and nothing is validated,
 * so a key missing from the JSON simply stays null. equals, hashCode and toString all cover the
 * same 25 fields, and toString uses toIndentedString to nest the output of child objects.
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

public class ApplicationDetails {
  /**
   * Each field is bound by the key named in its annotation, so renaming the Java field leaves the
   * JSON unchanged, but changing the annotation string breaks existing payloads.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant's wire string matches its name, so the serialized form and Java's name() agree
   * today; only the string passed to the constructor is used for JSON.
   */
  public enum TypeEnum {
    VM(
        "VM"),

    APP(
        "APP"),

    STORAGE(
        "STORAGE"),

    CLOUD_USER(
        "CLOUD_USER"),

    CLOUD_SITE(
        "CLOUD_SITE"),

    CLOUD_GROUP(
        "CLOUD_GROUP"),

    CLOUD_TEAMS(
        "CLOUD_TEAMS"),

    CLOUD(
        "CLOUD"),

    OS_AGENT(
        "OS_AGENT"),

    OS(
        "OS");

    /**
     * This is the string written to and matched from JSON; fromValue compares against it, not
     * against the constant name.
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
      // Every constant passes a non-null literal, so String.valueOf here always returns the same
      // text as getValue.
      return String.valueOf(value);
    }

    /**
     * Marked as the Jackson creator, so incoming strings for the type key are resolved here
     * instead of through the default name lookup.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) {
      // Linear scan over all ten constants, comparing exactly and case-sensitively: "CLOUD_SITE"
      // returns CLOUD_SITE, but "cloud_site" matches nothing. A null text also matches nothing,
      // because b.value.equals(null) is false, so it causes no exception.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      // An unrecognised or null string yields null rather than an exception, so callers must treat
      // a null type both as absent and as unknown.
      return null;
    }
  }

  /**
   * Null until set, when the JSON omits the key, or when fromValue finds no matching string.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * An OffsetDateTime keeps the offset; Jackson can read or write it only when the mapper has
   * java.time support registered.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * The boxed Boolean is three-valued: null means not supplied, which is different from false.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * The boxed Long lets null mean unknown; a size of 0 is a real value, not an absence.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as a raw String, unlike lastBackup, so no date parsing or format checking happens; the
   * text is stored and compared exactly as received.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * Stays null until rules or setRules is called, or until addRulesItem creates an ArrayList, so
   * readers must check for null before iterating.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("appBackupPolicy")
  private AppBackupPolicyDetails appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfigListRecord appCmdExecConfig = null;

  @JsonProperty("envVariables")
  private List<EnvVariableDetails> envVariables = null;

  /**
   * Uses the same string-mapping scheme as TypeEnum, with a wire string equal to each constant
   * name and null returned for unknown input.
   */
  public enum PossibleActionsEnum {
    INVENTORY_SYNC(
        "INVENTORY_SYNC"),

    READ(
        "READ"),

    WRITE(
        "WRITE"),

    HVM_READ(
        "HVM_READ"),

    HV_READ(
        "HV_READ"),

    BACKUP_DESTINATION_READ(
        "BACKUP_DESTINATION_READ"),

    NODE_READ(
        "NODE_READ"),

    SYSTEM_NOTIFICATION_PROVIDER_READ(
        "SYSTEM_NOTIFICATION_PROVIDER_READ");

    /**
     * This is the wire string matched by fromValue and emitted through getValue.
     */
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
    public static PossibleActionsEnum fromValue(String text) {
      // Exact, case-sensitive match over the eight constants; for example "HVM_READ" matches but
      // "hvm_read" and null both fall through to null.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Holds the actions permitted on this application; null means the list was never supplied, which
   * is different from an empty list.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("lastStoredSnapshotAssignments")
  private List<AppSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments = null;

  /**
   * Assigns the value and returns this so calls can chain, for example new
   * ApplicationDetails().guid("g1").name("app").type(TypeEnum.VM); every similar method below
   * works the same way.
   */
  public ApplicationDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   *
   * @return guid
   */
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Does the same as guid(String) but returns void, in the usual bean setter form.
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
   *
   * @return name
   */
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Accepts null, which clears the type; the type is not checked against any other field.
   */
  public ApplicationDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   *
   * @return type
   */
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
   *
   * @return lastBackup
   */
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
   *
   * @return backupUpToDate
   */
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed value, which may be null; unboxing the result straight into a boolean
    // throws NullPointerException when the key was absent.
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
   *
   * @return restorable
   */
  @Schema(description = "")
  public Boolean isRestorable() {
    // May return null as well as true or false, so test against Boolean.TRUE rather than unboxing.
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
   *
   * @return lastSuccessfulBackupSize
   */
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
   *
   * @return lastSuccessfulFullBackupSize
   */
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
   *
   * @return warningsPresent
   */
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
   *
   * @return lastSuccessfulFullBackup
   */
  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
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
   *
   * @return lastSuccessfulIncBackup
   */
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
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
   *
   * @return averageProgress
   */
  @Schema(description = "")
  public Double getAverageProgress() {
    // A Double with no range check: any value, including NaN or null, is stored and returned
    // unchanged.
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
   *
   * @return lastChainMarkedForDeletion
   */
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
   *
   * @return sshHost
   */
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
   *
   * @return sshPort
   */
  @Schema(description = "")
  public Integer getSshPort() {
    // No bounds are enforced, so any Integer, including null, negative or out-of-range values,
    // passes through unchanged.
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
   *
   * @return credential
   */
  @Schema(description = "")
  public CredentialDetails getCredential() {
    // Returns the nested object itself, not a copy, so changes made through it show up in this
    // object's equals, hashCode and toString.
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
   *
   * @return sshKeyPath
   */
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
   *
   * @return backupCount
   */
  @Schema(description = "")
  public Integer getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Integer backupCount) {
    this.backupCount = backupCount;
  }

  /**
   * Stores the caller's list reference directly, so later changes to that list are visible here;
   * passing null resets the field, and the next addRulesItem then starts a fresh ArrayList.
   */
  public ApplicationDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Appends one entry, creating the list only when it is null. If the current list came from the
   * caller and cannot be modified, add throws UnsupportedOperationException.
   */
  public ApplicationDetails addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      // A new ArrayList is created only when none exists; otherwise the item goes into the
      // existing list, which may be shared with whoever supplied it.
      this.rules = new ArrayList<NameAndGuid>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   *
   * @return rules
   */
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // Returns the live list, not a copy, so callers that modify it change this object's state and
    // its hash code.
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
   *
   * @return nodeConfig
   */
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
   *
   * @return appBackupPolicy
   */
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
   *
   * @return appCmdExecConfig
   */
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

  /**
   * Same lazy-create-then-append pattern as addRulesItem; duplicates and null items are accepted
   * as they are.
   */
  public ApplicationDetails addEnvVariablesItem(EnvVariableDetails envVariablesItem) {
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<EnvVariableDetails>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

  /**
   * Get envVariables
   *
   * @return envVariables
   */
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

  /**
   * Appends even when the action is already present, so the list can hold duplicates; equals
   * compares them by order and count.
   */
  public ApplicationDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<PossibleActionsEnum>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

  /**
   * Get possibleActions
   *
   * @return possibleActions
   */
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public ApplicationDetails lastStoredSnapshotAssignments(
      List<AppSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
    return this;
  }

  /**
   * Creates the list on the first call, then appends the item; each call returns this so several
   * items can be chained.
   */
  public ApplicationDetails addLastStoredSnapshotAssignmentsItem(
      AppSnapshotRuleAssignmentDetails lastStoredSnapshotAssignmentsItem) {
    if (this.lastStoredSnapshotAssignments == null) {
      this.lastStoredSnapshotAssignments = new ArrayList<AppSnapshotRuleAssignmentDetails>();
    }
    this.lastStoredSnapshotAssignments.add(lastStoredSnapshotAssignmentsItem);
    return this;
  }

  /**
   * Get lastStoredSnapshotAssignments
   *
   * @return lastStoredSnapshotAssignments
   */
  @Schema(description = "")
  public List<AppSnapshotRuleAssignmentDetails> getLastStoredSnapshotAssignments() {
    return lastStoredSnapshotAssignments;
  }

  public void setLastStoredSnapshotAssignments(
      List<AppSnapshotRuleAssignmentDetails> lastStoredSnapshotAssignments) {
    this.lastStoredSnapshotAssignments = lastStoredSnapshotAssignments;
  }

  /**
   * Requires the exact same class, so an instance of a subclass is never equal to a plain
   * ApplicationDetails, even with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationDetails applicationDetails = (ApplicationDetails) o;
    // All 25 fields are compared with null-safe Objects.equals, and lists are compared element by
    // element in order. So two objects with null rules are equal, but one with null rules and one
    // with an empty list are not.
    return Objects.equals(this.guid, applicationDetails.guid)
        && Objects.equals(this.name, applicationDetails.name)
        && Objects.equals(this.type, applicationDetails.type)
        && Objects.equals(this.lastBackup, applicationDetails.lastBackup)
        && Objects.equals(this.backupUpToDate, applicationDetails.backupUpToDate)
        && Objects.equals(this.restorable, applicationDetails.restorable)
        && Objects.equals(this.lastSuccessfulBackupSize, applicationDetails.lastSuccessfulBackupSize)
        && Objects.equals(this.lastSuccessfulFullBackupSize, applicationDetails.lastSuccessfulFullBackupSize)
        && Objects.equals(this.warningsPresent, applicationDetails.warningsPresent)
        && Objects.equals(this.lastSuccessfulFullBackup, applicationDetails.lastSuccessfulFullBackup)
        && Objects.equals(this.lastSuccessfulIncBackup, applicationDetails.lastSuccessfulIncBackup)
        && Objects.equals(this.averageProgress, applicationDetails.averageProgress)
        && Objects.equals(this.lastChainMarkedForDeletion, applicationDetails.lastChainMarkedForDeletion)
        && Objects.equals(this.sshHost, applicationDetails.sshHost)
        && Objects.equals(this.sshPort, applicationDetails.sshPort)
        && Objects.equals(this.credential, applicationDetails.credential)
        && Objects.equals(this.sshKeyPath, applicationDetails.sshKeyPath)
        && Objects.equals(this.backupCount, applicationDetails.backupCount)
        && Objects.equals(this.rules, applicationDetails.rules)
        && Objects.equals(this.nodeConfig, applicationDetails.nodeConfig)
        && Objects.equals(this.appBackupPolicy, applicationDetails.appBackupPolicy)
        && Objects.equals(this.appCmdExecConfig, applicationDetails.appCmdExecConfig)
        && Objects.equals(this.envVariables, applicationDetails.envVariables)
        && Objects.equals(this.possibleActions, applicationDetails.possibleActions)
        && Objects.equals(this.lastStoredSnapshotAssignments, applicationDetails.lastStoredSnapshotAssignments);
  }

  /**
   * Hashes the same fields that equals compares, which keeps the two consistent. Changing any
   * field after the object is placed in a HashSet or used as a HashMap key makes it impossible to
   * find there.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize,
        lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup,
        averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules,
        nodeConfig, appBackupPolicy, appCmdExecConfig, envVariables, possibleActions, lastStoredSnapshotAssignments);
  }

  /**
   * Produces a multi-line dump, for example "class ApplicationDetails {\n    guid: g1\n    name:
   * app\n ... }", with one line per field in declaration order and unset fields printed as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationDetails {\n");

    // Each value goes through toIndentedString, so a nested object's multi-line output stays
    // indented under its field label.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
    sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
    sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
    sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize)).append("\n");
    sb.append("    lastSuccessfulFullBackupSize: ")
        .append(toIndentedString(lastSuccessfulFullBackupSize))
        .append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup)).append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup)).append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ")
        .append(toIndentedString(lastChainMarkedForDeletion))
        .append("\n");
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
    sb.append("    lastStoredSnapshotAssignments: ")
        .append(toIndentedString(lastStoredSnapshotAssignments))
        .append("\n");
    // Closes the block without a trailing newline, so an enclosing toIndentedString call adds no
    // indentation after the final brace.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the literal text "null" instead of calling toString on a null reference, which would
    // throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Only the lines after the first get the extra indent: "class X {\n    a: 1\n}" becomes "class
    // X {\n        a: 1\n    }", so the first line sits right after the label and the following
    // lines move four spaces to the right.
    return o.toString().replace("\n", "\n    ");
  }
}
