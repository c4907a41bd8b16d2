/*
 * Carries a request to change DDBoost configuration: an operation value plus optional lists of
 * DDBoost options and file replication options. Each is written to and read from JSON under the
 * key named by its SerializedName annotation. Callers fill it through chained fluent methods,
 * plain setters, or the add methods that start each list on first use. Equality, hashing and the
 * text form all cover the same three fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Modify DDBoost configuration.
 */
@ApiModel(description = "Modify DDBoost configuration.")
public class DdboostModify {
  /**
   * Marked required only in the Swagger metadata; nothing in this class rejects a null operation.
   */
  @SerializedName("operation")
  private DdboostModifyOperations operation = null;

  /**
   * Left null until set or added to, and equals treats that null as different from an empty list.
   */
  @SerializedName("ddboost_options")
  private List<DdboostOption> ddboostOptions = null;

  @SerializedName("ddboost_file_replication_options")
  private List<DdboostFileReplicationOption> ddboostFileReplicationOptions = null;

  public DdboostModify operation(DdboostModifyOperations operation) {
    this.operation = operation;
    return this;
  }

  /**
   * Get operation
   *
   * @return operation
   **/
  @ApiModelProperty(required = true, value = "")
  public DdboostModifyOperations getOperation() {
    return operation;
  }

  public void setOperation(DdboostModifyOperations operation) {
    this.operation = operation;
  }

  public DdboostModify ddboostOptions(List<DdboostOption> ddboostOptions) {
    this.ddboostOptions = ddboostOptions;
    return this;
  }

  /**
   * Builds an ArrayList on the first call so a new request can be filled item by item; for
   * example, two calls give a two-element list in call order. The item itself may be null and is
   * stored as given.
   */
  public DdboostModify addDdboostOptionsItem(DdboostOption ddboostOptionsItem) {
    if (this.ddboostOptions == null) {
      this.ddboostOptions = new ArrayList<DdboostOption>();
    }
    this.ddboostOptions.add(ddboostOptionsItem);
    return this;
  }

  /**
   * Get ddboostOptions
   *
   * @return ddboostOptions
   **/
  @ApiModelProperty(value = "")
  public List<DdboostOption> getDdboostOptions() {
    // Hands back the held list without copying, so a caller who adds to it changes this request
    // directly.
    return ddboostOptions;
  }

  public void setDdboostOptions(List<DdboostOption> ddboostOptions) {
    this.ddboostOptions = ddboostOptions;
  }

  public DdboostModify ddboostFileReplicationOptions(
      List<DdboostFileReplicationOption> ddboostFileReplicationOptions) {
    this.ddboostFileReplicationOptions = ddboostFileReplicationOptions;
    return this;
  }

  public DdboostModify addDdboostFileReplicationOptionsItem(
      DdboostFileReplicationOption ddboostFileReplicationOptionsItem) {
    if (this.ddboostFileReplicationOptions == null) {
      this.ddboostFileReplicationOptions = new ArrayList<DdboostFileReplicationOption>();
    }
    this.ddboostFileReplicationOptions.add(ddboostFileReplicationOptionsItem);
    return this;
  }

  /**
   * Get ddboostFileReplicationOptions
   *
   * @return ddboostFileReplicationOptions
   **/
  @ApiModelProperty(value = "")
  public List<DdboostFileReplicationOption> getDdboostFileReplicationOptions() {
    return ddboostFileReplicationOptions;
  }

  public void setDdboostFileReplicationOptions(
      List<DdboostFileReplicationOption> ddboostFileReplicationOptions) {
    this.ddboostFileReplicationOptions = ddboostFileReplicationOptions;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requiring the exact same class means a subclass instance never matches, which keeps equals
    // symmetric between this class and any subclass.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DdboostModify ddboostModify = (DdboostModify) o;
    return Objects.equals(this.operation, ddboostModify.operation)
        && Objects.equals(this.ddboostOptions, ddboostModify.ddboostOptions)
        && Objects.equals(
        this.ddboostFileReplicationOptions,
        ddboostModify.ddboostFileReplicationOptions);
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, in field declaration order, so equal requests get
    // equal hash codes.
    return Objects.hash(operation, ddboostOptions, ddboostFileReplicationOptions);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DdboostModify {\n");

    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    ddboostOptions: ").append(toIndentedString(ddboostOptions)).append("\n");
    sb
        .append("    ddboostFileReplicationOptions: ")
        .append(toIndentedString(this.ddboostFileReplicationOptions))
        .append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first
   * line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Adds four spaces after each line break of a nested value so it lines up under its label in
    // toString; null becomes the text null.
    return o.toString().replace("\n", "\n    ");
  }
}
