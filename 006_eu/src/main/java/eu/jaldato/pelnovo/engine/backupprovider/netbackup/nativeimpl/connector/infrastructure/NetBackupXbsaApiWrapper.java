/*
 * Gives callers one entry point to the native XBSA backup library for backing up, restoring,
 * streaming, listing and reading configuration. The static factory creates a single native API
 * instance and hands it to the backup, restore, stream and query operations, which share it. It
 * also keeps the instance so that new backup transactions are bound to the same native API. Each
 * public method packs its arguments into an immutable request through that request type's of
 * factory and returns whatever the matching operation returns. The transaction variants of
 * backupFile and createTransfer take a transaction object, such as one from
 * createBackupTransaction, so several files can go through it.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupBackupTransaction;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileBackupOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileBackupRequest;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileBackupResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileTransfer;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config.NetBackupReadConfigOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config.NetBackupReadConfigRequest;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.config.NetBackupReadConfigResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.query.NetBackupObjectInfo;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.query.NetBackupObjectQueryOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.query.NetBackupObjectQueryRequest;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore.NetBackupFileRestoreOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore.NetBackupFileRestoreRequest;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore.NetBackupFileRestoreResult;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore.NetBackupObjectInputStreamOperation;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.restore.NetBackupObjectInputStreamRequest;

import java.io.InputStream;
import java.nio.file.Path;
import java.util.List;

public class NetBackupXbsaApiWrapper {

    private final NetBackupFileBackupOperation fileBackupOperation;
    private final NetBackupFileRestoreOperation fileRestoreOperation;
    private final NetBackupObjectInputStreamOperation objectInputStreamOperation;
    private final NetBackupObjectQueryOperation objectQueryOperation;
    private final NetBackupReadConfigOperation readConfigOperation;
    /**
     * Used only by createBackupTransaction, so that transactions talk to the same native API
     * instance as the operations created in of().
     */
    private final NetBackupXbsaApi api;

    /**
     * Lets the operation handle the whole backup for one file with no transaction from the caller.
     * Most arguments are Strings passed by position to NetBackupFileBackupRequest.of, so swapping
     * two of them still compiles but sends the wrong values; keep the order in step with that
     * factory.
     */
    public NetBackupFileBackupResult backupFile(
            Path sourceFile,
            String backupId,
            String backupFileId,
            String policy,
            String schedule,
            String keyword,
            String clientName) {

        NetBackupFileBackupRequest request =
                NetBackupFileBackupRequest.of(
                        sourceFile,
                        backupId,
                        backupFileId,
                        policy,
                        schedule,
                        keyword,
                        clientName
                );

        return fileBackupOperation.backup(request);
    }
    /**
     * Builds the same request as the overload above, but gives the operation the caller's
     * transaction, so it can take part in a transaction that spans several files.
     */
    public NetBackupFileBackupResult backupFile(
            NetBackupBackupTransaction transaction,
            Path sourceFile,
            String backupId,
            String backupFileId,
            String policy,
            String schedule,
            String keyword,
            String clientName) {

        NetBackupFileBackupRequest request =
                NetBackupFileBackupRequest.of(
                        sourceFile,
                        backupId,
                        backupFileId,
                        policy,
                        schedule,
                        keyword,
                        clientName
                );

        return fileBackupOperation.backup(transaction, request);
    }
    /**
     * Writes the stored object to destinationFile. The backupId and backupFileId pair and
     * objectPath are passed on as given; this method checks none of them.
     */
    public NetBackupFileRestoreResult restoreFile(
            Path destinationFile,
            String backupId,
            String backupFileId,
            String objectPath,
            String clientName) {

        NetBackupFileRestoreRequest request =
                NetBackupFileRestoreRequest.of(
                        destinationFile,
                        backupId,
                        backupFileId,
                        objectPath,
                        clientName
                );

        return fileRestoreOperation.restore(request);
    }

    /**
     * Returns a stream of the object's content instead of writing a file, so the caller reads the
     * data directly; the stream comes unchanged from the operation.
     */
    public InputStream openObjectInputStream(
            String backupId,
            String backupFileId,
            String objectPath,
            String clientName) {

        NetBackupObjectInputStreamRequest request =
                NetBackupObjectInputStreamRequest.of(
                        backupId,
                        backupFileId,
                        objectPath,
                        clientName
                );

        return objectInputStreamOperation.open(request);
    }

    /**
     * Queries objects under objectPath for the given client and returns the operation's list as
     * is.
     */
    public List<NetBackupObjectInfo> listObjects(
            String objectPath,
            String clientName) {

        NetBackupObjectQueryRequest request =
                NetBackupObjectQueryRequest.of(
                        objectPath,
                        clientName
                );

        return objectQueryOperation.list(request);
    }

    /**
     * The config operation was built in of() without the native API, so this call does not use the
     * API instance held here.
     */
    public NetBackupReadConfigResult readConfig(String netBackupHomeDir) {
        NetBackupReadConfigRequest request =
                NetBackupReadConfigRequest.of(netBackupHomeDir);

        return readConfigOperation.readConfig(request);
    }

    /**
     * Binds a new transaction to the shared API instance; the client, policy, schedule and keyword
     * given here apply to that transaction.
     */
    public NetBackupBackupTransaction createBackupTransaction(
            String clientName,
            String policy,
            String schedule,
            String keyword) {

        return NetBackupBackupTransaction.of(
                api,
                clientName,
                policy,
                schedule,
                keyword
        );
    }

    /**
     * Only builds a transfer object tied to the given transaction; logicalSize and the identifiers
     * are passed through unchanged.
     */
    public NetBackupFileTransfer createTransfer(
            NetBackupBackupTransaction transaction,
            Path destinationFile,
            long logicalSize,
            String backupId,
            String backupFileId) {

        return NetBackupFileTransfer.of(
                transaction,
                destinationFile,
                logicalSize,
                backupId,
                backupFileId
        );
    }

    /**
     * Each call creates a new native API instance through a new creator, so separate wrappers
     * never share one; the order of steps matters because every operation except the config reader
     * needs that instance.
     */
    public static NetBackupXbsaApiWrapper of() {
        NetBackupXbsaApiCreator creator = NetBackupXbsaApiCreator.of();
        NetBackupXbsaApi api = creator.create();

        NetBackupFileBackupOperation fileBackupOperation = NetBackupFileBackupOperation.of(api);
        NetBackupFileRestoreOperation fileRestoreOperation = NetBackupFileRestoreOperation.of(api);
        NetBackupObjectInputStreamOperation objectInputStreamOperation = NetBackupObjectInputStreamOperation.of(api);
        NetBackupObjectQueryOperation objectQueryOperation = NetBackupObjectQueryOperation.of(api);
        NetBackupReadConfigOperation readConfigOperation = NetBackupReadConfigOperation.of();

        return new NetBackupXbsaApiWrapper(
                fileBackupOperation,
                fileRestoreOperation,
                objectInputStreamOperation,
                objectQueryOperation,
                readConfigOperation,
                api
        );
    }

    /**
     * Reachable only from of(), which supplies every collaborator; no null checks are done here.
     */
    private NetBackupXbsaApiWrapper(
            NetBackupFileBackupOperation fileBackupOperation,
            NetBackupFileRestoreOperation fileRestoreOperation,
            NetBackupObjectInputStreamOperation objectInputStreamOperation,
            NetBackupObjectQueryOperation objectQueryOperation,
            NetBackupReadConfigOperation readConfigOperation,
            NetBackupXbsaApi api) {
        this.fileBackupOperation = fileBackupOperation;

        this.fileRestoreOperation = fileRestoreOperation;

        this.objectInputStreamOperation = objectInputStreamOperation;

        this.objectQueryOperation = objectQueryOperation;

        this.readConfigOperation = readConfigOperation;

        this.api = api;
    }
}
