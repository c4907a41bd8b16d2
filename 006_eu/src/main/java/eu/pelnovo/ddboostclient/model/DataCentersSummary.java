/*
 * Carries four optional integer counts that Gson maps to and from JSON. Each count has a getter, a
 * plain setter and a chainable method that returns this. The write paths store into the same
 * fields, so the last call wins. equals, hashCode and toString each cover the same four fields and
 * must change together when one is added.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

public class DataCentersSummary {

    /**
     * Integer rather than int, so a count absent from the JSON stays null. Getters return that
     * null, and unboxing it into an int throws NullPointerException.
     */
    @SerializedName("dataCenterCount")
    private Integer dataCenterCount = null;

    @SerializedName("systemsInDataCenterCount")
    private Integer systemsInDataCenterCount = null;

    @SerializedName("systemsNotInDataCenterCount")
    private Integer systemsNotInDataCenterCount = null;

    @SerializedName("dataCentersWithAdvancedServicesDeployedCount")
    private Integer dataCentersWithAdvancedServicesDeployedCount = null;

  /**
   * Returns this so several counts can be set in one chained expression. No range or consistency
   * check is made, so any value, including a negative one, is stored as given.
   */
  public DataCentersSummary dataCenterCount(Integer dataCenterCount) {
    this.dataCenterCount = dataCenterCount;
    return this;
  }

    /**
    * Get dataCenterCount
    * @return dataCenterCount
   **/
  @ApiModelProperty(value = "")
  public Integer getDataCenterCount() {
    return dataCenterCount;
  }

  public void setDataCenterCount(Integer dataCenterCount) {
    this.dataCenterCount = dataCenterCount;
  }


  public DataCentersSummary systemsInDataCenterCount(Integer systemsInDataCenterCount) {
    this.systemsInDataCenterCount = systemsInDataCenterCount;
    return this;
  }

   /**
   * Get systemsInDataCenterCount
   * @return systemsInDataCenterCount
  **/
  @ApiModelProperty(value = "")
  public Integer getSystemsInDataCenterCount() {
    return systemsInDataCenterCount;
  }

  public void setSystemsInDataCenterCount(Integer systemsInDataCenterCount) {
    this.systemsInDataCenterCount = systemsInDataCenterCount;
  }


  public DataCentersSummary systemsNotInDataCenterCount(Integer systemsNotInDataCenterCount) {
    this.systemsNotInDataCenterCount = systemsNotInDataCenterCount;
    return this;
  }

   /**
   * Get systemsNotInDataCenterCount
   * @return systemsNotInDataCenterCount
  **/
  @ApiModelProperty(value = "")
  public Integer getSystemsNotInDataCenterCount() {
    return systemsNotInDataCenterCount;
  }

  public void setSystemsNotInDataCenterCount(Integer systemsNotInDataCenterCount) {
    this.systemsNotInDataCenterCount = systemsNotInDataCenterCount;
  }


  public DataCentersSummary dataCentersWithAdvancedServicesDeployedCount(Integer dataCentersWithAdvancedServicesDeployedCount) {
    this.dataCentersWithAdvancedServicesDeployedCount = dataCentersWithAdvancedServicesDeployedCount;
    return this;
  }

   /**
   * Get dataCentersWithAdvancedServicesDeployedCount
   * @return dataCentersWithAdvancedServicesDeployedCount
  **/
  @ApiModelProperty(value = "")
  public Integer getDataCentersWithAdvancedServicesDeployedCount() {
    return dataCentersWithAdvancedServicesDeployedCount;
  }

  public void setDataCentersWithAdvancedServicesDeployedCount(Integer dataCentersWithAdvancedServicesDeployedCount) {
    this.dataCentersWithAdvancedServicesDeployedCount = dataCentersWithAdvancedServicesDeployedCount;
  }


  /**
   * Compares field by field with Objects.equals, so a null count matches only another null count.
   * The getClass test makes subclass instances unequal to this class.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    DataCentersSummary dataCentersSummary = (DataCentersSummary) o;
    return Objects.equals(this.dataCenterCount, dataCentersSummary.dataCenterCount) &&
        Objects.equals(this.systemsInDataCenterCount, dataCentersSummary.systemsInDataCenterCount) &&
        Objects.equals(this.systemsNotInDataCenterCount, dataCentersSummary.systemsNotInDataCenterCount) &&
        Objects.equals(this.dataCentersWithAdvancedServicesDeployedCount, dataCentersSummary.dataCentersWithAdvancedServicesDeployedCount);
  }

  /**
   * Uses the same four fields as equals, in the same order, so equal summaries hash alike.
   */
  @Override
  public int hashCode() {
    return Objects.hash(dataCenterCount, systemsInDataCenterCount, systemsNotInDataCenterCount, dataCentersWithAdvancedServicesDeployedCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class DataCentersSummary {\n");
    
    sb.append("    dataCenterCount: ").append(toIndentedString(dataCenterCount)).append("\n");
    sb.append("    systemsInDataCenterCount: ").append(toIndentedString(systemsInDataCenterCount)).append("\n");
    sb.append("    systemsNotInDataCenterCount: ").append(toIndentedString(systemsNotInDataCenterCount)).append("\n");
    sb.append("    dataCentersWithAdvancedServicesDeployedCount: ").append(toIndentedString(dataCentersWithAdvancedServicesDeployedCount)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Indents any newline in a value by four spaces and prints null as the text null. An Integer's
   * text never contains a newline, so for these fields only the null case changes anything.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
