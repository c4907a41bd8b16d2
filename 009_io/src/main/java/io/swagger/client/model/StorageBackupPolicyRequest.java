/*
 * Carries the settings of a storage backup policy request as a mutable bean that Jackson reads
 * from and writes to JSON under the @JsonProperty keys, while the Swagger @Schema annotations mark
 * name, rules and autoAssignSettings as required in the documented schema. Each of the seventeen
 * fields can be reached three ways: a fluent method that sets it and returns this for chaining, a
 * getter (is-prefixed for Boolean fields) and a plain setter. equals, hashCode and toString all
 * walk the same seventeen fields in declaration order. No setter validates its input, and every
 * field except rules starts as null.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Plain data holder with no constructor logic, so a fresh instance is all nulls plus an empty
 * rules list until the caller fills it in.
 */
public class StorageBackupPolicyRequest {


    /**
     * Wrapper types are used throughout so that null can stand for a value the caller never set,
     * separate from false or zero.
     */
    @JsonProperty("name")
    private String name = null;


    @JsonProperty("priority")
    private Integer priority = null;


    @JsonProperty("backupRetryCount")
    private Integer backupRetryCount = null;


    @JsonProperty("active")
    private Boolean active = null;


    @JsonProperty("sourceSparse")
    private Boolean sourceSparse = null;


    @JsonProperty("destinationSparse")
    private Boolean destinationSparse = null;


    @JsonProperty("scanFileSystem")
    private Boolean scanFileSystem = null;


    /**
     * Starts as an empty ArrayList rather than null so that addRulesItem can append on a new
     * instance without any prior call; after rules(null) or setRules(null), addRulesItem would
     * throw NullPointerException.
     */
    @JsonProperty("rules")
    private List<StorageBackupRuleRequest> rules = new ArrayList<StorageBackupRuleRequest>();


    @JsonProperty("autoRemoveNonPresent")
    private Boolean autoRemoveNonPresent = null;


    @JsonProperty("autoAssignSettings")
    private AutoAssignSettingsStorageRequest autoAssignSettings = null;


    /**
     * Held as Double with no range check here, so any value, including null, negative or NaN, is
     * stored and sent as given.
     */
    @JsonProperty("failRemainingBackupTasksExportThreshold")
    private Double failRemainingBackupTasksExportThreshold = null;


    @JsonProperty("failRemainingBackupTasksStoreThreshold")
    private Double failRemainingBackupTasksStoreThreshold = null;


    @JsonProperty("dailyReportEnabled")
    private Boolean dailyReportEnabled = null;


    @JsonProperty("mailingList")
    private NameAndGuid mailingList = null;


    @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
    private Boolean executeAutoAssignmentAfterSavingPolicy = null;


    @JsonProperty("disableCleanOldBackups")
    private Boolean disableCleanOldBackups = null;


    /**
     * The JSON key contains a hyphen, which cannot appear in a Java identifier, so this annotation
     * is what ties "storage-changeset" to the camel-case field; toString prints it under the Java
     * name.
     */
    @JsonProperty("storage-changeset")
    private StoragePolicyProtectedEntityChangesetRequest storageChangeset = null;


    /**
     * Fluent form of setName; returning this lets calls chain, for example new
     * StorageBackupPolicyRequest().name("p1").priority(2).active(true) builds and fills an
     * instance in one expression.
     */
    public StorageBackupPolicyRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * required = true only feeds the generated schema; nothing in this class enforces it, so
     * getName still returns null when the name was never set.
     */
    @Schema(required = true, description = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public StorageBackupPolicyRequest priority(Integer priority) {
        this.priority = priority;
        return this;
    }

    @Schema(description = "")
    public Integer getPriority() {
        return priority;
    }

    public void setPriority(Integer priority) {
        this.priority = priority;
    }


    public StorageBackupPolicyRequest backupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
        return this;
    }

    @Schema(description = "")
    public Integer getBackupRetryCount() {
        return backupRetryCount;
    }

    public void setBackupRetryCount(Integer backupRetryCount) {
        this.backupRetryCount = backupRetryCount;
    }


    public StorageBackupPolicyRequest active(Boolean active) {
        this.active = active;
        return this;
    }

    /**
     * Returns the Boolean wrapper, which is null when unset; using the result directly in a
     * condition such as if (req.isActive()) unboxes it and throws NullPointerException in that
     * case.
     */
    @Schema(description = "")
    public Boolean isActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }


    public StorageBackupPolicyRequest sourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
        return this;
    }

    @Schema(description = "")
    public Boolean isSourceSparse() {
        return sourceSparse;
    }

    public void setSourceSparse(Boolean sourceSparse) {
        this.sourceSparse = sourceSparse;
    }


    public StorageBackupPolicyRequest destinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
        return this;
    }

    @Schema(description = "")
    public Boolean isDestinationSparse() {
        return destinationSparse;
    }

    public void setDestinationSparse(Boolean destinationSparse) {
        this.destinationSparse = destinationSparse;
    }


    public StorageBackupPolicyRequest scanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
        return this;
    }

    @Schema(description = "")
    public Boolean isScanFileSystem() {
        return scanFileSystem;
    }

    public void setScanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
    }


    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show up
     * in this object and addRulesItem appends into the caller's list.
     */
    public StorageBackupPolicyRequest rules(List<StorageBackupRuleRequest> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Appends to whatever list rules currently holds; duplicates are kept, and the item is added
     * even when it is null because ArrayList accepts null elements.
     */
    public StorageBackupPolicyRequest addRulesItem(StorageBackupRuleRequest rulesItem) {
        this.rules.add(rulesItem);
        return this;
    }

    /**
     * Returns the live list, so adding to or removing from the result changes this request's rules
     * directly.
     */
    @Schema(required = true, description = "")
    public List<StorageBackupRuleRequest> getRules() {
        return rules;
    }

    public void setRules(List<StorageBackupRuleRequest> rules) {
        this.rules = rules;
    }


    public StorageBackupPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
        return this;
    }

    @Schema(description = "")
    public Boolean isAutoRemoveNonPresent() {
        return autoRemoveNonPresent;
    }

    public void setAutoRemoveNonPresent(Boolean autoRemoveNonPresent) {
        this.autoRemoveNonPresent = autoRemoveNonPresent;
    }


    public StorageBackupPolicyRequest autoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
        return this;
    }

    /**
     * Marked required in the schema like name and rules, yet the field defaults to null and is
     * never checked here.
     */
    @Schema(required = true, description = "")
    public AutoAssignSettingsStorageRequest getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public void setAutoAssignSettings(AutoAssignSettingsStorageRequest autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }


    public StorageBackupPolicyRequest failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
        this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
        return this;
    }

    @Schema(description = "")
    public Double getFailRemainingBackupTasksExportThreshold() {
        return failRemainingBackupTasksExportThreshold;
    }

    public void setFailRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
        this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    }


    public StorageBackupPolicyRequest failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
        this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
        return this;
    }

    @Schema(description = "")
    public Double getFailRemainingBackupTasksStoreThreshold() {
        return failRemainingBackupTasksStoreThreshold;
    }

    public void setFailRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
        this.failRemainingBackupTasksStoreThreshold = failRemainingBackupTasksStoreThreshold;
    }


    public StorageBackupPolicyRequest dailyReportEnabled(Boolean dailyReportEnabled) {
        this.dailyReportEnabled = dailyReportEnabled;
        return this;
    }

    @Schema(description = "")
    public Boolean isDailyReportEnabled() {
        return dailyReportEnabled;
    }

    public void setDailyReportEnabled(Boolean dailyReportEnabled) {
        this.dailyReportEnabled = dailyReportEnabled;
    }


    public StorageBackupPolicyRequest mailingList(NameAndGuid mailingList) {
        this.mailingList = mailingList;
        return this;
    }

    @Schema(description = "")
    public NameAndGuid getMailingList() {
        return mailingList;
    }

    public void setMailingList(NameAndGuid mailingList) {
        this.mailingList = mailingList;
    }


    /**
     * Like the other Boolean flags, null here means the flag is left out of the caller's intent
     * rather than set to false.
     */
    public StorageBackupPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
        this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
        return this;
    }

    @Schema(description = "")
    public Boolean isExecuteAutoAssignmentAfterSavingPolicy() {
        return executeAutoAssignmentAfterSavingPolicy;
    }

    public void setExecuteAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
        this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
    }


    public StorageBackupPolicyRequest disableCleanOldBackups(Boolean disableCleanOldBackups) {
        this.disableCleanOldBackups = disableCleanOldBackups;
        return this;
    }

    @Schema(description = "")
    public Boolean isDisableCleanOldBackups() {
        return disableCleanOldBackups;
    }

    public void setDisableCleanOldBackups(Boolean disableCleanOldBackups) {
        this.disableCleanOldBackups = disableCleanOldBackups;
    }


    /**
     * Replaces the whole changeset object; the previous reference is simply dropped.
     */
    public StorageBackupPolicyRequest storageChangeset(StoragePolicyProtectedEntityChangesetRequest storageChangeset) {
        this.storageChangeset = storageChangeset;
        return this;
    }

    @Schema(description = "")
    public StoragePolicyProtectedEntityChangesetRequest getStorageChangeset() {
        return storageChangeset;
    }

    public void setStorageChangeset(StoragePolicyProtectedEntityChangesetRequest storageChangeset) {
        this.storageChangeset = storageChangeset;
    }


    /**
     * Value equality over all seventeen fields; the identity check short-cuts the common case of
     * comparing an object with itself.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so an instance of any subclass never equals a
        // StorageBackupPolicyRequest even when every field matches.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageBackupPolicyRequest storageBackupPolicyRequest = (StorageBackupPolicyRequest) o;
        // Objects.equals treats two nulls as equal, so two fresh instances compare equal; rules is
        // compared by List.equals, where element order matters, and the Double thresholds by
        // Double.equals, where NaN equals NaN but 0.0 differs from -0.0.
        return Objects.equals(this.name, storageBackupPolicyRequest.name) &&
                Objects.equals(this.priority, storageBackupPolicyRequest.priority) &&
                Objects.equals(this.backupRetryCount, storageBackupPolicyRequest.backupRetryCount) &&
                Objects.equals(this.active, storageBackupPolicyRequest.active) &&
                Objects.equals(this.sourceSparse, storageBackupPolicyRequest.sourceSparse) &&
                Objects.equals(this.destinationSparse, storageBackupPolicyRequest.destinationSparse) &&
                Objects.equals(this.scanFileSystem, storageBackupPolicyRequest.scanFileSystem) &&
                Objects.equals(this.rules, storageBackupPolicyRequest.rules) &&
                Objects.equals(this.autoRemoveNonPresent, storageBackupPolicyRequest.autoRemoveNonPresent) &&
                Objects.equals(this.autoAssignSettings, storageBackupPolicyRequest.autoAssignSettings) &&
                Objects.equals(this.failRemainingBackupTasksExportThreshold, storageBackupPolicyRequest.failRemainingBackupTasksExportThreshold) &&
                Objects.equals(this.failRemainingBackupTasksStoreThreshold, storageBackupPolicyRequest.failRemainingBackupTasksStoreThreshold) &&
                Objects.equals(this.dailyReportEnabled, storageBackupPolicyRequest.dailyReportEnabled) &&
                Objects.equals(this.mailingList, storageBackupPolicyRequest.mailingList) &&
                Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, storageBackupPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
                Objects.equals(this.disableCleanOldBackups, storageBackupPolicyRequest.disableCleanOldBackups) &&
                Objects.equals(this.storageChangeset, storageBackupPolicyRequest.storageChangeset);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, which keeps equal objects on equal hash
        // codes; because every field is mutable, changing one after the object is placed in a
        // HashSet or used as a HashMap key makes it unfindable there.
        return Objects.hash(name, priority, backupRetryCount, active, sourceSparse, destinationSparse, scanFileSystem, rules, autoRemoveNonPresent, autoAssignSettings, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, executeAutoAssignmentAfterSavingPolicy, disableCleanOldBackups, storageChangeset);
    }


    @Override
    public String toString() {
        // Builds a multi-line dump with one "    field: value" line per field between "class
        // StorageBackupPolicyRequest {" and "}"; an instance with only name "p1" set prints name:
        // p1, rules: [] and null for the other fields.
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageBackupPolicyRequest {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
        sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
        sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
        // The list's own toString yields the bracketed form, and any newlines inside nested rule
        // objects are pushed in one level by toIndentedString.
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
        sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
        sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
        sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
        sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
        sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
        sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
        sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
        sb.append("    storageChangeset: ").append(toIndentedString(storageChangeset)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Turns a null field into the text "null" so the dump never calls toString on null.
        if (o == null) {
            return "null";
        }
        // Only lines after the first get the extra indent because the first line follows the field
        // label; for example "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so
        // a nested object's body sits one level deeper than its label.
        return o.toString().replace("\n", "\n    ");
    }

}
