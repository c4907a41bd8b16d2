/*
 * Holds one warning record as a mutable bean that Jackson maps to and from JSON, each private
 * field bound to the key named in its @JsonProperty annotation. Every field starts null and can be
 * set either by a chained method that returns this, so a value can be built in one expression, or
 * by a void setter in bean style. equals and hashCode cover all ten fields, and toString prints
 * them one per line, passing each through toIndentedString so that multi-line nested text stays
 * indented under its label.
 */
package io.swagger.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class Warning {

    /**
     * guid and ver are compared in equals like every other field, so two warnings with the same
     * guid but different ver values are not equal.
     */
    @JsonProperty("guid")
    private String guid = null;

    @JsonProperty("ver")
    private Long ver = null;

    @JsonProperty("message")
    private String message = null;

    @JsonProperty("backup")
    private Backup backup = null;

    @JsonProperty("restoreJob")
    private RestoreJob restoreJob = null;

    @JsonProperty("snapshot")
    private ProtectedEntitySnapshot snapshot = null;

    /**
     * This list stays null rather than empty until a list is set or an item is added, so code that
     * reads it must allow for null.
     */
    @JsonProperty("notificationsToFire")
    private List<SystemNotificationBuilder> notificationsToFire = null;

    @JsonProperty("auditEntityName")
    private String auditEntityName = null;

    @JsonProperty("nameGuidAndType")
    private NameGuidAndType nameGuidAndType = null;

    @JsonProperty("nameAndGuid")
    private NameAndGuid nameAndGuid = null;

    /**
     * Chained setter: assigns the field and returns this, so new
     * Warning().guid(g).ver(v).message(m) builds a full value in one expression.
     */
    public Warning guid(String guid) {
        this.guid = guid;
        return this;
    }

    /**
     * Get guid
     * @return guid
     */
    @Schema(description = "")
    public String getGuid() {
        return guid;
    }

    /**
     * Same effect as guid(String), but returns nothing, which suits code that expects plain bean
     * setters.
     */
    public void setGuid(String guid) {
        this.guid = guid;
    }

    public Warning ver(Long ver) {
        this.ver = ver;
        return this;
    }

    /**
     * Get ver
     * @return ver
     */
    @Schema(description = "")
    public Long getVer() {
        return ver;
    }

    public void setVer(Long ver) {
        this.ver = ver;
    }

    public Warning message(String message) {
        this.message = message;
        return this;
    }

    /**
     * Get message
     * @return message
     */
    @Schema(description = "")
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Warning backup(Backup backup) {
        this.backup = backup;
        return this;
    }

    /**
     * Get backup
     * @return backup
     */
    @Schema(description = "")
    public Backup getBackup() {
        return backup;
    }

    public void setBackup(Backup backup) {
        this.backup = backup;
    }

    public Warning restoreJob(RestoreJob restoreJob) {
        this.restoreJob = restoreJob;
        return this;
    }

    /**
     * Get restoreJob
     * @return restoreJob
     */
    @Schema(description = "")
    public RestoreJob getRestoreJob() {
        return restoreJob;
    }

    public void setRestoreJob(RestoreJob restoreJob) {
        this.restoreJob = restoreJob;
    }

    public Warning snapshot(ProtectedEntitySnapshot snapshot) {
        this.snapshot = snapshot;
        return this;
    }

    /**
     * Get snapshot
     * @return snapshot
     */
    @Schema(description = "")
    public ProtectedEntitySnapshot getSnapshot() {
        return snapshot;
    }

    public void setSnapshot(ProtectedEntitySnapshot snapshot) {
        this.snapshot = snapshot;
    }

    /**
     * Stores the caller's list reference itself, so later changes made through that list show up
     * in this object and in its equals and hashCode.
     */
    public Warning notificationsToFire(List<SystemNotificationBuilder> notificationsToFire) {
        this.notificationsToFire = notificationsToFire;
        return this;
    }

    public Warning addNotificationsToFireItem(SystemNotificationBuilder notificationsToFireItem) {
        // Creates the list on the first add only, so a fresh object goes from null to a one-item
        // ArrayList; if a list was set earlier, the item is appended to that list itself.
        if (this.notificationsToFire == null) {
            this.notificationsToFire = new ArrayList<SystemNotificationBuilder>();
        }
        // A null item is accepted and stored like any other element.
        this.notificationsToFire.add(notificationsToFireItem);
        return this;
    }

    /**
     * Get notificationsToFire
     * @return notificationsToFire
     */
    @Schema(description = "")
    public List<SystemNotificationBuilder> getNotificationsToFire() {
        // Returns the stored list, or null, rather than a copy, so changes made through the result
        // change this object.
        return notificationsToFire;
    }

    public void setNotificationsToFire(List<SystemNotificationBuilder> notificationsToFire) {
        this.notificationsToFire = notificationsToFire;
    }

    public Warning auditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
        return this;
    }

    /**
     * Get auditEntityName
     * @return auditEntityName
     */
    @Schema(description = "")
    public String getAuditEntityName() {
        return auditEntityName;
    }

    public void setAuditEntityName(String auditEntityName) {
        this.auditEntityName = auditEntityName;
    }

    public Warning nameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
        return this;
    }

    /**
     * Get nameGuidAndType
     * @return nameGuidAndType
     */
    @Schema(description = "")
    public NameGuidAndType getNameGuidAndType() {
        return nameGuidAndType;
    }

    public void setNameGuidAndType(NameGuidAndType nameGuidAndType) {
        this.nameGuidAndType = nameGuidAndType;
    }

    public Warning nameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
        return this;
    }

    /**
     * Get nameAndGuid
     * @return nameAndGuid
     */
    @Schema(description = "")
    public NameAndGuid getNameAndGuid() {
        return nameAndGuid;
    }

    public void setNameAndGuid(NameAndGuid nameAndGuid) {
        this.nameAndGuid = nameAndGuid;
    }


    /**
     * Two warnings are equal only if they have exactly the same runtime class and all ten fields
     * match under Objects.equals, where two nulls count as equal; the getClass test keeps a
     * subclass instance from ever equalling a plain Warning.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Warning warning = (Warning) o;
        return Objects.equals(this.guid, warning.guid) &&
                Objects.equals(this.ver, warning.ver) &&
                Objects.equals(this.message, warning.message) &&
                Objects.equals(this.backup, warning.backup) &&
                Objects.equals(this.restoreJob, warning.restoreJob) &&
                Objects.equals(this.snapshot, warning.snapshot) &&
                Objects.equals(this.notificationsToFire, warning.notificationsToFire) &&
                Objects.equals(this.auditEntityName, warning.auditEntityName) &&
                Objects.equals(this.nameGuidAndType, warning.nameGuidAndType) &&
                Objects.equals(this.nameAndGuid, warning.nameAndGuid);
    }

    @Override
    public int hashCode() {
        // Hashes the same ten fields that equals compares, so equal warnings give equal hashes;
        // changing a field after the object is used as a hash key changes its hash.
        return Objects.hash(guid, ver, message, backup, restoreJob, snapshot, notificationsToFire, auditEntityName, nameGuidAndType, nameAndGuid);
    }


    @Override
    public String toString() {
        // With only guid set to "a", the output starts "class Warning {", then "    guid: a", then
        // "    ver: null", and so on through nameAndGuid, ending with "}".
        StringBuilder sb = new StringBuilder();
        sb.append("class Warning {\n");

        sb.append("    guid: ").append(toIndentedString(guid)).append("\n");
        sb.append("    ver: ").append(toIndentedString(ver)).append("\n");
        sb.append("    message: ").append(toIndentedString(message)).append("\n");
        sb.append("    backup: ").append(toIndentedString(backup)).append("\n");
        sb.append("    restoreJob: ").append(toIndentedString(restoreJob)).append("\n");
        sb.append("    snapshot: ").append(toIndentedString(snapshot)).append("\n");
        sb.append("    notificationsToFire: ").append(toIndentedString(notificationsToFire)).append("\n");
        sb.append("    auditEntityName: ").append(toIndentedString(auditEntityName)).append("\n");
        sb.append("    nameGuidAndType: ").append(toIndentedString(nameGuidAndType)).append("\n");
        sb.append("    nameAndGuid: ").append(toIndentedString(nameAndGuid)).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Convert the given object to string with each line indented by 4 spaces
     * (except the first line).
     */
    private String toIndentedString(Object o) {
        // Prints the word null for a missing value instead of calling toString on it.
        if (o == null) {
            return "null";
        }
        // Inserts four spaces after every newline, so nested text "a\nb" becomes "a\n    b"; the
        // first line gets no extra indent because the label already comes before it on that line.
        return o.toString().replace("\n", "\n    ");
    }

}
