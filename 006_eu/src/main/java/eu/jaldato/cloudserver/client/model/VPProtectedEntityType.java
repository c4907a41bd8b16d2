package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

/**
 * The node's protected entity types of Microsoft 365 entities.
 */
public enum VPProtectedEntityType {
  CLOUD_USER("CLOUD_USER"),
  CLOUD_SITE("CLOUD_SITE"),
  CLOUD_TEAMS("CLOUD_TEAMS"),
  CLOUD_GROUP("CLOUD_GROUP");

  private String value;

  VPProtectedEntityType(String value) {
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
  public static VPProtectedEntityType fromValue(String input) {
    for (VPProtectedEntityType b : VPProtectedEntityType.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
