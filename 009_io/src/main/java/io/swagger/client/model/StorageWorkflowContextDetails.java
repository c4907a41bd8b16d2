package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * StorageWorkflowContextDetails
 */
public class StorageWorkflowContextDetails {
  @JsonProperty("storageProvider")
  private StorageProviderDetails storageProvider = null;

  public StorageWorkflowContextDetails storageProvider(StorageProviderDetails storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public StorageProviderDetails getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(StorageProviderDetails storageProvider) {
    this.storageProvider = storageProvider;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageWorkflowContextDetails storageWorkflowContextDetails = (StorageWorkflowContextDetails) o;
    return Objects.equals(this.storageProvider, storageWorkflowContextDetails.storageProvider);
  }

  @Override
  public int hashCode() {
    return Objects.hash(storageProvider);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageWorkflowContextDetails {\n");
    
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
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
