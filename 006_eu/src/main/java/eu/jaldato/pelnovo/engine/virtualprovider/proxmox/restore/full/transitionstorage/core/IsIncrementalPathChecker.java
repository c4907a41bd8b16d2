/*
 * Classifies a file path as incremental by its suffix alone: paths ending in .vcdiff, .diff, .inc
 * or .cbt count, and any other path does not. Instances come only from the static factory, because
 * the constructor is private.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.core;

import eu.jaldato.pelnovo.engine.virtualprovider.proxmox.restore.full.transitionstorage.usecase.IsIncrementalPathUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IsIncrementalPathChecker implements IsIncrementalPathUseCase {

    private static final Logger log = LogManager.getLogger(IsIncrementalPathChecker.class);

    public static final String DIFF_FILE_EXTENSION = ".diff";
    public static final String INC_CBT_FILE_EXTENSION = ".cbt";
    public static final String INC_FILE_EXTENSION = ".inc";
    public static final String INC_XDELTA3_EXTENSION = ".vcdiff";

    @Override
    public boolean isIncrementalFilePath(String path) {
        log.debug("Checking if file {} is incremental path for new backup", path);
        // Uses case-sensitive endsWith, so "disk.INC" is not incremental, and a null path throws
        // NullPointerException.
        return path.endsWith(INC_XDELTA3_EXTENSION)
                || path.endsWith(DIFF_FILE_EXTENSION)
                || path.endsWith(INC_FILE_EXTENSION)
                || path.endsWith(INC_CBT_FILE_EXTENSION);
    }

    public static IsIncrementalPathChecker create() {
        return new IsIncrementalPathChecker();
    }

    private IsIncrementalPathChecker() {
    }
}
