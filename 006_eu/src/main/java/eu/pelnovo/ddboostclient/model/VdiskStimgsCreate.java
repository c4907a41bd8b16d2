/*
 * Request body for creating several VDisk static images in one call: a required list of per-image
 * VdiskStimgCreate entries under stimg_create and an optional list of key-value pairs under
 * common_property. The two lists start in different states: stimgCreate starts as an empty
 * ArrayList, while commonProperty starts null and is created by the first addCommonPropertyItem
 * call. equals, hashCode and toString cover both lists.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk static images creation parameters
 */
@ApiModel(description = "VDisk static images creation parameters")
public class VdiskStimgsCreate {
  /**
   * Because the list starts empty, a fresh object serializes stimg_create as an empty array rather
   * than leaving the key out.
   */
  @SerializedName("stimg_create")
  private List<VdiskStimgCreate> stimgCreate = new ArrayList<>();

  @SerializedName("common_property")
  private List<KeyValuePair> commonProperty = null;


  public VdiskStimgsCreate stimgCreate(List<VdiskStimgCreate> stimgCreate) {
    this.stimgCreate = stimgCreate;
    return this;
  }

  /**
   * Appends without a null check, so stimgCreate must hold a modifiable list. After
   * stimgCreate(null) or setStimgCreate(null), this call throws NullPointerException.
   */
  public VdiskStimgsCreate addStimgCreateItem(VdiskStimgCreate stimgCreateItem) {
    this.stimgCreate.add(stimgCreateItem);
    return this;
  }

  /**
   * Creation for each static image
   *
   * @return stimgCreate
   **/
  @ApiModelProperty(required = true, value = "Creation for each static image")
  public List<VdiskStimgCreate> getStimgCreate() {
    return stimgCreate;
  }

  public void setStimgCreate(List<VdiskStimgCreate> stimgCreate) {
    this.stimgCreate = stimgCreate;
  }

  public VdiskStimgsCreate commonProperty(List<KeyValuePair> commonProperty) {
    this.commonProperty = commonProperty;
    return this;
  }

  /**
   * The first call on a null commonProperty creates the list, and later calls append in order.
   */
  public VdiskStimgsCreate addCommonPropertyItem(KeyValuePair commonPropertyItem) {
    if (this.commonProperty == null) {
      this.commonProperty = new ArrayList<>();
    }
    this.commonProperty.add(commonPropertyItem);
    return this;
  }

  /**
   * Get commonProperty
   *
   * @return commonProperty
   **/
  @ApiModelProperty(value = "")
  public List<KeyValuePair> getCommonProperty() {
    return commonProperty;
  }

  public void setCommonProperty(List<KeyValuePair> commonProperty) {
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
    VdiskStimgsCreate vdiskStimgsCreate = (VdiskStimgsCreate) o;
    // Order matters within each list, and an absent commonProperty (null) is not equal to an empty
    // one.
    return Objects.equals(this.stimgCreate, vdiskStimgsCreate.stimgCreate) &&
            Objects.equals(this.commonProperty, vdiskStimgsCreate.commonProperty);
  }

  @Override
  public int hashCode() {
    return Objects.hash(stimgCreate, commonProperty);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskStimgsCreate {\n");

    sb.append("    stimgCreate: ").append(toIndentedString(stimgCreate)).append("\n");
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
