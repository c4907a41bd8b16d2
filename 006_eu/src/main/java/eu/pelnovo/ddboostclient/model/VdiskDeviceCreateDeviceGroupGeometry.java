/*
 * Describes one device group's part of a VDisk creation request: the pool and device group it
 * targets, a list of per-device size entries and an optional initiator list, with JSON keys set by
 * @SerializedName. Unlike the other fields, deviceGeometry starts as an empty list rather than
 * null, matching its required = true marking, so items can be appended straight away. The chaining
 * methods and the setters write the same fields, and equals, hashCode and toString all cover the
 * five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk device using device group list creation parameters
 */
@ApiModel(description = "VDisk device using device group list creation parameters")

public class VdiskDeviceCreateDeviceGroupGeometry {
  @SerializedName("pool_name")
  private String poolName = null;

  @SerializedName("devgrp_guid")
  private String devgrpGuid = null;

  @SerializedName("devgrp_name")
  private String devgrpName = null;

  /**
   * Starts empty rather than null, so an object built without touching this field still holds a
   * non-null list.
   */
  @SerializedName("device_geometry")
  private List<VdiskDeviceCreateDeviceGroupSize> deviceGeometry = new ArrayList<VdiskDeviceCreateDeviceGroupSize>();

  @SerializedName("initiator_list")
  private InitiatorList initiatorList = null;

  public VdiskDeviceCreateDeviceGroupGeometry poolName(String poolName) {
    this.poolName = poolName;
    return this;
  }

   /**
   * Get poolName
   * @return poolName
  **/
  @ApiModelProperty(value = "")
  public String getPoolName() {
    return poolName;
  }

  public void setPoolName(String poolName) {
    this.poolName = poolName;
  }

  public VdiskDeviceCreateDeviceGroupGeometry devgrpGuid(String devgrpGuid) {
    this.devgrpGuid = devgrpGuid;
    return this;
  }

   /**
   * Get devgrpGuid
   * @return devgrpGuid
  **/
  @ApiModelProperty(value = "")
  public String getDevgrpGuid() {
    return devgrpGuid;
  }

  public void setDevgrpGuid(String devgrpGuid) {
    this.devgrpGuid = devgrpGuid;
  }

  public VdiskDeviceCreateDeviceGroupGeometry devgrpName(String devgrpName) {
    this.devgrpName = devgrpName;
    return this;
  }

   /**
   * Get devgrpName
   * @return devgrpName
  **/
  @ApiModelProperty(value = "")
  public String getDevgrpName() {
    return devgrpName;
  }

  public void setDevgrpName(String devgrpName) {
    this.devgrpName = devgrpName;
  }

  /**
   * Replaces the held list with the caller's own reference, so later changes through either
   * reference affect the same list.
   */
  public VdiskDeviceCreateDeviceGroupGeometry deviceGeometry(List<VdiskDeviceCreateDeviceGroupSize> deviceGeometry) {
    this.deviceGeometry = deviceGeometry;
    return this;
  }

  public VdiskDeviceCreateDeviceGroupGeometry addDeviceGeometryItem(VdiskDeviceCreateDeviceGroupSize deviceGeometryItem) {
    // Appends to whatever list is held now, with no null check; after deviceGeometry(null) or
    // setDeviceGeometry(null) this call throws NullPointerException.
    this.deviceGeometry.add(deviceGeometryItem);
    return this;
  }

   /**
   * Get deviceGeometry
   * @return deviceGeometry
  **/
  @ApiModelProperty(required = true, value = "")
  public List<VdiskDeviceCreateDeviceGroupSize> getDeviceGeometry() {
    return deviceGeometry;
  }

  public void setDeviceGeometry(List<VdiskDeviceCreateDeviceGroupSize> deviceGeometry) {
    this.deviceGeometry = deviceGeometry;
  }

  public VdiskDeviceCreateDeviceGroupGeometry initiatorList(InitiatorList initiatorList) {
    this.initiatorList = initiatorList;
    return this;
  }

   /**
   * Get initiatorList
   * @return initiatorList
  **/
  @ApiModelProperty(value = "")
  public InitiatorList getInitiatorList() {
    return initiatorList;
  }

  public void setInitiatorList(InitiatorList initiatorList) {
    this.initiatorList = initiatorList;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdiskDeviceCreateDeviceGroupGeometry vdiskDeviceCreateDeviceGroupGeometry = (VdiskDeviceCreateDeviceGroupGeometry) o;
    // List comparison is element-wise and order-sensitive, so two groups holding the same size
    // entries in a different order are not equal.
    return Objects.equals(this.poolName, vdiskDeviceCreateDeviceGroupGeometry.poolName) &&
        Objects.equals(this.devgrpGuid, vdiskDeviceCreateDeviceGroupGeometry.devgrpGuid) &&
        Objects.equals(this.devgrpName, vdiskDeviceCreateDeviceGroupGeometry.devgrpName) &&
        Objects.equals(this.deviceGeometry, vdiskDeviceCreateDeviceGroupGeometry.deviceGeometry) &&
        Objects.equals(this.initiatorList, vdiskDeviceCreateDeviceGroupGeometry.initiatorList);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals so that equal objects always hash alike.
    return Objects.hash(poolName, devgrpGuid, devgrpName, deviceGeometry, initiatorList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskDeviceCreateDeviceGroupGeometry {\n");
    
    sb.append("    poolName: ").append(toIndentedString(poolName)).append("\n");
    sb.append("    devgrpGuid: ").append(toIndentedString(devgrpGuid)).append("\n");
    sb.append("    devgrpName: ").append(toIndentedString(devgrpName)).append("\n");
    sb.append("    deviceGeometry: ").append(toIndentedString(deviceGeometry)).append("\n");
    sb.append("    initiatorList: ").append(toIndentedString(initiatorList)).append("\n");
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
    // Turns each "\n" into "\n    ", so a multi-line nested value such as the initiator list nests
    // one level deeper under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
