package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeChunkDetails
 */
public class TapeChunkDetails {
  @JsonProperty("guid")
  private String guid = null;

  @JsonProperty("fileIndex")
  private Integer fileIndex = null;

  @JsonProperty("filePart")
  private Integer filePart = null;

  @JsonProperty("effectiveSize")
  private Long effectiveSize = null;

  @JsonProperty("checksum")
  private String checksum = null;

  /**
   * Gets or Sets status
   */
  public enum StatusEnum {
    PRESENT("PRESENT"),
    
    TO_REMOVE("TO_REMOVE");

    private String value;

    StatusEnum(String value) {
      this.value = value;
    }

    @JsonValue
    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    @JsonCreator
    public static StatusEnum fromValue(String input) {
      for (StatusEnum b : StatusEnum.values()) {
        if (b.value.equals(input)) {
          return b;
        }
      }
      return null;
    }
  }
  @JsonProperty("status")
  private StatusEnum status = null;

  @JsonProperty("backupFileLocation")
  private NameAndGuid backupFileLocation = null;

  @JsonProperty("tape")
  private NameAndGuid tape = null;

  public TapeChunkDetails guid(String guid) {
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

  public TapeChunkDetails fileIndex(Integer fileIndex) {
    this.fileIndex = fileIndex;
    return this;
  }

   /**
   * Get fileIndex
   * @return fileIndex
  **/
  @Schema(description = "")
  public Integer getFileIndex() {
    return fileIndex;
  }

  public void setFileIndex(Integer fileIndex) {
    this.fileIndex = fileIndex;
  }

  public TapeChunkDetails filePart(Integer filePart) {
    this.filePart = filePart;
    return this;
  }

   /**
   * Get filePart
   * @return filePart
  **/
  @Schema(description = "")
  public Integer getFilePart() {
    return filePart;
  }

  public void setFilePart(Integer filePart) {
    this.filePart = filePart;
  }

  public TapeChunkDetails effectiveSize(Long effectiveSize) {
    this.effectiveSize = effectiveSize;
    return this;
  }

   /**
   * Get effectiveSize
   * @return effectiveSize
  **/
  @Schema(description = "")
  public Long getEffectiveSize() {
    return effectiveSize;
  }

  public void setEffectiveSize(Long effectiveSize) {
    this.effectiveSize = effectiveSize;
  }

  public TapeChunkDetails checksum(String checksum) {
    this.checksum = checksum;
    return this;
  }

   /**
   * Get checksum
   * @return checksum
  **/
  @Schema(description = "")
  public String getChecksum() {
    return checksum;
  }

  public void setChecksum(String checksum) {
    this.checksum = checksum;
  }

  public TapeChunkDetails status(StatusEnum status) {
    this.status = status;
    return this;
  }

   /**
   * Get status
   * @return status
  **/
  @Schema(description = "")
  public StatusEnum getStatus() {
    return status;
  }

  public void setStatus(StatusEnum status) {
    this.status = status;
  }

  public TapeChunkDetails backupFileLocation(NameAndGuid backupFileLocation) {
    this.backupFileLocation = backupFileLocation;
    return this;
  }

   /**
   * Get backupFileLocation
   * @return backupFileLocation
  **/
  @Schema(description = "")
  public NameAndGuid getBackupFileLocation() {
    return backupFileLocation;
  }

  public void setBackupFileLocation(NameAndGuid backupFileLocation) {
    this.backupFileLocation = backupFileLocation;
  }

  public TapeChunkDetails tape(NameAndGuid tape) {
    this.tape = tape;
    return this;
  }

   /**
   * Get tape
   * @return tape
  **/
  @Schema(description = "")
  public NameAndGuid getTape() {
    return tape;
  }

  public void setTape(NameAndGuid tape) {
    this.tape = tape;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeChunkDetails tapeChunkDetails = (TapeChunkDetails) o;
    return Objects.equals(this.guid, tapeChunkDetails.guid) &&
        Objects.equals(this.fileIndex, tapeChunkDetails.fileIndex) &&
        Objects.equals(this.filePart, tapeChunkDetails.filePart) &&
        Objects.equals(this.effectiveSize, tapeChunkDetails.effectiveSize) &&
        Objects.equals(this.checksum, tapeChunkDetails.checksum) &&
        Objects.equals(this.status, tapeChunkDetails.status) &&
        Objects.equals(this.backupFileLocation, tapeChunkDetails.backupFileLocation) &&
        Objects.equals(this.tape, tapeChunkDetails.tape);
  }

  @Override
  public int hashCode() {
    return Objects.hash(guid, fileIndex, filePart, effectiveSize, checksum, status, backupFileLocation, tape);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeChunkDetails {\n");
    
    sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
    sb.append("    fileIndex: ").append(toIndentedString(fileIndex)).append("\n");
    sb.append("    filePart: ").append(toIndentedString(filePart)).append("\n");
    sb.append("    effectiveSize: ").append(toIndentedString(effectiveSize)).append("\n");
    sb.append("    checksum: ").append(toIndentedString(checksum)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
    sb.append("    backupFileLocation: ").append(toIndentedString(backupFileLocation)).append("\n");
    sb.append("    tape: ").append(toIndentedString(tape)).append("\n");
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
