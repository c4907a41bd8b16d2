package eu.jaldato.pelnovo.api.entity.protectedentity;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;

import lombok.Getter;
import lombok.Setter;

/**
 * Something the system backs up (a virtual machine, an application, ...).
 */
@Getter
@Setter
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
public class ProtectedEntity extends AbstractEntity {

    String name;

    @Enumerated(EnumType.STRING)
    ProtectedEntityType type;

    boolean warningsPresent;

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
