/*
 * Models one entry of a cloud user listing as a mutable Jackson-mapped bean of 22 nullable fields,
 * each bound to a JSON key by @JsonProperty. Five nested enums convert between constants and wire
 * strings: @JsonValue writes the string, and a @JsonCreator factory reads it back, giving null for
 * any string it does not list. Each field has a chaining setter that returns this, a getter, and a
 * void setter, so objects can be built fluently in code or filled by Jackson. equals, hashCode and
 * toString all walk the same 22 fields, so a new field must be added to all three to keep them
 * consistent.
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
 * Every field starts as null and uses wrapper types such as Boolean, Long and Double, so a key
 * missing from the JSON stays null and can be told apart from false or zero.
 */
public class CloudUserListResponseDto {
  /**
   * The JSON key comes from the annotation, not from the field name, so renaming the Java field
   * leaves the wire format unchanged, while editing the key string changes what JSON this class
   * reads and writes.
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
     * Each constant stores a wire string equal to its own name; getValue, not name(), is what goes
     * into JSON, so the two would differ only if a string here were edited.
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
      // toString also returns the wire string, so logging or string concatenation shows the same
      // text as the JSON.
      return String.valueOf(value);
    }

    /**
     * The loop compares the input against every constant's value with case-sensitive equals, so
     * "VM" gives VM, while "vm" or an unknown string gives null instead of an exception; a null
     * input also gives null because equals(null) is false.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Reached when no constant matches, so a null from getType can mean either an absent key or
      // an unrecognised value.
      return null;
    }
  }@JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Turning a JSON date-time string into an OffsetDateTime needs an ObjectMapper that supports
   * java.time types; this class does no conversion of its own.
   */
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
   * Unlike lastBackup, this field and lastSuccessfulIncBackup are kept as raw strings exactly as
   * received, with no date parsing or validation here.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Stored as given; nothing in this class checks or clamps its range.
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
   * equals and hashCode of this class rely on NameAndGuid's own equals and hashCode for this field
   * and for cloudServiceProvider.
   */
  @JsonProperty("policy")
  private NameAndGuid policy = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Action values for the possibleActions list; fromValue resolves each array element by exact
     * string match and returns null for any string not listed here.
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
     * The only constant, so fromValue returns null for every string other than its exact value.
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
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }@JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  /**
   * Gets or Sets userPurpose
   */
  public enum UserPurposeEnum {
    /**
     * fromValue matches these seven strings exactly; UNKNOWN is an ordinary constant that must
     * arrive as that string, and an unlisted string gives null, not UNKNOWN.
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
      for (UserPurposeEnum b : UserPurposeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }@JsonProperty("userPurpose")
  private UserPurposeEnum userPurpose = null;

  /**
   * Gets or Sets protection
   */
  public enum ProtectionEnum {
    /**
     * As with the other enums, an unlisted or differently cased string leaves protection null, so
     * null here means none of these three states was received.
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
  }@JsonProperty("protection")
  private ProtectionEnum protection = null;

  /**
   * Assigns and returns this, so new CloudUserListResponseDto().guid("a").name("b") yields one
   * object with both fields set; the other chaining setters below work the same way.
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

  /**
   * JavaBeans-style setter with the same effect as guid(...) but no return value, for code that
   * fills the object through setters.
   */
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

  /**
   * Accepts null, which puts the type back in the same state as an absent or unrecognised JSON
   * value.
   */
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
    // Returns Boolean, not boolean, so if (dto.isBackupUpToDate()) unboxes it and throws
    // NullPointerException when the field was never set; the other is... getters share this.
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

  /**
   * A Long wrapper keeps an absent size null; arithmetic on the getter's result unboxes it and
   * throws NullPointerException in that case.
   */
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
   * Stores the caller's list object itself, so later changes the caller makes to that list show up
   * here, and that list's own mutability decides whether addPossibleActionsItem can append to it.
   */
  public CloudUserListResponseDto possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be appended to a null field; when a list was
   * given through possibleActions or setPossibleActions, the item goes into that same list, and an
   * unmodifiable one such as from List.of makes add throw UnsupportedOperationException.
   */
  public CloudUserListResponseDto addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<PossibleActionsEnum>();
    }
    // Null items and duplicates are accepted; calling this twice with READ leaves READ in the list
    // twice.
    this.possibleActions.add(possibleActionsItem);
    return this;
  }

   /**
   * Get possibleActions
   * @return possibleActions
  **/
  @Schema(description = "")
  public List<PossibleActionsEnum> getPossibleActions() {
    // Returns the internal list, not a copy, so editing the result changes this object and its
    // hashCode; it is null until a list is set or an item is added.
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

  public CloudUserListResponseDto protection(ProtectionEnum protection) {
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


  /**
   * Two objects can be equal only when both have exactly this class, because getClass is compared
   * rather than using instanceof, so a subclass instance never equals a plain one.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudUserListResponseDto cloudUserListResponseDto = (CloudUserListResponseDto) o;
    // Objects.equals makes each comparison null-safe, so two fresh instances with all fields null
    // are equal; possibleActions compares element by element in order, so [READ, WRITE] differs
    // from [WRITE, READ], and OffsetDateTime.equals also compares offsets, so one instant at
    // +00:00 and at +02:00 is unequal.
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
        Objects.equals(this.userPurpose, cloudUserListResponseDto.userPurpose) &&
        Objects.equals(this.protection, cloudUserListResponseDto.protection);
  }

  /**
   * Hashes the same 22 fields that equals compares, which keeps equal objects on equal hash codes;
   * since every field is mutable, changing one after the object is placed in a HashSet or used as
   * a HashMap key makes lookups miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, email, externalSourceId, policy, possibleActions, present, cloudServiceProvider, cloudServiceProviderType, userPurpose, protection);
  }


  @Override
  public String toString() {
    // Builds one line per field in declaration order, between an opening "class
    // CloudUserListResponseDto {" line and a closing "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudUserListResponseDto {\n");
    
    // Each value passes through toIndentedString so that a nested object whose own toString spans
    // several lines stays indented under its field name.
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
    // The list prints through List.toString, for example [READ, WRITE], since each enum's toString
    // returns its wire string.
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of failing with a NullPointerException on
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Every newline in the value gains four spaces after it, so "a\nb" becomes "a\n    b"; the
    // first line gets no extra indent because the caller has already written the field label in
    // front of it.
    return o.toString().replace("\n", "\n    ");
  }
}
