package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * UnmountTaskRequest
 */
public class UnmountTaskRequest {
  @JsonProperty("mountedBackup")
  private NameAndGuid mountedBackup = null;

  public UnmountTaskRequest mountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
    return this;
  }

   /**
   * Get mountedBackup
   * @return mountedBackup
  **/
  @Schema(description = "")
  public NameAndGuid getMountedBackup() {
    return mountedBackup;
  }

  public void setMountedBackup(NameAndGuid mountedBackup) {
    this.mountedBackup = mountedBackup;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UnmountTaskRequest unmountTaskRequest = (UnmountTaskRequest) o;
    return Objects.equals(this.mountedBackup, unmountTaskRequest.mountedBackup);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mountedBackup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UnmountTaskRequest {\n");
    
    sb.append("    mountedBackup: ").append(toIndentedString(mountedBackup)).append("\n");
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
