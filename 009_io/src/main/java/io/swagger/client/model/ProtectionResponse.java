/*
 * Holds one ProtectionStats value for each of eight JSON keys (vm, app, storage, cloudUser,
 * cloudSite, cloudGroup, cloudTeam, os), so Jackson can map a JSON object onto it and back. Each
 * slot can be filled in two ways: the chained method named after it returns this, so calls can be
 * strung together, and the matching void setter does the same without returning anything. Getters
 * read the slots back, and both kinds of setter only replace the stored reference. Equality,
 * hashing and the text form all walk the same eight slots in the same order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class ProtectionResponse {
  /**
   * Every slot starts as null and keeps null until a setter runs or the JSON carries the key, so
   * code reading a getter must handle null before using the stats inside.
   */
  @JsonProperty("vm")
  private ProtectionStats vm = null;

  @JsonProperty("app")
  private ProtectionStats app = null;

  @JsonProperty("storage")
  private ProtectionStats storage = null;

  @JsonProperty("cloudUser")
  private ProtectionStats cloudUser = null;

  @JsonProperty("cloudSite")
  private ProtectionStats cloudSite = null;

  @JsonProperty("cloudGroup")
  private ProtectionStats cloudGroup = null;

  @JsonProperty("cloudTeam")
  private ProtectionStats cloudTeam = null;

  @JsonProperty("os")
  private ProtectionStats os = null;

  /**
   * Stores the argument as given, null included, and returns this, so new
   * ProtectionResponse().vm(a).app(b) builds an object in one expression; the other chained
   * methods below work the same way.
   */
  public ProtectionResponse vm(ProtectionStats vm) {
    this.vm = vm;
    return this;
  }

   /**
   * Get vm
   * @return vm
  **/
  @Schema(description = "")
  public ProtectionStats getVm() {
    return vm;
  }

  /**
   * Same effect as vm(...) but returns nothing, the shape of a JavaBean setter.
   */
  public void setVm(ProtectionStats vm) {
    this.vm = vm;
  }

  public ProtectionResponse app(ProtectionStats app) {
    this.app = app;
    return this;
  }

   /**
   * Get app
   * @return app
  **/
  @Schema(description = "")
  public ProtectionStats getApp() {
    return app;
  }

  public void setApp(ProtectionStats app) {
    this.app = app;
  }

  public ProtectionResponse storage(ProtectionStats storage) {
    this.storage = storage;
    return this;
  }

   /**
   * Get storage
   * @return storage
  **/
  @Schema(description = "")
  public ProtectionStats getStorage() {
    return storage;
  }

  public void setStorage(ProtectionStats storage) {
    this.storage = storage;
  }

  public ProtectionResponse cloudUser(ProtectionStats cloudUser) {
    this.cloudUser = cloudUser;
    return this;
  }

   /**
   * Get cloudUser
   * @return cloudUser
  **/
  @Schema(description = "")
  public ProtectionStats getCloudUser() {
    return cloudUser;
  }

  public void setCloudUser(ProtectionStats cloudUser) {
    this.cloudUser = cloudUser;
  }

  public ProtectionResponse cloudSite(ProtectionStats cloudSite) {
    this.cloudSite = cloudSite;
    return this;
  }

   /**
   * Get cloudSite
   * @return cloudSite
  **/
  @Schema(description = "")
  public ProtectionStats getCloudSite() {
    return cloudSite;
  }

  public void setCloudSite(ProtectionStats cloudSite) {
    this.cloudSite = cloudSite;
  }

  public ProtectionResponse cloudGroup(ProtectionStats cloudGroup) {
    this.cloudGroup = cloudGroup;
    return this;
  }

   /**
   * Get cloudGroup
   * @return cloudGroup
  **/
  @Schema(description = "")
  public ProtectionStats getCloudGroup() {
    return cloudGroup;
  }

  public void setCloudGroup(ProtectionStats cloudGroup) {
    this.cloudGroup = cloudGroup;
  }

  public ProtectionResponse cloudTeam(ProtectionStats cloudTeam) {
    this.cloudTeam = cloudTeam;
    return this;
  }

   /**
   * Get cloudTeam
   * @return cloudTeam
  **/
  @Schema(description = "")
  public ProtectionStats getCloudTeam() {
    return cloudTeam;
  }

  public void setCloudTeam(ProtectionStats cloudTeam) {
    this.cloudTeam = cloudTeam;
  }

  public ProtectionResponse os(ProtectionStats os) {
    this.os = os;
    return this;
  }

   /**
   * Get os
   * @return os
  **/
  @Schema(description = "")
  public ProtectionStats getOs() {
    return os;
  }

  public void setOs(ProtectionStats os) {
    this.os = os;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // plain ProtectionResponse, even with identical slots.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProtectionResponse protectionResponse = (ProtectionResponse) o;
    // Objects.equals treats two nulls as equal and otherwise defers to ProtectionStats.equals, so
    // two responses match only when all eight slots match pairwise.
    return Objects.equals(this.vm, protectionResponse.vm) &&
        Objects.equals(this.app, protectionResponse.app) &&
        Objects.equals(this.storage, protectionResponse.storage) &&
        Objects.equals(this.cloudUser, protectionResponse.cloudUser) &&
        Objects.equals(this.cloudSite, protectionResponse.cloudSite) &&
        Objects.equals(this.cloudGroup, protectionResponse.cloudGroup) &&
        Objects.equals(this.cloudTeam, protectionResponse.cloudTeam) &&
        Objects.equals(this.os, protectionResponse.os);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight slots that equals compares, so equal responses always hash alike, as
    // HashMap and HashSet require.
    return Objects.hash(vm, app, storage, cloudUser, cloudSite, cloudGroup, cloudTeam, os);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProtectionResponse {\n");
    
    // Each slot goes through toIndentedString; for a vm whose stats hold noSchedule 3 and nulls
    // elsewhere, the line reads "    vm: class ProtectionStats {", then "        noSchedule: 3" at
    // eight spaces, and the nested closing brace sits at four.
    sb.append("    vm: ").append(toIndentedString(vm)).append("\n");
    sb.append("    app: ").append(toIndentedString(app)).append("\n");
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
    sb.append("    cloudUser: ").append(toIndentedString(cloudUser)).append("\n");
    sb.append("    cloudSite: ").append(toIndentedString(cloudSite)).append("\n");
    sb.append("    cloudGroup: ").append(toIndentedString(cloudGroup)).append("\n");
    sb.append("    cloudTeam: ").append(toIndentedString(cloudTeam)).append("\n");
    sb.append("    os: ").append(toIndentedString(os)).append("\n");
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
    // A null slot prints as the word null; otherwise every newline in the value's text gains four
    // spaces after it, indenting all lines after the first one level deeper than the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
