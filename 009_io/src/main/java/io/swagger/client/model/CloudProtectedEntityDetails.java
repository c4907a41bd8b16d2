/*
 * Holds one protected-entity record for reading and writing JSON with Jackson; each private field
 * is bound to a JSON key through @JsonProperty and starts as null until it is set. Each field has
 * a fluent method that assigns it and returns this for chaining, a getter, and a void setter with
 * the same effect. Three nested enums convert between wire strings and constants, and any string
 * that matches no constant becomes null. equals, hashCode and toString each walk the same full
 * list of fields, so a field added to the class must be added to all three to keep them in step.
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
 * CloudProtectedEntityDetails
 */

public class CloudProtectedEntityDetails   {
  /**
   * Every field defaults to null, so a key missing from the JSON, or a field never set in code,
   * stays apart from zero, false or an empty value; the boxed types Boolean, Long, Integer and
   * Double carry that third state.
   */
  @JsonProperty("guid")
  private String guid = null;
    @JsonProperty("name")
  private String name = null;

    /**
     * Each constant's value string is the same as the constant's own name, so the JSON text and
     * the Java name match; getValue writes the string out and fromValue reads it back.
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
         * Assigned only by the constructor, from a string literal, so no constant holds a null
         * value.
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
     * Returns the same text as getValue, so logging and string concatenation show the wire form.
     */
    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Scans values() in order and needs an exact, case-sensitive match, so "vm" or " VM" finds
     * nothing. No match returns null instead of throwing, and that includes null text because
     * equals(null) is false. An unrecognized string therefore turns into a null type and not into
     * an error from this method.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  /**
   * Null both when the key is absent and when its text matched no TypeEnum constant, so a null
   * here cannot tell those two cases apart.
   */
  @JsonProperty("type")
  private TypeEnum type = null;

  /**
   * Keeps its offset. Two values for the same instant with different offsets are unequal under
   * equals below, for example 10:00Z against 12:00+02:00.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  /**
   * Tri-state: null, TRUE or FALSE. Unboxing it directly, as in if (e.isBackupUpToDate()), throws
   * NullPointerException while it is null.
   */
  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Nullable like the other boxed numbers; code that adds sizes together must handle null before
   * unboxing.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as the raw String received, unlike the OffsetDateTime in lastBackup, so nothing here
   * parses or checks its format.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Compared with Double.equals in equals below, so NaN equals NaN while 0.0 and -0.0 are unequal.
   */
  @JsonProperty("averageProgress")
  private Double averageProgress = null;

  @JsonProperty("lastChainMarkedForDeletion")
  private Boolean lastChainMarkedForDeletion = null;

  @JsonProperty("sshHost")
  private String sshHost = null;

  @JsonProperty("sshPort")
  private Integer sshPort = null;

  /**
   * Nested model. equals, hashCode and toString below hand off to CredentialDetails' own versions
   * of these methods, so their results depend on that class.
   */
  @JsonProperty("credential")
  private CredentialDetails credential = null;

  @JsonProperty("sshKeyPath")
  private String sshKeyPath = null;

  @JsonProperty("backupCount")
    private Integer backupCount = null;

    /**
     * Stored as the list object handed in, with no copy, so later changes through the caller's
     * reference show up here and in equals and hashCode.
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

    /**
     * Uses the same string-to-constant scheme as TypeEnum, for the userPurpose field.
     */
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
         * Unknown or null text returns null; for example lower-case "user" does not match USER.
         */
        @JsonCreator
        public static UserPurposeEnum fromValue(String text) {
            for (UserPurposeEnum b : UserPurposeEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null when the key was absent or its text matched no UserPurposeEnum constant.
     */
    @JsonProperty("userPurpose")
    private UserPurposeEnum userPurpose = null;

    @JsonProperty("totalBackupSize")
    private Long totalBackupSize = null;

    /**
     * Uses the same scheme as TypeEnum, for the protection field.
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
         * Returns null for any text other than the three exact constant strings, null included.
         */
        @JsonCreator
        public static ProtectionEnum fromValue(String text) {
            for (ProtectionEnum b : ProtectionEnum.values()) {
                if (String.valueOf(b.value).equals(text)) {
                    return b;
                }
            }
            return null;
        }
    }

    /**
     * Null here is none of the three states; it means the key was absent or held text outside
     * them.
     */
    @JsonProperty("protection")
    private ProtectionEnum protection = null;

  /**
   * Does the same as setGuid but returns this, so calls chain, as in new
   * CloudProtectedEntityDetails().guid(g).name(n).type(t).
   */
  public CloudProtectedEntityDetails guid(String guid) {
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
   * Accepts null, which clears the field; no format or emptiness check happens.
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
   * Accepts null as well as any constant; a null type is serialized by whatever null handling the
   * ObjectMapper is configured with.
   */
  public CloudProtectedEntityDetails type(TypeEnum type) {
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
   * Stores the given OffsetDateTime with its offset unchanged; no conversion to UTC is made here.
   */
  public CloudProtectedEntityDetails lastBackup(OffsetDateTime lastBackup) {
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
   * Accepts Boolean.TRUE, Boolean.FALSE or null; null returns the field to its unset state.
   */
  public CloudProtectedEntityDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

   /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed value directly, so callers get null while the flag is unset.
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
   * No sign or range check; negative values and null are stored as given.
   */
  public CloudProtectedEntityDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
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

  public CloudProtectedEntityDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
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

  /**
   * Fluent form; the field stays tri-state like the other Boolean fields.
   */
  public CloudProtectedEntityDetails warningsPresent(Boolean warningsPresent) {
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

  /**
   * Takes any String, empty included, without parsing it.
   */
  public CloudProtectedEntityDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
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

  public CloudProtectedEntityDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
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
   * Any Double is accepted, including NaN and infinities, since nothing checks the range.
   */
  public CloudProtectedEntityDetails averageProgress(Double averageProgress) {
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

  public CloudProtectedEntityDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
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

  /**
   * Stored as given; this class does no host-name validation.
   */
  public CloudProtectedEntityDetails sshHost(String sshHost) {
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
   * Stored unchecked: any Integer, including null or a value outside the usual port range, is
   * kept.
   */
  public CloudProtectedEntityDetails sshPort(Integer sshPort) {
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
   * Stores a reference to the caller's CredentialDetails, so changes made to that object later are
   * seen here.
   */
  public CloudProtectedEntityDetails credential(CredentialDetails credential) {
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

  /**
   * Kept as a plain String; nothing here checks that the path exists.
   */
  public CloudProtectedEntityDetails sshKeyPath(String sshKeyPath) {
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

  /**
   * Any Integer or null is kept; nothing links this count to the rules list or the size fields.
   */
  public CloudProtectedEntityDetails backupCount(Integer backupCount) {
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
     * Replaces the whole list and drops any items added earlier through addRulesItem; passing null
     * clears it.
     */
    public CloudProtectedEntityDetails rules(List<NameAndGuid> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so items can be added with no list set beforehand; after
     * rules(null) the next call starts a fresh list. It appends to whatever list is held, so a
     * list passed in that rejects add, such as one from List.of, makes this throw
     * UnsupportedOperationException. Null items and duplicates are both accepted.
     */
    public CloudProtectedEntityDetails addRulesItem(NameAndGuid rulesItem) {
        if (this.rules == null) {
            this.rules = new ArrayList<>();
        }

        // Appends in place, so a list that came in through rules or setRules grows too, because it
        // is the same object.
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
        // Returns the held list itself, null when nothing was set or added; edits the caller makes
        // to it change this object.
        return rules;
    }

    public void setRules(List<NameAndGuid> rules) {
        this.rules = rules;
    }

    /**
     * Stored as given; no trimming or case change, so equals treats "Ann" and "ann " as different.
     */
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

    /**
     * Stored as given; nothing checks the email format here.
     */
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

    /**
     * Kept separately from firstName and lastName; nothing here derives it from them or keeps them
     * in sync.
     */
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
     * Tri-state like the other Boolean fields; isLocked returns null while the field is unset.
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

    /**
     * Tri-state; a null here is unset and is distinct from FALSE in equals.
     */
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

    /**
     * Stored as given, with no format or uniqueness check.
     */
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
     * Stores the nested object by reference; equality of two records depends on
     * CloudServiceProviderDetails.equals.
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
     * Stores the nested policy by reference; its own equals and toString are used below.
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

    /**
     * Tri-state flag; isPresent returns the boxed value, so null is possible.
     */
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
     * Accepts null as well as any constant.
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

    /**
     * Any Long or null is kept; nothing here checks that it matches the per-backup sizes.
     */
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
     * Accepts null, which serializes as whatever the mapper writes for a null field.
     */
    public CloudProtectedEntityDetails protection(ProtectionEnum protection) {
        this.protection = protection;
        return this;
    }

    /**
     * Get protection
     *
     * @return protection
     **/
    @Schema(description = "")
    public ProtectionEnum getProtection() {
        return protection;
    }

    /**
     * Same effect as protection(...) but without returning this.
     */
    public void setProtection(ProtectionEnum protection) {
        this.protection = protection;
    }

    /**
     * Checks identity first, then getClass equality, so an instance of a subclass is never equal
     * to a plain CloudProtectedEntityDetails even when every field matches.
     */
    @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The class check above guarantees this cast succeeds.
    CloudProtectedEntityDetails cloudProtectedEntityDetails = (CloudProtectedEntityDetails) o;
    // Compares field by field with Objects.equals, which counts two nulls as equal and a null
    // against a non-null as unequal; && stops at the first difference. Lists compare by element
    // and order, so a null rules list differs from an empty one, and [a, b] differs from [b, a].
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
        Objects.equals(this.totalBackupSize, cloudProtectedEntityDetails.totalBackupSize) &&
        Objects.equals(this.protection, cloudProtectedEntityDetails.protection);
    }

  /**
   * Hashes the same fields equals compares, so equal objects get equal hashes, and Objects.hash
   * accepts nulls. The fields are mutable, so changing one after the object is placed in a HashSet
   * or used as a HashMap key leaves it in the wrong bucket and lookups miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, firstName, lastName, email, displayName, locked, beingDeleted, externalSourceId, cloudServiceProvider, policy, present, userPurpose, totalBackupSize, protection);
  }


  /**
   * Writes a class header, then one line per field in declaration order, each indented four
   * spaces, then a closing brace; unset fields print as null.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudProtectedEntityDetails {\n");
    
    // Each value goes through toIndentedString so that a multi-line nested value stays aligned
    // under its field name.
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
    // The credential line shows whatever CredentialDetails.toString returns, indented by
    // toIndentedString.
    sb.append("    credential: ").append(toIndentedString(credential)).append("\n");
    sb.append("    sshKeyPath: ").append(toIndentedString(sshKeyPath)).append("\n");
    sb.append("    backupCount: ").append(toIndentedString(backupCount)).append("\n");
    // Prints the list through its own toString, as [x, y], with each element's text inside; nested
    // newlines are indented the same way.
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
    sb.append("    totalBackupSize: ").append(toIndentedString(totalBackupSize)).append("\n");
    // The last field line ends with a newline, so the closing brace sits on its own line.
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Null prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Moves every line after the first four spaces right, so "class X {\n    a: 1\n}" becomes
    // "class X {\n        a: 1\n    }" under its field name.
    return o.toString().replace("\n", "\n    ");
  }
}
