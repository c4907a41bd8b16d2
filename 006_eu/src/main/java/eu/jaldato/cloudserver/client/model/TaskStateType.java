package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * States of a cloud server task.
 */
public enum TaskStateType {
  COMPLETED("COMPLETED"),
  FAILED("FAILED"),
  CANCELLED("CANCELLED"),
  TRANSFER_COMPLETED("TRANSFER_COMPLETED"),
  RUNNING("RUNNING"),
  QUEUED("QUEUED"),
  THROTTLED("THROTTLED");

  private String value;

  TaskStateType(String value) {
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
  public static TaskStateType fromValue(String input) {
    for (TaskStateType b : TaskStateType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
