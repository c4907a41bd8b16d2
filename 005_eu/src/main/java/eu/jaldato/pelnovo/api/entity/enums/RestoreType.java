package eu.jaldato.pelnovo.api.entity.enums;

/**
 * What a restore does with the restored entity: only restore it, import it into the platform, or
 * mount it.
 */
public enum RestoreType {
    RESTORE, RESTORE_AND_IMPORT, RESTORE_AND_MOUNT
}
