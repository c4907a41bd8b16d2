package eu.jaldato.pelnovo.api.entity.os;

import eu.jaldato.pelnovo.api.entity.enums.OSAgentStatus;
import eu.jaldato.pelnovo.api.entity.protectedentity.ProtectedEntity;

import jakarta.persistence.Entity;
import jakarta.persistence.EnumType;
import jakarta.persistence.Enumerated;

import java.sql.Timestamp;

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

    @Enumerated(EnumType.STRING)
    OSAgentStatus status;

    /**
     * When the agent last reported.
     */
    Timestamp lastSeen;
}
