/*
 * Contract between the native writer and Swift storage. It plans a file's segments, builds each
 * segment's stream, uploads segments on a shared executor and records the first failure. It then
 * lets callers wait for the uploads and look up or delete what was stored.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api;

import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.StoredSegmentInfo;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.SwiftConnectorException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.model.StoredFileInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Date;
import java.util.List;

import org.javaswift.joss.model.StoredObject;

public interface SwiftApi {

    List<StoredSegmentInfo> listStoredSegmentInfos(SourceFile sourceFile, DestinationFile destinationFile, Date uploadDate);

    InputStream createInputStreamForSegment(SourceFile sourceFile, StoredSegmentInfo storedSegmentInfo) throws IOException;

    InputStream makeCompression(InputStream inputStream, StoredSegmentInfo storedSegmentInfo) throws IOException;

    InputStream makeEncryption(InputStream inputStream, SourceFile sourceFile) throws Exception;

    void uploadStream(String segmentName, InputStream inputStream, StoredSegmentInfo storedSegmentInfo) throws SwiftConnectorException, IOException;

    boolean isCompressionEnabled();

    /**
     * Tasks passed here run later on a worker thread, so they must report their own failures
     * through catchException.
     */
    void executeAsync(Runnable task);

    void catchException(Exception e);

    boolean exceptionOccurred();

    void delete(StoredFileInfo storedFileInfo);

    List<StoredFileInfo> storedFileInfos();

    StoredObject getObject(StoredFileInfo storedFileInfo) throws SwiftConnectorException;

    /**
     * Call after all segments have been submitted, then check exceptionOccurred and exception,
     * since the implementation does not rethrow task failures here.
     */
    void waitForUpload() throws InterruptedException;

    String segmentName(DestinationPath path, Date uploadDate, int index, int size) throws SwiftConnectorException;

    Throwable exception();

}
