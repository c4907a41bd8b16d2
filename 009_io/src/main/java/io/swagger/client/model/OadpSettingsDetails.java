/*
 * Carries the same two JSON string fields as OadpSettings, oadpProjectName and
 * oadpStorageClassName, but as a separate type with its own setters, fluent chaining methods and
 * value-based equality. Both values stay null until they are set.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OadpSettingsDetails {
  @JsonProperty("oadpProjectName")
  private String oadpProjectName = null;

  @JsonProperty("oadpStorageClassName")
  private String oadpStorageClassName = null;

  /**
   * Stores the value and returns this, so both fields can be set in one expression.
   */
  public OadpSettingsDetails oadpProjectName(String oadpProjectName) {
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

  public OadpSettingsDetails oadpStorageClassName(String oadpStorageClassName) {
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
    // The class check means an OadpSettings with identical strings still compares unequal, so
    // moving values between the two types means copying both fields across.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OadpSettingsDetails oadpSettingsDetails = (OadpSettingsDetails) o;
    return Objects.equals(this.oadpProjectName, oadpSettingsDetails.oadpProjectName) &&
        Objects.equals(this.oadpStorageClassName, oadpSettingsDetails.oadpStorageClassName);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, which keeps the hash contract; a null field takes part
    // in the hash like any other value.
    return Objects.hash(oadpProjectName, oadpStorageClassName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The header names this class, so printed output tells it apart from the other types that have
    // the same fields.
    sb.append("class OadpSettingsDetails {\n");
    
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
      // An unset field prints as the text "null" instead of being left out.
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
