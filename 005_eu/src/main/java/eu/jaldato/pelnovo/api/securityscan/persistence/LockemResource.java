/*
 * JPA entity for table LOCKEM_RESOURCE, with a string id, an optimistic-lock version, a lazily
 * loaded LockemScan holder joined on HOLDER_GUID, and a deletion-reserved flag. Every field is
 * @XmlTransient for JAXB, while getters carry @JsonProperty for Jackson.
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
import jakarta.persistence.Version;
import jakarta.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "LOCKEM_RESOURCE")
public class LockemResource {

    /**
     * The primary key has a column length of 36, so longer values will not fit.
     */
    @Id
    @Column(length = 36)
    @XmlTransient
    protected String guid;

    /**
     * JPA increments this on each update and rejects stale writes, so it should not be set by
     * hand.
     */
    @Version
    @XmlTransient
    protected long revision;

    /**
     * On a proxy, reading this public field directly skips the interceptor; use getHolder instead.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "HOLDER_GUID")
    @XmlTransient
    public LockemScan holder;

    @XmlTransient
    public boolean deletionReserved;

    @JsonProperty
    public boolean isDeletionReserved() {
        return this.deletionReserved;
    }

    public void setDeletionReserved(boolean deletionReserved) {
        this.deletionReserved = deletionReserved;
    }

    @JsonProperty
    public String getGuid() {
        return this.guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    @JsonProperty
    public LockemScan getHolder() {
        return this.holder;
    }

    public void setHolder(LockemScan holder) {
        this.holder = holder;
    }

    @JsonProperty
    public long getRevision() {
        return this.revision;
    }

    public void setRevision(long revision) {
        this.revision = revision;
    }

    // Hibernate bytecode-enhancement support: entity bookkeeping, dirty tracking and intercepted field access.

}
