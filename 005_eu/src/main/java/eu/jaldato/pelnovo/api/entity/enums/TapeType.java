package eu.jaldato.pelnovo.api.entity.enums;

/**
 * A tape that holds backups, or one that cleans the drives.
 */
public enum TapeType {
    REGULAR, CLEANING
}
