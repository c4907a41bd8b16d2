/*
 * Holds five optional properties of a workflow context for JSON mapping with Jackson: an Integer,
 * a ProtectedEntityObject, a display name, a type taken from the nested enum, and a NodeConfig.
 * Each property has a chainable method that returns this and a plain setter, and both write the
 * same field, so the two styles can be mixed in any order. Jackson maps each field by the name in
 * its JsonProperty annotation and converts the enum through getValue and fromValue. equals,
 * hashCode and toString all cover the same five fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CommonEnvironmentWorkflowContext {
  @JsonProperty("nonUsableFieldToPreventNullabilityOfTheEmbeddedObject")
  private Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = null;

  @JsonProperty("protectedEntity")
  private ProtectedEntityObject protectedEntity = null;

  @JsonProperty("protectedEntityDisplayName")
  private String protectedEntityDisplayName = null;

  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum {
    /**
     * Each constant carries a wire string equal to its own name, for example CLOUD_USER is written
     * and read as "CLOUD_USER".
     */
    VM("VM"),
    
    APP("APP"),
    
    STORAGE("STORAGE"),
    
    CLOUD_USER("CLOUD_USER"),
    
    CLOUD_SITE("CLOUD_SITE"),
    
    CLOUD_GROUP("CLOUD_GROUP"),
    
    CLOUD_TEAMS("CLOUD_TEAMS"),
    
    CLOUD("CLOUD"),
    
    OS_AGENT("OS_AGENT"),
    
    OS("OS");

    private String value;

    ProtectedEntityTypeEnum(String value) {
      this.value = value;
    }

    /**
     * With JsonValue, Jackson writes the constant as this stored string rather than through the
     * enum's default naming.
     */
    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Matching is exact and case-sensitive, so "VM" gives VM but "vm", an unknown word or null
     * text falls through the loop and returns null instead of throwing; a parsed
     * protectedEntityType can therefore be null.
     */
    @JsonCreator
    public static ProtectedEntityTypeEnum fromValue(String text) {
      for (ProtectedEntityTypeEnum b : ProtectedEntityTypeEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("protectedEntityType")
  private ProtectedEntityTypeEnum protectedEntityType = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * Chainable form: new
   * CommonEnvironmentWorkflowContext().protectedEntityDisplayName("a").protectedEntityType(ProtectedEntityTypeEnum.VM)
   * sets both fields and yields the same instance.
   */
  public CommonEnvironmentWorkflowContext nonUsableFieldToPreventNullabilityOfTheEmbeddedObject(Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) {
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

  public CommonEnvironmentWorkflowContext protectedEntity(ProtectedEntityObject protectedEntity) {
    this.protectedEntity = protectedEntity;
    return this;
  }

   /**
   * Get protectedEntity
   * @return protectedEntity
  **/
  @Schema(description = "")
  public ProtectedEntityObject getProtectedEntity() {
    return protectedEntity;
  }

  public void setProtectedEntity(ProtectedEntityObject protectedEntity) {
    this.protectedEntity = protectedEntity;
  }

  public CommonEnvironmentWorkflowContext protectedEntityDisplayName(String protectedEntityDisplayName) {
    this.protectedEntityDisplayName = protectedEntityDisplayName;
    return this;
  }

   /**
   * Get protectedEntityDisplayName
   * @return protectedEntityDisplayName
  **/
  @Schema(description = "")
  public String getProtectedEntityDisplayName() {
    return protectedEntityDisplayName;
  }

  public void setProtectedEntityDisplayName(String protectedEntityDisplayName) {
    this.protectedEntityDisplayName = protectedEntityDisplayName;
  }

  /**
   * Accepts null, which clears the type just as fromValue does for unrecognised text.
   */
  public CommonEnvironmentWorkflowContext protectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
    return this;
  }

   /**
   * Get protectedEntityType
   * @return protectedEntityType
  **/
  @Schema(description = "")
  public ProtectedEntityTypeEnum getProtectedEntityType() {
    return protectedEntityType;
  }

  public void setProtectedEntityType(ProtectedEntityTypeEnum protectedEntityType) {
    this.protectedEntityType = protectedEntityType;
  }

  public CommonEnvironmentWorkflowContext nodeConfig(NodeConfig nodeConfig) {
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
    // The getClass check means an instance of a subclass is never equal to an instance of this
    // class, even with identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContext = (CommonEnvironmentWorkflowContext) o;
    // Objects.equals treats two null fields as equal, and nested objects such as protectedEntity
    // and nodeConfig are compared through their own equals.
    return Objects.equals(this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, commonEnvironmentWorkflowContext.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) &&
        Objects.equals(this.protectedEntity, commonEnvironmentWorkflowContext.protectedEntity) &&
        Objects.equals(this.protectedEntityDisplayName, commonEnvironmentWorkflowContext.protectedEntityDisplayName) &&
        Objects.equals(this.protectedEntityType, commonEnvironmentWorkflowContext.protectedEntityType) &&
        Objects.equals(this.nodeConfig, commonEnvironmentWorkflowContext.nodeConfig);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hash codes; a
    // null field contributes zero to the combined hash.
    return Objects.hash(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, protectedEntity, protectedEntityDisplayName, protectedEntityType, nodeConfig);
  }


  @Override
  public String toString()  {
    // Builds one line per field, each indented four spaces inside a "class
    // CommonEnvironmentWorkflowContext { ... }" block.
    StringBuilder sb = new StringBuilder();
    sb.append("class CommonEnvironmentWorkflowContext {\n");
    
    sb.append("    nonUsableFieldToPreventNullabilityOfTheEmbeddedObject: ").append(toIndentedString(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject)).append("\n");
    sb.append("    protectedEntity: ").append(toIndentedString(protectedEntity)).append("\n");
    sb.append("    protectedEntityDisplayName: ").append(toIndentedString(protectedEntityDisplayName)).append("\n");
    sb.append("    protectedEntityType: ").append(toIndentedString(protectedEntityType)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the literal text null instead of causing a NullPointerException.
    if (o == null) {
      return "null";
    }
    // Indents every line after the first of a nested object's text, so "class NodeConfig {\n    x:
    // 1\n}" becomes "class NodeConfig {\n        x: 1\n    }" and stays aligned under its parent
    // field.
    return o.toString().replace("\n", "\n    ");
  }

}
