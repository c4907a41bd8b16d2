/*
 * JPA entity mapped to table LOCKEM_EVENT: a string key of up to 36 characters, a required lazily
 * loaded LockemScan joined through column SCAN_GUID, a status of up to 32 characters and a
 * delivered flag. The fields are excluded from XML binding, while the getters are marked for JSON.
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

@Entity
@Table(name = "LOCKEM_EVENT")
public class LockemEvent {
    @Id
    @Column(length = 36)
    @XmlTransient
    public String guid;

    /**
     * Because the fetch is lazy, this field may hold a proxy until it is read, and optional =
     * false declares the link mandatory.
     */
    @XmlTransient
    @ManyToOne(fetch = FetchType.LAZY, optional = false)
    @JoinColumn(name = "SCAN_GUID")
    public LockemScan scan;

    @Column(length = 32)
    @XmlTransient
    public String status;
    /**
     * There is no Column annotation here, so the default column mapping for the field is used.
     */
    @XmlTransient
    public boolean delivered;

    public LockemEvent() {
    }

    @JsonProperty
    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @JsonProperty
    public boolean isDelivered() {
        return this.delivered;
    }

    public void setDelivered(boolean delivered) {
        this.delivered = delivered;
    }

    @JsonProperty
    public LockemScan getScan() {
        return this.scan;
    }

    public void setScan(LockemScan scan) {
        this.scan = scan;
    }

    @JsonProperty
    public String getStatus() {
        return this.status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
