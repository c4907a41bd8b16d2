package eu.jaldato.pelnovo.api.entity.protectedentity;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.enums.ProtectedEntityType;
import eu.jaldato.pelnovo.api.entity.policy.BackupPolicy;
import eu.jaldato.pelnovo.api.entity.policy.Policy;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;
import jakarta.persistence.FetchType;
import jakarta.persistence.Inheritance;
import jakarta.persistence.InheritanceType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

import org.hibernate.Hibernate;
import org.hibernate.annotations.ConcreteProxy;

/**
 * Something the system backs up (a virtual machine, an application, ...). A lazily loaded
 * reference to one (a task's, a backup's) is a proxy of its own kind, so that it can be cast to it.
 */
@Getter
@Setter
@Entity
@Inheritance(strategy = InheritanceType.JOINED)
@ConcreteProxy
public class ProtectedEntity extends AbstractEntity {

    String name;

    @Enumerated(EnumType.STRING)
    ProtectedEntityType type;

    boolean warningsPresent;

    /**
     * Progress of the entity's running workflow, 0 when none runs.
     */
    Double averageProgress;

    /**
     * Whether the entity still exists on its platform; kinds that can vanish override it.
     */
    public boolean isPresent() {
        return true;
    }

    /**
     * The backup policy the entity is assigned to; each policy lists its entities through it.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    Policy backupPolicy;

    public BackupPolicy getBackupPolicy() {
        return (BackupPolicy) Hibernate.unproxy(backupPolicy);
    }

    @Override
    public String getAuditEntityName() {
        return name;
    }
}
