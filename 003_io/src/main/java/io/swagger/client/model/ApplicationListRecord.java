/*
 * Holds one application entry of a list response as a mutable record that Jackson binds to and
 * from JSON through the key given in each @JsonProperty. Every field starts as null, so null means
 * the key was absent or not yet set. Each field can be set through a fluent method that returns
 * this for chaining, or through a void bean setter, and is read through a getter. The two nested
 * enums turn wire strings into constants and back, and unknown strings become null. The two list
 * fields are created lazily by their add*Item methods, and equals, hashCode and toString all cover
 * the same twenty-one fields.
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
 * No constructor is declared, so the implicit no-argument one is used and every field keeps its
 * null default until set. The wrapper types (Boolean, Long, Integer, Double) let a value be
 * unknown as well as true, false or a number.
 */
public class ApplicationListRecord {
  
  @JsonProperty("guid")
  private String guid = null;
  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant carries its own wire string, and here that string equals the constant's name.
   * Serialization goes through value, not name(), so a constant could be renamed in Java while
   * still mapping to the old string.
   */
  public enum TypeEnum {

    VM("VM"), APP("APP"), STORAGE("STORAGE"), CLOUD_USER("CLOUD_USER"), CLOUD_SITE("CLOUD_SITE"), CLOUD_GROUP(
        "CLOUD_GROUP"), CLOUD_TEAMS("CLOUD_TEAMS"), CLOUD("CLOUD"), OS_AGENT("OS_AGENT"), OS("OS");

    /**
     * Set once by the constructor from the literal in each constant's declaration. It is never
     * null for the constants declared here.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes this string in place of the constant, so TypeEnum.VM serializes as "VM".
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this to read a "type" value. It scans values() in declaration order and
     * compares with case-sensitive equals. For example "OS_AGENT" returns OS_AGENT, "os_agent"
     * returns null, and a null input returns null because b.value.equals(null) is false.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // When no constant matches, the result is null rather than an exception, so an unexpected
      // type string leaves the field null instead of failing the whole record.
      return null;
    }
  }

  @JsonProperty("type")
  private TypeEnum type = null;
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;
  @JsonProperty("restorable")
  private Boolean restorable = null;
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;
  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;
  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;
  /**
   * Unlike lastBackup, which is an OffsetDateTime, this and lastSuccessfulIncBackup are kept as
   * raw strings, and nothing here parses them.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;
  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;
  @JsonProperty("averageProgress")
  private Double averageProgress = null;
  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;
  /**
   * Stored on its own: neither addEnvVariablesItem nor setEnvVariables changes it, so it need not
   * equal envVariables.size().
   */
  @JsonProperty("envVariablesCount")
  private Integer envVariablesCount = null;
  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;
  @JsonProperty("appBackupPolicy")
  private AppBackupPolicyDetails appBackupPolicy = null;
  @JsonProperty("appCmdExecConfig")
  private AppCmdExecConfigListRecord appCmdExecConfig = null;
  /**
   * Stays null until setEnvVariables, envVariables or addEnvVariablesItem runs. Readers must
   * handle null as well as an empty list.
   */
  @JsonProperty("envVariables")
  private List<NameAndGuid> envVariables = null;
  @JsonProperty("restoreStatus")
  private String restoreStatus = null;

  /**
   * Same wire-string pattern as TypeEnum: getValue writes the string and fromValue maps it back by
   * exact, case-sensitive match.
   */
  public enum PossibleActionsEnum {

    INVENTORY_SYNC("INVENTORY_SYNC"), READ("READ"), WRITE("WRITE"), HVM_READ("HVM_READ"), HV_READ("HV_READ"), BACKUP_DESTINATION_READ(
        "BACKUP_DESTINATION_READ"), NODE_READ("NODE_READ"), SYSTEM_NOTIFICATION_PROVIDER_READ(
            "SYSTEM_NOTIFICATION_PROVIDER_READ");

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
     * Linear scan over values(). "READ" gives READ, and any string not in the list, or null, gives
     * null. Inside a deserialized possibleActions list, that null can appear as an element.
     */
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
   * Follows the same null-until-set rule as envVariables, with lazy creation in
   * addPossibleActionsItem.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;
  @JsonProperty("rule")
  private NameAndGuid rule = null;

  /**
   * Fluent form of setGuid. It returns this, so calls chain: new
   * ApplicationListRecord().guid(g).name(n).type(TypeEnum.APP).
   */
  public ApplicationListRecord guid(String guid) {
    this.guid = guid;
    return this;
  }

  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Writes the same field as guid(String) but returns void, which matches the bean setter shape.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ApplicationListRecord name(String name) {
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
   * Accepts null, which clears the type. The same holds for every fluent and bean setter in this
   * class: none of them validates its argument.
   */
  public ApplicationListRecord type(TypeEnum type) {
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

  public ApplicationListRecord lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }

  @Schema(description = "")
  public OffsetDateTime getLastBackup() {
    return lastBackup;
  }

  public void setLastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
  }

  public ApplicationListRecord backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

  /**
   * Returns the Boolean wrapper, so it can be null. Unboxing it in a condition such as if
   * (r.isBackupUpToDate()) throws NullPointerException when the key was absent.
   */
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public ApplicationListRecord restorable(Boolean restorable) {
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
   * Nothing here checks range or sign, so the value is whatever the JSON held, or null.
   */
  public ApplicationListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public ApplicationListRecord lastSuccessfulFullBackupSize(
      Long lastSuccessfulFullBackupSize) {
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

  public ApplicationListRecord warningsPresent(Boolean warningsPresent) {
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

  public ApplicationListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public ApplicationListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  /**
   * Stored as sent, with no clamping to any range.
   */
  public ApplicationListRecord averageProgress(Double averageProgress) {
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

  public ApplicationListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public ApplicationListRecord envVariablesCount(Integer envVariablesCount) {
    this.envVariablesCount = envVariablesCount;
    return this;
  }

  @Schema(description = "")
  public Integer getEnvVariablesCount() {
    return envVariablesCount;
  }

  public void setEnvVariablesCount(Integer envVariablesCount) {
    this.envVariablesCount = envVariablesCount;
  }

  public ApplicationListRecord nodeConfig(NameAndGuid nodeConfig) {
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

  public ApplicationListRecord appBackupPolicy(AppBackupPolicyDetails appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
    return this;
  }

  @Schema(description = "")
  public AppBackupPolicyDetails getAppBackupPolicy() {
    return appBackupPolicy;
  }

  public void setAppBackupPolicy(AppBackupPolicyDetails appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
  }

  public ApplicationListRecord appCmdExecConfig(
      AppCmdExecConfigListRecord appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

  @Schema(description = "")
  public AppCmdExecConfigListRecord getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(AppCmdExecConfigListRecord appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  /**
   * Stores the caller's list reference without copying it. Later changes made by the caller, or by
   * addEnvVariablesItem, affect that same list. If the list is unmodifiable (for example from
   * List.of), a later add throws UnsupportedOperationException.
   */
  public ApplicationListRecord envVariables(List<NameAndGuid> envVariables) {
    this.envVariables = envVariables;
    return this;
  }

  /**
   * Creates an ArrayList on the first add, so a fresh record goes null, then [a] after add(a),
   * then [a, b] after add(b). Null items are accepted and kept in order.
   */
  public ApplicationListRecord addEnvVariablesItem(NameAndGuid envVariablesItem) {
    if (this.envVariables == null) {
      this.envVariables = new ArrayList<NameAndGuid>();
    }
    this.envVariables.add(envVariablesItem);
    return this;
  }

  /**
   * Returns the live list, not a copy, so changes made through it change this record, including
   * its equals and hashCode.
   */
  @Schema(description = "")
  public List<NameAndGuid> getEnvVariables() {
    return envVariables;
  }

  public void setEnvVariables(List<NameAndGuid> envVariables) {
    this.envVariables = envVariables;
  }

  public ApplicationListRecord restoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
    return this;
  }

  @Schema(description = "")
  public String getRestoreStatus() {
    return restoreStatus;
  }

  public void setRestoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
  }

  /**
   * Shares the caller's list reference, just as envVariables(List) does.
   */
  public ApplicationListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Lazy creation works the same way as in addEnvVariablesItem, and duplicate actions are not
   * removed.
   */
  public ApplicationListRecord addPossibleActionsItem(
      PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<PossibleActionsEnum>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public ApplicationListRecord rule(NameAndGuid rule) {
    this.rule = rule;
    return this;
  }

  @Schema(description = "")
  public NameAndGuid getRule() {
    return rule;
  }

  public void setRule(NameAndGuid rule) {
    this.rule = rule;
  }

  /**
   * Checks identity first, then requires the exact same runtime class, so a subclass instance is
   * never equal to a plain ApplicationListRecord. Each field is then compared with the null-safe
   * Objects.equals, so two nulls count as equal.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationListRecord applicationListRecord = (ApplicationListRecord) o;
    // Lists compare element by element in order, so [READ, WRITE] differs from [WRITE, READ].
    // Nested NameAndGuid and policy objects compare through their own equals.
    return Objects.equals(this.guid, applicationListRecord.guid)
        && Objects.equals(this.name, applicationListRecord.name) && Objects.equals(this.type, applicationListRecord.type)
        && Objects.equals(this.lastBackup, applicationListRecord.lastBackup)
        && Objects.equals(this.backupUpToDate, applicationListRecord.backupUpToDate)
        && Objects.equals(this.restorable, applicationListRecord.restorable)
        && Objects.equals(this.lastSuccessfulBackupSize, applicationListRecord.lastSuccessfulBackupSize)
        && Objects.equals(this.lastSuccessfulFullBackupSize, applicationListRecord.lastSuccessfulFullBackupSize)
        && Objects.equals(this.warningsPresent, applicationListRecord.warningsPresent)
        && Objects.equals(this.lastSuccessfulFullBackup, applicationListRecord.lastSuccessfulFullBackup)
        && Objects.equals(this.lastSuccessfulIncBackup, applicationListRecord.lastSuccessfulIncBackup)
        && Objects.equals(this.averageProgress, applicationListRecord.averageProgress)
        && Objects
        .equals(this.lastChainMarkedForDeletion, applicationListRecord.lastChainMarkedForDeletion)
        && Objects.equals(this.envVariablesCount, applicationListRecord.envVariablesCount)
        && Objects.equals(this.nodeConfig, applicationListRecord.nodeConfig)
        && Objects.equals(this.appBackupPolicy, applicationListRecord.appBackupPolicy)
        && Objects.equals(this.appCmdExecConfig, applicationListRecord.appCmdExecConfig)
        && Objects.equals(this.envVariables, applicationListRecord.envVariables)
        && Objects.equals(this.restoreStatus, applicationListRecord.restoreStatus)
        && Objects.equals(this.possibleActions, applicationListRecord.possibleActions)
        && Objects.equals(this.rule, applicationListRecord.rule);
  }

  /**
   * Hashes exactly the fields equals compares, so equal records get equal hashes. Any field change
   * also changes the hash, so a record should not be mutated while it is a HashSet element or a
   * HashMap key.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize,
        lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup,
        lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, envVariablesCount, nodeConfig,
        appBackupPolicy, appCmdExecConfig, envVariables, restoreStatus, possibleActions, rule);
  }

  /**
   * Builds a header line, then one four-space-indented "field: value" line per field in
   * declaration order, then a closing brace. Nested values go through toIndentedString so their
   * own lines stay aligned.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationListRecord {\n");

    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    lastBackup: ").append(toIndentedString(lastBackup)).append("\n");
    sb.append("    backupUpToDate: ").append(toIndentedString(backupUpToDate)).append("\n");
    sb.append("    restorable: ").append(toIndentedString(restorable)).append("\n");
    sb.append("    lastSuccessfulBackupSize: ").append(toIndentedString(lastSuccessfulBackupSize))
        .append("\n");
    sb.append("    lastSuccessfulFullBackupSize: ")
        .append(toIndentedString(lastSuccessfulFullBackupSize)).append("\n");
    sb.append("    warningsPresent: ").append(toIndentedString(warningsPresent)).append("\n");
    sb.append("    lastSuccessfulFullBackup: ").append(toIndentedString(lastSuccessfulFullBackup))
        .append("\n");
    sb.append("    lastSuccessfulIncBackup: ").append(toIndentedString(lastSuccessfulIncBackup))
        .append("\n");
    sb.append("    averageProgress: ").append(toIndentedString(averageProgress)).append("\n");
    sb.append("    lastChainMarkedForDeletion: ")
        .append(toIndentedString(lastChainMarkedForDeletion)).append("\n");
    sb.append("    envVariablesCount: ").append(toIndentedString(envVariablesCount)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    appBackupPolicy: ").append(toIndentedString(appBackupPolicy)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    envVariables: ").append(toIndentedString(envVariables)).append("\n");
    sb.append("    restoreStatus: ").append(toIndentedString(restoreStatus)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    rule: ").append(toIndentedString(rule)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. The first line gets no prefix because the caller has
    // already written the indented label. For example, "class X {\n    a: 1\n}" becomes "class X
    // {\n        a: 1\n    }", which nests one level deeper.
    return o.toString().replace("\n", "\n    ");
  }
}
