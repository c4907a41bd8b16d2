package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Kind of a protected object.
 */
public enum ObjectType {
  FILE("FILE"),
  DIRECTORY("DIRECTORY");

  private String value;

  ObjectType(String value) {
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
  public static ObjectType fromValue(String input) {
    for (ObjectType b : ObjectType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
