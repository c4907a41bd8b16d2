/*
 * Builds DDBoost connectors for a file system destination. The matching DDBoost destination is
 * looked up by the destination guid through a client fixed at construction. toProd wires the
 * default client and toTest wires any given one; create yields the current connector and
 * createLegacy yields the legacy one.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector.FileSystemConnector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector.backupdestinationclient.DDBoostBackupDestinationClient;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector.backupdestinationclient.DefaultDDBoostBackupDestinationClient;

public class DDBoostConnectorFactory {
    private final DDBoostBackupDestinationClient DDboostBackupDestinationClient;

    public FileSystemConnector create(FileSystemBackupDestination backupDestination) {
        // Each call asks the client again, because the factory caches no destination.
        return new DDBoostConnector(backupDestination, DDboostBackupDestinationClient.get(backupDestination.getGuid()));
    }

    public FileSystemConnector createLegacy(FileSystemBackupDestination backupDestination) {
        return new LegacyDDBoostConnector(backupDestination, DDboostBackupDestinationClient.get(backupDestination.getGuid()));
    }

    public static DDBoostConnectorFactory toProd() {
        return new DDBoostConnectorFactory(new DefaultDDBoostBackupDestinationClient());
    }

    public static DDBoostConnectorFactory toTest(DDBoostBackupDestinationClient client) {
        return new DDBoostConnectorFactory(client);
    }

    /**
     * Private, so instances come only from toProd or toTest.
     */
    private DDBoostConnectorFactory(DDBoostBackupDestinationClient DDboostBackupDestinationClient) {
        this.DDboostBackupDestinationClient = DDboostBackupDestinationClient;
    }
}
