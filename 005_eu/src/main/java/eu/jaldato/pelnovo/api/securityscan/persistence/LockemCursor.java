/*
 * Maps rows of table LOCKEM_CURSOR, each holding an int id and an int candidateOffset. Jackson
 * reads them through the @JsonProperty getters, while the fields are marked @XmlTransient for
 * JAXB.
 */
package eu.jaldato.pelnovo.api.securityscan.persistence;

import com.fasterxml.jackson.annotation.JsonProperty;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;
import jakarta.xml.bind.annotation.XmlTransient;

@Entity
@Table(name = "LOCKEM_CURSOR")
public class LockemCursor {

    @Id
    @XmlTransient
    public int id;

    @XmlTransient
    protected int candidateOffset;

    /**
     * New instances default to id 1, so every default-constructed cursor refers to the same row
     * key unless setId changes it.
     */
    public LockemCursor() {
        this.id = 1;
    }

    @JsonProperty
    public int getCandidateOffset() {
        return this.candidateOffset;
    }

    public void setCandidateOffset(int candidateOffset) {
        this.candidateOffset = candidateOffset;
    }

    @JsonProperty
    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

}
