/*
 * Holds a snapshot of 26 counts as nullable Integer fields, each bound by Jackson's @JsonProperty
 * to a JSON key of the same spelling, so a JSON object can be read into one instance and written
 * back out. Every field starts as null, so a key missing from the input stays null rather than
 * becoming 0. Each count has three accessors that touch only its own field: a fluent setter that
 * returns the instance for chaining, a getter carrying an OpenAPI @Schema annotation, and a void
 * JavaBean setter. equals, hashCode and toString each walk all 26 fields in the same order, so a
 * field added or removed must be changed in all three, or equal objects may hash differently or
 * print incompletely.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * A plain mutable holder: it has no constructor beyond the implicit no-argument one, and no method
 * checks ranges, so negative counts or nulls are stored exactly as given.
 */
public class GeneralInfoResponse  {
  
  @JsonProperty("virtualMachineCount")

  private Integer virtualMachineCount = null;
  @JsonProperty("hypervisorCount")

  private Integer hypervisorCount = null;
  @JsonProperty("vmBackupPolicyCount")

  private Integer vmBackupPolicyCount = null;
  @JsonProperty("scheduleCount")

  private Integer scheduleCount = null;
  @JsonProperty("nodeCount")

  private Integer nodeCount = null;
  @JsonProperty("userCount")

  private Integer userCount = null;
  @JsonProperty("backupDestinationCount")

  private Integer backupDestinationCount = null;
  @JsonProperty("hypervisorManagerCount")

  private Integer hypervisorManagerCount = null;
  @JsonProperty("appBackupPolicyCount")

  private Integer appBackupPolicyCount = null;
  @JsonProperty("cloudBackupPolicyCount")

  private Integer cloudBackupPolicyCount = null;
  @JsonProperty("osBackupPolicyCount")

  private Integer osBackupPolicyCount = null;
  @JsonProperty("storageBackupPolicyCount")

  private Integer storageBackupPolicyCount = null;
  /**
   * Both "Mgmt" fields keep that abbreviation in their JSON keys, so clients must send the
   * abbreviated spelling for these values to be filled.
   */
  @JsonProperty("storageSnapshotMgmtPolicyCount")

  private Integer storageSnapshotMgmtPolicyCount = null;
  @JsonProperty("vmSnapshotMgmtPolicyCount")

  private Integer vmSnapshotMgmtPolicyCount = null;
  @JsonProperty("vmBackupSchedulerCount")

  private Integer vmBackupSchedulerCount = null;
  @JsonProperty("vmSnapshotSchedulerCount")

  private Integer vmSnapshotSchedulerCount = null;
  @JsonProperty("storageSnapshotSchedulerCount")

  private Integer storageSnapshotSchedulerCount = null;
  @JsonProperty("appBackupSchedulerCount")

  private Integer appBackupSchedulerCount = null;
  @JsonProperty("vmRestoreSchedulerCount")

  private Integer vmRestoreSchedulerCount = null;
  @JsonProperty("storageBackupSchedulerCount")

  private Integer storageBackupSchedulerCount = null;
  @JsonProperty("cloudBackupSchedulerCount")

  private Integer cloudBackupSchedulerCount = null;
  @JsonProperty("osBackupSchedulerCount")

  private Integer osBackupSchedulerCount = null;
  /**
   * The three agent counts are kept as separate fields; no method here adds them together, so any
   * total has to be computed by the caller.
   */
  @JsonProperty("osAgentsWindowsCount")

  private Integer osAgentsWindowsCount = null;
  @JsonProperty("osAgentsLinuxCount")

  private Integer osAgentsLinuxCount = null;
  @JsonProperty("osAgentsMacCount")

  private Integer osAgentsMacCount = null;
  @JsonProperty("storageCount")

  private Integer storageCount = null;

  /**
   * Fluent form: it stores the argument and returns this, so new
   * GeneralInfoResponse().virtualMachineCount(4).nodeCount(2) sets two fields and leaves the other
   * 24 null; every other count has a fluent setter of the same shape.
   */
  public GeneralInfoResponse virtualMachineCount(Integer virtualMachineCount) {
    this.virtualMachineCount = virtualMachineCount;
    return this;
  }

  @Schema(description = "")
  public Integer getVirtualMachineCount() {
    return virtualMachineCount;
  }

  /**
   * The void setter gives bean-style tools a standard write method; it has the same effect as the
   * fluent method but cannot be chained.
   */
  public void setVirtualMachineCount(Integer virtualMachineCount) {
    this.virtualMachineCount = virtualMachineCount;
  }

  public GeneralInfoResponse hypervisorCount(Integer hypervisorCount) {
    this.hypervisorCount = hypervisorCount;
    return this;
  }

  @Schema(description = "")
  public Integer getHypervisorCount() {
    return hypervisorCount;
  }

  public void setHypervisorCount(Integer hypervisorCount) {
    this.hypervisorCount = hypervisorCount;
  }

  public GeneralInfoResponse vmBackupPolicyCount(Integer vmBackupPolicyCount) {
    this.vmBackupPolicyCount = vmBackupPolicyCount;
    return this;
  }

  @Schema(description = "")
  public Integer getVmBackupPolicyCount() {
    return vmBackupPolicyCount;
  }

  public void setVmBackupPolicyCount(Integer vmBackupPolicyCount) {
    this.vmBackupPolicyCount = vmBackupPolicyCount;
  }

  /**
   * scheduleCount sits beside the separate per-kind scheduler counts further down; no method keeps
   * it consistent with their sum.
   */
  public GeneralInfoResponse scheduleCount(Integer scheduleCount) {
    this.scheduleCount = scheduleCount;
    return this;
  }

  @Schema(description = "")
  public Integer getScheduleCount() {
    return scheduleCount;
  }

  public void setScheduleCount(Integer scheduleCount) {
    this.scheduleCount = scheduleCount;
  }

  public GeneralInfoResponse nodeCount(Integer nodeCount) {
    this.nodeCount = nodeCount;
    return this;
  }

  @Schema(description = "")
  public Integer getNodeCount() {
    return nodeCount;
  }

  public void setNodeCount(Integer nodeCount) {
    this.nodeCount = nodeCount;
  }

  public GeneralInfoResponse userCount(Integer userCount) {
    this.userCount = userCount;
    return this;
  }

  @Schema(description = "")
  public Integer getUserCount() {
    return userCount;
  }

  public void setUserCount(Integer userCount) {
    this.userCount = userCount;
  }

  public GeneralInfoResponse backupDestinationCount(Integer backupDestinationCount) {
    this.backupDestinationCount = backupDestinationCount;
    return this;
  }

  @Schema(description = "")
  public Integer getBackupDestinationCount() {
    return backupDestinationCount;
  }

  public void setBackupDestinationCount(Integer backupDestinationCount) {
    this.backupDestinationCount = backupDestinationCount;
  }

  /**
   * Like every fluent setter here, this overwrites any earlier value, and passing null clears the
   * field back to its initial "not set" state.
   */
  public GeneralInfoResponse hypervisorManagerCount(Integer hypervisorManagerCount) {
    this.hypervisorManagerCount = hypervisorManagerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getHypervisorManagerCount() {
    return hypervisorManagerCount;
  }

  public void setHypervisorManagerCount(Integer hypervisorManagerCount) {
    this.hypervisorManagerCount = hypervisorManagerCount;
  }

  public GeneralInfoResponse appBackupPolicyCount(Integer appBackupPolicyCount) {
    this.appBackupPolicyCount = appBackupPolicyCount;
    return this;
  }

  @Schema(description = "")
  public Integer getAppBackupPolicyCount() {
    return appBackupPolicyCount;
  }

  public void setAppBackupPolicyCount(Integer appBackupPolicyCount) {
    this.appBackupPolicyCount = appBackupPolicyCount;
  }

  public GeneralInfoResponse cloudBackupPolicyCount(Integer cloudBackupPolicyCount) {
    this.cloudBackupPolicyCount = cloudBackupPolicyCount;
    return this;
  }

  @Schema(description = "")
  public Integer getCloudBackupPolicyCount() {
    return cloudBackupPolicyCount;
  }

  public void setCloudBackupPolicyCount(Integer cloudBackupPolicyCount) {
    this.cloudBackupPolicyCount = cloudBackupPolicyCount;
  }

  public GeneralInfoResponse osBackupPolicyCount(Integer osBackupPolicyCount) {
    this.osBackupPolicyCount = osBackupPolicyCount;
    return this;
  }

  @Schema(description = "")
  public Integer getOsBackupPolicyCount() {
    return osBackupPolicyCount;
  }

  public void setOsBackupPolicyCount(Integer osBackupPolicyCount) {
    this.osBackupPolicyCount = osBackupPolicyCount;
  }

  public GeneralInfoResponse storageBackupPolicyCount(Integer storageBackupPolicyCount) {
    this.storageBackupPolicyCount = storageBackupPolicyCount;
    return this;
  }

  @Schema(description = "")
  public Integer getStorageBackupPolicyCount() {
    return storageBackupPolicyCount;
  }

  public void setStorageBackupPolicyCount(Integer storageBackupPolicyCount) {
    this.storageBackupPolicyCount = storageBackupPolicyCount;
  }

  /**
   * Accepts null as freely as a number, so a chain can clear this field as well as set it.
   */
  public GeneralInfoResponse storageSnapshotMgmtPolicyCount(Integer storageSnapshotMgmtPolicyCount) {
    this.storageSnapshotMgmtPolicyCount = storageSnapshotMgmtPolicyCount;
    return this;
  }

  @Schema(description = "")
  public Integer getStorageSnapshotMgmtPolicyCount() {
    return storageSnapshotMgmtPolicyCount;
  }

  public void setStorageSnapshotMgmtPolicyCount(Integer storageSnapshotMgmtPolicyCount) {
    this.storageSnapshotMgmtPolicyCount = storageSnapshotMgmtPolicyCount;
  }

  public GeneralInfoResponse vmSnapshotMgmtPolicyCount(Integer vmSnapshotMgmtPolicyCount) {
    this.vmSnapshotMgmtPolicyCount = vmSnapshotMgmtPolicyCount;
    return this;
  }

  @Schema(description = "")
  public Integer getVmSnapshotMgmtPolicyCount() {
    return vmSnapshotMgmtPolicyCount;
  }

  public void setVmSnapshotMgmtPolicyCount(Integer vmSnapshotMgmtPolicyCount) {
    this.vmSnapshotMgmtPolicyCount = vmSnapshotMgmtPolicyCount;
  }

  public GeneralInfoResponse vmBackupSchedulerCount(Integer vmBackupSchedulerCount) {
    this.vmBackupSchedulerCount = vmBackupSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getVmBackupSchedulerCount() {
    return vmBackupSchedulerCount;
  }

  public void setVmBackupSchedulerCount(Integer vmBackupSchedulerCount) {
    this.vmBackupSchedulerCount = vmBackupSchedulerCount;
  }

  public GeneralInfoResponse vmSnapshotSchedulerCount(Integer vmSnapshotSchedulerCount) {
    this.vmSnapshotSchedulerCount = vmSnapshotSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getVmSnapshotSchedulerCount() {
    return vmSnapshotSchedulerCount;
  }

  public void setVmSnapshotSchedulerCount(Integer vmSnapshotSchedulerCount) {
    this.vmSnapshotSchedulerCount = vmSnapshotSchedulerCount;
  }

  public GeneralInfoResponse storageSnapshotSchedulerCount(Integer storageSnapshotSchedulerCount) {
    this.storageSnapshotSchedulerCount = storageSnapshotSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getStorageSnapshotSchedulerCount() {
    return storageSnapshotSchedulerCount;
  }

  public void setStorageSnapshotSchedulerCount(Integer storageSnapshotSchedulerCount) {
    this.storageSnapshotSchedulerCount = storageSnapshotSchedulerCount;
  }

  public GeneralInfoResponse appBackupSchedulerCount(Integer appBackupSchedulerCount) {
    this.appBackupSchedulerCount = appBackupSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getAppBackupSchedulerCount() {
    return appBackupSchedulerCount;
  }

  public void setAppBackupSchedulerCount(Integer appBackupSchedulerCount) {
    this.appBackupSchedulerCount = appBackupSchedulerCount;
  }

  /**
   * Returns the same instance, not a copy, so chaining on an object shared with other code changes
   * what that code sees.
   */
  public GeneralInfoResponse vmRestoreSchedulerCount(Integer vmRestoreSchedulerCount) {
    this.vmRestoreSchedulerCount = vmRestoreSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getVmRestoreSchedulerCount() {
    return vmRestoreSchedulerCount;
  }

  public void setVmRestoreSchedulerCount(Integer vmRestoreSchedulerCount) {
    this.vmRestoreSchedulerCount = vmRestoreSchedulerCount;
  }

  public GeneralInfoResponse storageBackupSchedulerCount(Integer storageBackupSchedulerCount) {
    this.storageBackupSchedulerCount = storageBackupSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getStorageBackupSchedulerCount() {
    return storageBackupSchedulerCount;
  }

  public void setStorageBackupSchedulerCount(Integer storageBackupSchedulerCount) {
    this.storageBackupSchedulerCount = storageBackupSchedulerCount;
  }

  public GeneralInfoResponse cloudBackupSchedulerCount(Integer cloudBackupSchedulerCount) {
    this.cloudBackupSchedulerCount = cloudBackupSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getCloudBackupSchedulerCount() {
    return cloudBackupSchedulerCount;
  }

  public void setCloudBackupSchedulerCount(Integer cloudBackupSchedulerCount) {
    this.cloudBackupSchedulerCount = cloudBackupSchedulerCount;
  }

  public GeneralInfoResponse osBackupSchedulerCount(Integer osBackupSchedulerCount) {
    this.osBackupSchedulerCount = osBackupSchedulerCount;
    return this;
  }

  @Schema(description = "")
  public Integer getOsBackupSchedulerCount() {
    return osBackupSchedulerCount;
  }

  public void setOsBackupSchedulerCount(Integer osBackupSchedulerCount) {
    this.osBackupSchedulerCount = osBackupSchedulerCount;
  }

  public GeneralInfoResponse osAgentsWindowsCount(Integer osAgentsWindowsCount) {
    this.osAgentsWindowsCount = osAgentsWindowsCount;
    return this;
  }

  @Schema(description = "")
  public Integer getOsAgentsWindowsCount() {
    return osAgentsWindowsCount;
  }

  public void setOsAgentsWindowsCount(Integer osAgentsWindowsCount) {
    this.osAgentsWindowsCount = osAgentsWindowsCount;
  }

  public GeneralInfoResponse osAgentsLinuxCount(Integer osAgentsLinuxCount) {
    this.osAgentsLinuxCount = osAgentsLinuxCount;
    return this;
  }

  @Schema(description = "")
  public Integer getOsAgentsLinuxCount() {
    return osAgentsLinuxCount;
  }

  public void setOsAgentsLinuxCount(Integer osAgentsLinuxCount) {
    this.osAgentsLinuxCount = osAgentsLinuxCount;
  }

  public GeneralInfoResponse osAgentsMacCount(Integer osAgentsMacCount) {
    this.osAgentsMacCount = osAgentsMacCount;
    return this;
  }

  @Schema(description = "")
  public Integer getOsAgentsMacCount() {
    return osAgentsMacCount;
  }

  public void setOsAgentsMacCount(Integer osAgentsMacCount) {
    this.osAgentsMacCount = osAgentsMacCount;
  }

  /**
   * Last of the fluent setters; a chain may call these in any order, since each writes only its
   * own field.
   */
  public GeneralInfoResponse storageCount(Integer storageCount) {
    this.storageCount = storageCount;
    return this;
  }

  @Schema(description = "")
  public Integer getStorageCount() {
    return storageCount;
  }

  /**
   * Last plain setter; it shares the field with the fluent storageCount method and the getter
   * above.
   */
  public void setStorageCount(Integer storageCount) {
    this.storageCount = storageCount;
  }


  /**
   * Value equality over all 26 counts; two fresh instances with every field null compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object is equal to itself without comparing any fields.
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass instance never equals a
    // GeneralInfoResponse, which keeps the relation symmetric; null also yields false here.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    // The cast is safe because the class check above has just passed.
    GeneralInfoResponse generalInfoResponse = (GeneralInfoResponse) o;
    // Objects.equals treats two nulls as equal and a null against a number as unequal, and it
    // compares Integer values rather than references, so two separately boxed 1000s still match;
    // the && chain stops at the first field that differs.
    return Objects.equals(virtualMachineCount, generalInfoResponse.virtualMachineCount) &&
        Objects.equals(hypervisorCount, generalInfoResponse.hypervisorCount) &&
        Objects.equals(vmBackupPolicyCount, generalInfoResponse.vmBackupPolicyCount) &&
        Objects.equals(scheduleCount, generalInfoResponse.scheduleCount) &&
        Objects.equals(nodeCount, generalInfoResponse.nodeCount) &&
        Objects.equals(userCount, generalInfoResponse.userCount) &&
        Objects.equals(backupDestinationCount, generalInfoResponse.backupDestinationCount) &&
        Objects.equals(hypervisorManagerCount, generalInfoResponse.hypervisorManagerCount) &&
        Objects.equals(appBackupPolicyCount, generalInfoResponse.appBackupPolicyCount) &&
        Objects.equals(cloudBackupPolicyCount, generalInfoResponse.cloudBackupPolicyCount) &&
        Objects.equals(osBackupPolicyCount, generalInfoResponse.osBackupPolicyCount) &&
        Objects.equals(storageBackupPolicyCount, generalInfoResponse.storageBackupPolicyCount) &&
        Objects.equals(storageSnapshotMgmtPolicyCount, generalInfoResponse.storageSnapshotMgmtPolicyCount) &&
        Objects.equals(vmSnapshotMgmtPolicyCount, generalInfoResponse.vmSnapshotMgmtPolicyCount) &&
        Objects.equals(vmBackupSchedulerCount, generalInfoResponse.vmBackupSchedulerCount) &&
        Objects.equals(vmSnapshotSchedulerCount, generalInfoResponse.vmSnapshotSchedulerCount) &&
        Objects.equals(storageSnapshotSchedulerCount, generalInfoResponse.storageSnapshotSchedulerCount) &&
        Objects.equals(appBackupSchedulerCount, generalInfoResponse.appBackupSchedulerCount) &&
        Objects.equals(vmRestoreSchedulerCount, generalInfoResponse.vmRestoreSchedulerCount) &&
        Objects.equals(storageBackupSchedulerCount, generalInfoResponse.storageBackupSchedulerCount) &&
        Objects.equals(cloudBackupSchedulerCount, generalInfoResponse.cloudBackupSchedulerCount) &&
        Objects.equals(osBackupSchedulerCount, generalInfoResponse.osBackupSchedulerCount) &&
        Objects.equals(osAgentsWindowsCount, generalInfoResponse.osAgentsWindowsCount) &&
        Objects.equals(osAgentsLinuxCount, generalInfoResponse.osAgentsLinuxCount) &&
        Objects.equals(osAgentsMacCount, generalInfoResponse.osAgentsMacCount) &&
        Objects.equals(storageCount, generalInfoResponse.storageCount);
  }

  /**
   * Uses the same 26 fields as equals, which keeps the rule that equal objects give equal hash
   * codes; mutating any field after putting the object in a HashSet or HashMap key changes its
   * hash and can make it unfindable.
   */
  @Override
  public int hashCode() {
    // Objects.hash folds the fields in order as 31 * running + fieldHash, starting from 1, with
    // null contributing 0 and an Integer contributing its own value; so argument order matters,
    // and swapping two values such as nodeCount 1 and userCount 2 generally produces a different
    // hash.
    return Objects.hash(virtualMachineCount, hypervisorCount, vmBackupPolicyCount, scheduleCount, nodeCount, userCount, backupDestinationCount, hypervisorManagerCount, appBackupPolicyCount, cloudBackupPolicyCount, osBackupPolicyCount, storageBackupPolicyCount, storageSnapshotMgmtPolicyCount, vmSnapshotMgmtPolicyCount, vmBackupSchedulerCount, vmSnapshotSchedulerCount, storageSnapshotSchedulerCount, appBackupSchedulerCount, vmRestoreSchedulerCount, storageBackupSchedulerCount, cloudBackupSchedulerCount, osBackupSchedulerCount, osAgentsWindowsCount, osAgentsLinuxCount, osAgentsMacCount, storageCount);
  }


  /**
   * Builds a multi-line, human-readable dump with one "name: value" line per field, listed in
   * declaration order; it is meant for logging and is not JSON.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names the class, followed by an opening brace that the final append closes.
    sb.append("class GeneralInfoResponse {\n");
    
    // Each line is indented four spaces; with nodeCount set to 3 the matching line reads "
    // nodeCount: 3", and an unset field shows as "null" rather than being left out.
    sb.append("    virtualMachineCount: ").append(toIndentedString(virtualMachineCount)).append("\n");
    sb.append("    hypervisorCount: ").append(toIndentedString(hypervisorCount)).append("\n");
    sb.append("    vmBackupPolicyCount: ").append(toIndentedString(vmBackupPolicyCount)).append("\n");
    sb.append("    scheduleCount: ").append(toIndentedString(scheduleCount)).append("\n");
    sb.append("    nodeCount: ").append(toIndentedString(nodeCount)).append("\n");
    sb.append("    userCount: ").append(toIndentedString(userCount)).append("\n");
    sb.append("    backupDestinationCount: ").append(toIndentedString(backupDestinationCount)).append("\n");
    sb.append("    hypervisorManagerCount: ").append(toIndentedString(hypervisorManagerCount)).append("\n");
    sb.append("    appBackupPolicyCount: ").append(toIndentedString(appBackupPolicyCount)).append("\n");
    sb.append("    cloudBackupPolicyCount: ").append(toIndentedString(cloudBackupPolicyCount)).append("\n");
    sb.append("    osBackupPolicyCount: ").append(toIndentedString(osBackupPolicyCount)).append("\n");
    sb.append("    storageBackupPolicyCount: ").append(toIndentedString(storageBackupPolicyCount)).append("\n");
    sb.append("    storageSnapshotMgmtPolicyCount: ").append(toIndentedString(storageSnapshotMgmtPolicyCount)).append("\n");
    sb.append("    vmSnapshotMgmtPolicyCount: ").append(toIndentedString(vmSnapshotMgmtPolicyCount)).append("\n");
    sb.append("    vmBackupSchedulerCount: ").append(toIndentedString(vmBackupSchedulerCount)).append("\n");
    sb.append("    vmSnapshotSchedulerCount: ").append(toIndentedString(vmSnapshotSchedulerCount)).append("\n");
    sb.append("    storageSnapshotSchedulerCount: ").append(toIndentedString(storageSnapshotSchedulerCount)).append("\n");
    sb.append("    appBackupSchedulerCount: ").append(toIndentedString(appBackupSchedulerCount)).append("\n");
    sb.append("    vmRestoreSchedulerCount: ").append(toIndentedString(vmRestoreSchedulerCount)).append("\n");
    sb.append("    storageBackupSchedulerCount: ").append(toIndentedString(storageBackupSchedulerCount)).append("\n");
    sb.append("    cloudBackupSchedulerCount: ").append(toIndentedString(cloudBackupSchedulerCount)).append("\n");
    sb.append("    osBackupSchedulerCount: ").append(toIndentedString(osBackupSchedulerCount)).append("\n");
    sb.append("    osAgentsWindowsCount: ").append(toIndentedString(osAgentsWindowsCount)).append("\n");
    sb.append("    osAgentsLinuxCount: ").append(toIndentedString(osAgentsLinuxCount)).append("\n");
    sb.append("    osAgentsMacCount: ").append(toIndentedString(osAgentsMacCount)).append("\n");
    // Last field line; every line, this one included, ends with a newline before the closing brace
    // is added.
    sb.append("    storageCount: ").append(toIndentedString(storageCount)).append("\n");
    // The closing brace gets no trailing newline, so the result ends exactly at "}".
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null count prints as the four-character word null instead of throwing, which is how unset
    // fields appear in the dump.
    if (o == null) {
      return "null";
    }
    // Each newline in the value's text gets four spaces after it, so "a\nb" becomes "a\n    b" and
    // nested multi-line values line up under their field; an Integer's text has no newline, so a
    // count such as 12 comes back unchanged as "12".
    return o.toString().replace("\n", "\n    ");
  }
}
