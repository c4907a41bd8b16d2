/*
 * Holds one physical network interface record as plain mutable state that Gson fills from, or
 * writes to, JSON through the @SerializedName keys on each field. Every field starts null, so a
 * key absent from the JSON leaves the field null rather than giving it a default. Callers set
 * values through the fluent methods, which return this for chaining, or through the void setters,
 * and both write the same field. The two list fields can also be grown one element at a time.
 * equals, hashCode and toString all read the same seventeen fields, so a field added to the class
 * must be added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The description here only feeds Swagger model documentation and has no effect on serialization
 * or on equals.
 */
@ApiModel(description = "Detail information for physical interface.")
public class NetworkInterfacePhysicalDetail3 {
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
     * Boxed Boolean rather than boolean, so null can mean the value was never set; unboxing it in
     * a condition such as if (x.isEnabled()) throws NullPointerException when it is null.
     */
    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("upState")
    private String upState = null;

    @SerializedName("mtu")
    private Integer mtu = null;

    /**
     * Held as a Long, so values above Integer.MAX_VALUE (2147483647) fit; like the other numeric
     * fields it stays null until set.
     */
    @SerializedName("linkSpeed")
    private Long linkSpeed = null;

    @SerializedName("linkDuplex")
    private String linkDuplex = null;

    @SerializedName("linkAutoNego")
    private Boolean linkAutoNego = null;

    @SerializedName("bondedTo")
    private String bondedTo = null;

    @SerializedName("txQueueLen")
    private Integer txQueueLen = null;

    /**
     * Stays null until a list is set or the first item is added; equals treats this null and an
     * empty list as different, because Objects.equals(null, new ArrayList()) is false.
     */
    @SerializedName("autoIpAddresses")
    private List<String> autoIpAddresses = null;

    /**
     * numAutoIp is stored on its own and is neither derived from nor checked against the size of
     * autoIpAddresses, so adding items leaves it unchanged.
     */
    @SerializedName("numAutoIp")
    private Integer numAutoIp = null;

    @SerializedName("ipType")
    private String ipType = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Fluent form of setId that assigns and returns this, so calls chain, e.g. new
     * NetworkInterfacePhysicalDetail3().id("a").name("b"); every other field has the same pair of
     * a fluent method and a void setter.
     */
    public NetworkInterfacePhysicalDetail3 id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty("")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public NetworkInterfacePhysicalDetail3 name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty("")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public NetworkInterfacePhysicalDetail3 address(String address) {
        this.address = address;
        return this;
    }

    /**
     * Get address
     *
     * @return address
     **/
    @ApiModelProperty("")
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public NetworkInterfacePhysicalDetail3 netmask(String netmask) {
        this.netmask = netmask;
        return this;
    }

    /**
     * Get netmask
     *
     * @return netmask
     **/
    @ApiModelProperty("")
    public String getNetmask() {
        return netmask;
    }

    public void setNetmask(String netmask) {
        this.netmask = netmask;
    }

    public NetworkInterfacePhysicalDetail3 dhcp(String dhcp) {
        this.dhcp = dhcp;
        return this;
    }

    /**
     * Get dhcp
     *
     * @return dhcp
     **/
    @ApiModelProperty("")
    public String getDhcp() {
        return dhcp;
    }

    public void setDhcp(String dhcp) {
        this.dhcp = dhcp;
    }

    public NetworkInterfacePhysicalDetail3 enabled(Boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    /**
     * Get enabled
     *
     * @return enabled
     **/
    @ApiModelProperty("")
    public Boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    public NetworkInterfacePhysicalDetail3 upState(String upState) {
        this.upState = upState;
        return this;
    }

    /**
     * Get upState
     *
     * @return upState
     **/
    @ApiModelProperty("")
    public String getUpState() {
        return upState;
    }

    public void setUpState(String upState) {
        this.upState = upState;
    }

    public NetworkInterfacePhysicalDetail3 mtu(Integer mtu) {
        this.mtu = mtu;
        return this;
    }

    /**
     * Get mtu
     *
     * @return mtu
     **/
    @ApiModelProperty("")
    public Integer getMtu() {
        return mtu;
    }

    public void setMtu(Integer mtu) {
        this.mtu = mtu;
    }

    public NetworkInterfacePhysicalDetail3 linkSpeed(Long linkSpeed) {
        this.linkSpeed = linkSpeed;
        return this;
    }

    /**
     * Get linkSpeed
     *
     * @return linkSpeed
     **/
    @ApiModelProperty("")
    public Long getLinkSpeed() {
        return linkSpeed;
    }

    public void setLinkSpeed(Long linkSpeed) {
        this.linkSpeed = linkSpeed;
    }

    public NetworkInterfacePhysicalDetail3 linkDuplex(String linkDuplex) {
        this.linkDuplex = linkDuplex;
        return this;
    }

    /**
     * Get linkDuplex
     *
     * @return linkDuplex
     **/
    @ApiModelProperty("")
    public String getLinkDuplex() {
        return linkDuplex;
    }

    public void setLinkDuplex(String linkDuplex) {
        this.linkDuplex = linkDuplex;
    }

    public NetworkInterfacePhysicalDetail3 linkAutoNego(Boolean linkAutoNego) {
        this.linkAutoNego = linkAutoNego;
        return this;
    }

    /**
     * Get linkAutoNego
     *
     * @return linkAutoNego
     **/
    @ApiModelProperty("")
    public Boolean isLinkAutoNego() {
        return linkAutoNego;
    }

    public void setLinkAutoNego(Boolean linkAutoNego) {
        this.linkAutoNego = linkAutoNego;
    }

    public NetworkInterfacePhysicalDetail3 bondedTo(String bondedTo) {
        this.bondedTo = bondedTo;
        return this;
    }

    /**
     * Get bondedTo
     *
     * @return bondedTo
     **/
    @ApiModelProperty("")
    public String getBondedTo() {
        return bondedTo;
    }

    public void setBondedTo(String bondedTo) {
        this.bondedTo = bondedTo;
    }

    public NetworkInterfacePhysicalDetail3 txQueueLen(Integer txQueueLen) {
        this.txQueueLen = txQueueLen;
        return this;
    }

    /**
     * Get txQueueLen
     *
     * @return txQueueLen
     **/
    @ApiModelProperty("")
    public Integer getTxQueueLen() {
        return txQueueLen;
    }

    public void setTxQueueLen(Integer txQueueLen) {
        this.txQueueLen = txQueueLen;
    }

    /**
     * Stores the caller's list object itself, not a copy, so later changes made through either
     * reference show in both; passing null clears the field.
     */
    public NetworkInterfacePhysicalDetail3 autoIpAddresses(List<String> autoIpAddresses) {
        this.autoIpAddresses = autoIpAddresses;
        return this;
    }

    public NetworkInterfacePhysicalDetail3 addAutoIpAddressesItem(String autoIpAddressesItem) {
        // The list is created here only on the first add, so until then the field stays null;
        // adding "x" then "y" gives [x, y] in call order, and duplicates are kept.
        if (this.autoIpAddresses == null) {
            this.autoIpAddresses = new ArrayList<String>();
        }
        this.autoIpAddresses.add(autoIpAddressesItem);
        return this;
    }

    /**
     * Get autoIpAddresses
     *
     * @return autoIpAddresses
     **/
    @ApiModelProperty("")
    public List<String> getAutoIpAddresses() {
        // Returns the stored list itself, so a caller that modifies it changes this object's state
        // and its hashCode.
        return autoIpAddresses;
    }

    public void setAutoIpAddresses(List<String> autoIpAddresses) {
        this.autoIpAddresses = autoIpAddresses;
    }

    public NetworkInterfacePhysicalDetail3 numAutoIp(Integer numAutoIp) {
        this.numAutoIp = numAutoIp;
        return this;
    }

    /**
     * Get numAutoIp
     *
     * @return numAutoIp
     **/
    @ApiModelProperty("")
    public Integer getNumAutoIp() {
        return numAutoIp;
    }

    public void setNumAutoIp(Integer numAutoIp) {
        this.numAutoIp = numAutoIp;
    }

    public NetworkInterfacePhysicalDetail3 ipType(String ipType) {
        this.ipType = ipType;
        return this;
    }

    /**
     * Get ipType
     *
     * @return ipType
     **/
    @ApiModelProperty("")
    public String getIpType() {
        return ipType;
    }

    public void setIpType(String ipType) {
        this.ipType = ipType;
    }

    public NetworkInterfacePhysicalDetail3 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    public NetworkInterfacePhysicalDetail3 addLinkItem(RestLinkRep linkItem) {
        // Same create-on-first-add-then-append rule as addAutoIpAddressesItem, applied to the link
        // list; each item's own equals decides later comparisons of this object.
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        this.link.add(linkItem);
        return this;
    }

    /**
     * Get link
     *
     * @return link
     **/
    @ApiModelProperty("")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    /**
     * Two objects are equal only if they have the same runtime class and all seventeen fields
     * match under Objects.equals, which treats two nulls as equal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // getClass rather than instanceof, so an instance of a subclass never equals an instance
        // of this class, even with identical fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetworkInterfacePhysicalDetail3 networkInterfacePhysicalDetail3 = (NetworkInterfacePhysicalDetail3) o;
        // List fields compare element by element in order, so autoIpAddresses of [a, b] versus [b,
        // a] makes two objects unequal.
        return Objects.equals(this.id, networkInterfacePhysicalDetail3.id) &&
                Objects.equals(this.name, networkInterfacePhysicalDetail3.name) &&
                Objects.equals(this.address, networkInterfacePhysicalDetail3.address) &&
                Objects.equals(this.netmask, networkInterfacePhysicalDetail3.netmask) &&
                Objects.equals(this.dhcp, networkInterfacePhysicalDetail3.dhcp) &&
                Objects.equals(this.enabled, networkInterfacePhysicalDetail3.enabled) &&
                Objects.equals(this.upState, networkInterfacePhysicalDetail3.upState) &&
                Objects.equals(this.mtu, networkInterfacePhysicalDetail3.mtu) &&
                Objects.equals(this.linkSpeed, networkInterfacePhysicalDetail3.linkSpeed) &&
                Objects.equals(this.linkDuplex, networkInterfacePhysicalDetail3.linkDuplex) &&
                Objects.equals(this.linkAutoNego, networkInterfacePhysicalDetail3.linkAutoNego) &&
                Objects.equals(this.bondedTo, networkInterfacePhysicalDetail3.bondedTo) &&
                Objects.equals(this.txQueueLen, networkInterfacePhysicalDetail3.txQueueLen) &&
                Objects.equals(this.autoIpAddresses, networkInterfacePhysicalDetail3.autoIpAddresses) &&
                Objects.equals(this.numAutoIp, networkInterfacePhysicalDetail3.numAutoIp) &&
                Objects.equals(this.ipType, networkInterfacePhysicalDetail3.ipType) &&
                Objects.equals(this.link, networkInterfacePhysicalDetail3.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal objects get equal hash codes, and
        // a null field contributes 0 to the combined hash. Because the lists are hashed by
        // content, changing a list after the object is put in a HashSet or used as a HashMap key
        // makes later lookups miss it.
        return Objects.hash(id, name, address, netmask, dhcp, enabled, upState, mtu, linkSpeed, linkDuplex, linkAutoNego, bondedTo, txQueueLen, autoIpAddresses, numAutoIp, ipType, link);
    }


    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Builds a multi-line dump: a header line, one "    field: value" line per field in
        // declaration order, then a closing brace.
        sb.append("class NetworkInterfacePhysicalDetail3 {\n");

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
        sb.append("    bondedTo: ").append(toIndentedString(bondedTo)).append("\n");
        sb.append("    txQueueLen: ").append(toIndentedString(txQueueLen)).append("\n");
        sb.append("    autoIpAddresses: ").append(toIndentedString(autoIpAddresses)).append("\n");
        sb.append("    numAutoIp: ").append(toIndentedString(numAutoIp)).append("\n");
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
        if (o == null) {
            return "null";
        }
        // Indents every line after the first of a nested value by four more spaces so nested dumps
        // line up, e.g. a value printing "a\nb" becomes "a\n    b"; a null value prints as the
        // text null.
        return o.toString().replace("\n", "\n    ");
    }

}
