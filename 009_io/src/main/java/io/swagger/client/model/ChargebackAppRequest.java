/*
 * A plain request model whose ten nullable fields are bound to JSON keys of the same names through
 * Jackson's @JsonProperty. Each field can be set three ways: a fluent method that assigns and
 * returns this for chaining, a void bean setter, or (for the list fields) an add*Item method that
 * creates the list on first use and appends to it. equals, hashCode and toString all read the same
 * ten fields, so a field added later must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChargebackAppRequest {
  /**
   * Every field starts as null rather than an empty list or false, so a field the caller never
   * touched can be told apart from one set to an empty list or to false.
   */
  @JsonProperty("backupDestinationGuids")
  private List<String> backupDestinationGuids = null;

  @JsonProperty("backupPolicyGuids")
  private List<String> backupPolicyGuids = null;

  @JsonProperty("guids")
  private List<String> guids = null;

  @JsonProperty("uuids")
  private List<String> uuids = null;

  @JsonProperty("groupBy")
  private String groupBy = null;

  @JsonProperty("applicationGuids")
  private List<String> applicationGuids = null;

  @JsonProperty("commandLineExecutionConfigGuids")
  private List<String> commandLineExecutionConfigGuids = null;

  /**
   * The three flags are boxed Booleans, so each has three states: null (unset), true and false.
   */
  @JsonProperty("os")
  private Boolean os = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  @JsonProperty("cloud")
  private Boolean cloud = null;

  /**
   * Stores the caller's list reference itself rather than a copy, so later add*Item calls append
   * into that same list; if it was an immutable list such as one from List.of, those appends throw
   * UnsupportedOperationException.
   */
  public ChargebackAppRequest backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends; two calls with "a" and
   * "b" on a fresh object leave ["a", "b"]. Duplicates and null items are kept as given.
   */
  public ChargebackAppRequest addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    if (backupDestinationGuids == null) {
      backupDestinationGuids = new ArrayList<String>();
    }
    backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

  /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    // Returns the live list, not a copy, so changes the caller makes to it change this object and
    // its hashCode.
    return backupDestinationGuids;
  }

  /**
   * Same assignment as the fluent method above but returns nothing, the form bean-style tools and
   * deserializers expect.
   */
  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  public ChargebackAppRequest backupPolicyGuids(List<String> backupPolicyGuids) {
    this.backupPolicyGuids = backupPolicyGuids;
    return this;
  }

  public ChargebackAppRequest addBackupPolicyGuidsItem(String backupPolicyGuidsItem) {
    if (backupPolicyGuids == null) {
      backupPolicyGuids = new ArrayList<String>();
    }
    backupPolicyGuids.add(backupPolicyGuidsItem);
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

  public ChargebackAppRequest guids(List<String> guids) {
    this.guids = guids;
    return this;
  }

  public ChargebackAppRequest addGuidsItem(String guidsItem) {
    if (guids == null) {
      guids = new ArrayList<String>();
    }
    guids.add(guidsItem);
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

  public ChargebackAppRequest uuids(List<String> uuids) {
    this.uuids = uuids;
    return this;
  }

  public ChargebackAppRequest addUuidsItem(String uuidsItem) {
    if (uuids == null) {
      uuids = new ArrayList<String>();
    }
    uuids.add(uuidsItem);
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
   * Accepts any string, including null; no value is checked here.
   */
  public ChargebackAppRequest groupBy(String groupBy) {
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

  public ChargebackAppRequest applicationGuids(List<String> applicationGuids) {
    this.applicationGuids = applicationGuids;
    return this;
  }

  public ChargebackAppRequest addApplicationGuidsItem(String applicationGuidsItem) {
    if (applicationGuids == null) {
      applicationGuids = new ArrayList<String>();
    }
    applicationGuids.add(applicationGuidsItem);
    return this;
  }

  /**
   * Get applicationGuids
   * @return applicationGuids
  **/
  @Schema(description = "")
  public List<String> getApplicationGuids() {
    return applicationGuids;
  }

  public void setApplicationGuids(List<String> applicationGuids) {
    this.applicationGuids = applicationGuids;
  }

  public ChargebackAppRequest commandLineExecutionConfigGuids(List<String> commandLineExecutionConfigGuids) {
    this.commandLineExecutionConfigGuids = commandLineExecutionConfigGuids;
    return this;
  }

  public ChargebackAppRequest addCommandLineExecutionConfigGuidsItem(String commandLineExecutionConfigGuidsItem) {
    if (commandLineExecutionConfigGuids == null) {
      commandLineExecutionConfigGuids = new ArrayList<String>();
    }
    commandLineExecutionConfigGuids.add(commandLineExecutionConfigGuidsItem);
    return this;
  }

  /**
   * Get commandLineExecutionConfigGuids
   * @return commandLineExecutionConfigGuids
  **/
  @Schema(description = "")
  public List<String> getCommandLineExecutionConfigGuids() {
    return commandLineExecutionConfigGuids;
  }

  public void setCommandLineExecutionConfigGuids(List<String> commandLineExecutionConfigGuids) {
    this.commandLineExecutionConfigGuids = commandLineExecutionConfigGuids;
  }

  public ChargebackAppRequest os(Boolean os) {
    this.os = os;
    return this;
  }

  /**
   * Get os
   * @return os
  **/
  @Schema(description = "")
  public Boolean isOs() {
    // May return null when the flag was never set, so unboxing it directly, as in if
    // (request.isOs()), throws NullPointerException in that case.
    return os;
  }

  public void setOs(Boolean os) {
    this.os = os;
  }

  public ChargebackAppRequest valid(Boolean valid) {
    this.valid = valid;
    return this;
  }

  /**
   * Get valid
   * @return valid
  **/
  @Schema(description = "")
  public Boolean isValid() {
    // Returns null when unset, like isOs.
    return valid;
  }

  public void setValid(Boolean valid) {
    this.valid = valid;
  }

  public ChargebackAppRequest cloud(Boolean cloud) {
    this.cloud = cloud;
    return this;
  }

  /**
   * Get cloud
   * @return cloud
  **/
  @Schema(description = "")
  public Boolean isCloud() {
    // Returns null when unset, like isOs.
    return cloud;
  }

  public void setCloud(Boolean cloud) {
    this.cloud = cloud;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    // Same-instance shortcut skips the ten field comparisons.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so an instance of a subclass is never equal to a plain
    // instance, which keeps the test symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChargebackAppRequest chargebackAppRequest = (ChargebackAppRequest) o;
    // Objects.equals treats two nulls as equal, but a null list and an empty list differ, and list
    // comparison is order-sensitive: ["a", "b"] does not equal ["b", "a"].
    return Objects.equals(this.backupDestinationGuids, chargebackAppRequest.backupDestinationGuids) &&
        Objects.equals(this.backupPolicyGuids, chargebackAppRequest.backupPolicyGuids) &&
        Objects.equals(this.guids, chargebackAppRequest.guids) &&
        Objects.equals(this.uuids, chargebackAppRequest.uuids) &&
        Objects.equals(this.groupBy, chargebackAppRequest.groupBy) &&
        Objects.equals(this.applicationGuids, chargebackAppRequest.applicationGuids) &&
        Objects.equals(this.commandLineExecutionConfigGuids, chargebackAppRequest.commandLineExecutionConfigGuids) &&
        Objects.equals(this.os, chargebackAppRequest.os) &&
        Objects.equals(this.valid, chargebackAppRequest.valid) &&
        Objects.equals(this.cloud, chargebackAppRequest.cloud);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes; because
    // the lists are mutable, the hash changes after an add*Item call, so an instance should not be
    // changed while it sits in a HashSet or is a HashMap key.
    return Objects.hash(backupDestinationGuids, backupPolicyGuids, guids, uuids, groupBy, applicationGuids, commandLineExecutionConfigGuids, os, valid, cloud);
  }


  @Override
  public String toString() {
    // Builds a multi-line dump with one "    name: value" line per field, in declaration order,
    // closed by "}".
    StringBuilder sb = new StringBuilder();
    sb.append("class ChargebackAppRequest {\n");
    
    // Each value goes through toIndentedString so that a nested multi-line value stays indented
    // under its field name.
    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    backupPolicyGuids: ").append(toIndentedString(backupPolicyGuids)).append("\n");
    sb.append("    guids: ").append(toIndentedString(guids)).append("\n");
    sb.append("    uuids: ").append(toIndentedString(uuids)).append("\n");
    sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
    sb.append("    applicationGuids: ").append(toIndentedString(applicationGuids)).append("\n");
    sb.append("    commandLineExecutionConfigGuids: ").append(toIndentedString(commandLineExecutionConfigGuids)).append("\n");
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
    // Unset fields print the word null instead of causing a NullPointerException from calling
    // toString on null.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces; a value whose text is "x\ny" becomes "x\n
    // y", while a single-line value is unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
