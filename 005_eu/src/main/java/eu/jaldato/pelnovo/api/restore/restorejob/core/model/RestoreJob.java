package eu.jaldato.pelnovo.api.restore.restorejob.core.model;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import lombok.Getter;
import lombok.Setter;

/**
 * A restore of a protected entity.
 */
@Getter
@Setter
@Entity
public class RestoreJob extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    ProtectedEntity protectedEntity;

    boolean warningsPresent;
}
