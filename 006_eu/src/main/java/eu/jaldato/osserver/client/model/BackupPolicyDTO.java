/*
 * Holds a guid string, a list of BackupRuleDTO, two enum-typed values and a boxed flag as a
 * mutable bean that Jackson maps to and from JSON by each @JsonProperty key. The rule list starts
 * null and can be given whole through rules or setRules, or built one entry at a time with
 * addRulesItem, which creates it on first use. Fluent methods return this for chaining, and
 * equals, hashCode and toString all cover the same five fields.
 */
package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BackupPolicyDTO   {
  @JsonProperty("ruleGuid")
  private String ruleGuid = null;

  /**
   * Stays null until it is set or until the first addRulesItem call; a null list and an empty list
   * are not equal under equals.
   */
  @JsonProperty("rules")
  private List<BackupRuleDTO> rules = null;

  @JsonProperty("vssFallbackOption")
  private VssFallbackOption vssFallbackOption = null;

  @JsonProperty("checksumComparison")
  private Boolean checksumComparison = null;

  @JsonProperty("osType")
  private OSType osType = null;

  public BackupPolicyDTO ruleGuid(String ruleGuid) {
    this.ruleGuid = ruleGuid;
    return this;
  }

  @Schema(description = "")
  public String getRuleGuid() {
    return ruleGuid;
  }

  public void setRuleGuid(String ruleGuid) {
    this.ruleGuid = ruleGuid;
  }

  /**
   * Keeps the caller's list reference without copying, so later changes by the caller show up
   * here. A later addRulesItem adds to that same list and throws UnsupportedOperationException if
   * the list is unmodifiable.
   */
  public BackupPolicyDTO rules(List<BackupRuleDTO> rules) {
    this.rules = rules;
    return this;
  }

  public BackupPolicyDTO addRulesItem(BackupRuleDTO rulesItem) {
    // Because the list is created lazily, new BackupPolicyDTO().addRulesItem(r1).addRulesItem(r2)
    // yields an ArrayList [r1, r2]; duplicates and null items are kept as given.
    if (this.rules == null) {
      this.rules = new ArrayList<BackupRuleDTO>();
    }
    this.rules.add(rulesItem);
    return this;
  }

  /**
   * Returns the stored list itself, so callers that add or remove entries change this policy.
   */
  @Schema(description = "")
  public List<BackupRuleDTO> getRules() {
    return rules;
  }

  public void setRules(List<BackupRuleDTO> rules) {
    this.rules = rules;
  }

  public BackupPolicyDTO vssFallbackOption(VssFallbackOption vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
    return this;
  }

  @Schema(description = "")
  public VssFallbackOption getVssFallbackOption() {
    return vssFallbackOption;
  }

  public void setVssFallbackOption(VssFallbackOption vssFallbackOption) {
    this.vssFallbackOption = vssFallbackOption;
  }

  public BackupPolicyDTO checksumComparison(Boolean checksumComparison) {
    this.checksumComparison = checksumComparison;
    return this;
  }

  @Schema(description = "")
  public Boolean isChecksumComparison() {
    return checksumComparison;
  }

  public void setChecksumComparison(Boolean checksumComparison) {
    this.checksumComparison = checksumComparison;
  }

  public BackupPolicyDTO osType(OSType osType) {
    this.osType = osType;
    return this;
  }

  @Schema(description = "")
  public OSType getOsType() {
    return osType;
  }

  public void setOsType(OSType osType) {
    this.osType = osType;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupPolicyDTO backupPolicyDTO = (BackupPolicyDTO) o;
    // rules is compared by List.equals, element by element in order, so the same rules in a
    // different order make two policies unequal.
    return Objects.equals(this.ruleGuid, backupPolicyDTO.ruleGuid) &&
        Objects.equals(this.rules, backupPolicyDTO.rules) &&
        Objects.equals(this.vssFallbackOption, backupPolicyDTO.vssFallbackOption) &&
        Objects.equals(this.checksumComparison, backupPolicyDTO.checksumComparison) &&
        Objects.equals(this.osType, backupPolicyDTO.osType);
  }

  @Override
  public int hashCode() {
    return Objects.hash(ruleGuid, rules, vssFallbackOption, checksumComparison, osType);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class BackupPolicyDTO {\n");
    
    sb.append("    ruleGuid: ").append(toIndentedString(ruleGuid)).append("\n");
    sb.append("    rules: ").append(toIndentedString(rules)).append("\n");
    sb.append("    vssFallbackOption: ").append(toIndentedString(vssFallbackOption)).append("\n");
    sb.append("    checksumComparison: ").append(toIndentedString(checksumComparison)).append("\n");
    sb.append("    osType: ").append(toIndentedString(osType)).append("\n");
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
