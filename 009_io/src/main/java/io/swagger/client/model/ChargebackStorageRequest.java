/*
 * A mutable data holder serialized by Jackson under the key names given in its @JsonProperty
 * annotations. It carries seven lists of identifier strings, a grouping string and three boxed
 * Boolean flags, all null until set. Values go in through chained fluent methods or JavaBean
 * setters and come out through getters that return the stored objects directly. No method
 * validates any value. Equality, hashing and the printed form cover the same eleven fields in the
 * same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ChargebackStorageRequest
 */

public class ChargebackStorageRequest   {
  /**
   * A null list means unset, which equals keeps apart from an empty list, and which the matching
   * add*Item method turns into a new ArrayList on its first call.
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
   * Accepts any string, null included, with no check against allowed values.
   */
  @JsonProperty("groupBy")
  private String groupBy = null;

  /**
   * The storage, provider and pool id lists follow the same lazy-list rules as the other list
   * fields.
   */
  @JsonProperty("storageGuids")
  private List<String> storageGuids = null;

  @JsonProperty("providerGuids")
  private List<String> providerGuids = null;

  @JsonProperty("poolGuids")
  private List<String> poolGuids = null;

  /**
   * Boxed rather than primitive so an unset flag stays null; unboxing a null flag into boolean
   * throws NullPointerException.
   */
  @JsonProperty("os")
  private Boolean os = null;

  @JsonProperty("valid")
  private Boolean valid = null;

  @JsonProperty("cloud")
  private Boolean cloud = null;

  /**
   * Keeps the caller's list reference rather than copying it and returns this for chaining, for
   * example new ChargebackStorageRequest().storageGuids(s).cloud(true).
   */
  public ChargebackStorageRequest backupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
    return this;
  }

  public ChargebackStorageRequest addBackupDestinationGuidsItem(String backupDestinationGuidsItem) {
    // Created on first use only, so two calls addBackupDestinationGuidsItem("a") then ("b") on a
    // fresh object give ["a", "b"] in call order.
    if (this.backupDestinationGuids == null) {
      this.backupDestinationGuids = new ArrayList<String>();
    }
    // Duplicates and nulls are appended as is; an unmodifiable list supplied earlier makes this
    // throw UnsupportedOperationException.
    this.backupDestinationGuids.add(backupDestinationGuidsItem);
    return this;
  }

   /**
   * Get backupDestinationGuids
   * @return backupDestinationGuids
  **/
  @Schema(description = "")
  public List<String> getBackupDestinationGuids() {
    // Hands out the live list, so edits through it change this object's equality and hash.
    return backupDestinationGuids;
  }

  /**
   * Returns void, so it cannot be chained; setting null returns the field to unset.
   */
  public void setBackupDestinationGuids(List<String> backupDestinationGuids) {
    this.backupDestinationGuids = backupDestinationGuids;
  }

  public ChargebackStorageRequest backupPolicyGuids(List<String> backupPolicyGuids) {
    this.backupPolicyGuids = backupPolicyGuids;
    return this;
  }

  public ChargebackStorageRequest addBackupPolicyGuidsItem(String backupPolicyGuidsItem) {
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

  public ChargebackStorageRequest guids(List<String> guids) {
    this.guids = guids;
    return this;
  }

  public ChargebackStorageRequest addGuidsItem(String guidsItem) {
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

  public ChargebackStorageRequest uuids(List<String> uuids) {
    this.uuids = uuids;
    return this;
  }

  public ChargebackStorageRequest addUuidsItem(String uuidsItem) {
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

  public ChargebackStorageRequest groupBy(String groupBy) {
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

  public ChargebackStorageRequest storageGuids(List<String> storageGuids) {
    this.storageGuids = storageGuids;
    return this;
  }

  /**
   * Adding a storage id creates only this list; the provider and pool lists stay as they were.
   */
  public ChargebackStorageRequest addStorageGuidsItem(String storageGuidsItem) {
    if (this.storageGuids == null) {
      this.storageGuids = new ArrayList<String>();
    }
    this.storageGuids.add(storageGuidsItem);
    return this;
  }

   /**
   * Get storageGuids
   * @return storageGuids
  **/
  @Schema(description = "")
  public List<String> getStorageGuids() {
    return storageGuids;
  }

  public void setStorageGuids(List<String> storageGuids) {
    this.storageGuids = storageGuids;
  }

  public ChargebackStorageRequest providerGuids(List<String> providerGuids) {
    this.providerGuids = providerGuids;
    return this;
  }

  public ChargebackStorageRequest addProviderGuidsItem(String providerGuidsItem) {
    if (this.providerGuids == null) {
      this.providerGuids = new ArrayList<String>();
    }
    this.providerGuids.add(providerGuidsItem);
    return this;
  }

   /**
   * Get providerGuids
   * @return providerGuids
  **/
  @Schema(description = "")
  public List<String> getProviderGuids() {
    return providerGuids;
  }

  public void setProviderGuids(List<String> providerGuids) {
    this.providerGuids = providerGuids;
  }

  public ChargebackStorageRequest poolGuids(List<String> poolGuids) {
    this.poolGuids = poolGuids;
    return this;
  }

  public ChargebackStorageRequest addPoolGuidsItem(String poolGuidsItem) {
    if (this.poolGuids == null) {
      this.poolGuids = new ArrayList<String>();
    }
    this.poolGuids.add(poolGuidsItem);
    return this;
  }

   /**
   * Get poolGuids
   * @return poolGuids
  **/
  @Schema(description = "")
  public List<String> getPoolGuids() {
    return poolGuids;
  }

  public void setPoolGuids(List<String> poolGuids) {
    this.poolGuids = poolGuids;
  }

  public ChargebackStorageRequest os(Boolean os) {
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

  public ChargebackStorageRequest valid(Boolean valid) {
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

  public ChargebackStorageRequest cloud(Boolean cloud) {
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
    // An object always equals itself, so the field checks are skipped.
    if (this == o) {
      return true;
    }
    // Exact class match: an instance of a subclass is never equal to one of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ChargebackStorageRequest chargebackStorageRequest = (ChargebackStorageRequest) o;
    // Null fields match only null; lists must hold equal strings in the same order, so ["p1",
    // "p2"] and ["p2", "p1"] are unequal.
    return Objects.equals(this.backupDestinationGuids, chargebackStorageRequest.backupDestinationGuids) &&
        Objects.equals(this.backupPolicyGuids, chargebackStorageRequest.backupPolicyGuids) &&
        Objects.equals(this.guids, chargebackStorageRequest.guids) &&
        Objects.equals(this.uuids, chargebackStorageRequest.uuids) &&
        Objects.equals(this.groupBy, chargebackStorageRequest.groupBy) &&
        Objects.equals(this.storageGuids, chargebackStorageRequest.storageGuids) &&
        Objects.equals(this.providerGuids, chargebackStorageRequest.providerGuids) &&
        Objects.equals(this.poolGuids, chargebackStorageRequest.poolGuids) &&
        Objects.equals(this.os, chargebackStorageRequest.os) &&
        Objects.equals(this.valid, chargebackStorageRequest.valid) &&
        Objects.equals(this.cloud, chargebackStorageRequest.cloud);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals so equal objects hash alike; changing a list after
    // putting the object in a hash-based collection can strand it.
    return Objects.hash(backupDestinationGuids, backupPolicyGuids, guids, uuids, groupBy, storageGuids, providerGuids, poolGuids, os, valid, cloud);
  }

  @Override
  public String toString() {
    // Prints each field on its own indented line in declaration order inside "class
    // ChargebackStorageRequest { ... }".
    StringBuilder sb = new StringBuilder();
    sb.append("class ChargebackStorageRequest {\n");
    
    sb.append("    backupDestinationGuids: ").append(toIndentedString(backupDestinationGuids)).append("\n");
    sb.append("    backupPolicyGuids: ").append(toIndentedString(backupPolicyGuids)).append("\n");
    sb.append("    guids: ").append(toIndentedString(guids)).append("\n");
    sb.append("    uuids: ").append(toIndentedString(uuids)).append("\n");
    sb.append("    groupBy: ").append(toIndentedString(groupBy)).append("\n");
    sb.append("    storageGuids: ").append(toIndentedString(storageGuids)).append("\n");
    sb.append("    providerGuids: ").append(toIndentedString(providerGuids)).append("\n");
    sb.append("    poolGuids: ").append(toIndentedString(poolGuids)).append("\n");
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
    // An unset field prints as null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four extra spaces, so "m {\n  n\n}" becomes "m {\n
    // n\n    }" and nested output stays under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
