/*
 * Groups a tape manager, a node config and one Integer field into a single value that Jackson maps
 * to and from JSON through the @JsonProperty keys. All three fields start as null and are set
 * either through chained fluent methods that return this or through plain setters. The equals,
 * hashCode and toString methods cover the same three fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeContext
 */
public class TapeContext {
  /**
   * A nullable Integer that is stored, compared, hashed and printed like the other two fields;
   * nothing in this class reads it for any other purpose.
   */
  @JsonProperty("nonUsableFieldToPreventNullabilityOfTheEmbeddedObject")
  private Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = null;

  @JsonProperty("tapeManager")
  private TapeManager tapeManager = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  public TapeContext nonUsableFieldToPreventNullabilityOfTheEmbeddedObject(Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) {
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

  /**
   * Assigns the field and returns this, so calls chain, for example new
   * TapeContext().tapeManager(m).nodeConfig(c).
   */
  public TapeContext tapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

   /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(description = "")
  public TapeManager getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(TapeManager tapeManager) {
    this.tapeManager = tapeManager;
  }

  public TapeContext nodeConfig(NodeConfig nodeConfig) {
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
    TapeContext tapeContext = (TapeContext) o;
    // Two contexts are equal only when all three fields are pairwise equal by Objects.equals, with
    // two nulls counting as equal; equality of the nested objects depends on their own equals
    // methods.
    return Objects.equals(this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, tapeContext.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) &&
        Objects.equals(this.tapeManager, tapeContext.tapeManager) &&
        Objects.equals(this.nodeConfig, tapeContext.nodeConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, which keeps equal contexts at equal hash
    // codes.
    return Objects.hash(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, tapeManager, nodeConfig);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeContext {\n");
    
    sb.append("    nonUsableFieldToPreventNullabilityOfTheEmbeddedObject: ").append(toIndentedString(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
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
    // Indents each continuation line of a nested object's text by four spaces so it nests under
    // its field name; a null value prints as null.
    return o.toString().replace("\n", "\n    ");
  }

}
