/*
 * Holds one XBSA API instance and passes it to each backup transaction it creates, while file
 * transfers are built from a transaction instead. Instances come only from the static of methods,
 * either with a given API or one made by the default creator.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup.NetBackupBackupTransaction;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.backup.NetBackupFileTransfer;

import java.nio.file.Path;
import java.util.Objects;

public class NetBackupXbsaApiWrapper {

    private final NetBackupXbsaApi api;

    private NetBackupXbsaApiWrapper(NetBackupXbsaApi api) {
        this.api = api;
    }

    public NetBackupBackupTransaction createBackupTransaction(String clientName, String policy, String schedule, String keyword) {
        return NetBackupBackupTransaction.of(api, clientName, policy, schedule, keyword);
    }

    /**
     * Passes its arguments straight through; the held API is not used here.
     */
    public NetBackupFileTransfer createTransfer(NetBackupBackupTransaction transaction, Path destinationFile, long logicalSize,
                                                String clientName, String backupId, String backupFileId) {
        return NetBackupFileTransfer.of(transaction, destinationFile, logicalSize, clientName, backupId, backupFileId);
    }

    /**
     * Builds the API through NetBackupXbsaApiCreator, then applies the same null check as the
     * other factory.
     */
    public static NetBackupXbsaApiWrapper of() {
        NetBackupXbsaApiCreator creator = NetBackupXbsaApiCreator.of();
        NetBackupXbsaApi api = creator.create();
        return of(api);
    }

    /**
     * A null api throws NullPointerException with a message naming it.
     */
    public static NetBackupXbsaApiWrapper of(NetBackupXbsaApi api) {
        Objects.requireNonNull(api, "api cannot be null");
        return new NetBackupXbsaApiWrapper(api);
    }
}
