package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * InvSyncVmForDiskFetchResponseDto
 */
public class InvSyncVmForDiskFetchResponseDto {
  @JsonProperty("virtualMachines")
  private List<VirtualMachineResponseDto> virtualMachines = null;

  public InvSyncVmForDiskFetchResponseDto virtualMachines(List<VirtualMachineResponseDto> virtualMachines) {
    this.virtualMachines = virtualMachines;
    return this;
  }

  public InvSyncVmForDiskFetchResponseDto addVirtualMachinesItem(VirtualMachineResponseDto virtualMachinesItem) {
    if (this.virtualMachines == null) {
      this.virtualMachines = new ArrayList<VirtualMachineResponseDto>();
    }
    this.virtualMachines.add(virtualMachinesItem);
    return this;
  }

   /**
   * Get virtualMachines
   * @return virtualMachines
  **/
  @Schema(description = "")
  public List<VirtualMachineResponseDto> getVirtualMachines() {
    return virtualMachines;
  }

  public void setVirtualMachines(List<VirtualMachineResponseDto> virtualMachines) {
    this.virtualMachines = virtualMachines;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    InvSyncVmForDiskFetchResponseDto invSyncVmForDiskFetchResponseDto = (InvSyncVmForDiskFetchResponseDto) o;
    return Objects.equals(this.virtualMachines, invSyncVmForDiskFetchResponseDto.virtualMachines);
  }

  @Override
  public int hashCode() {
    return Objects.hash(virtualMachines);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class InvSyncVmForDiskFetchResponseDto {\n");
    
    sb.append("    virtualMachines: ").append(toIndentedString(virtualMachines)).append("\n");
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
