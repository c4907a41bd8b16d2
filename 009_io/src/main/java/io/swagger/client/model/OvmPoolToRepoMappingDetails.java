package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * OvmPoolToRepoMappingDetails
 */
public class OvmPoolToRepoMappingDetails {
  @JsonProperty("pool")
  private String pool = null;

  @JsonProperty("repositoryId")
  private String repositoryId = null;

  public OvmPoolToRepoMappingDetails pool(String pool) {
    this.pool = pool;
    return this;
  }

   /**
   * Get pool
   * @return pool
  **/
  @Schema(description = "")
  public String getPool() {
    return pool;
  }

  public void setPool(String pool) {
    this.pool = pool;
  }

  public OvmPoolToRepoMappingDetails repositoryId(String repositoryId) {
    this.repositoryId = repositoryId;
    return this;
  }

   /**
   * Get repositoryId
   * @return repositoryId
  **/
  @Schema(description = "")
  public String getRepositoryId() {
    return repositoryId;
  }

  public void setRepositoryId(String repositoryId) {
    this.repositoryId = repositoryId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OvmPoolToRepoMappingDetails ovmPoolToRepoMappingDetails = (OvmPoolToRepoMappingDetails) o;
    return Objects.equals(this.pool, ovmPoolToRepoMappingDetails.pool) &&
        Objects.equals(this.repositoryId, ovmPoolToRepoMappingDetails.repositoryId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(pool, repositoryId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OvmPoolToRepoMappingDetails {\n");
    
    sb.append("    pool: ").append(toIndentedString(pool)).append("\n");
    sb.append("    repositoryId: ").append(toIndentedString(repositoryId)).append("\n");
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
