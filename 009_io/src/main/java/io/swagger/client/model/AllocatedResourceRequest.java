package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * AllocatedResourceRequest
 */
public class AllocatedResourceRequest {
  @JsonProperty("newNode")
  private NameAndGuid newNode = null;

  @JsonProperty("resource")
  private String resource = null;

  @JsonProperty("protectedEntity")
  private NameGuidAndType protectedEntity = null;

  public AllocatedResourceRequest newNode(NameAndGuid newNode) {
    this.newNode = newNode;
    return this;
  }

   /**
   * Get newNode
   * @return newNode
  **/
  @Schema(description = "")
  public NameAndGuid getNewNode() {
    return newNode;
  }

  public void setNewNode(NameAndGuid newNode) {
    this.newNode = newNode;
  }

  public AllocatedResourceRequest resource(String resource) {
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

  public AllocatedResourceRequest protectedEntity(NameGuidAndType protectedEntity) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    AllocatedResourceRequest allocatedResourceRequest = (AllocatedResourceRequest) o;
    return Objects.equals(this.newNode, allocatedResourceRequest.newNode) &&
        Objects.equals(this.resource, allocatedResourceRequest.resource) &&
        Objects.equals(this.protectedEntity, allocatedResourceRequest.protectedEntity);
  }

  @Override
  public int hashCode() {
    return Objects.hash(newNode, resource, protectedEntity);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class AllocatedResourceRequest {\n");
    
    sb.append("    newNode: ").append(toIndentedString(newNode)).append("\n");
    sb.append("    resource: ").append(toIndentedString(resource)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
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
