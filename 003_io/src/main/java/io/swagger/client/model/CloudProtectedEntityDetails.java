/*
 * A mutable data holder that Jackson maps to and from JSON, describing one protected entity: its
 * identity and type, backup status and sizes, SSH connection settings, user-profile fields, and
 * references to a provider and a policy. Every property is a private field that starts as null, so
 * null always means the value was not sent or not set. Each property has a fluent method that sets
 * it and returns this for chaining, a getter, and a void setter. Two nested enums convert wire
 * strings to constants, and an unknown string becomes null instead of an error. equals, hashCode
 * and toString all cover the same full set of 31 fields.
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
 * There is no explicit constructor, so Jackson uses the implicit no-argument one and then fills in
 * fields by their JSON keys. Any key missing from the input leaves its field null.
 */
public class CloudProtectedEntityDetails {
  /**
   * The JSON key "guid" binds here. guid is only one of the fields that equals compares, so two
   * instances with the same guid but any other difference are not equal.
   */
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  /**
   * Each constant carries a wire string that matches its name exactly, so the JSON text and the
   * Java constant name are the same.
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
     * This is set once by the constructor from the literal in each constant declaration, and the
     * shown code never reassigns it.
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
     * This returns the same wire string, so the outer toString shows, for example, "OS_AGENT" for
     * this field.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this factory with the incoming JSON string. It scans values() in declaration
     * order and returns the first exact, case-sensitive match, so "vm" or "Vm" finds nothing.
     */
    @JsonCreator
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        // The call is made on the constant's value, so a null input just compares false and causes
        // no NullPointerException.
        if (b.value.equals(input)) {
          return b;
        }
      }
      // This is reached for any unmatched or null input, so an unrecognised type leaves the field
      // null rather than failing.
      return null;
    }
  }  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Reading this from JSON needs the mapper to support java.time types. equals compares it with
   * OffsetDateTime.equals, so the same instant written with two different offsets is not equal.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * This is a Boolean wrapper, so it has three states: true, false, or null when not provided.
   * Callers that unbox it into a boolean while it is null get a NullPointerException.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * This is a Long wrapper, so a missing size stays null instead of turning into 0.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * This is held as a plain String, not a date type, so no parsing or format check happens; the
   * text is kept exactly as received.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * equals compares this with Double.equals, so NaN equals NaN but 0.0 and -0.0 are unequal.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  /**
   * The host, port, credential and key path are stored independently; nothing here requires them
   * to be set together.
   */
  @JsonProperty("sshHost")
  private String sshHost = null;

  /**
   * No range check is done, so any Integer, including a negative value or null, is stored as
   * given.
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
   * This stays null until a list is assigned or addRulesItem is first called, which keeps "not
   * sent" (null) distinct from "sent empty" ([]).
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("firstName")
  private String firstName = null;

  @JsonProperty("lastName")
  private String lastName = null;

  @JsonProperty("email")
  private String email = null;

  @JsonProperty("displayName")
  private String displayName = null;

  @JsonProperty("locked")
  private Boolean locked = null;

  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  @JsonProperty("cloudServiceProvider")
  private CloudServiceProviderDetails cloudServiceProvider = null;

  @JsonProperty("policy")
  private CloudBackupPolicyDetailsWithoutPE policy = null;

  @JsonProperty("present")
  private Boolean present = null;

  public enum UserPurposeEnum {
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

    /**
     * This is a linear, case-sensitive scan; for example "ROOM" gives ROOM, while "room" or null
     * gives null.
     */
    @JsonCreator
    public static UserPurposeEnum fromValue(String input) {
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
   * This is independent of the per-backup size fields; nothing here checks that it is at least
   * their sum.
   */
  @JsonProperty("totalBackupSize")
  private Long totalBackupSize = null;

  /**
   * This returns this so that calls chain, for example new
   * CloudProtectedEntityDetails().guid("g1").name("n1").type(TypeEnum.VM) sets three fields in one
   * expression.
   */
  public CloudProtectedEntityDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

  /**
   * Get guid
   *
   * @return guid
   **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * This has the same effect as the fluent guid(...) but returns nothing, which suits code that
   * expects plain setter methods.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public CloudProtectedEntityDetails name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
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
   * Only a constant or null can be stored, so an invalid type string can only come in through
   * fromValue, which maps it to null.
   */
  public CloudProtectedEntityDetails type(TypeEnum type) {
    this.type = type;
    return this;
  }

  /**
   * Get type
   *
   * @return type
   **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public CloudProtectedEntityDetails lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }

  /**
   * Get lastBackup
   *
   * @return lastBackup
   **/
  @Schema(description = "")
  public OffsetDateTime getLastBackup() {
    return lastBackup;
  }

  public void setLastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
  }

  public CloudProtectedEntityDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

  /**
   * Get backupUpToDate
   *
   * @return backupUpToDate
   **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // This returns the wrapper itself, so if (x.isBackupUpToDate()) throws a NullPointerException
    // when the value was never set.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public CloudProtectedEntityDetails restorable(Boolean restorable) {
    this.restorable = restorable;
    return this;
  }

  /**
   * Get restorable
   *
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
   * The value is stored as given; nothing checks it against lastSuccessfulFullBackupSize or
   * totalBackupSize.
   */
  public CloudProtectedEntityDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
    return this;
  }

  /**
   * Get lastSuccessfulBackupSize
   *
   * @return lastSuccessfulBackupSize
   **/
  @Schema(description = "")
  public Long getLastSuccessfulBackupSize() {
    return lastSuccessfulBackupSize;
  }

  public void setLastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
  }

  public CloudProtectedEntityDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }

  /**
   * Get lastSuccessfulFullBackupSize
   *
   * @return lastSuccessfulFullBackupSize
   **/
  @Schema(description = "")
  public Long getLastSuccessfulFullBackupSize() {
    return lastSuccessfulFullBackupSize;
  }

  public void setLastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
  }

  public CloudProtectedEntityDetails warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
    return this;
  }

  /**
   * Get warningsPresent
   *
   * @return warningsPresent
   **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public CloudProtectedEntityDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
    return this;
  }

  /**
   * Get lastSuccessfulFullBackup
   *
   * @return lastSuccessfulFullBackup
   **/
  @Schema(description = "")
  public String getLastSuccessfulFullBackup() {
    return lastSuccessfulFullBackup;
  }

  public void setLastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
  }

  public CloudProtectedEntityDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
    return this;
  }

  /**
   * Get lastSuccessfulIncBackup
   *
   * @return lastSuccessfulIncBackup
   **/
  @Schema(description = "")
  public String getLastSuccessfulIncBackup() {
    return lastSuccessfulIncBackup;
  }

  public void setLastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
  }

  public CloudProtectedEntityDetails averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
    return this;
  }

  /**
   * Get averageProgress
   *
   * @return averageProgress
   **/
  @Schema(description = "")
  public Double getAverageProgress() {
    return averageProgress;
  }

  public void setAverageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
  }

  public CloudProtectedEntityDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
    return this;
  }

  /**
   * Get lastChainMarkedForDeletion
   *
   * @return lastChainMarkedForDeletion
   **/
  @Schema(description = "")
  public Boolean isLastChainMarkedForDeletion() {
    return lastChainMarkedForDeletion;
  }

  public void setLastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
  }

  public CloudProtectedEntityDetails sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

  /**
   * Get sshHost
   *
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
   * Like setSshPort, this stores the value without checking that it is a valid port number.
   */
  public CloudProtectedEntityDetails sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

  /**
   * Get sshPort
   *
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
   * This keeps the caller's reference, so later changes to that CredentialDetails object show up
   * here and in equals and hashCode.
   */
  public CloudProtectedEntityDetails credential(CredentialDetails credential) {
    this.credential = credential;
    return this;
  }

  /**
   * Get credential
   *
   * @return credential
   **/
  @Schema(description = "")
  public CredentialDetails getCredential() {
    return credential;
  }

  public void setCredential(CredentialDetails credential) {
    this.credential = credential;
  }

  public CloudProtectedEntityDetails sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
    return this;
  }

  /**
   * Get sshKeyPath
   *
   * @return sshKeyPath
   **/
  @Schema(description = "")
  public String getSshKeyPath() {
    return sshKeyPath;
  }

  public void setSshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
  }

  public CloudProtectedEntityDetails backupCount(Integer backupCount) {
    this.backupCount = backupCount;
    return this;
  }

  /**
   * Get backupCount
   *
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
   * This keeps the caller's list itself. Later addRulesItem calls append to that same list, so an
   * unmodifiable list such as List.of() makes them throw UnsupportedOperationException.
   */
  public CloudProtectedEntityDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * This creates the list lazily and then appends. For example, on a fresh instance
   * addRulesItem(a).addRulesItem(b) leaves rules as [a, b]. Null items and duplicates are appended
   * without any check.
   */
  public CloudProtectedEntityDetails addRulesItem(NameAndGuid rulesItem) {
    // Without this check the first add on a fresh instance would throw a NullPointerException,
    // because rules starts as null.
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   *
   * @return rules
   **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // This returns the live list, not a copy, so changes to it alter this object's equals and
    // hashCode results.
    return rules;
  }

  /**
   * Passing null here resets the field, and the next addRulesItem starts a new ArrayList.
   */
  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  public CloudProtectedEntityDetails firstName(String firstName) {
    this.firstName = firstName;
    return this;
  }

  /**
   * Get firstName
   *
   * @return firstName
   **/
  @Schema(description = "")
  public String getFirstName() {
    return firstName;
  }

  public void setFirstName(String firstName) {
    this.firstName = firstName;
  }

  public CloudProtectedEntityDetails lastName(String lastName) {
    this.lastName = lastName;
    return this;
  }

  /**
   * Get lastName
   *
   * @return lastName
   **/
  @Schema(description = "")
  public String getLastName() {
    return lastName;
  }

  public void setLastName(String lastName) {
    this.lastName = lastName;
  }

  public CloudProtectedEntityDetails email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Get email
   *
   * @return email
   **/
  @Schema(description = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public CloudProtectedEntityDetails displayName(String displayName) {
    this.displayName = displayName;
    return this;
  }

  /**
   * Get displayName
   *
   * @return displayName
   **/
  @Schema(description = "")
  public String getDisplayName() {
    return displayName;
  }

  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * As with the other Boolean fields, null means not reported, which is different from false.
   */
  public CloudProtectedEntityDetails locked(Boolean locked) {
    this.locked = locked;
    return this;
  }

  /**
   * Get locked
   *
   * @return locked
   **/
  @Schema(description = "")
  public Boolean isLocked() {
    return locked;
  }

  public void setLocked(Boolean locked) {
    this.locked = locked;
  }

  public CloudProtectedEntityDetails beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

  /**
   * Get beingDeleted
   *
   * @return beingDeleted
   **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public CloudProtectedEntityDetails externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

  /**
   * Get externalSourceId
   *
   * @return externalSourceId
   **/
  @Schema(description = "")
  public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }

  /**
   * This stores the reference as given, so the nested object's own equals and toString decide how
   * this field compares and prints.
   */
  public CloudProtectedEntityDetails cloudServiceProvider(CloudServiceProviderDetails cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

  /**
   * Get cloudServiceProvider
   *
   * @return cloudServiceProvider
   **/
  @Schema(description = "")
  public CloudServiceProviderDetails getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(CloudServiceProviderDetails cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  /**
   * The reference is stored unchanged; equality on this field depends on
   * CloudBackupPolicyDetailsWithoutPE's own equals.
   */
  public CloudProtectedEntityDetails policy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
    return this;
  }

  /**
   * Get policy
   *
   * @return policy
   **/
  @Schema(description = "")
  public CloudBackupPolicyDetailsWithoutPE getPolicy() {
    return policy;
  }

  public void setPolicy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
  }

  public CloudProtectedEntityDetails present(Boolean present) {
    this.present = present;
    return this;
  }

  /**
   * Get present
   *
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
   * Setting null clears the purpose, and toString then shows "null".
   */
  public CloudProtectedEntityDetails userPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
    return this;
  }

  /**
   * Get userPurpose
   *
   * @return userPurpose
   **/
  @Schema(description = "")
  public UserPurposeEnum getUserPurpose() {
    return userPurpose;
  }

  public void setUserPurpose(UserPurposeEnum userPurpose) {
    this.userPurpose = userPurpose;
  }

  public CloudProtectedEntityDetails totalBackupSize(Long totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
    return this;
  }

  /**
   * Get totalBackupSize
   *
   * @return totalBackupSize
   **/
  @Schema(description = "")
  public Long getTotalBackupSize() {
    return totalBackupSize;
  }

  public void setTotalBackupSize(Long totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
  }


  /**
   * Two instances are equal only if all 31 fields match.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity check returns true early and skips every field comparison.
    if (this == o) {
      return true;
    }
    // This uses getClass instead of instanceof, so an instance of a subclass is never equal to a
    // plain instance, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe at this point because the class check above has confirmed the exact runtime
    // type.
    CloudProtectedEntityDetails cloudProtectedEntityDetails = (CloudProtectedEntityDetails) o;
    // Objects.equals treats two nulls as equal. Lists compare element by element in order, so [a,
    // b] and [b, a] differ, and nested types rely on their own equals.
    return Objects.equals(this.guid, cloudProtectedEntityDetails.guid) &&
            Objects.equals(this.name, cloudProtectedEntityDetails.name) &&
            Objects.equals(this.type, cloudProtectedEntityDetails.type) &&
            Objects.equals(this.lastBackup, cloudProtectedEntityDetails.lastBackup) &&
            Objects.equals(this.backupUpToDate, cloudProtectedEntityDetails.backupUpToDate) &&
            Objects.equals(this.restorable, cloudProtectedEntityDetails.restorable) &&
            Objects.equals(this.lastSuccessfulBackupSize, cloudProtectedEntityDetails.lastSuccessfulBackupSize) &&
            Objects.equals(this.lastSuccessfulFullBackupSize, cloudProtectedEntityDetails.lastSuccessfulFullBackupSize) &&
            Objects.equals(this.warningsPresent, cloudProtectedEntityDetails.warningsPresent) &&
            Objects.equals(this.lastSuccessfulFullBackup, cloudProtectedEntityDetails.lastSuccessfulFullBackup) &&
            Objects.equals(this.lastSuccessfulIncBackup, cloudProtectedEntityDetails.lastSuccessfulIncBackup) &&
            Objects.equals(this.averageProgress, cloudProtectedEntityDetails.averageProgress) &&
            Objects.equals(this.lastChainMarkedForDeletion, cloudProtectedEntityDetails.lastChainMarkedForDeletion) &&
            Objects.equals(this.sshHost, cloudProtectedEntityDetails.sshHost) &&
            Objects.equals(this.sshPort, cloudProtectedEntityDetails.sshPort) &&
            Objects.equals(this.credential, cloudProtectedEntityDetails.credential) &&
            Objects.equals(this.sshKeyPath, cloudProtectedEntityDetails.sshKeyPath) &&
            Objects.equals(this.backupCount, cloudProtectedEntityDetails.backupCount) &&
            Objects.equals(this.rules, cloudProtectedEntityDetails.rules) &&
            Objects.equals(this.firstName, cloudProtectedEntityDetails.firstName) &&
            Objects.equals(this.lastName, cloudProtectedEntityDetails.lastName) &&
            Objects.equals(this.email, cloudProtectedEntityDetails.email) &&
            Objects.equals(this.displayName, cloudProtectedEntityDetails.displayName) &&
            Objects.equals(this.locked, cloudProtectedEntityDetails.locked) &&
            Objects.equals(this.beingDeleted, cloudProtectedEntityDetails.beingDeleted) &&
            Objects.equals(this.externalSourceId, cloudProtectedEntityDetails.externalSourceId) &&
            Objects.equals(this.cloudServiceProvider, cloudProtectedEntityDetails.cloudServiceProvider) &&
            Objects.equals(this.policy, cloudProtectedEntityDetails.policy) &&
            Objects.equals(this.present, cloudProtectedEntityDetails.present) &&
            Objects.equals(this.userPurpose, cloudProtectedEntityDetails.userPurpose) &&
            Objects.equals(this.totalBackupSize, cloudProtectedEntityDetails.totalBackupSize);
  }

  /**
   * This hashes the same fields as equals, so equal objects always hash alike. A new field must be
   * added to both methods, or the equals/hashCode contract breaks.
   */
  @Override
  public int hashCode() {
    // The hash changes whenever any field changes, so an instance changed after being placed in a
    // HashSet or used as a HashMap key can no longer be found there.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, firstName, lastName, email, displayName, locked, beingDeleted, externalSourceId, cloudServiceProvider, policy, present, userPurpose, totalBackupSize);
  }


  /**
   * This prints one line per field in declaration order, with every field shown even when null,
   * for example "    guid: g1".
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header and the closing brace frame the field lines, so a nested object's output reads as
    // a block.
    sb.append("class CloudProtectedEntityDetails {\n");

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
    // The list prints through its own toString, for example "[a, b]". Any line breaks inside it
    // are indented by toIndentedString.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    firstName: ").append(toIndentedString(firstName)).append("\n");
    sb.append("    lastName: ").append(toIndentedString(lastName)).append("\n");
    sb.append("    email: ").append(toIndentedString(email)).append("\n");
    sb.append("    displayName: ").append(toIndentedString(displayName)).append("\n");
    sb.append("    locked: ").append(toIndentedString(locked)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
    // The last field line is followed by the closing brace with no indentation, so a parent's
    // toIndentedString can shift the whole block evenly.
    sb.append("    totalBackupSize: ").append(toIndentedString(totalBackupSize)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null fields print as the literal text "null" instead of causing a NullPointerException when
    // toString is called.
    if (o == null) {
      return "null";
    }
    // Every line break gets four spaces after it, so a nested multi-line toString lines up under
    // its field. For example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
