/*
 * Result of splitting a CSV list: each backup guid mapped to its CSV path, plus the total size the
 * script reported.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist.split;

import java.util.Map;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class SplitCsvListByBackupGuidOutput {
    /**
     * Map<backupGuid, csvListPath>
     */
    private Map<String, String> backupGuidToCsvPath;

    private long totalSize;
}
