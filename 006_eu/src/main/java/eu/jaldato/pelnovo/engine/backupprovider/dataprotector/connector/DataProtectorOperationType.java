/*
 * Tells SpecFileContent whether to build content for a backup or a restore.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

public enum DataProtectorOperationType {
    BACKUP,
    RESTORE
}
