/*
 * Turns a byte range of a local file into an InputStream backed by read-only memory maps.
 * getInputStreamForSegment converts a 1-based segment index into a byte offset and delegates to
 * getInputStream. I/O errors while opening or mapping are rethrown as ExternalAPIException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.util.ByteBufferInputStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.Collections;

public final class MappedInputStreamUtil {
	/**
	 * 1 GiB per mapping; FileChannel.map rejects sizes above Integer.MAX_VALUE, so larger ranges
	 * need several maps.
	 */
	private static final long BUFFER_SIZE = 1024L * 1024L * 1024L;

	public static InputStream getInputStreamForSegment(File file, int segmentIndex, long segmentSize, long currentSize) {
		// Indexes start at 1, and the int difference is widened to long by the multiplication:
		// with 100 MiB segments, index 3 starts at 209,715,200.
		return getInputStream(file, (segmentIndex - 1) * segmentSize, currentSize);
	}

	// Maps the requested file region in chunks of at most BUFFER_SIZE bytes
	// and uses a sequence of input streams to represent the file contents.
	public static InputStream getInputStream(File file, long start, long size) {
		try (FileChannel fileChannel = FileChannel.open(file.toPath(), StandardOpenOption.READ)) {
			long numberOfBuffersNeededToMap = 0;
			ArrayList<ByteBufferInputStream> bufferInputStreams = new ArrayList<>();
			// The counter holds the bytes mapped so far. For example, 2.5 GiB gives maps of 1 GiB,
			// 1 GiB and 0.5 GiB, and size 0 gives an empty stream.
			while(numberOfBuffersNeededToMap < size) {
				long currentBufferSize = Math.min(BUFFER_SIZE, size - numberOfBuffersNeededToMap);
				ByteBufferInputStream byteBufferInputStream = new ByteBufferInputStream(
						fileChannel.map(
								FileChannel.MapMode.READ_ONLY,
								start + numberOfBuffersNeededToMap,
								currentBufferSize));
				numberOfBuffersNeededToMap += currentBufferSize;
				bufferInputStreams.add(byteBufferInputStream);
			}

			// Mappings stay valid after the channel is closed at the end of the try, so the
			// returned stream can still be read.
			return new SequenceInputStream(Collections.enumeration(bufferInputStreams));
		} catch (IOException e) {
			throw new ExternalAPIException(e);
		}
	}
	
	private MappedInputStreamUtil () {
		throw new UnsupportedOperationException("This is a utility class and cannot be instantiated");
	}
}
