/*
 * Holds one backup policy entry as it appears in a list response, mapped to and from JSON by
 * Jackson through the @JsonProperty name on each field. The entry carries identity (guid, name),
 * ordering and state flags, a retry count, a summary of rules, an auto-assign mode, per-kind
 * entity counts and the rules' backup destinations. Each property can be set three ways: a fluent
 * method that returns this for chaining, a void bean setter, or an add*Item method for the two
 * lists. Nothing ties the values together, so a caller can store any combination. equals, hashCode
 * and toString each cover the same seventeen fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Jackson builds instances through the implicit no-argument constructor and then fills fields by
 * property name, so a property missing from the JSON leaves its field at null.
 */
public class CloudBackupPolicyListRecord {

	/**
	 * Every field uses a boxed or reference type initialised to null, so "not sent" stays
	 * distinguishable from false or 0.
	 */
	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("name")
	private String name = null;

	@JsonProperty("priority")
	private Integer priority = null;

	@JsonProperty("active")
	private Boolean active = null;

	@JsonProperty("sourceSparse")
	private Boolean sourceSparse = null;

	@JsonProperty("destinationSparse")
	private Boolean destinationSparse = null;

	@JsonProperty("backupRetryCount")
	private Integer backupRetryCount = null;

	/**
	 * Stored independently of rules: nothing here keeps ruleCount equal to rules.size(), so a
	 * record may report a count while its rules list is null or shorter.
	 */
	@JsonProperty("ruleCount")
	private Integer ruleCount = null;

	/**
	 * Remains null until rules(...), setRules(...) or the first addRulesItem call gives it a list.
	 */
	@JsonProperty("rules")
	private List<RuleShortListRecord> rules = null;

	/**
	 * Gets or Sets autoAssignMode
	 */
	public enum AutoAssignModeEnum {
		/**
		 * Each constant's wire string equals its own name, so toString, getValue and name() give
		 * the same text for these three constants.
		 */
		DISABLED("DISABLED"),

		ASSIGN_ONLY("ASSIGN_ONLY"),

		ASSIGN_AND_REMOVE("ASSIGN_AND_REMOVE");

		private String value;

		AutoAssignModeEnum(String value) {
			this.value = value;
		}

		/**
		 * Marks the string Jackson writes on serialization, so ASSIGN_ONLY is emitted as
		 * "ASSIGN_ONLY" rather than as an object.
		 */
		@JsonValue
		public String getValue() {
			return value;
		}

		@Override
		public String toString() {
			return String.valueOf(value);
		}

		/**
		 * Jackson calls this factory when reading an autoAssignMode value from JSON.
		 */
		@JsonCreator
		public static AutoAssignModeEnum fromValue(String input) {
			// Linear scan over the three constants with a case-sensitive match, so "assign_only"
			// or any unknown string finds nothing; a null input also matches nothing, because the
			// comparison is value.equals(null), which is false.
			for (AutoAssignModeEnum b : AutoAssignModeEnum.values()) {
				if (b.value.equals(input)) {
					return b;
				}
			}
			// Unrecognised input yields null instead of an exception, so the record still
			// deserializes and its autoAssignMode field ends up null.
			return null;
		}
	}

	/**
	 * Null either when the property was absent or when fromValue did not recognise its text.
	 */
	@JsonProperty("autoAssignMode")
	private AutoAssignModeEnum autoAssignMode = null;

	@JsonProperty("cloudUsersCount")
	private Integer cloudUsersCount = null;

	@JsonProperty("cloudSitesCount")
	private Integer cloudSitesCount = null;

	@JsonProperty("cloudSubsitesCount")
	private Integer cloudSubsitesCount = null;

	@JsonProperty("cloudGroupsCount")
	private Integer cloudGroupsCount = null;

	@JsonProperty("cloudTeamsCount")
	private Integer cloudTeamsCount = null;

	@JsonProperty("protectedEntitiesCount")
	private Integer protectedEntitiesCount = null;

	@JsonProperty("ruleBackupDestinations")
	private List<RuleBackupDestinationResponse> ruleBackupDestinations = null;

	/**
	 * Fluent variant of setGuid; returning this allows chains such as new
	 * CloudBackupPolicyListRecord().guid(g).name(n).priority(1).
	 */
	public CloudBackupPolicyListRecord guid(String guid) {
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
	 * Void bean-style setter, kept alongside the fluent form for code and tools that expect setX
	 * methods.
	 */
	public void setGuid(String guid) {
		this.guid = guid;
	}

	public CloudBackupPolicyListRecord name(String name) {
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

	public CloudBackupPolicyListRecord priority(Integer priority) {
		this.priority = priority;
		return this;
	}

	/**
	 * Get priority
	 * 
	 * @return priority
	 **/
	@Schema(description = "")
	public Integer getPriority() {
		return priority;
	}

	public void setPriority(Integer priority) {
		this.priority = priority;
	}

	public CloudBackupPolicyListRecord active(Boolean active) {
		this.active = active;
		return this;
	}

	/**
	 * Get active
	 * 
	 * @return active
	 **/
	@Schema(description = "")
	public Boolean isActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public CloudBackupPolicyListRecord sourceSparse(Boolean sourceSparse) {
		this.sourceSparse = sourceSparse;
		return this;
	}

	/**
	 * Get sourceSparse
	 * 
	 * @return sourceSparse
	 **/
	@Schema(description = "")
	public Boolean isSourceSparse() {
		return sourceSparse;
	}

	public void setSourceSparse(Boolean sourceSparse) {
		this.sourceSparse = sourceSparse;
	}

	public CloudBackupPolicyListRecord destinationSparse(Boolean destinationSparse) {
		this.destinationSparse = destinationSparse;
		return this;
	}

	/**
	 * Get destinationSparse
	 * 
	 * @return destinationSparse
	 **/
	@Schema(description = "")
	public Boolean isDestinationSparse() {
		return destinationSparse;
	}

	public void setDestinationSparse(Boolean destinationSparse) {
		this.destinationSparse = destinationSparse;
	}

	public CloudBackupPolicyListRecord backupRetryCount(Integer backupRetryCount) {
		this.backupRetryCount = backupRetryCount;
		return this;
	}

	/**
	 * Get backupRetryCount
	 * 
	 * @return backupRetryCount
	 **/
	@Schema(description = "")
	public Integer getBackupRetryCount() {
		return backupRetryCount;
	}

	public void setBackupRetryCount(Integer backupRetryCount) {
		this.backupRetryCount = backupRetryCount;
	}

	public CloudBackupPolicyListRecord ruleCount(Integer ruleCount) {
		this.ruleCount = ruleCount;
		return this;
	}

	/**
	 * Get ruleCount
	 * 
	 * @return ruleCount
	 **/
	@Schema(description = "")
	public Integer getRuleCount() {
		return ruleCount;
	}

	public void setRuleCount(Integer ruleCount) {
		this.ruleCount = ruleCount;
	}

	/**
	 * Stores the caller's list reference rather than a copy, so later changes the caller makes to
	 * that list show up in this record.
	 */
	public CloudBackupPolicyListRecord rules(List<RuleShortListRecord> rules) {
		this.rules = rules;
		return this;
	}

	/**
	 * Creates an ArrayList on first use, so items can be appended without setting a list first.
	 */
	public CloudBackupPolicyListRecord addRulesItem(RuleShortListRecord rulesItem) {
		if (this.rules == null) {
			this.rules = new ArrayList<RuleShortListRecord>();
		}
		// If the list was supplied through rules(...) or setRules(...) and is unmodifiable, this
		// add throws UnsupportedOperationException.
		this.rules.add(rulesItem);
		return this;
	}

	/**
	 * Get rules
	 * 
	 * @return rules
	 **/
	@Schema(description = "")
	public List<RuleShortListRecord> getRules() {
		// Returns the internal reference, or null if no list was ever set or added to; callers
		// should check for null before iterating.
		return rules;
	}

	public void setRules(List<RuleShortListRecord> rules) {
		this.rules = rules;
	}

	public CloudBackupPolicyListRecord autoAssignMode(AutoAssignModeEnum autoAssignMode) {
		this.autoAssignMode = autoAssignMode;
		return this;
	}

	/**
	 * Get autoAssignMode
	 * 
	 * @return autoAssignMode
	 **/
	@Schema(description = "")
	public AutoAssignModeEnum getAutoAssignMode() {
		return autoAssignMode;
	}

	public void setAutoAssignMode(AutoAssignModeEnum autoAssignMode) {
		this.autoAssignMode = autoAssignMode;
	}

	public CloudBackupPolicyListRecord cloudUsersCount(Integer cloudUsersCount) {
		this.cloudUsersCount = cloudUsersCount;
		return this;
	}

	/**
	 * Get cloudUsersCount
	 * 
	 * @return cloudUsersCount
	 **/
	@Schema(description = "")
	public Integer getCloudUsersCount() {
		return cloudUsersCount;
	}

	public void setCloudUsersCount(Integer cloudUsersCount) {
		this.cloudUsersCount = cloudUsersCount;
	}

	public CloudBackupPolicyListRecord cloudSitesCount(Integer cloudSitesCount) {
		this.cloudSitesCount = cloudSitesCount;
		return this;
	}

	/**
	 * Get cloudSitesCount
	 * 
	 * @return cloudSitesCount
	 **/
	@Schema(description = "")
	public Integer getCloudSitesCount() {
		return cloudSitesCount;
	}

	public void setCloudSitesCount(Integer cloudSitesCount) {
		this.cloudSitesCount = cloudSitesCount;
	}

	public CloudBackupPolicyListRecord cloudSubsitesCount(Integer cloudSubsitesCount) {
		this.cloudSubsitesCount = cloudSubsitesCount;
		return this;
	}

	/**
	 * Get cloudSubsitesCount
	 * 
	 * @return cloudSubsitesCount
	 **/
	@Schema(description = "")
	public Integer getCloudSubsitesCount() {
		return cloudSubsitesCount;
	}

	public void setCloudSubsitesCount(Integer cloudSubsitesCount) {
		this.cloudSubsitesCount = cloudSubsitesCount;
	}

	public CloudBackupPolicyListRecord cloudGroupsCount(Integer cloudGroupsCount) {
		this.cloudGroupsCount = cloudGroupsCount;
		return this;
	}

	/**
	 * Get cloudGroupsCount
	 * 
	 * @return cloudGroupsCount
	 **/
	@Schema(description = "")
	public Integer getCloudGroupsCount() {
		return cloudGroupsCount;
	}

	public void setCloudGroupsCount(Integer cloudGroupsCount) {
		this.cloudGroupsCount = cloudGroupsCount;
	}

	public CloudBackupPolicyListRecord cloudTeamsCount(Integer cloudTeamsCount) {
		this.cloudTeamsCount = cloudTeamsCount;
		return this;
	}

	/**
	 * Get cloudTeamsCount
	 * 
	 * @return cloudTeamsCount
	 **/
	@Schema(description = "")
	public Integer getCloudTeamsCount() {
		return cloudTeamsCount;
	}

	public void setCloudTeamsCount(Integer cloudTeamsCount) {
		this.cloudTeamsCount = cloudTeamsCount;
	}

	public CloudBackupPolicyListRecord protectedEntitiesCount(Integer protectedEntitiesCount) {
		this.protectedEntitiesCount = protectedEntitiesCount;
		return this;
	}

	/**
	 * Get protectedEntitiesCount
	 * 
	 * @return protectedEntitiesCount
	 **/
	@Schema(description = "")
	public Integer getProtectedEntitiesCount() {
		return protectedEntitiesCount;
	}

	public void setProtectedEntitiesCount(Integer protectedEntitiesCount) {
		this.protectedEntitiesCount = protectedEntitiesCount;
	}

	/**
	 * Same reference-keeping behaviour as rules(...): the given list is shared, not copied.
	 */
	public CloudBackupPolicyListRecord ruleBackupDestinations(List<RuleBackupDestinationResponse> ruleBackupDestinations) {
		this.ruleBackupDestinations = ruleBackupDestinations;
		return this;
	}

	/**
	 * Lazily creates the destination list the same way addRulesItem does, then appends; a null
	 * item is appended as-is.
	 */
	public CloudBackupPolicyListRecord addRuleBackupDestinationsItem(RuleBackupDestinationResponse ruleBackupDestinationsItem) {
		if (this.ruleBackupDestinations == null) {
			this.ruleBackupDestinations = new ArrayList<RuleBackupDestinationResponse>();
		}
		this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
		return this;
	}

	/**
	 * Get ruleBackupDestinations
	 * 
	 * @return ruleBackupDestinations
	 **/
	@Schema(description = "")
	public List<RuleBackupDestinationResponse> getRuleBackupDestinations() {
		return ruleBackupDestinations;
	}

	public void setRuleBackupDestinations(List<RuleBackupDestinationResponse> ruleBackupDestinations) {
		this.ruleBackupDestinations = ruleBackupDestinations;
	}

	/**
	 * Two records are equal only if they have the same runtime class and every one of the
	 * seventeen fields matches under Objects.equals.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		if (this == o) {
			return true;
		}
		// Uses getClass rather than instanceof, so an instance of a subclass never equals a plain
		// CloudBackupPolicyListRecord.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		CloudBackupPolicyListRecord cloudBackupPolicyListRecord = (CloudBackupPolicyListRecord) o;
		// Lists are compared with List.equals, which is order-sensitive and tells a null list
		// apart from an empty one; two records with the same rules in a different order are
		// therefore unequal.
		return Objects.equals(this.guid, cloudBackupPolicyListRecord.guid) && Objects.equals(this.name, cloudBackupPolicyListRecord.name)
				&& Objects.equals(this.priority, cloudBackupPolicyListRecord.priority)
				&& Objects.equals(this.active, cloudBackupPolicyListRecord.active)
				&& Objects.equals(this.sourceSparse, cloudBackupPolicyListRecord.sourceSparse)
				&& Objects.equals(this.destinationSparse, cloudBackupPolicyListRecord.destinationSparse)
				&& Objects.equals(this.backupRetryCount, cloudBackupPolicyListRecord.backupRetryCount)
				&& Objects.equals(this.ruleCount, cloudBackupPolicyListRecord.ruleCount)
				&& Objects.equals(this.rules, cloudBackupPolicyListRecord.rules)
				&& Objects.equals(this.autoAssignMode, cloudBackupPolicyListRecord.autoAssignMode)
				&& Objects.equals(this.cloudUsersCount, cloudBackupPolicyListRecord.cloudUsersCount)
				&& Objects.equals(this.cloudSitesCount, cloudBackupPolicyListRecord.cloudSitesCount)
				&& Objects.equals(this.cloudSubsitesCount, cloudBackupPolicyListRecord.cloudSubsitesCount)
				&& Objects.equals(this.cloudGroupsCount, cloudBackupPolicyListRecord.cloudGroupsCount)
				&& Objects.equals(this.cloudTeamsCount, cloudBackupPolicyListRecord.cloudTeamsCount)
				&& Objects.equals(this.protectedEntitiesCount, cloudBackupPolicyListRecord.protectedEntitiesCount)
				&& Objects.equals(this.ruleBackupDestinations, cloudBackupPolicyListRecord.ruleBackupDestinations);
	}

	/**
	 * Hashes the same fields equals compares, keeping equal records at equal hash codes; because
	 * the lists are mutable, changing one after storing the record in a HashSet or HashMap key
	 * changes its hash.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(guid, name, priority, active, sourceSparse, destinationSparse, backupRetryCount, ruleCount, rules, autoAssignMode,
				cloudUsersCount, cloudSitesCount, cloudSubsitesCount, cloudGroupsCount, cloudTeamsCount, protectedEntitiesCount,
				ruleBackupDestinations);
	}

	/**
	 * Builds a multi-line, human-readable dump with one "    name: value" line per field; nested
	 * objects go through toIndentedString so their own lines stay indented under this block.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("class CloudBackupPolicyListRecord {\n");

		// Field order here matches the declaration order, so adding a field means updating this
		// method, equals and hashCode together.
		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
		sb.append("    active: ").append(toIndentedString(active)).append("\n");
		sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
		sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
		sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
		sb.append("    ruleCount: ").append(toIndentedString(ruleCount)).append("\n");
		sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
		sb.append("    autoAssignMode: ").append(toIndentedString(autoAssignMode)).append("\n");
		sb.append("    cloudUsersCount: ").append(toIndentedString(cloudUsersCount)).append("\n");
		sb.append("    cloudSitesCount: ").append(toIndentedString(cloudSitesCount)).append("\n");
		sb.append("    cloudSubsitesCount: ").append(toIndentedString(cloudSubsitesCount)).append("\n");
		sb.append("    cloudGroupsCount: ").append(toIndentedString(cloudGroupsCount)).append("\n");
		sb.append("    cloudTeamsCount: ").append(toIndentedString(cloudTeamsCount)).append("\n");
		sb.append("    protectedEntitiesCount: ").append(toIndentedString(protectedEntitiesCount)).append("\n");
		sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Prints the literal text null for unset fields instead of throwing on o.toString().
		if (o == null) {
			return "null";
		}
		// Each newline inside a nested value gets four extra spaces, so "class X {\n    a: 1\n}"
		// becomes "class X {\n        a: 1\n    }" and lines up one level deeper; the first line
		// gets no prefix because it follows the field label.
		return o.toString().replace("\n", "\n    ");
	}
}
