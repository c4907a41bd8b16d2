/*
 * Describes a SCSI target endpoint change as an operation plus an optional name, a system address
 * and nested parameter objects for Fibre Channel and iSCSI, mapped to JSON keys by Gson
 * annotations. All five fields start null and are set through chaining or bean setters with no
 * checks. The nested objects are other model classes, so for those two fields equals, hashCode and
 * toString here rely on their own implementations.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * SCSI target endpoint modification parameters
 */
@ApiModel(description = "SCSI target endpoint modification parameters")

public class ScsitgtEndpointModify20 {
  /**
   * This is the only property marked required in its ApiModelProperty. That marking is
   * documentation metadata, and nothing in this class refuses a null operation.
   */
  @SerializedName("operation")
  private ScsitgtEndpointModifyOps operation = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("system_address")
  private String systemAddress = null;

  /**
   * Both fc_parameters and iscsi_parameters can be set at once; this class does not check which
   * one fits the endpoint.
   */
  @SerializedName("fc_parameters")
  private ScsitgtEndpointModifyFCParam fcParameters = null;

  @SerializedName("iscsi_parameters")
  private ScsitgtEndpointModifyiSCSIParam iscsiParameters = null;

  public ScsitgtEndpointModify20 operation(ScsitgtEndpointModifyOps operation) {
    this.operation = operation;
    return this;
  }

   /**
   * Operation: disable, enable, modify, rename
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "Operation: disable, enable, modify, rename")
  public ScsitgtEndpointModifyOps getOperation() {
    return operation;
  }

  public void setOperation(ScsitgtEndpointModifyOps operation) {
    this.operation = operation;
  }

  public ScsitgtEndpointModify20 name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Rename endpoint name
   * @return name
  **/
  @ApiModelProperty(value = "Rename endpoint name")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public ScsitgtEndpointModify20 systemAddress(String systemAddress) {
    this.systemAddress = systemAddress;
    return this;
  }

   /**
   * Port address or iSCSI Name
   * @return systemAddress
  **/
  @ApiModelProperty(value = "Port address or iSCSI Name")
  public String getSystemAddress() {
    return systemAddress;
  }

  public void setSystemAddress(String systemAddress) {
    this.systemAddress = systemAddress;
  }

  /**
   * Stores the nested object by reference. Later changes made through the caller's handle
   * therefore show up in this instance, its hash code and its toString.
   */
  public ScsitgtEndpointModify20 fcParameters(ScsitgtEndpointModifyFCParam fcParameters) {
    this.fcParameters = fcParameters;
    return this;
  }

   /**
   * Fibre Channel parameters to be modified
   * @return fcParameters
  **/
  @ApiModelProperty(value = "Fibre Channel parameters to be modified")
  public ScsitgtEndpointModifyFCParam getFcParameters() {
    return fcParameters;
  }

  public void setFcParameters(ScsitgtEndpointModifyFCParam fcParameters) {
    this.fcParameters = fcParameters;
  }

  public ScsitgtEndpointModify20 iscsiParameters(ScsitgtEndpointModifyiSCSIParam iscsiParameters) {
    this.iscsiParameters = iscsiParameters;
    return this;
  }

   /**
   * ISCSI parameters to be modified
   * @return iscsiParameters
  **/
  @ApiModelProperty(value = "ISCSI parameters to be modified")
  public ScsitgtEndpointModifyiSCSIParam getIscsiParameters() {
    return iscsiParameters;
  }

  public void setIscsiParameters(ScsitgtEndpointModifyiSCSIParam iscsiParameters) {
    this.iscsiParameters = iscsiParameters;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScsitgtEndpointModify20 scsitgtEndpointModify20 = (ScsitgtEndpointModify20) o;
    // Nested parameter objects compare through Objects.equals, which calls their own equals when
    // both sides are non-null.
    return Objects.equals(this.operation, scsitgtEndpointModify20.operation) &&
        Objects.equals(this.name, scsitgtEndpointModify20.name) &&
        Objects.equals(this.systemAddress, scsitgtEndpointModify20.systemAddress) &&
        Objects.equals(this.fcParameters, scsitgtEndpointModify20.fcParameters) &&
        Objects.equals(this.iscsiParameters, scsitgtEndpointModify20.iscsiParameters);
  }

  @Override
  public int hashCode() {
    // With all five fields null the result is 31^5 = 28629151. A set field adds its hash times a
    // power of 31 fixed by its position: 31^4 for operation, down to 31^0 for iscsiParameters.
    return Objects.hash(operation, name, systemAddress, fcParameters, iscsiParameters);
  }


  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ScsitgtEndpointModify20 {\n");
    
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    systemAddress: ").append(toIndentedString(systemAddress)).append("\n");
    // A nested parameter object prints its own multi-line text, which toIndentedString shifts
    // right so it nests under the fcParameters label.
    sb.append("    fcParameters: ").append(toIndentedString(fcParameters)).append("\n");
    sb.append("    iscsiParameters: ").append(toIndentedString(iscsiParameters)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Null prints as the word null rather than having toString called on it.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
