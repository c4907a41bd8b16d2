/*
 * Builds the staging destination for a source file in the CBT_CEPH format. The source name goes
 * directly under the staging path with the INC_DIFF extension appended, and the source identifier
 * is carried over unchanged. Instances come only from the static create method, which
 * StagingFilePreparerFactory calls, and the one staging path fixed there is reused by every
 * prepare call.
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

class CbtCephFilePreparer implements FilePreparer {
    private final StagingPath stagingPath;

    static FilePreparer create(StagingPath stagingPath) {
        return new CbtCephFilePreparer(stagingPath);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        FileName fileName = sourceFile.fileName();

        // The extension is always appended, even if the name already has one. With a staging path
        // that prints as /stage and a name disk0 on a Unix-like host, the result is /stage/disk0,
        // a dot, then the INC_DIFF extension.
        String destinationFilePath = String.format("%s%s%s",
                stagingPath, File.separator, fileName + "." + FileExtension.INC_DIFF);

        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationFilePath))
                .backupFileFormat(BackupFileFormat.CBT_CEPH)
                .build();
    }

    private CbtCephFilePreparer(StagingPath stagingPath) {
        this.stagingPath = stagingPath;
    }

}
