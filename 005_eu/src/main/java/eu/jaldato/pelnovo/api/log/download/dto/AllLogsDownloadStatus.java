package eu.jaldato.pelnovo.api.log.download.dto;

/**
 * Where the all-logs archive stands.
 */
public enum AllLogsDownloadStatus {
    NO_FILE, PREPARING, READY, FAILED
}
