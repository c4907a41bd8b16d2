package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Whether one kind of entity is imported.
 */
public class CloudEntityImportDTO {

  @JsonProperty("key")
  private ServiceSettingKey key = null;

  @JsonProperty("value")
  private Boolean value = null;

  public ServiceSettingKey getKey() {
    return key;
  }

  public void setKey(ServiceSettingKey key) {
    this.key = key;
  }

  public Boolean isValue() {
    return value;
  }

  public void setValue(Boolean value) {
    this.value = value;
  }
}
