package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * VmwareSettingsDetails
 */
public class VmwareSettingsDetails {
  @JsonProperty("vmwareTagCategory")
  private String vmwareTagCategory = null;

  public VmwareSettingsDetails vmwareTagCategory(String vmwareTagCategory) {
    this.vmwareTagCategory = vmwareTagCategory;
    return this;
  }

   /**
   * Get vmwareTagCategory
   * @return vmwareTagCategory
  **/
  @Schema(description = "")
  public String getVmwareTagCategory() {
    return vmwareTagCategory;
  }

  public void setVmwareTagCategory(String vmwareTagCategory) {
    this.vmwareTagCategory = vmwareTagCategory;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    VmwareSettingsDetails vmwareSettingsDetails = (VmwareSettingsDetails) o;
    return Objects.equals(this.vmwareTagCategory, vmwareSettingsDetails.vmwareTagCategory);
  }

  @Override
  public int hashCode() {
    return Objects.hash(vmwareTagCategory);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class VmwareSettingsDetails {\n");
    
    sb.append("    vmwareTagCategory: ").append(toIndentedString(vmwareTagCategory)).append("\n");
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
