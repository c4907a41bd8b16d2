/*
 * Carries what a Data Protector backup returns: an object name, a session id and an mnPoint value.
 * The static create method is the only way to build one, and the values are fixed after
 * construction.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.model;

public class DataProtectorBackupResult {

    private final String objectName;
    private final String sessionId;
    private final String mnPoint;

    /**
     * Values are taken without checks, so null arguments are stored and returned by the accessors
     * as they are.
     */
    public static DataProtectorBackupResult create(String objectName, String sessionId, String mnPoint) {
        return new DataProtectorBackupResult(objectName, sessionId, mnPoint);
    }

    private DataProtectorBackupResult(String objectName, String sessionId, String mnPoint) {
        this.objectName = objectName;
        this.sessionId = sessionId;
        this.mnPoint = mnPoint;
    }

    public String objectName() {
        return objectName;
    }

    public String sessionId() {
        return sessionId;
    }

    public String mnPoint() {
        return mnPoint;
    }

}
