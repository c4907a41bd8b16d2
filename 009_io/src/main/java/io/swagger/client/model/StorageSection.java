/*
 * Groups two optional lists, source disks and target storages, that Jackson reads and writes under
 * the keys sourceDisks and targetStorages. Each list stays null until it is assigned or until its
 * first add call creates an ArrayList. Assigned lists are stored by reference, not copied. equals
 * and hashCode compare both lists, so element order counts, and so does null versus empty.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class StorageSection {
  @JsonProperty("sourceDisks")
  private List<SourceDisk> sourceDisks = null;

  @JsonProperty("targetStorages")
  private List<TargetStorageDto> targetStorages = null;

  public StorageSection sourceDisks(List<SourceDisk> sourceDisks) {
    this.sourceDisks = sourceDisks;
    return this;
  }

  /**
   * Creates the list lazily, so adding works on a fresh object. If a list was stored earlier
   * through sourceDisks or setSourceDisks, the item goes into that caller-owned list.
   */
  public StorageSection addSourceDisksItem(SourceDisk sourceDisksItem) {
    if (this.sourceDisks == null) {
      this.sourceDisks = new ArrayList<SourceDisk>();
    }
    this.sourceDisks.add(sourceDisksItem);
    return this;
  }

   /**
   * Get sourceDisks
   * @return sourceDisks
  **/
  @Schema(description = "")
  public List<SourceDisk> getSourceDisks() {
    return sourceDisks;
  }

  public void setSourceDisks(List<SourceDisk> sourceDisks) {
    this.sourceDisks = sourceDisks;
  }

  public StorageSection targetStorages(List<TargetStorageDto> targetStorages) {
    this.targetStorages = targetStorages;
    return this;
  }

  /**
   * Uses the same lazy creation as addSourceDisksItem. Items are appended in call order, and
   * equals depends on that order.
   */
  public StorageSection addTargetStoragesItem(TargetStorageDto targetStoragesItem) {
    if (this.targetStorages == null) {
      this.targetStorages = new ArrayList<TargetStorageDto>();
    }
    this.targetStorages.add(targetStoragesItem);
    return this;
  }

   /**
   * Get targetStorages
   * @return targetStorages
  **/
  @Schema(description = "")
  public List<TargetStorageDto> getTargetStorages() {
    return targetStorages;
  }

  public void setTargetStorages(List<TargetStorageDto> targetStorages) {
    this.targetStorages = targetStorages;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    StorageSection storageSection = (StorageSection) o;
    // Two sections with both lists null are equal. A null list never equals an empty one.
    return Objects.equals(this.sourceDisks, storageSection.sourceDisks) &&
        Objects.equals(this.targetStorages, storageSection.targetStorages);
  }

  @Override
  public int hashCode() {
    return Objects.hash(sourceDisks, targetStorages);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class StorageSection {\n");
    
    // An ArrayList prints its items inline between brackets, using each item's toString.
    // toIndentedString then indents any line breaks those items produce.
    sb.append("    sourceDisks: ").append(toIndentedString(sourceDisks)).append("\n");
    sb.append("    targetStorages: ").append(toIndentedString(targetStorages)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    // null prints as the text "null", so an unset list is shown rather than skipped.
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

}
