package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * QuotaRuleDetails
 */
public class QuotaRuleDetails {
  /**
   * Gets or Sets ruleName
   */
  public enum RuleNameEnum {
    NUMBER_OF_BACKUPS("NUMBER_OF_BACKUPS"),
    
    LOGICAL_BACKUP_CAPACITY("LOGICAL_BACKUP_CAPACITY"),
    
    NUMBER_OF_RESTORES("NUMBER_OF_RESTORES");

    private String value;

    RuleNameEnum(String value) {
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
    public static RuleNameEnum fromValue(String input) {
      for (RuleNameEnum b : RuleNameEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("ruleName")
  private RuleNameEnum ruleName = null;

  /**
   * Gets or Sets type
   */
  public enum TypeEnum {
    TOTAL("TOTAL"),
    
    PER_INSTANCE("PER_INSTANCE");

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

  @JsonProperty("active")
  private Boolean active = null;

  @JsonProperty("quotaConfig")
  private QuotaConfigDetails quotaConfig = null;

  public QuotaRuleDetails ruleName(RuleNameEnum ruleName) {
    this.ruleName = ruleName;
    return this;
  }

   /**
   * Get ruleName
   * @return ruleName
  **/
  @Schema(description = "")
  public RuleNameEnum getRuleName() {
    return ruleName;
  }

  public void setRuleName(RuleNameEnum ruleName) {
    this.ruleName = ruleName;
  }

  public QuotaRuleDetails type(TypeEnum type) {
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

  public QuotaRuleDetails active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @Schema(description = "")
  public Boolean isActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public QuotaRuleDetails quotaConfig(QuotaConfigDetails quotaConfig) {
    this.quotaConfig = quotaConfig;
    return this;
  }

   /**
   * Get quotaConfig
   * @return quotaConfig
  **/
  @Schema(description = "")
  public QuotaConfigDetails getQuotaConfig() {
    return quotaConfig;
  }

  public void setQuotaConfig(QuotaConfigDetails quotaConfig) {
    this.quotaConfig = quotaConfig;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuotaRuleDetails quotaRuleDetails = (QuotaRuleDetails) o;
    return Objects.equals(this.ruleName, quotaRuleDetails.ruleName) &&
        Objects.equals(this.type, quotaRuleDetails.type) &&
        Objects.equals(this.active, quotaRuleDetails.active) &&
        Objects.equals(this.quotaConfig, quotaRuleDetails.quotaConfig);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ruleName, type, active, quotaConfig);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuotaRuleDetails {\n");
    
    sb.append("    ruleName: ").append(toIndentedString(ruleName)).append("\n");
    sb.append("    type: ").append(toIndentedString(type)).append("\n");
    sb.append("    active: ").append(toIndentedString(active)).append("\n");
    sb.append("    quotaConfig: ").append(toIndentedString(quotaConfig)).append("\n");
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
