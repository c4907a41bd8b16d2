/*
 * Carries one request to set or reset a retention lock limit, which Gson serializes under the
 * snake_case keys given in SerializedName. The operation, the min or max limit type and the
 * numeric value are plain fields with chaining and void setters. The required flags in
 * ApiModelProperty only document the model, and nothing here rejects a null. equals, hashCode and
 * toString cover the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Set/Reset Retention Lock Limit: \"limit_type\" is required for both \"set\" and \"reset\". In addition, \"value\" must be provided for \"set\"")
public class RetentionLockPeriodLimit {

  /**
   * The JSON key limit_operation maps to this camelCase field, so renaming the field alone does
   * not change the JSON key.
   */
  @SerializedName("limit_operation")
  private GenericSetResetEnumType limitOperation = null;

  @SerializedName("limit_type")
  private GenericMinMaxEnumType limitType = null;

  /**
   * Boxed Long, so an unset value is null rather than 0, which lets a reset request carry no
   * value.
   */
  @SerializedName("limit_value")
  private Long limitValue = null;

  public RetentionLockPeriodLimit limitOperation(GenericSetResetEnumType limitOperation) {
    this.limitOperation = limitOperation;
    return this;
  }

  /**
   * Possible operations: set, reset
   *
   * @return limitOperation
   **/
  @ApiModelProperty(required = true, value = "Possible operations: set, reset")
  public GenericSetResetEnumType getLimitOperation() {
    return limitOperation;
  }

  public void setLimitOperation(GenericSetResetEnumType limitOperation) {
    this.limitOperation = limitOperation;
  }

  public RetentionLockPeriodLimit limitType(GenericMinMaxEnumType limitType) {
    this.limitType = limitType;
    return this;
  }

  /**
   * Possible retention lock limit types: min, max
   *
   * @return limitType
   **/
  @ApiModelProperty(required = true, value = "Possible retention lock limit types: min, max")
  public GenericMinMaxEnumType getLimitType() {
    return limitType;
  }

  public void setLimitType(GenericMinMaxEnumType limitType) {
    this.limitType = limitType;
  }

  public RetentionLockPeriodLimit limitValue(Long limitValue) {
    this.limitValue = limitValue;
    return this;
  }

  /**
   * Limit value for \"set\" operation
   *
   * @return limitValue
   **/
  @ApiModelProperty(required = true, value = "Limit value for \"set\" operation")
  public Long getLimitValue() {
    return limitValue;
  }

  public void setLimitValue(Long limitValue) {
    this.limitValue = limitValue;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps subclass instances unequal to this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    RetentionLockPeriodLimit retentionLockPeriodLimit = (RetentionLockPeriodLimit) o;
    // Compares all three fields null-safely, so two requests that differ only in limitValue, such
    // as 30 and 31, are unequal.
    return Objects.equals(this.limitOperation, retentionLockPeriodLimit.limitOperation)
           && Objects.equals(this.limitType, retentionLockPeriodLimit.limitType)
           && Objects.equals(this.limitValue, retentionLockPeriodLimit.limitValue);
  }

  @Override
  public int hashCode() {
    // Combines the same fields that equals uses, so equal objects get equal hash codes.
    return Objects.hash(limitOperation, limitType, limitValue);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    sb.append("class RetentionLockPeriodLimit {\n");

    sb.append("    limitOperation: ").append(toIndentedString(limitOperation)).append("\n");
    sb.append("    limitType: ").append(toIndentedString(limitType)).append("\n");
    sb.append("    limitValue: ").append(toIndentedString(limitValue)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // Null prints as the text null; any other value gets four spaces after each inner line break,
    // so nested output stays indented under its label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
