/*
 * Holds the filter criteria of a chargeback query over virtual machines as a mutable bean that
 * Jackson maps to and from the JSON keys named in each @JsonProperty. Nine fields are lists of
 * identifier strings, groupBy and projectUuid are single strings, and os, valid and cloud are
 * nullable Booleans; every field starts as null. Callers fill it in any order through chained
 * methods that return this, through add...Item methods that grow one list at a time, or through
 * plain setters. equals, hashCode and toString each read all fourteen fields, so a new field has
 * to be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChargebackVmRequest {
  /**
   * Left null until set, so an unset list and an empty list stay distinct: equals treats null and
   * an empty ArrayList as different, and their hashes differ too (0 for null, 1 for an empty
   * list).
   */
  @JsonProperty("backupDestinationGuids")
  private List<String> backupDestinationGuids = null;

  @JsonProperty("backupPolicyGuids")
  private List<String> backupPolicyGuids = null;

  @JsonProperty("guids")
  private List<String> guids = null;

  @JsonProperty("uuids")
  private List<String> uuids = null;

  /**
   * A single string rather than a list, so it has no add method; any value, including an empty
   * string, is stored as given because nothing here checks it.
   */
  @JsonProperty("groupBy")
  private String groupBy = null;

  @JsonProperty("hypervisorClusterGuids")
  private List<String> hypervisorClusterGuids = null;

  @JsonProperty("hypervisorManagerGuids")
  private List<String> hypervisorManagerGuids = null;

  @JsonProperty("hypervisorGuids")
  private List<String> hypervisorGuids = null;

  @JsonProperty("virtualMachineGuids")
  private List<String> virtualMachineGuids = null;

  @JsonProperty("projectGuids")
  private List<String> projectGuids = null;

  @JsonProperty("projectUuid")
  private String projectUuid = null;

  /**
   * The three flags are boxed Booleans so that null can mean unset; unboxing a null from isOs,
   * isValid or isCloud into a boolean throws NullPointerException.
   */
  @JsonProperty("os")
  private Boolean os = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  @JsonProperty("cloud")
  private Boolean cloud = null;

  /**
   * Stores the caller's list by reference without copying, so later changes to that list show up
   * here, and addBackupDestinationGuidsItem will add to the caller's list; returns this for
   * chaining.
   */
  public ChargebackVmRequest backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  /**
   * Creates an ArrayList on first use, so on a fresh request adding "a" then "b" gives [a, b] in
   * call order, with duplicates kept. If the field was set to an unmodifiable list, add throws
   * UnsupportedOperationException.
   */
  public ChargebackVmRequest addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    if (this.backupDestinationGuids == null) {
      this.backupDestinationGuids = new ArrayList<String>();
    }
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

  /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
   **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    // Returns the stored list itself, or null when never set, so callers must null-check it and
    // any edits they make change this request.
    return backupDestinationGuids;
  }

  /**
   * Same effect as the chained backupDestinationGuids method without returning this; passing null
   * returns the field to unset.
   */
  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  /**
   * Stores the given list by reference and returns this, like the other list-valued chained
   * methods.
   */
  public ChargebackVmRequest backupPolicyGuids(List<String> backupPolicyGuids) {
    this.backupPolicyGuids = backupPolicyGuids;
    return this;
  }

  /**
   * Lazily creates the list on first call, as the other add...Item methods do.
   */
  public ChargebackVmRequest addBackupPolicyGuidsItem(String backupPolicyGuidsItem) {
    if (this.backupPolicyGuids == null) {
      this.backupPolicyGuids = new ArrayList<String>();
    }
    this.backupPolicyGuids.add(backupPolicyGuidsItem);
    return this;
  }

  /**
   * Get backupPolicyGuids
   * @return backupPolicyGuids
   **/
  @Schema(description = "")
  public List<String> getBackupPolicyGuids() {
    return backupPolicyGuids;
  }

  public void setBackupPolicyGuids(List<String> backupPolicyGuids) {
    this.backupPolicyGuids = backupPolicyGuids;
  }

  public ChargebackVmRequest guids(List<String> guids) {
    this.guids = guids;
    return this;
  }

  /**
   * The guids and uuids lists are independent; nothing here links or checks them against each
   * other.
   */
  public ChargebackVmRequest addGuidsItem(String guidsItem) {
    if (this.guids == null) {
      this.guids = new ArrayList<String>();
    }
    this.guids.add(guidsItem);
    return this;
  }

  /**
   * Get guids
   * @return guids
   **/
  @Schema(description = "")
  public List<String> getGuids() {
    return guids;
  }

  public void setGuids(List<String> guids) {
    this.guids = guids;
  }

  public ChargebackVmRequest uuids(List<String> uuids) {
    this.uuids = uuids;
    return this;
  }

  public ChargebackVmRequest addUuidsItem(String uuidsItem) {
    if (this.uuids == null) {
      this.uuids = new ArrayList<String>();
    }
    this.uuids.add(uuidsItem);
    return this;
  }

  /**
   * Get uuids
   * @return uuids
   **/
  @Schema(description = "")
  public List<String> getUuids() {
    return uuids;
  }

  public void setUuids(List<String> uuids) {
    this.uuids = uuids;
  }

  /**
   * Accepts any string or null; the value is only carried, never interpreted, by this class.
   */
  public ChargebackVmRequest groupBy(String groupBy) {
    this.groupBy = groupBy;
    return this;
  }

  /**
   * Get groupBy
   * @return groupBy
   **/
  @Schema(description = "")
  public String getGroupBy() {
    return groupBy;
  }

  public void setGroupBy(String groupBy) {
    this.groupBy = groupBy;
  }

  public ChargebackVmRequest hypervisorClusterGuids(List<String> hypervisorClusterGuids) {
    this.hypervisorClusterGuids = hypervisorClusterGuids;
    return this;
  }

  public ChargebackVmRequest addHypervisorClusterGuidsItem(String hypervisorClusterGuidsItem) {
    if (this.hypervisorClusterGuids == null) {
      this.hypervisorClusterGuids = new ArrayList<String>();
    }
    this.hypervisorClusterGuids.add(hypervisorClusterGuidsItem);
    return this;
  }

  /**
   * Get hypervisorClusterGuids
   * @return hypervisorClusterGuids
   **/
  @Schema(description = "")
  public List<String> getHypervisorClusterGuids() {
    return hypervisorClusterGuids;
  }

  public void setHypervisorClusterGuids(List<String> hypervisorClusterGuids) {
    this.hypervisorClusterGuids = hypervisorClusterGuids;
  }

  public ChargebackVmRequest hypervisorManagerGuids(List<String> hypervisorManagerGuids) {
    this.hypervisorManagerGuids = hypervisorManagerGuids;
    return this;
  }

  public ChargebackVmRequest addHypervisorManagerGuidsItem(String hypervisorManagerGuidsItem) {
    if (this.hypervisorManagerGuids == null) {
      this.hypervisorManagerGuids = new ArrayList<String>();
    }
    this.hypervisorManagerGuids.add(hypervisorManagerGuidsItem);
    return this;
  }

  /**
   * Get hypervisorManagerGuids
   * @return hypervisorManagerGuids
   **/
  @Schema(description = "")
  public List<String> getHypervisorManagerGuids() {
    return hypervisorManagerGuids;
  }

  public void setHypervisorManagerGuids(List<String> hypervisorManagerGuids) {
    this.hypervisorManagerGuids = hypervisorManagerGuids;
  }

  public ChargebackVmRequest hypervisorGuids(List<String> hypervisorGuids) {
    this.hypervisorGuids = hypervisorGuids;
    return this;
  }

  public ChargebackVmRequest addHypervisorGuidsItem(String hypervisorGuidsItem) {
    if (this.hypervisorGuids == null) {
      this.hypervisorGuids = new ArrayList<String>();
    }
    this.hypervisorGuids.add(hypervisorGuidsItem);
    return this;
  }

  /**
   * Get hypervisorGuids
   * @return hypervisorGuids
   **/
  @Schema(description = "")
  public List<String> getHypervisorGuids() {
    return hypervisorGuids;
  }

  public void setHypervisorGuids(List<String> hypervisorGuids) {
    this.hypervisorGuids = hypervisorGuids;
  }

  public ChargebackVmRequest virtualMachineGuids(List<String> virtualMachineGuids) {
    this.virtualMachineGuids = virtualMachineGuids;
    return this;
  }

  /**
   * Appends in call order, so repeated calls build the list one entry at a time.
   */
  public ChargebackVmRequest addVirtualMachineGuidsItem(String virtualMachineGuidsItem) {
    if (this.virtualMachineGuids == null) {
      this.virtualMachineGuids = new ArrayList<String>();
    }
    this.virtualMachineGuids.add(virtualMachineGuidsItem);
    return this;
  }

  /**
   * Get virtualMachineGuids
   * @return virtualMachineGuids
   **/
  @Schema(description = "")
  public List<String> getVirtualMachineGuids() {
    return virtualMachineGuids;
  }

  public void setVirtualMachineGuids(List<String> virtualMachineGuids) {
    this.virtualMachineGuids = virtualMachineGuids;
  }

  public ChargebackVmRequest projectGuids(List<String> projectGuids) {
    this.projectGuids = projectGuids;
    return this;
  }

  public ChargebackVmRequest addProjectGuidsItem(String projectGuidsItem) {
    if (this.projectGuids == null) {
      this.projectGuids = new ArrayList<String>();
    }
    this.projectGuids.add(projectGuidsItem);
    return this;
  }

  /**
   * Get projectGuids
   * @return projectGuids
   **/
  @Schema(description = "")
  public List<String> getProjectGuids() {
    return projectGuids;
  }

  public void setProjectGuids(List<String> projectGuids) {
    this.projectGuids = projectGuids;
  }

  /**
   * A single value separate from the projectGuids list; both can be set at once and nothing here
   * reconciles them.
   */
  public ChargebackVmRequest projectUuid(String projectUuid) {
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

  /**
   * Accepts null, which returns the flag to unset.
   */
  public ChargebackVmRequest os(Boolean os) {
    this.os = os;
    return this;
  }

  /**
   * Get os
   * @return os
   **/
  @Schema(description = "")
  public Boolean isOs() {
    // May return null, so Boolean.TRUE.equals(isOs()) avoids the unboxing NullPointerException.
    return os;
  }

  public void setOs(Boolean os) {
    this.os = os;
  }

  public ChargebackVmRequest valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

  /**
   * Get valid
   * @return valid
   **/
  @Schema(description = "")
  public Boolean isValid() {
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public ChargebackVmRequest cloud(Boolean cloud) {
    this.cloud = cloud;
    return this;
  }

  /**
   * Get cloud
   * @return cloud
   **/
  @Schema(description = "")
  public Boolean isCloud() {
    return cloud;
  }

  public void setCloud(Boolean cloud) {
    this.cloud = cloud;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    // The same instance short-circuits before any field comparison.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals a
    // ChargebackVmRequest even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChargebackVmRequest chargebackVmRequest = (ChargebackVmRequest) o;
    // Objects.equals counts two nulls as equal and compares lists element by element in order, so
    // [a, b] and [b, a] are not equal.
    return Objects.equals(this.backupDestinationGuids, chargebackVmRequest.backupDestinationGuids) &&
        Objects.equals(this.backupPolicyGuids, chargebackVmRequest.backupPolicyGuids) &&
        Objects.equals(this.guids, chargebackVmRequest.guids) &&
        Objects.equals(this.uuids, chargebackVmRequest.uuids) &&
        Objects.equals(this.groupBy, chargebackVmRequest.groupBy) &&
        Objects.equals(this.hypervisorClusterGuids, chargebackVmRequest.hypervisorClusterGuids) &&
        Objects.equals(this.hypervisorManagerGuids, chargebackVmRequest.hypervisorManagerGuids) &&
        Objects.equals(this.hypervisorGuids, chargebackVmRequest.hypervisorGuids) &&
        Objects.equals(this.virtualMachineGuids, chargebackVmRequest.virtualMachineGuids) &&
        Objects.equals(this.projectGuids, chargebackVmRequest.projectGuids) &&
        Objects.equals(this.projectUuid, chargebackVmRequest.projectUuid) &&
        Objects.equals(this.os, chargebackVmRequest.os) &&
        Objects.equals(this.valid, chargebackVmRequest.valid) &&
        Objects.equals(this.cloud, chargebackVmRequest.cloud);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields that equals compares, so equal requests get equal hashes; list order
    // affects the hash as well.
    return Objects.hash(backupDestinationGuids, backupPolicyGuids, guids, uuids, groupBy, hypervisorClusterGuids, hypervisorManagerGuids, hypervisorGuids, virtualMachineGuids, projectGuids, projectUuid, os, valid, cloud);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes one line per field with its name, e.g. "    groupBy: null" for an unset field, then a
    // closing brace.
    sb.append("class ChargebackVmRequest {\n");

    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    backupPolicyGuids: ").append(toIndentedString(backupPolicyGuids)).append("\n");
    sb.append("    guids: ").append(toIndentedString(guids)).append("\n");
    sb.append("    uuids: ").append(toIndentedString(uuids)).append("\n");
    sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
    sb.append("    hypervisorClusterGuids: ").append(toIndentedString(hypervisorClusterGuids)).append("\n");
    sb.append("    hypervisorManagerGuids: ").append(toIndentedString(hypervisorManagerGuids)).append("\n");
    sb.append("    hypervisorGuids: ").append(toIndentedString(hypervisorGuids)).append("\n");
    sb.append("    virtualMachineGuids: ").append(toIndentedString(virtualMachineGuids)).append("\n");
    sb.append("    projectGuids: ").append(toIndentedString(projectGuids)).append("\n");
    sb.append("    projectUuid: ").append(toIndentedString(projectUuid)).append("\n");
    sb.append("    os: ").append(toIndentedString(os)).append("\n");
    sb.append("    valid: ").append(toIndentedString(valid)).append("\n");
    sb.append("    cloud: ").append(toIndentedString(cloud)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing.
    if (o == null) {
      return "null";
    }
    // Indents each continuation line of a multi-line value by four spaces so it nests under its
    // field name; e.g. a\nb becomes a\n    b.
    return o.toString().replace("\n", "\n    ");
  }
}
