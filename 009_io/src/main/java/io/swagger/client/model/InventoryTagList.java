package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * InventoryTagList
 */
public class InventoryTagList {
  @JsonProperty("inventoryTags")
  private List<InventoryTag> inventoryTags = null;

  @JsonProperty("empty")
  private Boolean empty = null;

  public InventoryTagList inventoryTags(List<InventoryTag> inventoryTags) {
    this.inventoryTags = inventoryTags;
    return this;
  }

  public InventoryTagList addInventoryTagsItem(InventoryTag inventoryTagsItem) {
    if (this.inventoryTags == null) {
      this.inventoryTags = new ArrayList<InventoryTag>();
    }
    this.inventoryTags.add(inventoryTagsItem);
    return this;
  }

   /**
   * Get inventoryTags
   * @return inventoryTags
  **/
  @Schema(description = "")
  public List<InventoryTag> getInventoryTags() {
    return inventoryTags;
  }

  public void setInventoryTags(List<InventoryTag> inventoryTags) {
    this.inventoryTags = inventoryTags;
  }

  public InventoryTagList empty(Boolean empty) {
    this.empty = empty;
    return this;
  }

   /**
   * Get empty
   * @return empty
  **/
  @Schema(description = "")
  public Boolean isEmpty() {
    return empty;
  }

  public void setEmpty(Boolean empty) {
    this.empty = empty;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InventoryTagList inventoryTagList = (InventoryTagList) o;
    return Objects.equals(this.inventoryTags, inventoryTagList.inventoryTags) &&
        Objects.equals(this.empty, inventoryTagList.empty);
  }

  @Override
  public int hashCode() {
    return Objects.hash(inventoryTags, empty);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InventoryTagList {\n");
    
    sb.append("    inventoryTags: ").append(toIndentedString(inventoryTags)).append("\n");
    sb.append("    empty: ").append(toIndentedString(empty)).append("\n");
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
