package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.time.OffsetDateTime;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Type of copying that names the destination file in the source file's directory, keeping the full path (with a pattern of 'current epoch timestamp')
 * */
class FilesCopyDirectWriteFilePreparer implements FilePreparer {
    private static final AtomicLong LAST_MILLIS = new AtomicLong();

    public static FilePreparer create() {
        return new FilesCopyDirectWriteFilePreparer();
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        String sourcePath = sourceFile.path().rawPath();
        // The timestamp is shared by the file name and backupTime. Its epoch millis are strictly
        // increasing across calls, so names never repeat.
        OffsetDateTime time = DateTimeUtil.nowWithDistinctMillis(LAST_MILLIS);
        // The name is the source directory plus epoch millis, as in the fast copy. Here the full
        // path is kept, with no mount prefix removed and no absolutePath set.
        String destinationPath = sourcePath.substring(0,sourcePath.lastIndexOf('/')+1) + time.toInstant().toEpochMilli();
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationPath))
                .purpose(FilePurpose.COPY)
                .backupTime(time)
                .build();
    }

    private FilesCopyDirectWriteFilePreparer(){
        super();
    }
}
