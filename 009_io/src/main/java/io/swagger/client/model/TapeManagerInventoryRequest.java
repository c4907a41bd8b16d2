/*
 * Carries one inventory request for a tape manager: the manager's guid, an inventory task guid, a
 * phase marker from TypeEnum, and three lists of library, drive and tape inventory entries. Lists
 * can be replaced wholesale by the chaining or set methods, or grown one entry at a time by the
 * add…Item methods, which create an ArrayList on first use. Nothing here orders or checks the
 * phases; the type is just stored. equals, hashCode and toString cover all six fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TapeManagerInventoryRequest {
  @JsonProperty("tapeManagerGuid")
  private String tapeManagerGuid = null;

  @JsonProperty("tapeLibraries")
  private List<TapeLibraryInventoryRequest> tapeLibraries = null;

  @JsonProperty("tapeDrives")
  private List<TapeDriveInventoryRequest> tapeDrives = null;

  @JsonProperty("tapes")
  private List<TapeInventoryRequest> tapes = null;

  @JsonProperty("inventoryTaskGuid")
  private String inventoryTaskGuid = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    /**
     * Five phase markers whose wire strings equal their names; only the string matters for JSON.
     */
    INIT("INIT"),
    
    LIBRARIES("LIBRARIES"),
    
    DRIVES("DRIVES"),
    
    TAPES("TAPES"),
    
    FINALIZE("FINALIZE");

    private String value;

    TypeEnum(String value) {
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

    /**
     * Exact, case-sensitive match over the five constants: "TAPES" returns TAPES, while "tapes" or
     * null returns null.
     */
    @JsonCreator
    public static TypeEnum fromValue(String text) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("type")
  private TypeEnum type = null;

  public TapeManagerInventoryRequest tapeManagerGuid(String tapeManagerGuid) {
    this.tapeManagerGuid = tapeManagerGuid;
    return this;
  }

   /**
   * Get tapeManagerGuid
   * @return tapeManagerGuid
  **/
  @Schema(description = "")
  public String getTapeManagerGuid() {
    return tapeManagerGuid;
  }

  public void setTapeManagerGuid(String tapeManagerGuid) {
    this.tapeManagerGuid = tapeManagerGuid;
  }

  /**
   * Stores the caller's list by reference, without copying, and null is accepted.
   */
  public TapeManagerInventoryRequest tapeLibraries(List<TapeLibraryInventoryRequest> tapeLibraries) {
    this.tapeLibraries = tapeLibraries;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is still null, then appends. Two calls on a fresh
   * object give a two-entry list. If a list was set earlier, the item goes into that same object,
   * so the caller sees it, and an unmodifiable list throws UnsupportedOperationException here.
   */
  public TapeManagerInventoryRequest addTapeLibrariesItem(TapeLibraryInventoryRequest tapeLibrariesItem) {
    if (this.tapeLibraries == null) {
      this.tapeLibraries = new ArrayList<TapeLibraryInventoryRequest>();
    }
    this.tapeLibraries.add(tapeLibrariesItem);
    return this;
  }

   /**
   * Get tapeLibraries
   * @return tapeLibraries
  **/
  @Schema(description = "")
  public List<TapeLibraryInventoryRequest> getTapeLibraries() {
    return tapeLibraries;
  }

  public void setTapeLibraries(List<TapeLibraryInventoryRequest> tapeLibraries) {
    this.tapeLibraries = tapeLibraries;
  }

  public TapeManagerInventoryRequest tapeDrives(List<TapeDriveInventoryRequest> tapeDrives) {
    this.tapeDrives = tapeDrives;
    return this;
  }

  /**
   * Same lazy create-then-append rule as addTapeLibrariesItem, applied to the drive list.
   */
  public TapeManagerInventoryRequest addTapeDrivesItem(TapeDriveInventoryRequest tapeDrivesItem) {
    if (this.tapeDrives == null) {
      this.tapeDrives = new ArrayList<TapeDriveInventoryRequest>();
    }
    this.tapeDrives.add(tapeDrivesItem);
    return this;
  }

   /**
   * Get tapeDrives
   * @return tapeDrives
  **/
  @Schema(description = "")
  public List<TapeDriveInventoryRequest> getTapeDrives() {
    return tapeDrives;
  }

  public void setTapeDrives(List<TapeDriveInventoryRequest> tapeDrives) {
    this.tapeDrives = tapeDrives;
  }

  public TapeManagerInventoryRequest tapes(List<TapeInventoryRequest> tapes) {
    this.tapes = tapes;
    return this;
  }

  /**
   * Same lazy create-then-append rule, applied to the tape list.
   */
  public TapeManagerInventoryRequest addTapesItem(TapeInventoryRequest tapesItem) {
    if (this.tapes == null) {
      this.tapes = new ArrayList<TapeInventoryRequest>();
    }
    this.tapes.add(tapesItem);
    return this;
  }

   /**
   * Get tapes
   * @return tapes
  **/
  @Schema(description = "")
  public List<TapeInventoryRequest> getTapes() {
    return tapes;
  }

  public void setTapes(List<TapeInventoryRequest> tapes) {
    this.tapes = tapes;
  }

  public TapeManagerInventoryRequest inventoryTaskGuid(String inventoryTaskGuid) {
    this.inventoryTaskGuid = inventoryTaskGuid;
    return this;
  }

   /**
   * Get inventoryTaskGuid
   * @return inventoryTaskGuid
  **/
  @Schema(description = "")
  public String getInventoryTaskGuid() {
    return inventoryTaskGuid;
  }

  public void setInventoryTaskGuid(String inventoryTaskGuid) {
    this.inventoryTaskGuid = inventoryTaskGuid;
  }

  /**
   * Stores the phase as given; a null type stays null and is not defaulted.
   */
  public TapeManagerInventoryRequest type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeManagerInventoryRequest tapeManagerInventoryRequest = (TapeManagerInventoryRequest) o;
    // List comparison is element-by-element and order-sensitive, so [a, b] differs from [b, a]. A
    // null list also differs from an empty one, so a list created by an add…Item call never equals
    // an unset one.
    return Objects.equals(this.tapeManagerGuid, tapeManagerInventoryRequest.tapeManagerGuid) &&
        Objects.equals(this.tapeLibraries, tapeManagerInventoryRequest.tapeLibraries) &&
        Objects.equals(this.tapeDrives, tapeManagerInventoryRequest.tapeDrives) &&
        Objects.equals(this.tapes, tapeManagerInventoryRequest.tapes) &&
        Objects.equals(this.inventoryTaskGuid, tapeManagerInventoryRequest.inventoryTaskGuid) &&
        Objects.equals(this.type, tapeManagerInventoryRequest.type);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals; list hashes depend on element order, matching equals.
    return Objects.hash(tapeManagerGuid, tapeLibraries, tapeDrives, tapes, inventoryTaskGuid, type);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeManagerInventoryRequest {\n");
    
    sb.append("    tapeManagerGuid: ").append(toIndentedString(tapeManagerGuid)).append("\n");
    // A list prints as [x, y], and any newlines inside its elements' output are indented by
    // toIndentedString.
    sb.append("    tapeLibraries: ").append(toIndentedString(tapeLibraries)).append("\n");
    sb.append("    tapeDrives: ").append(toIndentedString(tapeDrives)).append("\n");
    sb.append("    tapes: ").append(toIndentedString(tapes)).append("\n");
    sb.append("    inventoryTaskGuid: ").append(toIndentedString(inventoryTaskGuid)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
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
    // "x\ny" becomes "x\n    y", keeping nested lines under their key.
    return o.toString().replace("\n", "\n    ");
  }

}
