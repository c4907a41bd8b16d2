package eu.jaldato.pelnovo.api.entity.restorejob.archive;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * The lasting record of a restore job, kept after the job is gone.
 */
@Getter
@Setter
@Entity
public class ArchivedRestoreJob extends AbstractEntity {

    @Column(length = 36)
    String restoreJobGuid;

    @Column(length = 36)
    String protectedEntityGuid;

    Timestamp creationTime;

    Timestamp finishTime;
}
