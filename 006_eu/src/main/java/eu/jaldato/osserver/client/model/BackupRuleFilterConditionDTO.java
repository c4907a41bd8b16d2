package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

/**
 * One condition of a backup rule filter.
 */
public class BackupRuleFilterConditionDTO {

  @JsonProperty("value")
  private String value = null;

  @JsonProperty("comparator")
  private BackupRuleFilterComparator comparator = null;

  public BackupRuleFilterConditionDTO value(String value) {
    this.value = value;
    return this;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public BackupRuleFilterConditionDTO comparator(BackupRuleFilterComparator comparator) {
    this.comparator = comparator;
    return this;
  }

  public BackupRuleFilterComparator getComparator() {
    return comparator;
  }

  public void setComparator(BackupRuleFilterComparator comparator) {
    this.comparator = comparator;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRuleFilterConditionDTO other = (BackupRuleFilterConditionDTO) o;
    return Objects.equals(this.value, other.value) &&
        Objects.equals(this.comparator, other.comparator);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value, comparator);
  }

  @Override
  public String toString() {
    return "class BackupRuleFilterConditionDTO {"
        + " value: " + value
        + " comparator: " + comparator
        + " }";
  }
}
