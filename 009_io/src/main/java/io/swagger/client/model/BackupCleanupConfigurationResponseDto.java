package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * BackupCleanupConfigurationResponseDto
 */
public class BackupCleanupConfigurationResponseDto {
  @JsonProperty("protectedEntities")
  private List<ProtectedEntityDto> protectedEntities = null;

  public BackupCleanupConfigurationResponseDto protectedEntities(List<ProtectedEntityDto> protectedEntities) {
    this.protectedEntities = protectedEntities;
    return this;
  }

  public BackupCleanupConfigurationResponseDto addProtectedEntitiesItem(ProtectedEntityDto protectedEntitiesItem) {
    if (this.protectedEntities == null) {
      this.protectedEntities = new ArrayList<ProtectedEntityDto>();
    }
    this.protectedEntities.add(protectedEntitiesItem);
    return this;
  }

   /**
   * Get protectedEntities
   * @return protectedEntities
  **/
  @Schema(description = "")
  public List<ProtectedEntityDto> getProtectedEntities() {
    return protectedEntities;
  }

  public void setProtectedEntities(List<ProtectedEntityDto> protectedEntities) {
    this.protectedEntities = protectedEntities;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupCleanupConfigurationResponseDto backupCleanupConfigurationResponseDto = (BackupCleanupConfigurationResponseDto) o;
    return Objects.equals(this.protectedEntities, backupCleanupConfigurationResponseDto.protectedEntities);
  }

  @Override
  public int hashCode() {
    return Objects.hash(protectedEntities);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupCleanupConfigurationResponseDto {\n");
    
    sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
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
