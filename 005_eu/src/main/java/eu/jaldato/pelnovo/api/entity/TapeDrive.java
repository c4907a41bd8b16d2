package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A drive of a tape library; a tape task holds one while it runs.
 */
@Getter
@Setter
@Entity
public class TapeDrive extends AbstractEntity {

    String name;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
