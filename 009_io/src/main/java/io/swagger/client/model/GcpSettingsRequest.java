package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * GcpSettingsRequest
 */
public class GcpSettingsRequest {
  @JsonProperty("gcpOrganizationId")
  private String gcpOrganizationId = null;

  public GcpSettingsRequest gcpOrganizationId(String gcpOrganizationId) {
    this.gcpOrganizationId = gcpOrganizationId;
    return this;
  }

   /**
   * Get gcpOrganizationId
   * @return gcpOrganizationId
  **/
  @Schema(description = "")
  public String getGcpOrganizationId() {
    return gcpOrganizationId;
  }

  public void setGcpOrganizationId(String gcpOrganizationId) {
    this.gcpOrganizationId = gcpOrganizationId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GcpSettingsRequest gcpSettingsRequest = (GcpSettingsRequest) o;
    return Objects.equals(this.gcpOrganizationId, gcpSettingsRequest.gcpOrganizationId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(gcpOrganizationId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GcpSettingsRequest {\n");
    
    sb.append("    gcpOrganizationId: ").append(toIndentedString(gcpOrganizationId)).append("\n");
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
