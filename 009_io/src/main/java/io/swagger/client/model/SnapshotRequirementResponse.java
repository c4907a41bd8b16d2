package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * SnapshotRequirementResponse
 */
public class SnapshotRequirementResponse {
  @JsonProperty("isRequired")
  private Boolean isRequired = null;

  @JsonProperty("storageProvider")
  private StorageProviderDetailsDto storageProvider = null;

  @JsonProperty("log")
  private String log = null;

  public SnapshotRequirementResponse isRequired(Boolean isRequired) {
    this.isRequired = isRequired;
    return this;
  }

   /**
   * Get isRequired
   * @return isRequired
  **/
  @Schema(description = "")
  public Boolean isIsRequired() {
    return isRequired;
  }

  public void setIsRequired(Boolean isRequired) {
    this.isRequired = isRequired;
  }

  public SnapshotRequirementResponse storageProvider(StorageProviderDetailsDto storageProvider) {
    this.storageProvider = storageProvider;
    return this;
  }

   /**
   * Get storageProvider
   * @return storageProvider
  **/
  @Schema(description = "")
  public StorageProviderDetailsDto getStorageProvider() {
    return storageProvider;
  }

  public void setStorageProvider(StorageProviderDetailsDto storageProvider) {
    this.storageProvider = storageProvider;
  }

  public SnapshotRequirementResponse log(String log) {
    this.log = log;
    return this;
  }

   /**
   * Get log
   * @return log
  **/
  @Schema(description = "")
  public String getLog() {
    return log;
  }

  public void setLog(String log) {
    this.log = log;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SnapshotRequirementResponse snapshotRequirementResponse = (SnapshotRequirementResponse) o;
    return Objects.equals(this.isRequired, snapshotRequirementResponse.isRequired) &&
        Objects.equals(this.storageProvider, snapshotRequirementResponse.storageProvider) &&
        Objects.equals(this.log, snapshotRequirementResponse.log);
  }

  @Override
  public int hashCode() {
    return Objects.hash(isRequired, storageProvider, log);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SnapshotRequirementResponse {\n");
    
    sb.append("    isRequired: ").append(toIndentedString(isRequired)).append("\n");
    sb.append("    storageProvider: ").append(toIndentedString(storageProvider)).append("\n");
    sb.append("    log: ").append(toIndentedString(log)).append("\n");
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
