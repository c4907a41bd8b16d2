package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * RhevDcToSdMappingDetails
 */
public class RhevDcToSdMappingDetails {
  @JsonProperty("dataCenter")
  private String dataCenter = null;

  @JsonProperty("storageDomain")
  private String storageDomain = null;

  public RhevDcToSdMappingDetails dataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
    return this;
  }

   /**
   * Get dataCenter
   * @return dataCenter
  **/
  @Schema(description = "")
  public String getDataCenter() {
    return dataCenter;
  }

  public void setDataCenter(String dataCenter) {
    this.dataCenter = dataCenter;
  }

  public RhevDcToSdMappingDetails storageDomain(String storageDomain) {
    this.storageDomain = storageDomain;
    return this;
  }

   /**
   * Get storageDomain
   * @return storageDomain
  **/
  @Schema(description = "")
  public String getStorageDomain() {
    return storageDomain;
  }

  public void setStorageDomain(String storageDomain) {
    this.storageDomain = storageDomain;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RhevDcToSdMappingDetails rhevDcToSdMappingDetails = (RhevDcToSdMappingDetails) o;
    return Objects.equals(this.dataCenter, rhevDcToSdMappingDetails.dataCenter) &&
        Objects.equals(this.storageDomain, rhevDcToSdMappingDetails.storageDomain);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataCenter, storageDomain);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class RhevDcToSdMappingDetails {\n");
    
    sb.append("    dataCenter: ").append(toIndentedString(dataCenter)).append("\n");
    sb.append("    storageDomain: ").append(toIndentedString(storageDomain)).append("\n");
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
