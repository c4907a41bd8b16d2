/*
 * Implements SwiftApi on a JOSS container. It cuts a local file into fixed-size segments, passes
 * each one through optional compression and encryption into memory, uploads it as its own object
 * and checks the stored length. Objects are named hash/timestamp/count/index, where hash is the
 * SHA-512 of the destination path, so lookup and deletion can rebuild the names from a
 * StoredFileInfo. Worker tasks share the executor, the first-exception slot and the list of stored
 * file records. An instance serves one run, because waitForUpload and catchException both shut the
 * executor down.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api;

import eu.jaldato.pelnovo.engine.backupprovider.encryption.EncryptionUtil;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.ConnectorSettings;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.MappedInputStreamUtil;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.StoredSegmentInfo;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.SwiftConnectorError;
import eu.jaldato.pelnovo.engine.backupprovider.swift.connector.SwiftConnectorException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.model.StoredFileInfo;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.core.InputStreamProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;
import eu.jaldato.pelnovo.engine.util.StreamsUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;

import org.apache.logging.log4j.Logger;
import org.javaswift.joss.model.Container;
import org.javaswift.joss.model.StoredObject;

class DefaultSwiftApi implements SwiftApi {

    /**
     * Page size passed to every container listing, so one list call returns at most this many
     * objects.
     */
    private static final int MAX_PAGE_SIZE = 9999;

    private final Logger logger;

    private final AbstractCompressor compressor;

    private final ConnectorSettings settings;

    private final Container container;

    private final ExecutorService executor;

    /**
     * Set by the first catchException call only. It guards the exception field so that later
     * failures cannot overwrite the first one, which exception() returns once uploads have ended.
     */
    private final AtomicBoolean exceptionOccurred = new AtomicBoolean(false);

    /**
     * Holds one entry per file planned through listStoredSegmentInfos, added on the calling thread
     * before that file's upload tasks are submitted.
     */
    private final List<StoredFileInfo> storedFileInfos = new ArrayList<>();

    private final ProgressMonitor progressMonitor;

    private final DestinationName destinationName;

    private Exception exception;

    static SwiftApi create(Logger logger, AbstractCompressor compressor, ConnectorSettings settings, Container container, ExecutorService executor, ProgressMonitor progressMonitor, DestinationName destinationName) {
        return new DefaultSwiftApi(logger, compressor, settings, container, executor, progressMonitor, destinationName);
    }

    @Override
    public List<StoredSegmentInfo> listStoredSegmentInfos(SourceFile sourceFile, DestinationFile destinationFile, Date uploadDate) {
        // Plans the segments first, then records the file with the segment count as its size, so
        // getObject and delete can rebuild the segment names.
        List<StoredSegmentInfo> storedSegmentInfos = listStoredSegmentInfos(sourceFile.toFile());
        addStoredFileInfo(sourceFile, destinationFile, storedSegmentInfos.size(), uploadDate);
        return storedSegmentInfos;
    }

    @Override
    public InputStream createInputStreamForSegment(SourceFile sourceFile, StoredSegmentInfo storedSegmentInfo) throws IOException {
        // The progress wrapper sits directly on the mapped file segment, below any compression or
        // encryption applied later.
        return InputStreamProgressMonitor.create(
                MappedInputStreamUtil.getInputStreamForSegment(
                        sourceFile.toFile(), storedSegmentInfo.getIndex(), settings.getSegmentSize(), storedSegmentInfo.getSize()
                ), progressMonitor, destinationName);
    }

    @Override
    public InputStream makeCompression(InputStream inputStream, StoredSegmentInfo storedSegmentInfo) throws IOException {
        // The compressed result is buffered in memory, and the segment's size is replaced by its
        // compressed length, which uploadStream then expects.
        inputStream = compressor.compress(inputStream);
        return cloneStreamAndUpdateSegmentSizeAfterCompression(inputStream, storedSegmentInfo);
    }

    @Override
    public InputStream makeEncryption(InputStream inputStream, SourceFile sourceFile) throws Exception {
        // The file identifier's id is passed to EncryptionUtil as the guid, together with the
        // source's encryption type.
        return encryptAndReturnInputStream(inputStream, sourceFile.identifier().id(), sourceFile.encryptionType().type());
    }

    @Override
    public void uploadStream(String segmentName, InputStream inputStream, StoredSegmentInfo storedSegmentInfo) throws IOException {
        try (InputStream stream = inputStream) {
            StoredObject object = container.getObject(segmentName);
            object.uploadObject(inputStream);

            // Compares the length reported for the uploaded object with the expected size, which
            // is the compressed length when makeCompression ran. A mismatch throws
            // DataTransferException, and the writer task hands it to catchException.
            if (object.getContentLength() != storedSegmentInfo.getSize()) {
                throw new DataTransferException("Incorrect size of uploaded segment: "
                        + segmentName + " Actual size: " + object.getContentLength()
                        + " Expected size: " + storedSegmentInfo.getSize());
            }
        }
    }

    @Override
    public boolean isCompressionEnabled() {
        return compressor.isCompressionEnabled();
    }

    @Override
    public void executeAsync(Runnable task) {
        // The task is queued on the fixed pool. Once the executor has been shut down, the pool's
        // default policy rejects new tasks with RejectedExecutionException.
        executor.submit(task);
    }

    @Override
    public void catchException(Exception e) {
        logger.error("Exception occurred: ", e);
        // Only the first exception is kept. shutdownNow then drops queued segment tasks and
        // interrupts running ones, so one failed segment stops the rest of the upload.
        if (exceptionOccurred.compareAndSet(false, true)) {
            exception = e;
        }
        executor.shutdownNow();
    }

    @Override
    public List<StoredFileInfo> storedFileInfos() {
        return storedFileInfos;
    }

    @Override
    public StoredObject getObject(StoredFileInfo storedFileInfo) throws SwiftConnectorException {
        // Finds segment 1 of the stored file, using the segment count kept in the record. If it is
        // found, its last-modified date comes from the timestamp in its name, and its length is
        // set to the monitor's total size, so the object describes the whole file rather than one
        // segment.
        StoredObject storedObject = getObject(storedFileInfo.path().rawPath(), storedFileInfo.date(), storedFileInfo.size());
        if (storedObject != null) {
            storedObject.setLastModified(getObjectTimestamp(storedObject));
            storedObject.setContentLength(progressMonitor.totalSize().size());
        }
        return storedObject;
    }

    @Override
    public void waitForUpload() throws InterruptedException {
        // shutdown lets queued segment tasks finish while refusing new ones. The wait is capped at
        // three days, after which DataTransferException is thrown; task failures are not rethrown
        // here.
        executor.shutdown();
        if (!executor.awaitTermination(3, TimeUnit.DAYS)) {
            throw new DataTransferException("Timeout occurred while uploading backup to swift");
        }
    }

    @Override
    public String segmentName(DestinationPath path, Date uploadDate, int index, int size) throws SwiftConnectorException {
        return getSegmentName(path.rawPath(), uploadDate, index, size);
    }

    @Override
    public Throwable exception() {
        return exception;
    }

    @Override
    public boolean exceptionOccurred() {
        return exceptionOccurred.get();
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    @Override
    public void delete(StoredFileInfo storedFileInfo) {
        try {
            // Lists every object under this upload's hash/timestamp prefix and deletes those that
            // still exist. A failure is logged and then recorded like an upload failure, which
            // also shuts the executor down.
            getObjectSegments(container, storedFileInfo.path().rawPath(), storedFileInfo.date())
                    .stream()
                    .filter(StoredObject::exists)
                    .forEach(StoredObject::delete);
        } catch (SwiftConnectorException e) {
            logger.error("Exception occurred while deleting object from swift: [ {} ]", storedFileInfo.path(), e);
            catchException(e);
        }
    }

    private Collection<StoredObject> getObjectSegments(Container container, String path, Date timestamp) throws SwiftConnectorException {
        // Prefix for one upload: a hash h and a timestamp of 1234 give "h/1234".
        String listPath = String.format("%s/%d", getObjectHash(path), timestamp.getTime());
        return container.list(listPath, "", MAX_PAGE_SIZE);
    }

    private Date getObjectTimestamp(StoredObject object) {
        String name = object.getName();
        // Takes the text between the first and second slash, so "h/1234/003/001" yields 1234
        // milliseconds. A name with fewer than two slashes makes substring throw.
        String timestamp = name.substring(name.indexOf('/') + 1);
        timestamp = timestamp.substring(0, timestamp.indexOf('/'));

        return new Date(Long.parseLong(timestamp));
    }

    private StoredObject getObject(String path, Date ts, long segmentCount) throws SwiftConnectorException {
        // Uses the full name of segment 1 as a listing prefix and returns the first match, or null
        // when nothing matches.
        Collection<StoredObject> collection = container.list(getSegmentName(path, ts, 1, segmentCount), "", MAX_PAGE_SIZE);
        return collection.iterator().hasNext() ? collection.iterator().next() : null;
    }

    private void addStoredFileInfo(SourceFile sourceFile, DestinationFile destinationFile, int size, Date uploadDate) {
        storedFileInfos.add(StoredFileInfo.create(sourceFile, destinationFile, size, uploadDate));
    }

    public InputStream encryptAndReturnInputStream(InputStream is, String guid, int encryptionType) throws InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException, IOException {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        // The whole segment is read through the cipher into memory, so the returned stream holds
        // the complete encrypted bytes and the input stream is fully consumed.
        CipherInputStream ci = new CipherInputStream(is, EncryptionUtil.getCipher(Cipher.ENCRYPT_MODE, guid, encryptionType, 0));
        StreamsUtil.save(ci, os);
        return new ByteArrayInputStream(os.toByteArray());
    }

    private InputStream cloneStreamAndUpdateSegmentSizeAfterCompression(InputStream inputStream, StoredSegmentInfo segmentInfo) throws IOException {
        ByteArrayOutputStream modelInputStream = new ByteArrayOutputStream();
        // Reads the compressed stream into memory and builds two streams over the same bytes: one
        // is read to measure the length, and the other is returned unread for upload.
        inputStream.transferTo(modelInputStream);
        ByteArrayInputStream clonedInputStream = new ByteArrayInputStream(modelInputStream.toByteArray());
        inputStream = new ByteArrayInputStream(modelInputStream.toByteArray());
        updateSegmentSize(clonedInputStream, segmentInfo);
        return inputStream;
    }

    private void updateSegmentSize(InputStream inputStream, StoredSegmentInfo segmentInfo) throws IOException {
        segmentInfo.updateSegmentSize(inputStream.readAllBytes().length);
    }

    private String getSegmentName(String path, Date timestamp, int index, long segmentCount) throws SwiftConnectorException {
        String hash = getObjectHash(path);
        // Count and index are zero-padded to settings.getSegmentNoLength() digits. With length 3,
        // a count of 12 and index 1 give "h/millis/012/001", so segments of one upload sort by
        // index as long as the numbers fit the width.
        String fmt = "%s/%d/%0" + settings.getSegmentNoLength() + "d/%0" + settings.getSegmentNoLength() + "d";
        return String.format(fmt, hash, timestamp.getTime(), segmentCount, index);
    }

    private String getObjectHash(String path) throws SwiftConnectorException {
        try {
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            // Normalize path separators before hashing
            path = path.replace("\\", "/");
            md.update(path.getBytes(StandardCharsets.UTF_8));
            byte[] digest = md.digest();
            // Formats the 512-bit digest as exactly 128 hex digits with leading zeros; signum 1
            // keeps BigInteger from reading it as negative.
            return String.format("%0128x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException ex) {
            throw new SwiftConnectorException(ex, SwiftConnectorError.GENERAL_ERROR);
        }
    }

    private List<StoredSegmentInfo> listStoredSegmentInfos(File file) {
        ArrayList<StoredSegmentInfo> storedSegmentInfos = new ArrayList<>();
        long fileSize = file.length();
        // With a segment size of 100, a 250-byte file yields segments (1, 100), (2, 100) and (3,
        // 50), while a 200-byte file gets no remainder segment.
        long fullSegments = fileSize / settings.getSegmentSize();
        for (int segmentIndex = 1; segmentIndex <= fullSegments; segmentIndex++) {
            storedSegmentInfos.add(new StoredSegmentInfo(segmentIndex, settings.getSegmentSize()));
        }
        long remainingData = fileSize - (fullSegments * settings.getSegmentSize());
        if (remainingData > 0) {
            storedSegmentInfos.add(new StoredSegmentInfo(Math.toIntExact(fullSegments + 1), remainingData));
        }
        if (storedSegmentInfos.isEmpty()) {
            // An empty file still gets one zero-length segment 1, so one empty object is uploaded
            // and getObject can find it.
            storedSegmentInfos.add(new StoredSegmentInfo(1, 0L));
        }
        return storedSegmentInfos;
    }

    private DefaultSwiftApi(Logger logger, AbstractCompressor compressor, ConnectorSettings settings, Container container, ExecutorService executor, ProgressMonitor progressMonitor, DestinationName destinationName) {
        this.logger = logger;
        this.compressor = compressor;
        this.settings = settings;
        this.container = container;
        this.executor = executor;
        this.progressMonitor = progressMonitor;
        this.destinationName = destinationName;
    }

}
