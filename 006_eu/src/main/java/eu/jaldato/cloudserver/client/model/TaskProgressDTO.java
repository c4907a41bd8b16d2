/*
 * Carries eight progress counters of a task as boxed Long values in a mutable bean that Jackson
 * maps by the @JsonProperty names. Each counter has a getter, a setter and a fluent setter
 * returning this for chaining. None of them validates, sums or cross-checks the numbers, so
 * nothing stops totalSuccessfulObjects from exceeding totalObjects. equals, hashCode and toString
 * all cover the same eight fields in the same order.
 */
package eu.jaldato.cloudserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TaskProgressDTO   {
  
  /**
   * Using Long rather than long lets a counter be null as distinct from 0. It stays null until a
   * setter or Jackson assigns it.
   */
  @JsonProperty("totalSize")
  private Long totalSize = null;

  @JsonProperty("totalObjects")
  private Long totalObjects = null;

  @JsonProperty("totalDirectories")
  private Long totalDirectories = null;

  @JsonProperty("totalSuccessfulObjects")
  private Long totalSuccessfulObjects = null;

  @JsonProperty("totalFailedObjects")
  private Long totalFailedObjects = null;

  @JsonProperty("totalProcessedDirectories")
  private Long totalProcessedDirectories = null;

  @JsonProperty("totalSkippedSizes")
  private Long totalSkippedSizes = null;

  @JsonProperty("totalSkippedObjects")
  private Long totalSkippedObjects = null;

 /**
   * Get totalSize
   * @return totalSize
  **/
  @Schema(description = "")
  public Long getTotalSize() {
    // Returns the boxed value as stored. Assigning the result to a primitive long when it is null
    // throws a NullPointerException through auto-unboxing, so callers must check for null first.
    return totalSize;
  }

  public void setTotalSize(Long totalSize) {
    this.totalSize = totalSize;
  }

  /**
   * Sets the value on this same instance and returns it. So new
   * TaskProgressDTO().totalSize(100L).totalObjects(5L) builds one object with two counters set and
   * the other six still null.
   */
  public TaskProgressDTO totalSize(Long totalSize) {
    this.totalSize = totalSize;
    return this;
  }

 /**
   * Get totalObjects
   * @return totalObjects
  **/
  @Schema(description = "")
  public Long getTotalObjects() {
    return totalObjects;
  }

  public void setTotalObjects(Long totalObjects) {
    this.totalObjects = totalObjects;
  }

  public TaskProgressDTO totalObjects(Long totalObjects) {
    this.totalObjects = totalObjects;
    return this;
  }

 /**
   * Get totalDirectories
   * @return totalDirectories
  **/
  @Schema(description = "")
  public Long getTotalDirectories() {
    return totalDirectories;
  }

  public void setTotalDirectories(Long totalDirectories) {
    this.totalDirectories = totalDirectories;
  }

  public TaskProgressDTO totalDirectories(Long totalDirectories) {
    this.totalDirectories = totalDirectories;
    return this;
  }

 /**
   * Get totalSuccessfulObjects
   * @return totalSuccessfulObjects
  **/
  @Schema(description = "")
  public Long getTotalSuccessfulObjects() {
    return totalSuccessfulObjects;
  }

  public void setTotalSuccessfulObjects(Long totalSuccessfulObjects) {
    this.totalSuccessfulObjects = totalSuccessfulObjects;
  }

  public TaskProgressDTO totalSuccessfulObjects(Long totalSuccessfulObjects) {
    this.totalSuccessfulObjects = totalSuccessfulObjects;
    return this;
  }

 /**
   * Get totalFailedObjects
   * @return totalFailedObjects
  **/
  @Schema(description = "")
  public Long getTotalFailedObjects() {
    return totalFailedObjects;
  }

  public void setTotalFailedObjects(Long totalFailedObjects) {
    this.totalFailedObjects = totalFailedObjects;
  }

  public TaskProgressDTO totalFailedObjects(Long totalFailedObjects) {
    this.totalFailedObjects = totalFailedObjects;
    return this;
  }

 /**
   * Get totalProcessedDirectories
   * @return totalProcessedDirectories
  **/
  @Schema(description = "")
  public Long getTotalProcessedDirectories() {
    return totalProcessedDirectories;
  }

  public void setTotalProcessedDirectories(Long totalProcessedDirectories) {
    this.totalProcessedDirectories = totalProcessedDirectories;
  }

  public TaskProgressDTO totalProcessedDirectories(Long totalProcessedDirectories) {
    this.totalProcessedDirectories = totalProcessedDirectories;
    return this;
  }

 /**
   * Get totalSkippedSizes
   * @return totalSkippedSizes
  **/
  @Schema(description = "")
  public Long getTotalSkippedSizes() {
    return totalSkippedSizes;
  }

  public void setTotalSkippedSizes(Long totalSkippedSizes) {
    this.totalSkippedSizes = totalSkippedSizes;
  }

  public TaskProgressDTO totalSkippedSizes(Long totalSkippedSizes) {
    this.totalSkippedSizes = totalSkippedSizes;
    return this;
  }

 /**
   * Get totalSkippedObjects
   * @return totalSkippedObjects
  **/
  @Schema(description = "")
  public Long getTotalSkippedObjects() {
    return totalSkippedObjects;
  }

  public void setTotalSkippedObjects(Long totalSkippedObjects) {
    this.totalSkippedObjects = totalSkippedObjects;
  }

  public TaskProgressDTO totalSkippedObjects(Long totalSkippedObjects) {
    this.totalSkippedObjects = totalSkippedObjects;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means a subclass instance never equals a
    // TaskProgressDTO, which keeps the comparison symmetric.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TaskProgressDTO taskProgressDTO = (TaskProgressDTO) o;
    // Objects.equals calls Long.equals, which compares numeric values, so two separately boxed
    // 1000L counters match even where == on them could be false. A null counter equals only
    // another null, so null and 0L differ.
    return Objects.equals(this.totalSize, taskProgressDTO.totalSize) &&
            Objects.equals(this.totalObjects, taskProgressDTO.totalObjects) &&
            Objects.equals(this.totalDirectories, taskProgressDTO.totalDirectories) &&
            Objects.equals(this.totalSuccessfulObjects, taskProgressDTO.totalSuccessfulObjects) &&
            Objects.equals(this.totalFailedObjects, taskProgressDTO.totalFailedObjects) &&
            Objects.equals(this.totalProcessedDirectories, taskProgressDTO.totalProcessedDirectories) &&
            Objects.equals(this.totalSkippedSizes, taskProgressDTO.totalSkippedSizes) &&
            Objects.equals(this.totalSkippedObjects, taskProgressDTO.totalSkippedObjects);
  }

  @Override
  public int hashCode() {
    // Uses the same eight fields as equals, so equal objects share a hash code. The result changes
    // whenever a counter is set, so an instance should not be changed while it sits in a
    // hash-based collection.
    return Objects.hash(totalSize, totalObjects, totalDirectories, totalSuccessfulObjects, totalFailedObjects, totalProcessedDirectories, totalSkippedSizes, totalSkippedObjects);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TaskProgressDTO {\n");
    
    // Each line is the label followed by the value, and a null counter prints as the word null. So
    // an unset totalSize shows as totalSize: null rather than 0.
    sb.append("    totalSize: ").append(toIndentedString(totalSize)).append("\n");
    sb.append("    totalObjects: ").append(toIndentedString(totalObjects)).append("\n");
    sb.append("    totalDirectories: ").append(toIndentedString(totalDirectories)).append("\n");
    sb.append("    totalSuccessfulObjects: ").append(toIndentedString(totalSuccessfulObjects)).append("\n");
    sb.append("    totalFailedObjects: ").append(toIndentedString(totalFailedObjects)).append("\n");
    sb.append("    totalProcessedDirectories: ").append(toIndentedString(totalProcessedDirectories)).append("\n");
    sb.append("    totalSkippedSizes: ").append(toIndentedString(totalSkippedSizes)).append("\n");
    sb.append("    totalSkippedObjects: ").append(toIndentedString(totalSkippedObjects)).append("\n");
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
    // Only line breaks in the value's text are touched. A Long's text never contains one, so for
    // this class the replacement leaves each number unchanged.
    return o.toString().replace("\n", "\n    ");
  }
}
