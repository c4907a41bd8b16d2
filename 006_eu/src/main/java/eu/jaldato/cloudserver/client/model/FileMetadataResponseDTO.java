/*
 * Carries three string identifiers returned for a file's metadata, each mapped by Jackson to a
 * JSON key of the same name. Values are set through chaining methods or setters and read through
 * getters. Equality, hashing and the printed form all use the same three fields, so instances
 * built from equal strings compare equal and hash alike.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class FileMetadataResponseDTO {
  @JsonProperty("povGuid")
  private String povGuid = null;

  @JsonProperty("poGuid")
  private String poGuid = null;

  @JsonProperty("externalSourceId")
  private String externalSourceId = null;

  /**
   * Stores the value and returns this instance so several fields can be set in one chained
   * expression; null is accepted.
   */
  public FileMetadataResponseDTO povGuid(String povGuid) {
    this.povGuid = povGuid;
    return this;
  }

  /**
   * Get povGuid
   * @return povGuid
  **/
  @Schema(description = "")
  
    public String getPovGuid() {
    return povGuid;
  }

  public void setPovGuid(String povGuid) {
    this.povGuid = povGuid;
  }

  public FileMetadataResponseDTO poGuid(String poGuid) {
    this.poGuid = poGuid;
    return this;
  }

  /**
   * Get poGuid
   * @return poGuid
  **/
  @Schema(description = "")
  
    public String getPoGuid() {
    return poGuid;
  }

  public void setPoGuid(String poGuid) {
    this.poGuid = poGuid;
  }

  public FileMetadataResponseDTO externalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
    return this;
  }

  /**
   * Get externalSourceId
   * @return externalSourceId
  **/
  @Schema(description = "")
  
    public String getExternalSourceId() {
    return externalSourceId;
  }

  public void setExternalSourceId(String externalSourceId) {
    this.externalSourceId = externalSourceId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass excludes subclasses; any null argument or other type returns false before
    // the cast below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FileMetadataResponseDTO fileMetadataResponseDTO = (FileMetadataResponseDTO) o;
    // Objects.equals compares the strings by content and treats two nulls as equal.
    return Objects.equals(this.povGuid, fileMetadataResponseDTO.povGuid) &&
        Objects.equals(this.poGuid, fileMetadataResponseDTO.poGuid) &&
        Objects.equals(this.externalSourceId, fileMetadataResponseDTO.externalSourceId);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, keeping equal objects at equal hash codes.
    return Objects.hash(povGuid, poGuid, externalSourceId);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class FileMetadataResponseDTO {\n");
    
    sb.append("    povGuid: ").append(toIndentedString(povGuid)).append("\n");
    sb.append("    poGuid: ").append(toIndentedString(poGuid)).append("\n");
    sb.append("    externalSourceId: ").append(toIndentedString(externalSourceId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as the word null rather than throwing.
    if (o == null) {
      return "null";
    }
    // Every line break gains four spaces of indentation, which matters only for multi-line values.
    return o.toString().replace("\n", "\n    ");
  }

}
