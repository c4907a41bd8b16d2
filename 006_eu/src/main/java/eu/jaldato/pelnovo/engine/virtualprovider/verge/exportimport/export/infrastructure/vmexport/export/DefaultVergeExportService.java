/*
 * Wraps VergeClient calls that start and clean up VM exports, check VM status and delete NAS VMs.
 * After each request it polls the platform until a terminal state is reached or a time limit
 * passes. Each wait loop sleeps EXPORT_POLLING_INTERVAL between checks and compares wall-clock
 * time against a deadline fixed on entry. An interrupt while sleeping restores the thread's
 * interrupt flag and is rethrown as a VergeException with EXPORT_FAILED. Only waitForNasToBeReady
 * gives up quietly after its time limit; the other waits throw.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.export.infrastructure.vmexport.export;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.VergeExportRequestParams;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.request.VergeExportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.inventory.virtualmachine.VergeVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeId;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.volume.usecase.VergeVolumeVmExport;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVergeExportService implements VergeExportService {

    private static final Logger log = LogManager.getLogger(DefaultVergeExportService.class);

    private final VergeClient client;

    /**
     * 15 minutes is 900000 ms. At 5-second polls, an export can be checked about 180 times before
     * the timeout exception.
     */
    private static final long EXPORT_TIMEOUT = TimeUnit.MINUTES.toMillis(15);
    private static final long WAIT_FOR_VM_CORRECT_STATUS = TimeUnit.MINUTES.toMillis(5);
    private static final long WAIT_FOR_OTHER_EXPORTS = TimeUnit.MINUTES.toMillis(5);
    private static final long EXPORT_POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(5);

    private static final String IDLE_STATUS = "idle";
    private static final String ERROR_STATUS = "error";
    private static final String BUILDING_STATUS = "building";
    /**
     * A VM in either of these states can be exported without waiting. The match is exact and
     * case-sensitive.
     */
    private static final List<String> allowedStatuses = List.of("running", "stopped");


    @Override
    public void runExport(VergeExportCommand command) {

        // The request names the export by volumeVmExportId, while the wait afterwards polls by
        // volumeId. The two ids play different roles in VergeExportCommand.
        VergeExportRequest exportRequest = VergeExportRequest.builder()
            .action("start_export")
            .volumeVmExport(command.getVolumeVmExportId())
            .params(VergeExportRequestParams.builder()
                .name(command.getBackupName())
                .vms(command.getVms())
                .build())
            .build();

        client.runExport(exportRequest);
        waitForExportToFinish(command.getVolumeId());
    }

    @Override
    public void runCleanExport(VergeVolumeId volumeId, VergeVolumeVmExport volumeVmExport) {
        // Cleanup targets both the volume and the export key, with the all-items params. It then
        // waits on the same idle or error status as a normal export.
        VergeExportRequest request = VergeExportRequest.builder()
            .action("cleanup")
            .volume(volumeId.getValue())
            .volumeVmExport(volumeVmExport.getKey())
            .params(VergeExportRequestParams.all())
            .build();

        client.cleanExport(request);
        waitForExportToFinish(volumeId.getValue());
    }

    /**
     * Returns as soon as fewer than three exports are building. For example, a count of 3 sleeps
     * and polls again, while 2 returns at once. After 5 minutes it only logs a warning and
     * returns, so the caller goes on regardless.
     */
    @Override
    public void waitForNasToBeReady() {
        try {
            long endOfTimeout = System.currentTimeMillis() + WAIT_FOR_OTHER_EXPORTS;

            long activeCount = 0;
            while (System.currentTimeMillis() < endOfTimeout) {
                activeCount = getActiveExportsCount();
                if(activeCount < 3)
                    return;
                Thread.sleep(EXPORT_POLLING_INTERVAL);
            }
            log.warn("Currently there is {} active exports but trying to run export anyway", activeCount);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    /**
     * Counts, across every volume export the client lists, those whose status is building,
     * ignoring case. The fully qualified model type avoids a clash with the imported
     * VergeVolumeVmExport.
     */
    private long getActiveExportsCount() {
        List<eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeVolumeVmExport> volumeVmExports = client.getVolumeVmExports().getVergeVolumeVmExports();
        return volumeVmExports.stream()
            .filter(export -> BUILDING_STATUS.equalsIgnoreCase(export.getStatus()))
            .count();
    }

    /**
     * Idle ends the wait, and error throws with the platform's status info. Any other status keeps
     * polling until the 15-minute timeout throws. These comparisons are case-sensitive, unlike the
     * building count.
     */
    private void waitForExportToFinish(String volumeId) {
        try {
            long endOfTimeout = System.currentTimeMillis() + EXPORT_TIMEOUT;

            while (System.currentTimeMillis() < endOfTimeout) {

                eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmexport.model.VergeVolumeVmExport volumeVmExport = client.getVolumeVmExport(volumeId).getVergeVolumeVmExport();
                if (IDLE_STATUS.equals(volumeVmExport.getStatus())) {
                    return;
                } else if (ERROR_STATUS.equals(volumeVmExport.getStatus())) {
                    throw new VergeException(VergeErrorCode.EXPORT_FAILED, String.format("Export failed with info: %s", volumeVmExport.getStatusInfo()));
                }

                Thread.sleep(EXPORT_POLLING_INTERVAL);
            }
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, "Timeout occurred when exporting VM");
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    /**
     * Throws VM_DOES_NOT_ALLOW_EXPORT when the VM's allow-export flag is off. A VM missing from
     * the list throws from getVm instead.
     */
    @Override
    public void validateAllowExportIsSet(String vmKey) {
        VergeVirtualMachine virtualMachine = getVm(vmKey);
        if(!virtualMachine.isAllowExport()){
            throw new VergeException(VergeErrorCode.VM_DOES_NOT_ALLOW_EXPORT);
        }
    }

    /**
     * Waits up to 5 minutes only if the current status is not running or stopped. The returned
     * object is the one read before any waiting.
     */
    @Override
    public VergeVirtualMachine validateVmStatus(String vmKey) {
        VergeVirtualMachine virtualMachine = getVm(vmKey);
        if(!allowedStatuses.contains(virtualMachine.getMachine().getStatus().getStatus()) )
            waitForVmToChangeStatus(vmKey, allowedStatuses);
        return virtualMachine;
    }

    /**
     * Powers the VM off, waits for it to stop, then deletes it. Any exception, including the
     * status timeout or a wrapped interrupt, yields false instead of propagating.
     */
    @Override
    public boolean deleteNasVirtualMachine(String vmKey) {
        try {
            client.changeVirtualMachineState(vmKey, false);
            waitForVmToChangeStatus(vmKey, List.of("stopped") );
            client.deleteVirtualMachine(vmKey);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Fetches the full VM list on every call and matches by key. Throws
     * COULD_NOT_FIND_VIRTUAL_MACHINE if no VM has that key.
     */
    private VergeVirtualMachine getVm(String vmKey) {
        return client.listVirtualMachines().getVirtualMachines().stream()
            .filter(vm -> vmKey.equals(vm.getKey()))
            .findFirst()
            .orElseThrow(() -> new VergeException(VergeErrorCode.COULD_NOT_FIND_VIRTUAL_MACHINE));
    }

    /**
     * Polls until the VM reaches one of the given statuses. On timeout the message includes the
     * last status seen. The message without a status is used only when the loop never ran.
     */
    private void waitForVmToChangeStatus(String vmKey, List<String> statuses) {
        try {
            long endOfTimeout = System.currentTimeMillis() + WAIT_FOR_VM_CORRECT_STATUS;

            VergeVirtualMachine virtualMachine = null;
            while (System.currentTimeMillis() < endOfTimeout) {

                virtualMachine = getVm(vmKey);
                if (statuses.contains(virtualMachine.getMachine().getStatus().getStatus())) {
                    return;
                }

                Thread.sleep(EXPORT_POLLING_INTERVAL);
            }
            if (virtualMachine != null) {
                String currentStatus = virtualMachine.getMachine().getStatus().getStatus();
                throw new VergeException(VergeErrorCode.VM_IS_NOT_IN_VALID_STATE, "Timeout occurred when exporting VM. " + currentStatus + " is not valid status for export.");
            }
            throw new VergeException(VergeErrorCode.VM_IS_NOT_IN_VALID_STATE, "Timeout occurred when exporting VM");

        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.EXPORT_FAILED, e);
        }
    }

    public static DefaultVergeExportService of(VergeClient client) {
        return new DefaultVergeExportService(client);
    }

    private DefaultVergeExportService(VergeClient client) {
        this.client = client;
    }
}
