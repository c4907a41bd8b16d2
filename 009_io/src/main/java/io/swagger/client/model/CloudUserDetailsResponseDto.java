/*
 * Holds the details one response gives about a cloud user as a mutable bean that Jackson maps to
 * and from JSON, with each field bound to the key named in its @JsonProperty annotation. Every
 * field starts as null, so callers cannot tell a missing key from an unset value. Each property
 * has a fluent method that returns this for chaining and a plain setter, and both write the same
 * field; the two list properties also have add methods that create the list on first use. Nested
 * enums map fixed strings to constants in both directions, and equals, hashCode and toString all
 * walk the same fields.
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
 * fill fields one at a time; nothing here checks that any field was filled.
 */
public class CloudUserDetailsResponseDto {
	/**
	 * Reference types are used throughout so that null can stand for a key the JSON did not carry;
	 * the explicit = null matches the Java default for such fields.
	 */
	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("name")
	private String name = null;

	/**
	 * Each constant carries a string equal to its own name, but the JSON text is read from and
	 * written as value, not name(), so renaming a constant alone does not change what appears on
	 * the wire.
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

		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			// String.valueOf would give the text null for a null value, but every constant here
			// passes a non-null literal to the constructor.
			return String.valueOf(value);
		}

		@JsonCreator
		public static TypeEnum fromValue(String input) {
			// Linear scan over values() with case-sensitive String.equals: "VM" returns VM, while
			// "vm" or an unknown string falls through to the null below.
			for (TypeEnum b : TypeEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			// Also reached for null input, because b.value.equals(null) is false for every
			// constant, so an unmatched type leaves the field null instead of raising an error
			// here.
			return null;
		}
	}

	@JsonProperty("type")
	private TypeEnum type = null;

	/**
	 * Reading this field needs a Jackson module for java.time types registered on the mapper;
	 * without one Jackson cannot build an OffsetDateTime from the JSON text.
	 */
	@JsonProperty("lastBackup")
	private OffsetDateTime lastBackup = null;

	/**
	 * A boxed Boolean has three states, true, false and null, and null here means the response
	 * carried no value.
	 */
	@JsonProperty("backupUpToDate")
	private Boolean backupUpToDate = null;

	@JsonProperty("restorable")
	private Boolean restorable = null;

	/**
	 * Long rather than Integer, so sizes above 2,147,483,647 still fit; no range or sign check is
	 * applied.
	 */
	@JsonProperty("lastSuccessfulBackupSize")
	private Long lastSuccessfulBackupSize = null;

	@JsonProperty("lastSuccessfulFullBackupSize")
	private Long lastSuccessfulFullBackupSize = null;

	@JsonProperty("warningsPresent")
	private Boolean warningsPresent = null;

	/**
	 * Kept as raw text, unlike lastBackup, so whatever string the JSON holds is stored unparsed
	 * and equals compares it character by character.
	 */
	@JsonProperty("lastSuccessfulFullBackup")
	private String lastSuccessfulFullBackup = null;

	@JsonProperty("lastSuccessfulIncBackup")
	private String lastSuccessfulIncBackup = null;

	/**
	 * equals compares this through Double.equals, so NaN equals NaN while 0.0 and -0.0 count as
	 * different; no range is enforced.
	 */
	@JsonProperty("averageProgress")
	private Double averageProgress = null;

	@JsonProperty("lastChainMarkedForDeletion")
	private Boolean lastChainMarkedForDeletion = null;

	@JsonProperty("sshHost")
	private String sshHost = null;

	/**
	 * Any int is accepted as set or read; nothing limits it to a valid port range.
	 */
	@JsonProperty("sshPort")
	private Integer sshPort = null;

	/**
	 * Nested object whose own equals, hashCode and toString are called by the methods at the end
	 * of this class.
	 */
	@JsonProperty("credential")
	private CredentialDetails credential = null;

	@JsonProperty("sshKeyPath")
	private String sshKeyPath = null;

	@JsonProperty("backupCount")
	private Integer backupCount = null;

	/**
	 * Starts as null rather than empty, and a response without this key leaves it null, so callers
	 * must check for null before iterating.
	 */
	@JsonProperty("rules")
	private List<NameAndGuid> rules = null;

	@JsonProperty("email")
	private String email = null;

	@JsonProperty("externalSourceId")
	private String externalSourceId = null;

	/**
	 * Same string-to-constant pattern as TypeEnum: values match names, and fromValue returns null
	 * for any unknown or differently cased string.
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

		@JsonCreator
		public static UserPurposeEnum fromValue(String input) {
			for (UserPurposeEnum b : UserPurposeEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			return null;
		}
	}

	@JsonProperty("userPurpose")
	private UserPurposeEnum userPurpose = null;

	@JsonProperty("policy")
	private CloudBackupPolicyDetailsWithoutPE policy = null;

	/**
	 * Nothing in this class ties cloudServiceProvider to cloudServiceProviderType; each is set and
	 * read on its own, so one can be null while the other is filled.
	 */
	@JsonProperty("cloudServiceProvider")
	private NameAndGuid cloudServiceProvider = null;

	/**
	 * Holds a single constant, so any other string read from JSON goes through fromValue and
	 * becomes null.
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
	 * Serves as the element type of possibleActions, so Jackson matches each array entry on its
	 * own through fromValue.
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
	 * Null until set, read or added to; when present it keeps the order of the JSON array, which
	 * matters to equals.
	 */
	@JsonProperty("possibleActions")
	private List<PossibleActionsEnum> possibleActions = null;

	@JsonProperty("present")
	private Boolean present = null;

	/**
	 * Three constants; as with the other enums, a value outside them reads as null rather than as
	 * one of them.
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
	 * Fluent form of setGuid: same assignment, but it returns this so calls chain, e.g. new
	 * CloudUserDetailsResponseDto().guid("g1").name("n1") sets both fields in one expression.
	 */
	public CloudUserDetailsResponseDto guid(
			String guid) {

		this.guid = guid;
		return this;
	}


	/**
	 * The Schema annotation only documents the property for OpenAPI tooling; its empty description
	 * adds no text and does not affect what the getter returns.
	 */
	@Schema(description = "")
	public String getGuid() {
		return guid;
	}


	/**
	 * Bean-style setter beside the fluent method; both write the same field, so whichever runs
	 * last decides the value.
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}

	public CloudUserDetailsResponseDto name(
			String name) {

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

	public CloudUserDetailsResponseDto type(
			TypeEnum type) {

		this.type = type;
		return this;
	}


	@Schema(description = "")
	public TypeEnum getType() {
		return type;
	}


	public void setType(TypeEnum type) {
		this.type = type;
	}

	public CloudUserDetailsResponseDto lastBackup(
			OffsetDateTime lastBackup) {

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

	public CloudUserDetailsResponseDto backupUpToDate(
			Boolean backupUpToDate) {

		this.backupUpToDate = backupUpToDate;
		return this;
	}


	/**
	 * Returns the boxed value, which may be null; unboxing it into a primitive boolean at a call
	 * site throws NullPointerException when the JSON had no such key.
	 */
	@Schema(description = "")
	public Boolean isBackupUpToDate() {
		return backupUpToDate;
	}


	public void setBackupUpToDate(Boolean backupUpToDate) {
		this.backupUpToDate = backupUpToDate;
	}

	public CloudUserDetailsResponseDto restorable(
			Boolean restorable) {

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

	public CloudUserDetailsResponseDto lastSuccessfulBackupSize(
			Long lastSuccessfulBackupSize) {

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

	public CloudUserDetailsResponseDto lastSuccessfulFullBackupSize(
			Long lastSuccessfulFullBackupSize) {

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

	public CloudUserDetailsResponseDto warningsPresent(
			Boolean warningsPresent) {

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

	public CloudUserDetailsResponseDto lastSuccessfulFullBackup(
			String lastSuccessfulFullBackup) {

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

	public CloudUserDetailsResponseDto lastSuccessfulIncBackup(
			String lastSuccessfulIncBackup) {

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

	public CloudUserDetailsResponseDto averageProgress(
			Double averageProgress) {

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

	public CloudUserDetailsResponseDto lastChainMarkedForDeletion(
			Boolean lastChainMarkedForDeletion) {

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

	public CloudUserDetailsResponseDto sshHost(
			String sshHost) {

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

	public CloudUserDetailsResponseDto sshPort(
			Integer sshPort) {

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

	public CloudUserDetailsResponseDto credential(
			CredentialDetails credential) {

		this.credential = credential;
		return this;
	}


	@Schema(description = "")
	public CredentialDetails getCredential() {
		return credential;
	}


	public void setCredential(CredentialDetails credential) {
		this.credential = credential;
	}

	public CloudUserDetailsResponseDto sshKeyPath(
			String sshKeyPath) {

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

	public CloudUserDetailsResponseDto backupCount(
			Integer backupCount) {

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
	 * Stores the caller's list reference as given, so later changes through either reference show
	 * up in both, and addRulesItem then appends to that same list.
	 */
	public CloudUserDetailsResponseDto rules(
			List<NameAndGuid> rules) {

		this.rules = rules;
		return this;
	}

	/**
	 * Creates an ArrayList only when rules is still null, so on a fresh object one call leaves a
	 * one-element list; after rules(...) or setRules the item goes into the list that was passed
	 * in, and if that list does not support add, the call throws UnsupportedOperationException.
	 */
	public CloudUserDetailsResponseDto addRulesItem(NameAndGuid rulesItem) {
		if (this.rules == null) {
			this.rules = new ArrayList<>();
		}
		this.rules.add(rulesItem);
		return this;
	}

	@Schema(description = "")
	public List<NameAndGuid> getRules() {
		return rules;
	}


	public void setRules(List<NameAndGuid> rules) {
		this.rules = rules;
	}

	public CloudUserDetailsResponseDto email(
			String email) {

		this.email = email;
		return this;
	}


	@Schema(description = "")
	public String getEmail() {
		return email;
	}


	public void setEmail(String email) {
		this.email = email;
	}

	public CloudUserDetailsResponseDto externalSourceId(
			String externalSourceId) {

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

	public CloudUserDetailsResponseDto userPurpose(
			UserPurposeEnum userPurpose) {

		this.userPurpose = userPurpose;
		return this;
	}


	@Schema(description = "")
	public UserPurposeEnum getUserPurpose() {
		return userPurpose;
	}


	public void setUserPurpose(UserPurposeEnum userPurpose) {
		this.userPurpose = userPurpose;
	}

	public CloudUserDetailsResponseDto policy(
			CloudBackupPolicyDetailsWithoutPE policy) {

		this.policy = policy;
		return this;
	}


	@Schema(description = "")
	public CloudBackupPolicyDetailsWithoutPE getPolicy() {
		return policy;
	}


	public void setPolicy(CloudBackupPolicyDetailsWithoutPE policy) {
		this.policy = policy;
	}

	public CloudUserDetailsResponseDto cloudServiceProvider(
			NameAndGuid cloudServiceProvider) {

		this.cloudServiceProvider = cloudServiceProvider;
		return this;
	}


	@Schema(description = "")
	public NameAndGuid getCloudServiceProvider() {
		return cloudServiceProvider;
	}


	public void setCloudServiceProvider(NameAndGuid cloudServiceProvider) {
		this.cloudServiceProvider = cloudServiceProvider;
	}

	public CloudUserDetailsResponseDto cloudServiceProviderType(
			CloudServiceProviderTypeEnum cloudServiceProviderType) {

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

	public CloudUserDetailsResponseDto possibleActions(
			List<PossibleActionsEnum> possibleActions) {

		this.possibleActions = possibleActions;
		return this;
	}

	/**
	 * Same lazy creation as addRulesItem: two calls on a fresh object, READ then WRITE, leave the
	 * list [READ, WRITE] in that order.
	 */
	public CloudUserDetailsResponseDto addPossibleActionsItem(PossibleActionsEnum possibleActionsItem) {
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

	public CloudUserDetailsResponseDto present(
			Boolean present) {

		this.present = present;
		return this;
	}


	/**
	 * Boxed like the other Boolean getters, so null is possible and unboxing must be guarded.
	 */
	@Schema(description = "")
	public Boolean isPresent() {
		return present;
	}


	public void setPresent(Boolean present) {
		this.present = present;
	}

	public CloudUserDetailsResponseDto protection(
			ProtectionEnum protection) {

		this.protection = protection;
		return this;
	}


	@Schema(description = "")
	public ProtectionEnum getProtection() {
		return protection;
	}


	public void setProtection(ProtectionEnum protection) {
		this.protection = protection;
	}



	/**
	 * Uses getClass() rather than instanceof, so an instance of a subclass never equals an
	 * instance of this class, even when every field matches.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CloudUserDetailsResponseDto cloudUserDetailsResponseDto = (CloudUserDetailsResponseDto) o;
		// Objects.equals treats two nulls as equal, so two fresh objects are equal; lists compare
		// element by element in order, so [READ, WRITE] differs from [WRITE, READ], and a null
		// list differs from an empty one; lastBackup values of 10:00Z and 11:00+01:00 are the same
		// instant but unequal, because OffsetDateTime.equals also compares the offset.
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
				Objects.equals(this.present, cloudUserDetailsResponseDto.present) &&
				Objects.equals(this.protection, cloudUserDetailsResponseDto.protection);
	}

	/**
	 * Hashes the same fields as equals, so equal objects get equal hashes; lists and nested
	 * objects are hashed by content, so changing one after this object is used as a HashMap key or
	 * HashSet element leaves it filed under its old hash.
	 */
	@Override
	public int hashCode() {
		// Objects.hash puts the values in a new array on each call and combines their hashes in
		// argument order, with null contributing 0.
		return Objects.hash(guid, name, type, lastBackup, backupUpToDate, restorable, lastSuccessfulBackupSize, lastSuccessfulFullBackupSize, warningsPresent, lastSuccessfulFullBackup, lastSuccessfulIncBackup, averageProgress, lastChainMarkedForDeletion, sshHost, sshPort, credential, sshKeyPath, backupCount, rules, email, externalSourceId, userPurpose, policy, cloudServiceProvider, cloudServiceProviderType, possibleActions, present, protection);
	}

	/**
	 * Builds a multi-line text with one line per field, each indented four spaces, and passes
	 * every value through toIndentedString so that nested multi-line values line up under their
	 * field.
	 */
	@Override
	public String toString() {

		StringBuilder sb = new StringBuilder();
		sb.append("class CloudUserDetailsResponseDto {\n");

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
		sb.append("    email: ").append(toIndentedString(email)).append("\n");
		sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
		sb.append("    userPurpose: ").append(toIndentedString(userPurpose)).append("\n");
		sb.append("    policy: ").append(toIndentedString(policy)).append("\n");
		sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
		sb.append("    cloudServiceProviderType: ").append(toIndentedString(cloudServiceProviderType)).append("\n");
		// A list built by addPossibleActionsItem prints on one line as [READ, WRITE], since
		// ArrayList.toString calls each constant's toString, which returns its value.
		sb.append("    possibleActions: ").append(toIndentedString(possibleActions)).append("\n");
		sb.append("    present: ").append(toIndentedString(present)).append("\n");
		sb.append("    protection: ").append(toIndentedString(protection)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// A null field prints as the text null, so unset fields still get their own line.
		if (o == null) {
			return "null";
		}
		// A value whose toString is "A {\n    x: 1\n}" becomes "A {\n        x: 1\n    }", which
		// indents its inner lines one level deeper and lines up its closing brace with the field
		// name; single-line values pass through unchanged.
		return o.toString().replace("\n", "\n    ");
	}
}
