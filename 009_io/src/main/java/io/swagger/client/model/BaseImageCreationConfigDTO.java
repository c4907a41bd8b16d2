/*
 * Pairs a Windows and a Linux base-image requirement, each TRUE, FALSE or INHERIT, serialised by
 * Jackson as plain strings. It has the same fields and behaviour as BaseImageCreationConfig, but
 * its nested enums are separate types, so values from one class cannot be passed to the other.
 * Fields default to null. Fluent methods return this for chaining, and equals, hashCode and
 * toString all work over both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class BaseImageCreationConfigDTO {
  
  /**
   * Strings rather than a Boolean, so that INHERIT can be expressed alongside TRUE and FALSE.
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
     * Walks the constants in declaration order and returns the first exact, case-sensitive match.
     * Lower-case, unknown or null input returns null rather than raising an error.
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
   * Sets the field and returns this, for example new
   * BaseImageCreationConfigDTO().windowsImageRequired(WindowsImageRequiredEnum.FALSE).
   */
  public BaseImageCreationConfigDTO windowsImageRequired(WindowsImageRequiredEnum windowsImageRequired) {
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

  public BaseImageCreationConfigDTO linuxImageRequired(LinuxImageRequiredEnum linuxImageRequired) {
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
    // The getClass test means a BaseImageCreationConfig with identical values still compares
    // unequal to this DTO.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BaseImageCreationConfigDTO baseImageCreationConfigDTO = (BaseImageCreationConfigDTO) o;
    // Null-tolerant comparison, so two DTOs with both fields unset are equal.
    return Objects.equals(this.windowsImageRequired, baseImageCreationConfigDTO.windowsImageRequired) &&
        Objects.equals(this.linuxImageRequired, baseImageCreationConfigDTO.linuxImageRequired);
  }

  @Override
  public int hashCode() {
    // Built from the same fields equals checks, which keeps hash-based collections consistent with
    // equals.
    return Objects.hash(windowsImageRequired, linuxImageRequired);
  }


  @Override
  public String toString() {
    // Emits a header line, one indented line per field, then a closing brace.
    StringBuilder sb = new StringBuilder();
    sb.append("class BaseImageCreationConfigDTO {\n");
    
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
    // Null values print as the word "null".
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each newline, so a value whose text is "x\ny" prints as "x\n    y"
    // beneath its label.
    return o.toString().replace("\n", "\n    ");
  }

}
