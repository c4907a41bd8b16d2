package eu.jaldato.pelnovo.api.entity;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.ManyToOne;

import java.sql.Timestamp;

import lombok.Getter;
import lombok.Setter;

/**
 * Reserves tapes for the task that writes to them, until the task ends.
 */
@Getter
@Setter
@Entity
public class TapeLock extends AbstractEntity {

    @ManyToOne(fetch = FetchType.LAZY)
    Task task;

    @ManyToOne(fetch = FetchType.LAZY)
    TapeDrive tapeDrive;

    Timestamp creationTime;
}
