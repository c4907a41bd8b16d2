/*
 * Holds 21 optional values that Jackson reads from and writes to JSON under the keys given by
 * @JsonProperty on each field. Values come in from Jackson or from the fluent and void setters,
 * and go out through the getters. No method checks or derives anything, so the object holds
 * exactly what was last set. Four nested enums map fixed JSON strings to constants, and an
 * unrecognised string becomes null instead of an error. equals, hashCode and toString each walk
 * the same field list, so a new field has to be added to all three.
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
 * CloudUserListResponseDto
 */
public class CloudUserListResponseDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each TypeEnum constant carries its JSON text, and getValue, toString and fromValue all use
     * that text rather than the constant name; changing the string changes the wire format, while
     * renaming only the constant does not.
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
     * Set once by the constructor and never reassigned; it is the only state in the enum.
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

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Linear, case-sensitive scan over all constants: "VM" gives VM, while "vm", an unknown word
      // or a null input all fall through to null, because equals(null) is false; an unexpected
      // type in the JSON therefore leaves the field null instead of failing the read.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * lastBackup is typed as OffsetDateTime, while lastSuccessfulFullBackup and
   * lastSuccessfulIncBackup below are plain strings that are stored as given and never parsed
   * here.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Both sizes are boxed Long, so an absent size reads back as null, not 0; unboxing one without a
   * null check throws NullPointerException.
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
   * Boxed Double with no range check, so any number, or null, is stored as given.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("email")
  private String email = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  /**
   * policy and cloudServiceProvider hold nested NameAndGuid objects, so this class's equals,
   * hashCode and toString call into that type's own methods for these two fields.
   */
  @JsonProperty("policy")
  private NameAndGuid policy = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * PossibleActionsEnum follows the same string mapping and null-on-unknown lookup as TypeEnum;
     * within the possibleActions list, an unrecognised action string therefore becomes a null
     * element rather than an error.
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
      // Same case-sensitive scan as TypeEnum.fromValue; for example "READ" gives READ, while
      // "read" gives null.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  /**
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    /**
     * Only one constant is defined, so any provider type text other than this exact string reads
     * back as null.
     */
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

    @JsonCreator
    public static CloudServiceProviderTypeEnum fromValue(String input) {
      // The loop has a single candidate here, but the null-on-miss rule is the same as in the
      // other enums.
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  /**
   * Gets or Sets userPurpose
   */
  public enum UserPurposeEnum {
    /**
     * UserPurposeEnum uses the same mapping; "UNKNOWN" and "OTHERS" are ordinary constants,
     * separate from the null that fromValue returns for text it does not recognise.
     */
    UNKNOWN("UNKNOWN"),
    
    USER("USER"),
    
    LINKED("LINKED"),
    
    SHARED("SHARED"),
    
    ROOM("ROOM"),
    
    EQUIPMENT("EQUIPMENT"),
    
    OTHERS("OTHERS");

    private String value;

    UserPurposeEnum(String value) {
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
    public static UserPurposeEnum fromValue(String input) {
      // The match must be exact, so "User" or "user " gives null, not USER.
      for (UserPurposeEnum b : UserPurposeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }  @JsonProperty("userPurpose")
  private UserPurposeEnum userPurpose = null;

  /**
   * Each property has two writers: a fluent method like this one, which returns this so calls can
   * be chained, for example new CloudUserListResponseDto().guid("g").name("n"), and a void setter;
   * both assign the field directly with no validation.
   */
  public CloudUserListResponseDto guid(String guid) {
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

  public CloudUserListResponseDto name(String name) {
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

  public CloudUserListResponseDto type(TypeEnum type) {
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

  public CloudUserListResponseDto lastBackup(OffsetDateTime lastBackup) {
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

  public CloudUserListResponseDto backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // The is-getters return the stored Boolean wrapper, so code that unboxes the result to boolean
    // throws NullPointerException when the value was never set.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudUserListResponseDto restorable(Boolean restorable) {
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

  public CloudUserListResponseDto lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public CloudUserListResponseDto lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public CloudUserListResponseDto warningsPresent(Boolean warningsPresent) {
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

  public CloudUserListResponseDto lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public CloudUserListResponseDto lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public CloudUserListResponseDto averageProgress(Double averageProgress) {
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

  public CloudUserListResponseDto lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public CloudUserListResponseDto email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public CloudUserListResponseDto externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

   /**
   * Get externalSourceId
   * @return externalSourceId
  **/
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  public CloudUserListResponseDto policy(NameAndGuid policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public NameAndGuid getPolicy() {
    return policy;
  }

  public void setPolicy(NameAndGuid policy) {
    this.policy = policy;
  }

  /**
   * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
   * show up here, and addPossibleActionsItem adds into it.
   */
  public CloudUserListResponseDto possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  public CloudUserListResponseDto addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    // Creates an ArrayList on the first add so callers need not set one first; two calls on a
    // fresh object leave a two-element list. When a list was already set, items are appended to
    // that same list, so it has to support add.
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
    // Returns the held list itself, or null if none was ever set or added to, so edits made
    // through the returned list change this object.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public CloudUserListResponseDto present(Boolean present) {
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

  public CloudUserListResponseDto cloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

   /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public NameAndGuid getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(NameAndGuid cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  public CloudUserListResponseDto cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }

   /**
   * Get cloudServiceProviderType
   * @return cloudServiceProviderType
  **/
  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() {
    return cloudServiceProviderType;
  }

  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }

  public CloudUserListResponseDto userPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
    return this;
  }

   /**
   * Get userPurpose
   * @return userPurpose
  **/
  @Schema(description = "")
  public UserPurposeEnum getUserPurpose() {
    return userPurpose;
  }

  public void setUserPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity check first; a same-instance comparison returns true without comparing any fields.
    if (this == o) {
      return true;
    }
    // The getClass test, unlike instanceof, means an instance of a subclass never equals an
    // instance of this class, and the reverse holds too.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudUserListResponseDto cloudUserListResponseDto = (CloudUserListResponseDto) o;
    // Compares all 21 fields with Objects.equals, which counts two nulls as equal; possibleActions
    // is compared by list equality, so the same actions in a different order are not equal.
    return Objects.equals(this.guid, cloudUserListResponseDto.guid) &&
        Objects.equals(this.name, cloudUserListResponseDto.name) &&
        Objects.equals(this.type, cloudUserListResponseDto.type) &&
        Objects.equals(this.lastBackup, cloudUserListResponseDto.lastBackup) &&
        Objects.equals(this.backupUpToDate, cloudUserListResponseDto.backupUpToDate) &&
        Objects.equals(this.restorable, cloudUserListResponseDto.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, cloudUserListResponseDto.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, cloudUserListResponseDto.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, cloudUserListResponseDto.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudUserListResponseDto.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudUserListResponseDto.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, cloudUserListResponseDto.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudUserListResponseDto.lastChainMarkedForDeletion) &&
        Objects.equals(this.email, cloudUserListResponseDto.email) &&
        Objects.equals(this.externalSourceId, cloudUserListResponseDto.externalSourceId) &&
        Objects.equals(this.policy, cloudUserListResponseDto.policy) &&
        Objects.equals(this.possibleActions, cloudUserListResponseDto.possibleActions) &&
        Objects.equals(this.present, cloudUserListResponseDto.present) &&
        Objects.equals(this.cloudServiceProvider, cloudUserListResponseDto.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudUserListResponseDto.cloudServiceProviderType) &&
        Objects.equals(this.userPurpose, cloudUserListResponseDto.userPurpose);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares, in declaration order, which keeps equal
    // objects at equal hash codes.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, email, externalSourceId, policy, possibleActions, present, cloudServiceProvider, cloudServiceProviderType, userPurpose);
  }


  @Override
  public String toString() {
    // Builds a multi-line text with one indented "name: value" line per field, in declaration
    // order, between the class header line and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudUserListResponseDto {\n");
    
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
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the text "null" instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Shifts every line after the first four spaces to the right: "a\nb" becomes "a\n    b", so a
    // nested object's own lines, including its closing brace, line up under the field that holds
    // it.
    return o.toString().replace("\n", "\n    ");
  }
}
