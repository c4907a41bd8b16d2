/*
 * Carries one tier's space figures as a mutable Gson model: the tier itself plus fourteen Long
 * counters in the dc, ddvar and ddvar_core groups, along with vs_used and dc_credit. Each field is
 * null until set and maps to the snake_case JSON key in its SerializedName. Values come in through
 * setters or chainable fluent methods that return this. equals, hashCode and toString each walk
 * all fifteen fields in declaration order, so a new field must be added to all three or comparison
 * and printing will ignore it.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Objects;

/** Filesys space usage per tier */
@ApiModel(description = "Filesys space usage per tier")
public class TierInfo {

  /**
   * Declared first, so it also comes first in equals, hashCode and toString; its equality and
   * printed form come from TierType's own equals and toString.
   */
  @SerializedName("tier")
  private TierType tier = null;

  /**
   * The dc fields are independent Long values: nothing here checks that used plus avail matches
   * total, or that any value is non-negative, so callers get whatever was set or parsed.
   */
  @SerializedName("dc_total")
  private Long dcTotal = null;

  @SerializedName("dc_used")
  private Long dcUsed = null;

  @SerializedName("dc_avail")
  private Long dcAvail = null;

  @SerializedName("dc_use")
  private Long dcUse = null;

  @SerializedName("vs_used")
  private Long vsUsed = null;

  /**
   * dcCredit belongs with the dc fields but is compared, hashed and printed after vsUsed,
   * following declaration order.
   */
  @SerializedName("dc_credit")
  private Long dcCredit = null;

  /**
   * The ddvar and ddvar_core groups repeat the total, used, avail, use pattern of the dc group,
   * and each field has its own JSON key.
   */
  @SerializedName("ddvar_total")
  private Long ddvarTotal = null;

  @SerializedName("ddvar_used")
  private Long ddvarUsed = null;

  @SerializedName("ddvar_avail")
  private Long ddvarAvail = null;

  @SerializedName("ddvar_use")
  private Long ddvarUse = null;

  @SerializedName("ddvar_core_total")
  private Long ddvarCoreTotal = null;

  @SerializedName("ddvar_core_used")
  private Long ddvarCoreUsed = null;

  @SerializedName("ddvar_core_avail")
  private Long ddvarCoreAvail = null;

  @SerializedName("ddvar_core_use")
  private Long ddvarCoreUse = null;

  /**
   * required = true is metadata for API documentation only; the field still starts as null, and
   * nothing in this class rejects a missing tier.
   */
  @ApiModelProperty(required = true, value = "")
  public TierType getTier() {
    return tier;
  }

  public void setTier(TierType tier) {
    this.tier = tier;
  }

  /**
   * Same effect as setTier but returns this, allowing chains such as new
   * TierInfo().tier(t).dcTotal(100L).dcUsed(60L).
   */
  public TierInfo tier(TierType tier) {
    this.tier = tier;
    return this;
  }

  /**
   * Returns a boxed Long that is null when unset; assigning it to a long variable unboxes it and
   * throws NullPointerException in that case.
   */
  @ApiModelProperty(required = true, value = "")
  public Long getDcTotal() {
    return dcTotal;
  }

  public void setDcTotal(Long dcTotal) {
    this.dcTotal = dcTotal;
  }

  public TierInfo dcTotal(Long dcTotal) {
    this.dcTotal = dcTotal;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDcUsed() {
    return dcUsed;
  }

  public void setDcUsed(Long dcUsed) {
    this.dcUsed = dcUsed;
  }

  public TierInfo dcUsed(Long dcUsed) {
    this.dcUsed = dcUsed;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDcAvail() {
    return dcAvail;
  }

  public void setDcAvail(Long dcAvail) {
    this.dcAvail = dcAvail;
  }

  public TierInfo dcAvail(Long dcAvail) {
    this.dcAvail = dcAvail;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDcUse() {
    return dcUse;
  }

  public void setDcUse(Long dcUse) {
    this.dcUse = dcUse;
  }

  public TierInfo dcUse(Long dcUse) {
    this.dcUse = dcUse;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getVsUsed() {
    return vsUsed;
  }

  public void setVsUsed(Long vsUsed) {
    this.vsUsed = vsUsed;
  }

  public TierInfo vsUsed(Long vsUsed) {
    this.vsUsed = vsUsed;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDcCredit() {
    return dcCredit;
  }

  public void setDcCredit(Long dcCredit) {
    this.dcCredit = dcCredit;
  }

  public TierInfo dcCredit(Long dcCredit) {
    this.dcCredit = dcCredit;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarTotal() {
    return ddvarTotal;
  }

  public void setDdvarTotal(Long ddvarTotal) {
    this.ddvarTotal = ddvarTotal;
  }

  public TierInfo ddvarTotal(Long ddvarTotal) {
    this.ddvarTotal = ddvarTotal;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarUsed() {
    return ddvarUsed;
  }

  public void setDdvarUsed(Long ddvarUsed) {
    this.ddvarUsed = ddvarUsed;
  }

  public TierInfo ddvarUsed(Long ddvarUsed) {
    this.ddvarUsed = ddvarUsed;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarAvail() {
    return ddvarAvail;
  }

  public void setDdvarAvail(Long ddvarAvail) {
    this.ddvarAvail = ddvarAvail;
  }

  public TierInfo ddvarAvail(Long ddvarAvail) {
    this.ddvarAvail = ddvarAvail;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarUse() {
    return ddvarUse;
  }

  public void setDdvarUse(Long ddvarUse) {
    this.ddvarUse = ddvarUse;
  }

  public TierInfo ddvarUse(Long ddvarUse) {
    this.ddvarUse = ddvarUse;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarCoreTotal() {
    return ddvarCoreTotal;
  }

  public void setDdvarCoreTotal(Long ddvarCoreTotal) {
    this.ddvarCoreTotal = ddvarCoreTotal;
  }

  public TierInfo ddvarCoreTotal(Long ddvarCoreTotal) {
    this.ddvarCoreTotal = ddvarCoreTotal;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarCoreUsed() {
    return ddvarCoreUsed;
  }

  public void setDdvarCoreUsed(Long ddvarCoreUsed) {
    this.ddvarCoreUsed = ddvarCoreUsed;
  }

  public TierInfo ddvarCoreUsed(Long ddvarCoreUsed) {
    this.ddvarCoreUsed = ddvarCoreUsed;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarCoreAvail() {
    return ddvarCoreAvail;
  }

  public void setDdvarCoreAvail(Long ddvarCoreAvail) {
    this.ddvarCoreAvail = ddvarCoreAvail;
  }

  public TierInfo ddvarCoreAvail(Long ddvarCoreAvail) {
    this.ddvarCoreAvail = ddvarCoreAvail;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public Long getDdvarCoreUse() {
    return ddvarCoreUse;
  }

  public void setDdvarCoreUse(Long ddvarCoreUse) {
    this.ddvarCoreUse = ddvarCoreUse;
  }

  public TierInfo ddvarCoreUse(Long ddvarCoreUse) {
    this.ddvarCoreUse = ddvarCoreUse;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass keeps equality symmetric: a subclass instance never equals a TierInfo,
    // even with matching fields.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TierInfo tierInfo = (TierInfo) o;
    // Objects.equals treats two nulls as equal, so two fresh instances are equal; a single
    // differing counter, such as dcUsed 60 against 61, makes the whole result false.
    return Objects.equals(this.tier, tierInfo.tier)
        && Objects.equals(this.dcTotal, tierInfo.dcTotal)
        && Objects.equals(this.dcUsed, tierInfo.dcUsed)
        && Objects.equals(this.dcAvail, tierInfo.dcAvail)
        && Objects.equals(this.dcUse, tierInfo.dcUse)
        && Objects.equals(this.vsUsed, tierInfo.vsUsed)
        && Objects.equals(this.dcCredit, tierInfo.dcCredit)
        && Objects.equals(this.ddvarTotal, tierInfo.ddvarTotal)
        && Objects.equals(this.ddvarUsed, tierInfo.ddvarUsed)
        && Objects.equals(this.ddvarAvail, tierInfo.ddvarAvail)
        && Objects.equals(this.ddvarUse, tierInfo.ddvarUse)
        && Objects.equals(this.ddvarCoreTotal, tierInfo.ddvarCoreTotal)
        && Objects.equals(this.ddvarCoreUsed, tierInfo.ddvarCoreUsed)
        && Objects.equals(this.ddvarCoreAvail, tierInfo.ddvarCoreAvail)
        && Objects.equals(this.ddvarCoreUse, tierInfo.ddvarCoreUse);
  }

  @Override
  public int hashCode() {
    // Built from the same fifteen fields as equals, so equal objects get equal hashes; since every
    // field is mutable, changing one after insertion into a HashMap or HashSet leaves the entry
    // under its old hash.
    return Objects.hash(
        tier,
        dcTotal,
        dcUsed,
        dcAvail,
        dcUse,
        vsUsed,
        dcCredit,
        ddvarTotal,
        ddvarUsed,
        ddvarAvail,
        ddvarUse,
        ddvarCoreTotal,
        ddvarCoreUsed,
        ddvarCoreAvail,
        ddvarCoreUse);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TierInfo {\n");
    
    // Each line is four spaces, the field name and the value from toIndentedString, so a
    // multi-line value such as a nested object's text stays visually under its field.
    sb.append("    tier: ").append(toIndentedString(tier)).append("\n");
    sb.append("    dcTotal: ").append(toIndentedString(dcTotal)).append("\n");
    sb.append("    dcUsed: ").append(toIndentedString(dcUsed)).append("\n");
    sb.append("    dcAvail: ").append(toIndentedString(dcAvail)).append("\n");
    sb.append("    dcUse: ").append(toIndentedString(dcUse)).append("\n");
    sb.append("    vsUsed: ").append(toIndentedString(vsUsed)).append("\n");
    sb.append("    dcCredit: ").append(toIndentedString(dcCredit)).append("\n");
    sb.append("    ddvarTotal: ").append(toIndentedString(ddvarTotal)).append("\n");
    sb.append("    ddvarUsed: ").append(toIndentedString(ddvarUsed)).append("\n");
    sb.append("    ddvarAvail: ").append(toIndentedString(ddvarAvail)).append("\n");
    sb.append("    ddvarUse: ").append(toIndentedString(ddvarUse)).append("\n");
    sb.append("    ddvarCoreTotal: ").append(toIndentedString(ddvarCoreTotal)).append("\n");
    sb.append("    ddvarCoreUsed: ").append(toIndentedString(ddvarCoreUsed)).append("\n");
    sb.append("    ddvarCoreAvail: ").append(toIndentedString(ddvarCoreAvail)).append("\n");
    sb.append("    ddvarCoreUse: ").append(toIndentedString(ddvarCoreUse)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces (except the first line).
   */
  private String toIndentedString(Object o) {
    // A null field prints as the literal text null rather than causing a NullPointerException on
    // toString.
    if (o == null) {
      return "null";
    }
    // Each newline becomes a newline plus four spaces, which shifts every continuation line right;
    // a value whose text is the two lines x and y comes out as x, a newline, four spaces, then y.
    return o.toString().replace("\n", "\n    ");
  }
}
