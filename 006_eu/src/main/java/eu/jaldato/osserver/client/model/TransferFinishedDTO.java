/*
 * Pairs two string identifiers, poGuid and povGuid, into one JSON object under those key names.
 * Both fields start null and are set by setters or by fluent methods returning this instance;
 * equals, hashCode and toString cover both fields.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TransferFinishedDTO   {
  
  @JsonProperty("poGuid")
  private String poGuid = null;

  @JsonProperty("povGuid")
  private String povGuid = null;

  /**
   * No format or null check is made, so any string or null is stored as given.
   */
  public TransferFinishedDTO poGuid(String poGuid) {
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

  public TransferFinishedDTO povGuid(String povGuid) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TransferFinishedDTO transferFinishedDTO = (TransferFinishedDTO) o;
    // Both identifiers must match, with null equal only to null.
    return Objects.equals(this.poGuid, transferFinishedDTO.poGuid) &&
        Objects.equals(this.povGuid, transferFinishedDTO.povGuid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(poGuid, povGuid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TransferFinishedDTO {\n");
    
    sb.append("    poGuid: ").append(toIndentedString(poGuid)).append("\n");
    sb.append("    povGuid: ").append(toIndentedString(povGuid)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null identifier prints as null, and a string without line breaks comes back unchanged.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
