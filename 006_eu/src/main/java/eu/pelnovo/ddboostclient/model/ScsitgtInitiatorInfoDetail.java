/*
 * Describes one SCSI target initiator as exchanged in JSON: eleven single-valued fields plus two
 * lists, endpoints and link, each mapped to its snake_case key by @SerializedName. Every property
 * has a fluent method that returns this, a getter and a void setter. The two lists also have
 * add…Item methods that create an ArrayList on first use, so items can be appended to a fresh
 * object without setting a list first. id and name are marked required in the API annotations, but
 * nothing in the class checks them, and both start null like every other field. equals, hashCode
 * and toString all walk the same thirteen fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail information of a SCSI target initiator
 */
@ApiModel(description = "Detail information of a SCSI target initiator")
public class ScsitgtInitiatorInfoDetail {

    /**
     * Per its annotation, this is the URL-encoded form of name, while name holds the plain
     * initiator name; the class never derives one from the other, so setting one leaves the other
     * unchanged.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("system_address")
    private String systemAddress = null;

    /**
     * Typed fields such as transport, addressMethod and serviceName hold objects of other model
     * types, so their JSON form follows those types' own Gson mappings.
     */
    @SerializedName("transport")
    private ScsitgtTransport transport = null;

    @SerializedName("address_method")
    private ScsitgtAddressMethod addressMethod = null;

    @SerializedName("access_group")
    private String accessGroup = null;

    @SerializedName("link_to_accessgrp")
    private String linkToAccessgrp = null;

    @SerializedName("service_name")
    private ScsitgtServiceName serviceName = null;

    @SerializedName("wwpn")
    private String wwpn = null;

    @SerializedName("wwnn")
    private String wwnn = null;

    @SerializedName("symbolic_port_name")
    private String symbolicPortName = null;

    /**
     * Stays null, not empty, until a list is set or the first item is added, so readers must
     * handle null; Gson leaves it null when the key is absent and gives an empty list for [].
     */
    @SerializedName("endpoints")
    private List<ScsitgtEndpointInfo> endpoints = null;

    /**
     * Holds RestLinkRep entries; like endpoints, it is null until a list is set or the first item
     * is added.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;


    /**
     * Assigns the value and returns this for chaining; every single-valued property below follows
     * the same pattern.
     */
    public ScsitgtInitiatorInfoDetail id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Urlencoded SCSI target initiator name
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Urlencoded SCSI target initiator name")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public ScsitgtInitiatorInfoDetail name(String name) {
        this.name = name;
        return this;
    }

    /**
     * SCSI target initiator name
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "SCSI target initiator name")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ScsitgtInitiatorInfoDetail systemAddress(String systemAddress) {
        this.systemAddress = systemAddress;
        return this;
    }

    /**
     * Get systemAddress
     *
     * @return systemAddress
     **/
    @ApiModelProperty(value = "")
    public String getSystemAddress() {
        return systemAddress;
    }

    public void setSystemAddress(String systemAddress) {
        this.systemAddress = systemAddress;
    }

    public ScsitgtInitiatorInfoDetail transport(ScsitgtTransport transport) {
        this.transport = transport;
        return this;
    }

    /**
     * Transport name:only support \&quot;fc\&quot; now.
     *
     * @return transport
     **/
    @ApiModelProperty(value = "Transport name:only support \"fc\" now.")
    public ScsitgtTransport getTransport() {
        return transport;
    }

    public void setTransport(ScsitgtTransport transport) {
        this.transport = transport;
    }

    public ScsitgtInitiatorInfoDetail addressMethod(ScsitgtAddressMethod addressMethod) {
        this.addressMethod = addressMethod;
        return this;
    }

    /**
     * Address method:auto, vsa
     *
     * @return addressMethod
     **/
    @ApiModelProperty(value = "Address method:auto, vsa")
    public ScsitgtAddressMethod getAddressMethod() {
        return addressMethod;
    }

    public void setAddressMethod(ScsitgtAddressMethod addressMethod) {
        this.addressMethod = addressMethod;
    }

    public ScsitgtInitiatorInfoDetail accessGroup(String accessGroup) {
        this.accessGroup = accessGroup;
        return this;
    }

    /**
     * Get accessGroup
     *
     * @return accessGroup
     **/
    @ApiModelProperty(value = "")
    public String getAccessGroup() {
        return accessGroup;
    }

    public void setAccessGroup(String accessGroup) {
        this.accessGroup = accessGroup;
    }

    public ScsitgtInitiatorInfoDetail linkToAccessgrp(String linkToAccessgrp) {
        this.linkToAccessgrp = linkToAccessgrp;
        return this;
    }

    /**
     * Get linkToAccessgrp
     *
     * @return linkToAccessgrp
     **/
    @ApiModelProperty(value = "")
    public String getLinkToAccessgrp() {
        return linkToAccessgrp;
    }

    public void setLinkToAccessgrp(String linkToAccessgrp) {
        this.linkToAccessgrp = linkToAccessgrp;
    }

    public ScsitgtInitiatorInfoDetail serviceName(ScsitgtServiceName serviceName) {
        this.serviceName = serviceName;
        return this;
    }

    /**
     * Get serviceName
     *
     * @return serviceName
     **/
    @ApiModelProperty(value = "")
    public ScsitgtServiceName getServiceName() {
        return serviceName;
    }

    public void setServiceName(ScsitgtServiceName serviceName) {
        this.serviceName = serviceName;
    }

    public ScsitgtInitiatorInfoDetail wwpn(String wwpn) {
        this.wwpn = wwpn;
        return this;
    }

    /**
     * Get wwpn
     *
     * @return wwpn
     **/
    @ApiModelProperty(value = "")
    public String getWwpn() {
        return wwpn;
    }

    public void setWwpn(String wwpn) {
        this.wwpn = wwpn;
    }

    public ScsitgtInitiatorInfoDetail wwnn(String wwnn) {
        this.wwnn = wwnn;
        return this;
    }

    /**
     * Get wwnn
     *
     * @return wwnn
     **/
    @ApiModelProperty(value = "")
    public String getWwnn() {
        return wwnn;
    }

    public void setWwnn(String wwnn) {
        this.wwnn = wwnn;
    }

    public ScsitgtInitiatorInfoDetail symbolicPortName(String symbolicPortName) {
        this.symbolicPortName = symbolicPortName;
        return this;
    }

    /**
     * Get symbolicPortName
     *
     * @return symbolicPortName
     **/
    @ApiModelProperty(value = "")
    public String getSymbolicPortName() {
        return symbolicPortName;
    }

    public void setSymbolicPortName(String symbolicPortName) {
        this.symbolicPortName = symbolicPortName;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list, including
     * those made through addEndpointsItem, are seen by both the caller and this object.
     */
    public ScsitgtInitiatorInfoDetail endpoints(List<ScsitgtEndpointInfo> endpoints) {
        this.endpoints = endpoints;
        return this;
    }

    /**
     * Creates the list on the first call and appends afterwards, so new
     * ScsitgtInitiatorInfoDetail().addEndpointsItem(a).addEndpointsItem(b) yields [a, b]. When a
     * list was passed in earlier, items go into that list, and a list that does not support add
     * makes this throw UnsupportedOperationException.
     */
    public ScsitgtInitiatorInfoDetail addEndpointsItem(ScsitgtEndpointInfo endpointsItem) {
        if (this.endpoints == null) {
            this.endpoints = new ArrayList<ScsitgtEndpointInfo>();
        }
        this.endpoints.add(endpointsItem);
        return this;
    }

    /**
     * Get endpoints
     *
     * @return endpoints
     **/
    @ApiModelProperty(value = "")
    public List<ScsitgtEndpointInfo> getEndpoints() {
        // Returns the stored list itself, possibly null; editing the returned list edits this
        // object.
        return endpoints;
    }

    public void setEndpoints(List<ScsitgtEndpointInfo> endpoints) {
        this.endpoints = endpoints;
    }

    public ScsitgtInitiatorInfoDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Uses the same lazy creation as addEndpointsItem: the first call makes an ArrayList, later
     * calls append to it, and duplicates are kept.
     */
    public ScsitgtInitiatorInfoDetail addLinkItem(RestLinkRep linkItem) {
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
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    /**
     * Matches only objects of exactly this class whose thirteen fields are all equal under
     * Objects.equals. The two lists compare element by element in order, so [a, b] and [b, a]
     * differ, and a null list and an empty list are also unequal.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ScsitgtInitiatorInfoDetail scsitgtInitiatorInfoDetail = (ScsitgtInitiatorInfoDetail) o;
        return Objects.equals(this.id, scsitgtInitiatorInfoDetail.id) &&
                Objects.equals(this.name, scsitgtInitiatorInfoDetail.name) &&
                Objects.equals(this.systemAddress, scsitgtInitiatorInfoDetail.systemAddress) &&
                Objects.equals(this.transport, scsitgtInitiatorInfoDetail.transport) &&
                Objects.equals(this.addressMethod, scsitgtInitiatorInfoDetail.addressMethod) &&
                Objects.equals(this.accessGroup, scsitgtInitiatorInfoDetail.accessGroup) &&
                Objects.equals(this.linkToAccessgrp, scsitgtInitiatorInfoDetail.linkToAccessgrp) &&
                Objects.equals(this.serviceName, scsitgtInitiatorInfoDetail.serviceName) &&
                Objects.equals(this.wwpn, scsitgtInitiatorInfoDetail.wwpn) &&
                Objects.equals(this.wwnn, scsitgtInitiatorInfoDetail.wwnn) &&
                Objects.equals(this.symbolicPortName, scsitgtInitiatorInfoDetail.symbolicPortName) &&
                Objects.equals(this.endpoints, scsitgtInitiatorInfoDetail.endpoints) &&
                Objects.equals(this.link, scsitgtInitiatorInfoDetail.link);
    }

    @Override
    public int hashCode() {
        // Combines the same thirteen fields as equals, including the list contents, so adding an
        // item to endpoints or link after the object is placed in a hash-based set changes its
        // hash and the set can no longer find it.
        return Objects.hash(id, name, systemAddress, transport, addressMethod, accessGroup, linkToAccessgrp, serviceName, wwpn, wwnn, symbolicPortName, endpoints, link);
    }


    /**
     * Builds one labelled line per field; the lists print through their own toString, and any
     * newlines in an element's output gain four spaces of indent through toIndentedString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class ScsitgtInitiatorInfoDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    systemAddress: ").append(toIndentedString(systemAddress)).append("\n");
        sb.append("    transport: ").append(toIndentedString(transport)).append("\n");
        sb.append("    addressMethod: ").append(toIndentedString(addressMethod)).append("\n");
        sb.append("    accessGroup: ").append(toIndentedString(accessGroup)).append("\n");
        sb.append("    linkToAccessgrp: ").append(toIndentedString(linkToAccessgrp)).append("\n");
        sb.append("    serviceName: ").append(toIndentedString(serviceName)).append("\n");
        sb.append("    wwpn: ").append(toIndentedString(wwpn)).append("\n");
        sb.append("    wwnn: ").append(toIndentedString(wwnn)).append("\n");
        sb.append("    symbolicPortName: ").append(toIndentedString(symbolicPortName)).append("\n");
        sb.append("    endpoints: ").append(toIndentedString(endpoints)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null.
        if (o == null) {
            return "null";
        }
        // Indents every line after the first by four spaces, so a nested object whose own toString
        // spans several lines stays one level deeper than its label.
        return o.toString().replace("\n", "\n    ");
    }
}
