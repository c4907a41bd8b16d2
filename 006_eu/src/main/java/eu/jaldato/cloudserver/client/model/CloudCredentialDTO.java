package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One credential of a service setting.
 */
public class CloudCredentialDTO {

  @JsonProperty("key")
  private ServiceSettingKey key = null;

  @JsonProperty("value")
  private String value = null;

  public ServiceSettingKey getKey() {
    return key;
  }

  public void setKey(ServiceSettingKey key) {
    this.key = key;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
