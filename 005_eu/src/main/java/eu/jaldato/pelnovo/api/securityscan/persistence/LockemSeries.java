/*
 * Maps one LOCKEM_SERIES row to a JPA entity keyed by a 36-character guid, with an optimistic-lock
 * revision and getter/setter pairs over the other columns. Every field is @XmlTransient while the
 * getters carry @JsonProperty, so JSON output goes through the accessors and JAXB does not map the
 * fields themselves.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Version;
import jakarta.xml.bind.annotation.XmlTransient;

/**
 * Per-entity durable series state.
 *
 * <p>Carries the field access and dirty tracking members added by Hibernate bytecode enhancement.
 */
@Entity
@Table(name = "LOCKEM_SERIES")
public class LockemSeries {

    /**
     * No generator annotation, so a guid must be assigned before the entity is persisted.
     */
    @Id
    @Column(length = 36)
    @XmlTransient
    protected String guid;

    /**
     * JPA checks and increments this value on each update, and flushing an update against a stale
     * revision fails with an optimistic-lock error.
     */
    @Version
    @XmlTransient
    protected long revision;

    /** Unique: one series per entity. */
    @Column(length = 36, unique = true)
    @XmlTransient
    protected String entityGuid;

    /**
     * From here on the fields are public, so code can change them without going through the
     * setters.
     */
    @Column(length = 36)
    @XmlTransient
    public String pendingScanGuid;

    @XmlTransient
    public long sourceTime;

    @Column(length = 36)
    @XmlTransient
    public String backupGuid;

    /**
     * Allows up to 128 characters, wider than the 36 used by the guid columns.
     */
    @Column(length = 128)
    @XmlTransient
    public String previousSnapshotId;

    /** Most recent gap reason. */
    @Column(length = 255)
    @XmlTransient
    public String gapReason;

    @JsonProperty
    public String getBackupGuid() {
        return this.backupGuid;
    }

    public void setBackupGuid(String backupGuid) {
        this.backupGuid = backupGuid;
    }

    @JsonProperty
    public String getEntityGuid() {
        return this.entityGuid;
    }

    public void setEntityGuid(String entityGuid) {
        this.entityGuid = entityGuid;
    }

    @JsonProperty
    public String getGapReason() {
        return this.gapReason;
    }

    public void setGapReason(String gapReason) {
        this.gapReason = gapReason;
    }

    @JsonProperty
    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @JsonProperty
    public String getPendingScanGuid() {
        return this.pendingScanGuid;
    }

    public void setPendingScanGuid(String pendingScanGuid) {
        this.pendingScanGuid = pendingScanGuid;
    }

    @JsonProperty
    public String getPreviousSnapshotId() {
        return this.previousSnapshotId;
    }

    public void setPreviousSnapshotId(String previousSnapshotId) {
        this.previousSnapshotId = previousSnapshotId;
    }

    @JsonProperty
    public long getRevision() {
        return this.revision;
    }

    /**
     * Writing the version value directly changes what the next update is checked against.
     */
    public void setRevision(long revision) {
        this.revision = revision;
    }

    @JsonProperty
    public long getSourceTime() {
        return this.sourceTime;
    }

    public void setSourceTime(long sourceTime) {
        this.sourceTime = sourceTime;
    }

}
