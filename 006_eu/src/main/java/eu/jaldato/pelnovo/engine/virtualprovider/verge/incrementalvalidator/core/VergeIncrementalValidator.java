/*
 * Decides whether a Verge VM can take an incremental backup by comparing the current size of each
 * of its disks with the size recorded for that disk in the parent backup. isReadyForIncremental
 * fetches the VM's disks, then builds a map from disk GUID to the size of the newest RAW backup
 * file in the parent backup. It passes only if every disk is in that map with an equal size. Empty
 * data on either side throws IncrementalValidatorException instead of returning false.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.core;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.VirtualMachineDisk;
import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.infrastructure.IncrementalValidatorApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.infrastructure.IncrementalValidatorRestApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.verge.incrementalvalidator.usecase.VergeIncrementalValidatorUseCase;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class VergeIncrementalValidator implements VergeIncrementalValidatorUseCase {
    private static final Logger log = LogManager.getLogger(VergeIncrementalValidator.class);
    private final IncrementalValidatorApiClient apiClient;

    @Override
    public boolean isReadyForIncremental(String vmGuid, String vmName, String parentBackupGuid) {
        List<VirtualMachineDisk> virtualMachineDiskList = apiClient.listVmDisks(vmGuid);

        // isEmpty is true for null as well as for an empty list, so either case throws instead of
        // reporting the VM as ready.
        if (CollectionUtils.isEmpty(virtualMachineDiskList)) {
            throw new IncrementalValidatorException("Empty vmDisk list");
        }

        Map<String, Long> bfGuidToSizeMap = getBackupFilesToSizeMap(parentBackupGuid);

        // allMatch stops at the first disk that fails, so only that disk is logged. Example: disks
        // A=10 and B=20 with parent RAW files A=10 at t1, A=12 at t2 and B=20 give the map A→12,
        // B→20; A fails, so the result is false.
        boolean diskSizeChanged = !virtualMachineDiskList.stream()
                .allMatch(vmDisk -> compareSizes(vmDisk, bfGuidToSizeMap));

        if (diskSizeChanged) {
            log.error("Disk sizes changed for Verge VM {} (GUID: {}). Incremental is not possible", vmName, vmGuid);
        }

        return !diskSizeChanged;
    }

    private boolean compareSizes(VirtualMachineDisk vmDisk, Map<String, Long> bfGuidToSizeMap) {
        // A disk with no RAW file in the parent backup counts as a size mismatch, not as an error.
        if (!bfGuidToSizeMap.containsKey(vmDisk.getGuid())) {
            log.error("Could not find backup file for VM disk: " + vmDisk.getGuid());
            return false;
        }

        return bfGuidToSizeMap.get(vmDisk.getGuid()).equals(vmDisk.getSize());
    }

    private Map<String, Long> getBackupFilesToSizeMap(String parentBackupGuid) {
        // find files from last backup by grouping by vm disk guid and selecting max timestamp RAW file
        List<BackupFile> backupFiles = apiClient.listBackupFiles(parentBackupGuid);

        if (CollectionUtils.isEmpty(backupFiles)) {
            throw new IncrementalValidatorException("Empty backup files list");
        }

        Map<String, Long> bfGuidToSizeMap = backupFiles.stream()
                .filter(bf -> bf.getFormat().equals(BackupFileFormat.RAW))
                .collect(Collectors.groupingBy(bf -> bf.getVmDisk().getGuid(),
                        Collectors.collectingAndThen(
                                Collectors.maxBy(Comparator.comparing(BackupFile::getBackupTime)),
                                optional -> optional.map(BackupFile::getSize).orElse(null)
                        )
                ));

        // Reached when the parent backup has files but none of them is RAW.
        if (bfGuidToSizeMap.isEmpty()) {
            throw new IncrementalValidatorException("Could not find RAW files in last backup: " + parentBackupGuid);
        }

        return bfGuidToSizeMap;
    }

    /**
     * Builds a validator on the REST client, while the overload below accepts any client
     * implementation.
     */
    public static VergeIncrementalValidator of() {
        return new VergeIncrementalValidator(new IncrementalValidatorRestApiClient());
    }

    public static VergeIncrementalValidator of(IncrementalValidatorApiClient client) {
        return new VergeIncrementalValidator(client);
    }

    public VergeIncrementalValidator(IncrementalValidatorApiClient apiClient) {
        this.apiClient = apiClient;
    }
}
