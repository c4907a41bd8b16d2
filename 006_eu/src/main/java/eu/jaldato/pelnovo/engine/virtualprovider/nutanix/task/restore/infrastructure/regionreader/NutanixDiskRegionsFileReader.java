/*
 * Fills each import disk's region list from a JSON file restored to local disk. Disks without a
 * regions backup file are skipped and keep whatever regions they already had.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.regionreader;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.api.infrastructure.inventory.task.model.NutanixDiskRegion;
import eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.restore.infrastructure.client.NutanixImportDisk;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;

public class NutanixDiskRegionsFileReader implements NutanixDiskRegionsReader {

    @Override
    public void readDiskRegions(List<NutanixImportDisk> disks) {
        ObjectMapper mapper = new ObjectMapper();

        for (NutanixImportDisk disk : disks) {
            BackupFile regionsFile = disk.getRegionsBackupFile();
            // Whether a disk is skipped depends on its backup file entry, but the data is read
            // from the disk's restore path.
            if (regionsFile == null || regionsFile.getPath() == null) {
                continue;
            }

            Path path = Paths.get(disk.getRegionsRestorePath());

            try (InputStream is = Files.newInputStream(path)) {
                // The anonymous TypeReference keeps the element type at runtime, so Jackson builds
                // NutanixDiskRegion objects instead of maps.
                List<NutanixDiskRegion> regions =
                        mapper.readValue(is, new TypeReference<List<NutanixDiskRegion>>() {});
                disk.setRegions(regions);
            } catch (IOException e) {
                // The first unreadable file stops the loop, and disks handled before it already
                // hold their regions.
                throw new RuntimeException("Couldn't read disks regions: " + disk.getName(), e);
            }
        }
    }
}
