package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * FeatureToggleSynchronizeRequest
 */
public class FeatureToggleSynchronizeRequest {
  @JsonProperty("componentId")
  private String componentId = null;

  /**
   * Gets or Sets componentType
   */
  public enum ComponentTypeEnum {
    NODE("NODE"),
    
    CLOUD_SERVER("CLOUD_SERVER"),
    
    OS_SERVER("OS_SERVER");

    private String value;

    ComponentTypeEnum(String value) {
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
    public static ComponentTypeEnum fromValue(String input) {
      for (ComponentTypeEnum b : ComponentTypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("componentType")
  private ComponentTypeEnum componentType = null;

  @JsonProperty("featureToggles")
  private List<FeatureToggleSynchronizeUnitRequest> featureToggles = null;

  public FeatureToggleSynchronizeRequest componentId(String componentId) {
    this.componentId = componentId;
    return this;
  }

   /**
   * Get componentId
   * @return componentId
  **/
  @Schema(description = "")
  public String getComponentId() {
    return componentId;
  }

  public void setComponentId(String componentId) {
    this.componentId = componentId;
  }

  public FeatureToggleSynchronizeRequest componentType(ComponentTypeEnum componentType) {
    this.componentType = componentType;
    return this;
  }

   /**
   * Get componentType
   * @return componentType
  **/
  @Schema(description = "")
  public ComponentTypeEnum getComponentType() {
    return componentType;
  }

  public void setComponentType(ComponentTypeEnum componentType) {
    this.componentType = componentType;
  }

  public FeatureToggleSynchronizeRequest featureToggles(List<FeatureToggleSynchronizeUnitRequest> featureToggles) {
    this.featureToggles = featureToggles;
    return this;
  }

  public FeatureToggleSynchronizeRequest addFeatureTogglesItem(FeatureToggleSynchronizeUnitRequest featureTogglesItem) {
    if (this.featureToggles == null) {
      this.featureToggles = new ArrayList<FeatureToggleSynchronizeUnitRequest>();
    }
    this.featureToggles.add(featureTogglesItem);
    return this;
  }

   /**
   * Get featureToggles
   * @return featureToggles
  **/
  @Schema(description = "")
  public List<FeatureToggleSynchronizeUnitRequest> getFeatureToggles() {
    return featureToggles;
  }

  public void setFeatureToggles(List<FeatureToggleSynchronizeUnitRequest> featureToggles) {
    this.featureToggles = featureToggles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    FeatureToggleSynchronizeRequest featureToggleSynchronizeRequest = (FeatureToggleSynchronizeRequest) o;
    return Objects.equals(this.componentId, featureToggleSynchronizeRequest.componentId) &&
        Objects.equals(this.componentType, featureToggleSynchronizeRequest.componentType) &&
        Objects.equals(this.featureToggles, featureToggleSynchronizeRequest.featureToggles);
  }

  @Override
  public int hashCode() {
    return Objects.hash(componentId, componentType, featureToggles);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class FeatureToggleSynchronizeRequest {\n");
    
    sb.append("    componentId: ").append(toIndentedString(componentId)).append("\n");
    sb.append("    componentType: ").append(toIndentedString(componentType)).append("\n");
    sb.append("    featureToggles: ").append(toIndentedString(featureToggles)).append("\n");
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
