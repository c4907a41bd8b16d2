package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VmSnapshotMgmtPolicyListRecord
 */
public class VmSnapshotMgmtPolicyListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("priority")
  private Integer priority = null;

  @JsonProperty("vmCount")
  private Integer vmCount = null;

  @JsonProperty("rules")
  private List<RuleShortListRecord> rules = null;

  @JsonProperty("backupRetryCount")
  private Integer backupRetryCount = null;

  @JsonProperty("sourceSparse")
  private Boolean sourceSparse = null;

  @JsonProperty("destinationSparse")
  private Boolean destinationSparse = null;

  public VmSnapshotMgmtPolicyListRecord guid(String guid) {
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

  public VmSnapshotMgmtPolicyListRecord active(Boolean active) {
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

  public VmSnapshotMgmtPolicyListRecord name(String name) {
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

  public VmSnapshotMgmtPolicyListRecord priority(Integer priority) {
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

  public VmSnapshotMgmtPolicyListRecord vmCount(Integer vmCount) {
    this.vmCount = vmCount;
    return this;
  }

   /**
   * Get vmCount
   * @return vmCount
  **/
  @Schema(description = "")
  public Integer getVmCount() {
    return vmCount;
  }

  public void setVmCount(Integer vmCount) {
    this.vmCount = vmCount;
  }

  public VmSnapshotMgmtPolicyListRecord rules(List<RuleShortListRecord> rules) {
    this.rules = rules;
    return this;
  }

  public VmSnapshotMgmtPolicyListRecord addRulesItem(RuleShortListRecord rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<RuleShortListRecord>();
    }
    this.rules.add(rulesItem);
    return this;
  }

   /**
   * Get rules
   * @return rules
  **/
  @Schema(description = "")
  public List<RuleShortListRecord> getRules() {
    return rules;
  }

  public void setRules(List<RuleShortListRecord> rules) {
    this.rules = rules;
  }

  public VmSnapshotMgmtPolicyListRecord backupRetryCount(Integer backupRetryCount) {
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

  public VmSnapshotMgmtPolicyListRecord sourceSparse(Boolean sourceSparse) {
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

  public VmSnapshotMgmtPolicyListRecord destinationSparse(Boolean destinationSparse) {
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
    VmSnapshotMgmtPolicyListRecord vmSnapshotMgmtPolicyListRecord = (VmSnapshotMgmtPolicyListRecord) o;
    return Objects.equals(this.guid, vmSnapshotMgmtPolicyListRecord.guid) &&
        Objects.equals(this.active, vmSnapshotMgmtPolicyListRecord.active) &&
        Objects.equals(this.name, vmSnapshotMgmtPolicyListRecord.name) &&
        Objects.equals(this.priority, vmSnapshotMgmtPolicyListRecord.priority) &&
        Objects.equals(this.vmCount, vmSnapshotMgmtPolicyListRecord.vmCount) &&
        Objects.equals(this.rules, vmSnapshotMgmtPolicyListRecord.rules) &&
        Objects.equals(this.backupRetryCount, vmSnapshotMgmtPolicyListRecord.backupRetryCount) &&
        Objects.equals(this.sourceSparse, vmSnapshotMgmtPolicyListRecord.sourceSparse) &&
        Objects.equals(this.destinationSparse, vmSnapshotMgmtPolicyListRecord.destinationSparse);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, active, name, priority, vmCount, rules, backupRetryCount, sourceSparse, destinationSparse);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmSnapshotMgmtPolicyListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    priority: ").append(toIndentedString(priority)).append("\n");
    sb.append("    vmCount: ").append(toIndentedString(vmCount)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    backupRetryCount: ").append(toIndentedString(backupRetryCount)).append("\n");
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
