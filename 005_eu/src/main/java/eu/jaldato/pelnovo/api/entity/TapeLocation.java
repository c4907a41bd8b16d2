package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * Where a tape that is out of its library is kept.
 */
@Getter
@Setter
@Entity
public class TapeLocation extends AbstractEntity {

    String name;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
