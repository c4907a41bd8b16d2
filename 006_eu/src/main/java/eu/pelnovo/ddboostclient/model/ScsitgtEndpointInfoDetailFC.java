/*
 * Holds the Fibre Channel details of one SCSI target endpoint as a plain data object, which Gson
 * reads from and writes to JSON using the keys given in the SerializedName annotations. Seven
 * fields are strings and four are model types from the same package. Every field starts null and
 * stays null until a setter or Gson assigns it. Each field has a chaining setter that returns
 * this, a getter and a void setter, all acting on the same field with no checks. equals, hashCode
 * and toString read the same eleven fields, so a new field must be added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Detail Fibre Channel information of a SCSI target endpoint
 */
@ApiModel(description = "Detail Fibre Channel information of a SCSI target endpoint")

public class ScsitgtEndpointInfoDetailFC {
  /**
   * The annotation string is the JSON key, so renaming the Java field leaves the wire format
   * unchanged, but editing the annotation changes the key that is read and written.
   */
  @SerializedName("primary_system_address")
  private String primarySystemAddress = null;

  @SerializedName("secondary_system_address")
  private String secondarySystemAddress = null;

  @SerializedName("port_id")
  private String portId = null;

  @SerializedName("model")
  private String model = null;

  @SerializedName("firmware")
  private String firmware = null;

  @SerializedName("wwpn")
  private String wwpn = null;

  @SerializedName("wwnn")
  private String wwnn = null;

  /**
   * Unlike the string fields above, this field and the next three hold package model types, so how
   * they compare and print depends on those types' own equals and toString.
   */
  @SerializedName("connection_type")
  private ScsitgtConnectionType connectionType = null;

  @SerializedName("link_speed")
  private ScsitgtLinkSpeed linkSpeed = null;

  @SerializedName("fcp2_retry")
  private ScsitgtFcp2Retry fcp2Retry = null;

  @SerializedName("topology")
  private ScsitgtTopology topology = null;

  /**
   * Stores the value exactly as given, null included, and returns this so calls can be chained, as
   * in new ScsitgtEndpointInfoDetailFC().wwpn(a).wwnn(b). Every other chaining setter in this
   * class follows the same pattern.
   */
  public ScsitgtEndpointInfoDetailFC primarySystemAddress(String primarySystemAddress) {
    this.primarySystemAddress = primarySystemAddress;
    return this;
  }

   /**
   * Get primarySystemAddress
   * @return primarySystemAddress
  **/
  @ApiModelProperty(value = "")
  public String getPrimarySystemAddress() {
    return primarySystemAddress;
  }

  /**
   * Has the same effect as the chaining form but returns nothing, matching JavaBean setter
   * conventions.
   */
  public void setPrimarySystemAddress(String primarySystemAddress) {
    this.primarySystemAddress = primarySystemAddress;
  }

  public ScsitgtEndpointInfoDetailFC secondarySystemAddress(String secondarySystemAddress) {
    this.secondarySystemAddress = secondarySystemAddress;
    return this;
  }

   /**
   * Get secondarySystemAddress
   * @return secondarySystemAddress
  **/
  @ApiModelProperty(value = "")
  public String getSecondarySystemAddress() {
    return secondarySystemAddress;
  }

  public void setSecondarySystemAddress(String secondarySystemAddress) {
    this.secondarySystemAddress = secondarySystemAddress;
  }

  public ScsitgtEndpointInfoDetailFC portId(String portId) {
    this.portId = portId;
    return this;
  }

   /**
   * Get portId
   * @return portId
  **/
  @ApiModelProperty(value = "")
  public String getPortId() {
    return portId;
  }

  public void setPortId(String portId) {
    this.portId = portId;
  }

  public ScsitgtEndpointInfoDetailFC model(String model) {
    this.model = model;
    return this;
  }

   /**
   * Get model
   * @return model
  **/
  @ApiModelProperty(value = "")
  public String getModel() {
    return model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public ScsitgtEndpointInfoDetailFC firmware(String firmware) {
    this.firmware = firmware;
    return this;
  }

   /**
   * Get firmware
   * @return firmware
  **/
  @ApiModelProperty(value = "")
  public String getFirmware() {
    return firmware;
  }

  public void setFirmware(String firmware) {
    this.firmware = firmware;
  }

  public ScsitgtEndpointInfoDetailFC wwpn(String wwpn) {
    this.wwpn = wwpn;
    return this;
  }

   /**
   * Get wwpn
   * @return wwpn
  **/
  @ApiModelProperty(value = "")
  public String getWwpn() {
    return wwpn;
  }

  public void setWwpn(String wwpn) {
    this.wwpn = wwpn;
  }

  public ScsitgtEndpointInfoDetailFC wwnn(String wwnn) {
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

  public ScsitgtEndpointInfoDetailFC connectionType(ScsitgtConnectionType connectionType) {
    this.connectionType = connectionType;
    return this;
  }

   /**
   * Connection type:Loop, Point-to-Point, Fabric Loop, Unknown
   * @return connectionType
  **/
  @ApiModelProperty(value = "Connection type:Loop, Point-to-Point, Fabric Loop, Unknown")
  public ScsitgtConnectionType getConnectionType() {
    return connectionType;
  }

  public void setConnectionType(ScsitgtConnectionType connectionType) {
    this.connectionType = connectionType;
  }

  public ScsitgtEndpointInfoDetailFC linkSpeed(ScsitgtLinkSpeed linkSpeed) {
    this.linkSpeed = linkSpeed;
    return this;
  }

   /**
   * Connection type:1 Gbps, 2 Gbps, 4 Gbps, 8 Gbps, 16 Gbps, Unknown
   * @return linkSpeed
  **/
  @ApiModelProperty(value = "Connection type:1 Gbps, 2 Gbps, 4 Gbps, 8 Gbps, 16 Gbps, Unknown")
  public ScsitgtLinkSpeed getLinkSpeed() {
    return linkSpeed;
  }

  public void setLinkSpeed(ScsitgtLinkSpeed linkSpeed) {
    this.linkSpeed = linkSpeed;
  }

  public ScsitgtEndpointInfoDetailFC fcp2Retry(ScsitgtFcp2Retry fcp2Retry) {
    this.fcp2Retry = fcp2Retry;
    return this;
  }

   /**
   * Get fcp2Retry
   * @return fcp2Retry
  **/
  @ApiModelProperty(value = "")
  public ScsitgtFcp2Retry getFcp2Retry() {
    return fcp2Retry;
  }

  public void setFcp2Retry(ScsitgtFcp2Retry fcp2Retry) {
    this.fcp2Retry = fcp2Retry;
  }

  public ScsitgtEndpointInfoDetailFC topology(ScsitgtTopology topology) {
    this.topology = topology;
    return this;
  }

   /**
   * Connection type: default, loop-only, point-to-point, loop-preferred
   * @return topology
  **/
  @ApiModelProperty(value = "Connection type: default, loop-only, point-to-point, loop-preferred")
  public ScsitgtTopology getTopology() {
    return topology;
  }

  public void setTopology(ScsitgtTopology topology) {
    this.topology = topology;
  }


  /**
   * Value equality over all eleven fields, so two instances with every field null are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The identity shortcut skips eleven field comparisons when an object is compared with itself.
    if (this == o) {
      return true;
    }
    // This also rejects null. Because it is an exact class match rather than instanceof, a
    // subclass instance never equals a plain one, and the cast below cannot throw
    // ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScsitgtEndpointInfoDetailFC scsitgtEndpointInfoDetailFC = (ScsitgtEndpointInfoDetailFC) o;
    // Objects.equals counts two nulls as equal and one null as unequal, so fields unset on both
    // sides match. The && chain stops at the first field that differs.
    return Objects.equals(this.primarySystemAddress, scsitgtEndpointInfoDetailFC.primarySystemAddress) &&
        Objects.equals(this.secondarySystemAddress, scsitgtEndpointInfoDetailFC.secondarySystemAddress) &&
        Objects.equals(this.portId, scsitgtEndpointInfoDetailFC.portId) &&
        Objects.equals(this.model, scsitgtEndpointInfoDetailFC.model) &&
        Objects.equals(this.firmware, scsitgtEndpointInfoDetailFC.firmware) &&
        Objects.equals(this.wwpn, scsitgtEndpointInfoDetailFC.wwpn) &&
        Objects.equals(this.wwnn, scsitgtEndpointInfoDetailFC.wwnn) &&
        Objects.equals(this.connectionType, scsitgtEndpointInfoDetailFC.connectionType) &&
        Objects.equals(this.linkSpeed, scsitgtEndpointInfoDetailFC.linkSpeed) &&
        Objects.equals(this.fcp2Retry, scsitgtEndpointInfoDetailFC.fcp2Retry) &&
        Objects.equals(this.topology, scsitgtEndpointInfoDetailFC.topology);
  }

  /**
   * Covers exactly the fields used by equals, so equal objects get equal hash codes. Objects.hash
   * starts at 1 and folds each field in as 31 times the running value plus the field's hash, with
   * null adding 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(primarySystemAddress, secondarySystemAddress, portId, model, firmware, wwpn, wwnn, connectionType, linkSpeed, fcp2Retry, topology);
  }


  @Override
  public java.lang.String toString()  {
    // Produces one line per field, each indented four spaces under a class header and closed by a
    // brace; null fields print as the word null.
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ScsitgtEndpointInfoDetailFC {\n");
    
    sb.append("    primarySystemAddress: ").append(toIndentedString(primarySystemAddress)).append("\n");
    sb.append("    secondarySystemAddress: ").append(toIndentedString(secondarySystemAddress)).append("\n");
    sb.append("    portId: ").append(toIndentedString(portId)).append("\n");
    sb.append("    model: ").append(toIndentedString(model)).append("\n");
    sb.append("    firmware: ").append(toIndentedString(firmware)).append("\n");
    sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
    sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
    // Model-typed values go through toIndentedString, so any multi-line text of their own lines up
    // under this field's label.
    sb.append("    connectionType: ").append(toIndentedString(connectionType)).append("\n");
    sb.append("    linkSpeed: ").append(toIndentedString(linkSpeed)).append("\n");
    sb.append("    fcp2Retry: ").append(toIndentedString(fcp2Retry)).append("\n");
    sb.append("    topology: ").append(toIndentedString(topology)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // The null check comes first because calling toString on null would throw
    // NullPointerException.
    if (o == null) {
      return "null";
    }
    // Four spaces are added after every line break but not before the first line, which already
    // follows the label. For example, nested text of three lines "class A {", "    x: 1", "}" ends
    // with x: 1 eight spaces in and the closing brace four.
    return o.toString().replace("\n", "\n    ");
  }

}
