/*
 * Carries the detailed description of one mtree as a mutable bean that Gson fills from JSON using
 * the @SerializedName keys, with the Swagger annotations serving only as API documentation. Each
 * field starts as null, so a property missing from the JSON stays null rather than taking a
 * default. Scalars are set through a chainable method that returns this or through a void setter.
 * The three list properties also have an add…Item method that creates the list on first use.
 * equals, hashCode and toString all walk the same twenty-three fields, so adding a field means
 * updating all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Detail MTree information")
public class GsMtreeInfoDetail {
  /**
   * Long wrapper rather than long, so an id absent from the JSON stays null instead of becoming 0;
   * compare ids with equals, as the equals method does, because == on Long compares references
   * outside the cached range of -128 to 127.
   */
  @SerializedName("id")
  private Long id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("systemName")
  private String systemName = null;

  @SerializedName("systemUuid")
  private String systemUuid = null;

  @SerializedName("systemPoolName")
  private String systemPoolName = null;

  @SerializedName("systemPoolUuid")
  private String systemPoolUuid = null;

  @SerializedName("datacenter")
  private String datacenter = null;

  @SerializedName("datacenterUuid")
  private String datacenterUuid = null;

  /**
   * This and the other Boolean flags are wrappers with three states: true, false, or null when the
   * value was never set or was absent from the JSON.
   */
  @SerializedName("isMobile")
  private Boolean isMobile = null;

  /**
   * Starts as null rather than as an empty list; addDataAccessNetworkGroupsItem creates an
   * ArrayList on first use, so null and empty are distinct states.
   */
  @SerializedName("dataAccessNetworkGroups")
  private List<DataAccessNetworkGroupDetail> dataAccessNetworkGroups = null;

  @SerializedName("isDeletable")
  private Boolean isDeletable = null;

  @SerializedName("isDeleted")
  private Boolean isDeleted = null;

  @SerializedName("isReadOnly")
  private Boolean isReadOnly = null;

  @SerializedName("isReplicationDestination")
  private Boolean isReplicationDestination = null;

  @SerializedName("mtreeRetentionLockDetail")
  private RetentionLockDetails mtreeRetentionLockDetail = null;

  @SerializedName("tenant")
  private String tenant = null;

  @SerializedName("tenantUnit")
  private String tenantUnit = null;

  @SerializedName("requiredCapabilities")
  private GsRequiredCapabilities requiredCapabilities = null;

  @SerializedName("capacityUsageDetails")
  private List<CapacityUsageDetailsInBytes> capacityUsageDetails = null;

  @SerializedName("quotaConfig")
  private QuotaConfiguration quotaConfig = null;

  @SerializedName("protocolConfig")
  private List<ProtocolName> protocolConfig = null;

  @SerializedName("appOptimizedCompression")
  private MtreeAppOptimizedCompression appOptimizedCompression = null;

  @SerializedName("link")
  private RestLinkRep link = null;

  /**
   * Chainable form of setId: it stores the value and returns this, so calls can be strung
   * together, for example new GsMtreeInfoDetail().id(7L).name(n).
   */
  public GsMtreeInfoDetail id(Long id) {
    this.id = id;
    return this;
  }

  /**
   * Global mtree id across DDMC
   * @return id
   **/
  @ApiModelProperty(required = true, value = "Global mtree id across DDMC")
  public Long getId() {
    // The required flag above is documentation metadata only; nothing in this class checks it, so
    // an instance never given an id returns null here.
    return id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public GsMtreeInfoDetail name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Mtree name
   * @return name
   **/
  @ApiModelProperty(required = true, value = "Mtree name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GsMtreeInfoDetail systemName(String systemName) {
    this.systemName = systemName;
    return this;
  }

  /**
   * Get systemName
   * @return systemName
   **/
  @ApiModelProperty(required = true, value = "")
  public String getSystemName() {
    return systemName;
  }

  public void setSystemName(String systemName) {
    this.systemName = systemName;
  }

  public GsMtreeInfoDetail systemUuid(String systemUuid) {
    this.systemUuid = systemUuid;
    return this;
  }

  /**
   * Get systemUuid
   * @return systemUuid
   **/
  @ApiModelProperty(required = true, value = "")
  public String getSystemUuid() {
    return systemUuid;
  }

  public void setSystemUuid(String systemUuid) {
    this.systemUuid = systemUuid;
  }

  public GsMtreeInfoDetail systemPoolName(String systemPoolName) {
    this.systemPoolName = systemPoolName;
    return this;
  }

  /**
   * Get systemPoolName
   * @return systemPoolName
   **/
  @ApiModelProperty(value = "")
  public String getSystemPoolName() {
    return systemPoolName;
  }

  public void setSystemPoolName(String systemPoolName) {
    this.systemPoolName = systemPoolName;
  }

  public GsMtreeInfoDetail systemPoolUuid(String systemPoolUuid) {
    this.systemPoolUuid = systemPoolUuid;
    return this;
  }

  /**
   * Get systemPoolUuid
   * @return systemPoolUuid
   **/
  @ApiModelProperty(value = "")
  public String getSystemPoolUuid() {
    return systemPoolUuid;
  }

  public void setSystemPoolUuid(String systemPoolUuid) {
    this.systemPoolUuid = systemPoolUuid;
  }

  public GsMtreeInfoDetail datacenter(String datacenter) {
    this.datacenter = datacenter;
    return this;
  }

  /**
   * Get datacenter
   * @return datacenter
   **/
  @ApiModelProperty(value = "")
  public String getDatacenter() {
    return datacenter;
  }

  public void setDatacenter(String datacenter) {
    this.datacenter = datacenter;
  }

  public GsMtreeInfoDetail datacenterUuid(String datacenterUuid) {
    this.datacenterUuid = datacenterUuid;
    return this;
  }

  /**
   * Get datacenterUuid
   * @return datacenterUuid
   **/
  @ApiModelProperty(value = "")
  public String getDatacenterUuid() {
    return datacenterUuid;
  }

  public void setDatacenterUuid(String datacenterUuid) {
    this.datacenterUuid = datacenterUuid;
  }

  public GsMtreeInfoDetail isMobile(Boolean isMobile) {
    this.isMobile = isMobile;
    return this;
  }

  /**
   * Get isMobile
   * @return isMobile
   **/
  @ApiModelProperty(value = "")
  public Boolean isIsMobile() {
    // Returns the Boolean wrapper, so this can be null; assigning the result straight to a
    // primitive boolean, or testing it in an if, unboxes it and throws NullPointerException when
    // the flag is unset.
    return isMobile;
  }

  public void setIsMobile(Boolean isMobile) {
    this.isMobile = isMobile;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later add…Item calls append into that same list
   * and the caller sees the new entries.
   */
  public GsMtreeInfoDetail dataAccessNetworkGroups(List<DataAccessNetworkGroupDetail> dataAccessNetworkGroups) {
    this.dataAccessNetworkGroups = dataAccessNetworkGroups;
    return this;
  }

  public GsMtreeInfoDetail addDataAccessNetworkGroupsItem(DataAccessNetworkGroupDetail dataAccessNetworkGroupsItem) {
    // Creates the list lazily so adding works on a fresh object; two calls on a new instance leave
    // a list of size 2, and a list already set is reused.
    if (this.dataAccessNetworkGroups == null) {
      this.dataAccessNetworkGroups = new ArrayList<DataAccessNetworkGroupDetail>();
    }
    // Appends to whatever list is held, which may be one passed in from outside; if that list is
    // unmodifiable, add throws UnsupportedOperationException.
    this.dataAccessNetworkGroups.add(dataAccessNetworkGroupsItem);
    return this;
  }

  /**
   * Get dataAccessNetworkGroups
   * @return dataAccessNetworkGroups
   **/
  @ApiModelProperty(value = "")
  public List<DataAccessNetworkGroupDetail> getDataAccessNetworkGroups() {
    // Returns the live list rather than a copy, or null if nothing was set or added, so callers
    // must check for null before iterating, and edits they make change this object's equals and
    // hashCode.
    return dataAccessNetworkGroups;
  }

  public void setDataAccessNetworkGroups(List<DataAccessNetworkGroupDetail> dataAccessNetworkGroups) {
    this.dataAccessNetworkGroups = dataAccessNetworkGroups;
  }

  public GsMtreeInfoDetail isDeletable(Boolean isDeletable) {
    this.isDeletable = isDeletable;
    return this;
  }

  /**
   * Whether the mtree is deletable
   * @return isDeletable
   **/
  @ApiModelProperty(value = "Whether the mtree is deletable")
  public Boolean isIsDeletable() {
    // Null here means no value rather than false, so a caller deciding whether deletion is allowed
    // has to choose how to treat the unset case.
    return isDeletable;
  }

  public void setIsDeletable(Boolean isDeletable) {
    this.isDeletable = isDeletable;
  }

  public GsMtreeInfoDetail isDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
    return this;
  }

  /**
   * Whether the mtree is deleted
   * @return isDeleted
   **/
  @ApiModelProperty(value = "Whether the mtree is deleted")
  public Boolean isIsDeleted() {
    // Nothing in this class ties isDeleted to isDeletable, isReadOnly or isReplicationDestination;
    // each flag is stored and returned exactly as given.
    return isDeleted;
  }

  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public GsMtreeInfoDetail isReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
    return this;
  }

  /**
   * Whether the mtree is ReadOnly
   * @return isReadOnly
   **/
  @ApiModelProperty(value = "Whether the mtree is ReadOnly")
  public Boolean isIsReadOnly() {
    return isReadOnly;
  }

  public void setIsReadOnly(Boolean isReadOnly) {
    this.isReadOnly = isReadOnly;
  }

  public GsMtreeInfoDetail isReplicationDestination(Boolean isReplicationDestination) {
    this.isReplicationDestination = isReplicationDestination;
    return this;
  }

  /**
   * Whether the mtree is a replication destination
   * @return isReplicationDestination
   **/
  @ApiModelProperty(value = "Whether the mtree is a replication destination")
  public Boolean isIsReplicationDestination() {
    return isReplicationDestination;
  }

  public void setIsReplicationDestination(Boolean isReplicationDestination) {
    this.isReplicationDestination = isReplicationDestination;
  }

  /**
   * Stores the reference to the retention-lock details without copying, so later changes to that
   * object are visible through this one.
   */
  public GsMtreeInfoDetail mtreeRetentionLockDetail(RetentionLockDetails mtreeRetentionLockDetail) {
    this.mtreeRetentionLockDetail = mtreeRetentionLockDetail;
    return this;
  }

  /**
   * Get mtreeRetentionLockDetail
   * @return mtreeRetentionLockDetail
   **/
  @ApiModelProperty(value = "")
  public RetentionLockDetails getMtreeRetentionLockDetail() {
    return mtreeRetentionLockDetail;
  }

  public void setMtreeRetentionLockDetail(RetentionLockDetails mtreeRetentionLockDetail) {
    this.mtreeRetentionLockDetail = mtreeRetentionLockDetail;
  }

  public GsMtreeInfoDetail tenant(String tenant) {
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

  public GsMtreeInfoDetail tenantUnit(String tenantUnit) {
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

  public GsMtreeInfoDetail requiredCapabilities(GsRequiredCapabilities requiredCapabilities) {
    this.requiredCapabilities = requiredCapabilities;
    return this;
  }

  /**
   * Get requiredCapabilities
   * @return requiredCapabilities
   **/
  @ApiModelProperty(value = "")
  public GsRequiredCapabilities getRequiredCapabilities() {
    return requiredCapabilities;
  }

  public void setRequiredCapabilities(GsRequiredCapabilities requiredCapabilities) {
    this.requiredCapabilities = requiredCapabilities;
  }

  public GsMtreeInfoDetail capacityUsageDetails(List<CapacityUsageDetailsInBytes> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
    return this;
  }

  /**
   * Same lazy creation as the other add methods: the first call on a null list makes a new
   * ArrayList, and later calls append in call order.
   */
  public GsMtreeInfoDetail addCapacityUsageDetailsItem(CapacityUsageDetailsInBytes capacityUsageDetailsItem) {
    if (this.capacityUsageDetails == null) {
      this.capacityUsageDetails = new ArrayList<CapacityUsageDetailsInBytes>();
    }
    this.capacityUsageDetails.add(capacityUsageDetailsItem);
    return this;
  }

  /**
   * include tier information
   * @return capacityUsageDetails
   **/
  @ApiModelProperty(value = "include tier information")
  public List<CapacityUsageDetailsInBytes> getCapacityUsageDetails() {
    // Returns null, not an empty list, when capacity details were never set or added; the held
    // list is returned directly, without copying.
    return capacityUsageDetails;
  }

  public void setCapacityUsageDetails(List<CapacityUsageDetailsInBytes> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
  }

  public GsMtreeInfoDetail quotaConfig(QuotaConfiguration quotaConfig) {
    this.quotaConfig = quotaConfig;
    return this;
  }

  /**
   * Get quotaConfig
   * @return quotaConfig
   **/
  @ApiModelProperty(value = "")
  public QuotaConfiguration getQuotaConfig() {
    return quotaConfig;
  }

  public void setQuotaConfig(QuotaConfiguration quotaConfig) {
    this.quotaConfig = quotaConfig;
  }

  public GsMtreeInfoDetail protocolConfig(List<ProtocolName> protocolConfig) {
    this.protocolConfig = protocolConfig;
    return this;
  }

  /**
   * An ArrayList keeps duplicates, so adding the same ProtocolName twice stores it twice, and
   * equals then counts both entries.
   */
  public GsMtreeInfoDetail addProtocolConfigItem(ProtocolName protocolConfigItem) {
    if (this.protocolConfig == null) {
      this.protocolConfig = new ArrayList<ProtocolName>();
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

  public GsMtreeInfoDetail appOptimizedCompression(MtreeAppOptimizedCompression appOptimizedCompression) {
    this.appOptimizedCompression = appOptimizedCompression;
    return this;
  }

  /**
   * Get appOptimizedCompression
   * @return appOptimizedCompression
   **/
  @ApiModelProperty(value = "")
  public MtreeAppOptimizedCompression getAppOptimizedCompression() {
    return appOptimizedCompression;
  }

  public void setAppOptimizedCompression(MtreeAppOptimizedCompression appOptimizedCompression) {
    this.appOptimizedCompression = appOptimizedCompression;
  }

  /**
   * Chainable form of setLink, returning this; like every setter here it stores the reference as
   * given.
   */
  public GsMtreeInfoDetail link(RestLinkRep link) {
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
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // GsMtreeInfoDetail, which keeps the relation symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GsMtreeInfoDetail gsMtreeInfoDetail = (GsMtreeInfoDetail) o;
    // Fields are compared with Objects.equals, so two nulls match; list fields use List.equals,
    // which is order-sensitive, so protocol lists [A, B] and [B, A] make two otherwise identical
    // objects unequal.
    return Objects.equals(this.id, gsMtreeInfoDetail.id) &&
        Objects.equals(this.name, gsMtreeInfoDetail.name) &&
        Objects.equals(this.systemName, gsMtreeInfoDetail.systemName) &&
        Objects.equals(this.systemUuid, gsMtreeInfoDetail.systemUuid) &&
        Objects.equals(this.systemPoolName, gsMtreeInfoDetail.systemPoolName) &&
        Objects.equals(this.systemPoolUuid, gsMtreeInfoDetail.systemPoolUuid) &&
        Objects.equals(this.datacenter, gsMtreeInfoDetail.datacenter) &&
        Objects.equals(this.datacenterUuid, gsMtreeInfoDetail.datacenterUuid) &&
        Objects.equals(this.isMobile, gsMtreeInfoDetail.isMobile) &&
        Objects.equals(this.dataAccessNetworkGroups, gsMtreeInfoDetail.dataAccessNetworkGroups) &&
        Objects.equals(this.isDeletable, gsMtreeInfoDetail.isDeletable) &&
        Objects.equals(this.isDeleted, gsMtreeInfoDetail.isDeleted) &&
        Objects.equals(this.isReadOnly, gsMtreeInfoDetail.isReadOnly) &&
        Objects.equals(this.isReplicationDestination, gsMtreeInfoDetail.isReplicationDestination) &&
        Objects.equals(this.mtreeRetentionLockDetail, gsMtreeInfoDetail.mtreeRetentionLockDetail) &&
        Objects.equals(this.tenant, gsMtreeInfoDetail.tenant) &&
        Objects.equals(this.tenantUnit, gsMtreeInfoDetail.tenantUnit) &&
        Objects.equals(this.requiredCapabilities, gsMtreeInfoDetail.requiredCapabilities) &&
        Objects.equals(this.capacityUsageDetails, gsMtreeInfoDetail.capacityUsageDetails) &&
        Objects.equals(this.quotaConfig, gsMtreeInfoDetail.quotaConfig) &&
        Objects.equals(this.protocolConfig, gsMtreeInfoDetail.protocolConfig) &&
        Objects.equals(this.appOptimizedCompression, gsMtreeInfoDetail.appOptimizedCompression) &&
        Objects.equals(this.link, gsMtreeInfoDetail.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same twenty-three fields that equals compares, so equal objects always share a
    // hash; the list fields contribute element-by-element, in order, which keeps this consistent
    // with the order-sensitive equals.
    return Objects.hash(id, name, systemName, systemUuid, systemPoolName, systemPoolUuid, datacenter, datacenterUuid, isMobile, dataAccessNetworkGroups, isDeletable, isDeleted, isReadOnly, isReplicationDestination, mtreeRetentionLockDetail, tenant, tenantUnit, requiredCapabilities, capacityUsageDetails, quotaConfig, protocolConfig, appOptimizedCompression, link);
  }


  @Override
  public String toString() {
    // Builds a labelled multi-line dump with one line per field, in the same order as the field
    // declarations.
    StringBuilder sb = new StringBuilder();
    sb.append("class GsMtreeInfoDetail {\n");

    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    systemName: ").append(toIndentedString(systemName)).append("\n");
    sb.append("    systemUuid: ").append(toIndentedString(systemUuid)).append("\n");
    sb.append("    systemPoolName: ").append(toIndentedString(systemPoolName)).append("\n");
    sb.append("    systemPoolUuid: ").append(toIndentedString(systemPoolUuid)).append("\n");
    sb.append("    datacenter: ").append(toIndentedString(datacenter)).append("\n");
    sb.append("    datacenterUuid: ").append(toIndentedString(datacenterUuid)).append("\n");
    sb.append("    isMobile: ").append(toIndentedString(isMobile)).append("\n");
    // A list is printed through its own toString and then passed through toIndentedString, so
    // multi-line elements stay indented under the label.
    sb.append("    dataAccessNetworkGroups: ").append(toIndentedString(dataAccessNetworkGroups)).append("\n");
    sb.append("    isDeletable: ").append(toIndentedString(isDeletable)).append("\n");
    sb.append("    isDeleted: ").append(toIndentedString(isDeleted)).append("\n");
    sb.append("    isReadOnly: ").append(toIndentedString(isReadOnly)).append("\n");
    sb.append("    isReplicationDestination: ").append(toIndentedString(isReplicationDestination)).append("\n");
    sb.append("    mtreeRetentionLockDetail: ").append(toIndentedString(mtreeRetentionLockDetail)).append("\n");
    sb.append("    tenant: ").append(toIndentedString(tenant)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    requiredCapabilities: ").append(toIndentedString(requiredCapabilities)).append("\n");
    sb.append("    capacityUsageDetails: ").append(toIndentedString(capacityUsageDetails)).append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    sb.append("    protocolConfig: ").append(toIndentedString(protocolConfig)).append("\n");
    sb.append("    appOptimizedCompression: ").append(toIndentedString(appOptimizedCompression)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the text null instead of throwing on o.toString().
    if (o == null) {
      return "null";
    }
    // Adds four spaces after every newline, so a nested value that prints as "class X {\n    a:
    // 1\n}" comes out as "class X {\n        a: 1\n    }", lining its body and closing brace up
    // under the outer field's label.
    return o.toString().replace("\n", "\n    ");
  }
}
