package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Types of a cloud server task.
 */
public enum TaskType {
  USER("USER"),
  IMPORT("IMPORT"),
  SITE("SITE"),
  TEAMS("TEAMS"),
  GROUP("GROUP"),
  RETENTION("RETENTION"),
  DELETE("DELETE"),
  DOWNLOAD("DOWNLOAD"),
  DATA_VERIFICATION("DATA_VERIFICATION"),
  BACKUP("BACKUP"),
  RESTORE("RESTORE"),
  PREVIEW("PREVIEW"),
  BACKUP_CLEANUP("BACKUP_CLEANUP");

  private String value;

  TaskType(String value) {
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
  public static TaskType fromValue(String input) {
    for (TaskType b : TaskType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
