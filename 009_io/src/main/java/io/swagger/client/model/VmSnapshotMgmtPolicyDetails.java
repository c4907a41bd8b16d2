package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VmSnapshotMgmtPolicyDetails
 */
public class VmSnapshotMgmtPolicyDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("autoRemoveNonPresent")
  private Boolean autoRemoveNonPresent = null;

  @JsonProperty("autoAssignSettings")
  private AutoAssignSettingsDetails autoAssignSettings = null;

  @JsonProperty("vms")
  private List<SimpleVirtualMachineListRecord> vms = null;

  @JsonProperty("rules")
  private List<SnapshotMgmtRuleDetails> rules = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("quiesceBeforeSnapshot")
  private Boolean quiesceBeforeSnapshot = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  public VmSnapshotMgmtPolicyDetails guid(String guid) {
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

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public VmSnapshotMgmtPolicyDetails active(Boolean active) {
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

  public VmSnapshotMgmtPolicyDetails name(String name) {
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

  public VmSnapshotMgmtPolicyDetails priority(Integer priority) {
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

  public VmSnapshotMgmtPolicyDetails autoRemoveNonPresent(Boolean autoRemoveNonPresent) {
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

  public VmSnapshotMgmtPolicyDetails autoAssignSettings(AutoAssignSettingsDetails autoAssignSettings) {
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

  public VmSnapshotMgmtPolicyDetails vms(List<SimpleVirtualMachineListRecord> vms) {
    this.vms = vms;
    return this;
  }

  public VmSnapshotMgmtPolicyDetails addVmsItem(SimpleVirtualMachineListRecord vmsItem) {
    if (this.vms == null) {
      this.vms = new ArrayList<SimpleVirtualMachineListRecord>();
    }
    this.vms.add(vmsItem);
    return this;
  }

   /**
   * Get vms
   * @return vms
  **/
  @Schema(description = "")
  public List<SimpleVirtualMachineListRecord> getVms() {
    return vms;
  }

  public void setVms(List<SimpleVirtualMachineListRecord> vms) {
    this.vms = vms;
  }

  public VmSnapshotMgmtPolicyDetails rules(List<SnapshotMgmtRuleDetails> rules) {
    this.rules = rules;
    return this;
  }

  public VmSnapshotMgmtPolicyDetails addRulesItem(SnapshotMgmtRuleDetails rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<SnapshotMgmtRuleDetails>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<SnapshotMgmtRuleDetails> getRules() {
    return rules;
  }

  public void setRules(List<SnapshotMgmtRuleDetails> rules) {
    this.rules = rules;
  }

  public VmSnapshotMgmtPolicyDetails backupRetryCount(Integer backupRetryCount) {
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

  public VmSnapshotMgmtPolicyDetails quiesceBeforeSnapshot(Boolean quiesceBeforeSnapshot) {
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

  public VmSnapshotMgmtPolicyDetails sourceSparse(Boolean sourceSparse) {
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

  public VmSnapshotMgmtPolicyDetails destinationSparse(Boolean destinationSparse) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmSnapshotMgmtPolicyDetails vmSnapshotMgmtPolicyDetails = (VmSnapshotMgmtPolicyDetails) o;
    return Objects.equals(this.guid, vmSnapshotMgmtPolicyDetails.guid) &&
        Objects.equals(this.active, vmSnapshotMgmtPolicyDetails.active) &&
        Objects.equals(this.name, vmSnapshotMgmtPolicyDetails.name) &&
        Objects.equals(this.priority, vmSnapshotMgmtPolicyDetails.priority) &&
        Objects.equals(this.autoRemoveNonPresent, vmSnapshotMgmtPolicyDetails.autoRemoveNonPresent) &&
        Objects.equals(this.autoAssignSettings, vmSnapshotMgmtPolicyDetails.autoAssignSettings) &&
        Objects.equals(this.vms, vmSnapshotMgmtPolicyDetails.vms) &&
        Objects.equals(this.rules, vmSnapshotMgmtPolicyDetails.rules) &&
        Objects.equals(this.backupRetryCount, vmSnapshotMgmtPolicyDetails.backupRetryCount) &&
        Objects.equals(this.quiesceBeforeSnapshot, vmSnapshotMgmtPolicyDetails.quiesceBeforeSnapshot) &&
        Objects.equals(this.sourceSparse, vmSnapshotMgmtPolicyDetails.sourceSparse) &&
        Objects.equals(this.destinationSparse, vmSnapshotMgmtPolicyDetails.destinationSparse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, active, name, priority, autoRemoveNonPresent, autoAssignSettings, vms, rules, backupRetryCount, quiesceBeforeSnapshot, sourceSparse, destinationSparse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmSnapshotMgmtPolicyDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    autoRemoveNonPresent: ").append(toIndentedString(autoRemoveNonPresent)).append("\n");
    sb.append("    autoAssignSettings: ").append(toIndentedString(autoAssignSettings)).append("\n");
    sb.append("    vms: ").append(toIndentedString(vms)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
    sb.append("    quiesceBeforeSnapshot: ").append(toIndentedString(quiesceBeforeSnapshot)).append("\n");
    sb.append("    sourceSparse: ").append(toIndentedString(sourceSparse)).append("\n");
    sb.append("    destinationSparse: ").append(toIndentedString(destinationSparse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
