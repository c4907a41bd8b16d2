/*
 * Holds three optional values, an Integer and two nested objects, which Jackson reads and writes
 * under the keys set by @JsonProperty. The fluent and void setters assign fields directly, and the
 * getters return them unchanged, with no validation. equals, hashCode and toString all use the
 * same three fields, and toString indents the text of nested objects.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CloudWorkflowContext
 */
public class CloudWorkflowContext {
  /**
   * Boxed Integer that starts as null and is read and written under this exact key like the other
   * fields; it also counts in equals, hashCode and toString.
   */
  @JsonProperty("nonUsableFieldToPreventNullabilityOfTheEmbeddedObject")
  private Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = null;

  @JsonProperty("cloudServiceProvider")
  private CloudServiceProvider cloudServiceProvider = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * Fluent form returns this so values can be chained; the matching void setter does the same
   * assignment.
   */
  public CloudWorkflowContext nonUsableFieldToPreventNullabilityOfTheEmbeddedObject(Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) {
    this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = nonUsableFieldToPreventNullabilityOfTheEmbeddedObject;
    return this;
  }

   /**
   * Get nonUsableFieldToPreventNullabilityOfTheEmbeddedObject
   * @return nonUsableFieldToPreventNullabilityOfTheEmbeddedObject
  **/
  @Schema(description = "")
  public Integer getNonUsableFieldToPreventNullabilityOfTheEmbeddedObject() {
    return nonUsableFieldToPreventNullabilityOfTheEmbeddedObject;
  }

  public void setNonUsableFieldToPreventNullabilityOfTheEmbeddedObject(Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) {
    this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = nonUsableFieldToPreventNullabilityOfTheEmbeddedObject;
  }

  public CloudWorkflowContext cloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

   /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public CloudServiceProvider getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(CloudServiceProvider cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }

  public CloudWorkflowContext nodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

   /**
   * Get nodeConfig
   * @return nodeConfig
  **/
  @Schema(description = "")
  public NodeConfig getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so a subclass instance is never equal to a plain instance.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudWorkflowContext cloudWorkflowContext = (CloudWorkflowContext) o;
    // Field-by-field Objects.equals, so two nulls match, and the nested objects are compared with
    // their own equals.
    return Objects.equals(this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, cloudWorkflowContext.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) &&
        Objects.equals(this.cloudServiceProvider, cloudWorkflowContext.cloudServiceProvider) &&
        Objects.equals(this.nodeConfig, cloudWorkflowContext.nodeConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects hash alike.
    return Objects.hash(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, cloudServiceProvider, nodeConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudWorkflowContext {\n");
    
    sb.append("    nonUsableFieldToPreventNullabilityOfTheEmbeddedObject: ").append(toIndentedString(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject)).append("\n");
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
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
    // Indents each nested line by four more spaces, so "a\nb" prints as "a\n    b" under its
    // field.
    return o.toString().replace("\n", "\n    ");
  }
}
