package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The cloud server's protected entity types.
 */
public enum ProtectedEntityType {
  USER("USER"),
  SITE("SITE"),
  GROUP("GROUP"),
  TEAMS("TEAMS");

  private String value;

  ProtectedEntityType(String value) {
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
  public static ProtectedEntityType fromValue(String input) {
    for (ProtectedEntityType b : ProtectedEntityType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
