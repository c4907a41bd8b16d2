/*
 * Holds one list entry for an entity and its backup state as a mutable bean that Jackson binds to
 * JSON. Each field is tied to a JSON key by @JsonProperty, and the nested enums convert to and
 * from their string values through @JsonValue and @JsonCreator. Every field starts as null, so a
 * key absent from the payload stays null rather than taking a default such as false or zero. Each
 * field has a getter, a setter and a fluent method that returns this, so calls chain, e.g. new
 * CloudGroupListRecord().guid("g").name("n"). equals, hashCode and toString all cover the same
 * nineteen fields.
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

public class CloudGroupListRecord   {
  
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Identifier of the entity type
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
     * The wire string each constant carries. Here it equals the constant's name, but getValue and
     * fromValue use only this string, so renaming a constant alone would leave its JSON form
     * unchanged.
     */
    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the enum as this string, so a type of VM appears in JSON as "VM".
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
     * Jackson calls this to turn a JSON string into a constant. It does a case-sensitive linear
     * scan, so an unknown string such as "vm", or a null input, matches nothing and yields null
     * instead of an error, and the type field then reads as null.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // values() hands back a fresh array on each call, so every lookup allocates before the scan,
      // which stops at the first match.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Because this returns null rather than throwing, an unexpected string in the JSON leaves
      // the value looking the same as a missing one.
      return null;
    }
  }
  /**
   * Null both when the key is absent and when the payload carried a string that fromValue did not
   * recognise.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Parsed as a date-time with offset. OffsetDateTime.equals compares both instant and offset, so
   * 10:00Z and 12:00+02:00 make two records unequal even though they are the same moment.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * A boxed Boolean keeps three states: true, false, and null when unknown. Unboxing a null result
   * of isBackupUpToDate in a condition throws NullPointerException.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Sizes are boxed Long with no range check; null means not reported, which is not the same as
   * zero.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as the raw JSON string, unlike lastBackup; no date parsing or validation happens here.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Stored exactly as given; nothing here limits it to a range.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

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
     * Same lookup as TypeEnum.fromValue: an exact, case-sensitive match or null, never an
     * exception.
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
   * Null until set, or until addPossibleActionsItem creates it. An empty list and null are
   * different values for equals and hashCode.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("policy")
  private NameAndGuid policy = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  /**
   * Cloud provider type
   */
  public enum CloudServiceProviderTypeEnum {
    MICROSOFT365("MICROSOFT365");

    private String value;

    CloudServiceProviderTypeEnum(String value) {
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
     * With a single constant, any string other than its value yields null here.
     */
    @JsonCreator
    public static CloudServiceProviderTypeEnum fromValue(String input) {
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  /**
   * Protection status values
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

    /**
     * Exact-match lookup like the other enums; an unrecognised protection string leaves the
     * protection field null.
     */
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


  @Schema(description = "")
  public String getGuid() {
    return guid;
  }
  public void setGuid(String guid) {
    this.guid = guid;
  }
  /**
   * Assigns the same field as setGuid but returns this, so further fluent calls can follow on one
   * line.
   */
  public CloudGroupListRecord guid(String guid) {
    this.guid = guid;
    return this;
  }


  @Schema(description = "")
  public String getName() {
    return name;
  }
  public void setName(String name) {
    this.name = name;
  }
  public CloudGroupListRecord name(String name) {
    this.name = name;
    return this;
  }


  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }
  public void setType(TypeEnum type) {
    this.type = type;
  }
  public CloudGroupListRecord type(TypeEnum type) {
    this.type = type;
    return this;
  }


  @Schema(description = "")
  public OffsetDateTime getLastBackup() {
    return lastBackup;
  }
  public void setLastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
  }
  public CloudGroupListRecord lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }


  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }
  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }
  public CloudGroupListRecord backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }


  @Schema(description = "")
  public Boolean isRestorable() {
    return restorable;
  }
  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }
  public CloudGroupListRecord restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }


  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    return lastSuccessfulBackupSize;
  }
  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }
  public CloudGroupListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }


  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSize() {
    return lastSuccessfulFullBackupSize;
  }
  public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
  }
  public CloudGroupListRecord lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }


  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }
  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }
  public CloudGroupListRecord warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }


  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }
  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }
  public CloudGroupListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }


  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }
  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }
  public CloudGroupListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }


  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }
  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }
  public CloudGroupListRecord averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }


  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    return lastChainMarkedForDeletion;
  }
  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }
  public CloudGroupListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }


  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    return possibleActions;
  }
  /**
   * Stores the caller's list by reference, without copying, so later changes the caller makes to
   * that list show up in this record and in its equals and hashCode.
   */
  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }
  public CloudGroupListRecord possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be appended without a prior setter call. It
   * then appends the item, accepting duplicates and null. If the stored list came from
   * setPossibleActions and does not support add, List.add throws UnsupportedOperationException.
   */
  public CloudGroupListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
    }
    this.possibleActions.add(possibleActionsItem);
    return this;
  }


  @Schema(description = "")
  public NameAndGuid getPolicy() {
    return policy;
  }
  public void setPolicy(NameAndGuid policy) {
    this.policy = policy;
  }
  public CloudGroupListRecord policy(NameAndGuid policy) {
    this.policy = policy;
    return this;
  }


  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }
  public void setPresent(Boolean present) {
    this.present = present;
  }
  public CloudGroupListRecord present(Boolean present) {
    this.present = present;
    return this;
  }


  @Schema(description = "")
  public NameAndGuid getCloudServiceProvider() {
    return cloudServiceProvider;
  }
  public void setCloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }
  public CloudGroupListRecord cloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }


  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
    return cloudServiceProviderType;
  }
  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }
  public CloudGroupListRecord cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }


  @Schema(description = "")
  public ProtectionEnum getProtection() {
    return protection;
  }
  public void setProtection(ProtectionEnum protection) {
    this.protection = protection;
  }
  public CloudGroupListRecord protection(ProtectionEnum protection) {
    this.protection = protection;
    return this;
  }



  /**
   * Two records are equal only when they have exactly the same runtime class and all nineteen
   * fields match under Objects.equals, which treats two nulls as equal. possibleActions compares
   * element by element in order, so [READ, WRITE] differs from [WRITE, READ].
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing with getClass rather than instanceof means an instance of a subclass never equals
    // a plain record, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudGroupListRecord cloudServiceListRecord = (CloudGroupListRecord) o;
    return Objects.equals(this.guid, cloudServiceListRecord.guid) &&
        Objects.equals(this.name, cloudServiceListRecord.name) &&
        Objects.equals(this.type, cloudServiceListRecord.type) &&
        Objects.equals(this.lastBackup, cloudServiceListRecord.lastBackup) &&
        Objects.equals(this.backupUpToDate, cloudServiceListRecord.backupUpToDate) &&
        Objects.equals(this.restorable, cloudServiceListRecord.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, cloudServiceListRecord.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, cloudServiceListRecord.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, cloudServiceListRecord.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudServiceListRecord.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudServiceListRecord.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, cloudServiceListRecord.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudServiceListRecord.lastChainMarkedForDeletion) &&
        Objects.equals(this.possibleActions, cloudServiceListRecord.possibleActions) &&
        Objects.equals(this.policy, cloudServiceListRecord.policy) &&
        Objects.equals(this.present, cloudServiceListRecord.present) &&
        Objects.equals(this.cloudServiceProvider, cloudServiceListRecord.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudServiceListRecord.cloudServiceProviderType) &&
        Objects.equals(this.protection, cloudServiceListRecord.protection);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal records give equal hashes. Adding a
    // field to one of the two methods but not the other would break lookups when records are used
    // as HashMap keys.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, possibleActions, policy, present, cloudServiceProvider, cloudServiceProviderType, protection);
  }

  /**
   * Prints one "name: value" line per field, in declaration order, between "class
   * CloudGroupListRecord {" and "}"; null fields print as the word null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudGroupListRecord {\n");
    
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
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null is caught here because o.toString() on a null reference would throw.
    if (o == null) {
      return "null";
    }
    // The first line of the text gets no extra indent because it follows the label on the same
    // line. Every later line gets four spaces, so "a\nb" becomes "a\n    b" and nested values line
    // up under their field. Only "\n" is replaced, so a "\r" before it stays in place.
    return o.toString().replace("\n", "\n    ");
  }
}
