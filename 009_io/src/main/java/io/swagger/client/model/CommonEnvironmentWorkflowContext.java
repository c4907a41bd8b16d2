/*
 * Holds the context of one protected entity for a workflow: the entity object, its display name, a
 * type taken from a fixed set of ten string codes, and a node configuration, each bound to a JSON
 * key by Jackson annotations. Every field starts null and is filled by deserialization, a chaining
 * method or a plain setter. The getters return the stored reference itself. equals, hashCode and
 * toString all read the same four fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class CommonEnvironmentWorkflowContext {
  @JsonProperty("protectedEntity")
  private ProtectedEntityObject protectedEntity = null;

  /**
   * The display name is held apart from protectedEntity; neither field is derived from or checked
   * against the other.
   */
  @JsonProperty("protectedEntityDisplayName")
  private String protectedEntityDisplayName = null;

  /**
   * Gets or Sets protectedEntityType
   */
  public enum ProtectedEntityTypeEnum {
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

    /**
     * This is the wire string for the constant. Every constant's string equals its own name, but
     * Jackson reads and writes this field, not name(), so renaming a constant alone leaves the
     * JSON unchanged.
     */
    private String value;

    ProtectedEntityTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Jackson calls this when reading protectedEntityType. It scans values() in declaration order
     * and compares with case-sensitive String.equals, so text such as "vm", or null, matches
     * nothing and returns null. The field is then left null rather than raising an error. For
     * example, "OS_AGENT" matches the ninth constant.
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
   * Assigns the field and returns this so calls can be chained, as in new
   * CommonEnvironmentWorkflowContext().protectedEntityDisplayName(n).nodeConfig(c).
   */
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // This compares classes rather than using instanceof, so a subclass instance never equals an
    // instance of this class, even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CommonEnvironmentWorkflowContext commonEnvironmentWorkflowContext = (CommonEnvironmentWorkflowContext) o;
    return Objects.equals(this.protectedEntity, commonEnvironmentWorkflowContext.protectedEntity) &&
        Objects.equals(this.protectedEntityDisplayName, commonEnvironmentWorkflowContext.protectedEntityDisplayName) &&
        Objects.equals(this.protectedEntityType, commonEnvironmentWorkflowContext.protectedEntityType) &&
        Objects.equals(this.nodeConfig, commonEnvironmentWorkflowContext.nodeConfig);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the four fields that equals compares, so equal instances get equal hash
    // codes; null fields are accepted.
    return Objects.hash(protectedEntity, protectedEntityDisplayName, protectedEntityType, nodeConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CommonEnvironmentWorkflowContext {\n");
    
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
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Every line after the first is indented by four spaces so that nested multi-line output lines
    // up under its key. For example, "a\nb" becomes "a\n    b", while a null value prints as the
    // word null.
    return o.toString().replace("\n", "\n    ");
  }

}
