/*
 * Models one row of a cloud site list as a Jackson-mapped bean with twenty nullable fields, each
 * having a chainable setter that returns this, a plain setter and a getter. Four nested enums hold
 * the allowed strings for type, possible actions, provider type and protection. Each enum writes
 * itself as its string and reads back through fromValue, which gives null for unrecognized text.
 * Only possibleActions has an add method, which creates its list on first use. equals, hashCode
 * and toString walk the same twenty fields in the same order, so a new field has to be added to
 * all three.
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

public class CloudSiteListResponseDto {
  /**
   * The annotation string is the JSON key. Renaming the Java field leaves the wire name unchanged,
   * while editing the string changes which JSON key fills the field.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant keeps its wire string in value. Here every string matches the constant name, but
   * serialization and lookup use value, not name(), so the two could differ without breaking the
   * JSON form.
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

    private String value;

    TypeEnum(String value) {
      this.value = value;
    }

    /**
     * Jackson writes the constant as this bare string, so VM appears as "VM" in the output.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      // Returns the wire string, so the outer toString and string concatenation show the JSON
      // form.
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory when it reads a type value.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // A linear scan with case-sensitive equals over the ten constants: "VM" returns VM, while
      // "vm" or any unlisted string matches nothing.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown text returns null instead of throwing, so an unrecognized type leaves the field
      // null. A null input also ends here, because value.equals(null) is false.
      return null;
    }
  }

  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Parsed as an OffsetDateTime, which keeps the offset. The lastSuccessfulFullBackup and
   * lastSuccessfulIncBackup fields below are plain strings and get no date parsing.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * A boxed Boolean with three states: true, false, or null when the JSON left it out.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Boxed Long, so an absent size stays null instead of reading as 0.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as raw text, unlike lastBackup, so no format is checked when it is read.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * A Double, so equals follows Double.equals: NaN equals NaN, and 0.0 differs from -0.0.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("webUrl")
  private String webUrl = null;

  /**
   * A nested object whose own equals, hashCode and toString are used by this class's versions of
   * those methods.
   */
  @JsonProperty("policy")
  private NameAndGuid policy = null;

  /**
   * Follows the same pattern as TypeEnum, for the entries of the possibleActions list; fromValue
   * returns null for any string not among these eight.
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
      // Case-sensitive match on the stored string; "READ" finds READ, and "Read" does not.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Starts null rather than empty; addPossibleActionsItem creates the list on demand.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  /**
   * Holds a single constant, so fromValue accepts exactly one string and returns null for any
   * other.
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
   * Three protection states. A value outside them deserializes to null, which is different from
   * NOT_PROTECTED.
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
      // Case-sensitive scan over the three constants; "IS_PROTECTED" returns IS_PROTECTED, and any
      // other text returns null.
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
   * Chainable form of setGuid: it assigns the same field and returns this, so several fields can
   * be set in one expression.
   */
  public CloudSiteListResponseDto guid(String guid) {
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
   * Same assignment as the chainable method but returns void, which suits bean-style frameworks
   * that look for set-prefixed methods.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudSiteListResponseDto name(String name) {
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

  public CloudSiteListResponseDto type(TypeEnum type) {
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

  public CloudSiteListResponseDto lastBackup(OffsetDateTime lastBackup) {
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

  /**
   * Accepts null, which later reads back as null rather than false.
   */
  public CloudSiteListResponseDto backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

  /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed value. Unboxing it into a primitive boolean when it is null throws
    // NullPointerException.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudSiteListResponseDto restorable(Boolean restorable) {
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

  public CloudSiteListResponseDto lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public CloudSiteListResponseDto lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public CloudSiteListResponseDto warningsPresent(Boolean warningsPresent) {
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

  public CloudSiteListResponseDto lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public CloudSiteListResponseDto lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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
   * No range is enforced; any Double, including null, is stored as given.
   */
  public CloudSiteListResponseDto averageProgress(Double averageProgress) {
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

  public CloudSiteListResponseDto lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public CloudSiteListResponseDto webUrl(String webUrl) {
    this.webUrl = webUrl;
    return this;
  }

  /**
   * Get webUrl
   * @return webUrl
  **/
  @Schema(description = "")
  public String getWebUrl() {
    return webUrl;
  }

  public void setWebUrl(String webUrl) {
    this.webUrl = webUrl;
  }

  public CloudSiteListResponseDto policy(NameAndGuid policy) {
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
   * Stores the given list itself, not a copy, so changes made through either reference are shared.
   * A later addPossibleActionsItem appends to the caller's list.
   */
  public CloudSiteListResponseDto possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Creates an ArrayList only when no list is stored yet. For example, calling it with READ and
   * then WRITE on a fresh object leaves [READ, WRITE]. Duplicates and null items are appended as
   * given.
   */
  public CloudSiteListResponseDto addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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
    // Returns the stored list itself, which may be null, so callers can change it in place.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public CloudSiteListResponseDto present(Boolean present) {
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

  public CloudSiteListResponseDto cloudServiceProvider(NameAndGuid cloudServiceProvider) {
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

  public CloudSiteListResponseDto cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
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

  public CloudSiteListResponseDto protection(ProtectionEnum protection) {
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
   * Compares field by field with Objects.equals, so two nulls match and a null never matches a
   * value.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof keeps a subclass instance from equaling a
    // base instance, so equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudSiteListResponseDto cloudSiteListResponseDto = (CloudSiteListResponseDto) o;
    // possibleActions compares as lists, so order matters: [READ, WRITE] differs from [WRITE,
    // READ]. lastBackup uses OffsetDateTime.equals, which also compares the offset, so the same
    // instant at +00:00 and +01:00 counts as unequal.
    return Objects.equals(this.guid, cloudSiteListResponseDto.guid) &&
        Objects.equals(this.name, cloudSiteListResponseDto.name) &&
        Objects.equals(this.type, cloudSiteListResponseDto.type) &&
        Objects.equals(this.lastBackup, cloudSiteListResponseDto.lastBackup) &&
        Objects.equals(this.backupUpToDate, cloudSiteListResponseDto.backupUpToDate) &&
        Objects.equals(this.restorable, cloudSiteListResponseDto.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, cloudSiteListResponseDto.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, cloudSiteListResponseDto.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, cloudSiteListResponseDto.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudSiteListResponseDto.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudSiteListResponseDto.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, cloudSiteListResponseDto.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudSiteListResponseDto.lastChainMarkedForDeletion) &&
        Objects.equals(this.webUrl, cloudSiteListResponseDto.webUrl) &&
        Objects.equals(this.policy, cloudSiteListResponseDto.policy) &&
        Objects.equals(this.possibleActions, cloudSiteListResponseDto.possibleActions) &&
        Objects.equals(this.present, cloudSiteListResponseDto.present) &&
        Objects.equals(this.cloudServiceProvider, cloudSiteListResponseDto.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudSiteListResponseDto.cloudServiceProviderType) &&
        Objects.equals(this.protection, cloudSiteListResponseDto.protection);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty fields that equals compares, so equal objects hash alike. Because the
    // fields are mutable, changing one after the object is placed in a HashSet, or used as a
    // HashMap key, leaves it in the wrong bucket.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, webUrl, policy, possibleActions, present, cloudServiceProvider, cloudServiceProviderType, protection);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds one labeled line per field, in the same order as equals, and closes with a brace.
    sb.append("class CloudSiteListResponseDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Enums print through their overridden toString, which shows the wire string.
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
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
    // The nested object's toString is indented by toIndentedString, so its inner lines sit four
    // spaces deeper than this class's labels.
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    // A list prints with its own toString, e.g. [READ, WRITE], because each enum's toString
    // returns its string.
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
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
    // A null field prints as the word null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Replacing each newline with a newline plus four spaces indents every line after the first. A
    // value without newlines is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }

}
