package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A feature toggle of the OS server; defaultValue is its current value.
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

  public FeatureToggleResponse id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public FeatureToggleResponse name(String name) {
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FeatureToggleResponse description(String description) {
    this.description = description;
    return this;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public FeatureToggleResponse defaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public FeatureToggleResponse availableValues(List<String> availableValues) {
    this.availableValues = availableValues;
    return this;
  }

  public FeatureToggleResponse addAvailableValuesItem(String item) {
    if (this.availableValues == null) {
      this.availableValues = new ArrayList<>();
    }
    this.availableValues.add(item);
    return this;
  }

  public List<String> getAvailableValues() {
    return availableValues;
  }

  public void setAvailableValues(List<String> availableValues) {
    this.availableValues = availableValues;
  }

  public FeatureToggleResponse editable(Boolean editable) {
    this.editable = editable;
    return this;
  }

  public Boolean isEditable() {
    return editable;
  }

  public void setEditable(Boolean editable) {
    this.editable = editable;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeatureToggleResponse other = (FeatureToggleResponse) o;
    return Objects.equals(this.id, other.id) &&
        Objects.equals(this.name, other.name) &&
        Objects.equals(this.description, other.description) &&
        Objects.equals(this.defaultValue, other.defaultValue) &&
        Objects.equals(this.availableValues, other.availableValues) &&
        Objects.equals(this.editable, other.editable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name, description, defaultValue, availableValues, editable);
  }

  @Override
  public String toString() {
    return "class FeatureToggleResponse {"
        + " id: " + id
        + " name: " + name
        + " description: " + description
        + " defaultValue: " + defaultValue
        + " availableValues: " + availableValues
        + " editable: " + editable
        + " }";
  }
}
