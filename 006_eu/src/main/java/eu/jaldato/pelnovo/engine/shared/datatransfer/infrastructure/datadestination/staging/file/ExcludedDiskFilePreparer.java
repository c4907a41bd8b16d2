/*
 * Maps a source file of an excluded disk to a staging destination tagged EXCLUDED_DISK. The file
 * is named after the source file with the RAW extension appended. The staging path is set once
 * through create and reused for every file, and the destination keeps the source identifier.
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

class ExcludedDiskFilePreparer implements FilePreparer {
    private final StagingPath stagingPath;

    static FilePreparer create(StagingPath stagingPath) {
        return new ExcludedDiskFilePreparer(stagingPath);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        FileName fileName = sourceFile.fileName();

        // The RAW extension is appended without condition; RawFilePreparer, by contrast, leaves
        // the name alone when it already ends with that extension.
        String destinationFilePath = String.format("%s%s%s",
                stagingPath, File.separator,
                fileName + "." + FileExtension.RAW);

        // The file carries the RAW extension, yet the recorded format is EXCLUDED_DISK rather than
        // RAW, so the extension alone does not identify the format.
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationFilePath))
                .backupFileFormat(BackupFileFormat.EXCLUDED_DISK)
                .build();
    }

    private ExcludedDiskFilePreparer(StagingPath stagingPath) {
        this.stagingPath = stagingPath;
    }

}
