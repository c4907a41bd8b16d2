/*
 * Carries eight InsightProtectionStatsRecord values, each read from and written to JSON under its
 * own key through Jackson's @JsonProperty names. Every field starts null and is filled either by a
 * fluent method that returns this, so calls can chain, or by a plain void setter. Getters hand
 * back the stored reference. equals, hashCode and toString all walk the same eight fields, so a
 * new field must be added to each of them as well as to the accessors.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class InsightProtectionStats {
  /**
   * Jackson uses the key "vm" given here, not the field name, so renaming the field leaves the
   * JSON unchanged. Null means the key was absent or held null.
   */
  @JsonProperty("vm")
  private InsightProtectionStatsRecord vm = null;

  @JsonProperty("app")
  private InsightProtectionStatsRecord app = null;

  @JsonProperty("storage")
  private InsightProtectionStatsRecord storage = null;

  @JsonProperty("cloudGroup")
  private InsightProtectionStatsRecord cloudGroup = null;

  @JsonProperty("cloudTeam")
  private InsightProtectionStatsRecord cloudTeam = null;

  @JsonProperty("cloudSite")
  private InsightProtectionStatsRecord cloudSite = null;

  @JsonProperty("cloudUser")
  private InsightProtectionStatsRecord cloudUser = null;

  @JsonProperty("osAgent")
  private InsightProtectionStatsRecord osAgent = null;

  /**
   * Stores the reference as passed and returns this, so a caller can write new
   * InsightProtectionStats().vm(a).app(b) and get one object with two fields set.
   */
  public InsightProtectionStats vm(InsightProtectionStatsRecord vm) {
    this.vm = vm;
    return this;
  }

   /**
   * Get vm
   * @return vm
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getVm() {
    return vm;
  }

  /**
   * Bean-style counterpart of vm(...): it has the same effect on the field but returns nothing, so
   * it cannot be chained.
   */
  public void setVm(InsightProtectionStatsRecord vm) {
    this.vm = vm;
  }

  public InsightProtectionStats app(InsightProtectionStatsRecord app) {
    this.app = app;
    return this;
  }

   /**
   * Get app
   * @return app
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getApp() {
    return app;
  }

  public void setApp(InsightProtectionStatsRecord app) {
    this.app = app;
  }

  public InsightProtectionStats storage(InsightProtectionStatsRecord storage) {
    this.storage = storage;
    return this;
  }

   /**
   * Get storage
   * @return storage
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getStorage() {
    return storage;
  }

  public void setStorage(InsightProtectionStatsRecord storage) {
    this.storage = storage;
  }

  /**
   * The cloud* fluent methods below follow the same pattern. Each one overwrites only its own
   * field and leaves the other seven as they were.
   */
  public InsightProtectionStats cloudGroup(InsightProtectionStatsRecord cloudGroup) {
    this.cloudGroup = cloudGroup;
    return this;
  }

   /**
   * Get cloudGroup
   * @return cloudGroup
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getCloudGroup() {
    return cloudGroup;
  }

  public void setCloudGroup(InsightProtectionStatsRecord cloudGroup) {
    this.cloudGroup = cloudGroup;
  }

  public InsightProtectionStats cloudTeam(InsightProtectionStatsRecord cloudTeam) {
    this.cloudTeam = cloudTeam;
    return this;
  }

   /**
   * Get cloudTeam
   * @return cloudTeam
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getCloudTeam() {
    return cloudTeam;
  }

  public void setCloudTeam(InsightProtectionStatsRecord cloudTeam) {
    this.cloudTeam = cloudTeam;
  }

  public InsightProtectionStats cloudSite(InsightProtectionStatsRecord cloudSite) {
    this.cloudSite = cloudSite;
    return this;
  }

   /**
   * Get cloudSite
   * @return cloudSite
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getCloudSite() {
    return cloudSite;
  }

  public void setCloudSite(InsightProtectionStatsRecord cloudSite) {
    this.cloudSite = cloudSite;
  }

  public InsightProtectionStats cloudUser(InsightProtectionStatsRecord cloudUser) {
    this.cloudUser = cloudUser;
    return this;
  }

   /**
   * Get cloudUser
   * @return cloudUser
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getCloudUser() {
    return cloudUser;
  }

  public void setCloudUser(InsightProtectionStatsRecord cloudUser) {
    this.cloudUser = cloudUser;
  }

  public InsightProtectionStats osAgent(InsightProtectionStatsRecord osAgent) {
    this.osAgent = osAgent;
    return this;
  }

   /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public InsightProtectionStatsRecord getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(InsightProtectionStatsRecord osAgent) {
    this.osAgent = osAgent;
  }


  /**
   * Two instances are equal when all eight fields match by value. Objects.equals counts two nulls
   * as equal, so two freshly built objects compare equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance is never equal
    // to a plain InsightProtectionStats, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InsightProtectionStats insightProtectionStats = (InsightProtectionStats) o;
    // The && chain stops at the first field that differs. A field that is null on one side and set
    // on the other is unequal.
    return Objects.equals(this.vm, insightProtectionStats.vm) &&
        Objects.equals(this.app, insightProtectionStats.app) &&
        Objects.equals(this.storage, insightProtectionStats.storage) &&
        Objects.equals(this.cloudGroup, insightProtectionStats.cloudGroup) &&
        Objects.equals(this.cloudTeam, insightProtectionStats.cloudTeam) &&
        Objects.equals(this.cloudSite, insightProtectionStats.cloudSite) &&
        Objects.equals(this.cloudUser, insightProtectionStats.cloudUser) &&
        Objects.equals(this.osAgent, insightProtectionStats.osAgent);
  }

  /**
   * Hashes the same eight fields that equals compares, in a fixed order, so equal objects always
   * produce equal hash codes.
   */
  @Override
  public int hashCode() {
    return Objects.hash(vm, app, storage, cloudGroup, cloudTeam, cloudSite, cloudUser, osAgent);
  }


  /**
   * Builds a multi-line dump with one labelled line per field. Each nested record's own multi-line
   * text is pushed in one level by toIndentedString.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InsightProtectionStats {\n");
    
    sb.append("    vm: ").append(toIndentedString(vm)).append("\n");
    sb.append("    app: ").append(toIndentedString(app)).append("\n");
    sb.append("    storage: ").append(toIndentedString(storage)).append("\n");
    sb.append("    cloudGroup: ").append(toIndentedString(cloudGroup)).append("\n");
    sb.append("    cloudTeam: ").append(toIndentedString(cloudTeam)).append("\n");
    sb.append("    cloudSite: ").append(toIndentedString(cloudSite)).append("\n");
    sb.append("    cloudUser: ").append(toIndentedString(cloudUser)).append("\n");
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null instead of causing a NullPointerException on
    // toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline. For example, "class R {\n    a: 1\n}" becomes "class R
    // {\n        a: 1\n    }", so the nested block lines up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
