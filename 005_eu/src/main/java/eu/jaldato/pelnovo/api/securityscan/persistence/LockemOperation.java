/*
 * Maps one row of the LOCKEM_OPERATION table to an object with a string primary key and six other
 * fields, each a public field with a getter and setter. The getters carry @JsonProperty for JSON
 * binding, while every field is @XmlTransient and left out of XML binding.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.xml.bind.annotation.XmlTransient;

@Entity
@Table(name="LOCKEM_OPERATION")
public class LockemOperation {
    @Column(length=36)
    @XmlTransient
    public String nodeGuid;
    @XmlTransient
    public int contractVersion;

    /**
     * No generation annotation is present, so the id string, up to 64 characters, has to be
     * assigned before persisting.
     */
    @Id
    @Column(length=64)
    @XmlTransient
    public String id;

    @Column(length=64)
    @XmlTransient
    public String fingerprint;

    @Column(length=36)
    @XmlTransient
    public String scanGuid;

    @Column(length=36)
    @XmlTransient
    public String attemptGuid;

    @XmlTransient
    public int attemptNo;

    public LockemOperation() {
        // New instances start at contract version 2 until setContractVersion changes it.
        this.contractVersion = 2;
    }

    @JsonProperty()
    public String getAttemptGuid() {
        return this.attemptGuid;
    }

    public void setAttemptGuid(String attemptGuid) {
        this.attemptGuid = attemptGuid;
    }

    @JsonProperty()
    public int getAttemptNo() {
        return this.attemptNo;
    }

    public void setAttemptNo(int attemptNo) {
        this.attemptNo = attemptNo;
    }

    @JsonProperty()
    public int getContractVersion() {
        return this.contractVersion;
    }

    public void setContractVersion(int contractVersion) {
        this.contractVersion = contractVersion;
    }

    @JsonProperty()
    public String getFingerprint() {
        return this.fingerprint;
    }

    public void setFingerprint(String fingerprint) {
        this.fingerprint = fingerprint;
    }

    @JsonProperty()
    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @JsonProperty()
    public String getNodeGuid() {
        return this.nodeGuid;
    }

    public void setNodeGuid(String nodeGuid) {
        this.nodeGuid = nodeGuid;
    }

    @JsonProperty()
    public String getScanGuid() {
        return this.scanGuid;
    }

    public void setScanGuid(String scanGuid) {
        this.scanGuid = scanGuid;
    }

}
