/*
 * Chooses and builds the IConnector for a file-system style backup destination, based on the
 * destination's type. The plain file-system types share FileSystemConnector and the XFS-like types
 * share XfsConnector. The ZFS, 9LivesData and DDBoost types each get their own connector, and
 * DDBoost creation is delegated to a held DDBoostConnectorFactory. The static createInstance
 * builds a fresh production factory on every call, while toTest swaps in a given DDBoost
 * destination client.
 */
package eu.jaldato.pelnovo.engine.backupprovider.filesystem.connector;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.IConnector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector.DDBoostConnectorFactory;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.connector.backupdestinationclient.DDBoostBackupDestinationClient;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.NineLivesConnector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.xfs.XfsConnector;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.ZfsConnector;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FileSystemConnectorFactory {

    private static final Logger LOGGER = LogManager.getLogger();

    private final DDBoostConnectorFactory ddBoostConnectorFactory;

    public static IConnector createInstance(FileSystemBackupDestination backupDestination) {
        return toProd().createInstanceInternal(backupDestination);
    }

    public IConnector createInstanceInternal(FileSystemBackupDestination backupDestination) {
        // Logs before the switch, so unsupported types are logged before the exception is thrown;
        // a null destination fails here on getType.
        LOGGER.debug("Preparing {} connector. Backup destination: {}",
                backupDestination.getType().getKey(),
                backupDestination);
        IConnector connector;
        switch (backupDestination.getType()) {
            case RUBRIK:
            case VSTOR:
            case FILESYSTEM:
                // These three types receive only the destination's paths, not the destination
                // itself.
                connector = new FileSystemConnector(backupDestination.getPaths());
                break;
            case SYNTHETICXFS:
            case ISOLAYER:
                connector = new XfsConnector(backupDestination.getPaths());
                break;
            case SYNTHETIC9LIVESDATA:
                // Casts to NineLivesBackupDestination, so a destination of this type that is not
                // that subclass raises ClassCastException.
                connector = new NineLivesConnector((NineLivesBackupDestination) backupDestination);
                break;
            case SYNTHETICZFS:
                connector = new ZfsConnector(backupDestination);
                break;
            case SYNTHETICDDBOOST:
                // Only this type uses the injected factory, so toTest changes connector creation
                // for DDBoost alone.
                connector = ddBoostConnectorFactory.createLegacy(backupDestination);
                break;
            default:
                throw new IllegalArgumentException("File system backups are not supported by "
                        + backupDestination.getType());
        }
        return connector;
    }

    public static FileSystemConnectorFactory toProd() {
        return new FileSystemConnectorFactory(DDBoostConnectorFactory.toProd());
    }

    public static FileSystemConnectorFactory toTest(DDBoostBackupDestinationClient ddBoostBackupDestinationClient) {
        return new FileSystemConnectorFactory(DDBoostConnectorFactory.toTest(ddBoostBackupDestinationClient));
    }

    private FileSystemConnectorFactory(DDBoostConnectorFactory ddBoostConnectorFactory) {
        this.ddBoostConnectorFactory = ddBoostConnectorFactory;
    }

}
