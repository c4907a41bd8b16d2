package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

/**
 * TapeChunkRequest
 */
public class TapeChunkRequest {
  @JsonProperty("fileIndex")
  private Integer fileIndex = null;

  @JsonProperty("filePart")
  private Integer filePart = null;

  @JsonProperty("effectiveSize")
  private Long effectiveSize = null;

  @JsonProperty("checksum")
  private String checksum = null;

  @JsonProperty("backupFileLocation")
  private NameAndGuid backupFileLocation = null;

  @JsonProperty("tape")
  private NameAndGuid tape = null;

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

  public TapeChunkRequest fileIndex(Integer fileIndex) {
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

  public TapeChunkRequest filePart(Integer filePart) {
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

  public TapeChunkRequest effectiveSize(Long effectiveSize) {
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

  public TapeChunkRequest checksum(String checksum) {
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

  public TapeChunkRequest backupFileLocation(NameAndGuid backupFileLocation) {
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

  public TapeChunkRequest tape(NameAndGuid tape) {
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

  public TapeChunkRequest status(StatusEnum status) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    TapeChunkRequest tapeChunkRequest = (TapeChunkRequest) o;
    return Objects.equals(this.fileIndex, tapeChunkRequest.fileIndex) &&
        Objects.equals(this.filePart, tapeChunkRequest.filePart) &&
        Objects.equals(this.effectiveSize, tapeChunkRequest.effectiveSize) &&
        Objects.equals(this.checksum, tapeChunkRequest.checksum) &&
        Objects.equals(this.backupFileLocation, tapeChunkRequest.backupFileLocation) &&
        Objects.equals(this.tape, tapeChunkRequest.tape) &&
        Objects.equals(this.status, tapeChunkRequest.status);
  }

  @Override
  public int hashCode() {
    return Objects.hash(fileIndex, filePart, effectiveSize, checksum, backupFileLocation, tape, status);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class TapeChunkRequest {\n");
    
    sb.append("    fileIndex: ").append(toIndentedString(fileIndex)).append("\n");
    sb.append("    filePart: ").append(toIndentedString(filePart)).append("\n");
    sb.append("    effectiveSize: ").append(toIndentedString(effectiveSize)).append("\n");
    sb.append("    checksum: ").append(toIndentedString(checksum)).append("\n");
    sb.append("    backupFileLocation: ").append(toIndentedString(backupFileLocation)).append("\n");
    sb.append("    tape: ").append(toIndentedString(tape)).append("\n");
    sb.append("    status: ").append(toIndentedString(status)).append("\n");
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
