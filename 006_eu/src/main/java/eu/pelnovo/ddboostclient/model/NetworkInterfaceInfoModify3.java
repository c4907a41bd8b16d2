/*
 * Holds the values a caller sends to change a network interface, as a Gson-mapped object whose
 * fields are left null when not being changed. dhcp, enable, linkSpeed and linkDuplex are nested
 * objects of their own types, and the rest are plain values. Each field has a chaining setter, a
 * getter and a void setter. equals, hashCode and toString cover the same nine fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * Modify information of a network interface
 */
@ApiModel(description = "Modify information of a network interface")
public class NetworkInterfaceInfoModify3 {
  /**
   * A null field means no value is given for that setting. Each annotation string is the JSON key
   * Gson reads and writes.
   */
  @SerializedName("address")
  private String address = null;

  @SerializedName("netmask")
  private String netmask = null;

  /**
   * Unlike the String dhcp in the detail model, this is an object, so its comparison and printed
   * form come from NetworkInterfaceDhcpModify3's own equals and toString.
   */
  @SerializedName("dhcp")
  private NetworkInterfaceDhcpModify3 dhcp = null;

  /**
   * The JSON key here is "enable", while the detail model uses "enabled"; the two keys are mapped
   * separately.
   */
  @SerializedName("enable")
  private NetworkInterfaceEnableModify3 enable = null;

  @SerializedName("mtu")
  private Integer mtu = null;

  @SerializedName("linkSpeed")
  private NetworkInterfaceLinkSpeedModify3 linkSpeed = null;

  @SerializedName("linkDuplex")
  private NetworkInterfaceLinkDuplexModify3 linkDuplex = null;

  /**
   * A boxed Boolean, so null means leave unchanged, as opposed to true or false.
   */
  @SerializedName("linkAutoNego")
  private Boolean linkAutoNego = null;

  @SerializedName("txQueueLen")
  private Integer txQueueLen = null;

  /**
   * Sets the field and returns this, so one change request can be built in a single chained
   * expression.
   */
  public NetworkInterfaceInfoModify3 address(String address) {
    this.address = address;
    return this;
  }

  /**
   * Get address
   * @return address
  **/
  @ApiModelProperty(value = "")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }


  public NetworkInterfaceInfoModify3 netmask(String netmask) {
    this.netmask = netmask;
    return this;
  }

  /**
   * Get netmask
   * @return netmask
  **/
  @ApiModelProperty(value = "")
  public String getNetmask() {
    return netmask;
  }

  public void setNetmask(String netmask) {
    this.netmask = netmask;
  }


  public NetworkInterfaceInfoModify3 dhcp(NetworkInterfaceDhcpModify3 dhcp) {
    this.dhcp = dhcp;
    return this;
  }

  /**
   * Get dhcp
   * @return dhcp
  **/
  @ApiModelProperty(value = "")
  public NetworkInterfaceDhcpModify3 getDhcp() {
    return dhcp;
  }

  public void setDhcp(NetworkInterfaceDhcpModify3 dhcp) {
    this.dhcp = dhcp;
  }


  public NetworkInterfaceInfoModify3 enable(NetworkInterfaceEnableModify3 enable) {
    this.enable = enable;
    return this;
  }

  /**
   * Get enable
   * @return enable
  **/
  @ApiModelProperty(value = "")
  public NetworkInterfaceEnableModify3 getEnable() {
    return enable;
  }

  public void setEnable(NetworkInterfaceEnableModify3 enable) {
    this.enable = enable;
  }


  public NetworkInterfaceInfoModify3 mtu(Integer mtu) {
    this.mtu = mtu;
    return this;
  }

  /**
   * Get mtu
   * @return mtu
  **/
  @ApiModelProperty(value = "")
  public Integer getMtu() {
    return mtu;
  }

  public void setMtu(Integer mtu) {
    this.mtu = mtu;
  }


  public NetworkInterfaceInfoModify3 linkSpeed(NetworkInterfaceLinkSpeedModify3 linkSpeed) {
    this.linkSpeed = linkSpeed;
    return this;
  }

  /**
   * Get linkSpeed
   * @return linkSpeed
  **/
  @ApiModelProperty(value = "")
  public NetworkInterfaceLinkSpeedModify3 getLinkSpeed() {
    return linkSpeed;
  }

  public void setLinkSpeed(NetworkInterfaceLinkSpeedModify3 linkSpeed) {
    this.linkSpeed = linkSpeed;
  }


  public NetworkInterfaceInfoModify3 linkDuplex(NetworkInterfaceLinkDuplexModify3 linkDuplex) {
    this.linkDuplex = linkDuplex;
    return this;
  }

  /**
   * Get linkDuplex
   * @return linkDuplex
  **/
  @ApiModelProperty(value = "")
  public NetworkInterfaceLinkDuplexModify3 getLinkDuplex() {
    return linkDuplex;
  }

  public void setLinkDuplex(NetworkInterfaceLinkDuplexModify3 linkDuplex) {
    this.linkDuplex = linkDuplex;
  }


  public NetworkInterfaceInfoModify3 linkAutoNego(Boolean linkAutoNego) {
    this.linkAutoNego = linkAutoNego;
    return this;
  }

  /**
   * Get linkAutoNego
   * @return linkAutoNego
  **/
  @ApiModelProperty(value = "")
  public Boolean isLinkAutoNego() {
    return linkAutoNego;
  }

  public void setLinkAutoNego(Boolean linkAutoNego) {
    this.linkAutoNego = linkAutoNego;
  }


  public NetworkInterfaceInfoModify3 txQueueLen(Integer txQueueLen) {
    this.txQueueLen = txQueueLen;
    return this;
  }

  /**
   * Get txQueueLen
   * @return txQueueLen
  **/
  @ApiModelProperty(value = "")
  public Integer getTxQueueLen() {
    return txQueueLen;
  }

  public void setTxQueueLen(Integer txQueueLen) {
    this.txQueueLen = txQueueLen;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance is never equal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkInterfaceInfoModify3 networkInterfaceInfoModify3 = (NetworkInterfaceInfoModify3) o;
    // Nested objects are compared through their own equals methods; two nulls count as equal.
    return Objects.equals(this.address, networkInterfaceInfoModify3.address) &&
        Objects.equals(this.netmask, networkInterfaceInfoModify3.netmask) &&
        Objects.equals(this.dhcp, networkInterfaceInfoModify3.dhcp) &&
        Objects.equals(this.enable, networkInterfaceInfoModify3.enable) &&
        Objects.equals(this.mtu, networkInterfaceInfoModify3.mtu) &&
        Objects.equals(this.linkSpeed, networkInterfaceInfoModify3.linkSpeed) &&
        Objects.equals(this.linkDuplex, networkInterfaceInfoModify3.linkDuplex) &&
        Objects.equals(this.linkAutoNego, networkInterfaceInfoModify3.linkAutoNego) &&
        Objects.equals(this.txQueueLen, networkInterfaceInfoModify3.txQueueLen);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, keeping hashes of equal objects the same.
    return Objects.hash(address, netmask, dhcp, enable, mtu, linkSpeed, linkDuplex, linkAutoNego, txQueueLen);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NetworkInterfaceInfoModify3 {\n");
    
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    netmask: ").append(toIndentedString(netmask)).append("\n");
    // A nested object's multi-line toString output is indented four extra spaces so it sits under
    // the dhcp label.
    sb.append("    dhcp: ").append(toIndentedString(dhcp)).append("\n");
    sb.append("    enable: ").append(toIndentedString(enable)).append("\n");
    sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
    sb.append("    linkSpeed: ").append(toIndentedString(linkSpeed)).append("\n");
    sb.append("    linkDuplex: ").append(toIndentedString(linkDuplex)).append("\n");
    sb.append("    linkAutoNego: ").append(toIndentedString(linkAutoNego)).append("\n");
    sb.append("    txQueueLen: ").append(toIndentedString(txQueueLen)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as "null", matching the detail model's output.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
