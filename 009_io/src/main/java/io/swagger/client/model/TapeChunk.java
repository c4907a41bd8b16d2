/*
 * Holds the fields of one tape chunk as a JSON-mapped object. These are scalar identifiers and
 * sizes, a status from a two-value enum, and references to Tape, BackupFileLocation,
 * NameGuidAndType and NameAndGuid objects. Jackson fills and writes each field by its
 * @JsonProperty name, and every field starts as null, so properties absent from the JSON stay
 * null. Each property has a fluent method that returns this, plus a getter and a bean setter over
 * the same field. equals, hashCode and toString each cover all twelve fields, so a new field stays
 * consistent only if it is added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class TapeChunk {

    @JsonProperty("guid")
    private String guid = null;

    /**
     * The Long and Integer boxes used for the numeric properties let each one stay null when
     * absent instead of reading as 0.
     */
    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("fileIndex")
    private Integer fileIndex = null;

    @JsonProperty("filePart")
    private Integer filePart = null;

    @JsonProperty("effectiveSize")
    private Long effectiveSize = null;

    @JsonProperty("checksum")
    private String checksum = null;

    /**
     * Its two constants map to identically spelled JSON strings through getValue and fromValue.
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

        /**
         * Matches case-sensitively and linearly over the two constants. "PRESENT" gives PRESENT,
         * while "present", any other string or null gives null, so Jackson leaves status null for
         * an unrecognized value rather than failing.
         */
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

    /**
     * This and the other nested model fields are compared, hashed and printed by calling their own
     * equals, hashCode and toString, so this class's results depend on those classes.
     */
    @JsonProperty("tape")
    private Tape tape = null;

    @JsonProperty("backupFileLocation")
    private BackupFileLocation backupFileLocation = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Each fluent method returns the same instance, so new
     * TapeChunk().guid(g).ver(1L).fileIndex(0) sets three fields in one expression. They overwrite
     * the field, so a repeated call keeps only the last value.
     */
    public TapeChunk guid(String guid) {
        this.guid = guid;
        return this;
    }

    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public TapeChunk ver(Long ver) {
        this.ver = ver;
        return this;
    }

    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public TapeChunk fileIndex(Integer fileIndex) {
        this.fileIndex = fileIndex;
        return this;
    }

    @Schema(description = "")
    public Integer getFileIndex() {
        return fileIndex;
    }

    public void setFileIndex(Integer fileIndex) {
        this.fileIndex = fileIndex;
    }

    public TapeChunk filePart(Integer filePart) {
        this.filePart = filePart;
        return this;
    }

    @Schema(description = "")
    public Integer getFilePart() {
        return filePart;
    }

    public void setFilePart(Integer filePart) {
        this.filePart = filePart;
    }

    public TapeChunk effectiveSize(Long effectiveSize) {
        this.effectiveSize = effectiveSize;
        return this;
    }

    @Schema(description = "")
    public Long getEffectiveSize() {
        return effectiveSize;
    }

    public void setEffectiveSize(Long effectiveSize) {
        this.effectiveSize = effectiveSize;
    }

    public TapeChunk checksum(String checksum) {
        this.checksum = checksum;
        return this;
    }

    @Schema(description = "")
    public String getChecksum() {
        return checksum;
    }

    public void setChecksum(String checksum) {
        this.checksum = checksum;
    }

    /**
     * Accepts null, which clears the status; nothing here ties status to any other field.
     */
    public TapeChunk status(StatusEnum status) {
        this.status = status;
        return this;
    }

    @Schema(description = "")
    public StatusEnum getStatus() {
        return status;
    }

    public void setStatus(StatusEnum status) {
        this.status = status;
    }

    public TapeChunk tape(Tape tape) {
        this.tape = tape;
        return this;
    }

    @Schema(description = "")
    public Tape getTape() {
        return tape;
    }

    public void setTape(Tape tape) {
        this.tape = tape;
    }

    public TapeChunk backupFileLocation(BackupFileLocation backupFileLocation) {
        this.backupFileLocation = backupFileLocation;
        return this;
    }

    @Schema(description = "")
    public BackupFileLocation getBackupFileLocation() {
        return backupFileLocation;
    }

    public void setBackupFileLocation(BackupFileLocation backupFileLocation) {
        this.backupFileLocation = backupFileLocation;
    }

    public TapeChunk auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public TapeChunk nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public TapeChunk nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }

    /**
     * Compares all twelve fields with null-safe Objects.equals and stops at the first mismatch.
     * The getClass test keeps subclass instances unequal. Nested fields such as tape are compared
     * through their own equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TapeChunk tapeChunk = (TapeChunk) o;
        return Objects.equals(this.guid, tapeChunk.guid)
                && Objects.equals(this.ver, tapeChunk.ver)
                && Objects.equals(this.fileIndex, tapeChunk.fileIndex)
                && Objects.equals(this.filePart, tapeChunk.filePart)
                && Objects.equals(this.effectiveSize, tapeChunk.effectiveSize)
                && Objects.equals(this.checksum, tapeChunk.checksum)
                && Objects.equals(this.status, tapeChunk.status)
                && Objects.equals(this.tape, tapeChunk.tape)
                && Objects.equals(this.backupFileLocation, tapeChunk.backupFileLocation)
                && Objects.equals(this.auditEntityName, tapeChunk.auditEntityName)
                && Objects.equals(this.nameGuidAndType, tapeChunk.nameGuidAndType)
                && Objects.equals(this.nameAndGuid, tapeChunk.nameAndGuid);
    }

    /**
     * Hashes the same twelve fields that equals compares, so equal chunks share a hash code. If
     * any field changes while the chunk sits in a HashSet or serves as a HashMap key, it stays
     * under its old hash and lookups can miss it.
     */
    @Override
    public int hashCode() {
        return Objects.hash(guid, ver, fileIndex, filePart, effectiveSize, checksum, status, tape,
                backupFileLocation, auditEntityName, nameGuidAndType, nameAndGuid);
    }

    /**
     * Builds one labeled line per field, and toIndentedString re-indents the multi-line text of
     * nested objects so it sits under its label.
     */
    @Override
    public String toString() {

        StringBuilder sb = new StringBuilder();
        sb.append("class TapeChunk {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    fileIndex: ").append(toIndentedString(fileIndex)).append("\n");
        sb.append("    filePart: ").append(toIndentedString(filePart)).append("\n");
        sb.append("    effectiveSize: ").append(toIndentedString(effectiveSize)).append("\n");
        sb.append("    checksum: ").append(toIndentedString(checksum)).append("\n");
        sb.append("    status: ").append(toIndentedString(status)).append("\n");
        sb.append("    tape: ").append(toIndentedString(tape)).append("\n");
        sb.append("    backupFileLocation: ").append(toIndentedString(backupFileLocation)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as null rather than causing a NullPointerException.
        if (o == null) {
            return "null";
        }
        // For example, a nested value printing as class X {\n    a: 1\n} is emitted as class X {\n
        // a: 1\n    }, shifting every line after the first four spaces to the right.
        return o.toString().replace("\n", "\n    ");
    }

}
