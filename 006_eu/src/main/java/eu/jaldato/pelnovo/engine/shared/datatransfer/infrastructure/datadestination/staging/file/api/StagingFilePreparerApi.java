/*
 * Chooses which staging preparer handles a source file by reading its legacy backup format and
 * mapping it through StagingFilePreparerFactory. Callers get a FilePreparer from getPreparerFor
 * and then call prepare on it to obtain the destination. The staging path given to create is
 * passed to every preparer this object returns, and each call builds a new preparer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.file.api;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparerApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.file.StagingFilePreparerFactory;

public final class StagingFilePreparerApi implements FilePreparerApi {
    private final StagingPath stagingPath;

    public static FilePreparerApi create(StagingPath stagingPath) {
        return new StagingFilePreparerApi(stagingPath);
    }

    @Override
    public FilePreparer getPreparerFor(SourceFile sourceFile) throws Exception {
        // The switch uses the legacy BackupFileFormat, not the source file's own format type, so
        // the cases must list legacy constants. Supporting another format needs both a case here
        // and a matching factory method.
        BackupFileFormat format = sourceFile.format().legacyFormat();

        switch (format) {
            case EXCLUDED_DISK:
                return StagingFilePreparerFactory.excludedDisk(stagingPath);
            case RAW:
                return StagingFilePreparerFactory.raw(stagingPath);
            case CBT_CEPH:
                return StagingFilePreparerFactory.cbtCeph(stagingPath);
            case RAW_INC:
                return StagingFilePreparerFactory.rawInc(stagingPath);
            case VM_META_JSON:
                return StagingFilePreparerFactory.json(stagingPath);
            // Any other legacy format fails with a DataTransferException naming that format, so
            // the caller gets an error instead of a preparer.
            default:
                throw new DataTransferException("Format " + format + " is not supported for staging destination.");
        }
    }

    private StagingFilePreparerApi(StagingPath stagingPath) {
        this.stagingPath = stagingPath;
    }

}
