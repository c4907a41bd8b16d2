/*
 * Carries two tri-state choices, one for Windows and one for Linux base images, each TRUE, FALSE
 * or INHERIT. Jackson maps them to and from JSON strings through the nested enums. Both fields
 * start as null, meaning unset, and can be set through a fluent method or a plain setter. equals,
 * hashCode and toString all cover both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BaseImageCreationConfig {
  
  /**
   * A three-valued string enum rather than a Boolean, so the JSON can also carry INHERIT. It is a
   * different type from LinuxImageRequiredEnum even though the constants match, so a value cannot
   * be assigned to the other field.
   */
  public enum WindowsImageRequiredEnum {
    TRUE("TRUE"),
    
    FALSE("FALSE"),
    
    INHERIT("INHERIT");

    private String value;

    WindowsImageRequiredEnum(String value) {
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
     * Exact, case-sensitive match against each constant's string. Inputs such as "true", an
     * unknown word or null return null instead of throwing.
     */
    @JsonCreator
    public static WindowsImageRequiredEnum fromValue(String input) {
      for (WindowsImageRequiredEnum b : WindowsImageRequiredEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("windowsImageRequired")
  private WindowsImageRequiredEnum windowsImageRequired = null;

  public enum LinuxImageRequiredEnum {
    TRUE("TRUE"),
    
    FALSE("FALSE"),
    
    INHERIT("INHERIT");

    private String value;

    LinuxImageRequiredEnum(String value) {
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

    @JsonCreator
    public static LinuxImageRequiredEnum fromValue(String input) {
      for (LinuxImageRequiredEnum b : LinuxImageRequiredEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("linuxImageRequired")
  private LinuxImageRequiredEnum linuxImageRequired = null;

  /**
   * Returns this so calls chain, for example new
   * BaseImageCreationConfig().windowsImageRequired(WindowsImageRequiredEnum.TRUE).linuxImageRequired(LinuxImageRequiredEnum.INHERIT).
   */
  public BaseImageCreationConfig windowsImageRequired(WindowsImageRequiredEnum windowsImageRequired) {
    this.windowsImageRequired = windowsImageRequired;
    return this;
  }

   /**
   * Get windowsImageRequired
   * @return windowsImageRequired
  **/
  @Schema(description = "")
  public WindowsImageRequiredEnum getWindowsImageRequired() {
    return windowsImageRequired;
  }

  public void setWindowsImageRequired(WindowsImageRequiredEnum windowsImageRequired) {
    this.windowsImageRequired = windowsImageRequired;
  }

  public BaseImageCreationConfig linuxImageRequired(LinuxImageRequiredEnum linuxImageRequired) {
    this.linuxImageRequired = linuxImageRequired;
    return this;
  }

   /**
   * Get linuxImageRequired
   * @return linuxImageRequired
  **/
  @Schema(description = "")
  public LinuxImageRequiredEnum getLinuxImageRequired() {
    return linuxImageRequired;
  }

  public void setLinuxImageRequired(LinuxImageRequiredEnum linuxImageRequired) {
    this.linuxImageRequired = linuxImageRequired;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class. A subclass, or a BaseImageCreationConfigDTO holding the same
    // two values, is never equal to this.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseImageCreationConfig baseImageCreationConfig = (BaseImageCreationConfig) o;
    // Two configs with both fields still null are equal, because Objects.equals treats null and
    // null as a match.
    return Objects.equals(this.windowsImageRequired, baseImageCreationConfig.windowsImageRequired) &&
        Objects.equals(this.linuxImageRequired, baseImageCreationConfig.linuxImageRequired);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal configs hash alike, and a null field adds 0.
    return Objects.hash(windowsImageRequired, linuxImageRequired);
  }


  @Override
  public String toString() {
    // Produces one indented "name: value" line per field between the header line and the closing
    // brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class BaseImageCreationConfig {\n");
    
    sb.append("    windowsImageRequired: ").append(toIndentedString(windowsImageRequired)).append("\n");
    sb.append("    linuxImageRequired: ").append(toIndentedString(linuxImageRequired)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as "null" instead of failing on toString().
    if (o == null) {
      return "null";
    }
    // Indents every line after the first by four spaces so nested multi-line values line up under
    // their label.
    return o.toString().replace("\n", "\n    ");
  }

}
