/*
 * Holds one capacity record that Gson reads from or writes to JSON, matching each field to its
 * @SerializedName key. Nested lists hold CapacityUsageDetailsv6 and RestLinkRep items. Each field
 * can be written by Gson, by a plain setter or by a chainable method that returns this. All three
 * write the same field, so whichever call comes last wins. equals, hashCode and toString each walk
 * the same fifteen fields in declaration order, so a new field has to be added to all three.
 */
package eu.pelnovo.ddboostclient.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class CurrentCapacityInfo {

    @SerializedName("id")
    private String id = null;

    @SerializedName("name")
    private String name = null;

    @SerializedName("status")
    private String status = null;

    @SerializedName("logicalCapacityUsed")
    private Long logicalCapacityUsed = null;

    @SerializedName("compressionFactor")
    private Double compressionFactor = null;

    /**
     * Lists are stored by reference: the list Gson builds or a caller passes in is kept as is,
     * with no copy.
     */
    @SerializedName("capacityUsageDetails")
    private List<CapacityUsageDetailsv6> capacityUsageDetails = null;

    @SerializedName("licensedCapacity")
    private Long licensedCapacity = null;

    @SerializedName("cleanableCapacity")
    private Long cleanableCapacity = null;

    @SerializedName("capacityWarningThresholdPct")
    private Integer capacityWarningThresholdPct = null;

    @SerializedName("capacityCriticalThresholdPct")
    private Integer capacityCriticalThresholdPct = null;

    @SerializedName("usedCapacity")
    private Long usedCapacity = null;

    @SerializedName("availableCapacity")
    private Long availableCapacity = null;

    @SerializedName("spaceUsedPercentage")
    private Double spaceUsedPercentage = null;

    @SerializedName("uuid")
    private String uuid = null;

    @SerializedName("link")
    private List<RestLinkRep> link = null;

  /**
   * Chainable form of setId: it writes the same field and returns this, so new
   * CurrentCapacityInfo().id(a).name(b) builds an instance in one expression. Every other fluent
   * method here follows the same pattern.
   */
  public CurrentCapacityInfo id(String id) {
    this.id = id;
    return this;
  }

    /**
    * Url-encoded system uuid
    * @return id
   **/
  @ApiModelProperty(required = true, value = "Url-encoded system uuid")
  public String getId() {
    // The required flag in the annotation above only feeds API documentation. Nothing in this
    // class rejects a null id, so a freshly built instance, or one parsed from JSON without the
    // key, returns null here.
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }


  public CurrentCapacityInfo name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public CurrentCapacityInfo status(String status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }


  public CurrentCapacityInfo logicalCapacityUsed(Long logicalCapacityUsed) {
    this.logicalCapacityUsed = logicalCapacityUsed;
    return this;
  }

   /**
   * Get logicalCapacityUsed
   * @return logicalCapacityUsed
  **/
  @ApiModelProperty(value = "")
  public Long getLogicalCapacityUsed() {
    return logicalCapacityUsed;
  }

  public void setLogicalCapacityUsed(Long logicalCapacityUsed) {
    this.logicalCapacityUsed = logicalCapacityUsed;
  }


  public CurrentCapacityInfo compressionFactor(Double compressionFactor) {
    this.compressionFactor = compressionFactor;
    return this;
  }

   /**
   * Get compressionFactor
   * @return compressionFactor
  **/
  @ApiModelProperty(value = "")
  public Double getCompressionFactor() {
    return compressionFactor;
  }

  public void setCompressionFactor(Double compressionFactor) {
    this.compressionFactor = compressionFactor;
  }


  /**
   * Replaces the whole list and drops any items added earlier through addCapacityUsageDetailsItem.
   * Passing null resets the field, so the next add starts a fresh ArrayList.
   */
  public CurrentCapacityInfo capacityUsageDetails(List<CapacityUsageDetailsv6> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
    return this;
  }

  /**
   * Creates the list lazily on the first add because the field starts null; on a new instance, two
   * calls leave a two-item ArrayList. If the list came from capacityUsageDetails() or the setter,
   * items go into the caller's own list, and an unmodifiable list makes add throw
   * UnsupportedOperationException.
   */
  public CurrentCapacityInfo addCapacityUsageDetailsItem(CapacityUsageDetailsv6 capacityUsageDetailsItem) {
    if (this.capacityUsageDetails == null) {
      this.capacityUsageDetails = new ArrayList<>();
    }
    this.capacityUsageDetails.add(capacityUsageDetailsItem);
    return this;
  }

   /**
   * Include tier information
   * @return capacityUsageDetails
  **/
  @ApiModelProperty(value = "Include tier information")
  public List<CapacityUsageDetailsv6> getCapacityUsageDetails() {
    // Returns the stored list itself, so changes made through it alter this object and its equals
    // and hashCode results.
    return capacityUsageDetails;
  }

  public void setCapacityUsageDetails(List<CapacityUsageDetailsv6> capacityUsageDetails) {
    this.capacityUsageDetails = capacityUsageDetails;
  }


  public CurrentCapacityInfo licensedCapacity(Long licensedCapacity) {
    this.licensedCapacity = licensedCapacity;
    return this;
  }

   /**
   * Get licensedCapacity
   * @return licensedCapacity
  **/
  @ApiModelProperty(value = "")
  public Long getLicensedCapacity() {
    return licensedCapacity;
  }

  public void setLicensedCapacity(Long licensedCapacity) {
    this.licensedCapacity = licensedCapacity;
  }


  public CurrentCapacityInfo cleanableCapacity(Long cleanableCapacity) {
    this.cleanableCapacity = cleanableCapacity;
    return this;
  }

   /**
   * Get cleanableCapacity
   * @return cleanableCapacity
  **/
  @ApiModelProperty(value = "")
  public Long getCleanableCapacity() {
    return cleanableCapacity;
  }

  public void setCleanableCapacity(Long cleanableCapacity) {
    this.cleanableCapacity = cleanableCapacity;
  }


  public CurrentCapacityInfo capacityWarningThresholdPct(Integer capacityWarningThresholdPct) {
    this.capacityWarningThresholdPct = capacityWarningThresholdPct;
    return this;
  }

   /**
   * Get capacityWarningThresholdPct
   * @return capacityWarningThresholdPct
  **/
  @ApiModelProperty(value = "")
  public Integer getCapacityWarningThresholdPct() {
    return capacityWarningThresholdPct;
  }

  public void setCapacityWarningThresholdPct(Integer capacityWarningThresholdPct) {
    this.capacityWarningThresholdPct = capacityWarningThresholdPct;
  }


  public CurrentCapacityInfo capacityCriticalThresholdPct(Integer capacityCriticalThresholdPct) {
    this.capacityCriticalThresholdPct = capacityCriticalThresholdPct;
    return this;
  }

   /**
   * Get capacityCriticalThresholdPct
   * @return capacityCriticalThresholdPct
  **/
  @ApiModelProperty(value = "")
  public Integer getCapacityCriticalThresholdPct() {
    return capacityCriticalThresholdPct;
  }

  public void setCapacityCriticalThresholdPct(Integer capacityCriticalThresholdPct) {
    this.capacityCriticalThresholdPct = capacityCriticalThresholdPct;
  }


  public CurrentCapacityInfo usedCapacity(Long usedCapacity) {
    this.usedCapacity = usedCapacity;
    return this;
  }

   /**
   * Get usedCapacity
   * @return usedCapacity
  **/
  @ApiModelProperty(value = "")
  public Long getUsedCapacity() {
    return usedCapacity;
  }

  public void setUsedCapacity(Long usedCapacity) {
    this.usedCapacity = usedCapacity;
  }


  public CurrentCapacityInfo availableCapacity(Long availableCapacity) {
    this.availableCapacity = availableCapacity;
    return this;
  }

   /**
   * Get availableCapacity
   * @return availableCapacity
  **/
  @ApiModelProperty(value = "")
  public Long getAvailableCapacity() {
    return availableCapacity;
  }

  public void setAvailableCapacity(Long availableCapacity) {
    this.availableCapacity = availableCapacity;
  }


  public CurrentCapacityInfo spaceUsedPercentage(Double spaceUsedPercentage) {
    this.spaceUsedPercentage = spaceUsedPercentage;
    return this;
  }

   /**
   * Get spaceUsedPercentage
   * @return spaceUsedPercentage
  **/
  @ApiModelProperty(value = "")
  public Double getSpaceUsedPercentage() {
    return spaceUsedPercentage;
  }

  public void setSpaceUsedPercentage(Double spaceUsedPercentage) {
    this.spaceUsedPercentage = spaceUsedPercentage;
  }


  public CurrentCapacityInfo uuid(String uuid) {
    this.uuid = uuid;
    return this;
  }

   /**
   * Get uuid
   * @return uuid
  **/
  @ApiModelProperty(value = "")
  public String getUuid() {
    return uuid;
  }

  public void setUuid(String uuid) {
    this.uuid = uuid;
  }


  public CurrentCapacityInfo link(List<RestLinkRep> link) {
    this.link = link;
    return this;
  }

  /**
   * Uses the same lazy creation as addCapacityUsageDetailsItem: a null list becomes a new
   * ArrayList before the item is appended, so items added after link(null) start over from empty.
   */
  public CurrentCapacityInfo addLinkItem(RestLinkRep linkItem) {
    if (this.link == null) {
      this.link = new ArrayList<>();
    }
    this.link.add(linkItem);
    return this;
  }

   /**
   * Get link
   * @return link
  **/
  @ApiModelProperty(value = "")
  public List<RestLinkRep> getLink() {
    return link;
  }

  public void setLink(List<RestLinkRep> link) {
    this.link = link;
  }


  /**
   * Compares all fifteen fields with Objects.equals, so two nulls count as equal. Because the
   * check uses getClass rather than instanceof, a subclass instance never equals a plain
   * CurrentCapacityInfo. Lists compare element by element in order, and the Double fields use
   * Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CurrentCapacityInfo currentCapacityInfo = (CurrentCapacityInfo) o;
    return Objects.equals(this.id, currentCapacityInfo.id) &&
        Objects.equals(this.name, currentCapacityInfo.name) &&
        Objects.equals(this.status, currentCapacityInfo.status) &&
        Objects.equals(this.logicalCapacityUsed, currentCapacityInfo.logicalCapacityUsed) &&
        Objects.equals(this.compressionFactor, currentCapacityInfo.compressionFactor) &&
        Objects.equals(this.capacityUsageDetails, currentCapacityInfo.capacityUsageDetails) &&
        Objects.equals(this.licensedCapacity, currentCapacityInfo.licensedCapacity) &&
        Objects.equals(this.cleanableCapacity, currentCapacityInfo.cleanableCapacity) &&
        Objects.equals(this.capacityWarningThresholdPct, currentCapacityInfo.capacityWarningThresholdPct) &&
        Objects.equals(this.capacityCriticalThresholdPct, currentCapacityInfo.capacityCriticalThresholdPct) &&
        Objects.equals(this.usedCapacity, currentCapacityInfo.usedCapacity) &&
        Objects.equals(this.availableCapacity, currentCapacityInfo.availableCapacity) &&
        Objects.equals(this.spaceUsedPercentage, currentCapacityInfo.spaceUsedPercentage) &&
        Objects.equals(this.uuid, currentCapacityInfo.uuid) &&
        Objects.equals(this.link, currentCapacityInfo.link);
  }

  /**
   * Hashes the same fields in the same order as equals, so equal objects get equal hashes. A new
   * field must be added here and in equals together. Null fields contribute 0 through
   * Objects.hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, status, logicalCapacityUsed, compressionFactor, capacityUsageDetails, licensedCapacity, cleanableCapacity, capacityWarningThresholdPct, capacityCriticalThresholdPct, usedCapacity, availableCapacity, spaceUsedPercentage, uuid, link);
  }


  /**
   * Writes one line per field in declaration order, each indented four spaces under a class
   * header, and ends with a closing brace and no trailing newline.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class CurrentCapacityInfo {\n");
    
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    name: ").append(toIndentedString(name)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    logicalCapacityUsed: ").append(toIndentedString(logicalCapacityUsed)).append("\n");
    sb.append("    compressionFactor: ").append(toIndentedString(compressionFactor)).append("\n");
    sb.append("    capacityUsageDetails: ").append(toIndentedString(capacityUsageDetails)).append("\n");
    sb.append("    licensedCapacity: ").append(toIndentedString(licensedCapacity)).append("\n");
    sb.append("    cleanableCapacity: ").append(toIndentedString(cleanableCapacity)).append("\n");
    sb.append("    capacityWarningThresholdPct: ").append(toIndentedString(capacityWarningThresholdPct)).append("\n");
    sb.append("    capacityCriticalThresholdPct: ").append(toIndentedString(capacityCriticalThresholdPct)).append("\n");
    sb.append("    usedCapacity: ").append(toIndentedString(usedCapacity)).append("\n");
    sb.append("    availableCapacity: ").append(toIndentedString(availableCapacity)).append("\n");
    sb.append("    spaceUsedPercentage: ").append(toIndentedString(spaceUsedPercentage)).append("\n");
    sb.append("    uuid: ").append(toIndentedString(uuid)).append("\n");
    sb.append("    link: ").append(toIndentedString(link)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Pushes nested multi-line text one level deeper by putting four spaces after every newline. For
   * example, a value printing as "class X {\n    a: 1\n}" becomes "class X {\n        a: 1\n
   * }", so its body sits under the field name. Null prints as the text null instead of throwing.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
