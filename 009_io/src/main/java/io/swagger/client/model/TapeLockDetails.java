package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TapeLockDetails
 */
public class TapeLockDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("tapeDrive")
  private NameAndGuid tapeDrive = null;

  @JsonProperty("tapes")
  private List<TapeDetails> tapes = null;

  @JsonProperty("task")
  private NameAndGuid task = null;

  public TapeLockDetails guid(String guid) {
    this.guid = guid;
    return this;
  }

   /**
   * Get guid
   * @return guid
  **/
  @Schema(description = "")
  public String getGuid() {
    return guid;
  }

  public void setGuid(String guid) {
    this.guid = guid;
  }

  public TapeLockDetails tapeDrive(NameAndGuid tapeDrive) {
    this.tapeDrive = tapeDrive;
    return this;
  }

   /**
   * Get tapeDrive
   * @return tapeDrive
  **/
  @Schema(description = "")
  public NameAndGuid getTapeDrive() {
    return tapeDrive;
  }

  public void setTapeDrive(NameAndGuid tapeDrive) {
    this.tapeDrive = tapeDrive;
  }

  public TapeLockDetails tapes(List<TapeDetails> tapes) {
    this.tapes = tapes;
    return this;
  }

  public TapeLockDetails addTapesItem(TapeDetails tapesItem) {
    if (this.tapes == null) {
      this.tapes = new ArrayList<TapeDetails>();
    }
    this.tapes.add(tapesItem);
    return this;
  }

   /**
   * Get tapes
   * @return tapes
  **/
  @Schema(description = "")
  public List<TapeDetails> getTapes() {
    return tapes;
  }

  public void setTapes(List<TapeDetails> tapes) {
    this.tapes = tapes;
  }

  public TapeLockDetails task(NameAndGuid task) {
    this.task = task;
    return this;
  }

   /**
   * Get task
   * @return task
  **/
  @Schema(description = "")
  public NameAndGuid getTask() {
    return task;
  }

  public void setTask(NameAndGuid task) {
    this.task = task;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeLockDetails tapeLockDetails = (TapeLockDetails) o;
    return Objects.equals(this.guid, tapeLockDetails.guid) &&
        Objects.equals(this.tapeDrive, tapeLockDetails.tapeDrive) &&
        Objects.equals(this.tapes, tapeLockDetails.tapes) &&
        Objects.equals(this.task, tapeLockDetails.task);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, tapeDrive, tapes, task);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeLockDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    tapeDrive: ").append(toIndentedString(tapeDrive)).append("\n");
    sb.append("    tapes: ").append(toIndentedString(tapes)).append("\n");
    sb.append("    task: ").append(toIndentedString(task)).append("\n");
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
