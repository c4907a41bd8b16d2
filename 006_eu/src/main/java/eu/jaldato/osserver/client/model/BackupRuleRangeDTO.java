package eu.jaldato.osserver.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A directory a backup rule includes or excludes ("/**" at the end: everything below it).
 */
public class BackupRuleRangeDTO {

  @JsonProperty("type")
  private BackupRuleRangeType type = null;

  @JsonProperty("directory")
  private String directory = null;

  @JsonProperty("includeMountedFileSystems")
  private Boolean includeMountedFileSystems = null;

  @JsonProperty("filters")
  private List<BackupRuleFilterDTO> filters = null;

  public BackupRuleRangeDTO type(BackupRuleRangeType type) {
    this.type = type;
    return this;
  }

  public BackupRuleRangeType getType() {
    return type;
  }

  public void setType(BackupRuleRangeType type) {
    this.type = type;
  }

  public BackupRuleRangeDTO directory(String directory) {
    this.directory = directory;
    return this;
  }

  public String getDirectory() {
    return directory;
  }

  public void setDirectory(String directory) {
    this.directory = directory;
  }

  public BackupRuleRangeDTO includeMountedFileSystems(Boolean includeMountedFileSystems) {
    this.includeMountedFileSystems = includeMountedFileSystems;
    return this;
  }

  public Boolean isIncludeMountedFileSystems() {
    return includeMountedFileSystems;
  }

  public void setIncludeMountedFileSystems(Boolean includeMountedFileSystems) {
    this.includeMountedFileSystems = includeMountedFileSystems;
  }

  public BackupRuleRangeDTO filters(List<BackupRuleFilterDTO> filters) {
    this.filters = filters;
    return this;
  }

  public BackupRuleRangeDTO addFiltersItem(BackupRuleFilterDTO item) {
    if (this.filters == null) {
      this.filters = new ArrayList<>();
    }
    this.filters.add(item);
    return this;
  }

  public List<BackupRuleFilterDTO> getFilters() {
    return filters;
  }

  public void setFilters(List<BackupRuleFilterDTO> filters) {
    this.filters = filters;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    BackupRuleRangeDTO other = (BackupRuleRangeDTO) o;
    return Objects.equals(this.type, other.type) &&
        Objects.equals(this.directory, other.directory) &&
        Objects.equals(this.includeMountedFileSystems, other.includeMountedFileSystems) &&
        Objects.equals(this.filters, other.filters);
  }

  @Override
  public int hashCode() {
    return Objects.hash(type, directory, includeMountedFileSystems, filters);
  }

  @Override
  public String toString() {
    return "class BackupRuleRangeDTO {"
        + " type: " + type
        + " directory: " + directory
        + " includeMountedFileSystems: " + includeMountedFileSystems
        + " filters: " + filters
        + " }";
  }
}
