/*
 * Narrows DefaultDiskLister's volume selection and inherits the rest of the listing. A volume
 * whose first attachment has no device name is dropped. The volume is also logged at debug level
 * and reported as a warning notification through NotificationClient.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.disklister;

import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonApiFactory;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.AmazonMapper;
import eu.jaldato.pelnovo.engine.hypervisormanager.amazon.api.vminfofetcher.VmInfoFetcher;
import eu.jaldato.pelnovo.engine.shared.notification.NotificationClient;
import eu.jaldato.pelnovo.engine.util.systemnotification.BackupSystemNotificationBuilder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import software.amazon.awssdk.services.ec2.model.Volume;

public class ZadaraDiskLister extends DefaultDiskLister {

    private static final Logger log = LogManager.getLogger(ZadaraDiskLister.class);
    private final NotificationClient notificationClient;

    /**
     * Protected constructor; the static of method is the public way to build one, and the
     * notification client is kept for warnings sent from filterVolume.
     */
    protected ZadaraDiskLister(AmazonApiFactory apiFactory, AmazonMapper mapper, NotificationClient notificationClient, VmInfoFetcher vmInfoFetcher) {
        super(apiFactory, mapper, vmInfoFetcher);
        this.notificationClient = notificationClient;
    }


    /**
     * Runs once per attached volume on each list call, before the base class checks the attachment
     * state, so a rejected volume sends a new warning every time listing runs.
     */
    @Override
    protected boolean filterVolume(Volume volume) {
        if (haveDevicePath(volume)) {
            return true;
        }

        log.debug("Cannot find device path for volume: {}, of VM: {}. probably because VM is disabled in Zadara.",
                volume.volumeId(),
                volume.attachments().get(0).instanceId());
        BackupSystemNotificationBuilder warn = ZadaraWarnNotificationBuilder.buildWarn(volume.volumeId(), volume.attachments().get(0).instanceId());
        notificationClient.send(warn);

        return false;
    }

    /**
     * Reads only the first attachment; an empty list would throw here, which the base class
     * prevents by filtering out unattached volumes before calling filterVolume.
     */
    private static boolean haveDevicePath(Volume volume) {
        return volume.attachments()
                .get(0)
                .device() != null;
    }

    public static DiskLister of(AmazonApiFactory apiFactory, AmazonMapper mapper, NotificationClient notificationClient, VmInfoFetcher vmInfoFetcher) {
        return new ZadaraDiskLister(apiFactory, mapper, notificationClient, vmInfoFetcher);
    }

}
