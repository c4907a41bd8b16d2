/*
 * Holds segmenting parameters; segment size and number length can be changed, while the restore
 * buffer size is fixed.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

import java.util.Objects;

public class ConnectorSettings {
	private int segmentNoLength = 5;
	/**
	 * 100 MiB, i.e. 104,857,600 bytes; segment offsets in the file are multiples of this value.
	 */
	private long segmentSize = 100L * 1024L * 1024L;
	/**
	 * Also 100 MiB; each downloader allocates a byte array of this size.
	 */
	private final int restoreBufferSize = 100 * 1024 * 1024;

	public int getSegmentNoLength() {
		return segmentNoLength;
	}

	public long getSegmentSize() {
		return segmentSize;
	}

	public int getRestoreBufferSize() {
		return restoreBufferSize;
	}

	public void setSegmentNoLength(int segmentNoLength) {
		this.segmentNoLength = segmentNoLength;
	}

	public void setSegmentSize(long segmentSize) {
		this.segmentSize = segmentSize;
	}
}
