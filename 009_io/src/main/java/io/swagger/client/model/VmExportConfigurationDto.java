/*
 * Describes a VM export as a VM guid, a name, a target path string and a list of per-disk
 * settings, each bound to JSON through @JsonProperty. The disks list can be replaced whole with
 * disks or setDisks, or grown one entry at a time with addDisksItem, which creates the list on
 * first use. equals, hashCode and toString cover all four fields, and the list is compared as a
 * List.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class VmExportConfigurationDto {
  
  @JsonProperty("vmGuid")
  private String vmGuid = null;

  @JsonProperty("vmName")
  private String vmName = null;

  @JsonProperty("exportPath")
  private String exportPath = null;

  /**
   * Stays null until a list is set or addDisksItem is first called, so getDisks can return null
   * rather than an empty list.
   */
  @JsonProperty("disks")
  private List<VmExportDiskConfigurationDto> disks = null;

  public VmExportConfigurationDto vmGuid(String vmGuid) {
    this.vmGuid = vmGuid;
    return this;
  }

   /**
   * Get vmGuid
   * @return vmGuid
  **/
  @Schema(description = "")
  public String getVmGuid() {
    return vmGuid;
  }

  public void setVmGuid(String vmGuid) {
    this.vmGuid = vmGuid;
  }

  public VmExportConfigurationDto vmName(String vmName) {
    this.vmName = vmName;
    return this;
  }

   /**
   * Get vmName
   * @return vmName
  **/
  @Schema(description = "")
  public String getVmName() {
    return vmName;
  }

  public void setVmName(String vmName) {
    this.vmName = vmName;
  }

  public VmExportConfigurationDto exportPath(String exportPath) {
    this.exportPath = exportPath;
    return this;
  }

   /**
   * Get exportPath
   * @return exportPath
  **/
  @Schema(description = "")
  public String getExportPath() {
    return exportPath;
  }

  public void setExportPath(String exportPath) {
    this.exportPath = exportPath;
  }

  /**
   * Keeps the caller's list object itself, so later addDisksItem calls append to that same list
   * and the caller sees the new entries.
   */
  public VmExportConfigurationDto disks(List<VmExportDiskConfigurationDto> disks) {
    this.disks = disks;
    return this;
  }

  public VmExportConfigurationDto addDisksItem(VmExportDiskConfigurationDto disksItem) {
    // Lazy creation: two addDisksItem calls on a fresh object leave an ArrayList of size two; a
    // null item is added like any other.
    if (this.disks == null) {
      this.disks = new ArrayList<VmExportDiskConfigurationDto>();
    }
    this.disks.add(disksItem);
    return this;
  }

   /**
   * Get disks
   * @return disks
  **/
  @Schema(description = "")
  public List<VmExportDiskConfigurationDto> getDisks() {
    return disks;
  }

  public void setDisks(List<VmExportDiskConfigurationDto> disks) {
    this.disks = disks;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmExportConfigurationDto vmExportConfigurationDto = (VmExportConfigurationDto) o;
    // disks is compared with List.equals, which checks element by element in order, so the same
    // disks in a different order make the objects unequal; a null list and an empty list are also
    // unequal.
    return Objects.equals(this.vmGuid, vmExportConfigurationDto.vmGuid) &&
        Objects.equals(this.vmName, vmExportConfigurationDto.vmName) &&
        Objects.equals(this.exportPath, vmExportConfigurationDto.exportPath) &&
        Objects.equals(this.disks, vmExportConfigurationDto.disks);
  }

  @Override
  public int hashCode() {
    return Objects.hash(vmGuid, vmName, exportPath, disks);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmExportConfigurationDto {\n");
    
    sb.append("    vmGuid: ").append(toIndentedString(vmGuid)).append("\n");
    sb.append("    vmName: ").append(toIndentedString(vmName)).append("\n");
    sb.append("    exportPath: ").append(toIndentedString(exportPath)).append("\n");
    sb.append("    disks: ").append(toIndentedString(disks)).append("\n");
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
