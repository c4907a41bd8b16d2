package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * What a restore does with a file that exists.
 */
public enum RestoreMode {
  OVERWRITE_ALWAYS("OVERWRITE_ALWAYS"),
  SKIP_ALWAYS("SKIP_ALWAYS"),
  OVERWRITE_IF_DIFFERENT("OVERWRITE_IF_DIFFERENT");

  private String value;

  RestoreMode(String value) {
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
   * Exact, case-sensitive match; unknown input or null gives null.
   */
  @JsonCreator
  public static RestoreMode fromValue(String input) {
    for (RestoreMode b : RestoreMode.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
