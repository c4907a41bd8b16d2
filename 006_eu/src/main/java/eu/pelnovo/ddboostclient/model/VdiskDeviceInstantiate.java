/*
 * Carries the two values sent to overwrite a vdisk device with a static image: a lock handle and
 * the image's GUID, each mapped to its JSON key by @SerializedName. Both start null, and under
 * Gson's default settings a null field is left out when serialized. The fluent setters return this
 * for chaining, and equals, hashCode and toString cover both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Parameters to overwrite a vdisk device with a static-image.")
public class VdiskDeviceInstantiate {
    /**
     * Boxed so that an unset handle stays null rather than becoming 0.
     */
    @SerializedName("lock_handle")
    private Long lockHandle = null;

    @SerializedName("static_image_guid")
    private String staticImageGuid = null;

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

    public VdiskDeviceInstantiate lockHandle(Long lockHandle) {
        this.lockHandle = lockHandle;
        return this;
    }

    /**
     * Get staticImageGuid
     *
     * @return staticImageGuid
     **/
    @ApiModelProperty(required = true, value = "")
    public String getStaticImageGuid() {
        return staticImageGuid;
    }

    public void setStaticImageGuid(String staticImageGuid) {
        this.staticImageGuid = staticImageGuid;
    }

    public VdiskDeviceInstantiate staticImageGuid(String staticImageGuid) {
        this.staticImageGuid = staticImageGuid;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so subclass instances never compare equal to this class.
        if (o == null || getClass() != o.getClass()) return false;

        VdiskDeviceInstantiate vdiskDeviceInstantiate = (VdiskDeviceInstantiate) o;
        return Objects.equals(this.lockHandle, vdiskDeviceInstantiate.lockHandle) &&
                Objects.equals(this.staticImageGuid, vdiskDeviceInstantiate.staticImageGuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, which keeps the two methods consistent.
        return Objects.hash(lockHandle, staticImageGuid);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskDeviceInstantiate {\n");

        sb.append("    lockHandle: ").append(toIndentedString(lockHandle)).append("\n");
        sb.append("    staticImageGuid: ").append(toIndentedString(staticImageGuid)).append("\n");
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
