/*
 * Carries a request to set or clear key-value metadata on a vdisk device: an optional lock handle
 * plus a list of KeyValuePairModify entries, mapped to JSON keys by @SerializedName. Unlike the
 * list fields of VdiskDeviceInfoDetail30, property starts as an empty ArrayList, so
 * addPropertyItem appends at once without a null check. equals, hashCode and toString cover both
 * fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@ApiModel(description = "Parameters to set or clear one or more key-value metadata pairs on a vdisk device.")
public class VdiskDeviceKvmSetClear {
    @SerializedName("lock_handle")
    private Long lockHandle = null;

    /**
     * Starts empty, not null, so a fresh object serializes with an empty property array and
     * addPropertyItem works at once.
     */
    @SerializedName("property")
    private List<KeyValuePairModify> property = new ArrayList<KeyValuePairModify>();

    /**
     * Get lockHandle
     *
     * @return lockHandle
     **/
    @ApiModelProperty(value = "")
    public Long getLockHandle() {
        return lockHandle;
    }

    public void setLockHandle(Long lockHandle) {
        this.lockHandle = lockHandle;
    }

    public VdiskDeviceKvmSetClear lockHandle(Long lockHandle) {
        this.lockHandle = lockHandle;
        return this;
    }

    /**
     * Get property
     *
     * @return property
     **/
    @ApiModelProperty(required = true, value = "If value is not set, the property will be deleted. Otherwise, it will be added.")
    public List<KeyValuePairModify> getProperty() {
        return property;
    }

    /**
     * Stores the caller's list as it is. After passing null here, a later addPropertyItem throws
     * NullPointerException; with an unmodifiable list, the add throws instead.
     */
    public void setProperty(List<KeyValuePairModify> property) {
        this.property = property;
    }

    public VdiskDeviceKvmSetClear property(List<KeyValuePairModify> property) {
        this.property = property;
        return this;
    }

    /**
     * Appends to whatever list is held, in call order; two calls on a fresh object give a
     * two-element list.
     */
    public VdiskDeviceKvmSetClear addPropertyItem(KeyValuePairModify propertyItem) {
        this.property.add(propertyItem);
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VdiskDeviceKvmSetClear vdiskDeviceKvmSetClear = (VdiskDeviceKvmSetClear) o;
        // Lists compare element by element in order, so the same pairs in a different order are
        // not equal.
        return Objects.equals(this.lockHandle, vdiskDeviceKvmSetClear.lockHandle) &&
                Objects.equals(this.property, vdiskDeviceKvmSetClear.property);
    }

    @Override
    public int hashCode() {
        return Objects.hash(lockHandle, property);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskDeviceKvmSetClear {\n");

        sb.append("    lockHandle: ").append(toIndentedString(lockHandle)).append("\n");
        sb.append("    property: ").append(toIndentedString(property)).append("\n");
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
        return o.toString().replace("\n", "\n    ");
    }

}
