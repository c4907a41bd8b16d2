/*
 * Holds the parameters for creating an mtree as a mutable bean that Gson maps to and from JSON
 * through the @SerializedName keys, while the Swagger annotations only describe each property for
 * API documentation. Every field starts as null and can be set through a chainable method that
 * returns this or through a plain void setter; the two store the value the same way. equals,
 * hashCode and toString all cover the same eight fields, so a new field has to be added to each of
 * them to stay consistent.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Mtree creation parameters")
public class GsMtreeCreate {
  @SerializedName("name")
  private String name = null;

  @SerializedName("systemUuid")
  private String systemUuid = null;

  @SerializedName("systemPoolUuid")
  private String systemPoolUuid = null;

  @SerializedName("tenantUnit")
  private String tenantUnit = null;

  @SerializedName("quotaConfig")
  private QuotaConfiguration quotaConfig = null;

  @SerializedName("networkGroupList")
  private NetworkGroupList networkGroupList = null;

  @SerializedName("retentionLockConfig")
  private RetentionLockSet retentionLockConfig = null;

  @SerializedName("requiredCapabilities")
  private GsRequiredCapabilities requiredCapabilities = null;

  /**
   * Chainable form of setName: it stores the value and returns this, so a request can be built in
   * one expression such as new GsMtreeCreate().name(n).systemUuid(u).
   */
  public GsMtreeCreate name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
   **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    // The required flag above is documentation metadata only; nothing in this class rejects a null
    // name, so an instance built without name() or setName() still returns null here.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public GsMtreeCreate systemUuid(String systemUuid) {
    this.systemUuid = systemUuid;
    return this;
  }

  /**
   * Get systemUuid
   * @return systemUuid
   **/
  @ApiModelProperty(value = "")
  public String getSystemUuid() {
    return systemUuid;
  }

  public void setSystemUuid(String systemUuid) {
    this.systemUuid = systemUuid;
  }

  public GsMtreeCreate systemPoolUuid(String systemPoolUuid) {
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

  public GsMtreeCreate tenantUnit(String tenantUnit) {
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

  /**
   * Stores the reference, not a copy, so later changes to the passed QuotaConfiguration show
   * through this object and through its equals and hashCode.
   */
  public GsMtreeCreate quotaConfig(QuotaConfiguration quotaConfig) {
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

  public GsMtreeCreate networkGroupList(NetworkGroupList networkGroupList) {
    this.networkGroupList = networkGroupList;
    return this;
  }

  /**
   * Get networkGroupList
   * @return networkGroupList
   **/
  @ApiModelProperty(value = "")
  public NetworkGroupList getNetworkGroupList() {
    return networkGroupList;
  }

  public void setNetworkGroupList(NetworkGroupList networkGroupList) {
    this.networkGroupList = networkGroupList;
  }

  public GsMtreeCreate retentionLockConfig(RetentionLockSet retentionLockConfig) {
    this.retentionLockConfig = retentionLockConfig;
    return this;
  }

  /**
   * Get retentionLockConfig
   * @return retentionLockConfig
   **/
  @ApiModelProperty(value = "")
  public RetentionLockSet getRetentionLockConfig() {
    return retentionLockConfig;
  }

  public void setRetentionLockConfig(RetentionLockSet retentionLockConfig) {
    this.retentionLockConfig = retentionLockConfig;
  }

  public GsMtreeCreate requiredCapabilities(GsRequiredCapabilities requiredCapabilities) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // GsMtreeCreate, even with identical fields, which keeps equals symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GsMtreeCreate gsMtreeCreate = (GsMtreeCreate) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal; the nested configuration objects are compared by their own equals.
    return Objects.equals(this.name, gsMtreeCreate.name) &&
        Objects.equals(this.systemUuid, gsMtreeCreate.systemUuid) &&
        Objects.equals(this.systemPoolUuid, gsMtreeCreate.systemPoolUuid) &&
        Objects.equals(this.tenantUnit, gsMtreeCreate.tenantUnit) &&
        Objects.equals(this.quotaConfig, gsMtreeCreate.quotaConfig) &&
        Objects.equals(this.networkGroupList, gsMtreeCreate.networkGroupList) &&
        Objects.equals(this.retentionLockConfig, gsMtreeCreate.retentionLockConfig) &&
        Objects.equals(this.requiredCapabilities, gsMtreeCreate.requiredCapabilities);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hashes;
    // mutating an instance after it is stored in a hash-based collection changes its hash and can
    // make it unfindable.
    return Objects.hash(name, systemUuid, systemPoolUuid, tenantUnit, quotaConfig, networkGroupList, retentionLockConfig, requiredCapabilities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GsMtreeCreate {\n");

    // Every value goes through toIndentedString so that a nested object's multi-line output stays
    // aligned under its label.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    systemUuid: ").append(toIndentedString(systemUuid)).append("\n");
    sb.append("    systemPoolUuid: ").append(toIndentedString(systemPoolUuid)).append("\n");
    sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
    sb.append("    networkGroupList: ").append(toIndentedString(networkGroupList)).append("\n");
    sb.append("    retentionLockConfig: ").append(toIndentedString(retentionLockConfig)).append("\n");
    sb.append("    requiredCapabilities: ").append(toIndentedString(requiredCapabilities)).append("\n");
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
    // Indents every line after the first by four more spaces; for example a nested value printing
    // as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n    }", so its body and
    // closing brace sit under the outer label.
    return o.toString().replace("\n", "\n    ");
  }
}
