/*
 * Holds the body of a VM backup policy request as a mutable bean that Jackson maps to and from
 * JSON through the @JsonProperty keys, and every field starts as null. Each field can be filled
 * three ways: a fluent method that returns this for chaining, a plain setter, or, for the three
 * list fields, an add*Item method that creates the list on first use. Getters hand back the stored
 * references directly, so later changes through them show up in equals, hashCode and toString,
 * which all cover the same nineteen fields. The class does no validation, and the required flags
 * in the schema annotations are never checked here.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Every field is a boxed type, so null stays distinct from 0 or false, and no call checks ranges,
 * formats or required fields before the object is serialized.
 */
public class VmBackupPolicyRequest {

  /**
   * The JSON key comes from this annotation string, not from the field name, so renaming the Java
   * field leaves the wire format unchanged while editing the string changes it.
   */
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  /**
   * Marked required in the getter's schema annotation, yet it starts null and stays null unless a
   * caller sets it.
   */
  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsRequest autoAssignSettings = null;

  /**
   * Null means no list was ever set, which is distinct from an empty list: equals treats the two
   * as different, and toString prints null for one and [] for the other.
   */
  @JsonProperty("vms")
  private List<NameAndGuid> vms = null;

  @JsonProperty("rules")
  private List<VmBackupRuleRequest> rules = null;

  /**
   * No range check is applied to either threshold, so any Double, including negative values or
   * NaN, is stored as given.
   */
  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("projects")
  private List<NameAndGuid> projects = null;

  @JsonProperty("projectUuid")
  private String projectUuid = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  @JsonProperty("executeAutoAssignmentAfterSavingPolicy")
  private Boolean executeAutoAssignmentAfterSavingPolicy = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  @JsonProperty("quiesceBeforeSnapshot")
  private Boolean quiesceBeforeSnapshot = null;

  /**
   * Does the same as setName but returns this, so calls chain, as in new
   * VmBackupPolicyRequest().name("p").priority(1).
   */
  public VmBackupPolicyRequest name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @Schema(required = true, description = "")
  public String getName() {
    // Can return null even though the schema annotation marks the property as required, because
    // that flag is only metadata.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VmBackupPolicyRequest priority(Integer priority) {
    this.priority = priority;
    return this;
  }

  /**
   * Get priority
   * @return priority
   **/
  @Schema(description = "")
  public Integer getPriority() {
    return priority;
  }

  public void setPriority(Integer priority) {
    this.priority = priority;
  }

  public VmBackupPolicyRequest backupRetryCount(Integer backupRetryCount) {
    this.backupRetryCount = backupRetryCount;
    return this;
  }


  /**
   * Get backupRetryCount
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
   * Accepts null, which leaves the flag unset rather than false.
   */
  public VmBackupPolicyRequest active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * Get active
   * @return active
   **/
  @Schema(description = "")
  public Boolean isActive() {
    // Returns a boxed Boolean, so a caller writing if (isActive()) gets a NullPointerException
    // from unboxing while the field is still null.
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public VmBackupPolicyRequest scanFileSystem(Boolean scanFileSystem) {
    this.scanFileSystem = scanFileSystem;
    return this;
  }

  /**
   * Get scanFileSystem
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
   * Keeps the caller's object itself with no copy, so later changes to it are visible through this
   * request.
   */
  public VmBackupPolicyRequest autoAssignSettings(AutoAssignSettingsRequest autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

  /**
   * Get autoAssignSettings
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
   * Stores the caller's list reference, so addVmsItem later appends into that same list and throws
   * UnsupportedOperationException if the caller passed an immutable list.
   */
  public VmBackupPolicyRequest vms(List<NameAndGuid> vms) {
    this.vms = vms;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends. On a fresh object, two
   * calls give a list of size 2 in call order, and neither duplicates nor null items are rejected.
   */
  public VmBackupPolicyRequest addVmsItem(NameAndGuid vmsItem) {
    if (this.vms == null) {
      this.vms = new ArrayList<>();
    }
    this.vms.add(vmsItem);
    return this;
  }

  /**
   * Get vms
   * @return vms
   **/
  @Schema(description = "")
  public List<NameAndGuid> getVms() {
    // Returns the live list rather than a copy, so editing it changes this request and its hash
    // code.
    return vms;
  }

  public void setVms(List<NameAndGuid> vms) {
    this.vms = vms;
  }

  /**
   * As with vms, the given list is kept by reference and becomes the list that addRulesItem
   * appends to.
   */
  public VmBackupPolicyRequest rules(List<VmBackupRuleRequest> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Lazily creates the list like addVmsItem. The rules stay in insertion order, and equals depends
   * on that order.
   */
  public VmBackupPolicyRequest addRulesItem(VmBackupRuleRequest rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
   **/
  @Schema(description = "")
  public List<VmBackupRuleRequest> getRules() {
    // Live list, not a copy; null until rules or addRulesItem has been called.
    return rules;
  }

  public void setRules(List<VmBackupRuleRequest> rules) {
    this.rules = rules;
  }

  /**
   * Stored as given; a null here means the threshold was never set.
   */
  public VmBackupPolicyRequest failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
    this.failRemainingBackupTasksExportThreshold = failRemainingBackupTasksExportThreshold;
    return this;
  }

  /**
   * Get failRemainingBackupTasksExportThreshold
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
   * Kept by reference, so addProjectsItem may append into the caller's list.
   */
  public VmBackupPolicyRequest projects(List<NameAndGuid> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Same lazy creation as addVmsItem: a null field becomes a new ArrayList before the item is
   * appended.
   */
  public VmBackupPolicyRequest addProjectsItem(NameAndGuid projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * Get projects
   * @return projects
   **/
  @Schema(description = "")
  public List<NameAndGuid> getProjects() {
    // Live list that may be null or may be the caller's own list.
    return projects;
  }

  public void setProjects(List<NameAndGuid> projects) {
    this.projects = projects;
  }

  /**
   * Stored as a plain String with no check that it is in UUID form.
   */
  public VmBackupPolicyRequest projectUuid(String projectUuid) {
    this.projectUuid = projectUuid;
    return this;
  }

  /**
   * Get projectUuid
   * @return projectUuid
   **/
  @Schema(description = "")
  public String getProjectUuid() {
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
   * A single NameAndGuid reference held without copying, unlike the three list fields.
   */
  public VmBackupPolicyRequest mailingList(NameAndGuid mailingList) {
    this.mailingList = mailingList;
    return this;
  }

  /**
   * Get mailingList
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
   * Only records the flag in the request body, and nothing in this class acts on it.
   */
  public VmBackupPolicyRequest executeAutoAssignmentAfterSavingPolicy(Boolean executeAutoAssignmentAfterSavingPolicy) {
    this.executeAutoAssignmentAfterSavingPolicy = executeAutoAssignmentAfterSavingPolicy;
    return this;
  }

  /**
   * Get executeAutoAssignmentAfterSavingPolicy
   * @return executeAutoAssignmentAfterSavingPolicy
   **/
  @Schema(description = "")
  public Boolean isExecuteAutoAssignmentAfterSavingPolicy() {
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
   * Two requests are equal only if they have the exact same runtime class and all nineteen fields
   * match under Objects.equals, where two nulls count as equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof, so an instance of a subclass is never equal to a plain
    // instance even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmBackupPolicyRequest vmBackupPolicyRequest = (VmBackupPolicyRequest) o;
    // Lists compare element by element in order, so [a, b] differs from [b, a]. The Double
    // thresholds use Double.equals, so NaN equals NaN but 0.0 differs from -0.0.
    return Objects.equals(this.name, vmBackupPolicyRequest.name) &&
        Objects.equals(this.priority, vmBackupPolicyRequest.priority) &&
        Objects.equals(this.backupRetryCount, vmBackupPolicyRequest.backupRetryCount) &&
        Objects.equals(this.active, vmBackupPolicyRequest.active) &&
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
   * Hashes the same nineteen fields that equals compares, keeping the two consistent. Because
   * every field is mutable, changing one after storing the object in a HashSet or HashMap key
   * leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash accepts null fields, so an all-null request still hashes without error.
    return Objects.hash(name, priority, backupRetryCount, active, scanFileSystem, autoRemoveNonPresent, autoAssignSettings, vms, rules, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, projects, projectUuid, visibleForAllProjects, dailyReportEnabled, mailingList, executeAutoAssignmentAfterSavingPolicy, disableCleanOldBackups, quiesceBeforeSnapshot);
  }


  /**
   * Prints one line per field in declaration order, and nested values go through toIndentedString
   * so their own multiline output lines up beneath the field name.
   */
  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // The header and closing brace frame the field lines, and that layout is what lets nested
    // objects be indented one level deeper.
    sb.append("class VmBackupPolicyRequest {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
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
    sb.append("}");
    return sb.toString();
  }


  /**
   * Turns a field into text for toString: null becomes the text null, and anything else has each
   * newline followed by four spaces.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // For a nested value that prints "class X {\n    a: 1\n}", the result is "class X {\n
    // a: 1\n    }", so its inner lines sit one level under the enclosing field. Lists print
    // through their own toString.
    return o.toString().replace("\n", "\n    ");
  }
}
