package eu.jaldato.pelnovo.api.protectedentity.snapshot.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * A snapshot of a protected entity taken on its platform.
 */
@Getter
@Setter
@Entity
public class ProtectedEntitySnapshot extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntity protectedEntity;

    boolean warningsPresent;

    boolean removed;

    Timestamp removalTime;
}
