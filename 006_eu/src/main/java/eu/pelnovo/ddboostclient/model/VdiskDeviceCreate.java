/*
 * Holds the parameters for a request to create VDisk devices, as a mutable bean whose fields map
 * to snake_case JSON keys through Gson's @SerializedName, for example capacityInBytes to
 * capacity_in_bytes. Callers fill it either with the chaining methods, which set a field and
 * return the same instance, or with the plain setters. Every field starts null, so any value never
 * set stays null. The two list fields are created lazily by their add...Item methods. equals,
 * hashCode and toString all read the same eight fields, so a new field has to be added to all
 * three to keep them in step.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk device creation parameters
 */
@ApiModel(description = "VDisk device creation parameters")

public class VdiskDeviceCreate {
  @SerializedName("count")
  private Integer count = null;

  @SerializedName("capacity_in_bytes")
  private Long capacityInBytes = null;

  @SerializedName("state")
  private VdiskDeviceState state = null;

  @SerializedName("sectors")
  private Long sectors = null;

  @SerializedName("geometry")
  private GeometryConfig geometry = null;

  @SerializedName("devgrp_guid")
  private String devgrpGuid = null;

  /**
   * Null until setProperty, property or the first addPropertyItem call, so readers must handle
   * both a null and an empty list.
   */
  @SerializedName("property")
  private List<KeyValuePair> property = null;

  @SerializedName("devgrp_geometry")
  private List<VdiskDeviceCreateDeviceGroupGeometry> devgrpGeometry = null;

  /**
   * Chaining form of setCount: it assigns the field and returns this, so new
   * VdiskDeviceCreate().count(2).capacityInBytes(1024L) builds and fills the object in one
   * expression.
   */
  public VdiskDeviceCreate count(Integer count) {
    this.count = count;
    return this;
  }

   /**
   * Get count
   * @return count
  **/
  @ApiModelProperty(value = "")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public VdiskDeviceCreate capacityInBytes(Long capacityInBytes) {
    this.capacityInBytes = capacityInBytes;
    return this;
  }

   /**
   * Get capacityInBytes
   * @return capacityInBytes
  **/
  @ApiModelProperty(value = "")
  public Long getCapacityInBytes() {
    return capacityInBytes;
  }

  public void setCapacityInBytes(Long capacityInBytes) {
    this.capacityInBytes = capacityInBytes;
  }

  public VdiskDeviceCreate state(VdiskDeviceState state) {
    this.state = state;
    return this;
  }

   /**
   * Get state
   * @return state
  **/
  @ApiModelProperty(value = "")
  public VdiskDeviceState getState() {
    return state;
  }

  public void setState(VdiskDeviceState state) {
    this.state = state;
  }

  public VdiskDeviceCreate sectors(Long sectors) {
    this.sectors = sectors;
    return this;
  }

   /**
   * Get sectors
   * @return sectors
  **/
  @ApiModelProperty(value = "")
  public Long getSectors() {
    return sectors;
  }

  public void setSectors(Long sectors) {
    this.sectors = sectors;
  }

  public VdiskDeviceCreate geometry(GeometryConfig geometry) {
    this.geometry = geometry;
    return this;
  }

   /**
   * Get geometry
   * @return geometry
  **/
  @ApiModelProperty(value = "")
  public GeometryConfig getGeometry() {
    return geometry;
  }

  public void setGeometry(GeometryConfig geometry) {
    this.geometry = geometry;
  }

  public VdiskDeviceCreate devgrpGuid(String devgrpGuid) {
    this.devgrpGuid = devgrpGuid;
    return this;
  }

   /**
   * GUID
   * @return devgrpGuid
  **/
  @ApiModelProperty(value = "GUID")
  public String getDevgrpGuid() {
    return devgrpGuid;
  }

  public void setDevgrpGuid(String devgrpGuid) {
    this.devgrpGuid = devgrpGuid;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list show up here, and
   * addPropertyItem appends into that same list.
   */
  public VdiskDeviceCreate property(List<KeyValuePair> property) {
    this.property = property;
    return this;
  }

  public VdiskDeviceCreate addPropertyItem(KeyValuePair propertyItem) {
    // The list is created on first use so items can be appended without a prior setter call; a
    // list already present, even one supplied by the caller, is appended to in place.
    if (this.property == null) {
      this.property = new ArrayList<KeyValuePair>();
    }
    this.property.add(propertyItem);
    return this;
  }

   /**
   * Get property
   * @return property
  **/
  @ApiModelProperty(value = "")
  public List<KeyValuePair> getProperty() {
    return property;
  }

  public void setProperty(List<KeyValuePair> property) {
    this.property = property;
  }

  public VdiskDeviceCreate devgrpGeometry(List<VdiskDeviceCreateDeviceGroupGeometry> devgrpGeometry) {
    this.devgrpGeometry = devgrpGeometry;
    return this;
  }

  public VdiskDeviceCreate addDevgrpGeometryItem(VdiskDeviceCreateDeviceGroupGeometry devgrpGeometryItem) {
    // Same lazy creation as addPropertyItem; a null devgrpGeometry becomes a new one-element list
    // after the first call.
    if (this.devgrpGeometry == null) {
      this.devgrpGeometry = new ArrayList<VdiskDeviceCreateDeviceGroupGeometry>();
    }
    this.devgrpGeometry.add(devgrpGeometryItem);
    return this;
  }

   /**
   * Geometry
   * @return devgrpGeometry
  **/
  @ApiModelProperty(value = "Geometry")
  public List<VdiskDeviceCreateDeviceGroupGeometry> getDevgrpGeometry() {
    return devgrpGeometry;
  }

  public void setDevgrpGeometry(List<VdiskDeviceCreateDeviceGroupGeometry> devgrpGeometry) {
    this.devgrpGeometry = devgrpGeometry;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass rather than instanceof, so an instance of a subclass never equals a
    // VdiskDeviceCreate and equals stays symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdiskDeviceCreate vdiskDeviceCreate = (VdiskDeviceCreate) o;
    // Objects.equals treats two nulls as equal, and lists compare element by element in order, so
    // a null list and an empty list are not equal.
    return Objects.equals(this.count, vdiskDeviceCreate.count) &&
        Objects.equals(this.capacityInBytes, vdiskDeviceCreate.capacityInBytes) &&
        Objects.equals(this.state, vdiskDeviceCreate.state) &&
        Objects.equals(this.sectors, vdiskDeviceCreate.sectors) &&
        Objects.equals(this.geometry, vdiskDeviceCreate.geometry) &&
        Objects.equals(this.devgrpGuid, vdiskDeviceCreate.devgrpGuid) &&
        Objects.equals(this.property, vdiskDeviceCreate.property) &&
        Objects.equals(this.devgrpGeometry, vdiskDeviceCreate.devgrpGeometry);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes; changing a
    // field while the object sits in a hash set or map changes its hash.
    return Objects.hash(count, capacityInBytes, state, sectors, geometry, devgrpGuid, property, devgrpGeometry);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskDeviceCreate {\n");
    
    sb.append("    count: ").append(toIndentedString(count)).append("\n");
    sb.append("    capacityInBytes: ").append(toIndentedString(capacityInBytes)).append("\n");
    sb.append("    state: ").append(toIndentedString(state)).append("\n");
    sb.append("    sectors: ").append(toIndentedString(sectors)).append("\n");
    sb.append("    geometry: ").append(toIndentedString(geometry)).append("\n");
    sb.append("    devgrpGuid: ").append(toIndentedString(devgrpGuid)).append("\n");
    sb.append("    property: ").append(toIndentedString(property)).append("\n");
    sb.append("    devgrpGeometry: ").append(toIndentedString(devgrpGeometry)).append("\n");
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
    // Adds four spaces after each newline, so a nested value printing "class A {\n    x: 1\n}"
    // appears as "class A {\n        x: 1\n    }" here; its first line gets no extra indent
    // because it follows the field label.
    return o.toString().replace("\n", "\n    ");
  }

}
