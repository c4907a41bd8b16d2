package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * InventoryTag
 */
public class InventoryTag {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("virtualMachine")
  private InventoryVirtualMachine virtualMachine = null;

  public InventoryTag name(String name) {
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

  public InventoryTag virtualMachine(InventoryVirtualMachine virtualMachine) {
    this.virtualMachine = virtualMachine;
    return this;
  }

   /**
   * Get virtualMachine
   * @return virtualMachine
  **/
  @Schema(description = "")
  public InventoryVirtualMachine getVirtualMachine() {
    return virtualMachine;
  }

  public void setVirtualMachine(InventoryVirtualMachine virtualMachine) {
    this.virtualMachine = virtualMachine;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryTag inventoryTag = (InventoryTag) o;
    return Objects.equals(this.name, inventoryTag.name) &&
        Objects.equals(this.virtualMachine, inventoryTag.virtualMachine);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, virtualMachine);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryTag {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    virtualMachine: ").append(toIndentedString(virtualMachine)).append("\n");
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
