/*
 * Carries the values a caller sets to change a SCSI target endpoint, serialized by Gson under the
 * JSON keys named in the annotations. There are nine fields, each null until set: six strings, one
 * Boolean and two package model types. Callers fill it through the chaining setters or the bean
 * setters. No method here validates or links fields; for example, setting systemAddress does not
 * touch the primary or secondary address. equals, hashCode and toString each cover all nine
 * fields.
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

public class ScsitgtEndpointModify {
  @SerializedName("name")
  private String name = null;

  @SerializedName("system_address")
  private String systemAddress = null;

  @SerializedName("primary_system_address")
  private String primarySystemAddress = null;

  @SerializedName("secondary_system_address")
  private String secondarySystemAddress = null;

  /**
   * This is a package model type rather than a Boolean, so it compares and prints through that
   * type's own equals and toString.
   */
  @SerializedName("enabled")
  private ScsitgtEnabled enabled = null;

  @SerializedName("wwpn")
  private String wwpn = null;

  @SerializedName("wwnn")
  private String wwnn = null;

  /**
   * Boxed, so it can stay null when unset, which is distinct from false.
   */
  @SerializedName("fcp2_entry")
  private Boolean fcp2Entry = null;

  @SerializedName("topology")
  private ScsitgtTopology topology = null;

  /**
   * Stores the value as given, null included, and returns this for chaining. The other chaining
   * setters below work the same way.
   */
  public ScsitgtEndpointModify name(String name) {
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

  public ScsitgtEndpointModify systemAddress(String systemAddress) {
    this.systemAddress = systemAddress;
    return this;
  }

   /**
   * Get systemAddress
   * @return systemAddress
  **/
  @ApiModelProperty(value = "")
  public String getSystemAddress() {
    return systemAddress;
  }

  public void setSystemAddress(String systemAddress) {
    this.systemAddress = systemAddress;
  }

  public ScsitgtEndpointModify primarySystemAddress(String primarySystemAddress) {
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

  public void setPrimarySystemAddress(String primarySystemAddress) {
    this.primarySystemAddress = primarySystemAddress;
  }

  public ScsitgtEndpointModify secondarySystemAddress(String secondarySystemAddress) {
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

  public ScsitgtEndpointModify enabled(ScsitgtEnabled enabled) {
    this.enabled = enabled;
    return this;
  }

   /**
   * Enabled:false, true
   * @return enabled
  **/
  @ApiModelProperty(value = "Enabled:false, true")
  public ScsitgtEnabled getEnabled() {
    return enabled;
  }

  public void setEnabled(ScsitgtEnabled enabled) {
    this.enabled = enabled;
  }

  public ScsitgtEndpointModify wwpn(String wwpn) {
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

  public ScsitgtEndpointModify wwnn(String wwnn) {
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

  /**
   * Because the parameter is a boxed Boolean, passing null clears the field rather than failing.
   */
  public ScsitgtEndpointModify fcp2Entry(Boolean fcp2Entry) {
    this.fcp2Entry = fcp2Entry;
    return this;
  }

   /**
   * Get fcp2Entry
   * @return fcp2Entry
  **/
  @ApiModelProperty(value = "")
  public Boolean isFcp2Entry() {
    // May return null. Assigning the result to a primitive boolean unboxes it and throws
    // NullPointerException when the field is unset.
    return fcp2Entry;
  }

  public void setFcp2Entry(Boolean fcp2Entry) {
    this.fcp2Entry = fcp2Entry;
  }

  public ScsitgtEndpointModify topology(ScsitgtTopology topology) {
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
   * Field-by-field value equality over all nine fields, where two nulls count as equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // This check rejects null and any other class, including subclasses, before the cast below,
    // which would otherwise throw ClassCastException.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ScsitgtEndpointModify scsitgtEndpointModify = (ScsitgtEndpointModify) o;
    return Objects.equals(this.name, scsitgtEndpointModify.name) &&
        Objects.equals(this.systemAddress, scsitgtEndpointModify.systemAddress) &&
        Objects.equals(this.primarySystemAddress, scsitgtEndpointModify.primarySystemAddress) &&
        Objects.equals(this.secondarySystemAddress, scsitgtEndpointModify.secondarySystemAddress) &&
        Objects.equals(this.enabled, scsitgtEndpointModify.enabled) &&
        Objects.equals(this.wwpn, scsitgtEndpointModify.wwpn) &&
        Objects.equals(this.wwnn, scsitgtEndpointModify.wwnn) &&
        Objects.equals(this.fcp2Entry, scsitgtEndpointModify.fcp2Entry) &&
        Objects.equals(this.topology, scsitgtEndpointModify.topology);
  }

  @Override
  public int hashCode() {
    // Lists the same nine fields as equals, so objects that are equal also share a hash code.
    // Changing either list alone would break that pairing.
    return Objects.hash(name, systemAddress, primarySystemAddress, secondarySystemAddress, enabled, wwpn, wwnn, fcp2Entry, topology);
  }


  @Override
  public java.lang.String toString()  {
    java.lang.StringBuilder sb = new java.lang.StringBuilder();
    sb.append("class ScsitgtEndpointModify {\n");
    
    // Each field gets its own line, indented four spaces under the class header; unset fields
    // print as null.
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    systemAddress: ").append(toIndentedString(systemAddress)).append("\n");
    sb.append("    primarySystemAddress: ").append(toIndentedString(primarySystemAddress)).append("\n");
    sb.append("    secondarySystemAddress: ").append(toIndentedString(secondarySystemAddress)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
    sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
    // A Boolean prints as true, false or null on one line, so indentation leaves it unchanged.
    sb.append("    fcp2Entry: ").append(toIndentedString(fcp2Entry)).append("\n");
    sb.append("    topology: ").append(toIndentedString(topology)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private java.lang.String toIndentedString(java.lang.Object o) {
    // Null prints as the word null instead of being dereferenced.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a nested value's later lines sit under its label
    // while its first line stays beside it.
    return o.toString().replace("\n", "\n    ");
  }

}
