package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A boolean answer.
 */
public class BooleanDTO {

  @JsonProperty("value")
  private Boolean value = null;

  public Boolean isValue() {
    return value;
  }

  public void setValue(Boolean value) {
    this.value = value;
  }
}
