/*
 * Holds the details of a storage backup policy as a mutable data object whose fields Jackson reads
 * and writes under the JSON names given in each @JsonProperty. Each value can be set through a
 * fluent method that returns this for chaining, through a plain void setter, or by
 * deserialization, and the matching getter returns the stored reference unchanged. The two list
 * fields also have add-item helpers that create an ArrayList the first time they are used. equals,
 * hashCode and toString all walk the same fifteen fields, so a new field has to be added to all
 * three or they stop agreeing.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field uses a boxed type and starts as null, so null means the value was never provided, as
 * distinct from 0 or false. A JSON key that is absent and a field that was never set look the same
 * to callers.
 */
public class StorageBackupPolicyDetailsResponseDto {

    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("name")
    private String name = null;

    /**
     * Nullable Integer; unboxing it into an int while it is null throws NullPointerException.
     */
    @JsonProperty("priority")
    private Integer priority = null;

    @JsonProperty("active")
    private Boolean active = null;

    @JsonProperty("backupRetryCount")
    private Integer backupRetryCount = null;

    @JsonProperty("autoAssignSettings")
    private AutoAssignSettingsStorageDetails autoAssignSettings = null;

    @JsonProperty("autoRemoveNonPresent")
    private Boolean autoRemoveNonPresent = null;

    /**
     * Stays null until storages(...), setStorages(...) or addStoragesItem(...) is called; it is
     * never an empty list by default, so callers of getStorages must check for null.
     */
    @JsonProperty("storages")
    private List<BackupPolicyViewStorageListDto> storages = null;

    @JsonProperty("averageBackupSize")
    private Long averageBackupSize = null;

    /**
     * Kept as a boxed Double with no range check here, so any value, including null, is stored
     * exactly as given.
     */
    @JsonProperty("failRemainingBackupTasksExportThreshold")
    private Double failRemainingBackupTasksExportThreshold = null;

    @JsonProperty("failRemainingBackupTasksStoreThreshold")
    private Double failRemainingBackupTasksStoreThreshold = null;

    @JsonProperty("dailyReportEnabled")
    private Boolean dailyReportEnabled = null;

    @JsonProperty("mailingList")
    private NameAndGuid mailingList = null;

    @JsonProperty("disableCleanOldBackups")
    private Boolean disableCleanOldBackups = null;

    /**
     * Like storages, this is null rather than empty until it is set or an item is added.
     */
    @JsonProperty("rules")
    private List<StorageBackupRuleDetailsListDto> rules = null;

    /**
     * Fluent setter. It stores the argument, null included, and returns this so calls can chain,
     * e.g. new StorageBackupPolicyDetailsResponseDto().guid("g1").name("n1") leaves both fields
     * set on the same instance.
     */
    public StorageBackupPolicyDetailsResponseDto guid(String guid) {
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
     * Same effect as guid(String) but returns nothing, for code that expects a bean-style setter.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public StorageBackupPolicyDetailsResponseDto name(String name) {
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

    public StorageBackupPolicyDetailsResponseDto priority(Integer priority) {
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

    public StorageBackupPolicyDetailsResponseDto active(Boolean active) {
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
        // Returns the boxed value, so a plain test like if (dto.isActive()) throws
        // NullPointerException when active was never set.
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public StorageBackupPolicyDetailsResponseDto backupRetryCount(Integer backupRetryCount) {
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

    public StorageBackupPolicyDetailsResponseDto autoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
        return this;
    }

    /**
     * Get autoAssignSettings
     *
     * @return autoAssignSettings
     **/
    @Schema(description = "")
    public AutoAssignSettingsStorageDetails getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public void setAutoAssignSettings(AutoAssignSettingsStorageDetails autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }

    public StorageBackupPolicyDetailsResponseDto autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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
     * Keeps the caller's list object itself rather than a copy, so later changes to that list show
     * up here. If that list rejects add, a later addStoragesItem call throws.
     */
    public StorageBackupPolicyDetailsResponseDto storages(List<BackupPolicyViewStorageListDto> storages) {
        this.storages = storages;
        return this;
    }

    public StorageBackupPolicyDetailsResponseDto addStoragesItem(BackupPolicyViewStorageListDto storagesItem) {
        // Creates the list lazily: on a fresh object, addStoragesItem(a) followed by
        // addStoragesItem(b) yields [a, b]. When storages already holds a list, items are appended
        // to that same list.
        if (this.storages == null) {
            this.storages = new ArrayList<>();
        }
        this.storages.add(storagesItem);
        return this;
    }

    /**
     * Get storages
     *
     * @return storages
     **/
    @Schema(description = "")
    public List<BackupPolicyViewStorageListDto> getStorages() {
        // Returns the live list, so changing it changes this object and therefore its equals and
        // hashCode results.
        return storages;
    }

    public void setStorages(List<BackupPolicyViewStorageListDto> storages) {
        this.storages = storages;
    }

    public StorageBackupPolicyDetailsResponseDto averageBackupSize(Long averageBackupSize) {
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

    public StorageBackupPolicyDetailsResponseDto failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

    public StorageBackupPolicyDetailsResponseDto failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

    public StorageBackupPolicyDetailsResponseDto dailyReportEnabled(Boolean dailyReportEnabled) {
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

    public StorageBackupPolicyDetailsResponseDto mailingList(NameAndGuid mailingList) {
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

    public StorageBackupPolicyDetailsResponseDto disableCleanOldBackups(Boolean disableCleanOldBackups) {
        this.disableCleanOldBackups = disableCleanOldBackups;
        return this;
    }

    /**
     * Get disableCleanOldBackups
     *
     * @return disableCleanOldBackups
     **/
    @Schema(description = "")
    public Boolean isDisableCleanOldBackups() {
        return disableCleanOldBackups;
    }

    public void setDisableCleanOldBackups(Boolean disableCleanOldBackups) {
        this.disableCleanOldBackups = disableCleanOldBackups;
    }

    /**
     * Stores the given list by reference, as storages(...) does, and replaces any list built up by
     * addRulesItem.
     */
    public StorageBackupPolicyDetailsResponseDto rules(List<StorageBackupRuleDetailsListDto> rules) {
        this.rules = rules;
        return this;
    }

    public StorageBackupPolicyDetailsResponseDto addRulesItem(StorageBackupRuleDetailsListDto rulesItem) {
        // Lazy creation as in addStoragesItem: the first call on a null list creates an ArrayList,
        // and each later call appends to it. Because ArrayList accepts null, a null item is added
        // as an entry.
        if (this.rules == null) {
            this.rules = new ArrayList<>();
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
    public List<StorageBackupRuleDetailsListDto> getRules() {
        return rules;
    }

    public void setRules(List<StorageBackupRuleDetailsListDto> rules) {
        this.rules = rules;
    }


    @Override
    public boolean equals(Object o) {
        // Identity shortcut: the same instance is always equal to itself, with no field comparison
        // needed.
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass never equals an instance of
        // this class. This keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        StorageBackupPolicyDetailsResponseDto storageBackupPolicyDetailsResponseDto = (StorageBackupPolicyDetailsResponseDto) o;
        // Objects.equals treats two nulls as equal. Lists are compared element by element, so a
        // null storages and an empty storages are not equal, while [a] and a separate list [a]
        // are.
        return Objects.equals(this.guid, storageBackupPolicyDetailsResponseDto.guid) &&
                Objects.equals(this.name, storageBackupPolicyDetailsResponseDto.name) &&
                Objects.equals(this.priority, storageBackupPolicyDetailsResponseDto.priority) &&
                Objects.equals(this.active, storageBackupPolicyDetailsResponseDto.active) &&
                Objects.equals(this.backupRetryCount, storageBackupPolicyDetailsResponseDto.backupRetryCount) &&
                Objects.equals(this.autoAssignSettings, storageBackupPolicyDetailsResponseDto.autoAssignSettings) &&
                Objects.equals(this.autoRemoveNonPresent, storageBackupPolicyDetailsResponseDto.autoRemoveNonPresent) &&
                Objects.equals(this.storages, storageBackupPolicyDetailsResponseDto.storages) &&
                Objects.equals(this.averageBackupSize, storageBackupPolicyDetailsResponseDto.averageBackupSize) &&
                Objects.equals(this.failRemainingBackupTasksExportThreshold, storageBackupPolicyDetailsResponseDto.failRemainingBackupTasksExportThreshold) &&
                Objects.equals(this.failRemainingBackupTasksStoreThreshold, storageBackupPolicyDetailsResponseDto.failRemainingBackupTasksStoreThreshold) &&
                Objects.equals(this.dailyReportEnabled, storageBackupPolicyDetailsResponseDto.dailyReportEnabled) &&
                Objects.equals(this.mailingList, storageBackupPolicyDetailsResponseDto.mailingList) &&
                Objects.equals(this.disableCleanOldBackups, storageBackupPolicyDetailsResponseDto.disableCleanOldBackups) &&
                Objects.equals(this.rules, storageBackupPolicyDetailsResponseDto.rules);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hashes. Because
        // the fields are mutable, changing one after the object is placed in a HashSet or used as
        // a HashMap key changes its hash, and lookups then miss it.
        return Objects.hash(guid, name, priority, active, backupRetryCount, autoAssignSettings, autoRemoveNonPresent, storages, averageBackupSize, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, dailyReportEnabled, mailingList, disableCleanOldBackups, rules);
    }

    @Override
    public String toString() {
        // Builds one line per field, in declaration order, between a class header and a closing
        // brace. Each value goes through toIndentedString so that nested multi-line output stays
        // under its field name.
        StringBuilder sb = new StringBuilder();
        sb.append("class StorageBackupPolicyDetailsResponseDto {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
        sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
        sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
        sb.append("    storages: ").append(toIndentedString(storages)).append("\n");
        sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
        sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
        sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
        sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
        sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
        sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the word null for unset fields instead of throwing on o.toString().
        if (o == null) {
            return "null";
        }
        // For example, a nested value whose toString is "class NameAndGuid {\n    name: x\n}"
        // comes back with every line after the first shifted right by four more spaces, so its
        // inner lines sit deeper than mailingList: and its closing brace lines up with that label.
        return o.toString().replace("\n", "\n    ");
    }
}
