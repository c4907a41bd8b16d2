/*
 * Holds object store settings (role name, region, endpoint and bucket name) together with link
 * objects and active tier disks, each under a JSON key matching its field name. Four fields are
 * strings and two are lists; the lists start null and are created by their add...Item methods on
 * first use. Fluent methods return this, so a value can be built in one chain: new
 * ObjectStoreInfoAws().region("r").bucketName("b") leaves the other four fields null. equals and
 * hashCode cover all six fields, and toString prints them in declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Object store info
 */
@ApiModel(description = "Object store info")

public class ObjectStoreInfoAws {
  @SerializedName("roleName")
  private String roleName = null;

  @SerializedName("region")
  private String region = null;

  @SerializedName("endpoint")
  private String endpoint = null;

  @SerializedName("bucketName")
  private String bucketName = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  @SerializedName("activeTierDisks")
  private List<StorageDisks> activeTierDisks = null;

  public ObjectStoreInfoAws roleName(String roleName) {
    this.roleName = roleName;
    return this;
  }

   /**
   * Get roleName
   * @return roleName
  **/
  @ApiModelProperty(value = "")
  public String getRoleName() {
    return roleName;
  }

  public void setRoleName(String roleName) {
    this.roleName = roleName;
  }

  public ObjectStoreInfoAws region(String region) {
    this.region = region;
    return this;
  }

   /**
   * Get region
   * @return region
  **/
  @ApiModelProperty(value = "")
  public String getRegion() {
    return region;
  }

  public void setRegion(String region) {
    this.region = region;
  }

  public ObjectStoreInfoAws endpoint(String endpoint) {
    this.endpoint = endpoint;
    return this;
  }

   /**
   * Get endpoint
   * @return endpoint
  **/
  @ApiModelProperty(value = "")
  public String getEndpoint() {
    return endpoint;
  }

  public void setEndpoint(String endpoint) {
    this.endpoint = endpoint;
  }

  public ObjectStoreInfoAws bucketName(String bucketName) {
    this.bucketName = bucketName;
    return this;
  }

   /**
   * Get bucketName
   * @return bucketName
  **/
  @ApiModelProperty(value = "")
  public String getBucketName() {
    return bucketName;
  }

  public void setBucketName(String bucketName) {
    this.bucketName = bucketName;
  }

  /**
   * Keeps the caller's list reference as it is, so a later addLinkItem appends to that same list.
   */
  public ObjectStoreInfoAws link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public ObjectStoreInfoAws addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }

  public ObjectStoreInfoAws activeTierDisks(List<StorageDisks> activeTierDisks) {
    this.activeTierDisks = activeTierDisks;
    return this;
  }

  /**
   * Creates the disk list on the first call, then appends. The order of the calls is the order
   * kept in the list and compared by equals.
   */
  public ObjectStoreInfoAws addActiveTierDisksItem(StorageDisks activeTierDisksItem) {
    if (this.activeTierDisks == null) {
      this.activeTierDisks = new ArrayList<StorageDisks>();
    }
    this.activeTierDisks.add(activeTierDisksItem);
    return this;
  }

   /**
   * Get activeTierDisks
   * @return activeTierDisks
  **/
  @ApiModelProperty(value = "")
  public List<StorageDisks> getActiveTierDisks() {
    return activeTierDisks;
  }

  public void setActiveTierDisks(List<StorageDisks> activeTierDisks) {
    this.activeTierDisks = activeTierDisks;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ObjectStoreInfoAws objectStoreInfoAws = (ObjectStoreInfoAws) o;
    // All six fields must match. The && chain stops at the first difference, so later fields are
    // not compared once an earlier one differs.
    return Objects.equals(this.roleName, objectStoreInfoAws.roleName) &&
        Objects.equals(this.region, objectStoreInfoAws.region) &&
        Objects.equals(this.endpoint, objectStoreInfoAws.endpoint) &&
        Objects.equals(this.bucketName, objectStoreInfoAws.bucketName) &&
        Objects.equals(this.link, objectStoreInfoAws.link) &&
        Objects.equals(this.activeTierDisks, objectStoreInfoAws.activeTierDisks);
  }

  @Override
  public int hashCode() {
    // Objects.hash combines the six field hashes in a fixed order, with null counting as zero.
    // List hashes depend on element order, which matches the ordered comparison in equals.
    return Objects.hash(roleName, region, endpoint, bucketName, link, activeTierDisks);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ObjectStoreInfoAws {\n");
    
    sb.append("    roleName: ").append(toIndentedString(roleName)).append("\n");
    sb.append("    region: ").append(toIndentedString(region)).append("\n");
    sb.append("    endpoint: ").append(toIndentedString(endpoint)).append("\n");
    sb.append("    bucketName: ").append(toIndentedString(bucketName)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    // Each disk entry prints through its own toString. Every line break inside it becomes a line
    // break plus four spaces, so a two-line entry "x\ny" appears as "x\n    y".
    sb.append("    activeTierDisks: ").append(toIndentedString(activeTierDisks)).append("\n");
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
