/*
 * Lists the kinds of pending file; the constants carry no data or behaviour.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.queue;

public enum PendingFileType {
    FS,
    DDBOOST,
    AVAMAR,
    NETWORKER,
    NETBACKUP,
    AZURE,
    GCS,
    SWIFT,
    S3,
    TAPE,
    TSM,
    DATA_PROTECTOR
}
