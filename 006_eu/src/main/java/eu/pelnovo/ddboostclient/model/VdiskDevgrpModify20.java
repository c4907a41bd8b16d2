/*
 * Wraps one device group modification: a required operation value plus two optional request
 * objects, renameRequest and kvmSetClearRequest, each serialized under its snake_case JSON key.
 * Nothing in this class links the operation to whichever request is filled in, so a caller may set
 * either, both or neither. equals, hashCode and toString pass each nested object to its own
 * methods.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/**
 * VDisk device group modification parameters for v2.0
 */
@ApiModel(description = "VDisk device group modification parameters for v2.0")

public class VdiskDevgrpModify20 {
  /**
   * Marked as required only in the Swagger annotation. The field defaults to null, and no method
   * here enforces that it is set.
   */
  @SerializedName("operation")
  private VdiskDeviceGroupModifyOps operation = null;

  @SerializedName("rename_request")
  private VdiskDeviceGroupRename renameRequest = null;

  @SerializedName("kvm_set_clear_request")
  private VdiskDeviceGroupKvmSetClear kvmSetClearRequest = null;

  /**
   * The chainable setters let a request be assembled as new
   * VdiskDevgrpModify20().operation(op).renameRequest(r).
   */
  public VdiskDevgrpModify20 operation(VdiskDeviceGroupModifyOps operation) {
    this.operation = operation;
    return this;
  }

   /**
   * Get operation
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "")
  public VdiskDeviceGroupModifyOps getOperation() {
    return operation;
  }

  public void setOperation(VdiskDeviceGroupModifyOps operation) {
    this.operation = operation;
  }

  public VdiskDevgrpModify20 renameRequest(VdiskDeviceGroupRename renameRequest) {
    this.renameRequest = renameRequest;
    return this;
  }

   /**
   * Get renameRequest
   * @return renameRequest
  **/
  @ApiModelProperty(value = "")
  public VdiskDeviceGroupRename getRenameRequest() {
    return renameRequest;
  }

  public void setRenameRequest(VdiskDeviceGroupRename renameRequest) {
    this.renameRequest = renameRequest;
  }

  public VdiskDevgrpModify20 kvmSetClearRequest(VdiskDeviceGroupKvmSetClear kvmSetClearRequest) {
    this.kvmSetClearRequest = kvmSetClearRequest;
    return this;
  }

   /**
   * Get kvmSetClearRequest
   * @return kvmSetClearRequest
  **/
  @ApiModelProperty(value = "")
  public VdiskDeviceGroupKvmSetClear getKvmSetClearRequest() {
    return kvmSetClearRequest;
  }

  public void setKvmSetClearRequest(VdiskDeviceGroupKvmSetClear kvmSetClearRequest) {
    this.kvmSetClearRequest = kvmSetClearRequest;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VdiskDevgrpModify20 vdiskDevgrpModify20 = (VdiskDevgrpModify20) o;
    // Compares the nested objects with their own equals through Objects.equals, so equality here
    // goes only as deep as those types define it.
    return Objects.equals(this.operation, vdiskDevgrpModify20.operation) &&
        Objects.equals(this.renameRequest, vdiskDevgrpModify20.renameRequest) &&
        Objects.equals(this.kvmSetClearRequest, vdiskDevgrpModify20.kvmSetClearRequest);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, renameRequest, kvmSetClearRequest);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VdiskDevgrpModify20 {\n");

    // Nested objects print through their own toString, and toIndentedString shifts their inner
    // lines four spaces to the right so each nested block sits under its label.
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    renameRequest: ").append(toIndentedString(renameRequest)).append("\n");
    sb.append("    kvmSetClearRequest: ").append(toIndentedString(kvmSetClearRequest)).append("\n");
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
