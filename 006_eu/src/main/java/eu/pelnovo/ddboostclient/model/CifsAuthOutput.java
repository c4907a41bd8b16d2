/*
 * Holds the CIFS authentication state read back from the server: the mode, the workgroup name, the
 * Active Directory details and a list of links, each under its JSON key. The link list may be
 * given whole through link or setLink, or built one item at a time through addLinkItem, which
 * creates the list on first use. equals, hashCode and toString cover all four fields. The list
 * takes part by its own equals and toString.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * CIFS Authentication output
 */
@ApiModel(description = "CIFS Authentication output")
public class CifsAuthOutput {
    @SerializedName("authMode")
    private CifsAuthMode authMode = null;

    @SerializedName("workgroupName")
    private String workgroupName = null;

    @SerializedName("activeDirectoryInfo")
    private CifsActiveDirectoryOutput activeDirectoryInfo = null;

    /**
     * Starts as null rather than empty. A null list and an empty list are not equal under equals.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;


    public CifsAuthOutput authMode(CifsAuthMode authMode) {
        this.authMode = authMode;
        return this;
    }

    /**
     * Get authMode
     *
     * @return authMode
     **/
    @ApiModelProperty(required = true, value = "")
    public CifsAuthMode getAuthMode() {
        return authMode;
    }

    public void setAuthMode(CifsAuthMode authMode) {
        this.authMode = authMode;
    }

    public CifsAuthOutput workgroupName(String workgroupName) {
        this.workgroupName = workgroupName;
        return this;
    }

    /**
     * Get workgroupName
     *
     * @return workgroupName
     **/
    @ApiModelProperty("")
    public String getWorkgroupName() {
        return workgroupName;
    }

    public void setWorkgroupName(String workgroupName) {
        this.workgroupName = workgroupName;
    }

    public CifsAuthOutput activeDirectoryInfo(CifsActiveDirectoryOutput activeDirectoryInfo) {
        this.activeDirectoryInfo = activeDirectoryInfo;
        return this;
    }

    /**
     * Get activeDirectoryInfo
     *
     * @return activeDirectoryInfo
     **/
    @ApiModelProperty("")
    public CifsActiveDirectoryOutput getActiveDirectoryInfo() {
        return activeDirectoryInfo;
    }

    public void setActiveDirectoryInfo(CifsActiveDirectoryOutput activeDirectoryInfo) {
        this.activeDirectoryInfo = activeDirectoryInfo;
    }

    /**
     * Keeps the caller's list itself rather than a copy. Later calls to addLinkItem add to that
     * same list, and they throw UnsupportedOperationException if the list cannot be changed.
     */
    public CifsAuthOutput link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Creates an ArrayList when link is null, so the first call works on a fresh object. Example:
     * two calls on a new object leave a list of two items in call order. A null item is added as
     * it is.
     */
    public CifsAuthOutput addLinkItem(RestLinkRep linkItem) {
        if (this.link == null) {
            this.link = new ArrayList<>();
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

    /**
     * Replaces the whole list, and null is allowed. After null, the next addLinkItem starts a new
     * empty list.
     */
    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CifsAuthOutput cifsAuthOutput = (CifsAuthOutput) o;
        // List equality compares items in order, so the same links in a different order make the
        // objects unequal.
        return Objects.equals(authMode, cifsAuthOutput.authMode) && Objects.equals(workgroupName, cifsAuthOutput.workgroupName)
                && Objects.equals(activeDirectoryInfo, cifsAuthOutput.activeDirectoryInfo) && Objects.equals(link, cifsAuthOutput.link);
    }

    @Override
    public int hashCode() {
        // The list's hash comes from its items, so adding a link after storing this object in a
        // hash set changes its hash code.
        return Objects.hash(authMode, workgroupName, activeDirectoryInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class CifsAuthOutput {\n");

        sb.append("    authMode: ").append(toIndentedString(authMode)).append("\n");
        sb.append("    workgroupName: ").append(toIndentedString(workgroupName)).append("\n");
        sb.append("    activeDirectoryInfo: ").append(toIndentedString(activeDirectoryInfo)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A list prints through its own toString. Newlines inside the item output are indented
        // here like any other nested value.
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
