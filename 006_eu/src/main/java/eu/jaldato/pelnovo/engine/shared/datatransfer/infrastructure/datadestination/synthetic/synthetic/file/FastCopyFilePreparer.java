/*
 * Builds the destination record for a copy, placing the target in the same directory as the source
 * file. The target is named by the epoch milliseconds of a backup time. That time comes from
 * DateTimeUtil.nowWithDistinctMillis, and every call passes it one static counter. The record
 * keeps the source's identifier and is marked with purpose COPY.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.synthetic.synthetic.file;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.file.FilePreparer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FilePurpose;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.util.DateTimeUtil;

import java.time.OffsetDateTime;
import java.util.concurrent.atomic.AtomicLong;

class FastCopyFilePreparer implements FilePreparer {

    /**
     * Static holder shared by every instance, so all prepare calls in the JVM hand the same
     * counter to nowWithDistinctMillis.
     */
    private static final AtomicLong LAST_MILLIS = new AtomicLong();

    static FilePreparer create() {
        return new FastCopyFilePreparer();
    }

    @Override
    public DestinationFile prepare(SourceFile sourceFile) {
        String sourcePath = sourceFile.path().rawPath();
        OffsetDateTime time = DateTimeUtil.nowWithDistinctMillis(LAST_MILLIS);
        // Keeps everything up to and including the last '/' and swaps the file name for the
        // millis, e.g. "/data/a/f.bin" at 1234 ms gives "/data/a/1234"; with no '/' lastIndexOf is
        // -1, the prefix is empty and the path is just "1234".
        String destinationPath = sourcePath.substring(0, sourcePath.lastIndexOf('/') + 1) + time.toInstant().toEpochMilli();

        return DestinationFile
                .builder()
                .fileIdentifier(sourceFile.identifier())
                .path(DestinationPath.create(destinationPath))
                .purpose(FilePurpose.COPY)
                .backupTime(time)
                .build();
    }

    private FastCopyFilePreparer() {
    }
}
