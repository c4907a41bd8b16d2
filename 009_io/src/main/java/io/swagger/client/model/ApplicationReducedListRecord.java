/*
 * Holds one application entry as a JSON-mapped bean. Jackson binds each field to the property
 * named in its annotation, and three nested enums convert between fixed string codes and
 * constants: getValue is used when writing and fromValue when reading. Every field starts as null,
 * so a property missing from the JSON stays null instead of taking a default. A fluent method that
 * returns the same instance and a plain setter both write the same field. equals, hashCode and
 * toString each cover all nineteen fields, so two records are equal only when every field matches.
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
 * Application
 */

public class ApplicationReducedListRecord {
  /**
   * Nullable identifier; it is null until set or read from JSON, and no format is checked.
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
     * Each constant carries the exact string used in JSON. Serialization goes through this string
     * and not the constant name, so renaming a constant alone leaves the wire format unchanged.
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
     * Set once by the constructor from the constant's argument and never reassigned.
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
      return String.valueOf(value);
    }

    /**
     * Jackson uses this method to read the JSON string. It scans values() in declaration order and
     * compares with case-sensitive equals. "VM" gives VM, while "vm", an unknown code or null
     * input all fall through to return null instead of throwing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Null when the JSON omits "type" or when fromValue finds no matching code.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Kept as a parsed OffsetDateTime, whereas lastSuccessfulFullBackup and lastSuccessfulIncBackup
   * below are plain Strings stored exactly as received.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * A Boolean wrapper, so there are three states: true, false and null for absent. The same holds
   * for every Boolean field here.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * The Long wrapper keeps an absent size (null) distinct from a real size of 0. No unit or range
   * is enforced.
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
   * A nullable Double with no bounds check; any value the JSON holds is stored.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * nodeConfig, appBackupPolicy and appCmdExecConfig each hold a NameAndGuid reference object
   * rather than a bare identifier.
   */
  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("appBackupPolicy")
  private NameAndGuid appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private NameAndGuid appCmdExecConfig = null;

  /**
   * A free-form String, unlike protection, which is limited to the ProtectionEnum codes.
   */
  @JsonProperty("restoreStatus")
  private String restoreStatus = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Follows the same string-code pattern as TypeEnum, with one constant per JSON string.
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

    /**
     * Matches case-sensitively and returns null for any unlisted string. A null element can
     * therefore end up inside the possibleActions list.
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
   * Starts as null, not as an empty list, so a missing property and an empty array stay
   * distinguishable. addPossibleActionsItem creates the list on first use.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  /**
   * Gets or Sets protection
   */
  public enum ProtectionEnum {
    /**
     * Three fixed codes; a record whose JSON lacks "protection" keeps null rather than any of
     * them.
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
   * Returns this so that calls can be chained, for example new
   * ApplicationReducedListRecord().guid("g1").name("n1"). Every fluent method in this class
   * follows the same pattern.
   */
  public ApplicationReducedListRecord guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns the stored reference directly; getters do no conversion or defaulting.
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public ApplicationReducedListRecord name(String name) {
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

  public ApplicationReducedListRecord type(TypeEnum type) {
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

  public ApplicationReducedListRecord lastBackup(OffsetDateTime lastBackup) {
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

  public ApplicationReducedListRecord backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Although named like a boolean getter, this returns the Boolean wrapper. Writing if
    // (r.isBackupUpToDate()) throws NullPointerException when the field is null, so callers should
    // check for null first. The same applies to every is-getter here.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public ApplicationReducedListRecord restorable(Boolean restorable) {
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

  public ApplicationReducedListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public ApplicationReducedListRecord lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public ApplicationReducedListRecord warningsPresent(Boolean warningsPresent) {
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

  public ApplicationReducedListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public ApplicationReducedListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public ApplicationReducedListRecord averageProgress(Double averageProgress) {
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

  public ApplicationReducedListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public ApplicationReducedListRecord nodeConfig(NameAndGuid nodeConfig) {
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

  public ApplicationReducedListRecord appBackupPolicy(NameAndGuid appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
    return this;
  }

   /**
   * Get appBackupPolicy
   * @return appBackupPolicy
  **/
  @Schema(description = "")
  public NameAndGuid getAppBackupPolicy() {
    return appBackupPolicy;
  }

  public void setAppBackupPolicy(NameAndGuid appBackupPolicy) {
    this.appBackupPolicy = appBackupPolicy;
  }

  public ApplicationReducedListRecord appCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
    return this;
  }

   /**
   * Get appCmdExecConfig
   * @return appCmdExecConfig
  **/
  @Schema(description = "")
  public NameAndGuid getAppCmdExecConfig() {
    return appCmdExecConfig;
  }

  public void setAppCmdExecConfig(NameAndGuid appCmdExecConfig) {
    this.appCmdExecConfig = appCmdExecConfig;
  }

  public ApplicationReducedListRecord restoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
    return this;
  }

   /**
   * Get restoreStatus
   * @return restoreStatus
  **/
  @Schema(description = "")
  public String getRestoreStatus() {
    return restoreStatus;
  }

  public void setRestoreStatus(String restoreStatus) {
    this.restoreStatus = restoreStatus;
  }

  /**
   * Stores the caller's list itself, not a copy, so later addPossibleActionsItem calls add to that
   * same list. If the list passed in is unmodifiable, those adds throw
   * UnsupportedOperationException.
   */
  public ApplicationReducedListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public ApplicationReducedListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    // Creates the list on the first add. Adding READ and then WRITE to a new record gives [READ,
    // WRITE]; order is kept and duplicates are not filtered.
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
    // Returns the live list or null, so changes made through the result also change this record.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public ApplicationReducedListRecord protection(ProtectionEnum protection) {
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
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass is never
    // equal to an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationReducedListRecord applicationReducedListRecord = (ApplicationReducedListRecord) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so
    // [READ, WRITE] differs from [WRITE, READ]. NameAndGuid fields use that class's own equals.
    return Objects.equals(this.guid, applicationReducedListRecord.guid) &&
        Objects.equals(this.name, applicationReducedListRecord.name) &&
        Objects.equals(this.type, applicationReducedListRecord.type) &&
        Objects.equals(this.lastBackup, applicationReducedListRecord.lastBackup) &&
        Objects.equals(this.backupUpToDate, applicationReducedListRecord.backupUpToDate) &&
        Objects.equals(this.restorable, applicationReducedListRecord.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, applicationReducedListRecord.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, applicationReducedListRecord.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, applicationReducedListRecord.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, applicationReducedListRecord.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, applicationReducedListRecord.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, applicationReducedListRecord.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, applicationReducedListRecord.lastChainMarkedForDeletion) &&
        Objects.equals(this.nodeConfig, applicationReducedListRecord.nodeConfig) &&
        Objects.equals(this.appBackupPolicy, applicationReducedListRecord.appBackupPolicy) &&
        Objects.equals(this.appCmdExecConfig, applicationReducedListRecord.appCmdExecConfig) &&
        Objects.equals(this.restoreStatus, applicationReducedListRecord.restoreStatus) &&
        Objects.equals(this.possibleActions, applicationReducedListRecord.possibleActions) &&
        Objects.equals(this.protection, applicationReducedListRecord.protection);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal records hash alike. Changing a field
    // after the record is placed in a HashSet or used as a HashMap key changes its hash, and
    // lookups can then miss it.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, nodeConfig, appBackupPolicy, appCmdExecConfig, restoreStatus, possibleActions, protection);
  }


  @Override
  public String toString() {
    // Builds one labelled line per field, inside braces. Nested values go through toIndentedString
    // so their extra lines line up under the label.
    StringBuilder sb = new StringBuilder();
    sb.append("class ApplicationReducedListRecord {\n");
    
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
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("    appBackupPolicy: ").append(toIndentedString(appBackupPolicy)).append("\n");
    sb.append("    appCmdExecConfig: ").append(toIndentedString(appCmdExecConfig)).append("\n");
    sb.append("    restoreStatus: ").append(toIndentedString(restoreStatus)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the text "null" instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Replaces every newline with a newline plus four spaces, so "a\nb" becomes "a\n    b". The
    // first line is not indented because it follows the label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
