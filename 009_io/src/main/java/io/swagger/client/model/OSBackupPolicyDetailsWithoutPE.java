/*
 * Holds one backup policy's settings as a mutable bean that Jackson maps to and from JSON, using
 * the key named in each field's @JsonProperty annotation. All fifteen fields start as null, so a
 * property that was never set can be told apart from false, zero or an empty list. Each property
 * can be written through a fluent method that returns this, or through a plain setter, and read
 * through a getter. The equals, hashCode and toString methods all read the same fifteen fields, so
 * adding a field means updating all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Backup policy details
 */
public class OSBackupPolicyDetailsWithoutPE {

	/**
	 * The JSON key comes from this annotation and not from the field name, so renaming the field
	 * keeps the wire format unchanged.
	 */
	@JsonProperty("guid")
	private String guid = null;

	@JsonProperty("name")
	private String name = null;

	@JsonProperty("priority")
	private Integer priority = null;

	/**
	 * Boxed Boolean rather than boolean, so an absent JSON value stays null instead of turning
	 * into false.
	 */
	@JsonProperty("active")
	private Boolean active = null;

	@JsonProperty("sourceSparse")
	private Boolean sourceSparse = null;

	@JsonProperty("destinationSparse")
	private Boolean destinationSparse = null;

	@JsonProperty("backupRetryCount")
	private Integer backupRetryCount = null;

	/**
	 * Stays null until rules(...), setRules(...) or the first addRulesItem(...) call gives it a
	 * list.
	 */
	@JsonProperty("rules")
	private List<OSBackupRuleDetails> rules = null;

	@JsonProperty("autoAssignSettings")
	private AutoAssignSettingsOSDetails autoAssignSettings = null;

	@JsonProperty("autoRemoveNonPresent")
	private Boolean autoRemoveNonPresent = null;

	@JsonProperty("averageBackupSize")
	private Long averageBackupSize = null;

	@JsonProperty("failRemainingBackupTasksExportThreshold")
	private Double failRemainingBackupTasksExportThreshold = null;

	@JsonProperty("failRemainingBackupTasksStoreThreshold")
	private Double failRemainingBackupTasksStoreThreshold = null;

	@JsonProperty("dailyReportEnabled")
	private Boolean dailyReportEnabled = null;

	@JsonProperty("mailingList")
	private NameAndGuid mailingList = null;

	/**
	 * Fluent form of setGuid that returns this so settings can be chained, for example new
	 * OSBackupPolicyDetailsWithoutPE().guid("g").name("n").priority(1) sets three fields in one
	 * expression.
	 */
	public OSBackupPolicyDetailsWithoutPE guid(String guid) {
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

	public void setGuid(String guid) {
		this.guid = guid;
	}

	public OSBackupPolicyDetailsWithoutPE name(String name) {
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

	public OSBackupPolicyDetailsWithoutPE priority(Integer priority) {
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

	public OSBackupPolicyDetailsWithoutPE active(Boolean active) {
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
		// The result may be null when the value was never set, so unboxing it straight into a
		// boolean throws NullPointerException.
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}

	public OSBackupPolicyDetailsWithoutPE sourceSparse(Boolean sourceSparse) {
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

	public OSBackupPolicyDetailsWithoutPE destinationSparse(Boolean destinationSparse) {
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

	public OSBackupPolicyDetailsWithoutPE backupRetryCount(Integer backupRetryCount) {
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

	/**
	 * Stores the caller's list object itself, so later changes the caller makes to that list show
	 * up here and in equals and hashCode.
	 */
	public OSBackupPolicyDetailsWithoutPE rules(List<OSBackupRuleDetails> rules) {
		this.rules = rules;
		return this;
	}

	/**
	 * Creates the list on first use, so two calls on a fresh object leave rules holding those two
	 * items in call order. If rules was set to an unmodifiable list, the add throws
	 * UnsupportedOperationException.
	 */
	public OSBackupPolicyDetailsWithoutPE addRulesItem(OSBackupRuleDetails rulesItem) {
		if (this.rules == null) {
			this.rules = new ArrayList<OSBackupRuleDetails>();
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
	public List<OSBackupRuleDetails> getRules() {
		// Returns the live list rather than a copy, so changing it changes this object's state.
		return rules;
	}

	public void setRules(List<OSBackupRuleDetails> rules) {
		this.rules = rules;
	}

	public OSBackupPolicyDetailsWithoutPE autoAssignSettings(AutoAssignSettingsOSDetails autoAssignSettings) {
		this.autoAssignSettings = autoAssignSettings;
		return this;
	}

	/**
	 * Get autoAssignSettings
	 * 
	 * @return autoAssignSettings
	 **/
	@Schema(description = "")
	public AutoAssignSettingsOSDetails getAutoAssignSettings() {
		return autoAssignSettings;
	}

	public void setAutoAssignSettings(AutoAssignSettingsOSDetails autoAssignSettings) {
		this.autoAssignSettings = autoAssignSettings;
	}

	public OSBackupPolicyDetailsWithoutPE autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
		this.autoRemoveNonPresent = autoRemoveNonPresent;
		return this;
	}

	/**
	 * Get autoRemoveNonPresent
	 * 
	 * @return autoRemoveNonPresent
	 **/
	@Schema(description = "")
	public Boolean isAutoRemoveNonPresent() {
		return autoRemoveNonPresent;
	}

	public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
		this.autoRemoveNonPresent = autoRemoveNonPresent;
	}

	/**
	 * A Long, so it holds 64-bit sizes and can be null when unset.
	 */
	public OSBackupPolicyDetailsWithoutPE averageBackupSize(Long averageBackupSize) {
		this.averageBackupSize = averageBackupSize;
		return this;
	}

	/**
	 * Get averageBackupSize
	 * 
	 * @return averageBackupSize
	 **/
	@Schema(description = "")
	public Long getAverageBackupSize() {
		return averageBackupSize;
	}

	public void setAverageBackupSize(Long averageBackupSize) {
		this.averageBackupSize = averageBackupSize;
	}

	/**
	 * Both threshold fields are boxed Doubles, so equals compares them with Double.equals. Under
	 * that rule NaN equals NaN, while 0.0 and -0.0 count as different.
	 */
	public OSBackupPolicyDetailsWithoutPE failRemainingBackupTasksExportThreshold(
			Double failRemainingBackupTasksExportThreshold) {
		this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
		return this;
	}

	/**
	 * Get failRemainingBackupTasksExportThreshold
	 * 
	 * @return failRemainingBackupTasksExportThreshold
	 **/
	@Schema(description = "")
	public Double getFailRemainingBackupTasksExportThreshold() {
		return failRemainingBackupTasksExportThreshold;
	}

	public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
		this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
	}

	public OSBackupPolicyDetailsWithoutPE failRemainingBackupTasksStoreThreshold(
			Double failRemainingBackupTasksStoreThreshold) {
		this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
		return this;
	}

	/**
	 * Get failRemainingBackupTasksStoreThreshold
	 * 
	 * @return failRemainingBackupTasksStoreThreshold
	 **/
	@Schema(description = "")
	public Double getFailRemainingBackupTasksStoreThreshold() {
		return failRemainingBackupTasksStoreThreshold;
	}

	public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
		this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
	}

	public OSBackupPolicyDetailsWithoutPE dailyReportEnabled(Boolean dailyReportEnabled) {
		this.dailyReportEnabled = dailyReportEnabled;
		return this;
	}

	/**
	 * Get dailyReportEnabled
	 * 
	 * @return dailyReportEnabled
	 **/
	@Schema(description = "")
	public Boolean isDailyReportEnabled() {
		return dailyReportEnabled;
	}

	public void setDailyReportEnabled(Boolean dailyReportEnabled) {
		this.dailyReportEnabled = dailyReportEnabled;
	}

	public OSBackupPolicyDetailsWithoutPE mailingList(NameAndGuid mailingList) {
		this.mailingList = mailingList;
		return this;
	}

	/**
	 * Get mailingList
	 * 
	 * @return mailingList
	 **/
	@Schema(description = "")
	public NameAndGuid getMailingList() {
		return mailingList;
	}

	public void setMailingList(NameAndGuid mailingList) {
		this.mailingList = mailingList;
	}

	/**
	 * Two instances are equal only when all fifteen fields match pairwise.
	 */
	@Override
	public boolean equals(java.lang.Object o) {
		// Identity shortcut that skips the field-by-field comparison when both references are the
		// same object.
		if (this == o) {
			return true;
		}
		// Uses getClass instead of instanceof, so an instance of a subclass never equals an
		// instance of this class. This keeps equals symmetric.
		if (o == null || getClass() != o.getClass()) {
			return false;
		}
		OSBackupPolicyDetailsWithoutPE osBackupPolicyDetailsWithoutPE = (OSBackupPolicyDetailsWithoutPE) o;
		// Objects.equals is null-safe, so two unset fields count as equal. The rules lists are
		// compared element by element in order, so the same rules in a different order make the
		// objects unequal.
		return Objects.equals(this.guid, osBackupPolicyDetailsWithoutPE.guid)
				&& Objects.equals(this.name, osBackupPolicyDetailsWithoutPE.name)
				&& Objects.equals(this.priority, osBackupPolicyDetailsWithoutPE.priority)
				&& Objects.equals(this.active, osBackupPolicyDetailsWithoutPE.active)
				&& Objects.equals(this.sourceSparse, osBackupPolicyDetailsWithoutPE.sourceSparse)
				&& Objects.equals(this.destinationSparse, osBackupPolicyDetailsWithoutPE.destinationSparse)
				&& Objects.equals(this.backupRetryCount, osBackupPolicyDetailsWithoutPE.backupRetryCount)
				&& Objects.equals(this.rules, osBackupPolicyDetailsWithoutPE.rules)
				&& Objects.equals(this.autoAssignSettings, osBackupPolicyDetailsWithoutPE.autoAssignSettings)
				&& Objects.equals(this.autoRemoveNonPresent, osBackupPolicyDetailsWithoutPE.autoRemoveNonPresent)
				&& Objects.equals(this.averageBackupSize, osBackupPolicyDetailsWithoutPE.averageBackupSize)
				&& Objects.equals(this.failRemainingBackupTasksExportThreshold,
						osBackupPolicyDetailsWithoutPE.failRemainingBackupTasksExportThreshold)
				&& Objects.equals(this.failRemainingBackupTasksStoreThreshold,
						osBackupPolicyDetailsWithoutPE.failRemainingBackupTasksStoreThreshold)
				&& Objects.equals(this.dailyReportEnabled, osBackupPolicyDetailsWithoutPE.dailyReportEnabled)
				&& Objects.equals(this.mailingList, osBackupPolicyDetailsWithoutPE.mailingList);
	}

	@Override
	public int hashCode() {
		// Hashes exactly the fields that equals compares, so equal objects always get equal hash
		// codes. Because the fields are mutable, changing one after storing the object in a
		// HashSet or HashMap key leaves it in the wrong bucket.
		return Objects.hash(guid, name, priority, active, sourceSparse, destinationSparse, backupRetryCount, rules,
				autoAssignSettings, autoRemoveNonPresent, averageBackupSize, failRemainingBackupTasksExportThreshold,
				failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList);
	}

	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// Builds a multi-line text form with one "    name: value" line per field, closed by a
		// brace on its own line.
		sb.append("class OSBackupPolicyDetailsWithoutPE {\n");

		sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
		sb.append("    name: ").append(toIndentedString(name)).append("\n");
		sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
		sb.append("    active: ").append(toIndentedString(active)).append("\n");
		sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
		sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
		sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
		// The nested list and objects can print across several lines, so toIndentedString shifts
		// their later lines to stay under this block's indentation.
		sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
		sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
		sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
		sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
		sb.append("    failRemainingBackupTasksExportThreshold: ")
				.append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
		sb.append("    failRemainingBackupTasksStoreThreshold: ")
				.append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
		sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
		sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
		sb.append("}");
		return sb.toString();
	}

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(java.lang.Object o) {
		// Prints unset fields as the text null, so toString never throws for a missing value.
		if (o == null) {
			return "null";
		}
		// Adds four spaces after each newline in the value's text, so "a\nb" becomes "a\n    b".
		// The first line gets no extra indent because it follows the field label on the same line.
		return o.toString().replace("\n", "\n    ");
	}
}
