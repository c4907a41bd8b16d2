/*
 * Builds the SyntheticBackupFlavour that matches a backup destination's type. ZFS destinations
 * first need a lookup through the ZfsBackupDestinationClient held by the factory. toProd wires in
 * the default client and toTest takes a supplied one. Because the constructor is private, these
 * two methods are the only ways to get a factory.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.DdboostSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.DirectWriteDdboostSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.ninelivesdata.NineLivesSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.xfs.XfsSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.ZfsSyntheticBackupFlavour;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.backupdestinationclient.DefaultZfsBackupDestinationClient;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.backupdestinationclient.ZfsBackupDestinationClient;

public class SyntheticBackupFlavourFactory {
    /**
     * This client is used only when building flavours for ZFS destinations.
     */
    private final ZfsBackupDestinationClient zfsBackupDestinationClient;

    SyntheticBackupFlavour create(BackupDestination backupDestination, SyntheticBackupSettings settings, Task task) {
        SyntheticBackupFlavour flavour;
        // SYNTHETICXFS and ISOLAYER share the XFS flavour, and 9lives is given the destination
        // GUID. Any other type throws SyntheticBackupException naming that type.
        switch (backupDestination.getType()) {
            case SYNTHETICXFS:
            case ISOLAYER:
                flavour = new XfsSyntheticBackupFlavour(settings);
                break;
            case SYNTHETIC9LIVESDATA:
                flavour = new NineLivesSyntheticBackupFlavour(backupDestination.getGuid(), settings);
                break;
            case SYNTHETICZFS:
                flavour = createZfsSyntheticBackupFlavour(backupDestination, settings);
                break;
            case SYNTHETICDDBOOST:
                flavour = createDDboostBackupFlavourInstance(backupDestination, settings, task);
                break;
            default:
                throw new SyntheticBackupException("Synthetic backups are not supported by " + backupDestination.getType());
        }
        return flavour;
    }

    private ZfsSyntheticBackupFlavour createZfsSyntheticBackupFlavour(BackupDestination backupDestination, SyntheticBackupSettings settings) {
        // Fetches the ZFS-specific details of the destination by GUID, because the ZFS flavour
        // needs both the generic and the ZFS view of the destination.
        ZfsBackupDestination zfsBackupDestination = zfsBackupDestinationClient.getZfsBackupDestination(backupDestination.getGuid());
        return ZfsSyntheticBackupFlavour.of(settings, backupDestination, zfsBackupDestination);
    }

    private static DdboostSyntheticBackupFlavour createDDboostBackupFlavourInstance(BackupDestination backupDestination, SyntheticBackupSettings settings, Task task) {
        // The direct-write or staged DDBoost variant is chosen from the task through
        // SyntheticBackupUtils. Both variants receive the task GUID.
        if (SyntheticBackupUtils.shouldUseDirectWrite(task)) {
            return new DirectWriteDdboostSyntheticBackupFlavour(backupDestination, settings, task.getGuid());
        } else {
            return new DdboostSyntheticBackupFlavour(backupDestination, settings, task.getGuid());
        }
    }

    public static SyntheticBackupFlavourFactory toProd() {
        return new SyntheticBackupFlavourFactory(new DefaultZfsBackupDestinationClient());
    }

    /**
     * Lets a test substitute the ZFS client, so ZFS destinations can be built without the default
     * client.
     */
    public static SyntheticBackupFlavourFactory toTest(ZfsBackupDestinationClient zfsBackupDestinationClient) {
        return new SyntheticBackupFlavourFactory(zfsBackupDestinationClient);
    }

    private SyntheticBackupFlavourFactory(ZfsBackupDestinationClient zfsBackupDestinationClient) {
        this.zfsBackupDestinationClient = zfsBackupDestinationClient;
    }
}
