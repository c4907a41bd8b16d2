/*
 * Chooses a merger for a set of restored files by their extensions. Any path ending in .cbt
 * selects the V3 merger; otherwise the region-based merger is used.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.merge;

import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class NutanixMergeBackupFilesFactory {
    private static final Logger log = LogManager.getLogger(NutanixMergeBackupFilesFactory.class);

    public static NutanixMergeBackupFilesUseCase createMerger(Map<String, String> restoredFiles) {
        boolean isV3 = isFromV3(restoredFiles);

        if (isV3) {
            return NutanixV3BackupFilesMerger.of();
        }
        else {
            return NutanixBackupFilesMerger.of();
        }
    }

    /**
     * The suffix check ignores case, so {a: disk.raw, b: disk.CBT} gives true, and a null or empty
     * map gives false. When both .cbt and .regions files appear, only a warning is logged and .cbt
     * still decides.
     */
    private static boolean isFromV3(Map<String, String> restoredFiles) {
        if (restoredFiles == null || restoredFiles.isEmpty()) {
            return false;
        }

        boolean hasCbt = false;
        boolean hasRegions = false;

        for (String path : restoredFiles.values()) {
            String lower = path.toLowerCase();

            if (lower.endsWith(".cbt")) {
                hasCbt = true;
            }
            else if (lower.endsWith(".regions")) {
                hasRegions = true;
            }
        }

        if (hasCbt && hasRegions) {
            log.warn("Detected both .cbt and .regions files, ambiguous version");
        }

        return hasCbt;
    }
}
