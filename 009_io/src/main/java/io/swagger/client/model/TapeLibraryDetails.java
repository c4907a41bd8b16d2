package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeLibraryDetails
 */
public class TapeLibraryDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("tapeManager")
  private NameAndGuid tapeManager = null;

  @JsonProperty("present")
  private Boolean present = null;

  public TapeLibraryDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public TapeLibraryDetails name(String name) {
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

  public TapeLibraryDetails uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @Schema(description = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }

  public TapeLibraryDetails path(String path) {
    this.path = path;
    return this;
  }

   /**
   * Get path
   * @return path
  **/
  @Schema(description = "")
  public String getPath() {
    return path;
  }

  public void setPath(String path) {
    this.path = path;
  }

  public TapeLibraryDetails tapeManager(NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
    return this;
  }

   /**
   * Get tapeManager
   * @return tapeManager
  **/
  @Schema(description = "")
  public NameAndGuid getTapeManager() {
    return tapeManager;
  }

  public void setTapeManager(NameAndGuid tapeManager) {
    this.tapeManager = tapeManager;
  }

  public TapeLibraryDetails present(Boolean present) {
    this.present = present;
    return this;
  }

   /**
   * Get present
   * @return present
  **/
  @Schema(description = "")
  public Boolean isPresent() {
    return present;
  }

  public void setPresent(Boolean present) {
    this.present = present;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeLibraryDetails tapeLibraryDetails = (TapeLibraryDetails) o;
    return Objects.equals(this.guid, tapeLibraryDetails.guid) &&
        Objects.equals(this.name, tapeLibraryDetails.name) &&
        Objects.equals(this.uuid, tapeLibraryDetails.uuid) &&
        Objects.equals(this.path, tapeLibraryDetails.path) &&
        Objects.equals(this.tapeManager, tapeLibraryDetails.tapeManager) &&
        Objects.equals(this.present, tapeLibraryDetails.present);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, uuid, path, tapeManager, present);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeLibraryDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    tapeManager: ").append(toIndentedString(tapeManager)).append("\n");
    sb.append("    present: ").append(toIndentedString(present)).append("\n");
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
