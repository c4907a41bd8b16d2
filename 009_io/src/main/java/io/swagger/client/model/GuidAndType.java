package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * GuidAndType
 */
public class GuidAndType {
  @JsonProperty("type")
  private EnumNameAndDescription type = null;

  @JsonProperty("guid")
  private String guid = null;

  public GuidAndType type(EnumNameAndDescription type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public EnumNameAndDescription getType() {
    return type;
  }

  public void setType(EnumNameAndDescription type) {
    this.type = type;
  }

  public GuidAndType guid(String guid) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    GuidAndType guidAndType = (GuidAndType) o;
    return Objects.equals(this.type, guidAndType.type) &&
        Objects.equals(this.guid, guidAndType.guid);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, guid);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class GuidAndType {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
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
