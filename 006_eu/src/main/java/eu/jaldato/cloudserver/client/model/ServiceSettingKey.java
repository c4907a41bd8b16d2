/*
 * Names the keys a service's settings can hold, each constant carrying its own name as its JSON
 * string. Jackson writes a constant through getValue and reads one through fromValue.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;

public enum ServiceSettingKey {
  
  TENANT_ID("TENANT_ID"),
  
  CLIENT_ID("CLIENT_ID"),
  
  PRIVATE_CERTIFICATE("PRIVATE_CERTIFICATE"),
  
  CLIENT_SECRET("CLIENT_SECRET"),
  
  CERTIFICATE_PASSWORD("CERTIFICATE_PASSWORD"),
  
  IMPORT_USERS("IMPORT_USERS"),
  
  IMPORT_GROUPS("IMPORT_GROUPS"),
  
  IMPORT_SITES("IMPORT_SITES"),
  
  IMPORT_TEAMS("IMPORT_TEAMS");

  private String value;

  ServiceSettingKey(String value) {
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

  @JsonCreator
  public static ServiceSettingKey fromValue(String input) {
    // Exact, case-sensitive match over every constant; unmatched or null input returns null rather
    // than throwing.
    for (ServiceSettingKey b : ServiceSettingKey.values()) {
      if (b.value.equals(input)) {
        return b;
      }
    }
    return null;
  }
}
