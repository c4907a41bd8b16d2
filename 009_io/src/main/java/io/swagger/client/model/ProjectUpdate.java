package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ProjectUpdate
 */
public class ProjectUpdate {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("quota")
  private NameAndGuid quota = null;

  @JsonProperty("sourceAuthenticationDomain")
  private NameAndGuid sourceAuthenticationDomain = null;

  public ProjectUpdate name(String name) {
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

  public ProjectUpdate active(Boolean active) {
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

  public ProjectUpdate quota(NameAndGuid quota) {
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

  public ProjectUpdate sourceAuthenticationDomain(NameAndGuid sourceAuthenticationDomain) {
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
    ProjectUpdate projectUpdate = (ProjectUpdate) o;
    return Objects.equals(this.name, projectUpdate.name) &&
        Objects.equals(this.active, projectUpdate.active) &&
        Objects.equals(this.quota, projectUpdate.quota) &&
        Objects.equals(this.sourceAuthenticationDomain, projectUpdate.sourceAuthenticationDomain);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, active, quota, sourceAuthenticationDomain);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProjectUpdate {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    quota: ").append(toIndentedString(quota)).append("\n");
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
