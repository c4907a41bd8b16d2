package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.virtualmachine.model.NutanixVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.core.NutanixExportInventory;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exception.NutanixExportException;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.usecase.NutanixExportResult;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.snapshotmanagement.core.NutanixTargetType;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A failed export leaves none of its pool threads running.
 */
class NutanixParallelExporterTest {

    @Test
    void failedMetadataWriteStopsThePoolThreads(@TempDir Path dir) throws Exception {
        NutanixExportInventory inventory = new NutanixExportInventory(NutanixTargetType.VM);
        // A file where the container folder should be, so the metadata JSON cannot be written.
        inventory.setContainerPath(Files.createFile(dir.resolve("container")).toString());
        inventory.setNutanixVirtualMachine(new NutanixVirtualMachine());
        NutanixParallelExporterSettings settings = NutanixParallelExporterSettings.builder().prestart(true).build();
        NutanixParallelExporter exporter = NutanixParallelExporter.of(inventory, command -> null, new NutanixExportResult(), settings);

        assertThrows(NutanixExportException.class, exporter::runAll);
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("ntx-")) {
                thread.join(2000);
                assertFalse(thread.isAlive(), thread.getName());
            }
        }
    }
}
