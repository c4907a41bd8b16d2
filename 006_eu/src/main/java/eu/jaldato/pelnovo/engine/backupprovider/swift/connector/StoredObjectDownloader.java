/*
 * Restores one Swift stored object into a local file output stream. restoreObject opens the
 * download and wraps it with gzip extraction and, if enabled, decryption, then with a
 * ProgressInputStream for the monitor, and copies it to the file through a reused buffer.
 * totalBytesRead lives on the instance, so calling restoreObject again on the same object reopens
 * the download, skips the bytes already counted and appends the rest. Without compression the
 * final total must equal the object's content length.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.enums.CompressionType;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionMode;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionModeFactory;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.CompressorFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ExtendedAbstractMonitor;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.javaswift.joss.model.StoredObject;

public class StoredObjectDownloader {
	private static final Logger logger = LogManager.getLogger();
	private final BackupDestination backupDestination;
	private final StoredObject storedObject;
	private final FileOutputStream restoredFileOutputStream;
	private final ExtendedAbstractMonitor monitor;
	private final CompressionType compressionType;
	private final BackupFile backupFile;
	/**
	 * Allocated once per downloader at the restore buffer size, 100 MiB, and reused for every
	 * read.
	 */
	private final byte[] buffer;
	private final boolean encryptionEnable;
	/**
	 * Counts bytes copied to the output; it starts at 0 and keeps its value after a failed call so
	 * a later call can resume.
	 */
	private long totalBytesRead = 0;

	/**
	 * Only the buffer size is taken from settings; nothing is opened until restoreObject.
	 */
	public StoredObjectDownloader(ConnectorSettings settings, boolean encryptionEnable, BackupDestination backupDestination, StoredObject storedObject, FileOutputStream restoredFileOutputStream, ExtendedAbstractMonitor monitor, CompressionType compressionType, BackupFile backupFile) {
		this.encryptionEnable = encryptionEnable;
		this.buffer = new byte[settings.getRestoreBufferSize()];
		this.backupDestination = backupDestination;
		this.storedObject = storedObject;
		this.restoredFileOutputStream = restoredFileOutputStream;
		this.monitor = monitor;
		this.compressionType = compressionType;
		this.backupFile = backupFile;
	}

	public void restoreObject() throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException {
		try (ProgressInputStream pis = getProgressInputStreamForRestore(backupDestination, storedObject, monitor, compressionType, backupFile)) {
			logger.debug("Reading data from object {}. Skipping totalBytesRead = {}", storedObject.getName(), totalBytesRead);
			// skip may return fewer bytes than asked, for example at end of stream; any shortfall
			// throws, so a resumed copy starts at the same byte offset the file already reached.
			long actualNumberOfBytesSkipped = pis.skip(totalBytesRead);
			if (actualNumberOfBytesSkipped != totalBytesRead) {
				String msg = String.format("Actual number of bytes skipped is different than requested (%d != %d)", actualNumberOfBytesSkipped, totalBytesRead);
				logger.error(msg);
				throw new IllegalStateException(msg);
			}
			int bytesRead;
			// A return of -1 ends the loop.
			while ((bytesRead = pis.read(buffer)) >= 0) {
				totalBytesRead += bytesRead;
				restoredFileOutputStream.write(buffer, 0, bytesRead);
			}
		} catch (Exception e) {
			// Logs the progress so far and rethrows the same exception; precise rethrow keeps this
			// within the declared throws list although the catch names Exception.
			logger.error("Exception thrown when reading data from object {}. Total bytes read until now: {}", storedObject.getName(),  totalBytesRead, e);
			throw e;
		}

		// with compression the stored content length differs from the size of the extracted data, so it is only checked without it
		if(totalBytesRead != storedObject.getContentLength() && compressionType == CompressionType.DISABLED) {
			// For example, an uncompressed object with content length 104,857,600 that yields
			// 104,857,000 bytes fails here, after the stream is closed and the data written.
			String msg = String.format("Total bytes read %d is different than expected segment content length of %d.", totalBytesRead, storedObject.getContentLength());
			throw new IllegalStateException(msg);
		}
	}

	private ProgressInputStream getProgressInputStreamForRestore(BackupDestination backupDestination, StoredObject object, ExtendedAbstractMonitor monitor, CompressionType compressionType, BackupFile backupFile) throws IOException, NoSuchAlgorithmException, InvalidKeyException, InvalidAlgorithmParameterException, NoSuchPaddingException {
		// A new compressor per call; an unsupported compression type throws
		// UnsupportedOperationException before anything is downloaded.
		AbstractCompressor compressor = CompressorFactory.create(compressionType);
		InputStream downloadStream = object.downloadObjectAsInputStream();
		InputStream inputStream;
		try {
			inputStream = compressor.extract(downloadStream);
			if(encryptionEnable) {
				EncryptionMode encryptionMode = EncryptionModeFactory.createInstance(backupFile.getEncryption(backupDestination),null,backupFile);
				// Decryption reads the whole stream into memory, so the download is closed here.
				try (InputStream encryptedStream = inputStream) {
					// From here inputStream refers to the decrypted stream, and try-with-resources
					// closes only the stream it replaced.
					inputStream = encryptionMode.decryptAndReturnInputStream(encryptedStream);
				}
			}
		} catch (Exception e) {
			// If wrapping fails, the raw download stream is closed; an error from that close is
			// attached as suppressed so the original exception propagates.
			try {
				downloadStream.close();
			} catch (IOException closeException) {
				e.addSuppressed(closeException);
			}
			throw e;
		}
		// The monitor wraps the stream after extraction and decryption, the same bytes that
		// restoreObject skips and writes.
		return new ProgressInputStream(inputStream, monitor);
	}
}
