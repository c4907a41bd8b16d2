package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RemoteVmFlavorList
 */
public class RemoteVmFlavorList {
  @JsonProperty("remoteVmFlavors")
  private List<RemoteVmFlavor> remoteVmFlavors = null;

  public RemoteVmFlavorList remoteVmFlavors(List<RemoteVmFlavor> remoteVmFlavors) {
    this.remoteVmFlavors = remoteVmFlavors;
    return this;
  }

  public RemoteVmFlavorList addRemoteVmFlavorsItem(RemoteVmFlavor remoteVmFlavorsItem) {
    if (this.remoteVmFlavors == null) {
      this.remoteVmFlavors = new ArrayList<RemoteVmFlavor>();
    }
    this.remoteVmFlavors.add(remoteVmFlavorsItem);
    return this;
  }

   /**
   * Get remoteVmFlavors
   * @return remoteVmFlavors
  **/
  @Schema(description = "")
  public List<RemoteVmFlavor> getRemoteVmFlavors() {
    return remoteVmFlavors;
  }

  public void setRemoteVmFlavors(List<RemoteVmFlavor> remoteVmFlavors) {
    this.remoteVmFlavors = remoteVmFlavors;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteVmFlavorList remoteVmFlavorList = (RemoteVmFlavorList) o;
    return Objects.equals(this.remoteVmFlavors, remoteVmFlavorList.remoteVmFlavors);
  }

  @Override
  public int hashCode() {
    return Objects.hash(remoteVmFlavors);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteVmFlavorList {\n");
    
    sb.append("    remoteVmFlavors: ").append(toIndentedString(remoteVmFlavors)).append("\n");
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
