package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * InventoryCluster
 */
public class InventoryCluster {
  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("internalId")
  private String internalId = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("dataCenter")
  private InventoryDataCenter dataCenter = null;

  public InventoryCluster externalId(String externalId) {
    this.externalId = externalId;
    return this;
  }

   /**
   * Get externalId
   * @return externalId
  **/
  @Schema(description = "")
  public String getExternalId() {
    return externalId;
  }

  public void setExternalId(String externalId) {
    this.externalId = externalId;
  }

  public InventoryCluster internalId(String internalId) {
    this.internalId = internalId;
    return this;
  }

   /**
   * Get internalId
   * @return internalId
  **/
  @Schema(description = "")
  public String getInternalId() {
    return internalId;
  }

  public void setInternalId(String internalId) {
    this.internalId = internalId;
  }

  public InventoryCluster name(String name) {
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

  public InventoryCluster dataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public InventoryDataCenter getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(InventoryDataCenter dataCenter) {
    this.dataCenter = dataCenter;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryCluster inventoryCluster = (InventoryCluster) o;
    return Objects.equals(this.externalId, inventoryCluster.externalId) &&
        Objects.equals(this.internalId, inventoryCluster.internalId) &&
        Objects.equals(this.name, inventoryCluster.name) &&
        Objects.equals(this.dataCenter, inventoryCluster.dataCenter);
  }

  @Override
  public int hashCode() {
    return Objects.hash(externalId, internalId, name, dataCenter);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryCluster {\n");
    
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    internalId: ").append(toIndentedString(internalId)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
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
