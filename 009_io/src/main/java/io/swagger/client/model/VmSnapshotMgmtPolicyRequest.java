/*
 * Holds the settings of a VM snapshot management policy request as nullable fields, which Jackson
 * maps to and from the JSON keys named in each @JsonProperty. Each field has three accessors that
 * share one slot: a chaining method that sets the field and returns this, a getter, and a void
 * setter. So a caller can build a request as new
 * VmSnapshotMgmtPolicyRequest().name(...).priority(...), and the three list fields can also be
 * grown one item at a time. equals, hashCode and toString each walk all fifteen fields in the same
 * order, so a new field must be added to all three, or two requests that differ only in it will
 * compare equal.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No accessor checks its argument, so null, negative or empty values are stored exactly as given,
 * and all fields can be changed at any time after construction.
 */
public class VmSnapshotMgmtPolicyRequest {

    /**
     * Starts null, like every field here, so a fresh instance has no values until a setter or
     * deserialization fills them; null and an explicit value are different to equals.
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

    @JsonProperty("autoRemoveNonPresent")
    private Boolean autoRemoveNonPresent = null;

    /**
     * Stays null until rules(...), setRules or addRulesItem stores a list. Only addRulesItem turns
     * a null list into a new empty one before use.
     */
    @JsonProperty("rules")
    private List<SnapshotMgmtRuleRequest> rules = null;

    @JsonProperty("vms")
    private List<NameAndGuid> vms = null;


    /**
     * Like name, its getter is marked required in the Schema annotation, but nothing in this class
     * enforces that, so the field can still be null.
     */
    @JsonProperty("autoAssignSettings")
    private AutoAssignSettingsRequest autoAssignSettings = null;

    @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
    private Boolean executeAutoAssignmentAfterSavingPolicy = null;

    @JsonProperty("projects")
    private List<NameAndGuid> projects = null;

    @JsonProperty("visibleForAllProjects")
    private Boolean visibleForAllProjects = null;

    @JsonProperty("quiesceBeforeSnapshot")
    private Boolean quiesceBeforeSnapshot = null;

    /**
     * Fluent form of setName: it assigns the field and returns this so calls chain. For example,
     * new VmSnapshotMgmtPolicyRequest().name("p").priority(1) leaves name "p", priority 1 and
     * every other field null.
     */
    public VmSnapshotMgmtPolicyRequest name(String name) {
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

    public void setName(String name) {
        this.name = name;
    }

    public VmSnapshotMgmtPolicyRequest priority(Integer priority) {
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

    public VmSnapshotMgmtPolicyRequest backupRetryCount(Integer backupRetryCount) {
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
     * Boolean, not boolean, so there are three states: null when never set, TRUE and FALSE.
     * Unboxing isActive() into a boolean throws NullPointerException when it is null; the same
     * holds for every Boolean getter here.
     */
    public VmSnapshotMgmtPolicyRequest active(Boolean active) {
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

    public VmSnapshotMgmtPolicyRequest sourceSparse(Boolean sourceSparse) {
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

    public VmSnapshotMgmtPolicyRequest destinationSparse(Boolean destinationSparse) {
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

    public VmSnapshotMgmtPolicyRequest scanFileSystem(Boolean scanFileSystem) {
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

    public VmSnapshotMgmtPolicyRequest autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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
     * Stores the caller's list reference itself, not a copy, so later changes to that list show up
     * in this request and in its equals and hashCode results.
     */
    public VmSnapshotMgmtPolicyRequest rules(List<SnapshotMgmtRuleRequest> rules) {
        this.rules = rules;
        return this;
    }

    /**
     * Creates an ArrayList on the first call when rules is null, then appends, so two calls on a
     * new request give a list of size 2. If a list was already stored through rules or setRules,
     * the item goes into that same list, which must therefore support add.
     */
    public VmSnapshotMgmtPolicyRequest addRulesItem(SnapshotMgmtRuleRequest rulesItem) {
        // This null check is what lets the first add work on a fresh instance; without it the add
        // would throw NullPointerException.
        if (this.rules == null) {
            this.rules = new ArrayList<SnapshotMgmtRuleRequest>();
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
    public List<SnapshotMgmtRuleRequest> getRules() {
        return rules;
    }

    public void setRules(List<SnapshotMgmtRuleRequest> rules) {
        this.rules = rules;
    }

    public VmSnapshotMgmtPolicyRequest vms(List<NameAndGuid> vms) {
        this.vms = vms;
        return this;
    }

    /**
     * Same lazy creation as addRulesItem. Duplicates are not filtered, so adding the same
     * NameAndGuid twice stores it twice and both copies count in equals.
     */
    public VmSnapshotMgmtPolicyRequest addVmsItem(NameAndGuid vmsItem) {
        if (this.vms == null) {
            this.vms = new ArrayList<>();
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
        return vms;
    }

    public void setVms(List<NameAndGuid> vms) {
        this.vms = vms;
    }

    public VmSnapshotMgmtPolicyRequest autoAssignSettings(AutoAssignSettingsRequest autoAssignSettings) {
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

    public VmSnapshotMgmtPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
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
        return executeAutoAssignmentAfterSavingPolicy;
    }

    public void setExecuteAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
        this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
    }


    public VmSnapshotMgmtPolicyRequest projects(List<NameAndGuid> projects) {
        this.projects = projects;
        return this;
    }

    /**
     * The third list with the same null-then-ArrayList rule. A null item is appended as it is,
     * because ArrayList accepts nulls.
     */
    public VmSnapshotMgmtPolicyRequest addProjectsItem(NameAndGuid projectsItem) {
        if (this.projects == null) {
            this.projects = new ArrayList<>();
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

    public VmSnapshotMgmtPolicyRequest visibleForAllProjects(Boolean visibleForAllProjects) {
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

    public VmSnapshotMgmtPolicyRequest quiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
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
     * Requires an exact class match through getClass, so an instance of a subclass never equals
     * this class even when all fields match. After that, each field is compared with
     * Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VmSnapshotMgmtPolicyRequest vmSnapshotMgmtPolicyRequest = (VmSnapshotMgmtPolicyRequest) o;
        // Lists compare element by element in order, so rules [a, b] and [b, a] are not equal, and
        // a null list is not equal to an empty one.
        return Objects.equals(this.name, vmSnapshotMgmtPolicyRequest.name) &&
                Objects.equals(this.priority, vmSnapshotMgmtPolicyRequest.priority) &&
                Objects.equals(this.backupRetryCount, vmSnapshotMgmtPolicyRequest.backupRetryCount) &&
                Objects.equals(this.active, vmSnapshotMgmtPolicyRequest.active) &&
                Objects.equals(this.sourceSparse, vmSnapshotMgmtPolicyRequest.sourceSparse) &&
                Objects.equals(this.destinationSparse, vmSnapshotMgmtPolicyRequest.destinationSparse) &&
                Objects.equals(this.scanFileSystem, vmSnapshotMgmtPolicyRequest.scanFileSystem) &&
                Objects.equals(this.autoRemoveNonPresent, vmSnapshotMgmtPolicyRequest.autoRemoveNonPresent) &&
                Objects.equals(this.rules, vmSnapshotMgmtPolicyRequest.rules) &&
                Objects.equals(this.vms, vmSnapshotMgmtPolicyRequest.vms) &&
                Objects.equals(this.autoAssignSettings, vmSnapshotMgmtPolicyRequest.autoAssignSettings) &&
                Objects.equals(this.executeAutoAssignmentAfterSavingPolicy, vmSnapshotMgmtPolicyRequest.executeAutoAssignmentAfterSavingPolicy) &&
                Objects.equals(this.projects, vmSnapshotMgmtPolicyRequest.projects) &&
                Objects.equals(this.visibleForAllProjects, vmSnapshotMgmtPolicyRequest.visibleForAllProjects) &&
                Objects.equals(this.quiesceBeforeSnapshot, vmSnapshotMgmtPolicyRequest.quiesceBeforeSnapshot);
    }

    /**
     * Hashes the same fifteen fields that equals compares, so equal objects get equal hashes.
     * Because every field is mutable, changing one after the object is stored in a HashSet or used
     * as a HashMap key changes its hash, and the entry can then no longer be found.
     */
    @Override
    public int hashCode() {
        return Objects.hash(name, priority, backupRetryCount, active, sourceSparse, destinationSparse, scanFileSystem, autoRemoveNonPresent, rules, vms, autoAssignSettings, executeAutoAssignmentAfterSavingPolicy, projects, visibleForAllProjects, quiesceBeforeSnapshot);
    }


    /**
     * Writes one line per field, in declaration order, between "class VmSnapshotMgmtPolicyRequest
     * {" and "}". Each value goes through toIndentedString so that nested model output lines up
     * under its key.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VmSnapshotMgmtPolicyRequest {\n");

        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
        sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
        sb.append("    active: ").append(toIndentedString(active)).append("\n");
        sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
        sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
        sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
        sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
        sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
        sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
        sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
        sb.append("    executeAutoAssignmentAfterSavingPolicy: ").append(toIndentedString(executeAutoAssignmentAfterSavingPolicy)).append("\n");
        sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
        sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
        sb.append("    quiesceBeforeSnapshot: ").append(toIndentedString(quiesceBeforeSnapshot)).append("\n");
        sb.append("}");
        return sb.toString();
    }


    /**
     * Returns the text "null" for a missing value instead of throwing, and adds four spaces after
     * every newline in the value's toString. For example, a nested "class A {\n    x: 1\n}"
     * becomes "class A {\n        x: 1\n    }", one level deeper than its key.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
