/*
 * Aggregates SNMP configuration into one Gson-mapped model: a status string, a nested
 * SnmpGeneralInfo, lists of v2c access hosts, v3 users, v2c and v3 trap hosts, and link entries.
 * Each list has a chaining setter, an add...Item method that creates the list on first use, a
 * getter and a setter, while status and generalInfo have only the chaining method, getter and
 * setter. equals and hashCode cover all seven fields, reaching into generalInfo and each list
 * through their own equals and hashCode, and toString nests their printed forms.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SnmpInfo {
    /**
     * Plain string with no enum or check, so any value from the JSON is kept as received.
     */
    @SerializedName("status")
    private String status = null;

    /**
     * Holds a reference to the nested object, so changes made to it later through its own setters
     * show up in this SnmpInfo and in its equals and hashCode.
     */
    @SerializedName("general_info")
    private SnmpGeneralInfo generalInfo = null;

    /**
     * All four host and user lists, like link, stay null until assigned or until the first
     * add...Item call; under equals, a null list and an empty list are not equal.
     */
    @SerializedName("v2c_access_hosts")
    private List<SnmpAccessHost> v2cAccessHosts = null;

    @SerializedName("v3_users")
    private List<SnmpUserInfo> v3Users = null;

    @SerializedName("v2c_traphosts")
    private List<SnmpV2cTrapHost> v2cTraphosts = null;

    @SerializedName("v3_traphosts")
    private List<SnmpV3TrapHost> v3Traphosts = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public SnmpInfo status(String status) {
        this.status = status;
        return this;
    }

     /**
     * Get status
     * @return status
    **/
    @ApiModelProperty(value = "")
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public SnmpInfo generalInfo(SnmpGeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
        return this;
    }

     /**
     * Get generalInfo
     * @return generalInfo
    **/
    @ApiModelProperty(value = "")
    public SnmpGeneralInfo getGeneralInfo() {
        return generalInfo;
    }

    public void setGeneralInfo(SnmpGeneralInfo generalInfo) {
        this.generalInfo = generalInfo;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits by the caller, or calls
     * to addV2cAccessHostsItem, change the same list.
     */
    public SnmpInfo v2cAccessHosts(List<SnmpAccessHost> v2cAccessHosts) {
        this.v2cAccessHosts = v2cAccessHosts;
        return this;
    }

    /**
     * Creates an ArrayList only when the field is null, then appends; for example, three calls on
     * a fresh instance leave a list of size three in call order.
     */
    public SnmpInfo addV2cAccessHostsItem(SnmpAccessHost v2cAccessHostsItem) {
        if (this.v2cAccessHosts == null) {
            this.v2cAccessHosts = new ArrayList<SnmpAccessHost>();
        }
        this.v2cAccessHosts.add(v2cAccessHostsItem);
        return this;
    }

     /**
     * Get v2cAccessHosts
     * @return v2cAccessHosts
    **/
    @ApiModelProperty(value = "")
    public List<SnmpAccessHost> getV2cAccessHosts() {
        return v2cAccessHosts;
    }

    public void setV2cAccessHosts(List<SnmpAccessHost> v2cAccessHosts) {
        this.v2cAccessHosts = v2cAccessHosts;
    }

    public SnmpInfo v3Users(List<SnmpUserInfo> v3Users) {
        this.v3Users = v3Users;
        return this;
    }

    /**
     * Same lazy create-then-append pattern as addV2cAccessHostsItem; duplicates are kept, since
     * the list does no checking.
     */
    public SnmpInfo addV3UsersItem(SnmpUserInfo v3UsersItem) {
        if (this.v3Users == null) {
            this.v3Users = new ArrayList<SnmpUserInfo>();
        }
        this.v3Users.add(v3UsersItem);
        return this;
    }

     /**
     * Get v3Users
     * @return v3Users
    **/
    @ApiModelProperty(value = "")
    public List<SnmpUserInfo> getV3Users() {
        return v3Users;
    }

    public void setV3Users(List<SnmpUserInfo> v3Users) {
        this.v3Users = v3Users;
    }

    public SnmpInfo v2cTraphosts(List<SnmpV2cTrapHost> v2cTraphosts) {
        this.v2cTraphosts = v2cTraphosts;
        return this;
    }

    public SnmpInfo addV2cTraphostsItem(SnmpV2cTrapHost v2cTraphostsItem) {
        if (this.v2cTraphosts == null) {
            this.v2cTraphosts = new ArrayList<SnmpV2cTrapHost>();
        }
        this.v2cTraphosts.add(v2cTraphostsItem);
        return this;
    }

     /**
     * Get v2cTraphosts
     * @return v2cTraphosts
    **/
    @ApiModelProperty(value = "")
    public List<SnmpV2cTrapHost> getV2cTraphosts() {
        return v2cTraphosts;
    }

    public void setV2cTraphosts(List<SnmpV2cTrapHost> v2cTraphosts) {
        this.v2cTraphosts = v2cTraphosts;
    }

    public SnmpInfo v3Traphosts(List<SnmpV3TrapHost> v3Traphosts) {
        this.v3Traphosts = v3Traphosts;
        return this;
    }

    public SnmpInfo addV3TraphostsItem(SnmpV3TrapHost v3TraphostsItem) {
        if (this.v3Traphosts == null) {
            this.v3Traphosts = new ArrayList<SnmpV3TrapHost>();
        }
        this.v3Traphosts.add(v3TraphostsItem);
        return this;
    }

     /**
     * Get v3Traphosts
     * @return v3Traphosts
    **/
    @ApiModelProperty(value = "")
    public List<SnmpV3TrapHost> getV3Traphosts() {
        return v3Traphosts;
    }

    public void setV3Traphosts(List<SnmpV3TrapHost> v3Traphosts) {
        this.v3Traphosts = v3Traphosts;
    }

    public SnmpInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    public SnmpInfo addLinkItem(RestLinkRep linkItem) {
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
        // The exact-class check keeps equals symmetric; list fields match only when both hold
        // equal elements in the same order.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnmpInfo snmpInfo = (SnmpInfo) o;
        return Objects.equals(this.status, snmpInfo.status) &&
            Objects.equals(this.generalInfo, snmpInfo.generalInfo) &&
            Objects.equals(this.v2cAccessHosts, snmpInfo.v2cAccessHosts) &&
            Objects.equals(this.v3Users, snmpInfo.v3Users) &&
            Objects.equals(this.v2cTraphosts, snmpInfo.v2cTraphosts) &&
            Objects.equals(this.v3Traphosts, snmpInfo.v3Traphosts) &&
            Objects.equals(this.link, snmpInfo.link);
    }

    @Override
    public int hashCode() {
        // Uses the same seven fields as equals, so mutating any list or the nested generalInfo
        // after putting this object in a hash-based collection changes its hash.
        return Objects.hash(status, generalInfo, v2cAccessHosts, v3Users, v2cTraphosts, v3Traphosts, link);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnmpInfo {\n");

        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        // generalInfo prints over several lines, so toIndentedString shifts its inner lines four
        // spaces to sit inside this block; for example, its "    systemContact: x" line appears
        // with eight leading spaces and its closing brace with four.
        sb.append("    generalInfo: ").append(toIndentedString(generalInfo)).append("\n");
        sb.append("    v2cAccessHosts: ").append(toIndentedString(v2cAccessHosts)).append("\n");
        sb.append("    v3Users: ").append(toIndentedString(v3Users)).append("\n");
        sb.append("    v2cTraphosts: ").append(toIndentedString(v2cTraphosts)).append("\n");
        sb.append("    v3Traphosts: ").append(toIndentedString(v3Traphosts)).append("\n");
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
        // A null field becomes the text null instead of a NullPointerException from o.toString().
        return o.toString().replace("\n", "\n    ");
    }

}
