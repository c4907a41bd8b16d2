package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FeatureToggleSynchronizeUnitRequest
 */
public class FeatureToggleSynchronizeUnitRequest {
  @JsonProperty("availableValues")
  private List<String> availableValues = null;

  @JsonProperty("defaultValue")
  private String defaultValue = null;

  @JsonProperty("description")
  private String description = null;

  @JsonProperty("name")
  private String name = null;

  @JsonProperty("id")
  private String id = null;

  @JsonProperty("settings")
  private String settings = null;

  @JsonProperty("editable")
  private Boolean editable = null;

  public FeatureToggleSynchronizeUnitRequest availableValues(List<String> availableValues) {
    this.availableValues = availableValues;
    return this;
  }

  public FeatureToggleSynchronizeUnitRequest addAvailableValuesItem(String availableValuesItem) {
    if (this.availableValues == null) {
      this.availableValues = new ArrayList<String>();
    }
    this.availableValues.add(availableValuesItem);
    return this;
  }

   /**
   * Get availableValues
   * @return availableValues
  **/
  @Schema(description = "")
  public List<String> getAvailableValues() {
    return availableValues;
  }

  public void setAvailableValues(List<String> availableValues) {
    this.availableValues = availableValues;
  }

  public FeatureToggleSynchronizeUnitRequest defaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
    return this;
  }

   /**
   * Get defaultValue
   * @return defaultValue
  **/
  @Schema(description = "")
  public String getDefaultValue() {
    return defaultValue;
  }

  public void setDefaultValue(String defaultValue) {
    this.defaultValue = defaultValue;
  }

  public FeatureToggleSynchronizeUnitRequest description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @Schema(description = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public FeatureToggleSynchronizeUnitRequest name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @Schema(description = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public FeatureToggleSynchronizeUnitRequest id(String id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @Schema(description = "")
  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public FeatureToggleSynchronizeUnitRequest settings(String settings) {
    this.settings = settings;
    return this;
  }

   /**
   * Get settings
   * @return settings
  **/
  @Schema(description = "")
  public String getSettings() {
    return settings;
  }

  public void setSettings(String settings) {
    this.settings = settings;
  }

  public FeatureToggleSynchronizeUnitRequest editable(Boolean editable) {
    this.editable = editable;
    return this;
  }

   /**
   * Get editable
   * @return editable
  **/
  @Schema(description = "")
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
    FeatureToggleSynchronizeUnitRequest featureToggleSynchronizeUnitRequest = (FeatureToggleSynchronizeUnitRequest) o;
    return Objects.equals(this.availableValues, featureToggleSynchronizeUnitRequest.availableValues) &&
        Objects.equals(this.defaultValue, featureToggleSynchronizeUnitRequest.defaultValue) &&
        Objects.equals(this.description, featureToggleSynchronizeUnitRequest.description) &&
        Objects.equals(this.name, featureToggleSynchronizeUnitRequest.name) &&
        Objects.equals(this.id, featureToggleSynchronizeUnitRequest.id) &&
        Objects.equals(this.settings, featureToggleSynchronizeUnitRequest.settings) &&
        Objects.equals(this.editable, featureToggleSynchronizeUnitRequest.editable);
  }

  @Override
  public int hashCode() {
    return Objects.hash(availableValues, defaultValue, description, name, id, settings, editable);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeatureToggleSynchronizeUnitRequest {\n");
    
    sb.append("    availableValues: ").append(toIndentedString(availableValues)).append("\n");
    sb.append("    defaultValue: ").append(toIndentedString(defaultValue)).append("\n");
    sb.append("    description: ").append(toIndentedString(description)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    settings: ").append(toIndentedString(settings)).append("\n");
    sb.append("    editable: ").append(toIndentedString(editable)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
