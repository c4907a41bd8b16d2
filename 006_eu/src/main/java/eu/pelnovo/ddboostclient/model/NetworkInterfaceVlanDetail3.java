/*
 * Holds one vlan interface record as mutable fields that Gson maps to and from JSON by the
 * @SerializedName keys. It shares the common fields of the physical interface model but adds
 * baseIfname and lacks the link-tuning and auto-address fields. Every field starts null and is
 * changed either by a fluent method that returns this or by a void setter. equals, hashCode and
 * toString all read the same nine fields, so a new field must be added to each.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Detail information of a network vlan interface")
public class NetworkInterfaceVlanDetail3 {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    /**
     * baseIfname is a plain string, and nothing here checks that it names an existing interface or
     * resolves it to another object.
     */
    @SerializedName("baseIfname")
    private String baseIfname = null;

    @SerializedName("address")
    private String address = null;

    @SerializedName("netmask")
    private String netmask = null;

    /**
     * Boxed so that an unset value stays null; callers that unbox isEnabled() into a boolean must
     * check for null first or get a NullPointerException.
     */
    @SerializedName("enabled")
    private Boolean enabled = null;

    @SerializedName("upState")
    private String upState = null;

    @SerializedName("mtu")
    private Integer mtu = null;

    /**
     * Null until set or until the first addLinkItem call, and a null list and an empty list are
     * not equal under equals.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public NetworkInterfaceVlanDetail3 id(String id) {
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

    public NetworkInterfaceVlanDetail3 name(String name) {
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

    public NetworkInterfaceVlanDetail3 baseIfname(String baseIfname) {
        this.baseIfname = baseIfname;
        return this;
    }

    /**
     * Get baseIfname
     *
     * @return baseIfname
     **/
    @ApiModelProperty("")
    public String getBaseIfname() {
        return baseIfname;
    }

    public void setBaseIfname(String baseIfname) {
        this.baseIfname = baseIfname;
    }

    public NetworkInterfaceVlanDetail3 address(String address) {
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

    public NetworkInterfaceVlanDetail3 netmask(String netmask) {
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

    public NetworkInterfaceVlanDetail3 enabled(Boolean enabled) {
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

    public NetworkInterfaceVlanDetail3 upState(String upState) {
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

    public NetworkInterfaceVlanDetail3 mtu(Integer mtu) {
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

    /**
     * Stores the given list reference as is, with no copy, so the caller and this object share it
     * afterwards.
     */
    public NetworkInterfaceVlanDetail3 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    public NetworkInterfaceVlanDetail3 addLinkItem(RestLinkRep linkItem) {
        // Creates an ArrayList on the first add only; later adds append in call order and keep
        // duplicates, e.g. adding r1 twice gives a list of size 2.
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


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass, so only objects of exactly this class can compare equal; a
        // NetworkInterfacePhysicalDetail3 with a matching id and name is never equal to this.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetworkInterfaceVlanDetail3 networkInterfaceVlanDetail3 = (NetworkInterfaceVlanDetail3) o;
        return Objects.equals(this.id, networkInterfaceVlanDetail3.id) &&
                Objects.equals(this.name, networkInterfaceVlanDetail3.name) &&
                Objects.equals(this.baseIfname, networkInterfaceVlanDetail3.baseIfname) &&
                Objects.equals(this.address, networkInterfaceVlanDetail3.address) &&
                Objects.equals(this.netmask, networkInterfaceVlanDetail3.netmask) &&
                Objects.equals(this.enabled, networkInterfaceVlanDetail3.enabled) &&
                Objects.equals(this.upState, networkInterfaceVlanDetail3.upState) &&
                Objects.equals(this.mtu, networkInterfaceVlanDetail3.mtu) &&
                Objects.equals(this.link, networkInterfaceVlanDetail3.link);
    }

    @Override
    public int hashCode() {
        // Combines the same nine fields compared in equals, keeping equal objects at equal hash
        // codes; changing any field, including the link list's contents, changes the hash.
        return Objects.hash(id, name, baseIfname, address, netmask, enabled, upState, mtu, link);
    }


    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        // Output lists fields in declaration order, one per line indented four spaces, and prints
        // null fields as null rather than skipping them.
        sb.append("class NetworkInterfaceVlanDetail3 {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    baseIfname: ").append(toIndentedString(baseIfname)).append("\n");
        sb.append("    address: ").append(toIndentedString(address)).append("\n");
        sb.append("    netmask: ").append(toIndentedString(netmask)).append("\n");
        sb.append("    enabled: ").append(toIndentedString(enabled)).append("\n");
        sb.append("    upState: ").append(toIndentedString(upState)).append("\n");
        sb.append("    mtu: ").append(toIndentedString(mtu)).append("\n");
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
        // A nested value printing "x\ny" is returned as "x\n    y", so its later lines sit one
        // level deeper than the field label.
        return o.toString().replace("\n", "\n    ");
    }

}
