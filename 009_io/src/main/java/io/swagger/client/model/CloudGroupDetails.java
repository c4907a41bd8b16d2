/*
 * Holds one group record in the shape of its JSON form: identity, kind, backup status and sizes,
 * SSH connection settings, linked rules, policy and provider, site data, allowed actions, members
 * and protection state. Jackson maps each field to the key named in its @JsonProperty. Every field
 * starts as null, so a key missing from the input stays null, and callers must null-check before
 * unboxing the wrapper types. Values arrive through Jackson, through void setters, or through
 * fluent setters that return this so calls can chain; the list fields also have add methods that
 * create the list on first use. The nested enums convert between constants and their exact wire
 * strings, and equals, hashCode and toString all cover the same full set of fields.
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
 * Mutable and unsynchronized: any setter can reassign a field at any time, so an instance shared
 * between threads needs outside locking. Changing a field after the object is placed in a HashMap
 * key or HashSet changes its hashCode, and the entry can no longer be found.
 */
public class CloudGroupDetails {
  /**
   * Null until set or read from JSON; there is no constructor and no required field, so an empty
   * JSON object yields an instance with every field null.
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
     * Each constant carries its wire string, which here equals the constant name; Jackson writes
     * and reads that string rather than the ordinal, so reordering constants leaves the JSON
     * unchanged but renaming a string does not.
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
     * Assigned only by the constructor; it is what getValue returns and what fromValue compares
     * against.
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
     * Gives the same text as getValue for every declared constant, since none of them passes a
     * null value.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson uses this to turn a JSON string into a constant, scanning values() in declaration
     * order; the match is exact and case-sensitive.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // Calling equals on the constant's own value keeps a null input from throwing:
        // "VM".equals(null) is false for every constant, so null falls through to the final
        // return.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // Unknown or differently cased input such as "vm" returns null instead of throwing, so the
      // caller receives null rather than an error.
      return null;
    }
  }

  /**
   * Holds one TypeEnum constant or null; null covers both an absent key and an unrecognized
   * string, and the two cases cannot be told apart afterwards.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Parsed as an OffsetDateTime, which keeps its offset; the full and incremental backup times
   * further down are kept as raw strings and are never parsed here.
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

  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * A boxed Double, so equals follows Double.equals: two NaN values count as equal, while 0.0 and
   * -0.0 count as different.
   */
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

  /**
   * An Integer rather than an int, so an absent key stays null, which is distinct from a count of
   * 0.
   */
  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * Stays null, not empty, until something sets it or addRulesItem runs; JSON with no rules key
   * leaves it null, while "rules": [] gives an empty list.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("policy")
  private CloudBackupPolicyDetailsWithoutPE policy = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  /**
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    /**
     * Has a single constant, so fromValue maps only the exact string "MICROSOFT365" and returns
     * null for any other provider type.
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
  }

  /**
   * Null both when the key is missing and when the JSON carries a provider string that the enum
   * does not list.
   */
  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("siteExternalSourceId")
  private String siteExternalSourceId = null;

  @JsonProperty("siteGuid")
  private String siteGuid = null;

  @JsonProperty("siteName")
  private String siteName = null;

  @JsonProperty("teamsGroup")
  private Boolean teamsGroup = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * fromValue yields null for any unknown action string, so code walking possibleActions should
     * allow for null entries as well as these constants.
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
  }

  /**
   * Keeps the order given and can hold duplicates; nothing here checks for repeated actions.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Plain strings with no format check; addMembersItem appends to this list.
   */
  @JsonProperty("members")
  private List<String> members = null;

  /**
   * Gets or Sets protection
   */
  public enum ProtectionEnum {
    /**
     * Three states, but the protection field is null when the key is missing, which is a fourth
     * case callers must handle.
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
   * Fluent form of setGuid: it assigns and returns this so setters chain, e.g. new
   * CloudGroupDetails().guid("g1").name("n") leaves both set and every other field null.
   */
  public CloudGroupDetails guid(String guid) {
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
   * The void form writes the same field as the fluent one, so either can be used; neither
   * validates the value.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudGroupDetails name(String name) {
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

  public CloudGroupDetails type(TypeEnum type) {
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

  public CloudGroupDetails lastBackup(OffsetDateTime lastBackup) {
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

  public CloudGroupDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed value, which is null when unset; using the result directly in an if or
    // with ! unboxes it and throws NullPointerException, so use Boolean.TRUE.equals(...) when null
    // should count as false.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudGroupDetails restorable(Boolean restorable) {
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

  public CloudGroupDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public CloudGroupDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public CloudGroupDetails warningsPresent(Boolean warningsPresent) {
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

  public CloudGroupDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public CloudGroupDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public CloudGroupDetails averageProgress(Double averageProgress) {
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

  public CloudGroupDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public CloudGroupDetails sshHost(String sshHost) {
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

  /**
   * Accepts any Integer, including null, zero or negative numbers; no port range is enforced here.
   */
  public CloudGroupDetails sshPort(Integer sshPort) {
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

  /**
   * Stores the reference as given, so later changes to that CredentialDetails object show through
   * this instance and through its equals and hashCode.
   */
  public CloudGroupDetails credential(CredentialDetails credential) {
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

  public CloudGroupDetails sshKeyPath(String sshKeyPath) {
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

  public CloudGroupDetails backupCount(Integer backupCount) {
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

  /**
   * Stores the caller's list itself, not a copy: later changes to that list show up here, and if
   * an immutable list is passed, a later addRulesItem call throws UnsupportedOperationException.
   */
  public CloudGroupDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  public CloudGroupDetails addRulesItem(NameAndGuid rulesItem) {
    // Creates the list on first use so items can be added to an instance that was never given one;
    // after this, getRules returns a non-null list.
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    // Appends without checking for null items or duplicates, so adding the same rule twice stores
    // it twice.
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

  public CloudGroupDetails policy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
    return this;
  }

   /**
   * Get policy
   * @return policy
  **/
  @Schema(description = "")
  public CloudBackupPolicyDetailsWithoutPE getPolicy() {
    return policy;
  }

  public void setPolicy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
  }

  public CloudGroupDetails cloudServiceProvider(NameAndGuid cloudServiceProvider) {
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

  public CloudGroupDetails cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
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

  public CloudGroupDetails externalSourceId(String externalSourceId) {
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

  public CloudGroupDetails siteExternalSourceId(String siteExternalSourceId) {
    this.siteExternalSourceId = siteExternalSourceId;
    return this;
  }

   /**
   * Get siteExternalSourceId
   * @return siteExternalSourceId
  **/
  @Schema(description = "")
  public String getSiteExternalSourceId() {
    return siteExternalSourceId;
  }

  public void setSiteExternalSourceId(String siteExternalSourceId) {
    this.siteExternalSourceId = siteExternalSourceId;
  }

  public CloudGroupDetails siteGuid(String siteGuid) {
    this.siteGuid = siteGuid;
    return this;
  }

   /**
   * Get siteGuid
   * @return siteGuid
  **/
  @Schema(description = "")
  public String getSiteGuid() {
    return siteGuid;
  }

  public void setSiteGuid(String siteGuid) {
    this.siteGuid = siteGuid;
  }

  public CloudGroupDetails siteName(String siteName) {
    this.siteName = siteName;
    return this;
  }

   /**
   * Get siteName
   * @return siteName
  **/
  @Schema(description = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  public CloudGroupDetails teamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
    return this;
  }

   /**
   * Get teamsGroup
   * @return teamsGroup
  **/
  @Schema(description = "")
  public Boolean isTeamsGroup() {
    return teamsGroup;
  }

  public void setTeamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
  }

  public CloudGroupDetails possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Works like addRulesItem: it allocates an ArrayList when the field is null and then appends, so
   * calling addPossibleActionsItem(PossibleActionsEnum.READ) on a fresh instance gives the
   * one-element list [READ].
   */
  public CloudGroupDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public CloudGroupDetails present(Boolean present) {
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

  public CloudGroupDetails members(List<String> members) {
    this.members = members;
    return this;
  }

  /**
   * Same create-then-append steps for members; a null argument is stored as a null element.
   */
  public CloudGroupDetails addMembersItem(String membersItem) {
    if (this.members == null) {
      this.members = new ArrayList<>();
    }
    this.members.add(membersItem);
    return this;
  }

   /**
   * Get members
   * @return members
  **/
  @Schema(description = "")
  public List<String> getMembers() {
    return members;
  }

  public void setMembers(List<String> members) {
    this.members = members;
  }

  public CloudGroupDetails protection(ProtectionEnum protection) {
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
   * Equality is by value over all 31 fields, each compared with Objects.equals, so two nulls match
   * and a null never matches a non-null value.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass instead of instanceof means a subclass instance is never equal to a
    // CloudGroupDetails, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudGroupDetails cloudGroupDetails = (CloudGroupDetails) o;
    // Lists compare element by element in order, so [READ, WRITE] does not equal [WRITE, READ];
    // lastBackup compares through OffsetDateTime.equals, which also compares offsets, so the same
    // instant written at +00:00 and at +01:00 is not equal.
    return Objects.equals(this.guid, cloudGroupDetails.guid) &&
        Objects.equals(this.name, cloudGroupDetails.name) &&
        Objects.equals(this.type, cloudGroupDetails.type) &&
        Objects.equals(this.lastBackup, cloudGroupDetails.lastBackup) &&
        Objects.equals(this.backupUpToDate, cloudGroupDetails.backupUpToDate) &&
        Objects.equals(this.restorable, cloudGroupDetails.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, cloudGroupDetails.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, cloudGroupDetails.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, cloudGroupDetails.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudGroupDetails.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudGroupDetails.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, cloudGroupDetails.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudGroupDetails.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, cloudGroupDetails.sshHost) &&
        Objects.equals(this.sshPort, cloudGroupDetails.sshPort) &&
        Objects.equals(this.credential, cloudGroupDetails.credential) &&
        Objects.equals(this.sshKeyPath, cloudGroupDetails.sshKeyPath) &&
        Objects.equals(this.backupCount, cloudGroupDetails.backupCount) &&
        Objects.equals(this.rules, cloudGroupDetails.rules) &&
        Objects.equals(this.policy, cloudGroupDetails.policy) &&
        Objects.equals(this.cloudServiceProvider, cloudGroupDetails.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudGroupDetails.cloudServiceProviderType) &&
        Objects.equals(this.externalSourceId, cloudGroupDetails.externalSourceId) &&
        Objects.equals(this.siteExternalSourceId, cloudGroupDetails.siteExternalSourceId) &&
        Objects.equals(this.siteGuid, cloudGroupDetails.siteGuid) &&
        Objects.equals(this.siteName, cloudGroupDetails.siteName) &&
        Objects.equals(this.teamsGroup, cloudGroupDetails.teamsGroup) &&
        Objects.equals(this.possibleActions, cloudGroupDetails.possibleActions) &&
        Objects.equals(this.present, cloudGroupDetails.present) &&
        Objects.equals(this.members, cloudGroupDetails.members) &&
        Objects.equals(this.protection, cloudGroupDetails.protection);
  }

  /**
   * Hashes exactly the fields that equals compares, which keeps equal objects at equal hash codes;
   * a field added to equals must also be added here.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, policy, cloudServiceProvider, cloudServiceProviderType, externalSourceId, siteExternalSourceId, siteGuid, siteName, teamsGroup, possibleActions, present, members, protection);
  }


  /**
   * Builds a multi-line text form with one field per line, in declaration order, for logging and
   * debugging; it is not the JSON form.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudGroupDetails {\n");
    
    // Each value goes through toIndentedString so a nested object's own multi-line toString stays
    // indented under its key.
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
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    siteExternalSourceId: ").append(toIndentedString(siteExternalSourceId)).append("\n");
    sb.append("    siteGuid: ").append(toIndentedString(siteGuid)).append("\n");
    sb.append("    siteName: ").append(toIndentedString(siteName)).append("\n");
    sb.append("    teamsGroup: ").append(toIndentedString(teamsGroup)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    members: ").append(toIndentedString(members)).append("\n");
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    // Ends with the closing brace and no trailing newline, so an enclosing toString can indent
    // this whole text as one block.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value prints as the word null instead of failing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, which indents all lines but the first: a nested text
    // with the lines "class X {", "  a: 1" and "}" comes back with its second line indented by six
    // spaces and its last by four.
    return o.toString().replace("\n", "\n    ");
  }
}
