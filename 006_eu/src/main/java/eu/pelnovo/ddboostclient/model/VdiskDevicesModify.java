/*
 * Holds the body of a request that changes VDisk devices: a list of per-device entries under the
 * item key and an optional list of property changes under common_property. Chained setters return
 * this, so a request can be built in one expression. The plain getters and setters serve Gson,
 * which maps the fields through their SerializedName keys. The item list starts empty, while
 * commonProperty stays null until a list is set or its first entry is added.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk devices modify parameters
 */
@ApiModel(description = "VDisk device modification parameters")
public class VdiskDevicesModify {

    /**
     * Starting with an empty list lets addItemItem append at once; getItem is marked required, but
     * nothing here checks that the list is non-empty.
     */
    @SerializedName("item")
    private List<VdiskDevicesModifyItem> item = new ArrayList<VdiskDevicesModifyItem>();

    @SerializedName("common_property")
    private List<KeyValuePairModify> commonProperty = null;

    public VdiskDevicesModify item(List<VdiskDevicesModifyItem> item) {
        this.item = item;
        return this;
    }

    /**
     * Appends to the list currently held, so after item(null) or setItem(null) this throws
     * NullPointerException. A list passed in that rejects add, such as one from List.of, throws
     * UnsupportedOperationException.
     */
    public VdiskDevicesModify addItemItem(VdiskDevicesModifyItem itemItem) {
        this.item.add(itemItem);
        return this;
    }

   /**
     * Get item
     *
     * @return item
     **/
    @ApiModelProperty(required = true, value = "")
    public List<VdiskDevicesModifyItem> getItem() {
        return item;
    }

    public void setItem(List<VdiskDevicesModifyItem> item) {
        this.item = item;
    }

    public VdiskDevicesModify commonProperty(List<KeyValuePairModify> commonProperty) {
        this.commonProperty = commonProperty;
        return this;
    }

    public VdiskDevicesModify addCommonPropertyItem(KeyValuePairModify commonPropertyItem) {
        // The list is created only on first add, so a request with no common properties keeps the
        // field null instead of holding an empty list.
        if (this.commonProperty == null) {
            this.commonProperty = new ArrayList<KeyValuePairModify>();
        }
        this.commonProperty.add(commonPropertyItem);
        return this;
    }

   /**
     * If value is not set, the property will be deleted. Otherwise, it will be added.
     *
     * @return commonProperty
     **/
    @ApiModelProperty(value = "If value is not set, the property will be deleted. Otherwise, it will be added.")
    public List<KeyValuePairModify> getCommonProperty() {
        return commonProperty;
    }

    public void setCommonProperty(List<KeyValuePairModify> commonProperty) {
        this.commonProperty = commonProperty;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskDevicesModify vdiskDevicesModify = (VdiskDevicesModify) o;
        // Lists compare element by element in order, so an instance whose commonProperty is null
        // and one holding an empty list are not equal.
        return Objects.equals(this.item, vdiskDevicesModify.item) &&
            Objects.equals(this.commonProperty, vdiskDevicesModify.commonProperty);
    }

    @Override
    public int hashCode() {
        return Objects.hash(item, commonProperty);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskDevicesModify {\n");

        sb.append("    item: ").append(toIndentedString(item)).append("\n");
        sb.append("    commonProperty: ").append(toIndentedString(commonProperty)).append("\n");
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
