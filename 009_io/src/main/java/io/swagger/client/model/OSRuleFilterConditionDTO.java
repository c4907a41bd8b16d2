package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * OSRuleFilterConditionDTO
 */
public class OSRuleFilterConditionDTO {
  @JsonProperty("value")
  private String value = null;

  /**
   * Gets or Sets comparator
   */
  public enum ComparatorEnum {
    EQUAL("EQUAL"),
    
    NOT_EQUAL("NOT_EQUAL"),
    
    GREATER("GREATER"),
    
    LESS("LESS");

    private String value;

    ComparatorEnum(String value) {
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
    public static ComparatorEnum fromValue(String input) {
      for (ComparatorEnum b : ComparatorEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("comparator")
  private ComparatorEnum comparator = null;

  public OSRuleFilterConditionDTO value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @Schema(description = "")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public OSRuleFilterConditionDTO comparator(ComparatorEnum comparator) {
    this.comparator = comparator;
    return this;
  }

   /**
   * Get comparator
   * @return comparator
  **/
  @Schema(description = "")
  public ComparatorEnum getComparator() {
    return comparator;
  }

  public void setComparator(ComparatorEnum comparator) {
    this.comparator = comparator;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    OSRuleFilterConditionDTO oSRuleFilterConditionDTO = (OSRuleFilterConditionDTO) o;
    return Objects.equals(this.value, oSRuleFilterConditionDTO.value) &&
        Objects.equals(this.comparator, oSRuleFilterConditionDTO.comparator);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, comparator);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class OSRuleFilterConditionDTO {\n");
    
    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("    comparator: ").append(toIndentedString(comparator)).append("\n");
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
