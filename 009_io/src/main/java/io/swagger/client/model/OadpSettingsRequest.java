/*
 * Another bean with the two string keys oadpProjectName and oadpStorageClassName, kept as its own
 * type for Jackson mapping. Both fields start as null and are filled through void setters or
 * fluent methods that return this.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OadpSettingsRequest {
  @JsonProperty("oadpProjectName")
  private String oadpProjectName = null;

  @JsonProperty("oadpStorageClassName")
  private String oadpStorageClassName = null;

  /**
   * Returns this, so new OadpSettingsRequest().oadpProjectName("p").oadpStorageClassName("s")
   * builds a complete request in one chain.
   */
  public OadpSettingsRequest oadpProjectName(String oadpProjectName) {
    this.oadpProjectName = oadpProjectName;
    return this;
  }

   /**
   * Get oadpProjectName
   * @return oadpProjectName
  **/
  @Schema(description = "")
  public String getOadpProjectName() {
    return oadpProjectName;
  }

  public void setOadpProjectName(String oadpProjectName) {
    this.oadpProjectName = oadpProjectName;
  }

  public OadpSettingsRequest oadpStorageClassName(String oadpStorageClassName) {
    this.oadpStorageClassName = oadpStorageClassName;
    return this;
  }

   /**
   * Get oadpStorageClassName
   * @return oadpStorageClassName
  **/
  @Schema(description = "")
  public String getOadpStorageClassName() {
    return oadpStorageClassName;
  }

  public void setOadpStorageClassName(String oadpStorageClassName) {
    this.oadpStorageClassName = oadpStorageClassName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      // Objects of the sibling classes with the same values fail this check, so they are never
      // equal to a request, and neither are subclasses.
      return false;
    }
    OadpSettingsRequest oadpSettingsRequest = (OadpSettingsRequest) o;
    // Objects.equals treats two nulls as equal, so a request with only oadpProjectName set equals
    // another with only that same name set.
    return Objects.equals(this.oadpProjectName, oadpSettingsRequest.oadpProjectName) &&
        Objects.equals(this.oadpStorageClassName, oadpSettingsRequest.oadpStorageClassName);
  }

  @Override
  public int hashCode() {
    // Hashes the two fields that equals compares, so equal requests land in the same hash bucket.
    return Objects.hash(oadpProjectName, oadpStorageClassName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OadpSettingsRequest {\n");
    
    sb.append("    oadpProjectName: ").append(toIndentedString(oadpProjectName)).append("\n");
    sb.append("    oadpStorageClassName: ").append(toIndentedString(oadpStorageClassName)).append("\n");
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
    // Adds four spaces after each newline in the value so nested text stays aligned; a value
    // without newlines is returned unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
