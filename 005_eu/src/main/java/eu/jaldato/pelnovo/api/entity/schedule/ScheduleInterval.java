package eu.jaldato.pelnovo.api.entity.schedule;

import eu.jaldato.pelnovo.api.entity.AbstractEntity;

import jakarta.persistence.Entity;

import lombok.Getter;
import lombok.Setter;

/**
 * A daily window in which a schedule runs every {@code frequency} milliseconds. The start and end
 * are times of day, in milliseconds after midnight; an end before the start spans midnight.
 */
@Getter
@Setter
@Entity
public class ScheduleInterval extends AbstractEntity {

    long startLocalTime;

    long endLocalTime;

    long frequency;
}
