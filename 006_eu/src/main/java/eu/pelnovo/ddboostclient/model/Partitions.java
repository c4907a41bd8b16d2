/*
 * Carries a system's partition space figures for three areas, ddvar, ddvar core and db, mapped by
 * Gson to snake_case JSON keys. Each area has total, used and available amounts held as Long, plus
 * a percent-used value held as Integer. The ddvar and db groups are marked required in the Swagger
 * property metadata and the core group is not, but that marking only documents the model: every
 * field starts null and nothing here rejects a null. Each field has a chaining method returning
 * this and a void setter writing the same field. equals, hashCode and toString cover all twelve
 * fields in one fixed order.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

@ApiModel(description = "System partitions info")
public class Partitions   {
  
  /**
   * Size fields use Long so that values above Integer.MAX_VALUE, 2147483647, fit; a count such as
   * 4398046511104 would overflow an Integer but fits here.
   */
  @SerializedName("ddvar_total")
  private Long ddvarTotal = null;

  @SerializedName("ddvar_used")
  private Long ddvarUsed = null;

  @SerializedName("ddvar_avail")
  private Long ddvarAvail = null;

  /**
   * Percent-used values are whole numbers. No 0 to 100 range is enforced, and the value is stored
   * as received, not computed from used and total.
   */
  @SerializedName("ddvar_percent_used")
  private Integer ddvarPercentUsed = null;

  /**
   * The core group mirrors the ddvar group but is optional in the metadata, so a response that
   * lacks these keys leaves them null without affecting the other groups.
   */
  @SerializedName("ddvar_core_total")
  private Long ddvarCoreTotal = null;

  @SerializedName("ddvar_core_used")
  private Long ddvarCoreUsed = null;

  @SerializedName("ddvar_core_avail")
  private Long ddvarCoreAvail = null;

  @SerializedName("ddvar_core_percent_used")
  private Integer ddvarCorePercentUsed = null;

  @SerializedName("db_total")
  private Long dbTotal = null;

  @SerializedName("db_used")
  private Long dbUsed = null;

  @SerializedName("db_avail")
  private Long dbAvail = null;

  @SerializedName("db_percent_used")
  private Integer dbPercentUsed = null;

  /**
   * Returns this so several fields can be set in one expression, e.g. new
   * Partitions().ddvarTotal(100L).ddvarUsed(40L).ddvarAvail(60L), which leaves the other nine
   * null.
   */
  public Partitions ddvarTotal(Long ddvarTotal) {
    this.ddvarTotal = ddvarTotal;
    return this;
  }

   /**
   * Get ddvarTotal
   * @return ddvarTotal
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getDdvarTotal() {
    // Returns the boxed value, which may be null; unboxing it directly into a long throws
    // NullPointerException when the key was absent.
    return ddvarTotal;
  }

  public void setDdvarTotal(Long ddvarTotal) {
    this.ddvarTotal = ddvarTotal;
  }

  public Partitions ddvarUsed(Long ddvarUsed) {
    this.ddvarUsed = ddvarUsed;
    return this;
  }

   /**
   * Get ddvarUsed
   * @return ddvarUsed
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getDdvarUsed() {
    return ddvarUsed;
  }

  public void setDdvarUsed(Long ddvarUsed) {
    this.ddvarUsed = ddvarUsed;
  }

  public Partitions ddvarAvail(Long ddvarAvail) {
    this.ddvarAvail = ddvarAvail;
    return this;
  }

   /**
   * Get ddvarAvail
   * @return ddvarAvail
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getDdvarAvail() {
    return ddvarAvail;
  }

  public void setDdvarAvail(Long ddvarAvail) {
    this.ddvarAvail = ddvarAvail;
  }

  public Partitions ddvarPercentUsed(Integer ddvarPercentUsed) {
    this.ddvarPercentUsed = ddvarPercentUsed;
    return this;
  }

   /**
   * Get ddvarPercentUsed
   * @return ddvarPercentUsed
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDdvarPercentUsed() {
    return ddvarPercentUsed;
  }

  public void setDdvarPercentUsed(Integer ddvarPercentUsed) {
    this.ddvarPercentUsed = ddvarPercentUsed;
  }

  public Partitions ddvarCoreTotal(Long ddvarCoreTotal) {
    this.ddvarCoreTotal = ddvarCoreTotal;
    return this;
  }

   /**
   * Get ddvarCoreTotal
   * @return ddvarCoreTotal
  **/
  @ApiModelProperty(value = "")
  public Long getDdvarCoreTotal() {
    return ddvarCoreTotal;
  }

  public void setDdvarCoreTotal(Long ddvarCoreTotal) {
    this.ddvarCoreTotal = ddvarCoreTotal;
  }

  public Partitions ddvarCoreUsed(Long ddvarCoreUsed) {
    this.ddvarCoreUsed = ddvarCoreUsed;
    return this;
  }

   /**
   * Get ddvarCoreUsed
   * @return ddvarCoreUsed
  **/
  @ApiModelProperty(value = "")
  public Long getDdvarCoreUsed() {
    return ddvarCoreUsed;
  }

  public void setDdvarCoreUsed(Long ddvarCoreUsed) {
    this.ddvarCoreUsed = ddvarCoreUsed;
  }

  public Partitions ddvarCoreAvail(Long ddvarCoreAvail) {
    this.ddvarCoreAvail = ddvarCoreAvail;
    return this;
  }

   /**
   * Get ddvarCoreAvail
   * @return ddvarCoreAvail
  **/
  @ApiModelProperty(value = "")
  public Long getDdvarCoreAvail() {
    return ddvarCoreAvail;
  }

  public void setDdvarCoreAvail(Long ddvarCoreAvail) {
    this.ddvarCoreAvail = ddvarCoreAvail;
  }

  public Partitions ddvarCorePercentUsed(Integer ddvarCorePercentUsed) {
    this.ddvarCorePercentUsed = ddvarCorePercentUsed;
    return this;
  }

   /**
   * Get ddvarCorePercentUsed
   * @return ddvarCorePercentUsed
  **/
  @ApiModelProperty(value = "")
  public Integer getDdvarCorePercentUsed() {
    return ddvarCorePercentUsed;
  }

  public void setDdvarCorePercentUsed(Integer ddvarCorePercentUsed) {
    this.ddvarCorePercentUsed = ddvarCorePercentUsed;
  }

  public Partitions dbTotal(Long dbTotal) {
    this.dbTotal = dbTotal;
    return this;
  }

   /**
   * Get dbTotal
   * @return dbTotal
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getDbTotal() {
    return dbTotal;
  }

  public void setDbTotal(Long dbTotal) {
    this.dbTotal = dbTotal;
  }

  public Partitions dbUsed(Long dbUsed) {
    this.dbUsed = dbUsed;
    return this;
  }

   /**
   * Get dbUsed
   * @return dbUsed
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getDbUsed() {
    return dbUsed;
  }

  public void setDbUsed(Long dbUsed) {
    this.dbUsed = dbUsed;
  }

  public Partitions dbAvail(Long dbAvail) {
    this.dbAvail = dbAvail;
    return this;
  }

   /**
   * Get dbAvail
   * @return dbAvail
  **/
  @ApiModelProperty(required = true, value = "")
  public Long getDbAvail() {
    return dbAvail;
  }

  public void setDbAvail(Long dbAvail) {
    this.dbAvail = dbAvail;
  }

  public Partitions dbPercentUsed(Integer dbPercentUsed) {
    this.dbPercentUsed = dbPercentUsed;
    return this;
  }

   /**
   * Get dbPercentUsed
   * @return dbPercentUsed
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getDbPercentUsed() {
    return dbPercentUsed;
  }

  public void setDbPercentUsed(Integer dbPercentUsed) {
    this.dbPercentUsed = dbPercentUsed;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof means a subclass instance never equals a plain
    // Partitions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Partitions partitions = (Partitions) o;
    // Compares all twelve fields with Objects.equals, so two nulls match and a null never matches
    // a value. Total, used and avail are not cross-checked: two objects that differ only in
    // percent are unequal.
    return Objects.equals(this.ddvarTotal, partitions.ddvarTotal) &&
        Objects.equals(this.ddvarUsed, partitions.ddvarUsed) &&
        Objects.equals(this.ddvarAvail, partitions.ddvarAvail) &&
        Objects.equals(this.ddvarPercentUsed, partitions.ddvarPercentUsed) &&
        Objects.equals(this.ddvarCoreTotal, partitions.ddvarCoreTotal) &&
        Objects.equals(this.ddvarCoreUsed, partitions.ddvarCoreUsed) &&
        Objects.equals(this.ddvarCoreAvail, partitions.ddvarCoreAvail) &&
        Objects.equals(this.ddvarCorePercentUsed, partitions.ddvarCorePercentUsed) &&
        Objects.equals(this.dbTotal, partitions.dbTotal) &&
        Objects.equals(this.dbUsed, partitions.dbUsed) &&
        Objects.equals(this.dbAvail, partitions.dbAvail) &&
        Objects.equals(this.dbPercentUsed, partitions.dbPercentUsed);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields as equals, so equal instances give equal hash codes. Changing
    // any field after the object is used as a HashMap key or HashSet element stops lookups from
    // finding it.
    return Objects.hash(ddvarTotal, ddvarUsed, ddvarAvail, ddvarPercentUsed, ddvarCoreTotal, ddvarCoreUsed, ddvarCoreAvail, ddvarCorePercentUsed, dbTotal, dbUsed, dbAvail, dbPercentUsed);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Partitions {\n");
    
    // Prints each field on its own indented line in declaration order, with null fields shown as
    // the word null.
    sb.append("    ddvarTotal: ").append(toIndentedString(ddvarTotal)).append("\n");
    sb.append("    ddvarUsed: ").append(toIndentedString(ddvarUsed)).append("\n");
    sb.append("    ddvarAvail: ").append(toIndentedString(ddvarAvail)).append("\n");
    sb.append("    ddvarPercentUsed: ").append(toIndentedString(ddvarPercentUsed)).append("\n");
    sb.append("    ddvarCoreTotal: ").append(toIndentedString(ddvarCoreTotal)).append("\n");
    sb.append("    ddvarCoreUsed: ").append(toIndentedString(ddvarCoreUsed)).append("\n");
    sb.append("    ddvarCoreAvail: ").append(toIndentedString(ddvarCoreAvail)).append("\n");
    sb.append("    ddvarCorePercentUsed: ").append(toIndentedString(ddvarCorePercentUsed)).append("\n");
    sb.append("    dbTotal: ").append(toIndentedString(dbTotal)).append("\n");
    sb.append("    dbUsed: ").append(toIndentedString(dbUsed)).append("\n");
    sb.append("    dbAvail: ").append(toIndentedString(dbAvail)).append("\n");
    sb.append("    dbPercentUsed: ").append(toIndentedString(dbPercentUsed)).append("\n");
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
    // Number text never contains a line break, so for this class the replace leaves each value
    // unchanged; it only matters for a field whose text spans several lines.
    return o.toString().replace("\n", "\n    ");
  }

}
