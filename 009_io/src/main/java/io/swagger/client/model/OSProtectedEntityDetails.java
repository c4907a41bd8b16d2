/*
 * Holds the details of one protected entity as a Jackson-mapped data object. Each field is bound
 * to the JSON property of the same name, and two nested enums convert between their constants and
 * the strings used in JSON. Every field starts as null, so a property missing from the input stays
 * null after deserialization, and callers must null-check the boxed Booleans and numbers before
 * unboxing them. Each field has a getter, a setter and a fluent method that sets the value and
 * returns this so calls can be chained. equals, hashCode and toString walk the same 27 fields in
 * the same order, so a new field has to be added to all three.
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
 * Plain mutable bean with no constructor beyond the implicit no-argument one, which Jackson needs
 * to create an instance before filling fields. Instances are not synchronized, so sharing one
 * across threads while setters run needs outside locking.
 */
public class OSProtectedEntityDetails   {
  
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

/**
 * Maps the entity kind to and from its JSON string. Jackson serializes through getValue and
 * deserializes through fromValue.
 */
public enum TypeEnum {
		/**
		 * Every constant's wire string matches its Java name exactly, so changing a string here
		 * changes the JSON accepted and emitted without renaming the constant.
		 */
		VM("VM"), APP("APP"), STORAGE("STORAGE"), CLOUD_USER("CLOUD_USER"), CLOUD_SITE("CLOUD_SITE"), CLOUD_GROUP(
				"CLOUD_GROUP"), CLOUD_TEAMS("CLOUD_TEAMS"), CLOUD("CLOUD"), OS_AGENT("OS_AGENT"), OS("OS");

		/**
		 * Set once by the constructor and never reassigned afterwards.
		 */
		private String value;

		TypeEnum(String v) {
			value = v;
		}

		@JsonValue
		public String getValue() {
			return value;
		}

		/**
		 * Returns the wire string, so string concatenation and logging show the same text that
		 * goes into JSON.
		 */
		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Does a linear scan over values() and returns the first constant whose wire string equals
		 * v. Unknown input returns null instead of throwing, so an unrecognized JSON value leaves
		 * type as null. For example, "VM" gives VM, but "vm" gives null because the comparison is
		 * case-sensitive.
		 */
		@JsonCreator
		public static TypeEnum fromValue(String v) {
			for (TypeEnum b : TypeEnum.values()) {
				// v may be null, because equals on the non-null constant string returns false for
				// null. A null argument therefore falls through to the null return.
				if (String.valueOf(b.value).equals(v)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Null both when the property is absent and when fromValue did not recognize the string. The
	 * two cases cannot be told apart after deserialization.
	 */
	@JsonProperty("type")
	private TypeEnum type = null;

  /**
   * Unlike lastSuccessfulFullBackup and lastSuccessfulIncBackup, which are kept as raw Strings,
   * this timestamp is a typed OffsetDateTime.
   */
  @JsonProperty("lastBackup")
  private OffsetDateTime lastBackup = null;

  @JsonProperty("backupUpToDate")
  private Boolean backupUpToDate = null;

  @JsonProperty("restorable")
  private Boolean restorable = null;

  /**
   * Boxed Long, so a missing size is null rather than zero. Arithmetic on it must check for null
   * first.
   */
  @JsonProperty("lastSuccessfulBackupSize")
  private Long lastSuccessfulBackupSize = null;

  @JsonProperty("lastSuccessfulFullBackupSize")
  private Long lastSuccessfulFullBackupSize = null;

  @JsonProperty("warningsPresent")
  private Boolean warningsPresent = null;

  /**
   * Kept as an unparsed String, so no date validation happens on read. Callers must parse it
   * themselves.
   */
  @JsonProperty("lastSuccessfulFullBackup")
  private String lastSuccessfulFullBackup = null;

  @JsonProperty("lastSuccessfulIncBackup")
  private String lastSuccessfulIncBackup = null;

  /**
   * Boxed Double. Because equals goes through Double.equals, NaN counts as equal to NaN, and 0.0
   * differs from -0.0.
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

  @JsonProperty("backupCount")
  private Integer backupCount = null;

  /**
   * Null by default rather than an empty list, which keeps "absent" separate from "empty".
   * addRulesItem creates the list on first use.
   */
  @JsonProperty("rules")
  private List<NameAndGuid> rules = null;

  @JsonProperty("locked")
  private Boolean locked = null;

  @JsonProperty("beingDeleted")
  private Boolean beingDeleted = null;

  @JsonProperty("osAgent")
  private OSAgentDetails osAgent = null;

  @JsonProperty("policy")
  private CloudBackupPolicyDetailsWithoutPE policy = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("totalBackupSize")
  private Long totalBackupSize = null;

  @JsonProperty("description")
  private String description = null;

  /**
   * Maps the protection state to and from its JSON string, in the same way as TypeEnum.
   */
  public enum ProtectionEnum {
		NO_SCHEDULE("NO_SCHEDULE"), NOT_PROTECTED("NOT_PROTECTED"), IS_PROTECTED("IS_PROTECTED");

		private String value;

		ProtectionEnum(String v) {
			value = v;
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
		 * Linear, case-sensitive scan. Any string outside the three constants, or null, returns
		 * null instead of throwing.
		 */
		@JsonCreator
		public static ProtectionEnum fromValue(String v) {
			for (ProtectionEnum b : ProtectionEnum.values()) {
				if (String.valueOf(b.value).equals(v)) {
					return b;
				}
			}
			return null;
		}
	}

	/**
	 * Null when the property is missing or carries an unknown value, as with type.
	 */
	@JsonProperty("protection")
	private ProtectionEnum protection = null;

/**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Assigns the value without validation, so null and empty strings are accepted as-is.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Fluent variant of setGuid that returns this so several fields can be set in one chained
   * expression.
   */
  public OSProtectedEntityDetails guid(String guid) {
    this.guid = guid;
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

  public OSProtectedEntityDetails name(String name) {
    this.name = name;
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

  public OSProtectedEntityDetails type(TypeEnum type) {
    this.type = type;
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

  public OSProtectedEntityDetails lastBackup(OffsetDateTime lastBackup) {
    this.lastBackup = lastBackup;
    return this;
  }

 /**
   * Get backupUpToDate
   * @return backupUpToDate
  **/
  @Schema(description = "")
  public Boolean isBackupUpToDate() {
    // Returns the boxed value, which may be null. Using it directly in an if condition unboxes it
    // and throws NullPointerException when the property was absent.
    return backupUpToDate;
  }

  public void setBackupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
  }

  public OSProtectedEntityDetails backupUpToDate(Boolean backupUpToDate) {
    this.backupUpToDate = backupUpToDate;
    return this;
  }

 /**
   * Get restorable
   * @return restorable
  **/
  @Schema(description = "")
  public Boolean isRestorable() {
    // May be null. Boolean.TRUE.equals(isRestorable()) is a null-safe test.
    return restorable;
  }

  public void setRestorable(Boolean restorable) {
    this.restorable = restorable;
  }

  public OSProtectedEntityDetails restorable(Boolean restorable) {
    this.restorable = restorable;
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

  public OSProtectedEntityDetails lastSuccessfulBackupSize(Long lastSuccessfulBackupSize) {
    this.lastSuccessfulBackupSize = lastSuccessfulBackupSize;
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

  public OSProtectedEntityDetails lastSuccessfulFullBackupSize(Long lastSuccessfulFullBackupSize) {
    this.lastSuccessfulFullBackupSize = lastSuccessfulFullBackupSize;
    return this;
  }

 /**
   * Get warningsPresent
   * @return warningsPresent
  **/
  @Schema(description = "")
  public Boolean isWarningsPresent() {
    // The is-prefix on a boxed Boolean does not affect JSON mapping here, because the field itself
    // carries @JsonProperty.
    return warningsPresent;
  }

  public void setWarningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
  }

  public OSProtectedEntityDetails warningsPresent(Boolean warningsPresent) {
    this.warningsPresent = warningsPresent;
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

  public OSProtectedEntityDetails lastSuccessfulFullBackup(String lastSuccessfulFullBackup) {
    this.lastSuccessfulFullBackup = lastSuccessfulFullBackup;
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

  public OSProtectedEntityDetails lastSuccessfulIncBackup(String lastSuccessfulIncBackup) {
    this.lastSuccessfulIncBackup = lastSuccessfulIncBackup;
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

  public OSProtectedEntityDetails averageProgress(Double averageProgress) {
    this.averageProgress = averageProgress;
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

  public OSProtectedEntityDetails lastChainMarkedForDeletion(Boolean lastChainMarkedForDeletion) {
    this.lastChainMarkedForDeletion = lastChainMarkedForDeletion;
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

  public OSProtectedEntityDetails sshHost(String sshHost) {
    this.sshHost = sshHost;
    return this;
  }

 /**
   * Get sshPort
   * @return sshPort
  **/
  @Schema(description = "")
  public Integer getSshPort() {
    // No range check, so any Integer, including null or negative values, is stored unchanged.
    return sshPort;
  }

  public void setSshPort(Integer sshPort) {
    this.sshPort = sshPort;
  }

  public OSProtectedEntityDetails sshPort(Integer sshPort) {
    this.sshPort = sshPort;
    return this;
  }

 /**
   * Get credential
   * @return credential
  **/
  @Schema(description = "")
  public CredentialDetails getCredential() {
    // Returns the stored reference itself, so changes made through it are visible in this object
    // and in its equals and hashCode.
    return credential;
  }

  public void setCredential(CredentialDetails credential) {
    this.credential = credential;
  }

  public OSProtectedEntityDetails credential(CredentialDetails credential) {
    this.credential = credential;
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

  public OSProtectedEntityDetails sshKeyPath(String sshKeyPath) {
    this.sshKeyPath = sshKeyPath;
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

  public OSProtectedEntityDetails backupCount(Integer backupCount) {
    this.backupCount = backupCount;
    return this;
  }

 /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<NameAndGuid> getRules() {
    // Returns the internal list reference, not a copy. Adding to the returned list changes this
    // object.
    return rules;
  }

  public void setRules(List<NameAndGuid> rules) {
    this.rules = rules;
  }

  /**
   * Stores the caller's list reference directly. Later changes by the caller show up here, and
   * passing null clears the list.
   */
  public OSProtectedEntityDetails rules(List<NameAndGuid> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Appends one rule, creating an ArrayList first if none is set. Repeated calls accumulate items,
   * and duplicates are kept.
   */
  public OSProtectedEntityDetails addRulesItem(NameAndGuid rulesItem) {
    // Without this lazy allocation, the first add on a freshly built or deserialized object with
    // no rules would throw NullPointerException.
    if (this.rules == null) {
      this.rules = new ArrayList<NameAndGuid>();
    }
    // If an unmodifiable list was stored through rules or setRules, this add throws
    // UnsupportedOperationException.
    this.rules.add(rulesItem);
    return this;
  }

 /**
   * Get locked
   * @return locked
  **/
  @Schema(description = "")
  public Boolean isLocked() {
    return locked;
  }

  public void setLocked(Boolean locked) {
    this.locked = locked;
  }

  public OSProtectedEntityDetails locked(Boolean locked) {
    this.locked = locked;
    return this;
  }

 /**
   * Get beingDeleted
   * @return beingDeleted
  **/
  @Schema(description = "")
  public Boolean isBeingDeleted() {
    return beingDeleted;
  }

  public void setBeingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
  }

  public OSProtectedEntityDetails beingDeleted(Boolean beingDeleted) {
    this.beingDeleted = beingDeleted;
    return this;
  }

 /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public OSAgentDetails getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
  }

  public OSProtectedEntityDetails osAgent(OSAgentDetails osAgent) {
    this.osAgent = osAgent;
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

  public OSProtectedEntityDetails policy(CloudBackupPolicyDetailsWithoutPE policy) {
    this.policy = policy;
    return this;
  }

 /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    // Boxed like the other flags. A null here means the property was absent, not false.
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public OSProtectedEntityDetails present(Boolean present) {
    this.present = present;
    return this;
  }

 /**
   * Get totalBackupSize
   * @return totalBackupSize
  **/
  @Schema(description = "")
  public Long getTotalBackupSize() {
    return totalBackupSize;
  }

  public void setTotalBackupSize(Long totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
  }

  public OSProtectedEntityDetails totalBackupSize(Long totalBackupSize) {
    this.totalBackupSize = totalBackupSize;
    return this;
  }

 /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public OSProtectedEntityDetails description(String description) {
    this.description = description;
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

  public OSProtectedEntityDetails protection(ProtectionEnum protection) {
    this.protection = protection;
    return this;
  }



  /**
   * Value equality over all 27 fields. The getClass comparison makes an instance of a subclass
   * never equal to an instance of this class.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Handles null before the cast, so equals(null) returns false instead of throwing.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSProtectedEntityDetails osProtectedEntityDetails = (OSProtectedEntityDetails) o;
    // Objects.equals treats two nulls as equal. rules is compared element by element through
    // List.equals, and nested objects use their own equals.
    return Objects.equals(this.guid, osProtectedEntityDetails.guid) &&
        Objects.equals(this.name, osProtectedEntityDetails.name) &&
        Objects.equals(this.type, osProtectedEntityDetails.type) &&
        Objects.equals(this.lastBackup, osProtectedEntityDetails.lastBackup) &&
        Objects.equals(this.backupUpToDate, osProtectedEntityDetails.backupUpToDate) &&
        Objects.equals(this.restorable, osProtectedEntityDetails.restorable) &&
        Objects.equals(this.lastSuccessfulBackupSize, osProtectedEntityDetails.lastSuccessfulBackupSize) &&
        Objects.equals(this.lastSuccessfulFullBackupSize, osProtectedEntityDetails.lastSuccessfulFullBackupSize) &&
        Objects.equals(this.warningsPresent, osProtectedEntityDetails.warningsPresent) &&
        Objects.equals(this.lastSuccessfulFullBackup, osProtectedEntityDetails.lastSuccessfulFullBackup) &&
        Objects.equals(this.lastSuccessfulIncBackup, osProtectedEntityDetails.lastSuccessfulIncBackup) &&
        Objects.equals(this.averageProgress, osProtectedEntityDetails.averageProgress) &&
        Objects.equals(this.lastChainMarkedForDeletion, osProtectedEntityDetails.lastChainMarkedForDeletion) &&
        Objects.equals(this.sshHost, osProtectedEntityDetails.sshHost) &&
        Objects.equals(this.sshPort, osProtectedEntityDetails.sshPort) &&
        Objects.equals(this.credential, osProtectedEntityDetails.credential) &&
        Objects.equals(this.sshKeyPath, osProtectedEntityDetails.sshKeyPath) &&
        Objects.equals(this.backupCount, osProtectedEntityDetails.backupCount) &&
        Objects.equals(this.rules, osProtectedEntityDetails.rules) &&
        Objects.equals(this.locked, osProtectedEntityDetails.locked) &&
        Objects.equals(this.beingDeleted, osProtectedEntityDetails.beingDeleted) &&
        Objects.equals(this.osAgent, osProtectedEntityDetails.osAgent) &&
        Objects.equals(this.policy, osProtectedEntityDetails.policy) &&
        Objects.equals(this.present, osProtectedEntityDetails.present) &&
        Objects.equals(this.totalBackupSize, osProtectedEntityDetails.totalBackupSize) &&
        Objects.equals(this.description, osProtectedEntityDetails.description) &&
        Objects.equals(this.protection, osProtectedEntityDetails.protection);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields compared in equals, so equal objects always get the same hash.
    // Changing a field after the object is put in a HashSet or used as a HashMap key makes it
    // unfindable there.
    return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, locked, beingDeleted, osAgent, policy, present, totalBackupSize, description, protection);
  }

  @Override
  public String toString() {
    // Builds a multi-line view with one field per line in declaration order, which is handy for
    // logging. It is not JSON and is not meant to be parsed.
    StringBuilder sb = new StringBuilder();
    sb.append("class OSProtectedEntityDetails {\n");
    
    // Each value goes through toIndentedString so a nested object's multi-line text lines up under
    // its field name.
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
    // A list prints through its own toString, and any line breaks inside it are indented by
    // toIndentedString.
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    locked: ").append(toIndentedString(locked)).append("\n");
    sb.append("    beingDeleted: ").append(toIndentedString(beingDeleted)).append("\n");
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
    sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    totalBackupSize: ").append(toIndentedString(totalBackupSize)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
    // The closing brace has no trailing newline, so an enclosing toIndentedString call adds no
    // extra indentation after it.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Prints null fields as the literal text null instead of throwing when toString is called on
    // them.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces. For example, "a\nb" becomes "a\n    b",
    // so nested blocks sit one level deeper than their field label.
    return o.toString().replace("\n", "\n    ");
  }
}
