/*
 * Maps one row of LOCKEM_RESULT, tied to its parent LockemScan through SCAN_GUID. JSON output goes
 * through the @JsonProperty getters, while the fields themselves carry @XmlTransient.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.Table;
import jakarta.xml.bind.annotation.XmlTransient;

/**
 * Entity representing a single LOCKEM scan result.
 */
@Entity
@Table(name = "LOCKEM_RESULT")
public class LockemResult {

    /**
     * Primary key stored in a column of length 36; the entity does not assign it, so callers must
     * set it before persisting.
     */
    @Id
    @Column(length = 36)
    @XmlTransient
    public String guid;

    /**
     * A result cannot exist without a scan, and because fetching is lazy, getScan may return an
     * unloaded proxy.
     */
    @ManyToOne(optional = false, fetch = FetchType.LAZY)
    @JoinColumn(name = "SCAN_GUID")
    @XmlTransient
    public LockemScan scan;

    @Column(length = 128)
    @XmlTransient
    public String externalId;

    @XmlTransient
    public long resultVersion;

    @Column(length = 4000)
    @XmlTransient
    public String payload;

    @JsonProperty
    public String getExternalId() {
        return this.externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    @JsonProperty
    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @JsonProperty
    public String getPayload() {
        return this.payload;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    @JsonProperty
    public long getResultVersion() {
        return this.resultVersion;
    }

    public void setResultVersion(long resultVersion) {
        this.resultVersion = resultVersion;
    }

    @JsonProperty
    public LockemScan getScan() {
        return this.scan;
    }

    public void setScan(LockemScan scan) {
        this.scan = scan;
    }

}
