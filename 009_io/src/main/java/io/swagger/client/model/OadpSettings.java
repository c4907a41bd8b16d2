/*
 * A bean of two strings that Jackson serializes under the keys oadpProjectName and
 * oadpStorageClassName. Both start as null and can be set through void setters or chained through
 * fluent methods that return this.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class OadpSettings {
  @JsonProperty("oadpProjectName")
  private String oadpProjectName = null;

  @JsonProperty("oadpStorageClassName")
  private String oadpStorageClassName = null;

  /**
   * Returns this so calls chain, as in new
   * OadpSettings().oadpProjectName("p").oadpStorageClassName("s").
   */
  public OadpSettings oadpProjectName(String oadpProjectName) {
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

  public OadpSettings oadpStorageClassName(String oadpStorageClassName) {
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
    // Because the classes are compared, an OadpSettingsDetails or OadpSettingsRequest holding the
    // same two strings is never equal to this object.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OadpSettings oadpSettings = (OadpSettings) o;
    return Objects.equals(this.oadpProjectName, oadpSettings.oadpProjectName) &&
        Objects.equals(this.oadpStorageClassName, oadpSettings.oadpStorageClassName);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects get equal hashes; two
    // instances left all-null are equal and share a hash.
    return Objects.hash(oadpProjectName, oadpStorageClassName);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OadpSettings {\n");
    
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
    // Indents continuation lines by four spaces. The two strings here only gain indentation if
    // they contain newlines themselves.
    return o.toString().replace("\n", "\n    ");
  }
}
