package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Operating system of an OS agent.
 */
public enum OSType {
  WINDOWS("WINDOWS"),
  LINUX("LINUX"),
  MACOS("MACOS");

  private String value;

  OSType(String value) {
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
  public static OSType fromValue(String input) {
    for (OSType b : OSType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
