/*
 * Bundles a vdisk device modification: an operation value plus one optional slot for each kind of
 * request body (lock, unlock, instantiate, uninstantiate, key-value set/clear and read-write
 * state). Gson maps each field to its JSON key through @SerializedName, and under Gson's default
 * settings null slots are left out of the output. Nothing in this class checks that the filled
 * slot matches the operation. equals, hashCode and toString walk all seven fields and hand each
 * nested object to its own method.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "VDisk device modification parameters for v2.0")
public class VdiskDeviceModify20 {
    /**
     * Marked required only in the annotation; the setter accepts null, which under Gson's defaults
     * is left out of the JSON.
     */
    @SerializedName("operation")
    private VdiskDeviceModifyOps operation = null;

    @SerializedName("lock_request")
    private VdiskDeviceSetLock lockRequest = null;

    @SerializedName("unlock_request")
    private VdiskDeviceClearLock unlockRequest = null;

    /**
     * Holds a VdiskDeviceInstantiate, whose lock handle and static image GUID travel nested under
     * the inst_request key.
     */
    @SerializedName("inst_request")
    private VdiskDeviceInstantiate instRequest = null;

    @SerializedName("uninst_request")
    private VdiskDeviceUninstantiate uninstRequest = null;

    /**
     * Holds a VdiskDeviceKvmSetClear, whose property list starts empty, so attaching a fresh one
     * still sends an empty array under this key.
     */
    @SerializedName("kvm_set_clear_request")
    private VdiskDeviceKvmSetClear kvmSetClearRequest = null;

    @SerializedName("rw_state_request")
    private VdiskDeviceStateSet rwStateRequest = null;

    /**
     * Get operation
     *
     * @return operation
     **/
    @ApiModelProperty(required = true, value = "")
    public VdiskDeviceModifyOps getOperation() {
        return operation;
    }

    public void setOperation(VdiskDeviceModifyOps operation) {
        this.operation = operation;
    }

    /**
     * Returns this, so a whole request reads as one chain; e.g. new
     * VdiskDeviceModify20().operation(op).instRequest(new
     * VdiskDeviceInstantiate().staticImageGuid(g)) leaves the other five request slots null.
     */
    public VdiskDeviceModify20 operation(VdiskDeviceModifyOps operation) {
        this.operation = operation;
        return this;
    }

    /**
     * Get lockRequest
     *
     * @return lockRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskDeviceSetLock getLockRequest() {
        return lockRequest;
    }

    /**
     * Stores the given object itself, so later changes to it also change this request.
     */
    public void setLockRequest(VdiskDeviceSetLock lockRequest) {
        this.lockRequest = lockRequest;
    }

    public VdiskDeviceModify20 lockRequest(VdiskDeviceSetLock lockRequest) {
        this.lockRequest = lockRequest;
        return this;
    }

    /**
     * Get unlockRequest
     *
     * @return unlockRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskDeviceClearLock getUnlockRequest() {
        return unlockRequest;
    }

    public void setUnlockRequest(VdiskDeviceClearLock unlockRequest) {
        this.unlockRequest = unlockRequest;
    }

    public VdiskDeviceModify20 unlockRequest(VdiskDeviceClearLock unlockRequest) {
        this.unlockRequest = unlockRequest;
        return this;
    }

    /**
     * Get instRequest
     *
     * @return instRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskDeviceInstantiate getInstRequest() {
        return instRequest;
    }

    public void setInstRequest(VdiskDeviceInstantiate instRequest) {
        this.instRequest = instRequest;
    }

    public VdiskDeviceModify20 instRequest(VdiskDeviceInstantiate instRequest) {
        this.instRequest = instRequest;
        return this;
    }

    /**
     * Get uninstRequest
     *
     * @return uninstRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskDeviceUninstantiate getUninstRequest() {
        return uninstRequest;
    }

    public void setUninstRequest(VdiskDeviceUninstantiate uninstRequest) {
        this.uninstRequest = uninstRequest;
    }

    public VdiskDeviceModify20 uninstRequest(VdiskDeviceUninstantiate uninstRequest) {
        this.uninstRequest = uninstRequest;
        return this;
    }

    /**
     * Get kvmSetClearRequest
     *
     * @return kvmSetClearRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskDeviceKvmSetClear getKvmSetClearRequest() {
        return kvmSetClearRequest;
    }

    public void setKvmSetClearRequest(VdiskDeviceKvmSetClear kvmSetClearRequest) {
        this.kvmSetClearRequest = kvmSetClearRequest;
    }

    public VdiskDeviceModify20 kvmSetClearRequest(VdiskDeviceKvmSetClear kvmSetClearRequest) {
        this.kvmSetClearRequest = kvmSetClearRequest;
        return this;
    }

    /**
     * Get rwStateRequest
     *
     * @return rwStateRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskDeviceStateSet getRwStateRequest() {
        return rwStateRequest;
    }

    public void setRwStateRequest(VdiskDeviceStateSet rwStateRequest) {
        this.rwStateRequest = rwStateRequest;
    }

    public VdiskDeviceModify20 rwStateRequest(VdiskDeviceStateSet rwStateRequest) {
        this.rwStateRequest = rwStateRequest;
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass, so subclass instances never equal this class.
        if (o == null || getClass() != o.getClass()) return false;

        VdiskDeviceModify20 vdiskDeviceModify20 = (VdiskDeviceModify20) o;
        // Nested requests compare through their own equals. For example, two objects holding
        // distinct VdiskDeviceInstantiate instances with the same lock handle and GUID are equal,
        // because that class compares only those two fields.
        return Objects.equals(this.operation, vdiskDeviceModify20.operation) &&
                Objects.equals(this.lockRequest, vdiskDeviceModify20.lockRequest) &&
                Objects.equals(this.unlockRequest, vdiskDeviceModify20.unlockRequest) &&
                Objects.equals(this.instRequest, vdiskDeviceModify20.instRequest) &&
                Objects.equals(this.uninstRequest, vdiskDeviceModify20.uninstRequest) &&
                Objects.equals(this.kvmSetClearRequest, vdiskDeviceModify20.kvmSetClearRequest) &&
                Objects.equals(this.rwStateRequest, vdiskDeviceModify20.rwStateRequest);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares, using each nested object's own
        // hashCode.
        return Objects.hash(operation, lockRequest, unlockRequest, instRequest, uninstRequest, kvmSetClearRequest, rwStateRequest);
    }


    @Override
    public String toString() {
        // Nests each sub-request's own toString output beneath its label, with toIndentedString
        // keeping the inner lines aligned.
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskDeviceModify20 {\n");

        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
        sb.append("    lockRequest: ").append(toIndentedString(lockRequest)).append("\n");
        sb.append("    unlockRequest: ").append(toIndentedString(unlockRequest)).append("\n");
        // A nested VdiskDeviceInstantiate prints on several lines, and toIndentedString shifts its
        // inner lines by four more spaces. Its fields therefore sit eight spaces in, and its
        // closing brace sits four spaces in, under the instRequest label.
        sb.append("    instRequest: ").append(toIndentedString(instRequest)).append("\n");
        sb.append("    uninstRequest: ").append(toIndentedString(uninstRequest)).append("\n");
        sb.append("    kvmSetClearRequest: ").append(toIndentedString(kvmSetClearRequest)).append("\n");
        sb.append("    rwStateRequest: ").append(toIndentedString(rwStateRequest)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // An empty slot prints as null instead of failing on toString.
        if (o == null) {
            return "null";
        }
        // Puts four spaces after every newline, so nested output stays one level deeper than its
        // label.
        return o.toString().replace("\n", "\n    ");
    }

}
