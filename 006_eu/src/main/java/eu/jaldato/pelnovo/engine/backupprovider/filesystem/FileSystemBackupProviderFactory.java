/*
 * Builds a FileSystemBackupProvider for one backup destination. create gets the destination record
 * for a guid and type from the destination client. It passes that record to the connector factory
 * to get an IConnector, takes a fresh BackupProviderUtil from the util factory, and hands all
 * three to the provider. toProd wires in the default collaborators. toTest lets a caller supply
 * the destination client, the connector factory and the node client behind the util factory. The
 * private constructor leaves these two methods as the only way to build the factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.backupdestinationclient.DefaultFileSystemBackupDestinationClient;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.backupdestinationclient.FileSystemBackupDestinationClient;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnectorFactory;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtil;
import eu.jaldato.pelnovo.engine.util.BackupProviderUtilFactory;
import eu.jaldato.pelnovo.engine.util.nodeclient.BackupProviderUtilNodeClient;

public class FileSystemBackupProviderFactory {

    private FileSystemBackupDestinationClient backupDestinationClient;

    private FileSystemConnectorFactory fileSystemConnectorFactory;

    private BackupProviderUtilFactory backupProviderUtilFactory;

    /**
     * The destination must be looked up first, because the connector factory picks the connector
     * class from its type and paths. If the lookup returns null, createInstanceInternal fails when
     * it reads the type.
     */
    public FileSystemBackupProvider create(String guid, BackupDestinationType type) {
        FileSystemBackupDestination backupDestination = backupDestinationClient.getProperFilesystemTypeBackupDestination(guid, type);
        IConnector connector = fileSystemConnectorFactory.createInstanceInternal(backupDestination);
        BackupProviderUtil backupProviderUtil = backupProviderUtilFactory.create();
        return new FileSystemBackupProvider(backupDestination, connector, backupProviderUtil);
    }

    public static FileSystemBackupProviderFactory toProd() {
        return new FileSystemBackupProviderFactory(
                new DefaultFileSystemBackupDestinationClient(),
                FileSystemConnectorFactory.toProd(),
                BackupProviderUtilFactory.toProd());
    }

    /**
     * Only the util factory is built here, around the given node client; the other two arguments
     * are used as given, so a test controls destination lookup and connector creation fully.
     */
    public static FileSystemBackupProviderFactory toTest(FileSystemBackupDestinationClient backupDestinationClient,
                                                         FileSystemConnectorFactory fileSystemConnectorFactory,
                                                         BackupProviderUtilNodeClient backupProviderUtilNodeClient) {
        return new FileSystemBackupProviderFactory(
                backupDestinationClient,
                fileSystemConnectorFactory,
                BackupProviderUtilFactory.toTest(backupProviderUtilNodeClient));
    }

    private FileSystemBackupProviderFactory(FileSystemBackupDestinationClient backupDestinationClient,
                                            FileSystemConnectorFactory fileSystemConnectorFactory,
                                            BackupProviderUtilFactory backupProviderUtilFactory) {
        this.backupDestinationClient = backupDestinationClient;
        this.fileSystemConnectorFactory = fileSystemConnectorFactory;
        this.backupProviderUtilFactory = backupProviderUtilFactory;
    }

}
