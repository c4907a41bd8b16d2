/*
 * Holds one cloud user record exchanged as JSON. Jackson maps each private field to the key in its
 * @JsonProperty annotation, and four nested enums convert between wire strings and constants.
 * Every field starts as null, so a key missing from the input stays null, and callers must read
 * null as "not supplied" for every getter, including the Boolean and numeric ones. Values are set
 * through chainable methods that return this or through plain setters, and the two list fields can
 * also be grown one item at a time. equals, hashCode and toString each walk the same 27 fields, so
 * a new field must be added to all three.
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
 * CloudUserDetailsResponseDto
 */

public class CloudUserDetailsResponseDto {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant carries the exact string used in JSON. Writing and parsing both go through that
   * stored string, never through name(), even though the two match here.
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
     * Set once by the constructor and compared case-sensitively in fromValue.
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
     * Returns the wire string as well, so string concatenation and the DTO's toString show the
     * same text that goes over JSON.
     */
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
      // Reached for any string outside the ten constants, so an unknown type becomes a null field
      // instead of a parse error. Callers then cannot tell an unrecognized type from an absent
      // one.
      return null;
    }
  }

  /**
   * Null both when the key is absent and when it holds a string TypeEnum.fromValue does not
   * recognize.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Unlike lastSuccessfulFullBackup and lastSuccessfulIncBackup, which are kept as raw strings,
   * this value is parsed into an OffsetDateTime. Reading it therefore needs an ObjectMapper that
   * handles java.time types.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Boxed Boolean with three states: true, false, or null for not supplied. The same holds for the
   * other Boolean flags below.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Long rather than Integer, so sizes above 2147483647 fit without overflow; no unit or range is
   * enforced here.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as text with no date parsing or validation, so whatever string arrives is returned
   * unchanged by the getter.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Stored as received; this class enforces no range, so values below 0 or above 100 pass through
   * untouched.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * No range check: 0, negatives or values above 65535 are stored exactly as given.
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
   * Starts null rather than empty, so an absent key and an empty JSON array stay distinguishable:
   * the first leaves null, the second gives an empty list.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("email")
  private String email = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  /**
   * Gets or Sets userPurpose
   */
  public enum UserPurposeEnum {
    /**
     * Uses the same lookup scheme as TypeEnum: the stored string is what gets written and what
     * fromValue matches against.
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
      // An unlisted string maps to null, not to UNKNOWN. Only the literal text UNKNOWN produces
      // that constant, so code that checks just for UNKNOWN misses unrecognized purposes.
      return null;
    }
  }

  @JsonProperty("userPurpose")
  private UserPurposeEnum userPurpose = null;

  @JsonProperty("policy")
  private CloudBackupPolicyDetailsWithoutPE policy = null;

  @JsonProperty("cloudServiceProvider")
  private NameAndGuid cloudServiceProvider = null;

  /**
   * Gets or Sets cloudServiceProviderType
   */
  public enum CloudServiceProviderTypeEnum {
    /**
     * Only one constant exists, so fromValue accepts exactly the text MICROSOFT365 and turns every
     * other provider string into null.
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

  @JsonProperty("cloudServiceProviderType")
  private CloudServiceProviderTypeEnum cloudServiceProviderType = null;

  /**
   * These constants are the elements of possibleActions. Because fromValue returns null for an
   * unknown string, an unrecognized action inside a JSON array becomes a null entry in the list
   * instead of failing the whole read.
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
      for (PossibleActionsEnum b : PossibleActionsEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Order and duplicates from the JSON array are kept as received; nothing here removes repeated
   * actions.
   */
  @JsonProperty("possibleActions")
  private List<PossibleActionsEnum> possibleActions = null;

  @JsonProperty("present")
  private Boolean present = null;

  /**
   * Chainable form of setGuid: it assigns and returns this, so calls can be strung together, e.g.
   * new CloudUserDetailsResponseDto().guid("g").name("n"). It changes the same instance and does
   * not make a copy.
   */
  public CloudUserDetailsResponseDto guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    // Returns whatever was last stored, which stays null until a setter, a chainable method or
    // deserialization assigns it.
    return guid;
  }

  /**
   * Plain bean setter that does the same assignment as guid(String) but returns nothing; the two
   * styles can be mixed freely on one object.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudUserDetailsResponseDto name(String name) {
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
   * Accepts null, which clears the type just as an unrecognized JSON string would.
   */
  public CloudUserDetailsResponseDto type(TypeEnum type) {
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

  public CloudUserDetailsResponseDto lastBackup(OffsetDateTime lastBackup) {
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

  public CloudUserDetailsResponseDto backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed value as is. Using it directly in a condition, as in if
    // (dto.isBackupUpToDate()), unboxes it and throws NullPointerException when it was never set,
    // whereas Boolean.TRUE.equals(...) treats null as false.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudUserDetailsResponseDto restorable(Boolean restorable) {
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

  public CloudUserDetailsResponseDto lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public CloudUserDetailsResponseDto lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  public CloudUserDetailsResponseDto warningsPresent(Boolean warningsPresent) {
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

  public CloudUserDetailsResponseDto lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public CloudUserDetailsResponseDto lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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

  public CloudUserDetailsResponseDto averageProgress(Double averageProgress) {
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

  public CloudUserDetailsResponseDto lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  public CloudUserDetailsResponseDto sshHost(String sshHost) {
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

  public CloudUserDetailsResponseDto sshPort(Integer sshPort) {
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
   * Stores the reference given, so later changes to that CredentialDetails object are visible
   * through this DTO.
   */
  public CloudUserDetailsResponseDto credential(CredentialDetails credential) {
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

  public CloudUserDetailsResponseDto sshKeyPath(String sshKeyPath) {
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

  public CloudUserDetailsResponseDto backupCount(Integer backupCount) {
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
   * Keeps the caller's list itself, not a copy, so addRulesItem and later edits by the caller both
   * act on the same list.
   */
  public CloudUserDetailsResponseDto rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so items can be added without first calling rules(...); two
   * calls on a fresh object give a two-element list. If rules(...) earlier stored an unmodifiable
   * list, add throws UnsupportedOperationException.
   */
  public CloudUserDetailsResponseDto addRulesItem(NameAndGuid rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    // rulesItem is not checked, so a null is appended whenever the underlying list permits nulls.
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // Returns the live list, not a copy; modifying it changes this object's state and therefore
    // its hashCode.
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public CloudUserDetailsResponseDto email(String email) {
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

  public CloudUserDetailsResponseDto externalSourceId(String externalSourceId) {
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

  public CloudUserDetailsResponseDto userPurpose(UserPurposeEnum userPurpose) {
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

  public CloudUserDetailsResponseDto policy(CloudBackupPolicyDetailsWithoutPE policy) {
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

  public CloudUserDetailsResponseDto cloudServiceProvider(NameAndGuid cloudServiceProvider) {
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

  public CloudUserDetailsResponseDto cloudServiceProviderType(CloudServiceProviderTypeEnum cloudServiceProviderType) {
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

  public CloudUserDetailsResponseDto possibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
    return this;
  }

  /**
   * Uses the same lazy creation as addRulesItem. An action added twice appears twice, because the
   * field is a list, not a set.
   */
  public CloudUserDetailsResponseDto addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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
    return possibleActions;
  }

  public void setPossibleActions(List<PossibleActionsEnum> possibleActions) {
    this.possibleActions = possibleActions;
  }

  public CloudUserDetailsResponseDto present(Boolean present) {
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


  /**
   * Two objects are equal only when they have the same runtime class and all 27 fields match by
   * Objects.equals, which counts two nulls as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof makes any subclass instance unequal to a
    // plain instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudUserDetailsResponseDto cloudUserDetailsResponseDto = (CloudUserDetailsResponseDto) o;
    // Lists compare element by element in order, so [READ, WRITE] differs from [WRITE, READ], and
    // an empty list differs from null. Nested values such as credential and policy are compared
    // through their own equals.
    return Objects.equals(this.guid, cloudUserDetailsResponseDto.guid) &&
        Objects.equals(this.name, cloudUserDetailsResponseDto.name) &&
        Objects.equals(this.type, cloudUserDetailsResponseDto.type) &&
        Objects.equals(this.lastBackup, cloudUserDetailsResponseDto.lastBackup) &&
        Objects.equals(this.backupUpToDate, cloudUserDetailsResponseDto.backupUpToDate) &&
        Objects.equals(this.restorable, cloudUserDetailsResponseDto.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, cloudUserDetailsResponseDto.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, cloudUserDetailsResponseDto.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, cloudUserDetailsResponseDto.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, cloudUserDetailsResponseDto.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, cloudUserDetailsResponseDto.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, cloudUserDetailsResponseDto.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, cloudUserDetailsResponseDto.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, cloudUserDetailsResponseDto.sshHost) &&
        Objects.equals(this.sshPort, cloudUserDetailsResponseDto.sshPort) &&
        Objects.equals(this.credential, cloudUserDetailsResponseDto.credential) &&
        Objects.equals(this.sshKeyPath, cloudUserDetailsResponseDto.sshKeyPath) &&
        Objects.equals(this.backupCount, cloudUserDetailsResponseDto.backupCount) &&
        Objects.equals(this.rules, cloudUserDetailsResponseDto.rules) &&
        Objects.equals(this.email, cloudUserDetailsResponseDto.email) &&
        Objects.equals(this.externalSourceId, cloudUserDetailsResponseDto.externalSourceId) &&
        Objects.equals(this.userPurpose, cloudUserDetailsResponseDto.userPurpose) &&
        Objects.equals(this.policy, cloudUserDetailsResponseDto.policy) &&
        Objects.equals(this.cloudServiceProvider, cloudUserDetailsResponseDto.cloudServiceProvider) &&
        Objects.equals(this.cloudServiceProviderType, cloudUserDetailsResponseDto.cloudServiceProviderType) &&
        Objects.equals(this.possibleActions, cloudUserDetailsResponseDto.possibleActions) &&
        Objects.equals(this.present, cloudUserDetailsResponseDto.present);
  }

  /**
   * Hashes the same fields as equals, so equal objects get equal hashes. Every field is mutable,
   * so changing one after using the object as a HashSet element or HashMap key leaves it filed
   * under an outdated hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, email, externalSourceId, userPurpose, policy, cloudServiceProvider, cloudServiceProviderType, possibleActions, present);
  }


  /**
   * Builds a multi-line text with one "name: value" line per field, in declaration order, each
   * indented four spaces. Each value passes through toIndentedString, so the lines of nested
   * objects are indented to match.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class CloudUserDetailsResponseDto {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    // Enum fields print their wire string, because each enum's toString returns the stored value.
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
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
    // A list prints in List.toString form, e.g. [READ, WRITE]; an unrecognized action read from
    // JSON shows up as null inside the brackets.
    sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Fields that were never set print as the literal text null instead of throwing, since calling
    // toString on null would fail.
    if (o == null) {
      return "null";
    }
    // Puts four spaces after every newline in the nested text, so "a", newline, "b" becomes "a",
    // newline, four spaces, "b". The first line follows the field label, and later lines line up
    // under it.
    return o.toString().replace("\n", "\n    ");
  }
}
