/*
 * Holds the result of initializing one backup destination on one node as a Jackson-mapped data
 * object with five nullable fields. Each field has a chaining method that returns the same
 * instance, a plain setter and a getter. Values arrive either from JSON deserialization, keyed by
 * the @JsonProperty names, or from calls such as new
 * BackupDestinationInitInfoDTO().node(n).initSuccessful(false).initError(msg). equals, hashCode
 * and toString all read the same five fields, so any field added later has to be added to all
 * three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

public class BackupDestinationInitInfoDTO {
    @JsonProperty("node")
    private NameAndGuid node = null;

    @JsonProperty("backupDestination")
    private NameAndGuid backupDestination = null;

    @JsonProperty("initSuccessful")
    private Boolean initSuccessful = null;

    @JsonProperty("initError")
    private String initError = null;

    @JsonProperty("modificationTime")
    private OffsetDateTime modificationTime = null;

    /**
     * Returns this so calls can be chained. The reference is stored as given, with no copy and no
     * null check.
     */
    public BackupDestinationInitInfoDTO node(NameAndGuid node) {
        this.node = node;
        return this;
    }

    /**
     * Get node
     * @return node
     **/
    @Schema(description = "")
    public NameAndGuid getNode() {
        return node;
    }

    /**
     * Plain bean setter beside the chaining form; both write the same field, so either may be
     * used.
     */
    public void setNode(NameAndGuid node) {
        this.node = node;
    }

    public BackupDestinationInitInfoDTO backupDestination(NameAndGuid backupDestination) {
        this.backupDestination = backupDestination;
        return this;
    }

    /**
     * Get backupDestination
     * @return backupDestination
     **/
    @Schema(description = "")
    public NameAndGuid getBackupDestination() {
        return backupDestination;
    }

    public void setBackupDestination(NameAndGuid backupDestination) {
        this.backupDestination = backupDestination;
    }

    public BackupDestinationInitInfoDTO initSuccessful(Boolean initSuccessful) {
        this.initSuccessful = initSuccessful;
        return this;
    }

    /**
     * Get initSuccessful
     * @return initSuccessful
     **/
    @Schema(description = "")
    public Boolean isInitSuccessful() {
        // Boxed Boolean, where null means the value was never set or was absent from the JSON.
        // Guard against null before using it in a condition, or unboxing will throw.
        return initSuccessful;
    }

    public void setInitSuccessful(Boolean initSuccessful) {
        this.initSuccessful = initSuccessful;
    }

    public BackupDestinationInitInfoDTO initError(String initError) {
        this.initError = initError;
        return this;
    }

    /**
     * Get initError
     * @return initError
     **/
    @Schema(description = "")
    public String getInitError() {
        return initError;
    }

    public void setInitError(String initError) {
        this.initError = initError;
    }

    public BackupDestinationInitInfoDTO modificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
        return this;
    }

    /**
     * Get modificationTime
     * @return modificationTime
     **/
    @Schema(description = "")
    public OffsetDateTime getModificationTime() {
        return modificationTime;
    }

    public void setModificationTime(OffsetDateTime modificationTime) {
        this.modificationTime = modificationTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals an instance of this class, even when all fields match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BackupDestinationInitInfoDTO backupDestinationInitInfoDTO = (BackupDestinationInitInfoDTO) o;
        // Objects.equals counts two nulls as equal, so two freshly built empty objects compare
        // equal. OffsetDateTime equality compares local date-time and offset, so the same instant
        // written with different offsets is unequal.
        return Objects.equals(this.node, backupDestinationInitInfoDTO.node) &&
                Objects.equals(this.backupDestination, backupDestinationInitInfoDTO.backupDestination) &&
                Objects.equals(this.initSuccessful, backupDestinationInitInfoDTO.initSuccessful) &&
                Objects.equals(this.initError, backupDestinationInitInfoDTO.initError) &&
                Objects.equals(this.modificationTime, backupDestinationInitInfoDTO.modificationTime);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal objects produce equal hash
        // codes.
        return Objects.hash(node, backupDestination, initSuccessful, initError, modificationTime);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BackupDestinationInitInfoDTO {\n");

        sb.append("    node: ").append(toIndentedString(node)).append("\n");
        sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
        sb.append("    initSuccessful: ").append(toIndentedString(initSuccessful)).append("\n");
        sb.append("    initError: ").append(toIndentedString(initError)).append("\n");
        sb.append("    modificationTime: ").append(toIndentedString(modificationTime)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // A null field prints as the text null instead of throwing.
        if (o == null) {
            return "null";
        }
        // Shifts every later line of a multi-line nested toString four spaces to the right; for
        // example "class X {\n}" becomes "class X {\n    }", lining it up under its field label.
        return o.toString().replace("\n", "\n    ");
    }
}
