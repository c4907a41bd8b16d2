package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * FakeHvmConfigurationDto
 */
public class FakeHvmConfigurationDto {
  @JsonProperty("inventorySyncConfiguration")
  private FakeHvmInvSyncConfigurationDto inventorySyncConfiguration = null;

  public FakeHvmConfigurationDto inventorySyncConfiguration(FakeHvmInvSyncConfigurationDto inventorySyncConfiguration) {
    this.inventorySyncConfiguration = inventorySyncConfiguration;
    return this;
  }

   /**
   * Get inventorySyncConfiguration
   * @return inventorySyncConfiguration
  **/
  @Schema(description = "")
  public FakeHvmInvSyncConfigurationDto getInventorySyncConfiguration() {
    return inventorySyncConfiguration;
  }

  public void setInventorySyncConfiguration(FakeHvmInvSyncConfigurationDto inventorySyncConfiguration) {
    this.inventorySyncConfiguration = inventorySyncConfiguration;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FakeHvmConfigurationDto fakeHvmConfigurationDto = (FakeHvmConfigurationDto) o;
    return Objects.equals(this.inventorySyncConfiguration, fakeHvmConfigurationDto.inventorySyncConfiguration);
  }

  @Override
  public int hashCode() {
    return Objects.hash(inventorySyncConfiguration);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FakeHvmConfigurationDto {\n");
    
    sb.append("    inventorySyncConfiguration: ").append(toIndentedString(inventorySyncConfiguration)).append("\n");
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
