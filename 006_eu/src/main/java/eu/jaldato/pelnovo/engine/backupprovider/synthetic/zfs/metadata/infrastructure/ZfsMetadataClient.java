/*
 * Defines the queries behind ZFS metadata collection: whether the `zfs` command is available,
 * whether a pool appears in the pool listing, deduplication for a backup destination, pool size
 * and space figures, RAID layout, member block devices and their sizes. Each query returns its own
 * model type.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.infrastructure;

import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsAllocSpace;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsAvailSpace;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsBlockDeviceSize;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsBlockDevices;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsConfiguration;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsDeduplication;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsRaidConfiguration;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsTotalSize;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsUsedSpace;
import eu.jaldato.pelnovo.engine.backupprovider.synthetic.zfs.metadata.core.model.ZfsZpoolExist;

public interface ZfsMetadataClient {
    ZfsConfiguration checkZfsConfiguration();
    ZfsZpoolExist filterExistingZpool(String zpoolName);
    /**
     * Takes a filesystem path rather than a pool name. The shown implementation resolves it to the
     * nearest existing directory before asking for the `dedup` property.
     */
    ZfsDeduplication getDeduplication(String backupDestinationPath);
    ZfsTotalSize getTotalSize(String zpoolName);
    ZfsAvailSpace getAvailableSpace(String zpoolName);
    ZfsUsedSpace getUsedSpace(String zpoolName);
    ZfsAllocSpace getAllocatedSpace(String zpoolName);
    ZfsRaidConfiguration getRaidConfiguration(String zpoolName);
    ZfsBlockDevices getBlockDevices(String zpoolName);
    /**
     * Takes a device name, either bare like `sdb` or an absolute path like `/dev/sdb`.
     */
    ZfsBlockDeviceSize getBlockDeviceSize(String blockDeviceName);
}
