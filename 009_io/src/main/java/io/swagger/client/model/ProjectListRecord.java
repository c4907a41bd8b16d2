package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ProjectListRecord
 */
public class ProjectListRecord {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("quota")
  private NameAndGuid quota = null;

  @JsonProperty("present")
  private Boolean present = null;

  @JsonProperty("sourceAuthenticationDomain")
  private NameAndGuid sourceAuthenticationDomain = null;

  public ProjectListRecord guid(String guid) {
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

  public ProjectListRecord uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public ProjectListRecord name(String name) {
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

  public ProjectListRecord active(Boolean active) {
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

  public ProjectListRecord hvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
    return this;
  }

   /**
   * Get hvManager
   * @return hvManager
  **/
  @Schema(description = "")
  public NameAndGuid getHvManager() {
    return hvManager;
  }

  public void setHvManager(NameAndGuid hvManager) {
    this.hvManager = hvManager;
  }

  public ProjectListRecord quota(NameAndGuid quota) {
    this.quota = quota;
    return this;
  }

   /**
   * Get quota
   * @return quota
  **/
  @Schema(description = "")
  public NameAndGuid getQuota() {
    return quota;
  }

  public void setQuota(NameAndGuid quota) {
    this.quota = quota;
  }

  public ProjectListRecord present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }

  public ProjectListRecord sourceAuthenticationDomain(NameAndGuid sourceAuthenticationDomain) {
    this.sourceAuthenticationDomain = sourceAuthenticationDomain;
    return this;
  }

   /**
   * Get sourceAuthenticationDomain
   * @return sourceAuthenticationDomain
  **/
  @Schema(description = "")
  public NameAndGuid getSourceAuthenticationDomain() {
    return sourceAuthenticationDomain;
  }

  public void setSourceAuthenticationDomain(NameAndGuid sourceAuthenticationDomain) {
    this.sourceAuthenticationDomain = sourceAuthenticationDomain;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProjectListRecord projectListRecord = (ProjectListRecord) o;
    return Objects.equals(this.guid, projectListRecord.guid) &&
        Objects.equals(this.uuid, projectListRecord.uuid) &&
        Objects.equals(this.name, projectListRecord.name) &&
        Objects.equals(this.active, projectListRecord.active) &&
        Objects.equals(this.hvManager, projectListRecord.hvManager) &&
        Objects.equals(this.quota, projectListRecord.quota) &&
        Objects.equals(this.present, projectListRecord.present) &&
        Objects.equals(this.sourceAuthenticationDomain, projectListRecord.sourceAuthenticationDomain);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, uuid, name, active, hvManager, quota, present, sourceAuthenticationDomain);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProjectListRecord {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
    sb.append("    quota: ").append(toIndentedString(quota)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
    sb.append("    sourceAuthenticationDomain: ").append(toIndentedString(sourceAuthenticationDomain)).append("\n");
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
