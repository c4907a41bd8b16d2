package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A policy setting of a task.
 */
public class SettingKeyDTO {

  @JsonProperty("key")
  private String key = null;

  @JsonProperty("value")
  private String value = null;

  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
