/*
 * Holds the body of a vdisk pool modify request, which Gson turns into or reads from JSON. It has
 * one operation value and five optional sub-requests, each stored under its own snake_case JSON
 * key. Callers fill it either through the chained methods, which return this, or through the void
 * setters, and then hand the object to the serializer. equals, hashCode and toString all walk the
 * same six fields in the same order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VDisk pool modification parameters.
 */
@ApiModel(description = "VDisk pool modification parameters")
public class VdiskPoolModify20 {
    /**
     * Marked required only in the Swagger metadata; nothing in this class rejects a null operation
     * before the object is serialized.
     */
    @SerializedName("operation")
    private VdiskPoolModifyOps operation = null;

    /**
     * The five sub-request fields are independent of each other. Nothing in this class ties the
     * chosen operation to which of them is set, so any number may be filled at once, and each
     * non-null one is written out. A field left null is left out of the JSON under Gson's default
     * settings.
     */
    @SerializedName("pool_rename_request")
    private VdiskPoolRename poolRenameRequest = null;

    @SerializedName("user_rename_request")
    private VdiskPoolUserRename userRenameRequest = null;

    @SerializedName("tenant_unit_set_clear_request")
    private VdiskPoolTenantUnitSetClear tenantUnitSetClearRequest = null;

    @SerializedName("quota_config_request")
    private VdiskPoolQuotaConfig quotaConfigRequest = null;

    @SerializedName("kvm_set_clear_request")
    private VdiskPoolKvmSetClear kvmSetClearRequest = null;

    /**
     * Fluent form of setOperation: stores the value and returns this same object so calls can
     * chain, e.g. new VdiskPoolModify20().operation(op).poolRenameRequest(r).
     */
    public VdiskPoolModify20 operation(VdiskPoolModifyOps operation) {
        this.operation = operation;
        return this;
    }

    /**
     * Get operation.
     *
     * @return operation
     **/
    @ApiModelProperty(required = true, value = "")
    public VdiskPoolModifyOps getOperation() {
        return operation;
    }

    /**
     * Void setter kept alongside the chained form for bean-style access; both write the same
     * field.
     */
    public void setOperation(VdiskPoolModifyOps operation) {
        this.operation = operation;
    }

    public VdiskPoolModify20 poolRenameRequest(VdiskPoolRename poolRenameRequest) {
        this.poolRenameRequest = poolRenameRequest;
        return this;
    }

    /**
     * Get poolRenameRequest.
     *
     * @return poolRenameRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskPoolRename getPoolRenameRequest() {
        return poolRenameRequest;
    }

    public void setPoolRenameRequest(VdiskPoolRename poolRenameRequest) {
        this.poolRenameRequest = poolRenameRequest;
    }

    public VdiskPoolModify20 userRenameRequest(VdiskPoolUserRename userRenameRequest) {
        this.userRenameRequest = userRenameRequest;
        return this;
    }

    /**
     * Get userRenameRequest.
     *
     * @return userRenameRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskPoolUserRename getUserRenameRequest() {
        return userRenameRequest;
    }

    public void setUserRenameRequest(VdiskPoolUserRename userRenameRequest) {
        this.userRenameRequest = userRenameRequest;
    }

    public VdiskPoolModify20 tenantUnitSetClearRequest(VdiskPoolTenantUnitSetClear tenantUnitSetClearRequest) {
        this.tenantUnitSetClearRequest = tenantUnitSetClearRequest;
        return this;
    }

    /**
     * Get tenantUnitSetClearRequest.
     *
     * @return tenantUnitSetClearRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskPoolTenantUnitSetClear getTenantUnitSetClearRequest() {
        return tenantUnitSetClearRequest;
    }

    public void setTenantUnitSetClearRequest(VdiskPoolTenantUnitSetClear tenantUnitSetClearRequest) {
        this.tenantUnitSetClearRequest = tenantUnitSetClearRequest;
    }

    public VdiskPoolModify20 quotaConfigRequest(VdiskPoolQuotaConfig quotaConfigRequest) {
        this.quotaConfigRequest = quotaConfigRequest;
        return this;
    }

    /**
     * Get quotaConfigRequest.
     *
     * @return quotaConfigRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskPoolQuotaConfig getQuotaConfigRequest() {
        return quotaConfigRequest;
    }

    public void setQuotaConfigRequest(VdiskPoolQuotaConfig quotaConfigRequest) {
        this.quotaConfigRequest = quotaConfigRequest;
    }

    public VdiskPoolModify20 kvmSetClearRequest(VdiskPoolKvmSetClear kvmSetClearRequest) {
        this.kvmSetClearRequest = kvmSetClearRequest;
        return this;
    }

    /**
     * Get kvmSetClearRequest.
     *
     * @return kvmSetClearRequest
     **/
    @ApiModelProperty(value = "")
    public VdiskPoolKvmSetClear getKvmSetClearRequest() {
        return kvmSetClearRequest;
    }

    public void setKvmSetClearRequest(VdiskPoolKvmSetClear kvmSetClearRequest) {
        this.kvmSetClearRequest = kvmSetClearRequest;
    }

    /**
     * Two requests are equal when all six fields match through Objects.equals, which treats two
     * nulls as equal and otherwise defers to each nested type's own equals.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance never equals
        // an instance of this class, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        VdiskPoolModify20 vdiskPoolModify20 = (VdiskPoolModify20) o;
        return Objects.equals(operation, vdiskPoolModify20.operation)
                && Objects.equals(poolRenameRequest, vdiskPoolModify20.poolRenameRequest)
                && Objects.equals(userRenameRequest, vdiskPoolModify20.userRenameRequest)
                && Objects.equals(tenantUnitSetClearRequest, vdiskPoolModify20.tenantUnitSetClearRequest)
                && Objects.equals(quotaConfigRequest, vdiskPoolModify20.quotaConfigRequest)
                && Objects.equals(kvmSetClearRequest, vdiskPoolModify20.kvmSetClearRequest);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal objects give equal hashes; a
        // null field contributes 0 inside Objects.hash.
        return Objects.hash(operation, poolRenameRequest, userRenameRequest, tenantUnitSetClearRequest,
                quotaConfigRequest, kvmSetClearRequest);
    }

    @Override
    public String toString() {
        // Builds a multi-line dump with one field per line and a four-space indent, rendering
        // nested objects through toIndentedString.
        StringBuilder sb = new StringBuilder();
        sb.append("class VdiskPoolModify20 {\n");
        sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
        sb.append("    poolRenameRequest: ").append(toIndentedString(poolRenameRequest)).append("\n");
        sb.append("    userRenameRequest: ").append(toIndentedString(userRenameRequest)).append("\n");
        sb.append("    tenantUnitSetClearRequest: ").append(toIndentedString(tenantUnitSetClearRequest))
                .append("\n");
        sb.append("    quotaConfigRequest: ").append(toIndentedString(quotaConfigRequest)).append("\n");
        sb.append("    kvmSetClearRequest: ").append(toIndentedString(kvmSetClearRequest)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(java.lang.Object o) {
        // A null field prints as the literal text null instead of causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // Adds four spaces after every line break in the nested text, so a nested value whose text
        // is A\nB prints as A\n    B and stays aligned under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
