/*
 * Starts a VM import on the hypervisor and blocks the calling thread until the import finishes.
 * importVm builds an import request from the command and submits it through the client. It then
 * passes the returned key to waitForImportToFinish, which polls the import's status until it
 * reaches a final state or the timeout runs out. Aborted, error and timeout outcomes all surface
 * as VergeException with IMPORT_FAILED, so callers return normally only on complete or warning.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.restore.infrastructure.vmimport;

import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.VergeCreateImportRequest;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.infrastructure.exportimport.vmimport.response.VergeGetImportResponse;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.api.usecase.VergeClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeErrorCode;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.exception.VergeException;

import java.util.concurrent.TimeUnit;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultVergeVmImportService implements VergeVmImportService {

    private static final Logger log = LogManager.getLogger(DefaultVergeVmImportService.class);
    private final VergeClient client;
    /**
     * Upper bound on the wait for one import: 6 hours, or 21,600,000 ms. With the 10-second
     * interval below, that allows at most about 2,160 status polls.
     */
    private static final long IMPORT_TIMEOUT = TimeUnit.HOURS.toMillis(6);
    private static final long IMPORT_POLLING_INTERVAL = TimeUnit.SECONDS.toMillis(10);
    private static final String COMPLETE_STATUS = "complete";
    private static final String ABORTED_STATUS = "aborted";
    private static final String ERROR_STATUS = "error";
    private static final String WARNING_STATUS = "warning";



    @Override
    public void importVm(VergeVmImportCommand command) {
        // The volume path joins the backup and VM names, so backup "b1" and VM "vm1" give
        // "/b1/vm1". volumeSelections is a JSON-style array holding only the metadata file name,
        // for example ["meta.json"].
        VergeCreateImportRequest request = VergeCreateImportRequest.builder()
                .name(command.getVmName())
                .volume(command.getVolumeId())
                .volumePath(String.format("/%s/%s", command.getBackupName(), command.getVmName()))
                .volumeSelections(String.format("[\"%s\"]", command.getMetadataFileName()))
                .cleanupOnDelete(true)
                .preserveMacs(false)
                .build();

        // The key returned by runImport identifies this import in every status poll that follows.
        String vmImportId = client.runImport(request).getKey();
        waitForImportToFinish(vmImportId);
    }


    private void waitForImportToFinish(String importId) {
        try {
            // The deadline is fixed once, before polling starts. It is checked only before each
            // poll, so a slow poll or a sleep can run slightly past it.
            long endOfTimeout = System.currentTimeMillis() + IMPORT_TIMEOUT;
            while (System.currentTimeMillis() < endOfTimeout) {
                VergeGetImportResponse vmImport = client.getImport(importId);
                if (COMPLETE_STATUS.equals(vmImport.getStatus())) {
                    return;
                } else if(WARNING_STATUS.equals(vmImport.getStatus()))   {
                    log.warn("Import ended with warning: {}", vmImport.getStatusInfo());
                    return;
                } else if (ABORTED_STATUS.equals(vmImport.getStatus())) {
                    throw new VergeException(VergeErrorCode.IMPORT_FAILED, "Import was aborted");
                } else if (ERROR_STATUS.equals(vmImport.getStatus())) {
                    throw new VergeException(VergeErrorCode.IMPORT_FAILED, String.format("Import failed with info: %s", vmImport.getStatusInfo()));
                }
                // Any other status, including null, is treated as still running and is polled
                // again after the interval.
                Thread.sleep(IMPORT_POLLING_INTERVAL);
            }
            // Reached only when the deadline passes without any final status.
            throw new VergeException(VergeErrorCode.IMPORT_FAILED, "Timeout occurred when importing VM");
        } catch (InterruptedException e) {
            // Restores the interrupt flag before wrapping the exception, so code further up the
            // stack can still see that the thread was interrupted.
            Thread.currentThread().interrupt();
            throw new VergeException(VergeErrorCode.IMPORT_FAILED, e);
        }
    }


    public static DefaultVergeVmImportService of(VergeClient client) {
        return new DefaultVergeVmImportService(client);
    }

    private DefaultVergeVmImportService(VergeClient client) {
        this.client = client;
    }
}
