package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VirtualMachineDetailsForIncrementalCheck
 */
public class VirtualMachineDetailsForIncrementalCheck {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("vmBackupPolicy")
  private VmBackupDetailsForIncrementalCheck vmBackupPolicy = null;

  public VirtualMachineDetailsForIncrementalCheck guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public VirtualMachineDetailsForIncrementalCheck name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public VirtualMachineDetailsForIncrementalCheck vmBackupPolicy(VmBackupDetailsForIncrementalCheck vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
    return this;
  }

   /**
   * Get vmBackupPolicy
   * @return vmBackupPolicy
  **/
  @Schema(description = "")
  public VmBackupDetailsForIncrementalCheck getVmBackupPolicy() {
    return vmBackupPolicy;
  }

  public void setVmBackupPolicy(VmBackupDetailsForIncrementalCheck vmBackupPolicy) {
    this.vmBackupPolicy = vmBackupPolicy;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VirtualMachineDetailsForIncrementalCheck virtualMachineDetailsForIncrementalCheck = (VirtualMachineDetailsForIncrementalCheck) o;
    return Objects.equals(this.guid, virtualMachineDetailsForIncrementalCheck.guid) &&
        Objects.equals(this.name, virtualMachineDetailsForIncrementalCheck.name) &&
        Objects.equals(this.vmBackupPolicy, virtualMachineDetailsForIncrementalCheck.vmBackupPolicy);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, vmBackupPolicy);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VirtualMachineDetailsForIncrementalCheck {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    vmBackupPolicy: ").append(toIndentedString(vmBackupPolicy)).append("\n");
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
