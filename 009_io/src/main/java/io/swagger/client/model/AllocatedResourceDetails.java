package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AllocatedResourceDetails
 */
public class AllocatedResourceDetails {
  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("resource")
  private String resource = null;

  @JsonProperty("removalAttempts")
  private Integer removalAttempts = null;

  public AllocatedResourceDetails protectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public NameGuidAndType getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(NameGuidAndType protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public AllocatedResourceDetails guid(String guid) {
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

  public AllocatedResourceDetails resource(String resource) {
    this.resource = resource;
    return this;
  }

   /**
   * Get resource
   * @return resource
  **/
  @Schema(description = "")
  public String getResource() {
    return resource;
  }

  public void setResource(String resource) {
    this.resource = resource;
  }

  public AllocatedResourceDetails removalAttempts(Integer removalAttempts) {
    this.removalAttempts = removalAttempts;
    return this;
  }

   /**
   * Get removalAttempts
   * @return removalAttempts
  **/
  @Schema(description = "")
  public Integer getRemovalAttempts() {
    return removalAttempts;
  }

  public void setRemovalAttempts(Integer removalAttempts) {
    this.removalAttempts = removalAttempts;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AllocatedResourceDetails allocatedResourceDetails = (AllocatedResourceDetails) o;
    return Objects.equals(this.protectedEntity, allocatedResourceDetails.protectedEntity) &&
        Objects.equals(this.guid, allocatedResourceDetails.guid) &&
        Objects.equals(this.resource, allocatedResourceDetails.resource) &&
        Objects.equals(this.removalAttempts, allocatedResourceDetails.removalAttempts);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protectedEntity, guid, resource, removalAttempts);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AllocatedResourceDetails {\n");
    
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
    sb.append("    removalAttempts: ").append(toIndentedString(removalAttempts)).append("\n");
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
