/*
 * Writes backup data into Azure block blobs within one named container, and keeps the container,
 * timestamp, blob reference and open stream as mutable state between calls. The intended order is
 * container setup, timestamp, blob reference, then createOutputStream, any number of writes, and
 * close. Blob names are the destination path followed by "/" and the timestamp in milliseconds.
 * Locked leases on the container or on an existing blob are broken at once. Storage and URI
 * failures are rethrown as an IOException with no message that carries the cause as a suppressed
 * exception.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.azure.writer.api;

import com.microsoft.azure.storage.StorageException;
import com.microsoft.azure.storage.blob.BlobContainerPermissions;
import com.microsoft.azure.storage.blob.CloudBlobContainer;
import com.microsoft.azure.storage.blob.CloudBlockBlob;
import com.microsoft.azure.storage.blob.LeaseStatus;

import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.AzureBlobBlockSizeCalculator;
import eu.jaldato.pelnovo.engine.backupprovider.azure.connector.mode.Mode;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.buffer.Buffer;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.util.FileUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.Date;

public final class DefaultAzureWriterApi implements AzureWriterApi {

    private final String containerName;
    private final Mode mode;
    /**
     * Set by setupContainerIfNecessary. Every later call that builds a blob depends on it.
     */
    private CloudBlobContainer container;
    /**
     * Shared by all iterations, so every part written by one open shares the same millisecond
     * suffix.
     */
    private Date backupCreationTimestamp;
    /**
     * Reference for the whole file. Part streams copy its write size instead of working out their
     * own.
     */
    private CloudBlockBlob blob;
    /**
     * Replaced on each createOutputStream. close and write act on whichever stream was opened
     * last.
     */
    private OutputStream outputStream;

    public static DefaultAzureWriterApi create(final String containerName, final Mode mode) {
        return new DefaultAzureWriterApi(containerName, mode);
    }

    @Override
    public void setupBackupCreationTimestamp() {
        backupCreationTimestamp = new Date();
    }

    @Override
    public void setupContainerIfNecessary() throws IOException {
        createContainerIfNecessary();
    }

    @Override
    public void setupBlockBlobReference(final DestinationFile destinationFile) throws IOException {
        createBlockBlobReference(destinationFile);
    }

    /**
     * Fetches the blob's properties from the server by name and returns their last-modified time,
     * so it needs setupBlockBlobReference to have run.
     */
    @Override
    public Date getCreationDate() throws IOException {
        try {
            return container.getBlobReferenceFromServer(blob.getName())
                            .getProperties().getLastModified();
        } catch (URISyntaxException | StorageException e) {
            IOException exception = new IOException();
            exception.addSuppressed(e);
            throw exception;
        }
    }

    @Override
    public void createOutputStream(final String path, final int iteration) throws IOException {
        try {
            // Iteration 0 writes to the plain path, for example path "backup/db" and timestamp
            // 1000 give "backup/db/1000". Later iterations go through FileUtil.addPartSuffix
            // before the timestamp is added.
            if (iteration == 0) {
                outputStream = openBlobStream(path + "/" + backupCreationTimestamp.getTime());
                return;
            }
            final String filePartName = FileUtil.addPartSuffix(path, iteration);
            outputStream = openBlobStream(filePartName + "/" + backupCreationTimestamp.getTime());
        } catch (final Exception ex) {
            IOException exception = new IOException();
            exception.addSuppressed(ex);
            throw exception;
        }
    }

    @Override
    public void close() throws IOException {
        outputStream.close();
    }

    @Override
    public void write(final Buffer buffer) throws IOException {
        outputStream.write(buffer.getBytes(), 0, buffer.read());
    }


    /**
     * Uses the name given, not the blob field. The field only supplies the write size.
     */
    private OutputStream openBlobStream(final String name) throws URISyntaxException, StorageException {
        final CloudBlockBlob target = container.getBlockBlobReference(name);
        // When no blob reference has been set up, the target keeps the library's default write
        // size.
        if (blob != null) {
            target.setStreamWriteSizeInBytes(blob.getStreamWriteSizeInBytes());
        }
        return target.openOutputStream();
    }

    private void createContainerIfNecessary() throws IOException {
        try {
            container = mode.createContainerIfNecessary(containerName);
            // Uploads a newly built permissions object after the container is obtained.
            container.uploadPermissions(new BlobContainerPermissions());
            LeaseStatus leaseStatus = container.getProperties().getLeaseStatus();
            // A break period of zero frees a locked container at once, so this writer can use it.
            if (LeaseStatus.LOCKED.equals(leaseStatus)) {
                container.breakLease(0);
            }
        } catch (final Exception ex) {
            IOException exception = new IOException();
            exception.addSuppressed(ex);
            throw exception;
        }
    }

    private void createBlockBlobReference(final DestinationFile destinationFile) throws IOException {
        try {
            final String filePath = destinationFile.path().rawPath() + "/" + backupCreationTimestamp.getTime();
            blob = container.getBlockBlobReference(filePath);
            long fileSize = destinationFile.fileSize().size();
            // The block size is worked out from the total file size. Each later part stream reuses
            // it through openBlobStream.
            int blockSize = AzureBlobBlockSizeCalculator.calculateBlockSize(fileSize);
            blob.setStreamWriteSizeInBytes(blockSize);
            // The lease is only checked when the blob already exists, so a new name skips the
            // properties lookup.
            if (blob.exists() && LeaseStatus.LOCKED.equals(blob.getProperties().getLeaseStatus())) {
                blob.breakLease(0);
            }
        } catch (final Exception ex) {
            IOException exception = new IOException();
            exception.addSuppressed(ex);
            throw exception;
        }
    }

    public DefaultAzureWriterApi(final String containerName, final Mode mode) {
        this.containerName = containerName;
        this.mode = mode;
    }

}
