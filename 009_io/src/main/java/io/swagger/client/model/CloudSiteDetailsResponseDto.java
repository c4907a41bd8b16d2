/*
 * Holds one cloud site's details as Jackson-mapped JSON: each private field is bound to a fixed
 * property key, and the nested enums translate the wire strings for type, provider type, possible
 * actions and site type in both directions. Callers fill an instance either through chained fluent
 * methods that return the same object or through plain bean setters, and read it back through
 * getters. Every field starts as null, so a property absent from the JSON stays null rather than
 * false, zero or an empty list. equals, hashCode and toString each cover the same thirty fields,
 * so any new field has to be added to all three.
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
 * Mutable holder with no validation: every setter and fluent method stores its argument as given,
 * including null, without checking ranges or formats.
 */
public class CloudSiteDetailsResponseDto {

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Each constant carries its exact wire string, and only that string is used for JSON in both
     * directions. Renaming a constant leaves the JSON unchanged, but editing its string changes
     * what is written and what fromValue accepts.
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
     * Set once by the constructor and never reassigned, so getValue and toString always report the
     * declared string.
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
      // String.valueOf keeps this from throwing even if value were null, but every declared
      // constant passes a non-null literal.
      return String.valueOf(value);
    }

    @JsonCreator
    public static TypeEnum fromValue(String input) {
      // Linear scan of the ten constants using a case-sensitive exact match, so "VM" maps to VM
      // but "vm" matches nothing. A null input matches nothing either, because equals(null) is
      // false.
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      // An unknown string yields null instead of an exception, so an unexpected value sent by the
      // server silently leaves the type field null.
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Unlike lastSuccessfulFullBackup and lastSuccessfulIncBackup, this timestamp is typed as
   * OffsetDateTime, so Jackson must be able to parse it into that type when deserializing.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Boxed Boolean with three states: true, false, or null when the key was absent. Callers must
   * test for null before unboxing.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Boxed Long, so a missing size reads as null rather than 0. Nothing here converts it or checks
   * that it is non-negative.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as a raw String with no date parsing, so it is stored, compared in equals and printed
   * exactly as it was received.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Boxed Double. Objects.equals delegates to Double.equals, so two NaN values compare equal,
   * while 0.0 and -0.0 do not.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * No range check is applied, so any Integer, including null or a negative number, is accepted.
   */
  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Nested object held by reference. equals and hashCode of this class depend on that type's own
   * equals and hashCode.
   */
  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * Defaults to null, not an empty list, so getRules returns null until rules, setRules or
   * addRulesItem has run.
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
     * The only constant, so any other provider string coming from the server deserializes to null
     * through fromValue.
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

    /**
     * Same lookup as TypeEnum.fromValue: exact, case-sensitive match, with null returned for
     * unknown or null input.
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

  @JsonProperty("groupExternalSourceId")
  private String groupExternalSourceId = null;

  @JsonProperty("groupGuid")
  private String groupGuid = null;

  @JsonProperty("parentExternalSourceId")
  private String parentExternalSourceId = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("webUrl")
  private String webUrl = null;

  /**
   * Gets or Sets possibleActions
   */
  public enum PossibleActionsEnum {
    /**
     * Wire strings for actions permitted on the site. Each constant's string equals its name.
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
      // Exact match over the eight constants. An unrecognized action string returns null, so that
      // list element becomes null instead of causing a failure.
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  /**
   * Order is preserved as received or added, and equals compares lists element by element, so
   * [READ, WRITE] and [WRITE, READ] make two objects unequal.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Gets or Sets siteType
   */
  public enum SiteTypeEnum {
    /**
     * Four site kinds. Like the other enums, matching is by exact string only.
     */
    GROUP("GROUP"),
    TEAMS("TEAMS"),
    PERSONAL("PERSONAL"),
    COMMUNICATION("COMMUNICATION");

    private String value;

    SiteTypeEnum(String value) {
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
     * Returns null for input outside the four strings, leaving siteType unset rather than
     * rejecting the payload.
     */
    @JsonCreator
    public static SiteTypeEnum fromValue(String input) {
      for (SiteTypeEnum b : SiteTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("siteType")
  private SiteTypeEnum siteType = null;

  /**
   * Fluent counterpart of setGuid: it assigns the same field but returns this, so calls chain, for
   * example new CloudSiteDetailsResponseDto().guid("g").name("n"). Each field below has the same
   * pair of methods.
   */
  public CloudSiteDetailsResponseDto guid(String guid) {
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
   * Bean-style setter used by frameworks. Its effect is identical to guid(String) except that
   * nothing is returned.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudSiteDetailsResponseDto name(String name) {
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
   * Accepts null, which has the same result as an unknown wire string going through
   * TypeEnum.fromValue.
   */
  public CloudSiteDetailsResponseDto type(TypeEnum type) {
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

  /**
   * Stores the timestamp exactly as given. OffsetDateTime is immutable, so holding the reference
   * shares nothing mutable.
   */
  public CloudSiteDetailsResponseDto lastBackup(OffsetDateTime lastBackup) {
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

  public CloudSiteDetailsResponseDto backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed value. Code that assigns it to a primitive boolean throws
    // NullPointerException when the key was absent.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudSiteDetailsResponseDto restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

   /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")
  public Boolean isRestorable() {
    // Same null caveat as isBackupUpToDate: null means the flag was not provided, not false.
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  public CloudSiteDetailsResponseDto lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

   /**
   * Get lastSuccessfulBackupSize
   * @return lastSuccessfulBackupSize
  **/
  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    // Null when no size was sent. Unboxing to long without a null check throws
    // NullPointerException.
    return lastSuccessfulBackupSize;
  }

  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }

  public CloudSiteDetailsResponseDto lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public CloudSiteDetailsResponseDto warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

   /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // Boxed flag, so a null result has to be handled separately from true and false.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public CloudSiteDetailsResponseDto lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public CloudSiteDetailsResponseDto lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public CloudSiteDetailsResponseDto averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

   /**
   * Get averageProgress
   * @return averageProgress
  **/
  @Schema(description = "")
  public Double getAverageProgress() {
    // Returned exactly as stored. No bounds are enforced, so the value is not guaranteed to lie in
    // any range.
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public CloudSiteDetailsResponseDto lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public CloudSiteDetailsResponseDto sshHost(String sshHost) {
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

  public CloudSiteDetailsResponseDto sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

   /**
   * Get sshPort
   * @return sshPort
  **/
  @Schema(description = "")
  public Integer getSshPort() {
    // Null means the port was not provided. No default port is filled in here.
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  /**
   * Stores the caller's object itself, not a copy, so later changes to that CredentialDetails are
   * visible through this instance.
   */
  public CloudSiteDetailsResponseDto credential(CredentialDetails credential) {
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

  public CloudSiteDetailsResponseDto sshKeyPath(String sshKeyPath) {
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

  public CloudSiteDetailsResponseDto backupCount(Integer backupCount) {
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
   * Keeps the caller's list reference. Appending to that list afterwards also changes this object,
   * its hashCode and its equality.
   */
  public CloudSiteDetailsResponseDto rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList on first use so items can be added to a null field. If a list was
   * supplied earlier, the item is appended to that same caller-owned list, which fails if that
   * list cannot be modified.
   */
  public CloudSiteDetailsResponseDto addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // Returns the internal list itself, so changes made by the caller affect this object directly,
    // and the result may be null.
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public CloudSiteDetailsResponseDto policy(CloudBackupPolicyDetailsWithoutPE policy) {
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

  public CloudSiteDetailsResponseDto cloudServiceProvider(NameAndGuid cloudServiceProvider) {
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

  /**
   * Accepts null, which is also what results when the provider string is not MICROSOFT365.
   */
  public CloudSiteDetailsResponseDto cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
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

  public CloudSiteDetailsResponseDto groupExternalSourceId(String groupExternalSourceId) {
    this.groupExternalSourceId = groupExternalSourceId;
    return this;
  }

   /**
   * Get groupExternalSourceId
   * @return groupExternalSourceId
  **/
  @Schema(description = "")
  public String getGroupExternalSourceId() {
    return groupExternalSourceId;
  }

  public void setGroupExternalSourceId(String groupExternalSourceId) {
    this.groupExternalSourceId = groupExternalSourceId;
  }

  public CloudSiteDetailsResponseDto groupGuid(String groupGuid) {
    this.groupGuid = groupGuid;
    return this;
  }

   /**
   * Get groupGuid
   * @return groupGuid
  **/
  @Schema(description = "")
  public String getGroupGuid() {
    return groupGuid;
  }

  public void setGroupGuid(String groupGuid) {
    this.groupGuid = groupGuid;
  }

  public CloudSiteDetailsResponseDto parentExternalSourceId(String parentExternalSourceId) {
    this.parentExternalSourceId = parentExternalSourceId;
    return this;
  }

   /**
   * Get parentExternalSourceId
   * @return parentExternalSourceId
  **/
  @Schema(description = "")
  public String getParentExternalSourceId() {
    return parentExternalSourceId;
  }

  public void setParentExternalSourceId(String parentExternalSourceId) {
    this.parentExternalSourceId = parentExternalSourceId;
  }

  public CloudSiteDetailsResponseDto externalSourceId(String externalSourceId) {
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

  public CloudSiteDetailsResponseDto webUrl(String webUrl) {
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

  public CloudSiteDetailsResponseDto possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Same lazy creation as addRulesItem. Starting from null, two calls with READ and then WRITE
   * produce the list [READ, WRITE] in that order.
   */
  public CloudSiteDetailsResponseDto addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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
    // May return null, and may hold null elements when unknown action strings were deserialized.
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public CloudSiteDetailsResponseDto present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Boxed flag: null, true or false. Unboxing a null result throws NullPointerException.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  /**
   * Accepts null, which also results from a site type string outside the four known values.
   */
  public CloudSiteDetailsResponseDto siteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
    return this;
  }

   /**
   * Get siteType
   * @return siteType
  **/
  @Schema(description = "")
  public SiteTypeEnum getSiteType() {
    return siteType;
  }

  public void setSiteType(SiteTypeEnum siteType) {
    this.siteType = siteType;
  }


  /**
   * Value equality over all fields. Two instances are equal only when every field matches.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses a getClass comparison rather than instanceof, so an instance of a subclass never equals
    // an instance of this class, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudSiteDetailsResponseDto cloudSiteDetailsResponseDto = (CloudSiteDetailsResponseDto) o;
    // Objects.equals treats two nulls as equal and otherwise calls the field's equals, so a null
    // list and an empty list are different, and lists must match element by element in order.
    return Objects.equals(this.guid, cloudSiteDetailsResponseDto.guid) &&
        Objects.equals(this.name, cloudSiteDetailsResponseDto.name) &&
        Objects.equals(this.type, cloudSiteDetailsResponseDto.type) &&
        Objects.equals(this.lastBackup, cloudSiteDetailsResponseDto.lastBackup) &&
        Objects.equals(this.backupUpToDate, cloudSiteDetailsResponseDto.backupUpToDate) &&
        Objects.equals(this.restorable, cloudSiteDetailsResponseDto.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, cloudSiteDetailsResponseDto.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, cloudSiteDetailsResponseDto.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, cloudSiteDetailsResponseDto.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudSiteDetailsResponseDto.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudSiteDetailsResponseDto.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, cloudSiteDetailsResponseDto.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudSiteDetailsResponseDto.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, cloudSiteDetailsResponseDto.sshHost) &&
        Objects.equals(this.sshPort, cloudSiteDetailsResponseDto.sshPort) &&
        Objects.equals(this.credential, cloudSiteDetailsResponseDto.credential) &&
        Objects.equals(this.sshKeyPath, cloudSiteDetailsResponseDto.sshKeyPath) &&
        Objects.equals(this.backupCount, cloudSiteDetailsResponseDto.backupCount) &&
        Objects.equals(this.rules, cloudSiteDetailsResponseDto.rules) &&
        Objects.equals(this.policy, cloudSiteDetailsResponseDto.policy) &&
        Objects.equals(this.cloudServiceProvider, cloudSiteDetailsResponseDto.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudSiteDetailsResponseDto.cloudServiceProviderType) &&
        Objects.equals(this.groupExternalSourceId, cloudSiteDetailsResponseDto.groupExternalSourceId) &&
        Objects.equals(this.groupGuid, cloudSiteDetailsResponseDto.groupGuid) &&
        Objects.equals(this.parentExternalSourceId, cloudSiteDetailsResponseDto.parentExternalSourceId) &&
        Objects.equals(this.externalSourceId, cloudSiteDetailsResponseDto.externalSourceId) &&
        Objects.equals(this.webUrl, cloudSiteDetailsResponseDto.webUrl) &&
        Objects.equals(this.possibleActions, cloudSiteDetailsResponseDto.possibleActions) &&
        Objects.equals(this.present, cloudSiteDetailsResponseDto.present) &&
        Objects.equals(this.siteType, cloudSiteDetailsResponseDto.siteType);
  }

  @Override
  public int hashCode() {
    // Hashes the same thirty fields that equals compares, so equal objects produce equal hashes.
    // Changing a field after the object is placed in a HashSet or HashMap changes its hash, and
    // the entry can no longer be found.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, policy, cloudServiceProvider, cloudServiceProviderType, groupExternalSourceId, groupGuid, parentExternalSourceId, externalSourceId, webUrl, possibleActions, present, siteType);
  }


  @Override
  public String toString()  {
    // Builds a multi-line dump with one "name: value" line per field, in the same order as the
    // field declarations.
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudSiteDetailsResponseDto {\n");
    
    // Each value passes through toIndentedString so that a nested object's multi-line toString
    // stays indented beneath its label.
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
    sb.append("    groupExternalSourceId: ").append(toIndentedString(groupExternalSourceId)).append("\n");
    sb.append("    groupGuid: ").append(toIndentedString(groupGuid)).append("\n");
    sb.append("    parentExternalSourceId: ").append(toIndentedString(parentExternalSourceId)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    webUrl: ").append(toIndentedString(webUrl)).append("\n");
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    siteType: ").append(toIndentedString(siteType)).append("\n");
    // The closing brace is appended with no trailing newline, so an enclosing object's
    // toIndentedString shifts only this object's inner lines.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the four-letter text null instead of throwing NullPointerException.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after each newline, so "a\nb" becomes "a\n    b". The first line is left
    // unindented because it follows the field label on the same line.
    return o.toString().replace("\n", "\n    ");
  }

}
