/*
 * Carries the information returned about one VDisk device, like VdiskDeviceInfo2 but with a
 * lockHandle number in place of the device group name. Each field is bound to a JSON key by
 * @SerializedName and starts null; the chaining methods and the setters both write it. Only id is
 * marked required in the API model. equals, hashCode and toString all read the same five fields,
 * so adding a field means updating all three.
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

public class VdiskDeviceInfo20 {
  @SerializedName("id")
  private String id = null;

  @SerializedName("wwnn")
  private String wwnn = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Boxed Long, so an absent handle stays null and can be told apart from a handle of 0.
   */
  @SerializedName("lock_handle")
  private Long lockHandle = null;

  @SerializedName("link")
  private RestLinkRep link = null;

  public VdiskDeviceInfo20 id(String id) {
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

  public VdiskDeviceInfo20 wwnn(String wwnn) {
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

  public VdiskDeviceInfo20 name(String name) {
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

  /**
   * Chaining form of setLockHandle; passing null clears the handle.
   */
  public VdiskDeviceInfo20 lockHandle(Long lockHandle) {
    this.lockHandle = lockHandle;
    return this;
  }

   /**
   * Lock handle is only present when device lock is requested.
   * @return lockHandle
  **/
  @ApiModelProperty(value = "Lock handle is only present when device lock is requested.")
  public Long getLockHandle() {
    return lockHandle;
  }

  public void setLockHandle(Long lockHandle) {
    this.lockHandle = lockHandle;
  }

  public VdiskDeviceInfo20 link(RestLinkRep link) {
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
    if (o == null || getClass() != o.getClass()) {
      // Exact class match, so a VdiskDeviceInfo2 with the same id, wwnn, name and link is still
      // not equal to this object.
      return false;
    }
    VdiskDeviceInfo20 vdiskDeviceInfo20 = (VdiskDeviceInfo20) o;
    // Long values compare by value through Long.equals, so two handles of 1000 read from separate
    // responses match even though they are distinct objects.
    return Objects.equals(this.id, vdiskDeviceInfo20.id) &&
        Objects.equals(this.wwnn, vdiskDeviceInfo20.wwnn) &&
        Objects.equals(this.name, vdiskDeviceInfo20.name) &&
        Objects.equals(this.lockHandle, vdiskDeviceInfo20.lockHandle) &&
        Objects.equals(this.link, vdiskDeviceInfo20.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields equals compares, so equal objects, including equal lock handles,
    // give equal hash codes.
    return Objects.hash(id, wwnn, name, lockHandle, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskDeviceInfo20 {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    lockHandle: ").append(toIndentedString(lockHandle)).append("\n");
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
    // Indents every line after the first by four spaces, so a multi-line nested value lines up
    // under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
