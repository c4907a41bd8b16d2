/*
 * Uploads one segment of a local file as a Swift stored object. createInputStreamAndUploadObject
 * memory-maps the segment's byte range, wraps it for progress reporting, checks the task state,
 * and then compresses and optionally encrypts it before uploading. With compression on, the whole
 * compressed segment is held in memory so its length can replace the size in the shared
 * StoredSegmentInfo. uploadObject then compares that size with the stored object's content length.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.ProgressInputStream;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionMode;
import eu.jaldato.pelnovo.engine.backupprovider.encryption.modes.EncryptionModeFactory;
import eu.jaldato.pelnovo.engine.backupprovider.swift.SwiftProgressMonitor;
import eu.jaldato.pelnovo.engine.backupprovider.swift.compressor.AbstractCompressor;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.javaswift.joss.model.Container;
import org.javaswift.joss.model.StoredObject;

public class StoredObjectUploader {
	private final Logger logger = LogManager.getLogger();
	private final File file;
	private final String segmentName;
	private final StoredSegmentInfo segment;
	private final SwiftProgressMonitor monitor;
	private final Container container;
	private final BackupDestination backupDestination;
	private final BackupFile backupFile;
	private final AbstractCompressor compressor;
	private final boolean encryptionEnable;
	private final ConnectorSettings settings;

	public StoredObjectUploader(File file, String segmentName, StoredSegmentInfo segment, SwiftProgressMonitor monitor, Container container, BackupDestination backupDestination, BackupFile backupFile, AbstractCompressor compressor, boolean encryptionEnable, ConnectorSettings settings) {
		this.file = file;
		this.segmentName = segmentName;
		this.segment = segment;
		this.monitor = monitor;
		this.container = container;
		this.backupDestination = backupDestination;
		this.backupFile = backupFile;
		this.compressor = compressor;
		this.encryptionEnable = encryptionEnable;
		this.settings = settings;
	}

	private void uploadObject(StoredObject object, InputStream inputStream, StoredSegmentInfo info, String segmentName) {
		object.uploadObject(inputStream);
		// info.getSize() holds the compressed length when compression is on and the raw segment
		// length otherwise.
		if (object.getContentLength() != info.getSize()) {
			String msg = String.format("Incorrect size of uploaded segment %s. The actual size: %d, expected size: %d", segmentName,
					object.getContentLength(), info.getSize());
			logger.error(msg);
			throw new IllegalStateException(msg);
		}
	}

	public void createInputStreamAndUploadObject() throws IOException, InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
		// The range starts at (index - 1) × segmentSize and spans segment.getSize() bytes, read
		// here before compression can change that size.
		try (ProgressInputStream pis = new ProgressInputStream(MappedInputStreamUtil.getInputStreamForSegment(file, segment.getIndex(),
				settings.getSegmentSize(), segment.getSize()), monitor)) {
			// Runs before the object is fetched and before any data is uploaded.
			TaskUtil.checkIfTaskCancelledOrFailed(monitor.getTask());
			StoredObject object = container.getObject(segmentName);
			try(InputStream inputStream = getCompressedAndEncryptedInputStreamForSegment(backupDestination, pis, backupFile, compressor)) {
				uploadObject(object, inputStream, segment, segmentName);
			}
		}
	}

	private InputStream getCompressedAndEncryptedInputStreamForSegment(BackupDestination backupDestination, InputStream segmentInputStream, BackupFile backupFile, AbstractCompressor compressor) throws InvalidAlgorithmParameterException, NoSuchPaddingException, NoSuchAlgorithmException, IOException, InvalidKeyException {
		// DisabledCompressor returns the same stream, and the segment size keeps the value set by
		// the caller.
		InputStream inputStream = compressor.compress(segmentInputStream);
		if(compressor.isCompressionEnabled()) {
			// Compression must complete before the upload so the new size is known, which keeps
			// the whole compressed segment in memory.
			inputStream = cloneStreamAndUpdateSegmentSizeAfterCompression(inputStream);
		}
		if(encryptionEnable) {
			EncryptionMode encryptionMode = EncryptionModeFactory.createInstance(backupFile.getEncryption(backupDestination),null,backupFile);
			// Encryption wraps the already compressed stream.
			return encryptionMode.encryptAndReturnInputStream(inputStream);
		}
		return inputStream;
	}

	/**
	 * Reads the compressed stream into a byte array, returns a new stream over a copy, and reads a
	 * second copy only to count its length; for example, a 104,857,600-byte segment compressing to
	 * 30,000,000 bytes sets the size to 30,000,000.
	 */
	private InputStream cloneStreamAndUpdateSegmentSizeAfterCompression(InputStream inputStream) throws IOException {
		ByteArrayOutputStream modelInputStream = new ByteArrayOutputStream();
		inputStream.transferTo(modelInputStream);
		inputStream = new ByteArrayInputStream(modelInputStream.toByteArray());
		InputStream clonedInputStream = new ByteArrayInputStream(modelInputStream.toByteArray());
		updateSegmentSize(clonedInputStream);
		return inputStream;
	}
	private void updateSegmentSize(InputStream stream) throws IOException {
		// Changes the shared StoredSegmentInfo, so the size check in uploadObject sees the
		// compressed length.
		segment.updateSegmentSize(stream.readAllBytes().length);
	}
}
