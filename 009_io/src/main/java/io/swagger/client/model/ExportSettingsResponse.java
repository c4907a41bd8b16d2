package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * ExportSettingsResponse
 */
public class ExportSettingsResponse {
  /**
   * Gets or Sets snapshotType
   */
  public enum SnapshotTypeEnum {
    GENERIC_SNAPSHOT("GENERIC_SNAPSHOT"),
    
    INDIVIDUAL_VOLUME_SNAPSHOT("INDIVIDUAL_VOLUME_SNAPSHOT");

    private String value;

    SnapshotTypeEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static SnapshotTypeEnum fromValue(String input) {
      for (SnapshotTypeEnum b : SnapshotTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("snapshotType")
  private SnapshotTypeEnum snapshotType = null;

  public ExportSettingsResponse snapshotType(SnapshotTypeEnum snapshotType) {
    this.snapshotType = snapshotType;
    return this;
  }

   /**
   * Get snapshotType
   * @return snapshotType
  **/
  @Schema(description = "")
  public SnapshotTypeEnum getSnapshotType() {
    return snapshotType;
  }

  public void setSnapshotType(SnapshotTypeEnum snapshotType) {
    this.snapshotType = snapshotType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ExportSettingsResponse exportSettingsResponse = (ExportSettingsResponse) o;
    return Objects.equals(this.snapshotType, exportSettingsResponse.snapshotType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(snapshotType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ExportSettingsResponse {\n");
    
    sb.append("    snapshotType: ").append(toIndentedString(snapshotType)).append("\n");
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
