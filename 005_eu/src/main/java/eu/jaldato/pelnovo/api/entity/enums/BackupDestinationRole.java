package eu.jaldato.pelnovo.api.entity.enums;

/**
 * Role of a backup location on its destination.
 */
public enum BackupDestinationRole {
    PRIMARY, SECONDARY
}
