package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * How a rule filter condition compares.
 */
public enum BackupRuleFilterComparator {
  EQUAL("EQUAL"),
  NOT_EQUAL("NOT_EQUAL"),
  GREATER("GREATER"),
  LESS("LESS");

  private String value;

  BackupRuleFilterComparator(String value) {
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
  public static BackupRuleFilterComparator fromValue(String input) {
    for (BackupRuleFilterComparator b : BackupRuleFilterComparator.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
