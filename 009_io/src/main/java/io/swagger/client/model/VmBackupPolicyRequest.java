/*
 * Holds the settings of a virtual-machine backup policy as a mutable request object whose fields
 * map to JSON keys through Jackson's @JsonProperty annotations. Callers fill it either by chaining
 * the fluent methods, each of which stores its argument and returns the same instance, or through
 * plain void setters; the getters hand back the stored references unchanged. The lists vms and
 * projects start null and are created on the first add call, while rules starts as an empty list,
 * so adding to it needs no setup. equals, hashCode and toString all read every field, so a field
 * added later must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so the implicit no-argument constructor leaves every field at the
 * initializer shown below, which is null for all fields except rules.
 */
public class VmBackupPolicyRequest {
    @JsonProperty("name")
    private String name = null;

    /**
     * Kept as an Integer wrapper, so null (never set) stays distinct from an explicit 0 and can be
     * told apart by whatever reads the request.
     */
    @JsonProperty("priority")
    private Integer priority = null;

    @JsonProperty("backupRetryCount")
    private Integer backupRetryCount = null;

    /**
     * Boolean wrapper with three states: true, false, or null when the caller never chose a value.
     */
    @JsonProperty("active")
    private Boolean active = null;

    @JsonProperty("sourceSparse")
    private Boolean sourceSparse = null;

    @JsonProperty("destinationSparse")
    private Boolean destinationSparse = null;

    @JsonProperty("scanFileSystem")
    private Boolean scanFileSystem = null;

    @JsonProperty("autoRemoveNonPresent")
    private Boolean autoRemoveNonPresent = null;

    @JsonProperty("autoAssignSettings")
    private AutoAssignSettingsRequest autoAssignSettings = null;

    /**
     * Starts null rather than empty, so a request that never touches vms differs from one holding
     * an empty list, both in equals and in toString output.
     */
    @JsonProperty("vms")
    private List<NameAndGuid> vms = null;

    /**
     * Unlike vms and projects, this list exists from construction, which is why addRulesItem can
     * append without first checking for null.
     */
    @JsonProperty("rules")
    private List<VmBackupRuleRequest> rules = new ArrayList<VmBackupRuleRequest>();

    /**
     * Both thresholds are Double wrappers; this class places no range on them, and null means no
     * value was supplied.
     */
    @JsonProperty("failRemainingBackupTasksExportThreshold")
    private Double failRemainingBackupTasksExportThreshold = null;

    @JsonProperty("failRemainingBackupTasksStoreThreshold")
    private Double failRemainingBackupTasksStoreThreshold = null;

    @JsonProperty("projects")
    private List<NameAndGuid> projects = null;

    /**
     * Stored independently of the projects list; nothing here checks that the two agree.
     */
    @JsonProperty("projectUuid")
    private String projectUuid = null;

    @JsonProperty("visibleForAllProjects")
    private Boolean visibleForAllProjects = null;

    @JsonProperty("dailyReportEnabled")
    private Boolean dailyReportEnabled = null;

    /**
     * A single NameAndGuid reference, not a list, kept exactly as passed in.
     */
    @JsonProperty("mailingList")
    private NameAndGuid mailingList = null;

    @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
    private Boolean executeAutoAssignmentAfterSavingPolicy = null;

    @JsonProperty("disableCleanOldBackups")
    private Boolean disableCleanOldBackups = null;

    @JsonProperty("quiesceBeforeSnapshot")
    private Boolean quiesceBeforeSnapshot = null;

    /**
     * Fluent form of setName: it returns this, so calls chain, e.g. new
     * VmBackupPolicyRequest().name("p").priority(5) leaves name "p" and priority 5 on one
     * instance.
     */
    public VmBackupPolicyRequest name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @Schema(required = true, description = "")
    public String getName() {
        return name;
    }

    /**
     * Same assignment as the fluent name method, but returns nothing, so it cannot be chained.
     */
    public void setName(String name) {
        this.name = name;
    }

    public VmBackupPolicyRequest priority(Integer priority) {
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

    /**
     * Stores the count unchecked; a negative or null value is kept as given.
     */
    public VmBackupPolicyRequest backupRetryCount(Integer backupRetryCount) {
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

    public VmBackupPolicyRequest active(Boolean active) {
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
        // Returns the wrapper, not a primitive, so writing if (req.isActive()) on an instance
        // where active is null throws NullPointerException during unboxing.
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public VmBackupPolicyRequest sourceSparse(Boolean sourceSparse) {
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

    public VmBackupPolicyRequest destinationSparse(Boolean destinationSparse) {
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

    public VmBackupPolicyRequest scanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
        return this;
    }

    /**
     * Get scanFileSystem
     *
     * @return scanFileSystem
     **/
    @Schema(description = "")
    public Boolean isScanFileSystem() {
        return scanFileSystem;
    }

    public void setScanFileSystem(Boolean scanFileSystem) {
        this.scanFileSystem = scanFileSystem;
    }

    public VmBackupPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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
     * Keeps the caller's object itself, so later changes made to it through that reference are
     * visible in this request.
     */
    public VmBackupPolicyRequest autoAssignSettings(AutoAssignSettingsRequest autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
        return this;
    }

    /**
     * Get autoAssignSettings
     *
     * @return autoAssignSettings
     **/
    @Schema(required = true, description = "")
    public AutoAssignSettingsRequest getAutoAssignSettings() {
        return autoAssignSettings;
    }

    public void setAutoAssignSettings(AutoAssignSettingsRequest autoAssignSettings) {
        this.autoAssignSettings = autoAssignSettings;
    }

    /**
     * Stores the caller's list without copying, so later changes to that list appear here; passing
     * null puts vms back into the state where addVmsItem creates a fresh list.
     */
    public VmBackupPolicyRequest vms(List<NameAndGuid> vms) {
        this.vms = vms;
        return this;
    }

    /**
     * Creates the list on first use: on a new instance, addVmsItem(a) then addVmsItem(b) leaves
     * vms as [a, b]. Duplicate and null items are appended as given, since ArrayList accepts both.
     */
    public VmBackupPolicyRequest addVmsItem(NameAndGuid vmsItem) {
        if (this.vms == null) {
            this.vms = new ArrayList<NameAndGuid>();
        }
        this.vms.add(vmsItem);
        return this;
    }

    /**
     * Get vms
     *
     * @return vms
     **/
    @Schema(description = "")
    public List<NameAndGuid> getVms() {
        // Returns the live list, or null if nothing was ever set or added, so callers must handle
        // null before iterating.
        return vms;
    }

    public void setVms(List<NameAndGuid> vms) {
        this.vms = vms;
    }

    /**
     * Replaces the initial empty list with the caller's list, which is stored by reference.
     */
    public VmBackupPolicyRequest rules(List<VmBackupRuleRequest> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Appends straight to rules with no null check, so it relies on rules being non-null; after
     * rules(null) or setRules(null) this call throws NullPointerException.
     */
    public VmBackupPolicyRequest addRulesItem(VmBackupRuleRequest rulesItem) {
        this.rules.add(rulesItem);
        return this;
    }

    /**
     * Get rules
     *
     * @return rules
     **/
    @Schema(required = true, description = "")
    public List<VmBackupRuleRequest> getRules() {
        // Non-null on a fresh instance because of the field initializer; the returned list is the
        // stored one, so adding to it changes this request.
        return rules;
    }

    public void setRules(List<VmBackupRuleRequest> rules) {
        this.rules = rules;
    }

    public VmBackupPolicyRequest failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

    public VmBackupPolicyRequest failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

    /**
     * Behaves like vms: the caller's list is stored by reference and null re-enables lazy creation
     * in addProjectsItem.
     */
    public VmBackupPolicyRequest projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * Same lazy creation as addVmsItem: the first call builds an ArrayList, and later calls append
     * to it in call order.
     */
    public VmBackupPolicyRequest addProjectsItem(NameAndGuid projectsItem) {
        if (this.projects == null) {
            this.projects = new ArrayList<NameAndGuid>();
        }
        this.projects.add(projectsItem);
        return this;
    }

    /**
     * Get projects
     *
     * @return projects
     **/
    @Schema(description = "")
    public List<NameAndGuid> getProjects() {
        return projects;
    }

    public void setProjects(List<NameAndGuid> projects) {
        this.projects = projects;
    }

    public VmBackupPolicyRequest projectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
        return this;
    }

    /**
     * Get projectUuid
     *
     * @return projectUuid
     **/
    @Schema(description = "")
    public String getProjectUuid() {
        // Returns whatever string was stored; no format check is made here.
        return projectUuid;
    }

    public void setProjectUuid(String projectUuid) {
        this.projectUuid = projectUuid;
    }

    public VmBackupPolicyRequest visibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
        return this;
    }

    /**
     * Get visibleForAllProjects
     *
     * @return visibleForAllProjects
     **/
    @Schema(description = "")
    public Boolean isVisibleForAllProjects() {
        return visibleForAllProjects;
    }

    public void setVisibleForAllProjects(Boolean visibleForAllProjects) {
        this.visibleForAllProjects = visibleForAllProjects;
    }

    public VmBackupPolicyRequest dailyReportEnabled(Boolean dailyReportEnabled) {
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

    /**
     * The stored reference replaces any previous value, including with null.
     */
    public VmBackupPolicyRequest mailingList(NameAndGuid mailingList) {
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

    public VmBackupPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
        this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
        return this;
    }

    /**
     * Get executeAutoAssignmentAfterSavingPolicy
     *
     * @return executeAutoAssignmentAfterSavingPolicy
     **/
    @Schema(description = "")
    public Boolean isExecuteAutoAssignmentAfterSavingPolicy() {
        // Like the other is-prefixed getters, it returns a possibly null Boolean rather than a
        // primitive.
        return executeAutoAssignmentAfterSavingPolicy;
    }

    public void setExecuteAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
        this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
    }

    public VmBackupPolicyRequest disableCleanOldBackups(Boolean disableCleanOldBackups) {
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

    public VmBackupPolicyRequest quiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
        this.quiesceBeforeSnapshot = quiesceBeforeSnapshot;
        return this;
    }

    /**
     * Get quiesceBeforeSnapshot
     *
     * @return quiesceBeforeSnapshot
     **/
    @Schema(description = "")
    public Boolean isQuiesceBeforeSnapshot() {
        return quiesceBeforeSnapshot;
    }

    public void setQuiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
        this.quiesceBeforeSnapshot = quiesceBeforeSnapshot;
    }


    /**
     * Value equality over every field, so two separately built requests with the same settings
     * compare equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        // Identity check first, so comparing an instance with itself returns at once without
        // reading any field.
        if (this == o) {
            return true;
        }
        // Uses getClass instead of instanceof, so a subclass instance is never equal to a plain
        // VmBackupPolicyRequest, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmBackupPolicyRequest vmBackupPolicyRequest = (VmBackupPolicyRequest) o;
        // Objects.equals treats two nulls as equal, and lists compare element by element in order.
        // Example: a request whose vms is null differs from one whose vms is an empty list, and
        // [a, b] differs from [b, a].
        return Objects.equals(this.name, vmBackupPolicyRequest.name) &&
                Objects.equals(this.priority, vmBackupPolicyRequest.priority) &&
                Objects.equals(this.backupRetryCount, vmBackupPolicyRequest.backupRetryCount) &&
                Objects.equals(this.active, vmBackupPolicyRequest.active) &&
                Objects.equals(this.sourceSparse, vmBackupPolicyRequest.sourceSparse) &&
                Objects.equals(this.destinationSparse, vmBackupPolicyRequest.destinationSparse) &&
                Objects.equals(this.scanFileSystem, vmBackupPolicyRequest.scanFileSystem) &&
                Objects.equals(this.autoRemoveNonPresent, vmBackupPolicyRequest.autoRemoveNonPresent) &&
                Objects.equals(this.autoAssignSettings, vmBackupPolicyRequest.autoAssignSettings) &&
                Objects.equals(this.vms, vmBackupPolicyRequest.vms) &&
                Objects.equals(this.rules, vmBackupPolicyRequest.rules) &&
                Objects.equals(this.failRemainingBackupTasksExportThreshold, vmBackupPolicyRequest.failRemainingBackupTasksExportThreshold) &&
                Objects.equals(this.failRemainingBackupTasksStoreThreshold, vmBackupPolicyRequest.failRemainingBackupTasksStoreThreshold) &&
                Objects.equals(this.projects, vmBackupPolicyRequest.projects) &&
                Objects.equals(this.projectUuid, vmBackupPolicyRequest.projectUuid) &&
                Objects.equals(this.visibleForAllProjects, vmBackupPolicyRequest.visibleForAllProjects) &&
                Objects.equals(this.dailyReportEnabled, vmBackupPolicyRequest.dailyReportEnabled) &&
                Objects.equals(this.mailingList, vmBackupPolicyRequest.mailingList) &&
                Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, vmBackupPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
                Objects.equals(this.disableCleanOldBackups, vmBackupPolicyRequest.disableCleanOldBackups) &&
                Objects.equals(this.quiesceBeforeSnapshot, vmBackupPolicyRequest.quiesceBeforeSnapshot);
    }

    /**
     * Hashes exactly the fields equals compares, so equal objects get equal hash codes; because
     * every field is mutable, changing one after storing the object in a HashSet or as a HashMap
     * key leaves it under the old hash.
     */
    @Override
    public int hashCode() {
        // Objects.hash also accepts null fields, and since the result depends on argument order,
        // this order must not drift from the field list if the method is edited.
        return Objects.hash(name, priority, backupRetryCount, active, sourceSparse, destinationSparse, scanFileSystem, autoRemoveNonPresent, autoAssignSettings, vms, rules, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, projects, projectUuid, visibleForAllProjects, dailyReportEnabled, mailingList, executeAutoAssignmentAfterSavingPolicy, disableCleanOldBackups, quiesceBeforeSnapshot);
    }


    /**
     * Builds a multi-line description with one "name: value" line per field, indented four spaces
     * inside the class braces.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VmBackupPolicyRequest {\n");

        // Each value goes through toIndentedString, so a null field prints as the text null
        // instead of causing an exception.
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
        sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
        sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
        sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
        // A nested object's own multi-line toString is re-indented here, so its inner lines sit
        // one level deeper than this object's field lines.
        sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
        // Lists print through List.toString, which calls each element's toString; any line breaks
        // inside that text are indented the same way.
        sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
        sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("    projectUuid: ").append(toIndentedString(projectUuid)).append("\n");
        sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
        sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
        sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
        sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
        sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
        sb.append("    quiesceBeforeSnapshot: ").append(toIndentedString(quiesceBeforeSnapshot)).append("\n");
        // Closing brace sits at column zero, matching the opening line, so an enclosing
        // toIndentedString call shifts it along with the rest of the block.
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Guards the toString call below, which would otherwise throw NullPointerException for an
        // unset field.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break, leaving the first line untouched: "class X {\n
        // a: 1\n}" becomes "class X {\n        a: 1\n    }", which lines the nested block up under
        // the field that holds it.
        return o.toString().replace("\n", "\n    ");
    }

}
