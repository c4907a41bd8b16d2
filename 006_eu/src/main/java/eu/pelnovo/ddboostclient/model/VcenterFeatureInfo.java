/*
 * Holds two feature flags for a vCenter, read and written under the JSON keys drs_enabled and
 * ha_enabled, with getters named isX that return boxed Booleans. equals and hashCode compare and
 * hash both flags, and toString prints each flag on its own line.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Vcenter features information
 */
@ApiModel(description = "Vcenter features information")

public class VcenterFeatureInfo {
  /**
   * A boxed Boolean with a null default allows three states: true, false and unset. The getters
   * return null in the unset case, and unboxing that null in a condition throws
   * NullPointerException.
   */
  @SerializedName("drs_enabled")
  private Boolean drsEnabled = null;

  @SerializedName("ha_enabled")
  private Boolean haEnabled = null;

  /**
   * Returns this so that both flags can be set in one chained expression.
   */
  public VcenterFeatureInfo drsEnabled(Boolean drsEnabled) {
    this.drsEnabled = drsEnabled;
    return this;
  }

   /**
   * Get drsEnabled
   * @return drsEnabled
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isDrsEnabled() {
    return drsEnabled;
  }

  public void setDrsEnabled(Boolean drsEnabled) {
    this.drsEnabled = drsEnabled;
  }

  public VcenterFeatureInfo haEnabled(Boolean haEnabled) {
    this.haEnabled = haEnabled;
    return this;
  }

   /**
   * Get haEnabled
   * @return haEnabled
  **/
  @ApiModelProperty(required = true, value = "")
  public Boolean isHaEnabled() {
    return haEnabled;
  }

  public void setHaEnabled(Boolean haEnabled) {
    this.haEnabled = haEnabled;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VcenterFeatureInfo vcenterFeatureInfo = (VcenterFeatureInfo) o;
    // Compares both flags null-safely, so an unset flag equals only another unset flag and never
    // false.
    return Objects.equals(this.drsEnabled, vcenterFeatureInfo.drsEnabled) &&
        Objects.equals(this.haEnabled, vcenterFeatureInfo.haEnabled);
  }

  @Override
  public int hashCode() {
    return Objects.hash(drsEnabled, haEnabled);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VcenterFeatureInfo {\n");

    sb.append("    drsEnabled: ").append(toIndentedString(drsEnabled)).append("\n");
    sb.append("    haEnabled: ").append(toIndentedString(haEnabled)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
