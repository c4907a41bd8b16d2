/*
 * Carries one detailed MTree record between Java and JSON, with Gson binding each field through
 * @SerializedName to a snake_case key such as "data_access_ip". Every field starts null and stays
 * null until it is set by a fluent method, a plain setter, an add…Item call or deserialization.
 * Fluent methods and setters assign the same field, and the fluent ones return this so calls
 * chain; the three list fields can also grow one element at a time. equals, hashCode and toString
 * each walk the same twenty-one fields, so a new field has to be added to all three to keep them
 * in step.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Detail MTree information")
public class MtreeInfoDetail30   {
  /**
   * The JSON key lives in the annotation string, not in the field name: renaming the field is
   * harmless, but changing "id" here stops the value being read from or written to that key.
   * Although the getter is marked required, nothing in this class checks it, so a response without
   * "id" leaves this null.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("data_access_ip")
  private String dataAccessIp = null;

  @SerializedName("data_availability")
  private String dataAvailability = null;

  /**
   * Typed as MtreeIsdegraded rather than a primitive boolean, so an absent key stays null; equals
   * and hashCode rely on that type's own equals and hashCode.
   */
  @SerializedName("is_degraded")
  private MtreeIsdegraded isDegraded = null;

  @SerializedName("degraded_by")
  private MtreeDegradedby degradedBy = null;

  @SerializedName("deletable")
  private MtreeIsDeletable deletable = null;

  /**
   * delStatus and roStatus are held as MtreeIsDeleted and MtreeIsReadOnly objects; this class
   * stores and compares them but never reads the codes inside them.
   */
  @SerializedName("del_status")
  private MtreeIsDeleted delStatus = null;

  @SerializedName("ro_status")
  private MtreeIsReadOnly roStatus = null;

  @SerializedName("data_type")
  private MtreeDataType dataType = null;

  @SerializedName("replication_info")
  private MtreeReplicationInfo replicationInfo = null;

  @SerializedName("repl_destination")
  private MtreeIsReplDest replDestination = null;

  @SerializedName("mtree_rl_detail")
  private RetentionLockDetail mtreeRlDetail = null;

  @SerializedName("tenant")
  private String tenant = null;

  @SerializedName("tenant_unit")
  private String tenantUnit = null;

  /**
   * physicalCapacity and logicalCapacity share the Capacity type, so only their annotation strings
   * tell them apart; swapping "physical_capacity" and "logical_capacity" would still compile and
   * would silently swap the values.
   */
  @SerializedName("physical_capacity")
  private Capacity physicalCapacity = null;

  @SerializedName("logical_capacity")
  private Capacity logicalCapacity = null;

  /**
   * One of three list fields. Null and an empty list are different states here: equals finds them
   * unequal, and toString prints "null" for one and "[]" for the other.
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
   * Same assignment as setId, but it returns this so calls chain; for example, new
   * MtreeInfoDetail30().id("a").name("b") yields one object with both fields set.
   */
  public MtreeInfoDetail30 id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(required = true, value = "")
  public String getId() {
    return id;
  }

  /**
   * Plain bean setter for the same field as id(String); passing null clears it.
   */
  public void setId(String id) {
    this.id = id;
  }

  public MtreeInfoDetail30 name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public MtreeInfoDetail30 dataAccessIp(String dataAccessIp) {
    this.dataAccessIp = dataAccessIp;
    return this;
  }

   /**
   * Get dataAccessIp
   * @return dataAccessIp
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDataAccessIp() {
    return dataAccessIp;
  }

  public void setDataAccessIp(String dataAccessIp) {
    this.dataAccessIp = dataAccessIp;
  }

  public MtreeInfoDetail30 dataAvailability(String dataAvailability) {
    this.dataAvailability = dataAvailability;
    return this;
  }

   /**
   * Get dataAvailability
   * @return dataAvailability
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDataAvailability() {
    return dataAvailability;
  }

  public void setDataAvailability(String dataAvailability) {
    this.dataAvailability = dataAvailability;
  }

  /**
   * Stores the reference as given, without copying it, so later changes to that MtreeIsdegraded
   * object show up here.
   */
  public MtreeInfoDetail30 isDegraded(MtreeIsdegraded isDegraded) {
    this.isDegraded = isDegraded;
    return this;
  }

   /**
   * True: MTree degraded status
   * @return isDegraded
  **/
  @ApiModelProperty(value = "True: MTree degraded status")
  public MtreeIsdegraded getIsDegraded() {
    return isDegraded;
  }

  public void setIsDegraded(MtreeIsdegraded isDegraded) {
    this.isDegraded = isDegraded;
  }

  public MtreeInfoDetail30 degradedBy(MtreeDegradedby degradedBy) {
    this.degradedBy = degradedBy;
    return this;
  }

   /**
   * Mtree Degraded by: ips;
   * @return degradedBy
  **/
  @ApiModelProperty(value = "Mtree Degraded by: ips;")
  public MtreeDegradedby getDegradedBy() {
    return degradedBy;
  }

  public void setDegradedBy(MtreeDegradedby degradedBy) {
    this.degradedBy = degradedBy;
  }

  public MtreeInfoDetail30 deletable(MtreeIsDeletable deletable) {
    this.deletable = deletable;
    return this;
  }

   /**
   * False when there is a protocol attached on this MTree
   * @return deletable
  **/
  @ApiModelProperty(value = "False when there is a protocol attached on this MTree")
  public MtreeIsDeletable getDeletable() {
    return deletable;
  }

  public void setDeletable(MtreeIsDeletable deletable) {
    this.deletable = deletable;
  }

  public MtreeInfoDetail30 delStatus(MtreeIsDeleted delStatus) {
    this.delStatus = delStatus;
    return this;
  }

   /**
   * 0: not deleted; 1: deleted
   * @return delStatus
  **/
  @ApiModelProperty(value = "0: not deleted; 1: deleted")
  public MtreeIsDeleted getDelStatus() {
    return delStatus;
  }

  public void setDelStatus(MtreeIsDeleted delStatus) {
    this.delStatus = delStatus;
  }

  public MtreeInfoDetail30 roStatus(MtreeIsReadOnly roStatus) {
    this.roStatus = roStatus;
    return this;
  }

   /**
   * 0: RW; 1: RO
   * @return roStatus
  **/
  @ApiModelProperty(value = "0: RW; 1: RO")
  public MtreeIsReadOnly getRoStatus() {
    return roStatus;
  }

  public void setRoStatus(MtreeIsReadOnly roStatus) {
    this.roStatus = roStatus;
  }

  public MtreeInfoDetail30 dataType(MtreeDataType dataType) {
    this.dataType = dataType;
    return this;
  }

   /**
   * 0: local; 1: replica; 2: mixed
   * @return dataType
  **/
  @ApiModelProperty(value = "0: local; 1: replica; 2: mixed")
  public MtreeDataType getDataType() {
    return dataType;
  }

  public void setDataType(MtreeDataType dataType) {
    this.dataType = dataType;
  }

  public MtreeInfoDetail30 replicationInfo(MtreeReplicationInfo replicationInfo) {
    this.replicationInfo = replicationInfo;
    return this;
  }

   /**
   * Mtree replication information
   * @return replicationInfo
  **/
  @ApiModelProperty(value = "Mtree replication information")
  public MtreeReplicationInfo getReplicationInfo() {
    return replicationInfo;
  }

  public void setReplicationInfo(MtreeReplicationInfo replicationInfo) {
    this.replicationInfo = replicationInfo;
  }

  public MtreeInfoDetail30 replDestination(MtreeIsReplDest replDestination) {
    this.replDestination = replDestination;
    return this;
  }

   /**
   * True: MTree is a replication destination
   * @return replDestination
  **/
  @ApiModelProperty(value = "True: MTree is a replication destination")
  public MtreeIsReplDest getReplDestination() {
    return replDestination;
  }

  public void setReplDestination(MtreeIsReplDest replDestination) {
    this.replDestination = replDestination;
  }

  public MtreeInfoDetail30 mtreeRlDetail(RetentionLockDetail mtreeRlDetail) {
    this.mtreeRlDetail = mtreeRlDetail;
    return this;
  }

   /**
   * Retention lock detail: mode; status; retention period limits; uuid
   * @return mtreeRlDetail
  **/
  @ApiModelProperty(value = "Retention lock detail: mode; status; retention period limits; uuid")
  public RetentionLockDetail getMtreeRlDetail() {
    return mtreeRlDetail;
  }

  public void setMtreeRlDetail(RetentionLockDetail mtreeRlDetail) {
    this.mtreeRlDetail = mtreeRlDetail;
  }

  public MtreeInfoDetail30 tenant(String tenant) {
    this.tenant = tenant;
    return this;
  }

   /**
   * Get tenant
   * @return tenant
  **/
  @ApiModelProperty(value = "")
  public String getTenant() {
    return tenant;
  }

  public void setTenant(String tenant) {
    this.tenant = tenant;
  }

  public MtreeInfoDetail30 tenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
    return this;
  }

   /**
   * Get tenantUnit
   * @return tenantUnit
  **/
  @ApiModelProperty(value = "")
  public String getTenantUnit() {
    return tenantUnit;
  }

  public void setTenantUnit(String tenantUnit) {
    this.tenantUnit = tenantUnit;
  }

  public MtreeInfoDetail30 physicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
    return this;
  }

   /**
   * Physical capacity is currently available
   * @return physicalCapacity
  **/
  @ApiModelProperty(value = "Physical capacity is currently available")
  public Capacity getPhysicalCapacity() {
    return physicalCapacity;
  }

  public void setPhysicalCapacity(Capacity physicalCapacity) {
    this.physicalCapacity = physicalCapacity;
  }

  public MtreeInfoDetail30 logicalCapacity(Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
    return this;
  }

   /**
   * Get logicalCapacity
   * @return logicalCapacity
  **/
  @ApiModelProperty(value = "")
  public Capacity getLogicalCapacity() {
    return logicalCapacity;
  }

  public void setLogicalCapacity(Capacity logicalCapacity) {
    this.logicalCapacity = logicalCapacity;
  }

  /**
   * Replaces the whole list with the caller's list itself, so the caller and this object then
   * share it and edits made by either are seen by both.
   */
  public MtreeInfoDetail30 capacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
    return this;
  }

  /**
   * Appends one entry, creating an ArrayList first when the field is null; two calls on a fresh
   * object give a list of size 2. Null items are accepted and stored.
   */
  public MtreeInfoDetail30 addCapacityUsageDetailsItem(CapacityUsageDetails capacityUsageDetailsItem) {
    // Without this check, the first add on a new object would throw NullPointerException. When a
    // list was handed in through capacityUsageDetails(...) or the setter, the add goes into that
    // same list, so a fixed-size or unmodifiable list there makes this call throw.
    if (this.capacityUsageDetails == null) {
      this.capacityUsageDetails = new ArrayList<>();
    }
    this.capacityUsageDetails.add(capacityUsageDetailsItem);
    return this;
  }

   /**
   * Include tier information
   * @return capacityUsageDetails
  **/
  @ApiModelProperty(value = "Include tier information")
  public List<CapacityUsageDetails> getCapacityUsageDetails() {
    // Returns the stored list itself, possibly null; changing it changes this object, including
    // what equals and hashCode see.
    return capacityUsageDetails;
  }

  public void setCapacityUsageDetails(List<CapacityUsageDetails> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
  }

  public MtreeInfoDetail30 quotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
    return this;
  }

   /**
   * Get quotaConfig
   * @return quotaConfig
  **/
  @ApiModelProperty(value = "")
  public QuotaConfig getQuotaConfig() {
    return quotaConfig;
  }

  public void setQuotaConfig(QuotaConfig quotaConfig) {
    this.quotaConfig = quotaConfig;
  }

  public MtreeInfoDetail30 protocolConfig(List<ProtocolName> protocolConfig) {
    this.protocolConfig = protocolConfig;
    return this;
  }

  /**
   * Same lazy-create-then-append pattern as addCapacityUsageDetailsItem, applied to
   * protocolConfig.
   */
  public MtreeInfoDetail30 addProtocolConfigItem(ProtocolName protocolConfigItem) {
    if (this.protocolConfig == null) {
      this.protocolConfig = new ArrayList<>();
    }
    this.protocolConfig.add(protocolConfigItem);
    return this;
  }

   /**
   * Get protocolConfig
   * @return protocolConfig
  **/
  @ApiModelProperty(value = "")
  public List<ProtocolName> getProtocolConfig() {
    return protocolConfig;
  }

  public void setProtocolConfig(List<ProtocolName> protocolConfig) {
    this.protocolConfig = protocolConfig;
  }

  public MtreeInfoDetail30 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Same pattern again for link; the field stays null until the first add or an explicit
   * assignment.
   */
  public MtreeInfoDetail30 addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<>();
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


  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut: an object always equals itself, so the twenty-one field comparisons are
    // skipped.
    if (this == o) {
      return true;
    }
    // Comparing getClass rather than using instanceof means a subclass instance never equals a
    // MtreeInfoDetail30, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeInfoDetail30 mtreeInfoDetail30 = (MtreeInfoDetail30) o;
    // Objects.equals counts two nulls as equal and a null against a value as unequal. List fields
    // compare element by element in order, so the same links in a different order make two objects
    // unequal.
    return Objects.equals(this.id, mtreeInfoDetail30.id) &&
        Objects.equals(this.name, mtreeInfoDetail30.name) &&
        Objects.equals(this.dataAccessIp, mtreeInfoDetail30.dataAccessIp) &&
        Objects.equals(this.dataAvailability, mtreeInfoDetail30.dataAvailability) &&
        Objects.equals(this.isDegraded, mtreeInfoDetail30.isDegraded) &&
        Objects.equals(this.degradedBy, mtreeInfoDetail30.degradedBy) &&
        Objects.equals(this.deletable, mtreeInfoDetail30.deletable) &&
        Objects.equals(this.delStatus, mtreeInfoDetail30.delStatus) &&
        Objects.equals(this.roStatus, mtreeInfoDetail30.roStatus) &&
        Objects.equals(this.dataType, mtreeInfoDetail30.dataType) &&
        Objects.equals(this.replicationInfo, mtreeInfoDetail30.replicationInfo) &&
        Objects.equals(this.replDestination, mtreeInfoDetail30.replDestination) &&
        Objects.equals(this.mtreeRlDetail, mtreeInfoDetail30.mtreeRlDetail) &&
        Objects.equals(this.tenant, mtreeInfoDetail30.tenant) &&
        Objects.equals(this.tenantUnit, mtreeInfoDetail30.tenantUnit) &&
        Objects.equals(this.physicalCapacity, mtreeInfoDetail30.physicalCapacity) &&
        Objects.equals(this.logicalCapacity, mtreeInfoDetail30.logicalCapacity) &&
        Objects.equals(this.capacityUsageDetails, mtreeInfoDetail30.capacityUsageDetails) &&
        Objects.equals(this.quotaConfig, mtreeInfoDetail30.quotaConfig) &&
        Objects.equals(this.protocolConfig, mtreeInfoDetail30.protocolConfig) &&
        Objects.equals(this.link, mtreeInfoDetail30.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same fields as equals, so equal objects get equal hashes. Every field is mutable,
    // so changing one after the object is placed in a HashSet, or used as a HashMap key, changes
    // its hash and the collection may no longer find it.
    return Objects.hash(id, name, dataAccessIp, dataAvailability, isDegraded, degradedBy, deletable, delStatus, roStatus, dataType, replicationInfo, replDestination, mtreeRlDetail, tenant, tenantUnit, physicalCapacity, logicalCapacity, capacityUsageDetails, quotaConfig, protocolConfig, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a multi-line dump: a header line, one line per field, then a closing brace.
    sb.append("class MtreeInfoDetail30 {\n");
    
    // Each field line is a four-space indent, the field's Java name (not its JSON key), a colon
    // and the value after it has passed through toIndentedString.
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    dataAccessIp: ").append(toIndentedString(dataAccessIp)).append("\n");
    sb.append("    dataAvailability: ").append(toIndentedString(dataAvailability)).append("\n");
    sb.append("    isDegraded: ").append(toIndentedString(isDegraded)).append("\n");
    sb.append("    degradedBy: ").append(toIndentedString(degradedBy)).append("\n");
    sb.append("    deletable: ").append(toIndentedString(deletable)).append("\n");
    sb.append("    delStatus: ").append(toIndentedString(delStatus)).append("\n");
    sb.append("    roStatus: ").append(toIndentedString(roStatus)).append("\n");
    sb.append("    dataType: ").append(toIndentedString(dataType)).append("\n");
    sb.append("    replicationInfo: ").append(toIndentedString(replicationInfo)).append("\n");
    sb.append("    replDestination: ").append(toIndentedString(replDestination)).append("\n");
    sb.append("    mtreeRlDetail: ").append(toIndentedString(mtreeRlDetail)).append("\n");
    sb.append("    tenant: ").append(toIndentedString(tenant)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    physicalCapacity: ").append(toIndentedString(physicalCapacity)).append("\n");
    sb.append("    logicalCapacity: ").append(toIndentedString(logicalCapacity)).append("\n");
    // A list prints through its own toString, for example "[x, y]", and any newlines inside the
    // elements' output are indented by toIndentedString as well.
    sb.append("    capacityUsageDetails: ").append(toIndentedString(capacityUsageDetails)).append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    sb.append("    protocolConfig: ").append(toIndentedString(protocolConfig)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    // The closing brace has no trailing newline, so when this object is nested in a parent, the
    // parent's toIndentedString indents only the lines inside this block.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns a field value into text for toString. Null becomes the word "null"; anything else
   * becomes its toString with four spaces inserted after each newline. For example, "a\nb" becomes
   * "a\n    b", so a nested multi-line value sits one level deeper than the field label.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
