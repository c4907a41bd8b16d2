package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ProjectRequest
 */
public class ProjectRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("quota")
  private NameAndGuid quota = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("hvManager")
  private NameAndGuid hvManager = null;

  @JsonProperty("sourceAuthenticationDomain")
  private NameAndGuid sourceAuthenticationDomain = null;

  public ProjectRequest name(String name) {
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

  public ProjectRequest active(Boolean active) {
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

  public ProjectRequest quota(NameAndGuid quota) {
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

  public ProjectRequest uuid(String uuid) {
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

  public ProjectRequest hvManager(NameAndGuid hvManager) {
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

  public ProjectRequest sourceAuthenticationDomain(NameAndGuid sourceAuthenticationDomain) {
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
    ProjectRequest projectRequest = (ProjectRequest) o;
    return Objects.equals(this.name, projectRequest.name) &&
        Objects.equals(this.active, projectRequest.active) &&
        Objects.equals(this.quota, projectRequest.quota) &&
        Objects.equals(this.uuid, projectRequest.uuid) &&
        Objects.equals(this.hvManager, projectRequest.hvManager) &&
        Objects.equals(this.sourceAuthenticationDomain, projectRequest.sourceAuthenticationDomain);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, active, quota, uuid, hvManager, sourceAuthenticationDomain);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProjectRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    quota: ").append(toIndentedString(quota)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    hvManager: ").append(toIndentedString(hvManager)).append("\n");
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
