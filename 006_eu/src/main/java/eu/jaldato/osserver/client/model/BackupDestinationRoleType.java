package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Role of a backup destination in a rule.
 */
public enum BackupDestinationRoleType {
  PRIMARY("PRIMARY"),
  SECONDARY("SECONDARY"),
  ARCHIVE("ARCHIVE");

  private String value;

  BackupDestinationRoleType(String value) {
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
  public static BackupDestinationRoleType fromValue(String input) {
    for (BackupDestinationRoleType b : BackupDestinationRoleType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
