/*
 * Holds one Mtree's detail record as a plain data object that Gson fills from JSON or writes to
 * JSON. Each field is bound to a snake_case key through @SerializedName and described for Swagger
 * by its getter's annotation. Every field starts as null, so a key missing from the JSON leaves
 * its field null rather than zero or false. Each field can be set by a chained builder method that
 * returns this or by a void setter, and the three list fields can also grow one element at a time
 * through add...Item methods that create the list on first use. equals, hashCode and toString all
 * read the same sixteen fields, so a new field must be added to all three to keep them consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail Mtree information
 */
@ApiModel(description = "Detail Mtree information")
public class MtreeInfoDetail {
  /**
   * Gson matches this field to the "id" key. The getter's Swagger annotation marks it required,
   * but nothing in this class checks that it is set, so a response without the key leaves it null.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  /**
   * Boxed rather than primitive, so an absent key stays null instead of reading as false; the
   * boxed Integer status fields below keep null the same way.
   */
  @SerializedName("deletable")
  private Boolean deletable = null;

  /**
   * Integer code whose meanings are listed on its getter; no range check is made, so any integer
   * found in the JSON is stored as it is.
   */
  @SerializedName("del_status")
  private Integer delStatus = null;

  @SerializedName("ro_status")
  private Integer roStatus = null;

  @SerializedName("repl_destination")
  private Boolean replDestination = null;

  @SerializedName("rl_status")
  private Integer rlStatus = null;

  @SerializedName("rl_mode")
  private Integer rlMode = null;

  @SerializedName("tenant")
  private String tenant = null;

  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  @SerializedName("physical_capacity")
  private Capacity physicalCapacity = null;

  @SerializedName("logical_capacity")
  private Capacity logicalCapacity = null;

  /**
   * The list-taking builder and setter assign the caller's list directly, so later changes to that
   * list show through here and in equals and hashCode.
   */
  @SerializedName("capacity_usage_details")
  private List<CapacityUsageDetails> capacityUsageDetails = null;

  @SerializedName("quota_config")
  private QuotaConfig quotaConfig = null;

  @SerializedName("protocol_config")
  private List<ProtocolName> protocolConfig = null;

  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Fluent form of setId: it assigns and returns this, so several fields can be set in one
   * expression, such as new MtreeInfoDetail().id("a").name("b").
   */
  public MtreeInfoDetail id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   *
   * @return id
   **/
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public MtreeInfoDetail name(String name) {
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

  public MtreeInfoDetail deletable(Boolean deletable) {
    this.deletable = deletable;
    return this;
  }

  /**
   * False when there is a protocol attached on this Mtree
   *
   * @return deletable
   **/
  @ApiModelProperty(value = "False when there is a protocol attached on this Mtree")
  public Boolean isDeletable() {
    // Returns the boxed value, which is null when the JSON had no deletable key; assigning that
    // result straight to a primitive boolean then throws NullPointerException.
    return deletable;
  }

  public void setDeletable(Boolean deletable) {
    this.deletable = deletable;
  }

  public MtreeInfoDetail delStatus(Integer delStatus) {
    this.delStatus = delStatus;
    return this;
  }

  /**
   * 0: not deleted; 1: deleted
   *
   * @return delStatus
   **/
  @ApiModelProperty(value = "0: not deleted; 1: deleted")
  public Integer getDelStatus() {
    // May be null as well as 0 or 1, since the field is boxed and unchecked; compare with equals
    // or unbox only after a null check.
    return delStatus;
  }

  public void setDelStatus(Integer delStatus) {
    this.delStatus = delStatus;
  }

  public MtreeInfoDetail roStatus(Integer roStatus) {
    this.roStatus = roStatus;
    return this;
  }

  /**
   * 0: RW; 1: RO
   *
   * @return roStatus
   **/
  @ApiModelProperty(value = "0: RW; 1: RO")
  public Integer getRoStatus() {
    return roStatus;
  }

  public void setRoStatus(Integer roStatus) {
    this.roStatus = roStatus;
  }

  public MtreeInfoDetail replDestination(Boolean replDestination) {
    this.replDestination = replDestination;
    return this;
  }

  /**
   * True: Mtree is a replication destination
   *
   * @return replDestination
   **/
  @ApiModelProperty(value = "True: Mtree is a replication destination")
  public Boolean isReplDestination() {
    return replDestination;
  }

  public void setReplDestination(Boolean replDestination) {
    this.replDestination = replDestination;
  }

  public MtreeInfoDetail rlStatus(Integer rlStatus) {
    this.rlStatus = rlStatus;
    return this;
  }

  /**
   * Retention lock status: 0: never enabled; 1: currently enabled; 2: previously enabled
   *
   * @return rlStatus
   **/
  @ApiModelProperty(value = "Retention lock status: 0: never enabled; 1: currently enabled; 2: previously enabled")
  public Integer getRlStatus() {
    return rlStatus;
  }

  public void setRlStatus(Integer rlStatus) {
    this.rlStatus = rlStatus;
  }

  public MtreeInfoDetail rlMode(Integer rlMode) {
    this.rlMode = rlMode;
    return this;
  }

  /**
   * Retention lock mode: 0: none; 1: governance; 2: compliance
   *
   * @return rlMode
   **/
  @ApiModelProperty(value = "Retention lock mode: 0: none; 1: governance; 2: compliance")
  public Integer getRlMode() {
    return rlMode;
  }

  public void setRlMode(Integer rlMode) {
    this.rlMode = rlMode;
  }

  public MtreeInfoDetail tenant(String tenant) {
    this.tenant = tenant;
    return this;
  }

  /**
   * Get tenant
   *
   * @return tenant
   **/
  @ApiModelProperty(value = "")
  public String getTenant() {
    return tenant;
  }

  public void setTenant(String tenant) {
    this.tenant = tenant;
  }

  public MtreeInfoDetail tenantUnit(String tenantUnit) {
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

  public MtreeInfoDetail physicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
    return this;
  }

  /**
   * Physical capacity is currently available
   *
   * @return physicalCapacity
   **/
  @ApiModelProperty(value = "Physical capacity is currently available")
  public Capacity getPhysicalCapacity() {
    return physicalCapacity;
  }

  public void setPhysicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
  }

  public MtreeInfoDetail logicalCapacity(Capacity logicalCapacity) {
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

  public MtreeInfoDetail capacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
    return this;
  }

  public MtreeInfoDetail addCapacityUsageDetailsItem(CapacityUsageDetails capacityUsageDetailsItem) {
    // Creates the list lazily on the first call, so a record whose JSON had no
    // capacity_usage_details key can still be appended to. If a list was supplied earlier through
    // the builder or setter, items go into that same list object.
    if (this.capacityUsageDetails == null) {
      this.capacityUsageDetails = new ArrayList<>();
    }
    // Appends in call order with no duplicate or null check, so adding the same item twice stores
    // it twice.
    this.capacityUsageDetails.add(capacityUsageDetailsItem);
    return this;
  }

  /**
   * Include tier information
   *
   * @return capacityUsageDetails
   **/
  @ApiModelProperty(value = "Include tier information")
  public List<CapacityUsageDetails> getCapacityUsageDetails() {
    return capacityUsageDetails;
  }

  public void setCapacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
  }

  public MtreeInfoDetail quotaConfig(QuotaConfig quotaConfig) {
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

  public MtreeInfoDetail protocolConfig(List<ProtocolName> protocolConfig) {
    this.protocolConfig = protocolConfig;
    return this;
  }

  public MtreeInfoDetail addProtocolConfigItem(ProtocolName protocolConfigItem) {
    // Same lazy creation as for capacity usage details: the first call on a null list makes an
    // empty ArrayList, and every call then appends to the end.
    if (this.protocolConfig == null) {
      this.protocolConfig = new ArrayList<>();
    }
    this.protocolConfig.add(protocolConfigItem);
    return this;
  }

  /**
   * Get protocolConfig
   *
   * @return protocolConfig
   **/
  @ApiModelProperty(value = "")
  public List<ProtocolName> getProtocolConfig() {
    return protocolConfig;
  }

  public void setProtocolConfig(List<ProtocolName> protocolConfig) {
    this.protocolConfig = protocolConfig;
  }

  public MtreeInfoDetail link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  public MtreeInfoDetail addLinkItem(RestLinkRep linkItem) {
    // Lazily creates the link list on first use, so addLinkItem works on a record built with no
    // links at all.
    if (this.link == null) {
      this.link = new ArrayList<>();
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
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }

  @Override
  public boolean equals(Object o) {
    // An object compared with itself returns true at once, without comparing the fields.
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so a subclass instance, or a MtreeInfoDetail20 with
    // overlapping fields, is never equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeInfoDetail mtreeInfoDetail = (MtreeInfoDetail) o;
    // Compares all sixteen fields with Objects.equals, which treats two nulls as equal. List
    // fields compare element by element in order, so lists [a, b] and [b, a] make two records
    // unequal.
    return Objects.equals(this.id, mtreeInfoDetail.id) &&
        Objects.equals(this.name, mtreeInfoDetail.name) &&
        Objects.equals(this.deletable, mtreeInfoDetail.deletable) &&
        Objects.equals(this.delStatus, mtreeInfoDetail.delStatus) &&
        Objects.equals(this.roStatus, mtreeInfoDetail.roStatus) &&
        Objects.equals(this.replDestination, mtreeInfoDetail.replDestination) &&
        Objects.equals(this.rlStatus, mtreeInfoDetail.rlStatus) &&
        Objects.equals(this.rlMode, mtreeInfoDetail.rlMode) &&
        Objects.equals(this.tenant, mtreeInfoDetail.tenant) &&
        Objects.equals(this.tenantUnit, mtreeInfoDetail.tenantUnit) &&
        Objects.equals(this.physicalCapacity, mtreeInfoDetail.physicalCapacity) &&
        Objects.equals(this.logicalCapacity, mtreeInfoDetail.logicalCapacity) &&
        Objects.equals(this.capacityUsageDetails, mtreeInfoDetail.capacityUsageDetails) &&
        Objects.equals(this.quotaConfig, mtreeInfoDetail.quotaConfig) &&
        Objects.equals(this.protocolConfig, mtreeInfoDetail.protocolConfig) &&
        Objects.equals(this.link, mtreeInfoDetail.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields in the same order that equals compares, so equal records give equal
    // hash codes; a null field contributes 0 to the combined hash.
    return Objects.hash(id, name, deletable, delStatus, roStatus, replDestination, rlStatus, rlMode, tenant, tenantUnit,
        physicalCapacity, logicalCapacity, capacityUsageDetails, quotaConfig, protocolConfig, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a debug form such as "class MtreeInfoDetail {\n    id: x\n ... }", with one
    // labelled line per field in declaration order.
    sb.append("class MtreeInfoDetail {\n");

    // Each value passes through toIndentedString, so a nested object's multi-line text stays
    // indented under its label instead of starting at column zero.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    delStatus: ").append(toIndentedString(delStatus)).append("\n");
    sb.append("    roStatus: ").append(toIndentedString(roStatus)).append("\n");
    sb.append("    replDestination: ").append(toIndentedString(replDestination)).append("\n");
    sb.append("    rlStatus: ").append(toIndentedString(rlStatus)).append("\n");
    sb.append("    rlMode: ").append(toIndentedString(rlMode)).append("\n");
    sb.append("    tenant: ").append(toIndentedString(tenant)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
    sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
    sb.append("    capacityUsageDetails: ").append(toIndentedString(capacityUsageDetails)).append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    sb.append("    protocolConfig: ").append(toIndentedString(protocolConfig)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the text "null" instead of causing a NullPointerException from
    // o.toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four more spaces. A value whose toString is "x\ny"
    // becomes "x\n    y", which lines the continuation up with the field labels.
    return o.toString().replace("\n", "\n    ");
  }
}
