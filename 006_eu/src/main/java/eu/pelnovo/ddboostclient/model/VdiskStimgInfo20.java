/*
 * Describes one vdisk static image as read from or written to JSON. It holds the image's
 * identifiers, name, nested retention and tier information, and a link object, each tied to a
 * snake_case key through Gson's SerializedName. Values arrive either by Gson setting the fields
 * reflectively or through the chained and void setters, and the getters return the stored
 * references as they are. equals, hashCode and toString all go over the same six fields in
 * declaration order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VDisk static image information for v2.0.
 */
@ApiModel(description = "VDisk static image information for v2.0")
public class VdiskStimgInfo20 {
    /**
     * Marked required only in the Swagger metadata; this class accepts a null id.
     */
    @SerializedName("id")
    private String id = null;

    /**
     * Held separately from id, and equals compares both. Two objects with the same guid but
     * differently encoded ids are therefore unequal.
     */
    @SerializedName("guid")
    private String guid = null;

    @SerializedName("name")
    private String name = null;

    /**
     * Nested objects are held by reference, and the getters hand back the same instances. If a
     * nested type allows changes, a change made through a returned object is a change to this one
     * too.
     */
    @SerializedName("retention_info")
    private VdiskStimgRetentionInfo retentionInfo = null;

    @SerializedName("tier_info")
    private VdiskStimgTierInfo tierInfo = null;

    /**
     * Part of equals and hashCode like every other field, so two otherwise identical images with
     * different links are unequal.
     */
    @SerializedName("link")
    private RestLinkRep link = null;

    /**
     * Chained setter that stores the value and returns this, e.g. new
     * VdiskStimgInfo20().id(a).name(b).
     */
    public VdiskStimgInfo20 id(String id) {
        this.id = id;
        return this;
    }

    /**
     * Urlencoded GUID.
     *
     * @return id
     **/
    @ApiModelProperty(required = true, value = "Urlencoded GUID")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public VdiskStimgInfo20 guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid.
     *
     * @return guid
     **/
    @ApiModelProperty(value = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public VdiskStimgInfo20 name(String name) {
        this.name = name;
        return this;
    }

    /**
     * Get name.
     *
     * @return name
     **/
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public VdiskStimgInfo20 retentionInfo(VdiskStimgRetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
        return this;
    }

    /**
     * Get retentionInfo.
     *
     * @return retentionInfo
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgRetentionInfo getRetentionInfo() {
        return retentionInfo;
    }

    public void setRetentionInfo(VdiskStimgRetentionInfo retentionInfo) {
        this.retentionInfo = retentionInfo;
    }

    public VdiskStimgInfo20 tierInfo(VdiskStimgTierInfo tierInfo) {
        this.tierInfo = tierInfo;
        return this;
    }

    /**
     * Get tierInfo.
     *
     * @return tierInfo
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgTierInfo getTierInfo() {
        return tierInfo;
    }

    public void setTierInfo(VdiskStimgTierInfo tierInfo) {
        this.tierInfo = tierInfo;
    }

    public VdiskStimgInfo20 link(RestLinkRep link) {
        this.link = link;
        return this;
    }

    /**
     * Get link.
     *
     * @return link
     **/
    @ApiModelProperty(value = "")
    public RestLinkRep getLink() {
        return link;
    }

    public void setLink(RestLinkRep link) {
        this.link = link;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass keeps subclass instances unequal to instances of this class.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskStimgInfo20 vdiskStimgInfo20 = (VdiskStimgInfo20) o;
        // Objects.equals treats two nulls as equal, so two freshly constructed instances with no
        // fields set are equal.
        return Objects.equals(id, vdiskStimgInfo20.id)
                && Objects.equals(guid, vdiskStimgInfo20.guid)
                && Objects.equals(name, vdiskStimgInfo20.name)
                && Objects.equals(retentionInfo, vdiskStimgInfo20.retentionInfo)
                && Objects.equals(tierInfo, vdiskStimgInfo20.tierInfo)
                && Objects.equals(link, vdiskStimgInfo20.link);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal objects hash alike.
        return Objects.hash(id, guid, name, retentionInfo, tierInfo, link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskStimgInfo20 {\n");
        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        // Nested objects print through toIndentedString so their own multi-line output stays
        // indented under the label.
        sb.append("    retentionInfo: ").append(toIndentedString(retentionInfo)).append("\n");
        sb.append("    tierInfo: ").append(toIndentedString(tierInfo)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // Null fields print as the text null.
        if (o == null) {
            return "null";
        }
        // Shifts each line after the first of the nested text four spaces right; e.g. A\nB becomes
        // A\n    B.
        return o.toString().replace("\n", "\n    ");
    }
}
