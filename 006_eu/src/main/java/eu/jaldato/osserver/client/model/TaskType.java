package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Types of an OS server task.
 */
public enum TaskType {
  BACKUP("BACKUP"),
  RESTORE("RESTORE"),
  DOWNLOAD("DOWNLOAD"),
  DELETE("DELETE"),
  RETENTION("RETENTION"),
  SYNC_BACKUP_DESTINATION("SYNC_BACKUP_DESTINATION"),
  BACKUP_CLEANUP("BACKUP_CLEANUP"),
  PREVIEW("PREVIEW");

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
