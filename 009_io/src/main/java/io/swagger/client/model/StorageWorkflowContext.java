/*
 * Carries three nested models (storage provider, pool and node config) and one Integer field as a
 * data object that Jackson maps to and from JSON by the @JsonProperty keys. Each field starts null
 * and is set either through a chained method that returns this or through a bean setter. equals,
 * hashCode and toString all cover the same four fields, so a new field must be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class StorageWorkflowContext {
  /**
   * Read and written under a JSON key that matches its name; nothing in this class gives it a
   * value except callers or deserialization.
   */
  @JsonProperty("nonUsableFieldToPreventNullabilityOfTheEmbeddedObject")
  private Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = null;

  @JsonProperty("storageProvider")
  private StorageProvider storageProvider = null;

  @JsonProperty("storagePool")
  private StoragePool storagePool = null;

  @JsonProperty("nodeConfig")
  private NodeConfig nodeConfig = null;

  /**
   * Chained form of the setter, e.g. new StorageWorkflowContext().storagePool(p).nodeConfig(n); it
   * stores the reference without copying, so later changes to the passed object show through this
   * context.
   */
  public StorageWorkflowContext nonUsableFieldToPreventNullabilityOfTheEmbeddedObject(Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) {
    this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = nonUsableFieldToPreventNullabilityOfTheEmbeddedObject;
    return this;
  }

  @Schema(description = "")
  public Integer getNonUsableFieldToPreventNullabilityOfTheEmbeddedObject() {
    return nonUsableFieldToPreventNullabilityOfTheEmbeddedObject;
  }

  public void setNonUsableFieldToPreventNullabilityOfTheEmbeddedObject(Integer nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) {
    this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject = nonUsableFieldToPreventNullabilityOfTheEmbeddedObject;
  }

  public StorageWorkflowContext storageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

  @Schema(description = "")
  public StorageProvider getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(StorageProvider storageProvider) {
    this.storageProvider = storageProvider;
  }

  public StorageWorkflowContext storagePool(StoragePool storagePool) {
    this.storagePool = storagePool;
    return this;
  }

  @Schema(description = "")
  public StoragePool getStoragePool() {
    return storagePool;
  }

  public void setStoragePool(StoragePool storagePool) {
    this.storagePool = storagePool;
  }

  public StorageWorkflowContext nodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
    return this;
  }

  @Schema(description = "")
  public NodeConfig getNodeConfig() {
    return nodeConfig;
  }

  public void setNodeConfig(NodeConfig nodeConfig) {
    this.nodeConfig = nodeConfig;
  }

  /**
   * Equal only to an object of exactly this class whose four fields match by Objects.equals, which
   * calls each nested model's own equals; two contexts with every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageWorkflowContext storageWorkflowContext = (StorageWorkflowContext) o;
    return Objects.equals(this.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, storageWorkflowContext.nonUsableFieldToPreventNullabilityOfTheEmbeddedObject) &&
        Objects.equals(this.storageProvider, storageWorkflowContext.storageProvider) &&
        Objects.equals(this.storagePool, storageWorkflowContext.storagePool) &&
        Objects.equals(this.nodeConfig, storageWorkflowContext.nodeConfig);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal contexts share a hash; changing a nested model
    // after the context is stored in a hash-based collection changes its hash.
    return Objects.hash(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject, storageProvider, storagePool, nodeConfig);
  }


  @Override
  public java.lang.String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageWorkflowContext {\n");
    
    sb.append("    nonUsableFieldToPreventNullabilityOfTheEmbeddedObject: ").append(toIndentedString(nonUsableFieldToPreventNullabilityOfTheEmbeddedObject)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    storagePool: ").append(toIndentedString(storagePool)).append("\n");
    sb.append("    nodeConfig: ").append(toIndentedString(nodeConfig)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Null fields print as null instead of causing a call on a null reference.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so the multi-line output of a nested model such as
    // storagePool stays indented inside this block.
    return o.toString().replace("\n", "\n    ");
  }

}
