/*
 * Describes the type of data in an mtree as a pair of values, one of type MtreeDataTypeString and
 * one integer, bound to snake_case JSON keys for Gson. Both are marked required in the API
 * metadata, but nothing here enforces that, so either value may be null. equals, hashCode and
 * toString all use both fields.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "Type of data in the mtree")
public class MtreeDataType {
  @SerializedName("data_type_string")
  private MtreeDataTypeString dataTypeString = null;

  @SerializedName("data_type_int")
  private Integer dataTypeInt = null;

  /**
   * Chained setter that returns this, as in new MtreeDataType().dataTypeString(s).dataTypeInt(1).
   */
  public MtreeDataType dataTypeString(MtreeDataTypeString dataTypeString) {
    this.dataTypeString = dataTypeString;
    return this;
  }

   /**
   * Get dataTypeString
   * @return dataTypeString
  **/
  @ApiModelProperty(required = true, value = "")
  public MtreeDataTypeString getDataTypeString() {
    return dataTypeString;
  }

  public void setDataTypeString(MtreeDataTypeString dataTypeString) {
    this.dataTypeString = dataTypeString;
  }

  public MtreeDataType dataTypeInt(Integer dataTypeInt) {
    this.dataTypeInt = dataTypeInt;
    return this;
  }

   /**
   * Get dataTypeInt
   * @return dataTypeInt
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDataTypeInt() {
    return dataTypeInt;
  }

  public void setDataTypeInt(Integer dataTypeInt) {
    this.dataTypeInt = dataTypeInt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    MtreeDataType mtreeDataType = (MtreeDataType) o;
    // Both fields must match under the null-safe Objects.equals. Because of the getClass test
    // above, an object of a subclass never compares equal.
    return Objects.equals(this.dataTypeString, mtreeDataType.dataTypeString) &&
        Objects.equals(this.dataTypeInt, mtreeDataType.dataTypeInt);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so hash codes stay consistent for objects used as map
    // keys.
    return Objects.hash(dataTypeString, dataTypeInt);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class MtreeDataType {\n");
    
    sb.append("    dataTypeString: ").append(toIndentedString(dataTypeString)).append("\n");
    sb.append("    dataTypeInt: ").append(toIndentedString(dataTypeInt)).append("\n");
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
    // Indents continuation lines by four spaces so nested multi-line text lines up; null prints as
    // null.
    return o.toString().replace("\n", "\n    ");
  }

}
