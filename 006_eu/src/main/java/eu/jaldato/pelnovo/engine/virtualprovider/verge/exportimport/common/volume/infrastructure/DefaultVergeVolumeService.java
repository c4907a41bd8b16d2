/*
 * Wraps a VergeClient to create, toggle, poll and delete storage volumes, their VM exports and NFS
 * shares. Each wait method polls the client every five seconds until a target state appears or a
 * fifteen-minute deadline passes, then throws a VergeException. The only instance state is the
 * client, which every method shares. Callers are expected to sequence the calls, for example
 * create a volume, wait for its VM export to go idle, share it over NFS, then stop and delete it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeVolumeVmExport;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeNfsShare;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.model.VergeVolume;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateNfsShareRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.request.VergeCreateVolumeRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.volume.response.VergeCreateVolumeResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeNfsShareId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.util.concurrent.TimeUnit;

import lombok.extern.log4j.Log4j2;

@Log4j2
public class DefaultVergeVolumeService implements VergeVolumeService {

    private final VergeClient client;

    /**
     * Shared deadline for every wait loop: 15 minutes is 900000 ms, which at one poll per 5 s
     * gives about 180 polls before the timeout exception.
     */
    private static final long TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    private static final String IDLE_STATUS = "idle";
    private static final String ERROR_STATUS = "error";
    private static final long POLLING = TimeUnit.SECONDS.toMillis(5);

    @Override
    public String createVolume(String serviceId, String volumeName, boolean quiesced) {
        log.info("Creating volume {} on nas {}", volumeName, serviceId);

        VergeCreateVolumeRequest volumeRequest = VergeCreateVolumeRequest.builder()
                .service(serviceId)
                .name(volumeName)
                .fsType("verge_vm_export")
                .quiesced(quiesced)
                .additionalSettingValues(new VergeCreateVolumeRequest.AdditionalSettingValues(quiesced))
                .build();
        VergeCreateVolumeResponse volume = client.createVolume(volumeRequest);
        // The second request reads the new volume back only so its preferred tier can be logged,
        // so each create costs one create call plus one read.
        VergeVolume createdVolume = client.getVolume(volume.getKey()).getVolume();
        log.info("Created volume {}({}) on nas: {} and on tier: {}", volumeName, volume.getKey(), serviceId,
                createdVolume.getPreferredTier());
        // The returned key comes from the create response, not from the re-read volume.
        return volume.getKey();
    }

    @Override
    public VergeVolumeVmExportRecord getVolumeVmExport(String volumeId) {
        log.info("Fetching VM export for volume {}", volumeId);
        VergeVolumeVmExport volumeVmExport = client.getVolumeVmExport(volumeId).getVergeVolumeVmExport();
        log.info("Fetched Volume VM export {}(Key: {})", volumeVmExport.getName(), volumeVmExport.getKey());
        // The record factory rejects a blank key or name, so an incomplete export from the client
        // surfaces here as IllegalArgumentException.
        return VergeVolumeVmExportRecord.of(volumeVmExport.getKey(), volumeVmExport.getName());
    }

    @Override
    public void waitForVolumeStart(VergeVolumeId volumeId) {
        log.info("Waiting for volume {} to start", volumeId);
        try {
            long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
            // The deadline is checked only before each poll, so the final sleep and request can
            // run slightly past the 15 minutes.
            while (System.currentTimeMillis() < endOfTimeout) {
                VergeVolumeVmExport volumeVmExport = client.getVolumeVmExport(volumeId.get()).getVergeVolumeVmExport();
                if (IDLE_STATUS.equals(volumeVmExport.getStatus())) return;
                else if (ERROR_STATUS.equals(volumeVmExport.getStatus())) {
                    throw new VergeException(
                            VergeErrorCode.EXPORT_FAILED,
                            String.format("Export failed with info: %s", volumeVmExport.getStatusInfo())
                    );
                }
                Thread.sleep(POLLING);
            }
            throw new VergeException(VergeErrorCode.TIMEOUT_WHILE_WAITING_FOR_VOLUME_START);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    @Override
    public void waitForVolumeMount(VergeVolumeId volumeId) {
        log.info("Waiting for volume {} to be mounted", volumeId);
        try {
            long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
            while (System.currentTimeMillis() < endOfTimeout) {
                // Only the mounted flag is checked; enabled state and mstatus are ignored here.
                VergeVolume volume = client.getVolume(volumeId.get()).getVolume();
                if (volume.isMounted()) {
                    return;
                }
                Thread.sleep(POLLING);
            }
            throw new VergeException(VergeErrorCode.TIMEOUT_WHILE_WAITING_FOR_VOLUME_STOP);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    @Override
    public void waitForVolumeStop(VergeVolumeId volumeId) {
        log.info("Waiting for volume {} to stop", volumeId);
        try {
            long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
            // Limits the toggle workaround to one attempt per call, even though polling continues
            // until the deadline.
            boolean retriedDisable = false;
            while (System.currentTimeMillis() < endOfTimeout) {
                VergeVolume volume = client.getVolume(volumeId.get()).getVolume();

                // Both flags must be false before mstatus is consulted at all; while the volume is
                // still enabled or mounted, the loop only sleeps.
                boolean isFullyStopped = !volume.isEnabled() && !volume.isMounted();
                if (isFullyStopped) {
                    // With the volume fully stopped, "offline" ends the wait, "online" triggers
                    // the one-off toggle, and any other mstatus just keeps polling.
                    if ("offline".equalsIgnoreCase(volume.getMstatus())) {
                        return;
                    }
                    if ("online".equalsIgnoreCase(volume.getMstatus()) && !retriedDisable) {
                        // After the toggle, the next polls must observe "offline" without further
                        // retries, or the wait ends in the stop timeout.
                        retriedDisable = retryDisabling(volumeId);
                    }
                }
                Thread.sleep(POLLING);
            }
            throw new VergeException(VergeErrorCode.TIMEOUT_WHILE_WAITING_FOR_VOLUME_STOP);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    // Toggles the volume on and off again to push a disable whose mstatus stayed online.
    private boolean retryDisabling(VergeVolumeId volumeId) {
        log.warn("Volume {} is disabled but mstatus=online – retrying disable", volumeId);
        // The order matters: enabling first and then disabling sends a fresh disable request.
        client.changeVolumeState(volumeId.get(), true);
        client.changeVolumeState(volumeId.get(), false);
        return true;
    }

    @Override
    public void deleteVolume(VergeVolumeId volumeId) {
        log.info("Deleting volume {}", volumeId);
        client.deleteVolume(volumeId.get());
    }

    @Override
    public void disableVolume(VergeVolumeId volumeId) {
        log.info("Disabling volume {}", volumeId);
        client.changeVolumeState(volumeId.get(), false);
    }

    @Override
    public void enableVolume(VergeVolumeId volumeId) {
        log.info("Enabling volume {}", volumeId);
        client.changeVolumeState(volumeId.get(), true);
    }

    @Override
    public void resetVolume(VergeVolumeId volumeId) {
        log.info("Resetting volume {}", volumeId);
        client.resetVolume(volumeId.get());
    }

    @Override
    public String createNfsShare(String volumeId, String dataAccess, String taskGuid) {
        log.info("Creating NFS share for volume {}", volumeId);
        // The share name is "export_nfs_share_" followed by the task GUID, so a task GUID of "abc"
        // yields "export_nfs_share_abc".
        VergeCreateNfsShareRequest nfsShareRequest = VergeCreateNfsShareRequest.builder()
                .name("export_nfs_share_" + taskGuid)
                .volume(volumeId)
                .dataAccess(dataAccess)
                .allowAll(true)
                .build();
        String nfsShare = client.createNfsShare(nfsShareRequest).getKey();
        log.info("Created NFS share {} for volume {}", nfsShare, volumeId);
        return nfsShare;
    }

    @Override
    public VergeNfsShare getNfsShare(VergeNfsShareId nfsShareId) {
        // Always fetches fresh state from the client; nothing is cached, so each call in
        // waitForStatus is a separate request.
        return client.getNfsShare(nfsShareId.getValue()).getNfsShare();
    }

    @Override
    public void waitForNfsShareToStart(VergeNfsShareId nfsShareId) {
        log.info("Waiting for nfs share {} to start", nfsShareId);
        waitForStatus(nfsShareId, "online", VergeErrorCode.TIMEOUT_WHILE_WAITING_FOR_NFS_SHARE_START);
    }

    @Override
    public void waitForNfsShareStop(VergeNfsShareId nfsShareId) {
        log.info("Waiting for nfs share {} to stop", nfsShareId);
        waitForStatus(nfsShareId, "offline", VergeErrorCode.TIMEOUT_WHILE_WAITING_FOR_NFS_SHARE_STOP);
    }

    /**
     * Compares the share's status text case-insensitively with the target, so "Online" also
     * matches "online". A timeout raises the caller-supplied error code, while an interrupt always
     * raises EXPORT_FAILED.
     */
    private void waitForStatus(VergeNfsShareId nfsShareId, String status, VergeErrorCode errorCode) {
        try {
            long endOfTimeout = System.currentTimeMillis() + TIMEOUT;
            while (System.currentTimeMillis() < endOfTimeout) {
                VergeNfsShare nfsShare = getNfsShare(nfsShareId);
                if (nfsShare.getStatus().getStatus()
                        .equalsIgnoreCase(status)) {
                    return;
                }
                Thread.sleep(POLLING);
            }
            throw new VergeException(errorCode);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    @Override
    public void disableNfsShare(VergeNfsShareId nfsShareId) {
        log.info("Disabling volume {}", nfsShareId);
        client.changeNfsShareState(nfsShareId.getValue(), false);
    }

    @Override
    public void deleteNfsShare(VergeNfsShareId nfsShareId) {
        log.info("Deleting NFS share {}", nfsShareId);
        client.deleteNfsShare(nfsShareId.getValue());
    }

    /**
     * The constructor is private, so this factory is the only way to build the service.
     */
    public static DefaultVergeVolumeService of(VergeClient client) {
        return new DefaultVergeVolumeService(client);
    }

    private DefaultVergeVolumeService(VergeClient client) {
        this.client = client;
    }
}
