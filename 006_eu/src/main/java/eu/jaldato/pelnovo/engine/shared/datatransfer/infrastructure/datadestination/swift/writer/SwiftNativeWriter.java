/*
 * Writes one source file to Swift by splitting it into segments and submitting one upload task per
 * segment to the SwiftApi executor, so write returns once the tasks are queued, not when they
 * finish. Each task turns its segment into a stream, may compress and encrypt it, names it and
 * uploads it. Failures go to SwiftApi.catchException, and the caller learns the outcome through
 * waitForUpload and the exception accessors.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer;

import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.StoredSegmentInfo;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;

import java.io.InputStream;
import java.util.Date;
import java.util.List;

class SwiftNativeWriter implements NativeWriter {

    private final SwiftApi api;

    public static SwiftNativeWriter create(SwiftApi api) {
        return new SwiftNativeWriter(api);
    }

    @Override
    public void write(SourceFile source, DestinationFile destination) throws Exception {
        // One date for the whole file puts every segment name under the same timestamp, and that
        // timestamp must match the date stored in the StoredFileInfo for later lookup and
        // deletion.
        Date uploadDate = new Date();

        List<StoredSegmentInfo> storedSegmentInfos = api.listStoredSegmentInfos(source, destination, uploadDate);

        for (StoredSegmentInfo storedSegmentInfo : storedSegmentInfos) {
            api.executeAsync(() -> {
                InputStream inputStream = null;
                try {
                    inputStream = api.createInputStreamForSegment(source, storedSegmentInfo);

                    // Compression runs before encryption and rewrites the segment's expected size,
                    // which uploadStream checks later.
                    if (api.isCompressionEnabled()) {
                        inputStream = api.makeCompression(inputStream, storedSegmentInfo);
                    }

                    if (source.isEncrypted()) {
                        inputStream = api.makeEncryption(inputStream, source);
                    }

                    String segmentName = api.segmentName(destination.path(), uploadDate, storedSegmentInfo.getIndex(), storedSegmentInfos.size());

                    api.uploadStream(segmentName, inputStream, storedSegmentInfo);
                } catch (Exception e) {
                    closeQuietly(inputStream);
                    api.catchException(e);
                }
            });
        }
    }

    private SwiftNativeWriter(SwiftApi api) {
        this.api = api;
    }

    private static void closeQuietly(InputStream stream) {
        if (stream == null) {
            return;
        }
        try {
            stream.close();
        } catch (Exception ignored) {
            // Closing is best effort; the original failure is reported by the caller.
        }
    }

}
