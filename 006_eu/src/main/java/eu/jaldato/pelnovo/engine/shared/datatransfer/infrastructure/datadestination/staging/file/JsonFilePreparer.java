/*
 * Places a VM metadata JSON source file in the staging directory under its own name, adds no
 * extension, and labels the destination VM_META_JSON. The instance is built through create with
 * the staging path, which every prepare call joins to the file name. This class is public, but its
 * create method is package-private, so outside code reaches it through StagingFilePreparerFactory.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.staging.file;

import eu.jaldato.pelnovo.engine.api.enums.BackupFileFormat;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.path.StagingPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.io.File;

public class JsonFilePreparer implements FilePreparer {
    private final StagingPath stagingPath;

    static FilePreparer create(StagingPath stagingPath) {
        return new JsonFilePreparer(stagingPath);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        FileName fileName = sourceFile.fileName();

        // The name is used exactly as given, so any extension must already be part of the source
        // file name. String.format turns stagingPath and fileName into text through their
        // toString.
        String destinationFilePath = String.format("%s%s%s",
                stagingPath, File.separator,
                fileName);

        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationFilePath))
                .backupFileFormat(BackupFileFormat.VM_META_JSON)
                .build();
    }


    private JsonFilePreparer(StagingPath stagingPath) {
        this.stagingPath = stagingPath;
    }

}
