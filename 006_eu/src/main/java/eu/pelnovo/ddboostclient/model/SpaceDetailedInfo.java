/*
 * Holds detailed filesystem space usage as three JSON-mapped lists: maximum supported capacity per
 * system tier, space info per system tier, and space info per node. Unlike the other two lists,
 * the system tier space list starts as an empty ArrayList and its Swagger property is marked
 * required, so a freshly constructed object already has a list there to add to. Fluent methods,
 * setters and add*Item methods set or grow the lists, and equals, hashCode and toString cover all
 * three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Filesys detailed space usage")
public class SpaceDetailedInfo {
  @SerializedName("system_tier_maximum_supported_capacity")
  private List<MaxSupportedCapacity> systemTierMaximumSupportedCapacity = null;

  /**
   * Starts empty instead of null, so addSystemTierSpaceInfoItem needs no null check while this
   * initial list is in place.
   */
  @SerializedName("system_tier_space_info")
  private List<TierInfo> systemTierSpaceInfo = new ArrayList<>();

  @SerializedName("node_space_info")
  private List<NodeSpaceInfo> nodeSpaceInfo = null;

  public SpaceDetailedInfo systemTierMaximumSupportedCapacity(List<MaxSupportedCapacity> systemTierMaximumSupportedCapacity) {
    this.systemTierMaximumSupportedCapacity = systemTierMaximumSupportedCapacity;
    return this;
  }

  /**
   * Creates the list on first use because this field starts null; for example, one call on a fresh
   * object leaves a one-element ArrayList.
   */
  public SpaceDetailedInfo addSystemTierMaximumSupportedCapacityItem(MaxSupportedCapacity systemTierMaximumSupportedCapacityItem) {
    if (this.systemTierMaximumSupportedCapacity == null) {
      this.systemTierMaximumSupportedCapacity = new ArrayList<>();
    }
    this.systemTierMaximumSupportedCapacity.add(systemTierMaximumSupportedCapacityItem);
    return this;
  }

   /**
   * Get systemTierMaximumSupportedCapacity
   * @return systemTierMaximumSupportedCapacity
  **/
  @ApiModelProperty("")

  public List<MaxSupportedCapacity> getSystemTierMaximumSupportedCapacity() {
    return systemTierMaximumSupportedCapacity;
  }

  public void setSystemTierMaximumSupportedCapacity(List<MaxSupportedCapacity> systemTierMaximumSupportedCapacity) {
    this.systemTierMaximumSupportedCapacity = systemTierMaximumSupportedCapacity;
  }

  public SpaceDetailedInfo systemTierSpaceInfo(List<TierInfo> systemTierSpaceInfo) {
    this.systemTierSpaceInfo = systemTierSpaceInfo;
    return this;
  }

  /**
   * Appends straight to the field with no null check, so the list must not be null; after
   * systemTierSpaceInfo(null) or setSystemTierSpaceInfo(null), this call throws
   * NullPointerException.
   */
  public SpaceDetailedInfo addSystemTierSpaceInfoItem(TierInfo systemTierSpaceInfoItem) {
    this.systemTierSpaceInfo.add(systemTierSpaceInfoItem);
    return this;
  }

   /**
   * Get systemTierSpaceInfo
   * @return systemTierSpaceInfo
  **/
  @ApiModelProperty(required = true, value = "")

  public List<TierInfo> getSystemTierSpaceInfo() {
    return systemTierSpaceInfo;
  }

  /**
   * Replaces the initial empty list with the caller's reference; passing null here makes later
   * addSystemTierSpaceInfoItem calls fail.
   */
  public void setSystemTierSpaceInfo(List<TierInfo> systemTierSpaceInfo) {
    this.systemTierSpaceInfo = systemTierSpaceInfo;
  }

  public SpaceDetailedInfo nodeSpaceInfo(List<NodeSpaceInfo> nodeSpaceInfo) {
    this.nodeSpaceInfo = nodeSpaceInfo;
    return this;
  }

  public SpaceDetailedInfo addNodeSpaceInfoItem(NodeSpaceInfo nodeSpaceInfoItem) {
    if (this.nodeSpaceInfo == null) {
      this.nodeSpaceInfo = new ArrayList<>();
    }
    this.nodeSpaceInfo.add(nodeSpaceInfoItem);
    return this;
  }

   /**
   * Get nodeSpaceInfo
   * @return nodeSpaceInfo
  **/
  @ApiModelProperty("")

  public List<NodeSpaceInfo> getNodeSpaceInfo() {
    return nodeSpaceInfo;
  }

  public void setNodeSpaceInfo(List<NodeSpaceInfo> nodeSpaceInfo) {
    this.nodeSpaceInfo = nodeSpaceInfo;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SpaceDetailedInfo spaceDetailedInfo = (SpaceDetailedInfo) o;
    // Two fresh objects compare equal because both hold an empty systemTierSpaceInfo and null for
    // the other lists; a null list and an empty list do not compare equal.
    return Objects.equals(this.systemTierMaximumSupportedCapacity, spaceDetailedInfo.systemTierMaximumSupportedCapacity) &&
        Objects.equals(this.systemTierSpaceInfo, spaceDetailedInfo.systemTierSpaceInfo) &&
        Objects.equals(this.nodeSpaceInfo, spaceDetailedInfo.nodeSpaceInfo);
  }

  @Override
  public int hashCode() {
    // Hashes the same three lists that equals compares, in the same order, so equal objects share
    // a hash code.
    return Objects.hash(systemTierMaximumSupportedCapacity, systemTierSpaceInfo, nodeSpaceInfo);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SpaceDetailedInfo {\n");
    
    // Each list is passed through toIndentedString so that multi-line element output stays
    // indented under its label.
    sb.append("    systemTierMaximumSupportedCapacity: ").append(toIndentedString(systemTierMaximumSupportedCapacity)).append("\n");
    sb.append("    systemTierSpaceInfo: ").append(toIndentedString(systemTierSpaceInfo)).append("\n");
    sb.append("    nodeSpaceInfo: ").append(toIndentedString(nodeSpaceInfo)).append("\n");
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
    // Adds four spaces after every newline, so nested lines sit one level deeper than the label; a
    // null value prints as null instead.
    return o.toString().replace("\n", "\n    ");
  }
}
