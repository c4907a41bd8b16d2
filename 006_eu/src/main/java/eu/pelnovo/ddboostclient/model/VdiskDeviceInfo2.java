/*
 * Carries the information returned about one VDisk device: an id, the wwnn, a name, a device group
 * name and a link object, each bound to a JSON key by @SerializedName. Every field starts null and
 * is filled by the chaining methods or the setters; only id is marked required in the API model.
 * equals and hashCode use all five fields, and toString prints them one per line.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VDisk device information
 */
@ApiModel(description = "VDisk device information")

public class VdiskDeviceInfo2 {
  @SerializedName("id")
  private String id = null;

  @SerializedName("wwnn")
  private String wwnn = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("devgrp_name")
  private String devgrpName = null;

  @SerializedName("link")
  private RestLinkRep link = null;

  /**
   * Stored exactly as given, with no encoding and no check against the wwnn field, so id and wwnn
   * can be set independently.
   */
  public VdiskDeviceInfo2 id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Urlencoded wwnn
   * @return id
  **/
  @ApiModelProperty(required = true, value = "Urlencoded wwnn")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public VdiskDeviceInfo2 wwnn(String wwnn) {
    this.wwnn = wwnn;
    return this;
  }

   /**
   * Get wwnn
   * @return wwnn
  **/
  @ApiModelProperty(value = "")
  public String getWwnn() {
    return wwnn;
  }

  public void setWwnn(String wwnn) {
    this.wwnn = wwnn;
  }

  public VdiskDeviceInfo2 name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VdiskDeviceInfo2 devgrpName(String devgrpName) {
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

  public VdiskDeviceInfo2 link(RestLinkRep link) {
    this.link = link;
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public RestLinkRep getLink() {
    return link;
  }

  public void setLink(RestLinkRep link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only objects of exactly this class compare equal; VdiskDeviceInfo20 has similar fields but
    // never equals an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdiskDeviceInfo2 vdiskDeviceInfo2 = (VdiskDeviceInfo2) o;
    // Objects.equals lets a null field match only null; a non-null link is compared through its
    // own equals method.
    return Objects.equals(this.id, vdiskDeviceInfo2.id) &&
        Objects.equals(this.wwnn, vdiskDeviceInfo2.wwnn) &&
        Objects.equals(this.name, vdiskDeviceInfo2.name) &&
        Objects.equals(this.devgrpName, vdiskDeviceInfo2.devgrpName) &&
        Objects.equals(this.link, vdiskDeviceInfo2.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, keeping the two consistent for use in hash sets
    // and maps.
    return Objects.hash(id, wwnn, name, devgrpName, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskDeviceInfo2 {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    devgrpName: ").append(toIndentedString(devgrpName)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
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
    // A nested link object printing over several lines is indented one level deeper for each of
    // its lines after the first.
    return o.toString().replace("\n", "\n    ");
  }

}
