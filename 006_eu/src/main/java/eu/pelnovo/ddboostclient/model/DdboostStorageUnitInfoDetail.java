/*
 * Represents the detailed state of one storage unit as a data object mapped to JSON through Gson.
 * It holds identifiers, deletion and status values, sizes, the owning user and tenant unit,
 * logical capacity, quota and stream limit settings, and a list of links. Each of the twelve
 * fields is stored under the JSON key given by its SerializedName annotation and starts as null,
 * so any key absent from parsed input leaves its field null. Fields are filled by chained fluent
 * methods, by setters, or, for links, by an add method that creates the list on first use. equals,
 * hashCode and toString all walk the same twelve fields in declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a storage unit
 */
@ApiModel(description = "Detail information of a storage unit")
public class DdboostStorageUnitInfoDetail {
  /**
   * Only id carries required in the Swagger metadata; nothing in this class enforces it, so an
   * object may still hold a null id.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Holds the deletion state as a DdboostStorageUnitDeleteStatus value rather than a raw number,
   * so the comparison in equals goes through that type's own equals.
   */
  @SerializedName("del_status")
  private DdboostStorageUnitDeleteStatus delStatus = null;

  /**
   * Boxed Long values here and in reportPhysicalSize keep absent numbers as null; unboxing one
   * into a long without a null check throws NullPointerException.
   */
  @SerializedName("pre_comp")
  private Long preComp = null;

  /**
   * A plain String, so no set of allowed values is checked when it is assigned.
   */
  @SerializedName("status")
  private String status = null;

  @SerializedName("report_physical_size")
  private Long reportPhysicalSize = null;

  @SerializedName("user")
  private String user = null;

  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  @SerializedName("logical_capacity")
  private Capacity logicalCapacity = null;

  @SerializedName("quota_config")
  private QuotaConfig quotaConfig = null;

  @SerializedName("stream_limit_config")
  private StreamLimitConfig streamLimitConfig = null;

  /**
   * Null until set or added to; a null list and an empty list differ for equals and print
   * differently, as null versus [].
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Chaining example: new DdboostStorageUnitInfoDetail().id(i).name(n) returns the same instance
   * each time and leaves the remaining ten fields null.
   */
  public DdboostStorageUnitInfoDetail id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   **/
  @ApiModelProperty(required = true, value = "Urlencoded Name")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public DdboostStorageUnitInfoDetail name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   *
   * @return name
   **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public DdboostStorageUnitInfoDetail delStatus(
      DdboostStorageUnitDeleteStatus delStatus) {
    this.delStatus = delStatus;
    return this;
  }

  /**
   * 0: not deleted; 1: deleted
   *
   * @return delStatus
   **/
  @ApiModelProperty(value = "0: not deleted; 1: deleted")
  public DdboostStorageUnitDeleteStatus getDelStatus() {
    return delStatus;
  }

  public void setDelStatus(DdboostStorageUnitDeleteStatus delStatus) {
    this.delStatus = delStatus;
  }

  /**
   * Stores the value as given, with no range or sign check.
   */
  public DdboostStorageUnitInfoDetail preComp(Long preComp) {
    this.preComp = preComp;
    return this;
  }

  /**
   * Get preComp
   *
   * @return preComp
   **/
  @ApiModelProperty(value = "")
  public Long getPreComp() {
    return preComp;
  }

  public void setPreComp(Long preComp) {
    this.preComp = preComp;
  }

  public DdboostStorageUnitInfoDetail status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   *
   * @return status
   **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public DdboostStorageUnitInfoDetail reportPhysicalSize(Long reportPhysicalSize) {
    this.reportPhysicalSize = reportPhysicalSize;
    return this;
  }

  /**
   * Get reportPhysicalSize
   *
   * @return reportPhysicalSize
   **/
  @ApiModelProperty(value = "")
  public Long getReportPhysicalSize() {
    return reportPhysicalSize;
  }

  public void setReportPhysicalSize(Long reportPhysicalSize) {
    this.reportPhysicalSize = reportPhysicalSize;
  }

  public DdboostStorageUnitInfoDetail user(String user) {
    this.user = user;
    return this;
  }

  /**
   * Get user
   *
   * @return user
   **/
  @ApiModelProperty(value = "")
  public String getUser() {
    return user;
  }

  public void setUser(String user) {
    this.user = user;
  }

  public DdboostStorageUnitInfoDetail tenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
    return this;
  }

  /**
   * Get tenantUnit
   *
   * @return tenantUnit
   **/
  @ApiModelProperty(value = "")
  public String getTenantUnit() {
    return tenantUnit;
  }

  public void setTenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
  }

  public DdboostStorageUnitInfoDetail logicalCapacity(
      Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
    return this;
  }

  /**
   * Get logicalCapacity
   *
   * @return logicalCapacity
   **/
  @ApiModelProperty(value = "")
  public Capacity getLogicalCapacity() {
    return logicalCapacity;
  }

  public void setLogicalCapacity(Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
  }

  public DdboostStorageUnitInfoDetail quotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
    return this;
  }

  /**
   * Get quotaConfig
   *
   * @return quotaConfig
   **/
  @ApiModelProperty(value = "")
  public QuotaConfig getQuotaConfig() {
    return quotaConfig;
  }

  public void setQuotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
  }

  public DdboostStorageUnitInfoDetail streamLimitConfig(
      StreamLimitConfig streamLimitConfig) {
    this.streamLimitConfig = streamLimitConfig;
    return this;
  }

  /**
   * Get streamLimitConfig
   *
   * @return streamLimitConfig
   **/
  @ApiModelProperty(value = "")
  public StreamLimitConfig getStreamLimitConfig() {
    return streamLimitConfig;
  }

  public void setStreamLimitConfig(StreamLimitConfig streamLimitConfig) {
    this.streamLimitConfig = streamLimitConfig;
  }

  public DdboostStorageUnitInfoDetail link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Creates the list lazily, so the first call on a fresh object yields a one-element list; each
   * further call appends. A list passed in earlier through link or setLink is extended in place.
   */
  public DdboostStorageUnitInfoDetail addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
    }
    this.link.add(linkItem);
    return this;
  }

  /**
   * Get link
   *
   * @return link
   **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    // Returns the held list, not a copy, so edits made through it change this object's equals and
    // hashCode results.
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match, so a subclass instance never equals this one, even with
    // identical fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DdboostStorageUnitInfoDetail ddboostStorageUnitInfoDetail = (DdboostStorageUnitInfoDetail) o;
    // All twelve fields must match; even with every other field equal, a status set on one object
    // and null on the other is enough to return false.
    return Objects.equals(this.id, ddboostStorageUnitInfoDetail.id)
        && Objects.equals(this.name, ddboostStorageUnitInfoDetail.name)
        && Objects.equals(this.delStatus, ddboostStorageUnitInfoDetail.delStatus)
        && Objects.equals(this.preComp, ddboostStorageUnitInfoDetail.preComp)
        && Objects.equals(this.status, ddboostStorageUnitInfoDetail.status)
        && Objects.equals(
        this.reportPhysicalSize,
        ddboostStorageUnitInfoDetail.reportPhysicalSize)
        && Objects.equals(this.user, ddboostStorageUnitInfoDetail.user)
        && Objects.equals(
        this.tenantUnit,
        ddboostStorageUnitInfoDetail.tenantUnit)
        && Objects.equals(
        this.logicalCapacity,
        ddboostStorageUnitInfoDetail.logicalCapacity)
        && Objects.equals(
        this.quotaConfig,
        ddboostStorageUnitInfoDetail.quotaConfig)
        && Objects.equals(
        this.streamLimitConfig,
        ddboostStorageUnitInfoDetail.streamLimitConfig)
        && Objects.equals(this.link, ddboostStorageUnitInfoDetail.link);
  }

  @Override
  public int hashCode() {
    // Covers exactly the twelve fields that equals compares, so equal objects share a hash.
    // Mutating any field after putting the object into a hash-based collection can make it
    // unreachable there.
    return Objects.hash(
        id,
        name,
        delStatus,
        preComp,
        status,
        reportPhysicalSize,
        user,
        tenantUnit,
        logicalCapacity,
        quotaConfig,
        streamLimitConfig,
        link);
  }

  @Override
  public String toString() {
    // Puts each field on its own line as four spaces, the field name and its indented value,
    // between a class header line and a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class DdboostStorageUnitInfoDetail {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    delStatus: ").append(toIndentedString(delStatus)).append("\n");
    sb.append("    preComp: ").append(toIndentedString(preComp)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb
        .append("    reportPhysicalSize: ")
        .append(toIndentedString(this.reportPhysicalSize))
        .append("\n");
    sb.append("    user: ").append(toIndentedString(user)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb
        .append("    logicalCapacity: ")
        .append(toIndentedString(logicalCapacity))
        .append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    sb
        .append("    streamLimitConfig: ")
        .append(toIndentedString(this.streamLimitConfig))
        .append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first
   * line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break in a nested value's text; for example, a two-line
    // value "a\nb" becomes "a\n    b". Null prints as null.
    return o.toString().replace("\n", "\n    ");
  }
}
