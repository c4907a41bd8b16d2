/*
 * Wraps a list of storage unit summaries together with the value read from paging_info, as a
 * Gson-mapped data object whose two fields start as null. The list can be set whole by its
 * chaining method or setter, or grown one item at a time with addStorageUnitsItem. equals,
 * hashCode and toString all work over the same two fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of storage units.")
public class DdboostStorageUnitInfos {

    @SerializedName("storage_units")
    private List<DdboostStorageUnitInfo> storageUnits = null;

    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    public DdboostStorageUnitInfos storageUnits(List<DdboostStorageUnitInfo> storageUnits) {
        this.storageUnits = storageUnits;
        return this;
    }

    /**
     * Creates the ArrayList on first use, so adding works while storageUnits is null. Otherwise it
     * appends into whatever list is stored, which may be the caller's own list passed to
     * storageUnits or setStorageUnits.
     */
    public DdboostStorageUnitInfos addStorageUnitsItem(DdboostStorageUnitInfo storageUnitsItem) {
        if (this.storageUnits == null) {
            this.storageUnits = new ArrayList<DdboostStorageUnitInfo>();
        }
        this.storageUnits.add(storageUnitsItem);
        return this;
    }

    @ApiModelProperty("")
    public List<DdboostStorageUnitInfo> getStorageUnits() {
        return storageUnits;
    }

    public void setStorageUnits(List<DdboostStorageUnitInfo> storageUnits) {
        this.storageUnits = storageUnits;
    }

    public DdboostStorageUnitInfos pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    @ApiModelProperty("")
    public Paging getPagingInfo() {
        return pagingInfo;
    }

    public void setPagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Only objects of exactly this class can be equal. Lists then compare element by element
        // in order, paging values by their own equals, and two nulls count as equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        DdboostStorageUnitInfos ddboostStorageUnitInfos = (DdboostStorageUnitInfos) o;
        return Objects.equals(this.storageUnits, ddboostStorageUnitInfos.storageUnits) &&
                Objects.equals(this.pagingInfo, ddboostStorageUnitInfos.pagingInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(storageUnits, pagingInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class DdboostStorageUnitInfos {\n");

        sb.append("    storageUnits: ").append(toIndentedString(storageUnits)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
