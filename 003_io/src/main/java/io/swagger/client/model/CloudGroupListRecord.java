/*
 * Holds one record of a cloud group listing as a plain mutable data object that Jackson fills from
 * and writes to JSON through the @JsonProperty fields. Three nested enums bind fixed string values
 * in both directions: @JsonValue on getValue writes the constant's string, and the @JsonCreator
 * fromValue reads it back. Each field can be set through a chaining method that returns this, or
 * through a void setter; both write the same field, so callers may mix them freely. Every field
 * starts null, and equals, hashCode and toString all treat null as an ordinary value, so a partly
 * filled record still compares and prints.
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
 * No constructor is declared, so the implicit no-argument one is what Jackson uses before
 * assigning fields one by one; there is no validation, and any field may stay null after reading.
 */
public class CloudGroupListRecord 
{
  /**
   * Starts null like every field here, so a missing JSON key and an explicit null look the same
   * after reading.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant carries the exact string used on the wire, which here equals its Java name; JSON
   * binding goes through that string, not through the constant name.
   */
  public enum TypeEnum 
  {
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
     * Set once by the constructor from the constant list and never changed afterwards, so it is
     * never null.
     */
    private String value;

    TypeEnum(String value) 
    {
      this.value = value;
    }
    /**
     * Makes Jackson write the string, for example "CLOUD_USER", instead of serialising the enum as
     * an object.
     */
    @JsonValue
    public String getValue() 
    {
      return value;
    }
    /**
     * Because value is never null, this gives the same text as getValue, and toIndentedString
     * prints the type field in wire form.
     */
    @Override
    public String toString() 
    {
      return String.valueOf(value);
    }

    /**
     * Scans the constants in declaration order and compares with a case-sensitive equals, so "vm"
     * or an unknown string finds no match and returns null instead of throwing. A null text also
     * returns null, because equals on the constant's value is false for null.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) 
    {
      for (TypeEnum b : TypeEnum.values())
      {
        if (b.value.equals(text))
        {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Holds null either when the key is absent or when fromValue found no matching string.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Kept as an OffsetDateTime, unlike the two lastSuccessful…Backup fields below, which stay raw
   * strings and are never parsed by this class.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Boxed Boolean, so null and false stay distinct; the same holds for the other Boolean fields
   * here.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Boxed Long, so an absent size reads as null, not zero.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Stored as text exactly as received; comparing it with lastBackup needs parsing outside this
   * class.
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
   * Follows the same string-binding scheme as TypeEnum; fromValue returns null for an unmatched
   * string, so a list read from JSON can hold null entries.
   */
  public enum PossibleActionsEnum 
  {
    INVENTORY_SYNC("INVENTORY_SYNC"),
    READ("READ"),
    WRITE("WRITE"),
    HVM_READ("HVM_READ"), 
    HV_READ("HV_READ"),
    BACKUP_DESTINATION_READ("BACKUP_DESTINATION_READ"),
    NODE_READ("NODE_READ"),
    SYSTEM_NOTIFICATION_PROVIDER_READ("SYSTEM_NOTIFICATION_PROVIDER_READ");

    private String value;
    PossibleActionsEnum(String value) 
    {
      this.value = value;
    }
    @JsonValue
    public String getValue() 
    {
      return value;
    }
    @Override
    public String toString() 
    {
      return String.valueOf(value);
    }

    @JsonCreator
    public static PossibleActionsEnum fromValue(String text) 
    {
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) 
      {
        if (b.value.equals(text)) 
        {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null and an empty list are different states: null means never set, while
   * addPossibleActionsItem creates an empty ArrayList first and then adds.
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
   * Has a single constant, so any provider type string other than "MICROSOFT365" reads back as a
   * null cloudServiceProviderType.
   */
  public enum CloudServiceProviderTypeEnum 
  {
    MICROSOFT365("MICROSOFT365");

    private String value;
    CloudServiceProviderTypeEnum(String value) 
    {
      this.value = value;
    }
    @JsonValue
    public String getValue() 
    {
      return value;
    }
    @Override
    public String toString() 
    {
      return String.valueOf(value);
    }
    @JsonCreator
    public static CloudServiceProviderTypeEnum fromValue(String text) 
    {
      for (CloudServiceProviderTypeEnum b : CloudServiceProviderTypeEnum.values()) 
      {
        if (b.value.equals(text)) 
        {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  /**
   * Chaining form of setGuid; both write the same field, so the last call wins, e.g.
   * guid("a").guid("b") leaves "b".
   */
  public CloudGroupListRecord guid(String guid) 
  {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() 
  {
    return guid;
  }

  public void setGuid(String guid) 
  {
    this.guid = guid;
  }

  public CloudGroupListRecord name(String name) 
  {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() 
  {
    return name;
  }

  public void setName(String name) 
  {
    this.name = name;
  }

  /**
   * Accepts null, which clears the type just as setType(null) does.
   */
  public CloudGroupListRecord type(TypeEnum type) 
  {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() 
  {
    return type;
  }

  public void setType(TypeEnum type) 
  {
    this.type = type;
  }

  public CloudGroupListRecord lastBackup(OffsetDateTime lastBackup) 
  {
    this.lastBackup = lastBackup;
    return this;
  }

  /**
   * Get lastBackup
   * @return lastBackup
  **/
  @Schema(description = "")
  public OffsetDateTime getLastBackup() 
  {
    return lastBackup;
  }
  public void setLastBackup(OffsetDateTime lastBackup)
  {
    this.lastBackup = lastBackup;
  }

  /**
   * Returns this so calls can be chained; isBackupUpToDate later hands back the boxed value, and
   * unboxing a null result into a boolean throws NullPointerException.
   */
  public CloudGroupListRecord backupUpToDate(Boolean backupUpToDate) 
  {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

  /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() 
  {
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) 
  {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudGroupListRecord restorable(Boolean restorable) 
  {
    this.restorable = restorable;
    return this;
  }

  /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")
  public Boolean isRestorable() 
  {
    return restorable;
  }

  public void setRestorable(Boolean restorable) 
  {
    this.restorable = restorable;
  }

  public CloudGroupListRecord lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) 
  {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

  /**
   * Get lastSuccessfulBackupSize
   * @return lastSuccessfulBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() 
  {
    return lastSuccessfulBackupSize;
  }

  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize)
  {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }

  public CloudGroupListRecord lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) 
  {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }

  /**
   * Get lastSuccessfulFullBackupSize
   * @return lastSuccessfulFullBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSize() 
  {
    return lastSuccessfulFullBackupSize;
  }

  public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize)
  {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
  }

  public CloudGroupListRecord warningsPresent(Boolean warningsPresent) 
  {
    this.warningsPresent = warningsPresent;
    return this;
  }

  /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() 
  {
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent)
  {
    this.warningsPresent = warningsPresent;
  }

  public CloudGroupListRecord lastSuccessfulFullBackup(String lastSuccessfulFullBackup) 
  {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

  /**
   * Get lastSuccessfulFullBackup
   * @return lastSuccessfulFullBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulFullBackup() 
  {
    return lastSuccessfulFullBackup;
  }

  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup)
  {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public CloudGroupListRecord lastSuccessfulIncBackup(String lastSuccessfulIncBackup) 
  {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

  /**
   * Get lastSuccessfulIncBackup
   * @return lastSuccessfulIncBackup
  **/
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() 
  {
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup)
  {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  public CloudGroupListRecord averageProgress(Double averageProgress) 
  {
    this.averageProgress = averageProgress;
    return this;
  }

  /**
   * Get averageProgress
   * @return averageProgress
  **/
  @Schema(description = "")
  public Double getAverageProgress() 
  {
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) 
  {
    this.averageProgress = averageProgress;
  }

  public CloudGroupListRecord lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) 
  {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

  /**
   * Get lastChainMarkedForDeletion
   * @return lastChainMarkedForDeletion
  **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() 
  {
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion)
  {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  /**
   * Stores the caller's list itself, so later changes to that list, or calls to
   * addPossibleActionsItem, show on both sides.
   */
  public CloudGroupListRecord possibleActions(List<PossibleActionsEnum> possibleActions) 
  {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Creates the list on first use, so chaining adds works from the initial null state. Duplicates
   * and null items are kept in order, e.g. adding READ, READ gives [READ, READ]. If an immutable
   * list was set earlier, the add call throws UnsupportedOperationException.
   */
  public CloudGroupListRecord addPossibleActionsItem(PossibleActionsEnum possibleActionsItem)
  {
    if (this.possibleActions == null) 
    {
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
  public List<PossibleActionsEnum> getPossibleActions() 
  {
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) 
  {
    this.possibleActions = possibleActions;
  }

  public CloudGroupListRecord policy(NameAndGuid policy) 
  {
    this.policy = policy;
    return this;
  }

  /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public NameAndGuid getPolicy() 
  {
    return policy;
  }

  public void setPolicy(NameAndGuid policy) 
  {
    this.policy = policy;
  }

  public CloudGroupListRecord present(Boolean present) 
  {
    this.present = present;
    return this;
  }

  /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() 
  {
    return present;
  }

  public void setPresent(Boolean present) 
  {
    this.present = present;
  }

  public CloudGroupListRecord cloudServiceProvider(NameAndGuid cloudServiceProvider) 
  {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

  /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public NameAndGuid getCloudServiceProvider() 
  {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(NameAndGuid cloudServiceProvider) 
  {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  public CloudGroupListRecord cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) 
  {
    this.cloudServiceProviderType = cloudServiceProviderType;
    return this;
  }

  /**
   * Get cloudServiceProviderType
   * @return cloudServiceProviderType
  **/
  @Schema(description = "")
  public CloudServiceProviderTypeEnum getCloudServiceProviderType() 
  {
    return cloudServiceProviderType;
  }

  public void setCloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType)
  {
    this.cloudServiceProviderType = cloudServiceProviderType;
  }

  /**
   * The getClass comparison means a subclass instance never equals a CloudGroupListRecord, even
   * with identical fields.
   */
  @Override
  public boolean equals(java.lang.Object o) 
  {
    if (this == o) 
    {
      return true;
    }
    if (o == null || getClass() != o.getClass()) 
    {
      return false;
    }
    CloudGroupListRecord cloudGroupListRecord = (CloudGroupListRecord) o;
    // Compares every field with Objects.equals, so two nulls match. possibleActions compares in
    // order, so [READ, WRITE] and [WRITE, READ] differ; policy and cloudServiceProvider rely on
    // NameAndGuid's own equals.
    return Objects.equals(this.guid, cloudGroupListRecord.guid) &&
        Objects.equals(this.name, cloudGroupListRecord.name) &&
        Objects.equals(this.type, cloudGroupListRecord.type) &&
        Objects.equals(this.lastBackup, cloudGroupListRecord.lastBackup) &&
        Objects.equals(this.backupUpToDate, cloudGroupListRecord.backupUpToDate) &&
        Objects.equals(this.restorable, cloudGroupListRecord.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, cloudGroupListRecord.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, cloudGroupListRecord.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, cloudGroupListRecord.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudGroupListRecord.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudGroupListRecord.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, cloudGroupListRecord.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudGroupListRecord.lastChainMarkedForDeletion) &&
        Objects.equals(this.possibleActions, cloudGroupListRecord.possibleActions) &&
        Objects.equals(this.policy, cloudGroupListRecord.policy) &&
        Objects.equals(this.present, cloudGroupListRecord.present) &&
        Objects.equals(this.cloudServiceProvider, cloudGroupListRecord.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudGroupListRecord.cloudServiceProviderType);
  }

  /**
   * Hashes the same eighteen fields that equals compares, which keeps equal records at equal hash
   * codes. Since every field is mutable, changing a record held in a hash-based collection leaves
   * it under its old hash.
   */
  @Override
  public int hashCode() 
  {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, possibleActions, policy, present, cloudServiceProvider, cloudServiceProviderType);
  }


  /**
   * Prints one field per line, indented four spaces, in the same order as the fields are declared;
   * nested values pass through toIndentedString so their lines stay aligned.
   */
  @Override
  public String toString() 
  {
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
    sb.append("}");
    return sb.toString();
  }


  /**
   * Turns null into the text "null" so the append chain never receives a null object. Every
   * newline in a nested value's toString gains four spaces after it, so a two-line "A\nB" prints
   * as "A\n    B" under its label.
   */
  private String toIndentedString(java.lang.Object o)
  {
    if (o == null) 
    {
      return "null";
    }
    // Only the lines after the first are indented; the first follows the label the caller has
    // already appended on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
