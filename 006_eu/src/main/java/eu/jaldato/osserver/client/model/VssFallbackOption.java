package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * What a Windows backup does when no VSS snapshot can be made.
 */
public enum VssFallbackOption {
  REGULAR_FILE_SYSTEM("REGULAR_FILE_SYSTEM"),
  REGULAR_FILE_SYSTEM_WITH_WARN("REGULAR_FILE_SYSTEM_WITH_WARN"),
  FAIL_BACKUP("FAIL_BACKUP");

  private String value;

  VssFallbackOption(String value) {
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
  public static VssFallbackOption fromValue(String input) {
    for (VssFallbackOption b : VssFallbackOption.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
