/*
 * Carries eight JSON-bound properties: a snapshot id and a scan id string, malware and anomaly
 * verdict strings, coverage and model-ready flags, a sample count and a completedAt number.
 * Jackson maps each field to the key of the same name, and every field starts as null. Five
 * getters are marked required in their schema annotation, but no method here checks this, so a
 * Result can be built or read with any of them null. equals, hashCode and toString cover all eight
 * fields in declaration order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * Result
 */
public class Result {
  @JsonProperty("externalSnapshotId")
  private String externalSnapshotId = null;

  @JsonProperty("externalScanId")
  private String externalScanId = null;

  /**
   * Verdicts are free-form Strings; nothing here limits them to a fixed set of values, and
   * String.equals compares them case-sensitively.
   */
  @JsonProperty("malwareVerdict")
  private String malwareVerdict = null;

  @JsonProperty("anomalyVerdict")
  private String anomalyVerdict = null;

  /**
   * The Boolean wrapper gives three states: true, false, or null when the key was missing.
   */
  @JsonProperty("completeCoverage")
  private Boolean completeCoverage = null;

  @JsonProperty("modelReady")
  private Boolean modelReady = null;

  /**
   * Nullable Integer, where null means no count was supplied. equals treats null as different from
   * 0, though both add 0 to hashCode.
   */
  @JsonProperty("sampleCount")
  private Integer sampleCount = null;

  /**
   * Holds whatever Long the JSON carried; no unit or conversion is applied here.
   */
  @JsonProperty("completedAt")
  private Long completedAt = null;

  public Result externalSnapshotId(String externalSnapshotId) {
    this.externalSnapshotId = externalSnapshotId;
    return this;
  }

  /**
   * Get externalSnapshotId
   * @return externalSnapshotId
  **/
  @Schema(required = true, description = "")
  public String getExternalSnapshotId() {
    return externalSnapshotId;
  }

  public void setExternalSnapshotId(String externalSnapshotId) {
    this.externalSnapshotId = externalSnapshotId;
  }

  public Result externalScanId(String externalScanId) {
    this.externalScanId = externalScanId;
    return this;
  }

  /**
   * Get externalScanId
   * @return externalScanId
  **/
  @Schema(required = true, description = "")
  public String getExternalScanId() {
    return externalScanId;
  }

  public void setExternalScanId(String externalScanId) {
    this.externalScanId = externalScanId;
  }

  public Result malwareVerdict(String malwareVerdict) {
    this.malwareVerdict = malwareVerdict;
    return this;
  }

  /**
   * Get malwareVerdict
   * @return malwareVerdict
  **/
  @Schema(required = true, description = "")
  public String getMalwareVerdict() {
    return malwareVerdict;
  }

  public void setMalwareVerdict(String malwareVerdict) {
    this.malwareVerdict = malwareVerdict;
  }

  public Result anomalyVerdict(String anomalyVerdict) {
    this.anomalyVerdict = anomalyVerdict;
    return this;
  }

  /**
   * Get anomalyVerdict
   * @return anomalyVerdict
  **/
  @Schema(required = true, description = "")
  public String getAnomalyVerdict() {
    return anomalyVerdict;
  }

  public void setAnomalyVerdict(String anomalyVerdict) {
    this.anomalyVerdict = anomalyVerdict;
  }

  public Result completeCoverage(Boolean completeCoverage) {
    this.completeCoverage = completeCoverage;
    return this;
  }

  /**
   * Get completeCoverage
   * @return completeCoverage
  **/
  @Schema(description = "")
  public Boolean isCompleteCoverage() {
    return completeCoverage;
  }

  public void setCompleteCoverage(Boolean completeCoverage) {
    this.completeCoverage = completeCoverage;
  }

  public Result modelReady(Boolean modelReady) {
    this.modelReady = modelReady;
    return this;
  }

  /**
   * Get modelReady
   * @return modelReady
  **/
  @Schema(description = "")
  public Boolean isModelReady() {
    return modelReady;
  }

  public void setModelReady(Boolean modelReady) {
    this.modelReady = modelReady;
  }

  public Result sampleCount(Integer sampleCount) {
    this.sampleCount = sampleCount;
    return this;
  }

  /**
   * Get sampleCount
   * @return sampleCount
  **/
  @Schema(description = "")
  public Integer getSampleCount() {
    return sampleCount;
  }

  public void setSampleCount(Integer sampleCount) {
    this.sampleCount = sampleCount;
  }

  public Result completedAt(Long completedAt) {
    this.completedAt = completedAt;
    return this;
  }

  /**
   * Get completedAt
   * @return completedAt
  **/
  @Schema(required = true, description = "")
  public Long getCompletedAt() {
    return completedAt;
  }

  public void setCompletedAt(Long completedAt) {
    this.completedAt = completedAt;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Result result = (Result) o;
    // Compares all eight fields with Objects.equals and stops at the first difference, so two
    // Results that differ only in completedAt are not equal.
    return Objects.equals(this.externalSnapshotId, result.externalSnapshotId) &&
        Objects.equals(this.externalScanId, result.externalScanId) &&
        Objects.equals(this.malwareVerdict, result.malwareVerdict) &&
        Objects.equals(this.anomalyVerdict, result.anomalyVerdict) &&
        Objects.equals(this.completeCoverage, result.completeCoverage) &&
        Objects.equals(this.modelReady, result.modelReady) &&
        Objects.equals(this.sampleCount, result.sampleCount) &&
        Objects.equals(this.completedAt, result.completedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals. A Result with only sampleCount 0 set has the same
    // hash as an empty one, yet equals tells them apart.
    return Objects.hash(externalSnapshotId, externalScanId, malwareVerdict, anomalyVerdict, completeCoverage, modelReady, sampleCount, completedAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class Result {\n");
    
    // Prints each property on its own indented line in declaration order, with unset ones shown as
    // the word null.
    sb.append("    externalSnapshotId: ").append(toIndentedString(externalSnapshotId)).append("\n");
    sb.append("    externalScanId: ").append(toIndentedString(externalScanId)).append("\n");
    sb.append("    malwareVerdict: ").append(toIndentedString(malwareVerdict)).append("\n");
    sb.append("    anomalyVerdict: ").append(toIndentedString(anomalyVerdict)).append("\n");
    sb.append("    completeCoverage: ").append(toIndentedString(completeCoverage)).append("\n");
    sb.append("    modelReady: ").append(toIndentedString(modelReady)).append("\n");
    sb.append("    sampleCount: ").append(toIndentedString(sampleCount)).append("\n");
    sb.append("    completedAt: ").append(toIndentedString(completedAt)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    // A non-null value is turned into text with toString, and every newline in it is followed by
    // four spaces, so multi-line values stay under their label.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
