package eu.jaldato.pelnovo.api.globalsettings.core.model;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;

import lombok.Getter;
import lombok.Setter;

/**
 * The server-wide settings, one row with id 1.
 */
@Getter
@Setter
@Entity
public class GlobalSettings {

    public static final int ID = 1;

    @Id
    int id;

    /**
     * Longest time in milliseconds a backup may stay mounted.
     */
    long unmountTimeLimit;

    /**
     * How long in milliseconds finished workflows and their tasks are kept.
     */
    long taskRetention;
}
