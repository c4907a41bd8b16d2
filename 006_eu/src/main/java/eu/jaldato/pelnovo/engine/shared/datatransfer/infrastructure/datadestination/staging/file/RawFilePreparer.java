/*
 * Works out where a raw disk image goes in the staging area and returns it as a RAW destination
 * carrying the source identifier. prepare hands the path to getPath, which appends the RAW
 * extension unless the source name already ends with it, so the staged name never ends with that
 * extension twice. The staging path is fixed when create builds the instance.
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

class RawFilePreparer implements FilePreparer {
    private final StagingPath stagingPath;

    static FilePreparer create(StagingPath stagingPath) {
        return new RawFilePreparer(stagingPath);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        FileName fileName = sourceFile.fileName();

        String destinationFilePath = getPath(fileName);

        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationFilePath))
                .backupFileFormat(BackupFileFormat.RAW)
                .build();
    }

    /**
     * The test includes the leading dot, so a name that merely ends in the extension letters
     * without a dot still gets the suffix. Example: staging /stage and name disk0 give
     * /stage/disk0, a dot, then the RAW extension. A name that already ends in a dot plus that
     * extension is joined to the staging path unchanged.
     */
    private String getPath(FileName fileName) {
        if (fileName.toString().endsWith("." + FileExtension.RAW)) {
            return String.format("%s%s%s",
                    stagingPath, File.separator, fileName);
        }

        return String.format("%s%s%s",
                stagingPath, File.separator,
                fileName + "." + FileExtension.RAW);

    }

    private RawFilePreparer(StagingPath stagingPath) {
        this.stagingPath = stagingPath;
    }

}
