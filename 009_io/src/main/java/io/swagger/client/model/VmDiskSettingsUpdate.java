package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VmDiskSettingsUpdate
 */
public class VmDiskSettingsUpdate {
  @JsonProperty("excludedFromBackup")
  private Boolean excludedFromBackup = null;

  public VmDiskSettingsUpdate excludedFromBackup(Boolean excludedFromBackup) {
    this.excludedFromBackup = excludedFromBackup;
    return this;
  }

   /**
   * Get excludedFromBackup
   * @return excludedFromBackup
  **/
  @Schema(description = "")
  public Boolean isExcludedFromBackup() {
    return excludedFromBackup;
  }

  public void setExcludedFromBackup(Boolean excludedFromBackup) {
    this.excludedFromBackup = excludedFromBackup;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmDiskSettingsUpdate vmDiskSettingsUpdate = (VmDiskSettingsUpdate) o;
    return Objects.equals(this.excludedFromBackup, vmDiskSettingsUpdate.excludedFromBackup);
  }

  @Override
  public int hashCode() {
    return Objects.hash(excludedFromBackup);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmDiskSettingsUpdate {\n");
    
    sb.append("    excludedFromBackup: ").append(toIndentedString(excludedFromBackup)).append("\n");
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
