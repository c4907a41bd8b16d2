/*
 * Wraps one page of SCSI target access groups in JSON form: a list of group entries under
 * access_group and paging details under paging_info. The list can be replaced whole or grown one
 * entry at a time. equals, hashCode and toString compare and print both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of SCSI target access groups")
public class ScsitgtAccessgrpInfos {

  /**
   * Starts null rather than empty, so an instance with no groups set is not equal to one holding
   * an empty list.
   */
  @SerializedName("access_group")
  private List<ScsitgtAccessgrpInfo> accessGroup = null;

  @SerializedName("paging_info")
  private Paging pagingInfo = null;

  /**
   * Stores the caller's list itself without copying it, so later changes made through either
   * reference are seen by both.
   */
  public ScsitgtAccessgrpInfos accessGroup(List<ScsitgtAccessgrpInfo> accessGroup) {
    this.accessGroup = accessGroup;
    return this;
  }

  public ScsitgtAccessgrpInfos addAccessGroupItem(ScsitgtAccessgrpInfo accessGroupItem) {
    // Creates the list on the first add, so addAccessGroupItem works on a fresh instance; if a
    // list was set earlier, items are appended to that same list.
    if (this.accessGroup == null) {
      this.accessGroup = new ArrayList<ScsitgtAccessgrpInfo>();
    }
    this.accessGroup.add(accessGroupItem);
    return this;
  }

  /**
   * Get accessGroup
   *
   * @return accessGroup
   **/
  @ApiModelProperty(value = "")
  public List<ScsitgtAccessgrpInfo> getAccessGroup() {
    return accessGroup;
  }

  public void setAccessGroup(List<ScsitgtAccessgrpInfo> accessGroup) {
    this.accessGroup = accessGroup;
  }

  public ScsitgtAccessgrpInfos pagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
    return this;
  }

  /**
   * Get pagingInfo
   *
   * @return pagingInfo
   **/
  @ApiModelProperty(value = "")
  public Paging getPagingInfo() {
    return pagingInfo;
  }

  public void setPagingInfo(Paging pagingInfo) {
    this.pagingInfo = pagingInfo;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScsitgtAccessgrpInfos scsitgtAccessgrpInfos = (ScsitgtAccessgrpInfos) o;
    // List equality compares elements one by one in order, so the same groups in a different order
    // are not equal.
    return Objects.equals(this.accessGroup, scsitgtAccessgrpInfos.accessGroup)
           && Objects.equals(this.pagingInfo, scsitgtAccessgrpInfos.pagingInfo);
  }

  @Override
  public int hashCode() {
    return Objects.hash(accessGroup, pagingInfo);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class ScsitgtAccessgrpInfos {\n");

    sb.append("    accessGroup: ").append(toIndentedString(accessGroup)).append("\n");
    sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
    // A list prints through its own bracketed toString, and line breaks inside its entries gain
    // four spaces of indent.
    return o.toString().replace("\n", "\n    ");
  }
}
