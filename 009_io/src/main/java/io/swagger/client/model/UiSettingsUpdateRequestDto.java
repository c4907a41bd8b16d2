/*
 * Carries a UI settings change as a request body, with an optional default paging size and a
 * console mode taken from a two-constant enum. The enum has its own copy of the mode constants,
 * converted to and from JSON strings through getValue and fromValue. Values are set through
 * chaining methods or setters, and equals, hashCode and toString compare and print both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * UI Settings update request DTO
 */
public class UiSettingsUpdateRequestDto {
  @JsonProperty("uiDefaultPagingSize")
  private Integer uiDefaultPagingSize = null;

  /**
   * The UI console mode to set
   */
  public enum UiConsoleModeEnum {
    WORKFLOW("WORKFLOW"),
    TASK("TASK");

    /**
     * The string sent over the wire for a constant; getValue returns it and toString prints it.
     */
    private String value;

    UiConsoleModeEnum(String value) {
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
     * Matches text exactly against each constant's value; any other input, including null or a
     * different case such as "workflow", gives null, so an unknown mode becomes a null field
     * rather than a failure.
     */
    @JsonCreator
    public static UiConsoleModeEnum fromValue(String text) {
      for (UiConsoleModeEnum b : UiConsoleModeEnum.values()) {
        if (b.value.equals(text)) {
          return b;
        }
      }
      return null;
    }
  }

  @JsonProperty("uiConsoleMode")
  private UiConsoleModeEnum uiConsoleMode = null;

  /**
   * Returns the same request so several fields can be set in one expression; passing null clears
   * the size.
   */
  public UiSettingsUpdateRequestDto uiDefaultPagingSize(Integer uiDefaultPagingSize) {
    this.uiDefaultPagingSize = uiDefaultPagingSize;
    return this;
  }

   /**
   * The default UI paging size.
   * @return uiDefaultPagingSize
  **/
  @Schema(description = "")
  public Integer getUiDefaultPagingSize() {
    return uiDefaultPagingSize;
  }

  public void setUiDefaultPagingSize(Integer uiDefaultPagingSize) {
    this.uiDefaultPagingSize = uiDefaultPagingSize;
  }

  public UiSettingsUpdateRequestDto uiConsoleMode(UiConsoleModeEnum uiConsoleMode) {
    this.uiConsoleMode = uiConsoleMode;
    return this;
  }

   /**
   * The UI console mode to set
   * @return uiConsoleMode
  **/
  @Schema(description = "")
  public UiConsoleModeEnum getUiConsoleMode() {
    return uiConsoleMode;
  }

  public void setUiConsoleMode(UiConsoleModeEnum uiConsoleMode) {
    this.uiConsoleMode = uiConsoleMode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Rejects null and any object of another runtime class, subclasses included, before the cast
    // below.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UiSettingsUpdateRequestDto uiSettingsUpdateRequestDto = (UiSettingsUpdateRequestDto) o;
    return Objects.equals(this.uiDefaultPagingSize, uiSettingsUpdateRequestDto.uiDefaultPagingSize) &&
        Objects.equals(this.uiConsoleMode, uiSettingsUpdateRequestDto.uiConsoleMode);
  }

  @Override
  public int hashCode() {
    // Built from the two fields compared in equals, keeping hashCode consistent with it.
    return Objects.hash(uiDefaultPagingSize, uiConsoleMode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UiSettingsUpdateRequestDto {\n");
    
    sb.append("    uiDefaultPagingSize: ").append(toIndentedString(uiDefaultPagingSize)).append("\n");
    sb.append("    uiConsoleMode: ").append(toIndentedString(uiConsoleMode)).append("\n");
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
    // Indents every line after the first by four spaces so nested output lines up under its label
    // in toString.
    return o.toString().replace("\n", "\n    ");
  }
}
