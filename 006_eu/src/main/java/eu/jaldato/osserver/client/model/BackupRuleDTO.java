/*
 * Holds one backup rule as a mutable JSON data object: a rule identifier string, a list of
 * destination entries, two lists of range entries under the keys includes and excludes, and a Long
 * modification value. Jackson maps each private field to the JSON key named in its @JsonProperty,
 * so renaming a Java field leaves the wire format alone but editing an annotation changes it.
 * Every field starts as null. The fluent methods, setters and add-item helpers fill the fields in,
 * and equals, hashCode and toString read all five.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * No constructor is declared, so Jackson and callers use the implicit no-argument one and then
 * fill the fields through setters or fluent methods.
 */
public class BackupRuleDTO   {

  @JsonProperty("ruleGuid")
  private String ruleGuid = null;

  /**
   * Left null rather than empty, so an unpopulated rule and one given an empty list are not equal
   * in equals.
   */
  @JsonProperty("ruleBackupDestinations")
  private List<RuleBackupDestinationDTO> ruleBackupDestinations = null;

  @JsonProperty("includes")
  private List<BackupRuleRangeDTO> includes = null;

  @JsonProperty("excludes")
  private List<BackupRuleRangeDTO> excludes = null;

  @JsonProperty("ruleModifiedAt")
  private Long ruleModifiedAt = null;

  /**
   * Fluent form of setRuleGuid: it assigns the value and returns this so calls chain, e.g. new
   * BackupRuleDTO().ruleGuid(g).addIncludesItem(r).
   */
  public BackupRuleDTO ruleGuid(String ruleGuid) {
    this.ruleGuid = ruleGuid;
    return this;
  }

  /**
   * Get ruleGuid
   * @return ruleGuid
   **/
  @Schema(description = "")
  public String getRuleGuid() {
    return ruleGuid;
  }

  public void setRuleGuid(String ruleGuid) {
    this.ruleGuid = ruleGuid;
  }

  /**
   * Stores the caller's list reference itself, so later changes to that list, including ones made
   * through addRuleBackupDestinationsItem, show on both sides.
   */
  public BackupRuleDTO ruleBackupDestinations(List<RuleBackupDestinationDTO> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
    return this;
  }

  public BackupRuleDTO addRuleBackupDestinationsItem(RuleBackupDestinationDTO ruleBackupDestinationsItem) {
    // Creates the list on first use so items can be added without calling a setter first; if a
    // caller installed an unmodifiable list, add throws UnsupportedOperationException instead.
    if (this.ruleBackupDestinations == null) {
      this.ruleBackupDestinations = new ArrayList<>();
    }
    this.ruleBackupDestinations.add(ruleBackupDestinationsItem);
    return this;
  }

  /**
   * Get ruleBackupDestinations
   * @return ruleBackupDestinations
   **/
  @Schema(description = "")
  public List<RuleBackupDestinationDTO> getRuleBackupDestinations() {
    return ruleBackupDestinations;
  }

  public void setRuleBackupDestinations(List<RuleBackupDestinationDTO> ruleBackupDestinations) {
    this.ruleBackupDestinations = ruleBackupDestinations;
  }

  public BackupRuleDTO includes(List<BackupRuleRangeDTO> includes) {
    this.includes = includes;
    return this;
  }

  public BackupRuleDTO addIncludesItem(BackupRuleRangeDTO includesItem) {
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

  public BackupRuleDTO excludes(List<BackupRuleRangeDTO> excludes) {
    this.excludes = excludes;
    return this;
  }

  public BackupRuleDTO addExcludesItem(BackupRuleRangeDTO excludesItem) {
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

  /**
   * Boxed Long, so an unset value stays null and is distinct from 0.
   */
  public BackupRuleDTO ruleModifiedAt(Long ruleModifiedAt) {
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
    // Comparing getClass means a subclass instance never equals a BackupRuleDTO, even when all
    // fields match.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRuleDTO backupRuleDTO = (BackupRuleDTO) o;
    // Lists compare element by element in order, so includes [a, b] and [b, a] differ, and a null
    // list differs from an empty one.
    return Objects.equals(this.ruleGuid, backupRuleDTO.ruleGuid) &&
        Objects.equals(this.ruleBackupDestinations, backupRuleDTO.ruleBackupDestinations) &&
        Objects.equals(this.includes, backupRuleDTO.includes) &&
        Objects.equals(this.excludes, backupRuleDTO.excludes) &&
        Objects.equals(this.ruleModifiedAt, backupRuleDTO.ruleModifiedAt);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects get equal hashes; with
    // every field null the result is 31^5 = 28629151.
    return Objects.hash(ruleGuid, ruleBackupDestinations, includes, excludes, ruleModifiedAt);
  }


  @Override
  public String toString() {
    
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupRuleDTO {\n");
    
    sb.append("    ruleGuid: ").append(toIndentedString(ruleGuid)).append("\n");
    sb.append("    ruleBackupDestinations: ").append(toIndentedString(ruleBackupDestinations)).append("\n");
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
    // Prints an absent field as the text null instead of throwing when toString is called on it.
    if (o == null) {
      return "null";
    }
    // Inserts four spaces after every newline, so "a\nb" becomes "a\n    b" and a nested object's
    // block lines up under its key; the first line stays as is because it follows the key label.
    return o.toString().replace("\n", "\n    ");
  }

}
