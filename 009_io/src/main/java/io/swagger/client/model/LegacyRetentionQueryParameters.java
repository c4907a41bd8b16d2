/*
 * Pairs a LegacyRemoteVersionsObject with a backup-destination string as one Jackson-mapped
 * object. Each has a fluent and a plain setter, and equals, hashCode and toString compare or print
 * by value over both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Objects;

public class LegacyRetentionQueryParameters {

    /**
     * Holds the nested object by reference, so changes made to it after assignment show through
     * here and also change this object's hashCode.
     */
    @JsonProperty("legacyRemoteVersionsObject")
    private LegacyRemoteVersionsObject legacyRemoteVersionsObject = null;

    /**
     * Separate from the nested object's own backupDestination field; nothing here keeps the two
     * values in step.
     */
    @JsonProperty("backupDestination")
    private String backupDestination = null;

    public LegacyRetentionQueryParameters legacyRemoteVersionsObject(LegacyRemoteVersionsObject legacyRemoteVersionsObject) {
        this.legacyRemoteVersionsObject = legacyRemoteVersionsObject;
        return this;
    }

    
    /**
     * Both properties are required only by their schema annotations; nothing in this class checks
     * that either is set.
     */
    @Schema(required = true, description = "")
    public LegacyRemoteVersionsObject getLegacyRemoteVersionsObject() {
        return legacyRemoteVersionsObject;
    }
    public void setLegacyRemoteVersionsObject(LegacyRemoteVersionsObject legacyRemoteVersionsObject) {
        this.legacyRemoteVersionsObject = legacyRemoteVersionsObject;
    }

    public LegacyRetentionQueryParameters backupDestination(String backupDestination) {
        this.backupDestination = backupDestination;
        return this;
    }

    
    @Schema(required = true, description = "")
    public String getBackupDestination() {
        return backupDestination;
    }
    public void setBackupDestination(String backupDestination) {
        this.backupDestination = backupDestination;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LegacyRetentionQueryParameters legacyRetentionQueryParameters = (LegacyRetentionQueryParameters) o;
        // Delegates to LegacyRemoteVersionsObject.equals, so two parameter objects holding
        // different but equal nested objects are equal.
        return Objects.equals(this.legacyRemoteVersionsObject, legacyRetentionQueryParameters.legacyRemoteVersionsObject) &&
            Objects.equals(this.backupDestination, legacyRetentionQueryParameters.backupDestination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(legacyRemoteVersionsObject, backupDestination);
    }


    /**
     * The nested object's multi-line toString passes through toIndentedString. Its field lines
     * therefore get four more spaces, eight in all, and its closing brace sits four spaces in.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LegacyRetentionQueryParameters {\n");
        
        sb.append("    legacyRemoteVersionsObject: ").append(toIndentedString(legacyRemoteVersionsObject)).append("\n");
        sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Null becomes the text null; for any other value, every line break is followed by four
     * spaces.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
