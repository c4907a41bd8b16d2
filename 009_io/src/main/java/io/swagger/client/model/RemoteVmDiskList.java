package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RemoteVmDiskList
 */
public class RemoteVmDiskList {
  @JsonProperty("disks")
  private List<RemoteVmDisk> disks = null;

  public RemoteVmDiskList disks(List<RemoteVmDisk> disks) {
    this.disks = disks;
    return this;
  }

  public RemoteVmDiskList addDisksItem(RemoteVmDisk disksItem) {
    if (this.disks == null) {
      this.disks = new ArrayList<RemoteVmDisk>();
    }
    this.disks.add(disksItem);
    return this;
  }

   /**
   * Get disks
   * @return disks
  **/
  @Schema(description = "")
  public List<RemoteVmDisk> getDisks() {
    return disks;
  }

  public void setDisks(List<RemoteVmDisk> disks) {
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
    RemoteVmDiskList remoteVmDiskList = (RemoteVmDiskList) o;
    return Objects.equals(this.disks, remoteVmDiskList.disks);
  }

  @Override
  public int hashCode() {
    return Objects.hash(disks);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteVmDiskList {\n");
    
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
