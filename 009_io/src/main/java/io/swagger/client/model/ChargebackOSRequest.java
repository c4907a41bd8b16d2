/*
 * A mutable data holder that Jackson maps to and from JSON through the @JsonProperty names on its
 * private fields. It holds seven lists of identifier strings, one grouping string and three boxed
 * Boolean flags, and every field starts unset (null). Callers fill it either with chained fluent
 * methods, each returning this, or with JavaBean setters, and read it back through getters that
 * hand out the stored objects themselves. No method validates or cross-checks values. equals,
 * hashCode and toString all cover the same eleven fields, so two instances filled with the same
 * values compare equal and print the same.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ChargebackOSRequest
 */

public class ChargebackOSRequest   {
  /**
   * Each list field starts null rather than empty, so "never set" stays distinct from "set to an
   * empty list"; equals treats those two states as different, and the add*Item methods replace
   * null with a fresh ArrayList on first use.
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
   * Nothing here checks the grouping value, so any text, including null, is stored and serialized
   * as given.
   */
  @JsonProperty("groupBy")
  private String groupBy = null;

  @JsonProperty("osAgentGuids")
  private List<String> osAgentGuids = null;

  @JsonProperty("osBackupPolicyGuids")
  private List<String> osBackupPolicyGuids = null;

  @JsonProperty("osBackupDestinationGuids")
  private List<String> osBackupDestinationGuids = null;

  /**
   * The boxed Boolean fields have three states: true, false, and null when unset; the is* getters
   * return the box, so assigning one to a primitive boolean while it is null throws
   * NullPointerException.
   */
  @JsonProperty("os")
  private Boolean os = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  @JsonProperty("cloud")
  private Boolean cloud = null;

  /**
   * Stores the caller's list reference and returns this, so calls chain as new
   * ChargebackOSRequest().guids(a).groupBy(g); later changes the caller makes to that list show
   * through this object.
   */
  public ChargebackOSRequest backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  public ChargebackOSRequest addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    // The list exists only after the first add, so addBackupDestinationGuidsItem("x") on a fresh
    // object yields a one-element ArrayList ["x"].
    if (this.backupDestinationGuids == null) {
      this.backupDestinationGuids = new ArrayList<String>();
    }
    // No check for duplicates or null, so adding "x" twice gives ["x", "x"]; if the list came in
    // through the fluent method or setter and is unmodifiable (for example from List.of), add
    // throws UnsupportedOperationException.
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

   /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    // Returns the stored list itself, so changes made through the returned list alter this object
    // and its equals and hashCode results.
    return backupDestinationGuids;
  }

  /**
   * Unlike the fluent form this returns nothing; passing null puts the field back in its unset
   * state.
   */
  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  public ChargebackOSRequest backupPolicyGuids(List<String> backupPolicyGuids) {
    this.backupPolicyGuids = backupPolicyGuids;
    return this;
  }

  public ChargebackOSRequest addBackupPolicyGuidsItem(String backupPolicyGuidsItem) {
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

  public ChargebackOSRequest guids(List<String> guids) {
    this.guids = guids;
    return this;
  }

  public ChargebackOSRequest addGuidsItem(String guidsItem) {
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

  public ChargebackOSRequest uuids(List<String> uuids) {
    this.uuids = uuids;
    return this;
  }

  public ChargebackOSRequest addUuidsItem(String uuidsItem) {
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

  public ChargebackOSRequest groupBy(String groupBy) {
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

  public ChargebackOSRequest osAgentGuids(List<String> osAgentGuids) {
    this.osAgentGuids = osAgentGuids;
    return this;
  }

  public ChargebackOSRequest addOsAgentGuidsItem(String osAgentGuidsItem) {
    // Each list is created on its own, so adding an agent id here leaves every other list field
    // untouched, null if never set.
    if (this.osAgentGuids == null) {
      this.osAgentGuids = new ArrayList<String>();
    }
    this.osAgentGuids.add(osAgentGuidsItem);
    return this;
  }

   /**
   * Get osAgentGuids
   * @return osAgentGuids
  **/
  @Schema(description = "")
  public List<String> getOsAgentGuids() {
    return osAgentGuids;
  }

  public void setOsAgentGuids(List<String> osAgentGuids) {
    this.osAgentGuids = osAgentGuids;
  }

  public ChargebackOSRequest osBackupPolicyGuids(List<String> osBackupPolicyGuids) {
    this.osBackupPolicyGuids = osBackupPolicyGuids;
    return this;
  }

  public ChargebackOSRequest addOsBackupPolicyGuidsItem(String osBackupPolicyGuidsItem) {
    if (this.osBackupPolicyGuids == null) {
      this.osBackupPolicyGuids = new ArrayList<String>();
    }
    this.osBackupPolicyGuids.add(osBackupPolicyGuidsItem);
    return this;
  }

   /**
   * Get osBackupPolicyGuids
   * @return osBackupPolicyGuids
  **/
  @Schema(description = "")
  public List<String> getOsBackupPolicyGuids() {
    return osBackupPolicyGuids;
  }

  public void setOsBackupPolicyGuids(List<String> osBackupPolicyGuids) {
    this.osBackupPolicyGuids = osBackupPolicyGuids;
  }

  public ChargebackOSRequest osBackupDestinationGuids(List<String> osBackupDestinationGuids) {
    this.osBackupDestinationGuids = osBackupDestinationGuids;
    return this;
  }

  public ChargebackOSRequest addOsBackupDestinationGuidsItem(String osBackupDestinationGuidsItem) {
    if (this.osBackupDestinationGuids == null) {
      this.osBackupDestinationGuids = new ArrayList<String>();
    }
    this.osBackupDestinationGuids.add(osBackupDestinationGuidsItem);
    return this;
  }

   /**
   * Get osBackupDestinationGuids
   * @return osBackupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getOsBackupDestinationGuids() {
    return osBackupDestinationGuids;
  }

  public void setOsBackupDestinationGuids(List<String> osBackupDestinationGuids) {
    this.osBackupDestinationGuids = osBackupDestinationGuids;
  }

  public ChargebackOSRequest os(Boolean os) {
    this.os = os;
    return this;
  }

   /**
   * Get os
   * @return os
  **/
  @Schema(description = "")
  public Boolean isOs() {
    return os;
  }

  public void setOs(Boolean os) {
    this.os = os;
  }

  public ChargebackOSRequest valid(Boolean valid) {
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

  public ChargebackOSRequest cloud(Boolean cloud) {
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
    // An object always equals itself, so the eleven field comparisons are skipped.
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means a subclass instance never equals an
    // instance of this class, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChargebackOSRequest chargebackOSRequest = (ChargebackOSRequest) o;
    // Objects.equals treats two nulls as equal and null as unequal to any list; lists compare
    // element by element in order, so ["a", "b"] differs from ["b", "a"].
    return Objects.equals(this.backupDestinationGuids, chargebackOSRequest.backupDestinationGuids) &&
        Objects.equals(this.backupPolicyGuids, chargebackOSRequest.backupPolicyGuids) &&
        Objects.equals(this.guids, chargebackOSRequest.guids) &&
        Objects.equals(this.uuids, chargebackOSRequest.uuids) &&
        Objects.equals(this.groupBy, chargebackOSRequest.groupBy) &&
        Objects.equals(this.osAgentGuids, chargebackOSRequest.osAgentGuids) &&
        Objects.equals(this.osBackupPolicyGuids, chargebackOSRequest.osBackupPolicyGuids) &&
        Objects.equals(this.osBackupDestinationGuids, chargebackOSRequest.osBackupDestinationGuids) &&
        Objects.equals(this.os, chargebackOSRequest.os) &&
        Objects.equals(this.valid, chargebackOSRequest.valid) &&
        Objects.equals(this.cloud, chargebackOSRequest.cloud);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects give equal hash codes; mutating
    // a list after using the object as a HashMap key or HashSet member changes its hash and can
    // make it unfindable.
    return Objects.hash(backupDestinationGuids, backupPolicyGuids, guids, uuids, groupBy, osAgentGuids, osBackupPolicyGuids, osBackupDestinationGuids, os, valid, cloud);
  }

  @Override
  public String toString() {
    // Builds one "name: value" line per field in declaration order inside "class
    // ChargebackOSRequest { ... }"; lists print through their own toString, such as [a, b].
    StringBuilder sb = new StringBuilder();
    sb.append("class ChargebackOSRequest {\n");
    
    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    backupPolicyGuids: ").append(toIndentedString(backupPolicyGuids)).append("\n");
    sb.append("    guids: ").append(toIndentedString(guids)).append("\n");
    sb.append("    uuids: ").append(toIndentedString(uuids)).append("\n");
    sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
    sb.append("    osAgentGuids: ").append(toIndentedString(osAgentGuids)).append("\n");
    sb.append("    osBackupPolicyGuids: ").append(toIndentedString(osBackupPolicyGuids)).append("\n");
    sb.append("    osBackupDestinationGuids: ").append(toIndentedString(osBackupDestinationGuids)).append("\n");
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
    // An unset field prints as the word null instead of throwing on toString.
    if (o == null) {
      return "null";
    }
    // Four spaces follow every newline inside the value, so a nested value printing as "x {\n
    // y\n}" becomes "x {\n      y\n    }", keeping its inner lines under the field's indent; the
    // first line is untouched because it follows the label.
    return o.toString().replace("\n", "\n    ");
  }

}
