package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * DetailedInventoryHypervisorCluster
 */
public class DetailedInventoryHypervisorCluster {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("externalId")
  private String externalId = null;

  @JsonProperty("hypervisorManager")
  private InventoryHypervisorManager hypervisorManager = null;

  public DetailedInventoryHypervisorCluster name(String name) {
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

  public DetailedInventoryHypervisorCluster externalId(String externalId) {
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

  public DetailedInventoryHypervisorCluster hypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
    return this;
  }

   /**
   * Get hypervisorManager
   * @return hypervisorManager
  **/
  @Schema(description = "")
  public InventoryHypervisorManager getHypervisorManager() {
    return hypervisorManager;
  }

  public void setHypervisorManager(InventoryHypervisorManager hypervisorManager) {
    this.hypervisorManager = hypervisorManager;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DetailedInventoryHypervisorCluster detailedInventoryHypervisorCluster = (DetailedInventoryHypervisorCluster) o;
    return Objects.equals(this.name, detailedInventoryHypervisorCluster.name) &&
        Objects.equals(this.externalId, detailedInventoryHypervisorCluster.externalId) &&
        Objects.equals(this.hypervisorManager, detailedInventoryHypervisorCluster.hypervisorManager);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, externalId, hypervisorManager);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DetailedInventoryHypervisorCluster {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    externalId: ").append(toIndentedString(externalId)).append("\n");
    sb.append("    hypervisorManager: ").append(toIndentedString(hypervisorManager)).append("\n");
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
