package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VirtualMachineList
 */
public class VirtualMachineList {
  @JsonProperty("entities")
  private List<NameAndGuid> entities = null;

  public VirtualMachineList entities(List<NameAndGuid> entities) {
    this.entities = entities;
    return this;
  }

  public VirtualMachineList addEntitiesItem(NameAndGuid entitiesItem) {
    if (this.entities == null) {
      this.entities = new ArrayList<NameAndGuid>();
    }
    this.entities.add(entitiesItem);
    return this;
  }

   /**
   * Get entities
   * @return entities
  **/
  @Schema(description = "")
  public List<NameAndGuid> getEntities() {
    return entities;
  }

  public void setEntities(List<NameAndGuid> entities) {
    this.entities = entities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualMachineList virtualMachineList = (VirtualMachineList) o;
    return Objects.equals(this.entities, virtualMachineList.entities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(entities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachineList {\n");
    
    sb.append("    entities: ").append(toIndentedString(entities)).append("\n");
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
