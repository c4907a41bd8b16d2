/*
 * Holds four string identifiers, exposed only through getters. The class itself never assigns
 * them, so each getter on a plain new instance returns null.
 */
package eu.jaldato.pelnovo.engine.websocket.commands.deletefiles;

public class StorageSession {
    private String guid;
    private String backupDestinationGuid;
    private String mfSessionId;
    private String mfObjectName;

    public String getGuid() {
        return guid;
    }

    public String getBackupDestinationGuid() {
        return backupDestinationGuid;
    }

    public String getMfSessionId() {
        return mfSessionId;
    }

    public String getMfObjectName() {
        return mfObjectName;
    }
}
