package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeDriveInventoryRequest
 */
public class TapeDriveInventoryRequest {
  @JsonProperty("uuid")
  private String uuid = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("path")
  private String path = null;

  @JsonProperty("tapePath")
  private String tapePath = null;

  @JsonProperty("tapeLibrary")
  private NameAndGuid tapeLibrary = null;

  public TapeDriveInventoryRequest uuid(String uuid) {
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

  public TapeDriveInventoryRequest name(String name) {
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

  public TapeDriveInventoryRequest path(String path) {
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

  public TapeDriveInventoryRequest tapePath(String tapePath) {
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

  public TapeDriveInventoryRequest tapeLibrary(NameAndGuid tapeLibrary) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeDriveInventoryRequest tapeDriveInventoryRequest = (TapeDriveInventoryRequest) o;
    return Objects.equals(this.uuid, tapeDriveInventoryRequest.uuid) &&
        Objects.equals(this.name, tapeDriveInventoryRequest.name) &&
        Objects.equals(this.path, tapeDriveInventoryRequest.path) &&
        Objects.equals(this.tapePath, tapeDriveInventoryRequest.tapePath) &&
        Objects.equals(this.tapeLibrary, tapeDriveInventoryRequest.tapeLibrary);
  }

  @Override
  public int hashCode() {
    return Objects.hash(uuid, name, path, tapePath, tapeLibrary);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeDriveInventoryRequest {\n");
    
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    path: ").append(toIndentedString(path)).append("\n");
    sb.append("    tapePath: ").append(toIndentedString(tapePath)).append("\n");
    sb.append("    tapeLibrary: ").append(toIndentedString(tapeLibrary)).append("\n");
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
