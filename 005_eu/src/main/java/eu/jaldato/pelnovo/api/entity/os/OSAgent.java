package eu.jaldato.pelnovo.api.entity.os;

import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A machine backed up through the OS agent installed on it.
 */
@Getter
@Setter
@Entity
public class OSAgent extends ProtectedEntity {

    /**
     * Whether the agent's policy schedules start backups of it.
     */
    boolean enabledScheduledBackups = true;
}
