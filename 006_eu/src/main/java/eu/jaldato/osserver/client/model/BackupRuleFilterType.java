package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * What a rule filter compares.
 */
public enum BackupRuleFilterType {
  EXTENSION("EXTENSION"),
  SIZE("SIZE");

  private String value;

  BackupRuleFilterType(String value) {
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
  public static BackupRuleFilterType fromValue(String input) {
    for (BackupRuleFilterType b : BackupRuleFilterType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
