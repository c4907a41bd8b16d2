/*
 * Holds one session's details as plain strings filled in through setters, and answers whether the
 * session is an in-progress backup for a given specification and host.
 */
package eu.jaldato.pelnovo.engine.backupprovider.dataprotector.connector;

public class DpSession {

    private String sessionId;
    private String backupSpecification;
    private String sessionType;
    private String status;
    private String host;
    private static final String BACKUP_STR = "Backup";
    private static final String IN_PROGRESS_STR = "In Progress";

    /**
     * Matches only when the backup specification contains specFileName as a substring, the host
     * equals hostName exactly, the status is exactly "In Progress" and the session type contains
     * "Backup". For example, specification "daily_fs" matches specFileName "daily". The && chain
     * stops at the first false check, so a later field is read only if the earlier checks passed,
     * and backupSpecification must always be set.
     */
    public boolean contains(String specFileName, String hostName) {
        return this.backupSpecification.contains(specFileName) &&
                this.host.equals(hostName) &&
                isInProgress() &&
                isBackupSession();
    }

    private boolean isInProgress() {
        // Exact, case-sensitive comparison, so "in progress" does not match.
        return this.status.equals(IN_PROGRESS_STR);
    }

    private boolean isBackupSession() {
        // A substring test, so any session type containing "Backup" counts.
        return this.sessionType.contains(BACKUP_STR);
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getBackupSpecification() {
        return backupSpecification;
    }

    public String getSessionType() {
        return sessionType;
    }

    public String getStatus() {
        return status;
    }

    public String getHost() {
        return host;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setBackupSpecification(String backupSpecification) {
        this.backupSpecification = backupSpecification;
    }

    public void setSessionType(String sessionType) {
        this.sessionType = sessionType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHost(String host) {
        this.host = host;
    }
}
