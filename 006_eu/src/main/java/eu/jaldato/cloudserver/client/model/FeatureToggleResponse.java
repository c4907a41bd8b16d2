package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A feature toggle of the cloud server.
 */
public class FeatureToggleResponse {

  @JsonProperty("id")
  private String id = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("defaultValue")
  private String defaultValue = null;

  @JsonProperty("availableValues")
  private List<String> availableValues = null;

  @JsonProperty("editable")
  private Boolean editable = null;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public List<String> getAvailableValues() {
    return availableValues;
  }

  public void setAvailableValues(List<String> availableValues) {
    this.availableValues = availableValues;
  }

  public Boolean isEditable() {
    return editable;
  }

  public void setEditable(Boolean editable) {
    this.editable = editable;
  }
}
