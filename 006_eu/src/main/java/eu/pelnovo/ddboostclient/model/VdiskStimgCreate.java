/*
 * Carries the parameters for creating a vdisk static image: a source device wwnn, an optional
 * destination device wwnn and device group GUID, and a list of key-value properties. Each field is
 * bound to a snake_case JSON key for Gson. Scalar fields are set through chained or void setters,
 * while the property list can be given whole or grown one item at a time through addPropertyItem.
 * equals, hashCode and toString cover the same four fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * VDisk static image creation parameters.
 */
@ApiModel(description = "VDisk static image creation parameters")
public class VdiskStimgCreate {
    /**
     * Only this field is marked required, and that mark exists only in Swagger metadata; the class
     * itself accepts null.
     */
    @SerializedName("src_device_wwnn")
    private String srcDeviceWwnn = null;

    @SerializedName("dest_device_wwnn")
    private String destDeviceWwnn = null;

    @SerializedName("dest_devgrp_guid")
    private String destDevgrpGuid = null;

    /**
     * Stays null until a list is supplied or the first item is added, so an object with no
     * properties carries no list at all rather than an empty one.
     */
    @SerializedName("property")
    private List<KeyValuePair> property = null;

    public VdiskStimgCreate srcDeviceWwnn(String srcDeviceWwnn) {
        this.srcDeviceWwnn = srcDeviceWwnn;
        return this;
    }

    /**
     * Required device wwnn.
     *
     * @return srcDeviceWwnn
     **/
    @ApiModelProperty(required = true, value = "Required device wwnn")
    public String getSrcDeviceWwnn() {
        return srcDeviceWwnn;
    }

    public void setSrcDeviceWwnn(String srcDeviceWwnn) {
        this.srcDeviceWwnn = srcDeviceWwnn;
    }

    public VdiskStimgCreate destDeviceWwnn(String destDeviceWwnn) {
        this.destDeviceWwnn = destDeviceWwnn;
        return this;
    }

    /**
     * Wwnn.
     *
     * @return destDeviceWwnn
     **/
    @ApiModelProperty(value = "Wwnn")
    public String getDestDeviceWwnn() {
        return destDeviceWwnn;
    }

    public void setDestDeviceWwnn(String destDeviceWwnn) {
        this.destDeviceWwnn = destDeviceWwnn;
    }

    public VdiskStimgCreate destDevgrpGuid(String destDevgrpGuid) {
        this.destDevgrpGuid = destDevgrpGuid;
        return this;
    }

    /**
     * Guid.
     *
     * @return destDevgrpGuid
     **/
    @ApiModelProperty(value = "GUID")
    public String getDestDevgrpGuid() {
        return destDevgrpGuid;
    }

    public void setDestDevgrpGuid(String destDevgrpGuid) {
        this.destDevgrpGuid = destDevgrpGuid;
    }

    /**
     * Stores the caller's list itself, not a copy. Later changes to that list show up here, and
     * addPropertyItem will append into the caller's list.
     */
    public VdiskStimgCreate property(List<KeyValuePair> property) {
        this.property = property;
        return this;
    }

    /**
     * Creates an ArrayList on first use and then appends; e.g. two calls on a fresh object leave a
     * two-item list. If the list came in through property or setProperty and does not support add,
     * such as one from Collections.unmodifiableList, the add throws UnsupportedOperationException.
     */
    public VdiskStimgCreate addPropertyItem(KeyValuePair propertyItem) {
        if (this.property == null) {
            this.property = new ArrayList<KeyValuePair>();
        }
        this.property.add(propertyItem);
        return this;
    }

    /**
     * Get property.
     *
     * @return property
     **/
    @ApiModelProperty(value = "")
    public List<KeyValuePair> getProperty() {
        // Returns the live list, or null when none was set, so callers must check for null before
        // iterating.
        return property;
    }

    public void setProperty(List<KeyValuePair> property) {
        this.property = property;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskStimgCreate vdiskStimgCreate = (VdiskStimgCreate) o;
        // List equality is element-wise and order-sensitive, so the same properties in a different
        // order make two requests unequal. A null list and an empty list are also unequal.
        return Objects.equals(srcDeviceWwnn, vdiskStimgCreate.srcDeviceWwnn)
                && Objects.equals(destDeviceWwnn, vdiskStimgCreate.destDeviceWwnn)
                && Objects.equals(destDevgrpGuid, vdiskStimgCreate.destDevgrpGuid)
                && Objects.equals(property, vdiskStimgCreate.property);
    }

    @Override
    public int hashCode() {
        // Folds in the list's own hash, which depends on element order, keeping it consistent with
        // equals.
        return Objects.hash(srcDeviceWwnn, destDeviceWwnn, destDevgrpGuid, property);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskStimgCreate {\n");
        sb.append("    srcDeviceWwnn: ").append(toIndentedString(srcDeviceWwnn)).append("\n");
        sb.append("    destDeviceWwnn: ").append(toIndentedString(destDeviceWwnn)).append("\n");
        sb.append("    destDevgrpGuid: ").append(toIndentedString(destDevgrpGuid)).append("\n");
        // The list prints through its own toString, so all properties appear on one line in
        // insertion order.
        sb.append("    property: ").append(toIndentedString(property)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }
}
