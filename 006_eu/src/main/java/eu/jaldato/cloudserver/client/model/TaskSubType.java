package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Whether a task backs up or restores.
 */
public enum TaskSubType {
  BACKUP("BACKUP"),
  RESTORE("RESTORE");

  private String value;

  TaskSubType(String value) {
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
  public static TaskSubType fromValue(String input) {
    for (TaskSubType b : TaskSubType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
