/*
 * Enumerates three partner kinds, migration, backup and notification, with no extra data.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.dto.v4.enums;

public enum AfsPartnerType {

    MIGRATION,
    BACKUP,
    NOTIFICATION

}
