package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * RemoteNetworkInterfaceList
 */
public class RemoteNetworkInterfaceList {
  @JsonProperty("nics")
  private List<RemoteNetworkInterface> nics = null;

  public RemoteNetworkInterfaceList nics(List<RemoteNetworkInterface> nics) {
    this.nics = nics;
    return this;
  }

  public RemoteNetworkInterfaceList addNicsItem(RemoteNetworkInterface nicsItem) {
    if (this.nics == null) {
      this.nics = new ArrayList<RemoteNetworkInterface>();
    }
    this.nics.add(nicsItem);
    return this;
  }

   /**
   * Get nics
   * @return nics
  **/
  @Schema(description = "")
  public List<RemoteNetworkInterface> getNics() {
    return nics;
  }

  public void setNics(List<RemoteNetworkInterface> nics) {
    this.nics = nics;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RemoteNetworkInterfaceList remoteNetworkInterfaceList = (RemoteNetworkInterfaceList) o;
    return Objects.equals(this.nics, remoteNetworkInterfaceList.nics);
  }

  @Override
  public int hashCode() {
    return Objects.hash(nics);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RemoteNetworkInterfaceList {\n");
    
    sb.append("    nics: ").append(toIndentedString(nics)).append("\n");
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
