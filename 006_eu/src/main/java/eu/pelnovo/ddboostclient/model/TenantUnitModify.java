/*
 * Carries the body of a tenant-unit change request: an operation selector plus optional values for
 * rename, tenant assignment, data IPs, gateway and hostname, each mapped to a snake_case JSON key.
 * The operation decides which other fields matter, but the class links none of them and keeps
 * whatever combination is set. Each field has a chainable method returning this and a void setter
 * storing the same value. equals, hashCode and toString cover all seven fields in one order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Tenant Unit modification parameters
 */
@ApiModel(description = "Tenant Unit modification parameters")
public class TenantUnitModify {
  @SerializedName("operation")
  private TenantUnitModifyOperation operation = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("tenant_name")
  private String tenantName = null;

  @SerializedName("local_data_ip")
  private String localDataIp = null;

  @SerializedName("remote_data_ip")
  private String remoteDataIp = null;

  @SerializedName("gateway_ip")
  private String gatewayIp = null;

  @SerializedName("hostname")
  private String hostname = null;

  /**
   * Returns this so calls chain; for example, new
   * TenantUnitModify().operation(TenantUnitModifyOperation.RENAME).name("tu2") builds a rename
   * request in one expression.
   */
  public TenantUnitModify operation(TenantUnitModifyOperation operation) {
    this.operation = operation;
    return this;
  }

  /**
   * Get operation
   *
   * @return operation
   **/
  @ApiModelProperty(required = true, value = "")
  public TenantUnitModifyOperation getOperation() {
    return operation;
  }

  public void setOperation(TenantUnitModifyOperation operation) {
    this.operation = operation;
  }

  public TenantUnitModify name(String name) {
    this.name = name;
    return this;
  }

  /**
   * New Tenant Unit name; used with \"rename\" operation
   *
   * @return name
   **/
  @ApiModelProperty(value = "New Tenant Unit name; used with \"rename\" operation")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public TenantUnitModify tenantName(String tenantName) {
    this.tenantName = tenantName;
    return this;
  }

  /**
   * Tenant to assign this Tenant Unit to; used with \"assign_tenant\" or \"unassign_tenant\" operation
   *
   * @return tenantName
   **/
  @ApiModelProperty(value = "Tenant to assign this Tenant Unit to; used with \"assign_tenant\" or \"unassign_tenant\" operation")
  public String getTenantName() {
    return tenantName;
  }

  public void setTenantName(String tenantName) {
    this.tenantName = tenantName;
  }

  public TenantUnitModify localDataIp(String localDataIp) {
    this.localDataIp = localDataIp;
    return this;
  }

  /**
   * Get localDataIp
   *
   * @return localDataIp
   **/
  @ApiModelProperty(value = "")
  public String getLocalDataIp() {
    return localDataIp;
  }

  public void setLocalDataIp(String localDataIp) {
    this.localDataIp = localDataIp;
  }

  public TenantUnitModify remoteDataIp(String remoteDataIp) {
    this.remoteDataIp = remoteDataIp;
    return this;
  }

  /**
   * Get remoteDataIp
   *
   * @return remoteDataIp
   **/
  @ApiModelProperty(value = "")
  public String getRemoteDataIp() {
    return remoteDataIp;
  }

  public void setRemoteDataIp(String remoteDataIp) {
    this.remoteDataIp = remoteDataIp;
  }

  public TenantUnitModify gatewayIp(String gatewayIp) {
    this.gatewayIp = gatewayIp;
    return this;
  }

  /**
   * Get gatewayIp
   *
   * @return gatewayIp
   **/
  @ApiModelProperty(value = "")
  public String getGatewayIp() {
    return gatewayIp;
  }

  public void setGatewayIp(String gatewayIp) {
    this.gatewayIp = gatewayIp;
  }

  public TenantUnitModify hostname(String hostname) {
    this.hostname = hostname;
    return this;
  }

  /**
   * Get hostname
   *
   * @return hostname
   **/
  @ApiModelProperty(value = "")
  public String getHostname() {
    return hostname;
  }

  public void setHostname(String hostname) {
    this.hostname = hostname;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TenantUnitModify tenantUnitModify = (TenantUnitModify) o;
    // Compares field by field with Objects.equals, so two nulls match; the getClass check above
    // means a subclass instance never equals this class.
    return Objects.equals(this.operation, tenantUnitModify.operation) &&
        Objects.equals(this.name, tenantUnitModify.name) &&
        Objects.equals(this.tenantName, tenantUnitModify.tenantName) &&
        Objects.equals(this.localDataIp, tenantUnitModify.localDataIp) &&
        Objects.equals(this.remoteDataIp, tenantUnitModify.remoteDataIp) &&
        Objects.equals(this.gatewayIp, tenantUnitModify.gatewayIp) &&
        Objects.equals(this.hostname, tenantUnitModify.hostname);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, which keeps equal objects at equal hash
    // codes; a change to one list needs the same change to the other.
    return Objects.hash(operation, name, tenantName, localDataIp, remoteDataIp, gatewayIp, hostname);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TenantUnitModify {\n");

    // The enum field prints through its toString, which gives the wire value such as set_ip rather
    // than SET_IP.
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    tenantName: ").append(toIndentedString(tenantName)).append("\n");
    sb.append("    localDataIp: ").append(toIndentedString(localDataIp)).append("\n");
    sb.append("    remoteDataIp: ").append(toIndentedString(remoteDataIp)).append("\n");
    sb.append("    gatewayIp: ").append(toIndentedString(gatewayIp)).append("\n");
    sb.append("    hostname: ").append(toIndentedString(hostname)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Only the first line keeps the caller's indent; for example, "x\ny" turns into "x\n    y".
    return o.toString().replace("\n", "\n    ");
  }

}
