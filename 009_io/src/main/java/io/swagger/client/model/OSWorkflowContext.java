/*
 * Holds a workflow context built from an agent, a node configuration and one Integer field, each
 * bound by Jackson to the JSON property named in its annotation. All three fields start null and
 * have a chaining method that returns this, plus a getter and setter. equals, hashCode and
 * toString each cover all three fields, so a field added later must be added to each of them.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OSWorkflowContext   {
  
  /**
   * Read and written only through its own accessors in this class, but it is serialized and takes
   * part in equals, hashCode and toString like the other two fields.
   */
  @JsonProperty("nonUsableFieldToPreventNullabilityOfTheEmbeddedObject")
  private Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = null;

  @JsonProperty("osAgent")
  private OSAgent osAgent = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * Returns this, so calls chain: new OSWorkflowContext().osAgent(a).nodeConfig(c) fills both
   * fields on one instance.
   */
  public OSWorkflowContext nonUsableFieldToPreventNullabilityOfTheEmbeddedObject(Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) {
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

  public OSWorkflowContext osAgent(OSAgent osAgent) {
    this.osAgent = osAgent;
    return this;
  }

  /**
   * Get osAgent
   * @return osAgent
  **/
  @Schema(description = "")
  public OSAgent getOsAgent() {
    return osAgent;
  }

  public void setOsAgent(OSAgent osAgent) {
    this.osAgent = osAgent;
  }

  public OSWorkflowContext nodeConfig(NodeConfig nodeConfig) {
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
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSWorkflowContext osWorkflowContext = (OSWorkflowContext) o;
    // Compares all three fields with Objects.equals, so two nulls match; nested objects use their
    // own equals.
    return Objects.equals(this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, osWorkflowContext.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) &&
        Objects.equals(this.osAgent, osWorkflowContext.osAgent) &&
        Objects.equals(this.nodeConfig, osWorkflowContext.nodeConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, keeping equal objects' hashes equal.
    return Objects.hash(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, osAgent, nodeConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSWorkflowContext {\n");
    
    sb.append("    nonUsableFieldToPreventNullabilityOfTheEmbeddedObject: ").append(toIndentedString(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject)).append("\n");
    sb.append("    osAgent: ").append(toIndentedString(osAgent)).append("\n");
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
    // Adds four spaces after each newline so a nested object's multi-line toString stays indented
    // under its label; null fields print as "null".
    return o.toString().replace("\n", "\n    ");
  }

}
