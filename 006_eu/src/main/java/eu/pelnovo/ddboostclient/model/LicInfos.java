/*
 * Wraps a page of LicInfo entries together with values that apply to the whole list: the licensing
 * scheme, two identifiers and the time the license file was last modified. Gson maps it to and
 * from JSON under snake_case keys, and Swagger reads the annotations. The license and link lists
 * can be set whole, or grown one item at a time through add methods that create the list on first
 * use. equals, hashCode and toString go through these nested objects, so their results also depend
 * on LicInfo, Paging and RestLinkRep.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of license information")
public class LicInfos {

    @SerializedName("scheme")
    private LicScheme scheme = null;

    /**
     * Null until set; the getter description says it is filled only on some systems, so callers
     * should expect null.
     */
    @SerializedName("locking_id")
    private String lockingId = null;

    @SerializedName("software_id")
    private String softwareId = null;

    /**
     * Boxed Long that stays null when no modification time was given.
     */
    @SerializedName("license_file_last_modified_epoch")
    private Long licenseFileLastModifiedEpoch = null;

    /**
     * Holds LicInfo entries, not LicInfo20, in the order received or added.
     */
    @SerializedName("license")
    private List<LicInfo> license = null;

    /**
     * Paging details for this page; null when none were given.
     */
    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    public LicInfos scheme(LicScheme scheme) {
        this.scheme = scheme;
        return this;
    }

    /**
     * Licensing scheme
     *
     * @return scheme
     **/
    @ApiModelProperty(value = "Licensing scheme")
    public LicScheme getScheme() {
        return scheme;
    }

    public void setScheme(LicScheme scheme) {
        this.scheme = scheme;
    }

    /**
     * Chaining form of setLockingId, e.g. new LicInfos().lockingId("x").addLicenseItem(info).
     */
    public LicInfos lockingId(String lockingId) {
        this.lockingId = lockingId;
        return this;
    }

    /**
     * Locking ID (only available in ELMS)
     *
     * @return lockingId
     **/
    @ApiModelProperty(value = "Locking ID (only available in ELMS)")
    public String getLockingId() {
        return lockingId;
    }

    public void setLockingId(String lockingId) {
        this.lockingId = lockingId;
    }

    public LicInfos softwareId(String softwareId) {
        this.softwareId = softwareId;
        return this;
    }

    /**
     * Software ID (only available in DDVE ELMS)
     *
     * @return softwareId
     **/
    @ApiModelProperty(value = "Software ID (only available in DDVE ELMS)")
    public String getSoftwareId() {
        return softwareId;
    }

    public void setSoftwareId(String softwareId) {
        this.softwareId = softwareId;
    }

    public LicInfos licenseFileLastModifiedEpoch(Long licenseFileLastModifiedEpoch) {
        this.licenseFileLastModifiedEpoch = licenseFileLastModifiedEpoch;
        return this;
    }

    /**
     * License file last modified time (Only available in ELMS
     *
     * @return licenseFileLastModifiedEpoch
     **/
    @ApiModelProperty(value = "License file last modified time (Only available in ELMS")
    public Long getLicenseFileLastModifiedEpoch() {
        return licenseFileLastModifiedEpoch;
    }

    public void setLicenseFileLastModifiedEpoch(Long licenseFileLastModifiedEpoch) {
        this.licenseFileLastModifiedEpoch = licenseFileLastModifiedEpoch;
    }

    /**
     * Stores the given list without copying it, so later changes to that list show through this
     * object.
     */
    public LicInfos license(List<LicInfo> license) {
        this.license = license;
        return this;
    }

    /**
     * Creates an ArrayList only when license is null, then appends; a list set earlier must
     * support add, or its add throws.
     */
    public LicInfos addLicenseItem(LicInfo licenseItem) {
        if (this.license == null) {
            this.license = new ArrayList<>();
        }
        this.license.add(licenseItem);
        return this;
    }

    /**
     * Get license
     *
     * @return license
     **/
    @ApiModelProperty(value = "")
    public List<LicInfo> getLicense() {
        // Returns the stored list itself, so a caller who edits it changes this object, its equals
        // result and its hash code.
        return license;
    }

    public void setLicense(List<LicInfo> license) {
        this.license = license;
    }

    public LicInfos pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    /**
     * Get pagingInfo
     *
     * @return pagingInfo
     **/
    @ApiModelProperty(value = "")
    public Paging getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }

    public LicInfos link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Uses the same lazy creation as addLicenseItem, for the link list.
     */
    public LicInfos addLinkItem(RestLinkRep linkItem) {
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
    @ApiModelProperty(value = "")
    public List<RestLinkRep> getLink() {
        return link;
    }

    public void setLink(List<RestLinkRep> link) {
        this.link = link;
    }

    @Override
    public boolean equals(Object o) {
        // Same instance is equal at once; getClass keeps subclass instances unequal.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        LicInfos licInfos = (LicInfos) o;
        // Objects.equals lets two nulls match; the license list compares in order, element by
        // element through LicInfo.equals.
        return Objects.equals(this.scheme, licInfos.scheme) &&
                Objects.equals(this.lockingId, licInfos.lockingId) &&
                Objects.equals(this.softwareId, licInfos.softwareId) &&
                Objects.equals(this.licenseFileLastModifiedEpoch, licInfos.licenseFileLastModifiedEpoch) &&
                Objects.equals(this.license, licInfos.license) &&
                Objects.equals(this.pagingInfo, licInfos.pagingInfo) &&
                Objects.equals(this.link, licInfos.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields as equals; the list hash depends on each element's
        // hashCode, so it changes if an element is changed later.
        return Objects.hash(scheme, lockingId, softwareId, licenseFileLastModifiedEpoch, license, pagingInfo, link);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicInfos {\n");

        sb.append("    scheme: ").append(toIndentedString(scheme)).append("\n");
        sb.append("    lockingId: ").append(toIndentedString(lockingId)).append("\n");
        sb.append("    softwareId: ").append(toIndentedString(softwareId)).append("\n");
        sb.append("    licenseFileLastModifiedEpoch: ").append(toIndentedString(licenseFileLastModifiedEpoch)).append("\n");
        // The list prints in brackets with each LicInfo's own multi-line text inside, and
        // toIndentedString pushes those inner lines four spaces further right.
        sb.append("    license: ").append(toIndentedString(license)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Null prints as null; otherwise each line break gains four spaces, so "a\nb" becomes "a\n
        // b".
        return o.toString().replace("\n", "\n    ");
    }
}
