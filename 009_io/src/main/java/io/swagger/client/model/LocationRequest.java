package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * LocationRequest
 */
public class LocationRequest {
  @JsonProperty("tapes")
  private List<NameAndGuid> tapes = null;

  @JsonProperty("tapeLocation")
  private NameAndGuid tapeLocation = null;

  public LocationRequest tapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
    return this;
  }

  public LocationRequest addTapesItem(NameAndGuid tapesItem) {
    if (this.tapes == null) {
      this.tapes = new ArrayList<NameAndGuid>();
    }
    this.tapes.add(tapesItem);
    return this;
  }

   /**
   * Get tapes
   * @return tapes
  **/
  @Schema(description = "")
  public List<NameAndGuid> getTapes() {
    return tapes;
  }

  public void setTapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
  }

  public LocationRequest tapeLocation(NameAndGuid tapeLocation) {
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
    LocationRequest locationRequest = (LocationRequest) o;
    return Objects.equals(this.tapes, locationRequest.tapes) &&
        Objects.equals(this.tapeLocation, locationRequest.tapeLocation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tapes, tapeLocation);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class LocationRequest {\n");
    
    sb.append("    tapes: ").append(toIndentedString(tapes)).append("\n");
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
