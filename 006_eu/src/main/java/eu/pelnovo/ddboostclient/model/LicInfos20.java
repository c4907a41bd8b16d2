/*
 * Holds one page of license details as a JSON-mapped value object: the scheme, locking and
 * software identifiers, the license file's last-modified epoch value, the list of license entries,
 * paging data and related links. Gson reads and writes each field under the key named in its
 * SerializedName annotation, so renaming a Java field leaves the wire format unchanged, but
 * changing an annotation string changes it. Every field starts null. Each field can be set either
 * through a chained method that returns this or through a plain void setter. The two list fields
 * can also be built one item at a time, and equals, hashCode and toString all cover the same eight
 * fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * List of license information version 2.0
 **/
@ApiModel(description = "List of license information version 2.0")
public class LicInfos20 {

    /**
     * Sent under JSON key "scheme" and stays null until set, like every field here, so readers
     * must allow for absent values.
     */
    @SerializedName("scheme")
    private LicScheme20 scheme = null;

    @SerializedName("locking_id")
    private String lockingId = null;

    @SerializedName("system_software_id")
    private String systemSoftwareId = null;

    @SerializedName("instance_software_id")
    private String instanceSoftwareId = null;

    /**
     * Boxed Long so that an absent timestamp stays null rather than turning into 0.
     */
    @SerializedName("license_file_last_modified_epoch")
    private Long licenseFileLastModifiedEpoch = null;

    /**
     * Left null rather than empty, so getLicense returns null until a list is set or an item is
     * added.
     */
    @SerializedName("license")
    private List<LicInfo20> license = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Chained form of setScheme: it assigns the field and returns this so several fields can be
     * set in one expression.
     */
    public LicInfos20 scheme(LicScheme20 scheme) {
        this.scheme = scheme;
        return this;
    }


    /**
     * Get scheme
     *
     * @return scheme
     **/
    @ApiModelProperty(value = "")
    public LicScheme20 getScheme() {
        return scheme;
    }

    public void setScheme(LicScheme20 scheme) {
        this.scheme = scheme;
    }

    public LicInfos20 lockingId(String lockingId) {
        this.lockingId = lockingId;
        return this;
    }


    /**
     * Get lockingId
     *
     * @return lockingId
     **/
    @ApiModelProperty(value = "")
    public String getLockingId() {
        return lockingId;
    }

    public void setLockingId(String lockingId) {
        this.lockingId = lockingId;
    }

    public LicInfos20 systemSoftwareId(String systemSoftwareId) {
        this.systemSoftwareId = systemSoftwareId;
        return this;
    }


    /**
     * Entitlement software id in the license file
     *
     * @return systemSoftwareId
     **/
    @ApiModelProperty(value = "Entitlement software id in the license file")
    public String getSystemSoftwareId() {
        return systemSoftwareId;
    }

    public void setSystemSoftwareId(String systemSoftwareId) {
        this.systemSoftwareId = systemSoftwareId;
    }

    public LicInfos20 instanceSoftwareId(String instanceSoftwareId) {
        this.instanceSoftwareId = instanceSoftwareId;
        return this;
    }


    /**
     * Instance software id after registering to ESRS gateway
     *
     * @return instanceSoftwareId
     **/
    @ApiModelProperty(value = "Instance software id after registering to ESRS gateway")
    public String getInstanceSoftwareId() {
        return instanceSoftwareId;
    }

    public void setInstanceSoftwareId(String instanceSoftwareId) {
        this.instanceSoftwareId = instanceSoftwareId;
    }

    public LicInfos20 licenseFileLastModifiedEpoch(Long licenseFileLastModifiedEpoch) {
        this.licenseFileLastModifiedEpoch = licenseFileLastModifiedEpoch;
        return this;
    }


    /**
     * Get licenseFileLastModifiedEpoch
     *
     * @return licenseFileLastModifiedEpoch
     **/
    @ApiModelProperty(value = "")
    public Long getLicenseFileLastModifiedEpoch() {
        return licenseFileLastModifiedEpoch;
    }

    public void setLicenseFileLastModifiedEpoch(Long licenseFileLastModifiedEpoch) {
        this.licenseFileLastModifiedEpoch = licenseFileLastModifiedEpoch;
    }

    public LicInfos20 license(List<LicInfo20> license) {
        this.license = license;
        return this;
    }

    /**
     * Creates an ArrayList on first use, so calls starting from a null field work. When a list was
     * given through license or setLicense, the item is appended to that same caller-supplied list,
     * which must then accept additions.
     */
    public LicInfos20 addLicenseItem(LicInfo20 licenseItem) {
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
    public List<LicInfo20> getLicense() {
        // Returns the stored list itself, so changes made through it show up in this object and in
        // equals and hashCode.
        return license;
    }

    public void setLicense(List<LicInfo20> license) {
        this.license = license;
    }

    public LicInfos20 pagingInfo(Paging pagingInfo) {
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

    public LicInfos20 link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Uses the same lazy creation as addLicenseItem: a null link field becomes a new ArrayList
     * before the item is appended.
     */
    public LicInfos20 addLinkItem(RestLinkRep linkItem) {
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
        if (this == o) {
            return true;
        }
        // Compares exact runtime classes, so an instance of a subclass is never equal to a
        // LicInfos20, even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LicInfos20 licInfos20 = (LicInfos20) o;
        // Objects.equals treats two nulls as equal, and list fields compare element by element in
        // order.
        return Objects.equals(this.scheme, licInfos20.scheme) &&
                Objects.equals(this.lockingId, licInfos20.lockingId) &&
                Objects.equals(this.systemSoftwareId, licInfos20.systemSoftwareId) &&
                Objects.equals(this.instanceSoftwareId, licInfos20.instanceSoftwareId) &&
                Objects.equals(this.licenseFileLastModifiedEpoch, licInfos20.licenseFileLastModifiedEpoch) &&
                Objects.equals(this.license, licInfos20.license) &&
                Objects.equals(this.pagingInfo, licInfos20.pagingInfo) &&
                Objects.equals(this.link, licInfos20.link);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields that equals compares, so equal objects get equal hash
        // codes; the order of list elements changes the hash.
        return Objects.hash(scheme, lockingId, systemSoftwareId, instanceSoftwareId, licenseFileLastModifiedEpoch, license, pagingInfo, link);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LicInfos20 {\n");

        // Each value goes through toIndentedString so a nested object's multi-line output is
        // shifted right under its label.
        sb.append("    scheme: ").append(toIndentedString(scheme)).append("\n");
        sb.append("    lockingId: ").append(toIndentedString(lockingId)).append("\n");
        sb.append("    systemSoftwareId: ").append(toIndentedString(systemSoftwareId)).append("\n");
        sb.append("    instanceSoftwareId: ").append(toIndentedString(instanceSoftwareId)).append("\n");
        sb.append("    licenseFileLastModifiedEpoch: ").append(toIndentedString(licenseFileLastModifiedEpoch)).append("\n");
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
        // A null field prints as the text null instead of raising an exception.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break while leaving the first line alone; for example
        // "a\nb" becomes "a\n    b", so nested lines sit one level deeper than the outer fields.
        return o.toString().replace("\n", "\n    ");
    }

}
