package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * An external tape manager the nodes work with.
 */
@Getter
@Setter
@Entity
public class TapeManager extends AbstractEntity {

    String name;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
