/*
 * Wraps a list of physical interface records together with the paging data returned beside them,
 * as a Gson-mapped JSON object. The list can be set whole or grown item by item, and equals,
 * hashCode and toString each cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "List of physical interfaces.")
public class NetworkInterfacePhysicals3 {
    @SerializedName("physicalInterfaces")
    private List<NetworkInterfacePhysicalDetail3> physicalInterfaces = null;

    /**
     * The JSON key paging_info differs from the field name pagingInfo, and this annotation is what
     * ties the two together.
     */
    @SerializedName("paging_info")
    private Paging pagingInfo = null;

    public NetworkInterfacePhysicals3 physicalInterfaces(List<NetworkInterfacePhysicalDetail3> physicalInterfaces) {
        this.physicalInterfaces = physicalInterfaces;
        return this;
    }

    public NetworkInterfacePhysicals3 addPhysicalInterfacesItem(NetworkInterfacePhysicalDetail3 physicalInterfacesItem) {
        // Creates the list on the first add only; a list passed in through the setter is appended
        // to directly, so the caller holding that list sees the new item too.
        if (this.physicalInterfaces == null) {
            this.physicalInterfaces = new ArrayList<NetworkInterfacePhysicalDetail3>();
        }
        this.physicalInterfaces.add(physicalInterfacesItem);
        return this;
    }

    /**
     * Get physicalInterfaces
     *
     * @return physicalInterfaces
     **/
    @ApiModelProperty("")
    public List<NetworkInterfacePhysicalDetail3> getPhysicalInterfaces() {
        return physicalInterfaces;
    }

    public void setPhysicalInterfaces(List<NetworkInterfacePhysicalDetail3> physicalInterfaces) {
        this.physicalInterfaces = physicalInterfaces;
    }

    public NetworkInterfacePhysicals3 pagingInfo(Paging pagingInfo) {
        this.pagingInfo = pagingInfo;
        return this;
    }

    /**
     * Get pagingInfo
     *
     * @return pagingInfo
     **/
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
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        NetworkInterfacePhysicals3 networkInterfacePhysicals3 = (NetworkInterfacePhysicals3) o;
        // Equality requires the same class, equal lists with elements in the same order, and
        // pagingInfo values equal under Paging's own equals; two null lists also count as equal.
        return Objects.equals(this.physicalInterfaces, networkInterfacePhysicals3.physicalInterfaces) &&
                Objects.equals(this.pagingInfo, networkInterfacePhysicals3.pagingInfo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(physicalInterfaces, pagingInfo);
    }


    @Override
    public java.lang.String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NetworkInterfacePhysicals3 {\n");

        sb.append("    physicalInterfaces: ").append(toIndentedString(physicalInterfaces)).append("\n");
        sb.append("    pagingInfo: ").append(toIndentedString(pagingInfo)).append("\n");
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
        // Nested detail dumps span several lines, so each following line is shifted by four spaces
        // to sit inside this object's braces.
        return o.toString().replace("\n", "\n    ");
    }

}
