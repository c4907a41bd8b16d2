package eu.jaldato.pelnovo.api.protectedentity.snapshot.assignment.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * Assigns a snapshot of a protected entity to it; while one exists the entity is not deleted.
 */
@Getter
@Setter
@Entity
public class ProtectedEntitySnapshotAssignment extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntity protectedEntity;
}
