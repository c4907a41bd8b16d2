/*
 * Maps one row of the LOCKEM_NODE table to a node keyed by a GUID string, with a JPA version
 * counter and three int counters read and written through plain getters and setters.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.persistence.Version;
import jakarta.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "LOCKEM_NODE")
public class LockemNode {

    /**
     * The primary key, stored in a column capped at 36 characters.
     */
    @Id
    @Column(length = 36)
    @XmlTransient
    public String nodeGuid;

    @Version
    @XmlTransient
    protected long revision;

    @XmlTransient
    public int activeScans;

    @XmlTransient
    public int candidateOffset;

    @XmlTransient
    public int retryOffset;

    @JsonProperty
    public int getActiveScans() {
        return this.activeScans;
    }

    public void setActiveScans(int activeScans) {
        this.activeScans = activeScans;
    }

    @JsonProperty
    public int getCandidateOffset() {
        return this.candidateOffset;
    }

    public void setCandidateOffset(int candidateOffset) {
        this.candidateOffset = candidateOffset;
    }

    @JsonProperty
    public String getNodeGuid() {
        return this.nodeGuid;
    }

    public void setNodeGuid(String nodeGuid) {
        this.nodeGuid = nodeGuid;
    }

    @JsonProperty
    public int getRetryOffset() {
        return this.retryOffset;
    }

    public void setRetryOffset(int retryOffset) {
        this.retryOffset = retryOffset;
    }

    @JsonProperty
    public long getRevision() {
        return this.revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

}
