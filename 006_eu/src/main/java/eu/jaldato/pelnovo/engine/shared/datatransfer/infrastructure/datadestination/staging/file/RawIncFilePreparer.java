/*
 * Prepares the staging destination for an incremental raw file. The source name goes under the
 * staging path with the RAW_INC extension appended, and the destination is tagged with the RAW_INC
 * format and the source identifier. Its create method returns the concrete type rather than the
 * interface, and StagingFilePreparerFactory hands it out as a FilePreparer.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.file;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.file.FileExtension;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.io.File;

class RawIncFilePreparer implements FilePreparer {
    private final StagingPath stagingPath;

    static RawIncFilePreparer create(StagingPath stagingPath) {
        return new RawIncFilePreparer(stagingPath);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        FileName fileName = sourceFile.fileName();

        // The extension is appended without looking at the existing name, so the result always
        // ends with the RAW_INC extension. File.separator supplies the host platform's separator
        // between the staging path and the name.
        String destinationFilePath = String.format("%s%s%s",
                stagingPath, File.separator,
                fileName + "." + FileExtension.RAW_INC);

        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationFilePath))
                .backupFileFormat(BackupFileFormat.RAW_INC)
                .build();
    }

    private RawIncFilePreparer(StagingPath stagingPath) {
        this.stagingPath = stagingPath;
    }

}
