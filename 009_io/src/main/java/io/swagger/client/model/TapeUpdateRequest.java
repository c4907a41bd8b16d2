package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeUpdateRequest
 */
public class TapeUpdateRequest {
  @JsonProperty("name")
  private String name = null;

  @JsonProperty("tapeLocation")
  private NameAndGuid tapeLocation = null;

  public TapeUpdateRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public TapeUpdateRequest tapeLocation(NameAndGuid tapeLocation) {
    this.tapeLocation = tapeLocation;
    return this;
  }

   /**
   * Get tapeLocation
   * @return tapeLocation
  **/
  @Schema(description = "")
  public NameAndGuid getTapeLocation() {
    return tapeLocation;
  }

  public void setTapeLocation(NameAndGuid tapeLocation) {
    this.tapeLocation = tapeLocation;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeUpdateRequest tapeUpdateRequest = (TapeUpdateRequest) o;
    return Objects.equals(this.name, tapeUpdateRequest.name) &&
        Objects.equals(this.tapeLocation, tapeUpdateRequest.tapeLocation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(name, tapeLocation);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeUpdateRequest {\n");
    
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    tapeLocation: ").append(toIndentedString(tapeLocation)).append("\n");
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
