/*
 * Request model for ejecting tapes, mapped to JSON by Jackson: a list of tapes plus an optional
 * location, each given as a NameAndGuid. Unlike the fields in the other models, the tape list
 * starts as an empty ArrayList, so addTapesItem can append at once. equals, hashCode and toString
 * cover both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class EjectTapeTaskRequest {
  @JsonProperty("tapes")
  private List<NameAndGuid> tapes = new ArrayList<NameAndGuid>();

  @JsonProperty("tapeLocation")
  private NameAndGuid tapeLocation = null;

  /**
   * The given list is stored by reference, and null is accepted here.
   */
  public EjectTapeTaskRequest tapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
    return this;
  }

  public EjectTapeTaskRequest addTapesItem(NameAndGuid tapesItem) {
    // There is no null check here, unlike the lazily created lists in other models. The call needs
    // tapes to be non-null, and after tapes(null) or setTapes(null) it throws
    // NullPointerException.
    this.tapes.add(tapesItem);
    return this;
  }

   /**
   * Get tapes
   * @return tapes
  **/
  @Schema(required = true, description = "")
  public List<NameAndGuid> getTapes() {
    return tapes;
  }

  public void setTapes(List<NameAndGuid> tapes) {
    this.tapes = tapes;
  }

  public EjectTapeTaskRequest tapeLocation(NameAndGuid tapeLocation) {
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
    EjectTapeTaskRequest ejectTapeTaskRequest = (EjectTapeTaskRequest) o;
    // The tape lists are compared element by element in order, so the same tapes listed in a
    // different order make the requests unequal.
    return Objects.equals(this.tapes, ejectTapeTaskRequest.tapes) &&
        Objects.equals(this.tapeLocation, ejectTapeTaskRequest.tapeLocation);
  }

  @Override
  public int hashCode() {
    return Objects.hash(tapes, tapeLocation);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class EjectTapeTaskRequest {\n");
    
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
    // A null field prints as "null". Otherwise each newline in the nested text is followed by four
    // spaces to keep the tapes list indented.
    return o.toString().replace("\n", "\n    ");
  }
}
