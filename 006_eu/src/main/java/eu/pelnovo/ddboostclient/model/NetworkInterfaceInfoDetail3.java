/*
 * Holds the full description of one network interface as a mutable data object that Gson fills
 * from JSON or writes back to JSON. Each field is mapped to a JSON key by its annotation. Each
 * field has three accessors: a chaining method that sets it and returns this, a plain getter, and
 * a void setter. The three list fields also have an add method that creates the list on first use.
 * equals, hashCode and toString all cover the same 21 fields, so any new field has to be added to
 * all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a network interface
 */
@ApiModel(description = "Detail information of a network interface")
public class NetworkInterfaceInfoDetail3 {
  /**
   * Every field starts as null, meaning the value is absent. Gson matches JSON keys to the string
   * in each annotation, not to the Java name, so renaming a field is harmless but editing an
   * annotation string changes the expected JSON.
   */
  @SerializedName("id")
  private String id = null;

  @SerializedName("name")
  private String name = null;

  @SerializedName("address")
  private String address = null;

  @SerializedName("netmask")
  private String netmask = null;

  @SerializedName("dhcp")
  private String dhcp = null;

  /**
   * A boxed Boolean gives three states: true, false, and null for not reported.
   */
  @SerializedName("enabled")
  private Boolean enabled = null;

  @SerializedName("upState")
  private String upState = null;

  /**
   * Boxed numbers let null stand for a missing value, which a primitive could only show as 0.
   */
  @SerializedName("mtu")
  private Integer mtu = null;

  @SerializedName("linkSpeed")
  private Long linkSpeed = null;

  @SerializedName("linkDuplex")
  private String linkDuplex = null;

  @SerializedName("linkAutoNego")
  private Boolean linkAutoNego = null;

  @SerializedName("masterId")
  private String masterId = null;

  @SerializedName("txQueueLen")
  private Integer txQueueLen = null;

  /**
   * This list stays null until it is set or the first item is added, so callers of the getter must
   * handle null as well as an empty list.
   */
  @SerializedName("autoIpAddresses")
  private List<String> autoIpAddresses = null;

  /**
   * This count is stored separately from autoIpAddresses, and no method here derives it from that
   * list's size; the two can hold different values.
   */
  @SerializedName("numAutoIp")
  private Integer numAutoIp = null;

  @SerializedName("bonded")
  private Boolean bonded = null;

  @SerializedName("bondingMode")
  private String bondingMode = null;

  @SerializedName("slaveIfname")
  private List<String> slaveIfname = null;

  /**
   * Like numAutoIp, this count is independent of the slaveIfname list and is not updated when
   * items are added.
   */
  @SerializedName("numSlaves")
  private Integer numSlaves = null;

  @SerializedName("ipType")
  private String ipType = null;

  /**
   * Holds RestLinkRep entries and follows the same null-until-first-add rule as the other lists.
   */
  @SerializedName("link")
  private List<RestLinkRep> link = null;

  /**
   * Chaining form of setId with the same effect. Returning this lets calls be strung together,
   * e.g. new NetworkInterfaceInfoDetail3().id("a").name("b") leaves both fields set on one object.
   */
  public NetworkInterfaceInfoDetail3 id(String id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public String getId() {
    return id;
  }

  /**
   * Void setter with the same effect as id(String), for code that expects bean-style accessors.
   */
  public void setId(String id) {
    this.id = id;
  }


  public NetworkInterfaceInfoDetail3 name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public NetworkInterfaceInfoDetail3 address(String address) {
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


  public NetworkInterfaceInfoDetail3 netmask(String netmask) {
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


  public NetworkInterfaceInfoDetail3 dhcp(String dhcp) {
    this.dhcp = dhcp;
    return this;
  }

  /**
   * Get dhcp
   * @return dhcp
  **/
  @ApiModelProperty(value = "")
  public String getDhcp() {
    return dhcp;
  }

  public void setDhcp(String dhcp) {
    this.dhcp = dhcp;
  }


  public NetworkInterfaceInfoDetail3 enabled(Boolean enabled) {
    this.enabled = enabled;
    return this;
  }

  /**
   * Get enabled
   * @return enabled
  **/
  @ApiModelProperty(value = "")
  public Boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(Boolean enabled) {
    this.enabled = enabled;
  }


  public NetworkInterfaceInfoDetail3 upState(String upState) {
    this.upState = upState;
    return this;
  }

  /**
   * Get upState
   * @return upState
  **/
  @ApiModelProperty(value = "")
  public String getUpState() {
    return upState;
  }

  public void setUpState(String upState) {
    this.upState = upState;
  }


  public NetworkInterfaceInfoDetail3 mtu(Integer mtu) {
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


  public NetworkInterfaceInfoDetail3 linkSpeed(Long linkSpeed) {
    this.linkSpeed = linkSpeed;
    return this;
  }

  /**
   * Get linkSpeed
   * @return linkSpeed
  **/
  @ApiModelProperty(value = "")
  public Long getLinkSpeed() {
    return linkSpeed;
  }

  public void setLinkSpeed(Long linkSpeed) {
    this.linkSpeed = linkSpeed;
  }


  public NetworkInterfaceInfoDetail3 linkDuplex(String linkDuplex) {
    this.linkDuplex = linkDuplex;
    return this;
  }

  /**
   * Get linkDuplex
   * @return linkDuplex
  **/
  @ApiModelProperty(value = "")
  public String getLinkDuplex() {
    return linkDuplex;
  }

  public void setLinkDuplex(String linkDuplex) {
    this.linkDuplex = linkDuplex;
  }


  public NetworkInterfaceInfoDetail3 linkAutoNego(Boolean linkAutoNego) {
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


  public NetworkInterfaceInfoDetail3 masterId(String masterId) {
    this.masterId = masterId;
    return this;
  }

  /**
   * Get masterId
   * @return masterId
  **/
  @ApiModelProperty(value = "")
  public String getMasterId() {
    return masterId;
  }

  public void setMasterId(String masterId) {
    this.masterId = masterId;
  }


  public NetworkInterfaceInfoDetail3 txQueueLen(Integer txQueueLen) {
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


  /**
   * Stores the caller's list reference itself. Later addAutoIpAddressesItem calls append to that
   * same list, so the caller sees them, and changes the caller makes show up here too.
   */
  public NetworkInterfaceInfoDetail3 autoIpAddresses(List<String> autoIpAddresses) {
    this.autoIpAddresses = autoIpAddresses;
    return this;
  }

  public NetworkInterfaceInfoDetail3 addAutoIpAddressesItem(String autoIpAddressesItem) {
    // Creates the list lazily. Starting from null, adding "a" then "b" gives a new ArrayList ["a",
    // "b"]. If a list is already set, the item goes into that existing list.
    if (this.autoIpAddresses == null) {
      this.autoIpAddresses = new ArrayList<String>();
    }
    // Duplicates and null items are accepted, and insertion order is kept. If the list was
    // supplied through the setter, it must allow add.
    this.autoIpAddresses.add(autoIpAddressesItem);
    return this;
  }

  /**
   * Get autoIpAddresses
   * @return autoIpAddresses
  **/
  @ApiModelProperty(value = "")
  public List<String> getAutoIpAddresses() {
    // Returns the internal reference, not a copy, so changing the returned list changes this
    // object.
    return autoIpAddresses;
  }

  public void setAutoIpAddresses(List<String> autoIpAddresses) {
    this.autoIpAddresses = autoIpAddresses;
  }


  public NetworkInterfaceInfoDetail3 numAutoIp(Integer numAutoIp) {
    this.numAutoIp = numAutoIp;
    return this;
  }

  /**
   * Get numAutoIp
   * @return numAutoIp
  **/
  @ApiModelProperty(value = "")
  public Integer getNumAutoIp() {
    return numAutoIp;
  }

  public void setNumAutoIp(Integer numAutoIp) {
    this.numAutoIp = numAutoIp;
  }


  public NetworkInterfaceInfoDetail3 bonded(Boolean bonded) {
    this.bonded = bonded;
    return this;
  }

  /**
   * Get bonded
   * @return bonded
  **/
  @ApiModelProperty(value = "")
  public Boolean isBonded() {
    return bonded;
  }

  public void setBonded(Boolean bonded) {
    this.bonded = bonded;
  }


  public NetworkInterfaceInfoDetail3 bondingMode(String bondingMode) {
    this.bondingMode = bondingMode;
    return this;
  }

  /**
   * Get bondingMode
   * @return bondingMode
  **/
  @ApiModelProperty(value = "")
  public String getBondingMode() {
    return bondingMode;
  }

  public void setBondingMode(String bondingMode) {
    this.bondingMode = bondingMode;
  }


  /**
   * Stores the given reference just as autoIpAddresses(List) does.
   */
  public NetworkInterfaceInfoDetail3 slaveIfname(List<String> slaveIfname) {
    this.slaveIfname = slaveIfname;
    return this;
  }

  /**
   * Same lazy creation as addAutoIpAddressesItem: the first call replaces null with a new
   * ArrayList, and later calls append in order.
   */
  public NetworkInterfaceInfoDetail3 addSlaveIfnameItem(String slaveIfnameItem) {
    if (this.slaveIfname == null) {
      this.slaveIfname = new ArrayList<String>();
    }
    this.slaveIfname.add(slaveIfnameItem);
    return this;
  }

  /**
   * Get slaveIfname
   * @return slaveIfname
  **/
  @ApiModelProperty(value = "")
  public List<String> getSlaveIfname() {
    return slaveIfname;
  }

  public void setSlaveIfname(List<String> slaveIfname) {
    this.slaveIfname = slaveIfname;
  }


  public NetworkInterfaceInfoDetail3 numSlaves(Integer numSlaves) {
    this.numSlaves = numSlaves;
    return this;
  }

  /**
   * Get numSlaves
   * @return numSlaves
  **/
  @ApiModelProperty(value = "")
  public Integer getNumSlaves() {
    return numSlaves;
  }

  public void setNumSlaves(Integer numSlaves) {
    this.numSlaves = numSlaves;
  }


  public NetworkInterfaceInfoDetail3 ipType(String ipType) {
    this.ipType = ipType;
    return this;
  }

  /**
   * Get ipType
   * @return ipType
  **/
  @ApiModelProperty(value = "")
  public String getIpType() {
    return ipType;
  }

  public void setIpType(String ipType) {
    this.ipType = ipType;
  }


  public NetworkInterfaceInfoDetail3 link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Same lazy-create-then-append rule, for RestLinkRep items.
   */
  public NetworkInterfaceInfoDetail3 addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<RestLinkRep>();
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
    // Returns the live list, or null if nothing was ever set or added.
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses getClass rather than instanceof, so an instance of a subclass never equals an instance
    // of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NetworkInterfaceInfoDetail3 networkInterfaceInfoDetail3 = (NetworkInterfaceInfoDetail3) o;
    // Compares field by field with Objects.equals, so two null fields match. Lists match only with
    // equal elements in the same order. A null list and an empty list do not match.
    return Objects.equals(this.id, networkInterfaceInfoDetail3.id) &&
        Objects.equals(this.name, networkInterfaceInfoDetail3.name) &&
        Objects.equals(this.address, networkInterfaceInfoDetail3.address) &&
        Objects.equals(this.netmask, networkInterfaceInfoDetail3.netmask) &&
        Objects.equals(this.dhcp, networkInterfaceInfoDetail3.dhcp) &&
        Objects.equals(this.enabled, networkInterfaceInfoDetail3.enabled) &&
        Objects.equals(this.upState, networkInterfaceInfoDetail3.upState) &&
        Objects.equals(this.mtu, networkInterfaceInfoDetail3.mtu) &&
        Objects.equals(this.linkSpeed, networkInterfaceInfoDetail3.linkSpeed) &&
        Objects.equals(this.linkDuplex, networkInterfaceInfoDetail3.linkDuplex) &&
        Objects.equals(this.linkAutoNego, networkInterfaceInfoDetail3.linkAutoNego) &&
        Objects.equals(this.masterId, networkInterfaceInfoDetail3.masterId) &&
        Objects.equals(this.txQueueLen, networkInterfaceInfoDetail3.txQueueLen) &&
        Objects.equals(this.autoIpAddresses, networkInterfaceInfoDetail3.autoIpAddresses) &&
        Objects.equals(this.numAutoIp, networkInterfaceInfoDetail3.numAutoIp) &&
        Objects.equals(this.bonded, networkInterfaceInfoDetail3.bonded) &&
        Objects.equals(this.bondingMode, networkInterfaceInfoDetail3.bondingMode) &&
        Objects.equals(this.slaveIfname, networkInterfaceInfoDetail3.slaveIfname) &&
        Objects.equals(this.numSlaves, networkInterfaceInfoDetail3.numSlaves) &&
        Objects.equals(this.ipType, networkInterfaceInfoDetail3.ipType) &&
        Objects.equals(this.link, networkInterfaceInfoDetail3.link);
  }

  @Override
  public int hashCode() {
    // Hashes the same 21 fields that equals compares, so equal objects get equal hashes. Changing
    // a field, or a list's contents, after the object is placed in a hash set or map changes its
    // hash.
    return Objects.hash(id, name, address, netmask, dhcp, enabled, upState, mtu, linkSpeed, linkDuplex, linkAutoNego, masterId, txQueueLen, autoIpAddresses, numAutoIp, bonded, bondingMode, slaveIfname, numSlaves, ipType, link);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Produces a block such as "class NetworkInterfaceInfoDetail3 {\n    id: x\n ... }", with one
    // line per field in declaration order.
    sb.append("class NetworkInterfaceInfoDetail3 {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    address: ").append(toIndentedString(address)).append("\n");
    sb.append("    netmask: ").append(toIndentedString(netmask)).append("\n");
    sb.append("    dhcp: ").append(toIndentedString(dhcp)).append("\n");
    sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
    sb.append("    upState: ").append(toIndentedString(upState)).append("\n");
    sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
    sb.append("    linkSpeed: ").append(toIndentedString(linkSpeed)).append("\n");
    sb.append("    linkDuplex: ").append(toIndentedString(linkDuplex)).append("\n");
    sb.append("    linkAutoNego: ").append(toIndentedString(linkAutoNego)).append("\n");
    sb.append("    masterId: ").append(toIndentedString(masterId)).append("\n");
    sb.append("    txQueueLen: ").append(toIndentedString(txQueueLen)).append("\n");
    // A list prints through its own toString, e.g. "[a, b]". That text has no line breaks, so the
    // indentation helper leaves it unchanged.
    sb.append("    autoIpAddresses: ").append(toIndentedString(autoIpAddresses)).append("\n");
    sb.append("    numAutoIp: ").append(toIndentedString(numAutoIp)).append("\n");
    sb.append("    bonded: ").append(toIndentedString(bonded)).append("\n");
    sb.append("    bondingMode: ").append(toIndentedString(bondingMode)).append("\n");
    sb.append("    slaveIfname: ").append(toIndentedString(slaveIfname)).append("\n");
    sb.append("    numSlaves: ").append(toIndentedString(numSlaves)).append("\n");
    sb.append("    ipType: ").append(toIndentedString(ipType)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field is printed as the word null, so the output shows that field as absent.
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break, so a nested value's lines line up under its field.
    // For example, "X {\n  y\n}" becomes "X {\n      y\n    }".
    return o.toString().replace("\n", "\n    ");
  }
}
