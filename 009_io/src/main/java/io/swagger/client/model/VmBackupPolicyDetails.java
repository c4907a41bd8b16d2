/*
 * A mutable data holder for a VM backup policy, with twenty-one properties that Jackson reads from
 * and writes to JSON under the keys named in each field's @JsonProperty annotation. Each property
 * has three accessors: a fluent method that sets it and returns this, a getter (is-prefixed for
 * Boolean properties), and a void setter. The three list properties also have an add...Item method
 * that creates the list on first use. equals, hashCode and toString all cover the same twenty-one
 * fields, and toString uses toIndentedString to indent nested values.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Has no explicit constructor, so the implicit no-argument one leaves every property null until a
 * setter, fluent method or JSON binding fills it in.
 */
public class VmBackupPolicyDetails {
  /**
   * Every property uses a wrapper type and starts as null, so a property that was never set can be
   * told apart from false, zero or an empty list.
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
   * Stays null, not empty, until rules, setRules or addRulesItem runs, so callers reading it must
   * allow for null.
   */
  @JsonProperty("rules")
  private List<VmBackupRuleDetails> rules = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsDetails autoAssignSettings = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("vms")
  private List<VirtualMachineListRecord> vms = null;

  /**
   * Long and the two Double fields below take any value, including negatives or NaN, because no
   * method here checks ranges.
   */
  @JsonProperty("averageBackupSize")
  private Long averageBackupSize = null;

  @JsonProperty("failRemainingBackupTasksExportThreshold")
  private Double failRemainingBackupTasksExportThreshold = null;

  @JsonProperty("failRemainingBackupTasksStoreThreshold")
  private Double failRemainingBackupTasksStoreThreshold = null;

  @JsonProperty("projects")
  private List<ProjectForBackupPolicyDetail> projects = null;

  @JsonProperty("visibleForAllProjects")
  private Boolean visibleForAllProjects = null;

  @JsonProperty("dailyReportEnabled")
  private Boolean dailyReportEnabled = null;

  @JsonProperty("mailingList")
  private NameAndGuid mailingList = null;

  @JsonProperty("disableCleanOldBackups")
  private Boolean disableCleanOldBackups = null;

  @JsonProperty("quiesceBeforeSnapshot")
  private Boolean quiesceBeforeSnapshot = null;

  @JsonProperty("scanFileSystem")
  private Boolean scanFileSystem = null;

  /**
   * Fluent form of setGuid that returns the same instance so calls chain, e.g. new
   * VmBackupPolicyDetails().guid("g1").name("n1").priority(5) sets three properties on one object.
   */
  public VmBackupPolicyDetails guid(String guid) {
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
   * Stores the argument as given, null included, with no validation; the same holds for every
   * setter in this class.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  public VmBackupPolicyDetails name(String name) {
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
   * Accepts null and any Integer; no bounds on priority are enforced here.
   */
  public VmBackupPolicyDetails priority(Integer priority) {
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

  public VmBackupPolicyDetails active(Boolean active) {
    this.active = active;
    return this;
  }

  /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public VmBackupPolicyDetails sourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
    return this;
  }

  /**
   * Get sourceSparse
   * @return sourceSparse
  **/
  @Schema(description = "")
  public Boolean isSourceSparse() {
    return sourceSparse;
  }

  public void setSourceSparse(Boolean sourceSparse) {
    this.sourceSparse = sourceSparse;
  }

  public VmBackupPolicyDetails destinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
    return this;
  }

  /**
   * Get destinationSparse
   * @return destinationSparse
  **/
  @Schema(description = "")
  public Boolean isDestinationSparse() {
    return destinationSparse;
  }

  public void setDestinationSparse(Boolean destinationSparse) {
    this.destinationSparse = destinationSparse;
  }

  /**
   * Negative or zero retry counts are stored as given; any meaning for them is left to the code
   * that reads the value.
   */
  public VmBackupPolicyDetails backupRetryCount(Integer backupRetryCount) {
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
   * Keeps the caller's list reference rather than a copy, so later changes to that list show up
   * here and in equals and hashCode.
   */
  public VmBackupPolicyDetails rules(List<VmBackupRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Appends one rule and returns this, so items can be added in a chain without building a list
   * first.
   */
  public VmBackupPolicyDetails addRulesItem(VmBackupRuleDetails rulesItem) {
    // Creates the list lazily, e.g. on a fresh object the first call makes an ArrayList and adds
    // one item, and a second call appends to it, giving size 2.
    if (this.rules == null) {
      this.rules = new ArrayList<VmBackupRuleDetails>();
    }
    // If the list came in through rules or setRules as an unmodifiable list, this add throws
    // UnsupportedOperationException; ArrayList itself accepts null items.
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<VmBackupRuleDetails> getRules() {
    return rules;
  }

  public void setRules(List<VmBackupRuleDetails> rules) {
    this.rules = rules;
  }

  public VmBackupPolicyDetails autoAssignSettings(AutoAssignSettingsDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
    return this;
  }

  /**
   * Get autoAssignSettings
   * @return autoAssignSettings
  **/
  @Schema(description = "")
  public AutoAssignSettingsDetails getAutoAssignSettings() {
    return autoAssignSettings;
  }

  public void setAutoAssignSettings(AutoAssignSettingsDetails autoAssignSettings) {
    this.autoAssignSettings = autoAssignSettings;
  }

  public VmBackupPolicyDetails autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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
   * Like rules, this stores the caller's reference directly, so the list is shared with the
   * caller.
   */
  public VmBackupPolicyDetails vms(List<VirtualMachineListRecord> vms) {
    this.vms = vms;
    return this;
  }

  /**
   * Same lazy creation as addRulesItem: a null vms field becomes a new ArrayList before the item
   * is appended.
   */
  public VmBackupPolicyDetails addVmsItem(VirtualMachineListRecord vmsItem) {
    if (this.vms == null) {
      this.vms = new ArrayList<VirtualMachineListRecord>();
    }
    this.vms.add(vmsItem);
    return this;
  }

  /**
   * Get vms
   * @return vms
  **/
  @Schema(description = "")
  public List<VirtualMachineListRecord> getVms() {
    return vms;
  }

  public void setVms(List<VirtualMachineListRecord> vms) {
    this.vms = vms;
  }

  /**
   * The value is stored as given; no unit conversion or check happens in this class.
   */
  public VmBackupPolicyDetails averageBackupSize(Long averageBackupSize) {
    this.averageBackupSize = averageBackupSize;
    return this;
  }

  /**
   * Get averageBackupSize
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
   * Any Double is stored, including values outside 0 to 1 or NaN; no range is checked here.
   */
  public VmBackupPolicyDetails failRemainingBackupTasksExportThreshold(Double failRemainingBackupTasksExportThreshold) {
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

  public VmBackupPolicyDetails failRemainingBackupTasksStoreThreshold(Double failRemainingBackupTasksStoreThreshold) {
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

  public VmBackupPolicyDetails projects(List<ProjectForBackupPolicyDetail> projects) {
    this.projects = projects;
    return this;
  }

  /**
   * Creates the projects list on first use, then appends, matching the other add...Item methods.
   */
  public VmBackupPolicyDetails addProjectsItem(ProjectForBackupPolicyDetail projectsItem) {
    if (this.projects == null) {
      this.projects = new ArrayList<ProjectForBackupPolicyDetail>();
    }
    this.projects.add(projectsItem);
    return this;
  }

  /**
   * Get projects
   * @return projects
  **/
  @Schema(description = "")
  public List<ProjectForBackupPolicyDetail> getProjects() {
    return projects;
  }

  public void setProjects(List<ProjectForBackupPolicyDetail> projects) {
    this.projects = projects;
  }

  public VmBackupPolicyDetails visibleForAllProjects(Boolean visibleForAllProjects) {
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

  public VmBackupPolicyDetails dailyReportEnabled(Boolean dailyReportEnabled) {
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
   * Stores the NameAndGuid object by reference, so later changes to it are reflected here.
   */
  public VmBackupPolicyDetails mailingList(NameAndGuid mailingList) {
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

  public VmBackupPolicyDetails disableCleanOldBackups(Boolean disableCleanOldBackups) {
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

  public VmBackupPolicyDetails quiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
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

  public VmBackupPolicyDetails scanFileSystem(Boolean scanFileSystem) {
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


  /**
   * Value equality over all twenty-one properties, used by hash-based collections together with
   * hashCode.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass comparison rather than instanceof means an instance of a subclass never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmBackupPolicyDetails vmBackupPolicyDetails = (VmBackupPolicyDetails) o;
    // Objects.equals treats two nulls as equal and a null and a non-null value as different; lists
    // compare element by element in order, so [a, b] and [b, a] differ.
    return Objects.equals(this.guid, vmBackupPolicyDetails.guid) &&
        Objects.equals(this.name, vmBackupPolicyDetails.name) &&
        Objects.equals(this.priority, vmBackupPolicyDetails.priority) &&
        Objects.equals(this.active, vmBackupPolicyDetails.active) &&
        Objects.equals(this.sourceSparse, vmBackupPolicyDetails.sourceSparse) &&
        Objects.equals(this.destinationSparse, vmBackupPolicyDetails.destinationSparse) &&
        Objects.equals(this.backupRetryCount, vmBackupPolicyDetails.backupRetryCount) &&
        Objects.equals(this.rules, vmBackupPolicyDetails.rules) &&
        Objects.equals(this.autoAssignSettings, vmBackupPolicyDetails.autoAssignSettings) &&
        Objects.equals(this.autoRemoveNonPresent, vmBackupPolicyDetails.autoRemoveNonPresent) &&
        Objects.equals(this.vms, vmBackupPolicyDetails.vms) &&
        Objects.equals(this.averageBackupSize, vmBackupPolicyDetails.averageBackupSize) &&
        Objects.equals(this.failRemainingBackupTasksExportThreshold, vmBackupPolicyDetails.failRemainingBackupTasksExportThreshold) &&
        Objects.equals(this.failRemainingBackupTasksStoreThreshold, vmBackupPolicyDetails.failRemainingBackupTasksStoreThreshold) &&
        Objects.equals(this.projects, vmBackupPolicyDetails.projects) &&
        Objects.equals(this.visibleForAllProjects, vmBackupPolicyDetails.visibleForAllProjects) &&
        Objects.equals(this.dailyReportEnabled, vmBackupPolicyDetails.dailyReportEnabled) &&
        Objects.equals(this.mailingList, vmBackupPolicyDetails.mailingList) &&
        Objects.equals(this.disableCleanOldBackups, vmBackupPolicyDetails.disableCleanOldBackups) &&
        Objects.equals(this.quiesceBeforeSnapshot, vmBackupPolicyDetails.quiesceBeforeSnapshot) &&
        Objects.equals(this.scanFileSystem, vmBackupPolicyDetails.scanFileSystem);
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects get equal hash codes;
   * changing a property after storing the object in a HashSet or HashMap key moves its hash and
   * the lookup can miss it.
   */
  @Override
  public int hashCode() {
    return Objects.hash(guid, name, priority, active, sourceSparse, destinationSparse, backupRetryCount, rules, autoAssignSettings, autoRemoveNonPresent, vms, averageBackupSize, failRemainingBackupTasksExportThreshold, failRemainingBackupTasksStoreThreshold, projects, visibleForAllProjects, dailyReportEnabled, mailingList, disableCleanOldBackups, quiesceBeforeSnapshot, scanFileSystem);
  }


  /**
   * Builds a multi-line debug text with one "name: value" line per property in declaration order,
   * wrapped in "class VmBackupPolicyDetails { ... }".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmBackupPolicyDetails {\n");
    
    // Each value goes through toIndentedString so a nested object's own multi-line text stays
    // indented under its property name.
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
    sb.append("    averageBackupSize: ").append(toIndentedString(averageBackupSize)).append("\n");
    sb.append("    failRemainingBackupTasksExportThreshold: ").append(toIndentedString(failRemainingBackupTasksExportThreshold)).append("\n");
    sb.append("    failRemainingBackupTasksStoreThreshold: ").append(toIndentedString(failRemainingBackupTasksStoreThreshold)).append("\n");
    sb.append("    projects: ").append(toIndentedString(projects)).append("\n");
    sb.append("    visibleForAllProjects: ").append(toIndentedString(visibleForAllProjects)).append("\n");
    sb.append("    dailyReportEnabled: ").append(toIndentedString(dailyReportEnabled)).append("\n");
    sb.append("    mailingList: ").append(toIndentedString(mailingList)).append("\n");
    sb.append("    disableCleanOldBackups: ").append(toIndentedString(disableCleanOldBackups)).append("\n");
    sb.append("    quiesceBeforeSnapshot: ").append(toIndentedString(quiesceBeforeSnapshot)).append("\n");
    sb.append("    scanFileSystem: ").append(toIndentedString(scanFileSystem)).append("\n");
    // The closing brace has no trailing newline, so callers that embed this text add their own
    // line breaks.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns the four-letter text "null" rather than calling toString on a null value, which
    // would throw NullPointerException.
    if (o == null) {
      return "null";
    }
    // Example: a value whose toString is "a\nb" becomes "a\n    b", so only lines after the first
    // gain the four-space indent.
    return o.toString().replace("\n", "\n    ");
  }

}
