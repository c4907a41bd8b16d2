package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Whether a rule range includes or excludes its directory.
 */
public enum BackupRuleRangeType {
  INCLUDE("INCLUDE"),
  EXCLUDE("EXCLUDE");

  private String value;

  BackupRuleRangeType(String value) {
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
  public static BackupRuleRangeType fromValue(String input) {
    for (BackupRuleRangeType b : BackupRuleRangeType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
