/*
 * Describes one GSVM as a detail response: its id and uuid, the names and ids of its data center
 * and vCenter, nested config and status objects, and a list of RestLinkRep links. Gson maps each
 * field to its SerializedName key. Every field can be set through a chaining method that returns
 * this or through a void setter, and the link list can also grow one item at a time through
 * addLinkItem. equals, hashCode and toString each cover all nine fields in the same order, so a
 * field added later must be added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * GsVmInfo
 */
@ApiModel(description = "Detailed GSVM configuration and status information")
public class GsVmInfo {
    /**
     * id and uuid are separate fields; nothing in this class derives one from the other or checks
     * that they agree, so a caller that builds this object must set both.
     */
    @SerializedName("id")
    private String id = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("dataCenterName")
    private String dataCenterName = null;

    @SerializedName("dataCenterUuid")
    private String dataCenterUuid = null;

    @SerializedName("vCenterName")
    private String vCenterName = null;

    @SerializedName("vCenterUuid")
    private String vCenterUuid = null;

    @SerializedName("gsVmConfigInfo")
    private GsVmConfigInfo gsVmConfigInfo = null;

    @SerializedName("gsVmStatusInfo")
    private GsVmStatusInfo gsVmStatusInfo = null;

    /**
     * Unlike the other fields, link is not marked required, and it stays null rather than empty
     * until a list is set or addLinkItem runs.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public GsVmInfo id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Urlencoded uuid
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Urlencoded uuid")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public GsVmInfo uuid(String uuid) {
        this.uuid = uuid;
        return this;
    }

    /**
     * Get uuid
     *
     * @return uuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public GsVmInfo dataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
        return this;
    }

    /**
     * Get dataCenterName
     *
     * @return dataCenterName
     **/
    @ApiModelProperty(required = true, value = "")
    public String getDataCenterName() {
        return dataCenterName;
    }

    public void setDataCenterName(String dataCenterName) {
        this.dataCenterName = dataCenterName;
    }

    public GsVmInfo dataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
        return this;
    }

    /**
     * Get dataCenterUuid
     *
     * @return dataCenterUuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getDataCenterUuid() {
        return dataCenterUuid;
    }

    public void setDataCenterUuid(String dataCenterUuid) {
        this.dataCenterUuid = dataCenterUuid;
    }

    public GsVmInfo vCenterName(String vCenterName) {
        this.vCenterName = vCenterName;
        return this;
    }

    /**
     * Get vCenterName
     *
     * @return vCenterName
     **/
    @ApiModelProperty(required = true, value = "")
    public String getVCenterName() {
        return vCenterName;
    }

    public void setVCenterName(String vCenterName) {
        this.vCenterName = vCenterName;
    }

    public GsVmInfo vCenterUuid(String vCenterUuid) {
        this.vCenterUuid = vCenterUuid;
        return this;
    }

    /**
     * Get vCenterUuid
     *
     * @return vCenterUuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getVCenterUuid() {
        return vCenterUuid;
    }

    public void setVCenterUuid(String vCenterUuid) {
        this.vCenterUuid = vCenterUuid;
    }

    public GsVmInfo gsVmConfigInfo(GsVmConfigInfo gsVmConfigInfo) {
        this.gsVmConfigInfo = gsVmConfigInfo;
        return this;
    }

    /**
     * Get gsVmConfigInfo
     *
     * @return gsVmConfigInfo
     **/
    @ApiModelProperty(required = true, value = "")
    public GsVmConfigInfo getGsVmConfigInfo() {
        return gsVmConfigInfo;
    }

    public void setGsVmConfigInfo(GsVmConfigInfo gsVmConfigInfo) {
        this.gsVmConfigInfo = gsVmConfigInfo;
    }

    public GsVmInfo gsVmStatusInfo(GsVmStatusInfo gsVmStatusInfo) {
        this.gsVmStatusInfo = gsVmStatusInfo;
        return this;
    }

    /**
     * Get gsVmStatusInfo
     *
     * @return gsVmStatusInfo
     **/
    @ApiModelProperty(required = true, value = "")
    public GsVmStatusInfo getGsVmStatusInfo() {
        return gsVmStatusInfo;
    }

    public void setGsVmStatusInfo(GsVmStatusInfo gsVmStatusInfo) {
        this.gsVmStatusInfo = gsVmStatusInfo;
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes through either reference,
     * including addLinkItem, affect the same list.
     */
    public GsVmInfo link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    public GsVmInfo addLinkItem(RestLinkRep linkItem) {
        // Creates the list on the first add, so addLinkItem calls can be chained on a fresh object
        // without calling link or setLink first; two such calls leave a list of size 2.
        if (this.link == null) {
            this.link = new ArrayList<RestLinkRep>();
        }
        // When the list was created here, items are appended in call order, and duplicates and
        // nulls are kept.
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
        // Returns the live list, or null if none was ever set or added, so callers must check for
        // null before iterating.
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
        // Exact class comparison means no subclass instance is ever equal to a GsVmInfo.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        GsVmInfo gsVmInfo = (GsVmInfo) o;
        // A null link and an empty link list compare unequal, because Objects.equals(null,
        // emptyList) is false; List equality also depends on order, so the same links in a
        // different order make two objects unequal.
        return Objects.equals(this.id, gsVmInfo.id) &&
                Objects.equals(this.uuid, gsVmInfo.uuid) &&
                Objects.equals(this.dataCenterName, gsVmInfo.dataCenterName) &&
                Objects.equals(this.dataCenterUuid, gsVmInfo.dataCenterUuid) &&
                Objects.equals(this.vCenterName, gsVmInfo.vCenterName) &&
                Objects.equals(this.vCenterUuid, gsVmInfo.vCenterUuid) &&
                Objects.equals(this.gsVmConfigInfo, gsVmInfo.gsVmConfigInfo) &&
                Objects.equals(this.gsVmStatusInfo, gsVmInfo.gsVmStatusInfo) &&
                Objects.equals(this.link, gsVmInfo.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same nine fields as equals, and the nested objects and the list supply their
        // own hash codes, so adding a link after the object has been put into a HashSet changes
        // its hash and the set can no longer find it.
        return Objects.hash(id, uuid, dataCenterName, dataCenterUuid, vCenterName, vCenterUuid, gsVmConfigInfo, gsVmStatusInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class GsVmInfo {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
        sb.append("    dataCenterName: ").append(toIndentedString(dataCenterName)).append("\n");
        sb.append("    dataCenterUuid: ").append(toIndentedString(dataCenterUuid)).append("\n");
        sb.append("    vCenterName: ").append(toIndentedString(vCenterName)).append("\n");
        sb.append("    vCenterUuid: ").append(toIndentedString(vCenterUuid)).append("\n");
        sb.append("    gsVmConfigInfo: ").append(toIndentedString(gsVmConfigInfo)).append("\n");
        sb.append("    gsVmStatusInfo: ").append(toIndentedString(gsVmStatusInfo)).append("\n");
        // The list prints through its own toString, and any line breaks inside its items are
        // indented by toIndentedString, like the other nested values.
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields, including a link list that was never set, print as null.
        if (o == null) {
            return "null";
        }
        // Indents nested output: a status whose toString is "class S {\n    x: 1\n}" becomes
        // "class S {\n        x: 1\n    }" inside this block.
        return o.toString().replace("\n", "\n    ");
    }

}
