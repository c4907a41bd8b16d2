/*
 * Wraps a list of per-tier SystemsCapacityInfo entries under the JSON key storageTierInfo, which
 * Gson fills or reads through the annotated field. The list can be supplied whole through the
 * fluent method or the setter, or built one entry at a time with addStorageTierInfoItem, which
 * creates it on first use. Equality, hashing and printing all go through the list, so two wrappers
 * match when their lists hold equal entries in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * System capacity information list
 */
@ApiModel(description = "System capacity information list")
public class SystemsCapacityInfoList {

    @SerializedName("storageTierInfo")
    private List<SystemsCapacityInfo> storageTierInfo = null;

    public SystemsCapacityInfoList storageTierInfo(List<SystemsCapacityInfo> storageTierInfo) {
        this.storageTierInfo = storageTierInfo;
        return this;
    }

    /**
     * Starts an ArrayList only while the field is still null, so a list passed in earlier is
     * appended to in place and must then support add, or this call throws.
     */
    public SystemsCapacityInfoList addStorageTierInfoItem(SystemsCapacityInfo storageTierInfoItem) {
        if (this.storageTierInfo == null) {
            this.storageTierInfo = new ArrayList<>();
        }
        this.storageTierInfo.add(storageTierInfoItem);
        return this;
    }

    /**
     * Get storageTierInfo
     *
     * @return storageTierInfo
     **/
    @ApiModelProperty(value = "")
    public List<SystemsCapacityInfo> getStorageTierInfo() {
        return storageTierInfo;
    }

    public void setStorageTierInfo(List<SystemsCapacityInfo> storageTierInfo) {
        this.storageTierInfo = storageTierInfo;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        SystemsCapacityInfoList systemsCapacityInfoList = (SystemsCapacityInfoList) o;
        return Objects.equals(this.storageTierInfo, systemsCapacityInfoList.storageTierInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(storageTierInfo);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SystemsCapacityInfoList {\n");

        // Each SystemsCapacityInfo prints over several lines, so the helper shifts every embedded
        // newline right by four spaces to nest those lines under this header.
        sb.append("    storageTierInfo: ").append(toIndentedString(storageTierInfo)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
