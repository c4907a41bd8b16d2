/*
 * Request body for modifying one VDisk static image: a required operation value from
 * VdiskStimgModifyOps plus four optional request objects, each under its own JSON key. The class
 * keeps no link between operation and the request fields, so any combination can be filled and
 * every one that is set is written out together. Choosing the request that matches the operation
 * is left to the caller. Each field has fluent, getter and setter access, and equals, hashCode and
 * toString cover all five fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VDisk static image modification parameters for v2.0
 */
@ApiModel(description = "VDisk static image modification parameters for v2.0")
public class VdiskStimgModify20 {
    /**
     * The getter's annotation declares this field required, but it is null by default. Gson writes
     * it through VdiskStimgModifyOps.Adapter, so in JSON it appears as hyphenated text such as
     * mark-tier-movement.
     */
    @SerializedName("operation")
    private VdiskStimgModifyOps operation = null;

    @SerializedName("set_retention_time_request")
    private VdiskStimgSetRetentionTime setRetentionTimeRequest = null;

    @SerializedName("kvm_set_clear_request")
    private VdiskStimgKvmSetClear kvmSetClearRequest = null;

    @SerializedName("attach_request")
    private VdiskStimgAttachStimg2Device attachRequest = null;

    @SerializedName("mark_tier_movement_request")
    private VdiskStimgMarkTierMovement markTierMovementRequest = null;


    public VdiskStimgModify20 operation(VdiskStimgModifyOps operation) {
        this.operation = operation;
        return this;
    }

    /**
     * Get operation
     *
     * @return operation
     **/
    @ApiModelProperty(required = true, value = "")
    public VdiskStimgModifyOps getOperation() {
        return operation;
    }

    public void setOperation(VdiskStimgModifyOps operation) {
        this.operation = operation;
    }

    /**
     * Fluent method for the setRetentionTimeRequest field. Because the field name itself begins
     * with "set", this method returns this for chaining, while the plain JavaBean setter is
     * setSetRetentionTimeRequest below; the two are easy to confuse.
     */
    public VdiskStimgModify20 setRetentionTimeRequest(VdiskStimgSetRetentionTime setRetentionTimeRequest) {
        this.setRetentionTimeRequest = setRetentionTimeRequest;
        return this;
    }

    /**
     * Request information for operation of setting retention time
     *
     * @return setRetentionTimeRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgSetRetentionTime getSetRetentionTimeRequest() {
        return setRetentionTimeRequest;
    }

    public void setSetRetentionTimeRequest(VdiskStimgSetRetentionTime setRetentionTimeRequest) {
        this.setRetentionTimeRequest = setRetentionTimeRequest;
    }

    public VdiskStimgModify20 kvmSetClearRequest(VdiskStimgKvmSetClear kvmSetClearRequest) {
        this.kvmSetClearRequest = kvmSetClearRequest;
        return this;
    }

    /**
     * Request information for KVM set/clear operation
     *
     * @return kvmSetClearRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgKvmSetClear getKvmSetClearRequest() {
        return kvmSetClearRequest;
    }

    public void setKvmSetClearRequest(VdiskStimgKvmSetClear kvmSetClearRequest) {
        this.kvmSetClearRequest = kvmSetClearRequest;
    }

    public VdiskStimgModify20 attachRequest(VdiskStimgAttachStimg2Device attachRequest) {
        this.attachRequest = attachRequest;
        return this;
    }

    /**
     * Request information for attaching static image to device
     *
     * @return attachRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgAttachStimg2Device getAttachRequest() {
        return attachRequest;
    }

    public void setAttachRequest(VdiskStimgAttachStimg2Device attachRequest) {
        this.attachRequest = attachRequest;
    }

    public VdiskStimgModify20 markTierMovementRequest(VdiskStimgMarkTierMovement markTierMovementRequest) {
        this.markTierMovementRequest = markTierMovementRequest;
        return this;
    }

    /**
     * Get markTierMovementRequest
     *
     * @return markTierMovementRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskStimgMarkTierMovement getMarkTierMovementRequest() {
        return markTierMovementRequest;
    }

    public void setMarkTierMovementRequest(VdiskStimgMarkTierMovement markTierMovementRequest) {
        this.markTierMovementRequest = markTierMovementRequest;
    }

    /**
     * Compares all five members with Objects.equals, after first rejecting null and any object
     * whose runtime class differs, subclasses included.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskStimgModify20 vdiskStimgModify20 = (VdiskStimgModify20) o;
        return Objects.equals(this.operation, vdiskStimgModify20.operation) &&
                Objects.equals(this.setRetentionTimeRequest, vdiskStimgModify20.setRetentionTimeRequest) &&
                Objects.equals(this.kvmSetClearRequest, vdiskStimgModify20.kvmSetClearRequest) &&
                Objects.equals(this.attachRequest, vdiskStimgModify20.attachRequest) &&
                Objects.equals(this.markTierMovementRequest, vdiskStimgModify20.markTierMovementRequest);
    }

    @Override
    public int hashCode() {
        // Combines the same five fields that equals uses, in the same order, so equal requests
        // hash equally.
        return Objects.hash(operation, setRetentionTimeRequest, kvmSetClearRequest, attachRequest, markTierMovementRequest);
    }


    @Override
    public String toString() {
        // Prints one indented line per field. For example, a freshly constructed request shows
        // "operation: null" and four more null lines between the class header and the closing
        // brace.
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskStimgModify20 {\n");

        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
        sb.append("    setRetentionTimeRequest: ").append(toIndentedString(setRetentionTimeRequest)).append("\n");
        sb.append("    kvmSetClearRequest: ").append(toIndentedString(kvmSetClearRequest)).append("\n");
        sb.append("    attachRequest: ").append(toIndentedString(attachRequest)).append("\n");
        sb.append("    markTierMovementRequest: ").append(toIndentedString(markTierMovementRequest)).append("\n");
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
        // Shifts nested multi-line output four spaces to the right so each request object's own
        // fields sit under its label.
        return o.toString().replace("\n", "\n    ");
    }

}
