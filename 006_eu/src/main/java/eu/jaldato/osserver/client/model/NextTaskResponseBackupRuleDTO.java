/*
 * Holds one backup rule as a mutable bean that Jackson maps to the JSON keys includes, excludes
 * and ruleModifiedAt. The two lists of range objects can be set whole, through the fluent method
 * or the setter, or filled one item at a time through the add methods, which create the list on
 * first use. ruleModifiedAt is a boxed Long that stays null until set. equals and hashCode compare
 * the lists by content and in order, so two rules with the same ranges in a different order are
 * not equal.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NextTaskResponseBackupRuleDTO {
  @JsonProperty("includes")
  private List<BackupRuleRangeDTO> includes = null;

  @JsonProperty("excludes")
  private List<BackupRuleRangeDTO> excludes = null;

  @JsonProperty("ruleModifiedAt")
  private Long ruleModifiedAt = null;

  public NextTaskResponseBackupRuleDTO includes(List<BackupRuleRangeDTO> includes) {
    this.includes = includes;
    return this;
  }

  /**
   * When includes is null, the first call stores a new ArrayList holding only this item, and later
   * calls append to that list.
   */
  public NextTaskResponseBackupRuleDTO addIncludesItem(BackupRuleRangeDTO includesItem) {
    if (this.includes == null) {
      this.includes = new ArrayList<>();
    }
    this.includes.add(includesItem);
    return this;
  }

  /**
  * Get includes
  * @return includes
  **/
  @Schema(description = "")
  public List<BackupRuleRangeDTO> getIncludes() {
    return includes;
  }

  public void setIncludes(List<BackupRuleRangeDTO> includes) {
    this.includes = includes;
  }

  public NextTaskResponseBackupRuleDTO excludes(List<BackupRuleRangeDTO> excludes) {
    this.excludes = excludes;
    return this;
  }

  /**
   * Works like addIncludesItem but on the separate excludes list, so adding here never touches
   * includes.
   */
  public NextTaskResponseBackupRuleDTO addExcludesItem(BackupRuleRangeDTO excludesItem) {
    if (this.excludes == null) {
      this.excludes = new ArrayList<>();
    }
    this.excludes.add(excludesItem);
    return this;
  }

  /**
  * Get excludes
  * @return excludes
  **/
  @Schema(description = "")
  public List<BackupRuleRangeDTO> getExcludes() {
    return excludes;
  }

  public void setExcludes(List<BackupRuleRangeDTO> excludes) {
    this.excludes = excludes;
  }

  public NextTaskResponseBackupRuleDTO ruleModifiedAt(Long ruleModifiedAt) {
    this.ruleModifiedAt = ruleModifiedAt;
    return this;
  }

  /**
  * Get ruleModifiedAt
  * @return ruleModifiedAt
  **/
  @Schema(description = "")
  public Long getRuleModifiedAt() {
    return ruleModifiedAt;
  }

  public void setRuleModifiedAt(Long ruleModifiedAt) {
    this.ruleModifiedAt = ruleModifiedAt;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NextTaskResponseBackupRuleDTO nextTaskResponseBackupRuleDTO = (NextTaskResponseBackupRuleDTO) o;
    return Objects.equals(this.includes, nextTaskResponseBackupRuleDTO.includes) &&
        Objects.equals(this.excludes, nextTaskResponseBackupRuleDTO.excludes) &&
        Objects.equals(this.ruleModifiedAt, nextTaskResponseBackupRuleDTO.ruleModifiedAt);
  }

  @Override
  public int hashCode() {
    // Objects.hash runs over the same fields that equals compares, so equal rules get equal hash
    // codes, and null fields hash as 0 inside it.
    return Objects.hash(includes, excludes, ruleModifiedAt);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NextTaskResponseBackupRuleDTO {\n");
    
    sb.append("    includes: ").append(toIndentedString(includes)).append("\n");
    sb.append("    excludes: ").append(toIndentedString(excludes)).append("\n");
    sb.append("    ruleModifiedAt: ").append(toIndentedString(ruleModifiedAt)).append("\n");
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
    // Indents every line after the first by four spaces. A value that prints as two lines "x" and
    // "y" comes back as "x", a line break, four spaces and "y", lining up under its field label.
    return o.toString().replace("\n", "\n    ");
  }

}
