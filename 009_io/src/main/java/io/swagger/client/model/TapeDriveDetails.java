package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeDriveDetails
 */
public class TapeDriveDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("tapePath")
  private String tapePath = null;

  @JsonProperty("tapeLibrary")
  private NameAndGuid tapeLibrary = null;

  @JsonProperty("present")
  private Boolean present = null;

  public TapeDriveDetails guid(String guid) {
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

  public TapeDriveDetails name(String name) {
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

  public TapeDriveDetails uuid(String uuid) {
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

  public TapeDriveDetails path(String path) {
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

  public TapeDriveDetails tapePath(String tapePath) {
    this.tapePath = tapePath;
    return this;
  }

   /**
   * Get tapePath
   * @return tapePath
  **/
  @Schema(description = "")
  public String getTapePath() {
    return tapePath;
  }

  public void setTapePath(String tapePath) {
    this.tapePath = tapePath;
  }

  public TapeDriveDetails tapeLibrary(NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
    return this;
  }

   /**
   * Get tapeLibrary
   * @return tapeLibrary
  **/
  @Schema(description = "")
  public NameAndGuid getTapeLibrary() {
    return tapeLibrary;
  }

  public void setTapeLibrary(NameAndGuid tapeLibrary) {
    this.tapeLibrary = tapeLibrary;
  }

  public TapeDriveDetails present(Boolean present) {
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
    TapeDriveDetails tapeDriveDetails = (TapeDriveDetails) o;
    return Objects.equals(this.guid, tapeDriveDetails.guid) &&
        Objects.equals(this.name, tapeDriveDetails.name) &&
        Objects.equals(this.uuid, tapeDriveDetails.uuid) &&
        Objects.equals(this.path, tapeDriveDetails.path) &&
        Objects.equals(this.tapePath, tapeDriveDetails.tapePath) &&
        Objects.equals(this.tapeLibrary, tapeDriveDetails.tapeLibrary) &&
        Objects.equals(this.present, tapeDriveDetails.present);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, name, uuid, path, tapePath, tapeLibrary, present);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeDriveDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    tapePath: ").append(toIndentedString(tapePath)).append("\n");
    sb.append("    tapeLibrary: ").append(toIndentedString(tapeLibrary)).append("\n");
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
