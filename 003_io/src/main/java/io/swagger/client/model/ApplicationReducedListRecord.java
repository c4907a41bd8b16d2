/*
 * Holds one row of a reduced application listing as a plain bean that Jackson reads and writes
 * through the @JsonProperty-annotated private fields, each bound to a JSON property of the same
 * name. The two nested enums turn their string forms into constants through fromValue on input and
 * back through getValue on output. Every field starts as null, so a property missing from the JSON
 * stays null and reads back as null. Fluent methods set a field and return this for chaining, and
 * the plain setters do the same without returning. equals, hashCode and toString each walk all
 * eighteen fields in the same order, so a new field has to be added to all three.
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
 * Mutable and without any locking, so an instance shared across threads needs coordination from
 * outside.
 */
public class ApplicationReducedListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Closed set of values the type property may hold; each constant's string is spelled exactly
   * like its name, so the JSON text and the Java constant match.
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
     * Wire spelling of the constant, written out by getValue and matched against by fromValue.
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
     * Returns the same wire string, so logged output and JSON show identical text.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Generates an enum based on the given string value.
     *
     * @param input the string to convert to an equivalent enum.
     * @return Returns the TypeEnum for the given string value, otherwise returns NULL.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Linear scan over all ten constants using exact, case-sensitive equals: "VM" returns VM
      // while "vm" matches nothing. Because the test is b.value.equals(input), a null input never
      // matches and also ends in null.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unmatched string yields null, not an exception, so code reading getType must handle
      // null both for an absent property and for an unrecognized value.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * The only field typed as a date-time with offset; reading it needs an ObjectMapper able to
   * handle java.time types.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Boxed Boolean, giving three states: true, false, and null when the property was not present.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Boxed Long so an absent size stays null and is never confused with zero.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Unlike lastBackup this is a plain String, so Jackson copies the JSON text unchecked, and any
   * parsing or ordering is left to the caller.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Boxed Double with no range enforced here; whatever number the JSON carries, or null, is stored
   * as given.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * Related objects are referenced as NameAndGuid values; equals and hashCode below rely on that
   * type's own equals and hashCode.
   */
  @JsonProperty("nodeConfig")
  private NameAndGuid nodeConfig = null;

  @JsonProperty("appBackupPolicy")
  private NameAndGuid appBackupPolicy = null;

  @JsonProperty("appCmdExecConfig")
  private NameAndGuid appCmdExecConfig = null;

  /**
   * Plain String rather than an enum, so any status text is accepted as is.
   */
  @JsonProperty("restoreStatus")
  private String restoreStatus = null;

  /**
   * Same string-mapping scheme as TypeEnum, applied to each element of the possibleActions list.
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
     * Generates an enum based on the given string value.
     *
     * @param input the string to convert to an equivalent enum.
     * @return Returns the PossibleActionsEnum for the given string value, otherwise returns NULL.
     */
    @JsonCreator
    public static PossibleActionsEnum fromValue(String input) {
      // Same exact, case-sensitive scan as TypeEnum.fromValue; an action string outside the eight
      // constants maps to null.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  /**
   * Fluent counterpart of setGuid: it stores the value and returns this, so a record can be built
   * as new ApplicationReducedListRecord().guid(g).name(n).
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
    // Returns the boxed value, so assigning the result to a primitive boolean throws
    // NullPointerException when the property was absent.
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
   * Stores the caller's list object itself, not a copy, so later changes to that list show through
   * this record. If the list passed in is immutable, a later addPossibleActionsItem throws
   * UnsupportedOperationException.
   */
  public ApplicationReducedListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public ApplicationReducedListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    // Creates an ArrayList on the first add because the field starts as null. For example, adding
    // READ then WRITE on a fresh record leaves [READ, WRITE], in call order, and adding READ again
    // keeps the duplicate.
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
    // Returns the stored list itself, so changes made through it alter this record; it stays null
    // until a list is set or an item is added.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }


  /**
   * Records are equal only when they are of the same class and all eighteen fields match under
   * Objects.equals, where null equals null. The list compares element by element in order, so
   * [READ, WRITE] differs from [WRITE, READ].
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares classes with getClass rather than instanceof, so a subclass instance never equals a
    // plain record, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ApplicationReducedListRecord applicationReducedListRecord = (ApplicationReducedListRecord) o;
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
        Objects.equals(this.possibleActions, applicationReducedListRecord.possibleActions);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal records get equal hash codes. The fields
    // are mutable, so changing one after the record has gone into a HashSet or served as a HashMap
    // key leaves it in the wrong bucket.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, nodeConfig, appBackupPolicy, appCmdExecConfig, restoreStatus, possibleActions);
  }


  /**
   * Prints one field per line under a four-space indent, with null shown as the word null; each
   * value passes through toIndentedString so its own multi-line output stays nested.
   */
  @Override
  public String toString() {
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
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes the literal text null instead of causing a NullPointerException on toString.
    if (o == null) {
      return "null";
    }
    // Four spaces are inserted after every newline, so a nested value printing "a\nb" comes out as
    // "a\n    b", lined up under the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
