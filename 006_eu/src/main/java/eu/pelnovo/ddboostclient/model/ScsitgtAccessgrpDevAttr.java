/*
 * Holds the device attributes of a SCSI target access group: a LUN number, the active set, and
 * primary and secondary endpoint lists, each read and written by Gson under its SerializedName
 * key. Every field has a chaining setter that returns this, a getter and a void setter, all
 * storing the value as given. Each endpoint list is a single string: the documented forms are
 * none, all or a comma separated list, but the class keeps whatever text is set without parsing
 * it. equals, hashCode and toString cover all four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Device attribute of SCSI target access group parameters")
public class ScsitgtAccessgrpDevAttr {

  /**
   * Boxed Integer, so an unset LUN stays null rather than reading as LUN 0.
   */
  @SerializedName("lun")
  private Integer lun = null;

  @SerializedName("active_set")
  private ScsitgtDevActiveSet activeSet = null;

  /**
   * Kept as one raw string, so a list of two endpoints is held as text such as "ep1,ep2" and not
   * split into items.
   */
  @SerializedName("primary_endpoint_list")
  private String primaryEndpointList = null;

  @SerializedName("secondary_endpoint_list")
  private String secondaryEndpointList = null;

  public ScsitgtAccessgrpDevAttr lun(Integer lun) {
    this.lun = lun;
    return this;
  }

  /**
   * LUN number
   *
   * @return lun
   **/
  @ApiModelProperty(value = "LUN number")
  public Integer getLun() {
    return lun;
  }

  public void setLun(Integer lun) {
    this.lun = lun;
  }

  public ScsitgtAccessgrpDevAttr activeSet(ScsitgtDevActiveSet activeSet) {
    this.activeSet = activeSet;
    return this;
  }

  /**
   * Active primary or secondary
   *
   * @return activeSet
   **/
  @ApiModelProperty(value = "Active primary or secondary")
  public ScsitgtDevActiveSet getActiveSet() {
    return activeSet;
  }

  public void setActiveSet(ScsitgtDevActiveSet activeSet) {
    this.activeSet = activeSet;
  }

  /**
   * Stores the string unchanged, so "none", "all" and a comma separated list all pass through
   * exactly as given.
   */
  public ScsitgtAccessgrpDevAttr primaryEndpointList(String primaryEndpointList) {
    this.primaryEndpointList = primaryEndpointList;
    return this;
  }

  /**
   * Primary endpoint list. valid values: \"none\", \"all\", comma separated list of endpoints
   *
   * @return primaryEndpointList
   **/
  @ApiModelProperty(value = "Primary endpoint list. valid values: \"none\", \"all\", comma separated list of endpoints")
  public String getPrimaryEndpointList() {
    return primaryEndpointList;
  }

  public void setPrimaryEndpointList(String primaryEndpointList) {
    this.primaryEndpointList = primaryEndpointList;
  }

  public ScsitgtAccessgrpDevAttr secondaryEndpointList(String secondaryEndpointList) {
    this.secondaryEndpointList = secondaryEndpointList;
    return this;
  }

  /**
   * Secondary endpoint list. valid values: \"none\", \"all\", comma separated list of endpoints
   *
   * @return secondaryEndpointList
   **/
  @ApiModelProperty(value = "Secondary endpoint list. valid values: \"none\", \"all\", comma separated list of endpoints")
  public String getSecondaryEndpointList() {
    return secondaryEndpointList;
  }

  public void setSecondaryEndpointList(String secondaryEndpointList) {
    this.secondaryEndpointList = secondaryEndpointList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the same runtime class, so a subclass instance never equals this one.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScsitgtAccessgrpDevAttr scsitgtAccessgrpDevAttr = (ScsitgtAccessgrpDevAttr) o;
    // Compares all four fields null-safely; the endpoint lists are compared as plain strings, so
    // "ep1,ep2" and "ep2,ep1" count as different.
    return Objects.equals(this.lun, scsitgtAccessgrpDevAttr.lun)
           && Objects.equals(this.activeSet, scsitgtAccessgrpDevAttr.activeSet)
           && Objects.equals(this.primaryEndpointList, scsitgtAccessgrpDevAttr.primaryEndpointList)
           && Objects.equals(this.secondaryEndpointList, scsitgtAccessgrpDevAttr.secondaryEndpointList);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, so equal attribute sets hash alike.
    return Objects.hash(lun, activeSet, primaryEndpointList, secondaryEndpointList);
  }

  @Override
  public String toString() {

    // Builds a class header, one indented line per field and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class ScsitgtAccessgrpDevAttr {\n");

    sb.append("    lun: ").append(toIndentedString(lun)).append("\n");
    sb.append("    activeSet: ").append(toIndentedString(activeSet)).append("\n");
    sb.append("    primaryEndpointList: ").append(toIndentedString(primaryEndpointList)).append("\n");
    sb.append("    secondaryEndpointList: ").append(toIndentedString(secondaryEndpointList)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a nested multi-line value stays under its field
    // label.
    return o.toString().replace("\n", "\n    ");
  }
}
