package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How a calendar event series is restored.
 */
public enum RestoreType {
  ALL_SERIES("ALL_SERIES"),
  SINGLE_EVENT("SINGLE_EVENT");

  private String value;

  RestoreType(String value) {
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
  public static RestoreType fromValue(String input) {
    for (RestoreType b : RestoreType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
