/*
 * Shared helpers for writer implementations. They classify region types by their text, package the
 * final byte counts after flushing any remaining progress, and open the destination file so
 * writing starts from empty.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.nutanix.task.backup.infrastructure.exporter.diskwriter;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

public class WriterHelper {

    /**
     * Matches on toString, so any enum or string whose text ends in ZEROED counts. Null gives
     * false.
     */
    public boolean isZeroed(Object type) {
        if (type == null) return false;
        String snapshotType = type.toString();

        return "ZEROED".equals(snapshotType) || snapshotType.endsWith("ZEROED");
    }

    public boolean isRegular(Object type) {
        if (type == null) return false;
        String snapshotType = type.toString();

        return "REGULAR".equals(snapshotType) || snapshotType.endsWith("REGULAR");
    }

    /**
     * Flushes held-back progress before building the result, so the shared monitor receives every
     * byte.
     */
    public WriterResult finalizeWrite(DiskWriterProgressMonitor progressMonitor, long writtenBytes, long logicalEnd) {
        progressMonitor.updateLast();
        WriterResult result = new WriterResult();
        result.setWrittenBytes(writtenBytes);
        result.setLogicalSizeBytes(logicalEnd);
        return result;
    }

    /**
     * Creates the file if it is absent and truncates an existing one, so each export starts from
     * an empty file.
     */
    public FileChannel openFileChannel(Path destinationPath) throws IOException {
        return FileChannel.open(destinationPath,
                StandardOpenOption.CREATE,
                StandardOpenOption.WRITE,
                StandardOpenOption.TRUNCATE_EXISTING);
    }

}
