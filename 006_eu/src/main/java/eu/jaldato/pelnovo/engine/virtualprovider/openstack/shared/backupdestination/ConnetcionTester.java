/*
 * Tests a backup destination by writing a small text file into a per-task folder under the node's
 * general export path and handing it to the backup provider's connectivity check. A failed check
 * is logged with the destination's name and guid and rethrown. The local test files are removed
 * whether the check passes or fails.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.backupdestination;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ExtendedAbstractMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Collections;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ConnetcionTester implements ConnectivityTest {

    private static final Logger LOGGER = LogManager.getLogger();

    @Override
    public void testConnection(IBackupProvider backupProvider, Task task, ExtendedAbstractMonitor monitor) throws IOException {
        LOGGER.info("Testing connection with backup provider: {}", backupProvider.getBackupDestination().getName());
        File sourceFileContainer = getSourceFileContainerForConnectivityTestAndCreateIfNotExists(task);
        File testFile = new File(sourceFileContainer, "testingFile.txt");
        // The file is written outside the try, so an IOException here propagates directly, without
        // the error log or the cleanup in finally.
        Files.write(testFile.toPath(), Collections.singletonList("Test content"));
        try {
            LOGGER.debug("Creating test file: {}", testFile);
            backupProvider.checkBackupDestinationConnectivity(testFile, task, monitor);
        } catch (Exception e) {
            LOGGER.error("Can't connect to {}({}) backup provider. Export to this destination is not possible right now", backupProvider.getBackupDestination().getName(), backupProvider.getBackupDestination().getGuid());
            // Rethrown unchanged after logging, so the caller sees the provider's own exception.
            throw e;
        } finally {
            // Runs on both success and failure of the check, so the test folder does not remain in
            // the export path.
            FileUtil.removeLocalTestFiles(sourceFileContainer);
        }
    }

    /**
     * The folder name joins testConnection_ with the task guid, so tests for different tasks use
     * separate folders; mkdirs also creates any missing parent directories.
     */
    private File getSourceFileContainerForConnectivityTestAndCreateIfNotExists(Task task) {
        String stagingPath = Registry.repo().node().getConfig().getGeneralSettings().getGeneralExportPath();
        File sourceFileContainer = new File(stagingPath, "testConnection_" + task.getGuid());
        if(!sourceFileContainer.exists())
            sourceFileContainer.mkdirs();
        return sourceFileContainer;
    }
}
