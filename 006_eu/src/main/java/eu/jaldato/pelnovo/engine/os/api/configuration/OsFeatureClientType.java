/*
 * Lists eight constants naming the kinds of OS feature clients; no behaviour attached.
 */
package eu.jaldato.pelnovo.engine.os.api.configuration;

public enum OsFeatureClientType {
    METADATA_DATABASE, IMPORT, RESTORE, DOWNLOAD, PROGRESS, TASK, CREATE_REQUEST, SYNC_REQUEST
}
