/*
 * Builds a request body that names an operation to apply to integrated licenses, the licenses
 * themselves as a list, and a Boolean flag, bound by Gson to the keys operation,
 * integrated_licenses and add_all_features. Only operation is marked required in the API
 * description, while the list and the flag may stay null. Values go in through chainable methods
 * or setters, and equals, hashCode and toString cover all three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Integrated licenses to be set, existing licenses will be replaced
 */
@ApiModel(description = "Integrated licenses to be set, existing licenses will be replaced")


public class IntegratedlicModifyInfos   {
  /**
   * The required mark only documents the API; this class accepts and stores null here like any
   * other field.
   */
  @SerializedName("operation")
  private IntegratedlicOperation operation = null;

  @SerializedName("integrated_licenses")
  private List<IntegratedlicInfo> integratedLicenses = null;

  /**
   * A Boolean object rather than a boolean, so it has three states: true, false, or null when
   * never set.
   */
  @SerializedName("add_all_features")
  private Boolean addAllFeatures = null;

  public IntegratedlicModifyInfos operation(IntegratedlicOperation operation) {
    this.operation = operation;
    return this;
  }

   /**
   * Select actions to perform on integrated licenses, currently supports set
   * @return operation
  **/
  @ApiModelProperty(required = true, value = "Select actions to perform on integrated licenses, currently supports set")
  public IntegratedlicOperation getOperation() {
    return operation;
  }

  public void setOperation(IntegratedlicOperation operation) {
    this.operation = operation;
  }

  public IntegratedlicModifyInfos integratedLicenses(List<IntegratedlicInfo> integratedLicenses) {
    this.integratedLicenses = integratedLicenses;
    return this;
  }

  /**
   * Creates the list on first use, then appends; with the ArrayList made here, a null item is
   * stored as an element rather than skipped.
   */
  public IntegratedlicModifyInfos addIntegratedLicensesItem(IntegratedlicInfo integratedLicensesItem) {
    if (this.integratedLicenses == null) {
      this.integratedLicenses = new ArrayList<IntegratedlicInfo>();
    }
    this.integratedLicenses.add(integratedLicensesItem);
    return this;
  }

   /**
   * List of integrated license info
   * @return integratedLicenses
  **/
  @ApiModelProperty(value = "List of integrated license info")
  public List<IntegratedlicInfo> getIntegratedLicenses() {
    // Returns the stored list itself, not a copy.
    return integratedLicenses;
  }

  public void setIntegratedLicenses(List<IntegratedlicInfo> integratedLicenses) {
    this.integratedLicenses = integratedLicenses;
  }

  public IntegratedlicModifyInfos addAllFeatures(Boolean addAllFeatures) {
    this.addAllFeatures = addAllFeatures;
    return this;
  }

   /**
   * Get addAllFeatures
   * @return addAllFeatures
  **/
  @ApiModelProperty(value = "")
  public Boolean isAddAllFeatures() {
    // Returns the Boolean object, which may be null; unboxing it in a test such as if
    // (x.isAddAllFeatures()) throws NullPointerException when the flag was never set.
    return addAllFeatures;
  }

  public void setAddAllFeatures(Boolean addAllFeatures) {
    this.addAllFeatures = addAllFeatures;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    IntegratedlicModifyInfos integratedlicModifyInfos = (IntegratedlicModifyInfos) o;
    // All three fields must match, so an object that never had licenses added (null list) is not
    // equal to one given an empty list.
    return Objects.equals(this.operation, integratedlicModifyInfos.operation) &&
        Objects.equals(this.integratedLicenses, integratedlicModifyInfos.integratedLicenses) &&
        Objects.equals(this.addAllFeatures, integratedlicModifyInfos.addAllFeatures);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects share a hash.
    return Objects.hash(operation, integratedLicenses, addAllFeatures);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class IntegratedlicModifyInfos {\n");
    
    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    integratedLicenses: ").append(toIndentedString(integratedLicenses)).append("\n");
    // A null flag prints as null, which tells an unset flag apart from false.
    sb.append("    addAllFeatures: ").append(toIndentedString(addAllFeatures)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // Indents continuation lines of nested output by four spaces; null prints as the word null.
    return o.toString().replace("\n", "\n    ");
  }

}
