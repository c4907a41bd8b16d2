/*
 * Builds the request body for creating a SCSI target endpoint: name, system address and transport,
 * plus optional iSCSI and FC sub-objects, each bound by Gson to its SerializedName key. Fields are
 * set through chaining or void setters and read through getters, all storing values as given. The
 * class does not tie the iscsi or fc object to the chosen transport, so the caller decides which
 * sub-object to fill. The required flags on name, system address and transport appear only in the
 * API documentation.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "SCSI target endpoint create parameters")
public class ScsitgtEndpointCreate20 {

  @SerializedName("name")
  private String name = null;

  /**
   * Sent under the key system_address and stored as a plain string with no format check.
   */
  @SerializedName("system_address")
  private String systemAddress = null;

  @SerializedName("transport")
  private ScsitgtTransport transport = null;

  /**
   * Optional nested object that stays null unless iscsi or setIscsi is called, whatever the
   * transport field holds.
   */
  @SerializedName("iscsi")
  private ISCSIEndpointCreate iscsi = null;

  @SerializedName("fc")
  private FcEndpointCreate fc = null;

  /**
   * Returns this so a request can be built in one expression, as in new
   * ScsitgtEndpointCreate20().name(n).systemAddress(a).transport(t).
   */
  public ScsitgtEndpointCreate20 name(String name) {
    this.name = name;
    return this;
  }

  /**
   * New endpoint name
   *
   * @return name
   **/
  @ApiModelProperty(required = true, value = "New endpoint name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ScsitgtEndpointCreate20 systemAddress(String systemAddress) {
    this.systemAddress = systemAddress;
    return this;
  }

  /**
   * System address use iscsi-auto to auto generate standard iqn for iscsi
   *
   * @return systemAddress
   **/
  @ApiModelProperty(required = true, value = "System address use iscsi-auto to auto generate standard iqn for iscsi")
  public String getSystemAddress() {
    return systemAddress;
  }

  public void setSystemAddress(String systemAddress) {
    this.systemAddress = systemAddress;
  }

  public ScsitgtEndpointCreate20 transport(ScsitgtTransport transport) {
    this.transport = transport;
    return this;
  }

  /**
   * Transport name:fc, iscsi
   *
   * @return transport
   **/
  @ApiModelProperty(required = true, value = "Transport name:fc, iscsi")
  public ScsitgtTransport getTransport() {
    return transport;
  }

  public void setTransport(ScsitgtTransport transport) {
    this.transport = transport;
  }

  public ScsitgtEndpointCreate20 iscsi(ISCSIEndpointCreate iscsi) {
    this.iscsi = iscsi;
    return this;
  }

  /**
   * Get iscsi
   *
   * @return iscsi
   **/
  @ApiModelProperty(value = "")
  public ISCSIEndpointCreate getIscsi() {
    return iscsi;
  }

  public void setIscsi(ISCSIEndpointCreate iscsi) {
    this.iscsi = iscsi;
  }

  public ScsitgtEndpointCreate20 fc(FcEndpointCreate fc) {
    this.fc = fc;
    return this;
  }

  /**
   * Get fc
   *
   * @return fc
   **/
  @ApiModelProperty(value = "")
  public FcEndpointCreate getFc() {
    return fc;
  }

  public void setFc(FcEndpointCreate fc) {
    this.fc = fc;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact runtime class, so a subclass instance never compares equal.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScsitgtEndpointCreate20 scsitgtEndpointCreate20 = (ScsitgtEndpointCreate20) o;
    // The nested iscsi and fc objects are compared through their own equals, and two nulls count
    // as equal.
    return Objects.equals(this.name, scsitgtEndpointCreate20.name)
           && Objects.equals(this.systemAddress, scsitgtEndpointCreate20.systemAddress)
           && Objects.equals(this.transport, scsitgtEndpointCreate20.transport)
           && Objects.equals(this.iscsi, scsitgtEndpointCreate20.iscsi)
           && Objects.equals(this.fc, scsitgtEndpointCreate20.fc);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, nested objects included.
    return Objects.hash(name, systemAddress, transport, iscsi, fc);
  }

  @Override
  public String toString() {

    // Each nested object is printed through toIndentedString, so its own multi-line output is
    // indented one level deeper.
    StringBuilder sb = new StringBuilder();
    sb.append("class ScsitgtEndpointCreate20 {\n");

    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    systemAddress: ").append(toIndentedString(systemAddress)).append("\n");
    sb.append("    transport: ").append(toIndentedString(transport)).append("\n");
    sb.append("    iscsi: ").append(toIndentedString(iscsi)).append("\n");
    sb.append("    fc: ").append(toIndentedString(fc)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null instead of failing on the toString call below.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
