/*
 * Holds a backup policy as a mutable bean that Jackson maps to and from the JSON keys rules,
 * vssFallbackOption and checksumComparison. Each field can be set in three ways: the fluent method
 * of the same name returns this for chaining, the plain setter returns nothing, and addRulesItem
 * appends one rule, creating the list on first use. Every field starts null, so a key missing from
 * the JSON leaves its field null. equals, hashCode and toString all read the same three fields, so
 * a new field must be added to all three.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NextTaskResponseBackupPolicyDTO {
  @JsonProperty("rules")
  private List<NextTaskResponseBackupRuleDTO> rules = null;

  @JsonProperty("vssFallbackOption")
  private VssFallbackOption vssFallbackOption = null;

  @JsonProperty("checksumComparison")
  private Boolean checksumComparison = null;

  public NextTaskResponseBackupPolicyDTO rules(List<NextTaskResponseBackupRuleDTO> rules) {
    this.rules = rules;
    return this;
  }

  /**
   * Creates an ArrayList only when rules is null. Otherwise it appends to whatever list rules() or
   * setRules stored, so that list must accept add.
   */
  public NextTaskResponseBackupPolicyDTO addRulesItem(NextTaskResponseBackupRuleDTO rulesItem) {
    if (this.rules == null) {
      this.rules = new ArrayList<>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
  * Get rules
  * @return rules
  **/
  @Schema(description = "")
  public List<NextTaskResponseBackupRuleDTO> getRules() {
    // Returns the stored list itself, not a copy, so changes made through it also change this
    // object's equals and hashCode.
    return rules;
  }

  public void setRules(List<NextTaskResponseBackupRuleDTO> rules) {
    this.rules = rules;
  }

  public NextTaskResponseBackupPolicyDTO vssFallbackOption(VssFallbackOption vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
    return this;
  }

  /**
  * Get vssFallbackOption
  * @return vssFallbackOption
  **/
  @Schema(description = "")
  public VssFallbackOption getVssFallbackOption() {
    return vssFallbackOption;
  }

  public void setVssFallbackOption(VssFallbackOption vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
  }

  public NextTaskResponseBackupPolicyDTO checksumComparison(Boolean checksumComparison) {
    this.checksumComparison = checksumComparison;
    return this;
  }

  /**
  * Get checksumComparison
  * @return checksumComparison
  **/
  @Schema(description = "")
  public Boolean isChecksumComparison() {
    // Returns a boxed Boolean that is null when unset, and unboxing it into a boolean then throws
    // NullPointerException.
    return checksumComparison;
  }

  public void setChecksumComparison(Boolean checksumComparison) {
    this.checksumComparison = checksumComparison;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing classes rather than using instanceof means an instance of a subclass never equals
    // an instance of this class.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    NextTaskResponseBackupPolicyDTO nextTaskResponseBackupPolicyDTO = (NextTaskResponseBackupPolicyDTO) o;
    return Objects.equals(this.rules, nextTaskResponseBackupPolicyDTO.rules) &&
        Objects.equals(this.vssFallbackOption, nextTaskResponseBackupPolicyDTO.vssFallbackOption) &&
        Objects.equals(this.checksumComparison, nextTaskResponseBackupPolicyDTO.checksumComparison);
  }

  @Override
  public int hashCode() {
    return Objects.hash(rules, vssFallbackOption, checksumComparison);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class NextTaskResponseBackupPolicyDTO {\n");
    
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    vssFallbackOption: ").append(toIndentedString(vssFallbackOption)).append("\n");
    sb.append("    checksumComparison: ").append(toIndentedString(checksumComparison)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }

}
