/*
 * Holds a two-level map of string-keyed lists of timestamps together with a backup-destination
 * string, read and written by Jackson under the annotated keys. The map can be supplied whole or
 * built one entry at a time with putVersionsMapItem, and equals, hashCode and toString all use
 * both fields.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class LegacyRemoteVersionsObject {

    /**
     * Outer and inner keys are strings, and each inner value is a list of OffsetDateTime. The
     * field is null until set or until the first put.
     */
    @JsonProperty("versionsMap")
    private Map<String, Map<String, List<OffsetDateTime>>> versionsMap = null;

    @JsonProperty("backupDestination")
    private String backupDestination = null;

    public LegacyRemoteVersionsObject versionsMap(Map<String, Map<String, List<OffsetDateTime>>> versionsMap) {
        this.versionsMap = versionsMap;
        return this;
    }

    /**
     * Creates a HashMap on first use. put replaces any inner map already stored under the same key
     * rather than merging with it, so putting key "a" twice keeps only the second map. HashMap
     * also accepts a null key.
     */
    public LegacyRemoteVersionsObject putVersionsMapItem(String key, Map<String, List<OffsetDateTime>> versionsMapItem) {
        if (this.versionsMap == null) {
            this.versionsMap = new HashMap<>();
        }
        this.versionsMap.put(key, versionsMapItem);
        return this;
    }

    
    @Schema(description = "")
    public Map<String, Map<String, List<OffsetDateTime>>> getVersionsMap() {
        return versionsMap;
    }
    /**
     * Stores the given map itself, not a copy. putVersionsMapItem then writes into it, which
     * throws UnsupportedOperationException if the map is unmodifiable.
     */
    public void setVersionsMap(Map<String, Map<String, List<OffsetDateTime>>> versionsMap) {
        this.versionsMap = versionsMap;
    }

    public LegacyRemoteVersionsObject backupDestination(String backupDestination) {
        this.backupDestination = backupDestination;
        return this;
    }

    
    @Schema(description = "")
    public String getBackupDestination() {
        return backupDestination;
    }
    public void setBackupDestination(String backupDestination) {
        this.backupDestination = backupDestination;
    }

    /**
     * Maps compare by content regardless of insertion order, while the timestamp lists inside them
     * compare in order. OffsetDateTime.equals also compares offsets, so the same instant written
     * as 10:00Z and as 11:00+01:00 counts as different.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        LegacyRemoteVersionsObject legacyRemoteVersionsObject = (LegacyRemoteVersionsObject) o;
        return Objects.equals(this.versionsMap, legacyRemoteVersionsObject.versionsMap) &&
            Objects.equals(this.backupDestination, legacyRemoteVersionsObject.backupDestination);
    }

    @Override
    public int hashCode() {
        return Objects.hash(versionsMap, backupDestination);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class LegacyRemoteVersionsObject {\n");
        
        sb.append("    versionsMap: ").append(toIndentedString(versionsMap)).append("\n");
        sb.append("    backupDestination: ").append(toIndentedString(backupDestination)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Uses the same four-space indenting of nested lines as LegacyAppUserRoleRequest.
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
