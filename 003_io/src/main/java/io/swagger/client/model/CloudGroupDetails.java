/*
 * Holds one cloud group record as exchanged in JSON: identity, backup status and sizes, SSH
 * connection settings, credential, policy, provider, site data, permitted actions and member list.
 * Jackson binds each field through its @JsonProperty name, so the JSON keys come from the field
 * annotations and not from the accessor names, even for the Boolean getters that start with "is".
 * Every field is a reference type that starts as null, so a key missing from the JSON stays null
 * and means "not supplied", which differs from false, zero or an empty list. Each field has a
 * chaining setter that returns this, plus a plain getter and setter, and list fields also get an
 * add method that creates the list on first use. Three nested enums turn wire strings into
 * constants and back, and equals, hashCode and toString each cover all thirty fields.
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
 * No constructor is declared, so Jackson and callers use the implicit no-argument one and then
 * fill fields through setters or chaining calls; a fresh instance has every field null.
 */
public class CloudGroupDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant's wire string matches its constant name exactly, so the JSON text is the
     * upper-case name with underscores, such as "CLOUD_USER".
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
     * Holds the exact wire string for the constant. Both JSON output and the string lookup in
     * fromValue read it.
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
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Deserializing into OffsetDateTime needs an ObjectMapper that can read java.time values. A
   * plain mapper without that support fails on this key.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Stored as Long so that a missing value stays null instead of defaulting to 0. No unit or range
   * is enforced here.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Unlike lastBackup, this and lastSuccessfulIncBackup stay raw strings. They are never parsed or
   * checked as dates here.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Any double, including negative values or NaN, is accepted as given. Nothing here limits it to
   * a percentage range.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * No port range check is done; whatever integer arrives in the JSON, or null, is stored.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * null means the key was absent and an empty list means it was sent empty. equals treats the two
   * as different.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("policy")
  private CloudBackupPolicyDetailsWithoutPE policy = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  /**
   * Only one provider constant exists, so any other provider string coming from JSON maps to null
   * through fromValue.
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
     * Same exact-match scan as TypeEnum.fromValue; an unknown or null input returns null.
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
   * Wire strings again equal the constant names. Unknown actions are not rejected during reading.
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
     * Called once per element of the possibleActions array, so an unrecognised action string
     * becomes a null element inside the list and is not dropped. Code that iterates the list must
     * expect null entries.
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
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("members")
  private List<String> members = null;

  /**
   * Chaining form of setGuid: it assigns the same field and returns this, so calls such as new
   * CloudGroupDetails().guid(a).name(b) build an instance in one expression.
   */
  public CloudGroupDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudGroupDetails name(String name) {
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

  public CloudGroupDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   * @return type
   */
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
   * Returns the boxed Boolean as stored, so it can be null. Using it directly in an if or with !
   * unboxes it and throws NullPointerException when the key was absent.
   */
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudGroupDetails restorable(Boolean restorable) {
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
   * Stores the value unchanged, including null. Getters and setters for the other scalar fields
   * behave the same way.
   */
  public CloudGroupDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public CloudGroupDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public CloudGroupDetails warningsPresent(Boolean warningsPresent) {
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

  public CloudGroupDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public CloudGroupDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public CloudGroupDetails averageProgress(Double averageProgress) {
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

  public CloudGroupDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public CloudGroupDetails sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

  @Schema(description = "")
  public String getSshHost() {
    return sshHost;
  }

  public void setSshHost(String sshHost) {
    this.sshHost = sshHost;
  }

  public CloudGroupDetails sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  @Schema(description = "")
  public Integer getSshPort() {
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  /**
   * Keeps the caller's CredentialDetails reference, so later changes to that object show up here
   * and in equals and hashCode.
   */
  public CloudGroupDetails credential(CredentialDetails credential) {
    this.credential = credential;
    return this;
  }

  /**
   * Get credential
   * @return credential
   */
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

  @Schema(description = "")
  public Integer getBackupCount() {
    return backupCount;
  }

  public void setBackupCount(Integer backupCount) {
    this.backupCount = backupCount;
  }

  /**
   * Stores the caller's list itself, not a copy. Later changes made through either reference
   * affect this object, and a later addRulesItem call needs the list to be mutable.
   */
  public CloudGroupDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList on the first call when rules is null, then appends. For example, two
   * calls on a fresh instance leave a two-element list. Duplicates and null items are appended
   * without checks.
   */
  public CloudGroupDetails addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
   */
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // Returns the internal list directly, or null if it was never set. Changes made through the
    // returned list change this object.
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  /**
   * Keeps the caller's policy object by reference, like credential.
   */
  public CloudGroupDetails policy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
    return this;
  }

  /**
   * Get policy
   * @return policy
   */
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
   */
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

  @Schema(description = "")
  public String getSiteName() {
    return siteName;
  }

  public void setSiteName(String siteName) {
    this.siteName = siteName;
  }

  /**
   * teamsGroup is a boxed Boolean like the other flags, so it may stay null when the key is
   * absent.
   */
  public CloudGroupDetails teamsGroup(Boolean teamsGroup) {
    this.teamsGroup = teamsGroup;
    return this;
  }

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
   * Same lazy creation as addRulesItem. The same action can be added twice, and the list keeps
   * both in insertion order.
   */
  public CloudGroupDetails addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
    if (this.possibleActions == null) {
      this.possibleActions = new ArrayList<>();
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

  public CloudGroupDetails present(Boolean present) {
    this.present = present;
    return this;
  }

  /**
   * Like the other is-getters, this returns a Boolean that is null when the key was absent, not
   * false.
   */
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
   * Lazily creates the members list and appends a member string. No duplicate or null check is
   * made.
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
   */
  @Schema(description = "")
  public List<String> getMembers() {
    // Returns the stored list reference itself, so callers share it with this object.
    return members;
  }

  public void setMembers(List<String> members) {
    this.members = members;
  }


  /**
   * Value equality over all thirty fields. The getClass comparison means an instance of a subclass
   * never equals an instance of this class, even when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe because the line above has already shown that both objects have exactly the
    // same class.
    CloudGroupDetails cloudGroupDetails = (CloudGroupDetails) o;
    // Objects.equals is null-safe, so two null fields count as equal. Lists compare element by
    // element in order. averageProgress uses Double.equals, so NaN equals NaN but 0.0 and -0.0
    // differ. lastBackup uses OffsetDateTime.equals, which also compares the offset, so the same
    // instant written with two different offsets is unequal.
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
        Objects.equals(this.members, cloudGroupDetails.members);
  }

  /**
   * Hashes the same fields as equals, so equal objects get equal hashes. All fields are mutable,
   * so changing one after putting the object in a HashSet or HashMap key leaves it in the wrong
   * bucket.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, policy, cloudServiceProvider, cloudServiceProviderType, externalSourceId, siteExternalSourceId, siteGuid, siteName, teamsGroup, possibleActions, present, members);
  }

  /**
   * Builds a multi-line debug text with one field per line. It is not the JSON form and should not
   * be parsed.
   */
  @Override
  public String toString() {

    // Each value goes through toIndentedString so that nested objects with multi-line toString
    // output stay indented under their field name. Null fields print as the word null.
    String sb = "class CloudGroupDetails {\n"
        + "    guid: " + toIndentedString(guid) + "\n"
        + "    name: " + toIndentedString(name) + "\n"
        + "    type: " + toIndentedString(type) + "\n"
        + "    lastBackup: " + toIndentedString(lastBackup) + "\n"
        + "    backupUpToDate: " + toIndentedString(backupUpToDate) + "\n"
        + "    restorable: " + toIndentedString(restorable) + "\n"
        + "    lastSuccessfulBackupSize: " + toIndentedString(lastSuccessfulBackupSize) + "\n"
        + "    lastSuccessfulFullBackupSize: " + toIndentedString(lastSuccessfulFullBackupSize) + "\n"
        + "    warningsPresent: " + toIndentedString(warningsPresent) + "\n"
        + "    lastSuccessfulFullBackup: " + toIndentedString(lastSuccessfulFullBackup) + "\n"
        + "    lastSuccessfulIncBackup: " + toIndentedString(lastSuccessfulIncBackup) + "\n"
        + "    averageProgress: " + toIndentedString(averageProgress) + "\n"
        + "    lastChainMarkedForDeletion: " + toIndentedString(lastChainMarkedForDeletion) + "\n"
        + "    sshHost: " + toIndentedString(sshHost) + "\n"
        + "    sshPort: " + toIndentedString(sshPort) + "\n"
        + "    credential: " + toIndentedString(credential) + "\n"
        + "    sshKeyPath: " + toIndentedString(sshKeyPath) + "\n"
        + "    backupCount: " + toIndentedString(backupCount) + "\n"
        + "    rules: " + toIndentedString(rules) + "\n"
        + "    policy: " + toIndentedString(policy) + "\n"
        + "    cloudServiceProvider: " + toIndentedString(cloudServiceProvider) + "\n"
        + "    cloudServiceProviderType: " + toIndentedString(cloudServiceProviderType) + "\n"
        + "    externalSourceId: " + toIndentedString(externalSourceId) + "\n"
        + "    siteExternalSourceId: " + toIndentedString(siteExternalSourceId) + "\n"
        + "    siteGuid: " + toIndentedString(siteGuid) + "\n"
        + "    siteName: " + toIndentedString(siteName) + "\n"
        + "    teamsGroup: " + toIndentedString(teamsGroup) + "\n"
        + "    possibleActions: " + toIndentedString(possibleActions) + "\n"
        + "    present: " + toIndentedString(present) + "\n"
        + "    members: " + toIndentedString(members) + "\n"
        + "}";
    return sb;
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Without this check, o.toString() would throw NullPointerException for every unset field, and
    // most fields start unset.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline, so nested text "class A {\n    x: 1\n}" becomes "class
    // A {\n        x: 1\n    }". The first line gets no indent because it follows the field label
    // on the same line.
    return o.toString().replace("\n", "\n    ");
  }
}
