/*
 * Describes one snapshot as a Gson-mapped model: an id and name, the mtree it belongs to, a byte
 * count, a tenant unit name and UUID, creation and expiration epochs, a status value and link
 * entries, each bound to the snake_case JSON key given by @SerializedName. Every property has a
 * chaining method that assigns and returns this, plus a getter and a setter, and none of them
 * validate or transform input. equals, hashCode and toString cover all ten fields in the same
 * order, so two instances compare equal exactly when every field matches.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Detail snapshot information
 */
@ApiModel(description = "Detail snapshot information")

public class SnapshotInfoDetail {
    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("mtree")
    private String mtree = null;

    /**
     * Boxed Long, like the two epoch fields, so a key missing from the JSON leaves null here,
     * which stays distinct from an actual 0.
     */
    @SerializedName("pre_comp_bytes")
    private Long preCompBytes = null;

    @SerializedName("tenant_unit")
    private String tenantUnit = null;

    @SerializedName("tenant_unit_uuid")
    private String tenantUnitUuid = null;

    @SerializedName("creation_epoch")
    private Long creationEpoch = null;

    @SerializedName("expiration_epoch")
    private Long expirationEpoch = null;

    @SerializedName("status")
    private SnapshotStatus status = null;

    /**
     * Null until assigned; addLinkItem creates the list on demand, while link and setLink store
     * the caller's list itself, so the caller's later changes to that list are visible here.
     */
    @SerializedName("link")
    private List<RestLinkRep> link = null;

    /**
     * Each chaining method like this one lets a caller build an instance in one expression, for
     * example new SnapshotInfoDetail().id(x).name(y).mtree(z), leaving every field it does not
     * touch null.
     */
    public SnapshotInfoDetail id(String id) {
        this.id = id;
        return this;
    }

     /**
     * Get id
     * @return id
    **/
    @ApiModelProperty(required = true, value = "")
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public SnapshotInfoDetail name(String name) {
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

    public SnapshotInfoDetail mtree(String mtree) {
        this.mtree = mtree;
        return this;
    }

     /**
     * Get mtree
     * @return mtree
    **/
    @ApiModelProperty(value = "")
    public String getMtree() {
        return mtree;
    }

    public void setMtree(String mtree) {
        this.mtree = mtree;
    }

    public SnapshotInfoDetail preCompBytes(Long preCompBytes) {
        this.preCompBytes = preCompBytes;
        return this;
    }

     /**
     * Get preCompBytes
     * @return preCompBytes
    **/
    @ApiModelProperty(value = "")
    public Long getPreCompBytes() {
        return preCompBytes;
    }

    public void setPreCompBytes(Long preCompBytes) {
        this.preCompBytes = preCompBytes;
    }

    public SnapshotInfoDetail tenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
        return this;
    }

     /**
     * Get tenantUnit
     * @return tenantUnit
    **/
    @ApiModelProperty(value = "")
    public String getTenantUnit() {
        return tenantUnit;
    }

    public void setTenantUnit(String tenantUnit) {
        this.tenantUnit = tenantUnit;
    }

    public SnapshotInfoDetail tenantUnitUuid(String tenantUnitUuid) {
        this.tenantUnitUuid = tenantUnitUuid;
        return this;
    }

     /**
     * Get tenantUnitUuid
     * @return tenantUnitUuid
    **/
    @ApiModelProperty(value = "")
    public String getTenantUnitUuid() {
        return tenantUnitUuid;
    }

    public void setTenantUnitUuid(String tenantUnitUuid) {
        this.tenantUnitUuid = tenantUnitUuid;
    }

    public SnapshotInfoDetail creationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
        return this;
    }

     /**
     * Epoch time that the snapshot is created.
     * @return creationEpoch
    **/
    @ApiModelProperty(value = "Epoch time that the snapshot is created.")
    public Long getCreationEpoch() {
        return creationEpoch;
    }

    public void setCreationEpoch(Long creationEpoch) {
        this.creationEpoch = creationEpoch;
    }

    public SnapshotInfoDetail expirationEpoch(Long expirationEpoch) {
        this.expirationEpoch = expirationEpoch;
        return this;
    }

     /**
     * Get expirationEpoch
     * @return expirationEpoch
    **/
    @ApiModelProperty(value = "")
    public Long getExpirationEpoch() {
        return expirationEpoch;
    }

    public void setExpirationEpoch(Long expirationEpoch) {
        this.expirationEpoch = expirationEpoch;
    }

    public SnapshotInfoDetail status(SnapshotStatus status) {
        this.status = status;
        return this;
    }

     /**
     * Get status
     * @return status
    **/
    @ApiModelProperty(value = "")
    public SnapshotStatus getStatus() {
        return status;
    }

    public void setStatus(SnapshotStatus status) {
        this.status = status;
    }

    public SnapshotInfoDetail link(List<RestLinkRep> link) {
        this.link = link;
        return this;
    }

    /**
     * Starts a new ArrayList only when link is null, then appends; a null item is added as-is,
     * since nothing filters it.
     */
    public SnapshotInfoDetail addLinkItem(RestLinkRep linkItem) {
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
        // Returns the stored list itself, so adding to it changes this object and therefore its
        // equals and hashCode results.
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
        // Requiring the exact same class keeps equals symmetric with any subclass; Objects.equals
        // treats two null fields as equal, and the link lists compare element by element, in
        // order.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SnapshotInfoDetail snapshotInfoDetail = (SnapshotInfoDetail) o;
        return Objects.equals(this.id, snapshotInfoDetail.id) &&
            Objects.equals(this.name, snapshotInfoDetail.name) &&
            Objects.equals(this.mtree, snapshotInfoDetail.mtree) &&
            Objects.equals(this.preCompBytes, snapshotInfoDetail.preCompBytes) &&
            Objects.equals(this.tenantUnit, snapshotInfoDetail.tenantUnit) &&
            Objects.equals(this.tenantUnitUuid, snapshotInfoDetail.tenantUnitUuid) &&
            Objects.equals(this.creationEpoch, snapshotInfoDetail.creationEpoch) &&
            Objects.equals(this.expirationEpoch, snapshotInfoDetail.expirationEpoch) &&
            Objects.equals(this.status, snapshotInfoDetail.status) &&
            Objects.equals(this.link, snapshotInfoDetail.link);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the same ten fields as equals keeps equal objects hashing alike; any
        // field change, including to the link list contents, changes the hash, so an instance held
        // as a key in a hash-based collection should not be mutated.
        return Objects.hash(id, name, mtree, preCompBytes, tenantUnit, tenantUnitUuid, creationEpoch, expirationEpoch, status, link);
    }


    @Override
    public String toString()  {
        StringBuilder sb = new StringBuilder();
        sb.append("class SnapshotInfoDetail {\n");

        sb.append("    id: ").append(toIndentedString(id)).append("\n");
        sb.append("    name: ").append(toIndentedString(name)).append("\n");
        sb.append("    mtree: ").append(toIndentedString(mtree)).append("\n");
        sb.append("    preCompBytes: ").append(toIndentedString(preCompBytes)).append("\n");
        sb.append("    tenantUnit: ").append(toIndentedString(tenantUnit)).append("\n");
        sb.append("    tenantUnitUuid: ").append(toIndentedString(tenantUnitUuid)).append("\n");
        sb.append("    creationEpoch: ").append(toIndentedString(creationEpoch)).append("\n");
        sb.append("    expirationEpoch: ").append(toIndentedString(expirationEpoch)).append("\n");
        // status and link go through toIndentedString so that their own multi-line output stays
        // nested inside this block.
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    link: ").append(toIndentedString(link)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the word null rather than throwing from o.toString().
        if (o == null) {
            return "null";
        }
        // For example, a nested value printing as the two lines "a\nb" is emitted as "a\n    b",
        // aligning its second line with this class's four-space field indent.
        return o.toString().replace("\n", "\n    ");
    }

}
