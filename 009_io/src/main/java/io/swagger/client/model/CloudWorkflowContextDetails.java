package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * CloudWorkflowContextDetails
 */
public class CloudWorkflowContextDetails {
  @JsonProperty("cloudServiceProvider")
  private CloudServiceProviderDetails cloudServiceProvider = null;

  public CloudWorkflowContextDetails cloudServiceProvider(CloudServiceProviderDetails cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
    return this;
  }

   /**
   * Get cloudServiceProvider
   * @return cloudServiceProvider
  **/
  @Schema(description = "")
  public CloudServiceProviderDetails getCloudServiceProvider() {
    return cloudServiceProvider;
  }

  public void setCloudServiceProvider(CloudServiceProviderDetails cloudServiceProvider) {
    this.cloudServiceProvider = cloudServiceProvider;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CloudWorkflowContextDetails cloudWorkflowContextDetails = (CloudWorkflowContextDetails) o;
    return Objects.equals(this.cloudServiceProvider, cloudWorkflowContextDetails.cloudServiceProvider);
  }

  @Override
  public int hashCode() {
    return Objects.hash(cloudServiceProvider);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CloudWorkflowContextDetails {\n");
    
    sb.append("    cloudServiceProvider: ").append(toIndentedString(cloudServiceProvider)).append("\n");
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
