package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A filter of a backup rule range.
 */
public class BackupRuleFilterDTO {

  @JsonProperty("type")
  private BackupRuleFilterType type = null;

  @JsonProperty("conditions")
  private List<BackupRuleFilterConditionDTO> conditions = null;

  public BackupRuleFilterDTO type(BackupRuleFilterType type) {
    this.type = type;
    return this;
  }

  public BackupRuleFilterType getType() {
    return type;
  }

  public void setType(BackupRuleFilterType type) {
    this.type = type;
  }

  public BackupRuleFilterDTO conditions(List<BackupRuleFilterConditionDTO> conditions) {
    this.conditions = conditions;
    return this;
  }

  public BackupRuleFilterDTO addConditionsItem(BackupRuleFilterConditionDTO item) {
    if (this.conditions == null) {
      this.conditions = new ArrayList<>();
    }
    this.conditions.add(item);
    return this;
  }

  public List<BackupRuleFilterConditionDTO> getConditions() {
    return conditions;
  }

  public void setConditions(List<BackupRuleFilterConditionDTO> conditions) {
    this.conditions = conditions;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRuleFilterDTO other = (BackupRuleFilterDTO) o;
    return Objects.equals(this.type, other.type) &&
        Objects.equals(this.conditions, other.conditions);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, conditions);
  }

  @Override
  public String toString() {
    return "class BackupRuleFilterDTO {"
        + " type: " + type
        + " conditions: " + conditions
        + " }";
  }
}
