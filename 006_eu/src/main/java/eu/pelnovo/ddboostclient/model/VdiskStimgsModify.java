/*
 * Request body for changing several VDisk static images at once: a required list of per-image
 * VdiskStimgsModifyItem entries under item, plus an optional common_property list of
 * KeyValuePairModify entries. The API text on the getter says an entry without a value deletes
 * that property and one with a value adds it. This class only carries the list and applies neither
 * rule itself. item starts as an empty ArrayList, while commonProperty starts null and is created
 * lazily.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Multiple VDisk static image modification parameters
 */
@ApiModel(description = "Multiple VDisk static image modification parameters")
public class VdiskStimgsModify {
  /**
   * Non-null from construction, so addItemItem can append right away; an empty list still
   * serializes as an empty array.
   */
  @SerializedName("item")
  private List<VdiskStimgsModifyItem> item = new ArrayList<>();

  @SerializedName("common_property")
  private List<KeyValuePairModify> commonProperty = null;


  public VdiskStimgsModify item(List<VdiskStimgsModifyItem> item) {
    this.item = item;
    return this;
  }

  /**
   * Needs item to be a modifiable, non-null list. Replacing it with null through item or setItem
   * makes this call throw NullPointerException.
   */
  public VdiskStimgsModify addItemItem(VdiskStimgsModifyItem itemItem) {
    this.item.add(itemItem);
    return this;
  }

  /**
   * Modification on each static image
   *
   * @return item
   **/
  @ApiModelProperty(required = true, value = "Modification on each static image")
  public List<VdiskStimgsModifyItem> getItem() {
    return item;
  }

  public void setItem(List<VdiskStimgsModifyItem> item) {
    this.item = item;
  }

  public VdiskStimgsModify commonProperty(List<KeyValuePairModify> commonProperty) {
    this.commonProperty = commonProperty;
    return this;
  }

  /**
   * Lazy creation mirrors addCommonPropertyItem in VdiskStimgsCreate: a null list becomes a new
   * ArrayList on first use.
   */
  public VdiskStimgsModify addCommonPropertyItem(KeyValuePairModify commonPropertyItem) {
    if (this.commonProperty == null) {
      this.commonProperty = new ArrayList<>();
    }
    this.commonProperty.add(commonPropertyItem);
    return this;
  }

  /**
   * If value is not set, the property will be deleted. Otherwise, it will be added.
   *
   * @return commonProperty
   **/
  @ApiModelProperty(value = "If value is not set, the property will be deleted. Otherwise, it will be added.")
  public List<KeyValuePairModify> getCommonProperty() {
    return commonProperty;
  }

  public void setCommonProperty(List<KeyValuePairModify> commonProperty) {
    this.commonProperty = commonProperty;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdiskStimgsModify vdiskStimgsModify = (VdiskStimgsModify) o;
    // Both lists compare by order and contents, and a null list is not equal to an empty one.
    return Objects.equals(this.item, vdiskStimgsModify.item) &&
            Objects.equals(this.commonProperty, vdiskStimgsModify.commonProperty);
  }

  @Override
  public int hashCode() {
    return Objects.hash(item, commonProperty);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskStimgsModify {\n");

    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    commonProperty: ").append(toIndentedString(commonProperty)).append("\n");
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
