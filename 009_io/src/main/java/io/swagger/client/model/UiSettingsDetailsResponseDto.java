/*
 * Carries the UI settings returned in a response: a default paging size and a console mode limited
 * to two enum constants. Jackson writes the mode as its string value through getValue and reads it
 * back through fromValue, while the paging size maps by its @JsonProperty name. Either field can
 * be set through its chaining method or its setter, and equals, hashCode and toString use both
 * fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * UI Settings response DTO
 */
public class UiSettingsDetailsResponseDto {
  @JsonProperty("uiDefaultPagingSize")
  private Integer uiDefaultPagingSize = null;

  /**
   * The current UI console mode
   */
  public enum UiConsoleModeEnum {
    WORKFLOW("WORKFLOW"),
    TASK("TASK");

    /**
     * The wire string for each constant; serialization uses this value rather than name(), though
     * the two match here.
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
     * Scans values() for an exact, case-sensitive match and returns null for anything else, so
     * "task", an unknown mode or a null input all yield null instead of an exception.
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
   * Returns this for chaining; a null argument is accepted and clears the stored size.
   */
  public UiSettingsDetailsResponseDto uiDefaultPagingSize(Integer uiDefaultPagingSize) {
    this.uiDefaultPagingSize = uiDefaultPagingSize;
    return this;
  }

   /**
   * The default UI paging size
   * @return uiDefaultPagingSize
  **/
  @Schema(description = "")
  public Integer getUiDefaultPagingSize() {
    return uiDefaultPagingSize;
  }

  public void setUiDefaultPagingSize(Integer uiDefaultPagingSize) {
    this.uiDefaultPagingSize = uiDefaultPagingSize;
  }

  public UiSettingsDetailsResponseDto uiConsoleMode(UiConsoleModeEnum uiConsoleMode) {
    this.uiConsoleMode = uiConsoleMode;
    return this;
  }

   /**
   * The current UI console mode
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
    // The getClass() check keeps equality symmetric, because subclass instances are never equal to
    // this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    UiSettingsDetailsResponseDto uiSettingsDetailsResponseDto = (UiSettingsDetailsResponseDto) o;
    return Objects.equals(this.uiDefaultPagingSize, uiSettingsDetailsResponseDto.uiDefaultPagingSize) &&
        Objects.equals(this.uiConsoleMode, uiSettingsDetailsResponseDto.uiConsoleMode);
  }

  @Override
  public int hashCode() {
    // Covers the same two fields as equals, so equal settings hash alike.
    return Objects.hash(uiDefaultPagingSize, uiConsoleMode);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class UiSettingsDetailsResponseDto {\n");
    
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
    // Only multi-line text changes; a plain value such as 25 or WORKFLOW has no newline and comes
    // back unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
