package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * OSRuleFilterDTO
 */
public class OSRuleFilterDTO {
  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    EXTENSION("EXTENSION"),
    
    SIZE("SIZE");

    private String value;

    TypeEnum(String value) {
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
    public static TypeEnum fromValue(String input) {
      for (TypeEnum b : TypeEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("type")
  private TypeEnum type = null;

  @JsonProperty("conditions")
  private List<OSRuleFilterConditionDTO> conditions = null;

  public OSRuleFilterDTO type(TypeEnum type) {
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @Schema(description = "")
  public TypeEnum getType() {
    return type;
  }

  public void setType(TypeEnum type) {
    this.type = type;
  }

  public OSRuleFilterDTO conditions(List<OSRuleFilterConditionDTO> conditions) {
    this.conditions = conditions;
    return this;
  }

  public OSRuleFilterDTO addConditionsItem(OSRuleFilterConditionDTO conditionsItem) {
    if (this.conditions == null) {
      this.conditions = new ArrayList<OSRuleFilterConditionDTO>();
    }
    this.conditions.add(conditionsItem);
    return this;
  }

   /**
   * Get conditions
   * @return conditions
  **/
  @Schema(description = "")
  public List<OSRuleFilterConditionDTO> getConditions() {
    return conditions;
  }

  public void setConditions(List<OSRuleFilterConditionDTO> conditions) {
    this.conditions = conditions;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSRuleFilterDTO oSRuleFilterDTO = (OSRuleFilterDTO) o;
    return Objects.equals(this.type, oSRuleFilterDTO.type) &&
        Objects.equals(this.conditions, oSRuleFilterDTO.conditions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, conditions);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSRuleFilterDTO {\n");
    
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    conditions: ").append(toIndentedString(conditions)).append("\n");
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
