/*
 * Holds a backup's retention timestamp and flag as a plain object that Jackson maps to and from
 * JSON under the keys named in each @JsonProperty. Both fields start as null, so an absent key
 * stays apart from a set one. Each value can be set by a chaining method that returns this or by a
 * void setter. equals, hashCode and toString all read the same two fields, so a field added later
 * must be added to all three.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.Objects;

public class BackupListRetentionLifecycleResponse {
    @JsonProperty("stateUntil")
    private OffsetDateTime stateUntil = null;

    /**
     * Boxed Boolean rather than boolean, so it has three states: true, false, or null when never
     * set or absent from the JSON.
     */
    @JsonProperty("keptAsLastBackupWhileSourceExists")
    private Boolean keptAsLastBackupWhileSourceExists = null;

    public BackupListRetentionLifecycleResponse stateUntil(OffsetDateTime stateUntil) {
        this.stateUntil = stateUntil;
        return this;
    }

    /**
     * Get stateUntil
     *
     * @return stateUntil
     **/
    @Schema(description = "")
    public OffsetDateTime getStateUntil() {
        return stateUntil;
    }

    public void setStateUntil(OffsetDateTime stateUntil) {
        this.stateUntil = stateUntil;
    }

    public BackupListRetentionLifecycleResponse keptAsLastBackupWhileSourceExists(
            Boolean keptAsLastBackupWhileSourceExists
    ) {
        this.keptAsLastBackupWhileSourceExists = keptAsLastBackupWhileSourceExists;
        return this;
    }

    /**
     * Get keptAsLastBackupWhileSourceExists
     *
     * @return keptAsLastBackupWhileSourceExists
     **/
    @Schema(description = "")
    public Boolean isKeptAsLastBackupWhileSourceExists() {
        return keptAsLastBackupWhileSourceExists;
    }

    public void setKeptAsLastBackupWhileSourceExists(Boolean keptAsLastBackupWhileSourceExists) {
        this.keptAsLastBackupWhileSourceExists = keptAsLastBackupWhileSourceExists;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass rather than using instanceof means a subclass instance is never equal
        // to one of this class, even with matching fields.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BackupListRetentionLifecycleResponse backupListRetentionLifecycleResponse = (BackupListRetentionLifecycleResponse) o;
        return Objects.equals(this.stateUntil, backupListRetentionLifecycleResponse.stateUntil) &&
                Objects.equals(this.keptAsLastBackupWhileSourceExists,
                        backupListRetentionLifecycleResponse.keptAsLastBackupWhileSourceExists
                );
    }

    @Override
    public int hashCode() {
        // Objects.hash accepts null fields and hashes exactly the fields equals compares, so equal
        // objects give equal hash codes.
        return Objects.hash(stateUntil, keptAsLastBackupWhileSourceExists);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class BackupListRetentionLifecycleResponse {\n");

        sb.append("    stateUntil: ").append(toIndentedString(stateUntil)).append("\n");
        sb.append("    keptAsLastBackupWhileSourceExists: ")
                .append(toIndentedString(keptAsLastBackupWhileSourceExists))
                .append("\n");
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
        // Every newline in the value's text gains four spaces, so a value "a\nb" becomes "a\n
        // b" and lines up under its field label; a null value prints as null instead of throwing.
        return o.toString().replace("\n", "\n    ");
    }

}
