/*
 * Carries five lists of NameAndGuid entries, one per kind of item, as a JSON body that Jackson
 * maps through the @JsonProperty names. Each list starts null and can be replaced whole with a
 * chained or void setter, or grown one entry at a time with an add…Item method that creates an
 * ArrayList on first use. equals, hashCode and toString cover the five lists in the same fixed
 * order.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class WarningAcknowledgementRequest {

    /**
     * All five lists stay null until they are set or added to; when the object is read from JSON,
     * a missing key leaves its list at this null default.
     */
    @JsonProperty("protectedEntities")
    private List<NameAndGuid> protectedEntities = null;

    @JsonProperty("backups")
    private List<NameAndGuid> backups = null;

    @JsonProperty("snapshots")
    private List<NameAndGuid> snapshots = null;

    @JsonProperty("restoreJobs")
    private List<NameAndGuid> restoreJobs = null;

    @JsonProperty("backupDestinations")
    private List<NameAndGuid> backupDestinations = null;

    /**
     * Keeps the given list reference itself, so the caller and this object share one list.
     */
    public WarningAcknowledgementRequest protectedEntities(List<NameAndGuid> protectedEntities) {
        this.protectedEntities = protectedEntities;
        return this;
    }

    /**
     * On a fresh object the first call makes a new ArrayList holding just this item; after
     * protectedEntities(list) was called, the item is added to that caller's list instead.
     */
    public WarningAcknowledgementRequest addProtectedEntitiesItem(NameAndGuid protectedEntitiesItem) {
        if (this.protectedEntities == null) {
            this.protectedEntities = new ArrayList<NameAndGuid>();
        }
        this.protectedEntities.add(protectedEntitiesItem);
        return this;
    }

    /**
     * Get protectedEntities
     * @return protectedEntities
     */
    @Schema(description = "")
    public List<NameAndGuid> getProtectedEntities() {
        return protectedEntities;
    }

    public void setProtectedEntities(List<NameAndGuid> protectedEntities) {
        this.protectedEntities = protectedEntities;
    }

    public WarningAcknowledgementRequest backups(List<NameAndGuid> backups) {
        this.backups = backups;
        return this;
    }

    /**
     * Same lazy pattern: two calls on a fresh object leave backups as a two-element ArrayList in
     * call order.
     */
    public WarningAcknowledgementRequest addBackupsItem(NameAndGuid backupsItem) {
        if (this.backups == null) {
            this.backups = new ArrayList<NameAndGuid>();
        }
        this.backups.add(backupsItem);
        return this;
    }

    /**
     * Get backups
     * @return backups
     */
    @Schema(description = "")
    public List<NameAndGuid> getBackups() {
        return backups;
    }

    public void setBackups(List<NameAndGuid> backups) {
        this.backups = backups;
    }

    public WarningAcknowledgementRequest snapshots(List<NameAndGuid> snapshots) {
        this.snapshots = snapshots;
        return this;
    }

    /**
     * A null item is accepted by the ArrayList and stored like any other entry.
     */
    public WarningAcknowledgementRequest addSnapshotsItem(NameAndGuid snapshotsItem) {
        if (this.snapshots == null) {
            this.snapshots = new ArrayList<NameAndGuid>();
        }
        this.snapshots.add(snapshotsItem);
        return this;
    }

    /**
     * Get snapshots
     * @return snapshots
     */
    @Schema(description = "")
    public List<NameAndGuid> getSnapshots() {
        return snapshots;
    }

    public void setSnapshots(List<NameAndGuid> snapshots) {
        this.snapshots = snapshots;
    }

    public WarningAcknowledgementRequest restoreJobs(List<NameAndGuid> restoreJobs) {
        this.restoreJobs = restoreJobs;
        return this;
    }

    /**
     * Only the restoreJobs list is touched; the other four lists keep whatever state they had,
     * including null.
     */
    public WarningAcknowledgementRequest addRestoreJobsItem(NameAndGuid restoreJobsItem) {
        if (this.restoreJobs == null) {
            this.restoreJobs = new ArrayList<NameAndGuid>();
        }
        this.restoreJobs.add(restoreJobsItem);
        return this;
    }

    /**
     * Get restoreJobs
     * @return restoreJobs
     */
    @Schema(description = "")
    public List<NameAndGuid> getRestoreJobs() {
        return restoreJobs;
    }

    public void setRestoreJobs(List<NameAndGuid> restoreJobs) {
        this.restoreJobs = restoreJobs;
    }

    public WarningAcknowledgementRequest backupDestinations(List<NameAndGuid> backupDestinations) {
        this.backupDestinations = backupDestinations;
        return this;
    }

    /**
     * Appends in call order, and duplicates are kept, since the list does no de-duplication.
     */
    public WarningAcknowledgementRequest addBackupDestinationsItem(NameAndGuid backupDestinationsItem) {
        if (this.backupDestinations == null) {
            this.backupDestinations = new ArrayList<NameAndGuid>();
        }
        this.backupDestinations.add(backupDestinationsItem);
        return this;
    }

    /**
     * Get backupDestinations
     * @return backupDestinations
     */
    @Schema(description = "")
    public List<NameAndGuid> getBackupDestinations() {
        return backupDestinations;
    }

    public void setBackupDestinations(List<NameAndGuid> backupDestinations) {
        this.backupDestinations = backupDestinations;
    }


    /**
     * Lists are compared with Objects.equals, so a null list and an empty list differ: an object
     * whose backups list was filled and then emptied through getBackups().clear() does not equal a
     * fresh object.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        WarningAcknowledgementRequest warningAcknowledgementRequest = (WarningAcknowledgementRequest) o;
        return Objects.equals(this.protectedEntities, warningAcknowledgementRequest.protectedEntities) &&
                Objects.equals(this.backups, warningAcknowledgementRequest.backups) &&
                Objects.equals(this.snapshots, warningAcknowledgementRequest.snapshots) &&
                Objects.equals(this.restoreJobs, warningAcknowledgementRequest.restoreJobs) &&
                Objects.equals(this.backupDestinations, warningAcknowledgementRequest.backupDestinations);
    }

    /**
     * List hashes depend on both order and content, so the same entries added in a different order
     * give unequal objects and usually a different hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(protectedEntities, backups, snapshots, restoreJobs, backupDestinations);
    }


    @Override
    public String toString() {
        // With one backups entry and the other lists null, the output shows "    backups: ["
        // followed by that entry's text, and "null" for each of the other four labels.
        StringBuilder sb = new StringBuilder();
        sb.append("class WarningAcknowledgementRequest {\n");

        sb.append("    protectedEntities: ").append(toIndentedString(protectedEntities)).append("\n");
        sb.append("    backups: ").append(toIndentedString(backups)).append("\n");
        sb.append("    snapshots: ").append(toIndentedString(snapshots)).append("\n");
        sb.append("    restoreJobs: ").append(toIndentedString(restoreJobs)).append("\n");
        sb.append("    backupDestinations: ").append(toIndentedString(backupDestinations)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return "null";
        }
        // Adds four spaces after each newline so that nested list text lines up one level under
        // its label.
        return o.toString().replace("\n", "\n    ");
    }

}
