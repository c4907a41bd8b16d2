package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.ddboost.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.time.OffsetDateTime;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Pattern;

/**
 * Type of copying that names the destination file in the source file's directory, relative to the mount path (with a pattern of 'current epoch timestamp')
 * */
class FastCopyFilePreparer implements FilePreparer {
    private static final AtomicLong LAST_MILLIS = new AtomicLong();

    private final String mountPath;

    public static FilePreparer create(String mountPath) {
        return new FastCopyFilePreparer(mountPath);
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) throws Exception {
        String sourcePath = sourceFile.path().rawPath();
        // This one instant sets both the file name and backupTime, so the two always match.
        // Its epoch millis are strictly increasing across calls, so names never repeat.
        OffsetDateTime time = DateTimeUtil.nowWithDistinctMillis(LAST_MILLIS);
        // Keeps the source directory, including the trailing '/', and names the file by epoch
        // millis. For example, "/mnt/dd/vm/disk.raw" at 1700000000000 gives
        // "/mnt/dd/vm/1700000000000". With no '/' the name is the timestamp alone.
        String destinationPath = sourcePath.substring(0,sourcePath.lastIndexOf('/')+1) + time.toInstant().toEpochMilli();
        // Drops the first occurrence of mountPath, taken literally. The result is the
        // mount-relative path, while absolutePath keeps the full one.
        String finalDestinationPath = destinationPath.replaceFirst(Pattern.quote(mountPath), "");
        return DestinationFile.builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(finalDestinationPath))
                .purpose(FilePurpose.COPY)
                .absolutePath(destinationPath)
                .backupTime(time)
                .build();
    }

    private FastCopyFilePreparer(String mountPath) {
        this.mountPath = mountPath;
    }
}
