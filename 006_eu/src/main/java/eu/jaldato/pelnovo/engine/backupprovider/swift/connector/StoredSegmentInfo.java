/*
 * Holds a segment's 1-based index and its byte size; the size can change so the uploader can
 * replace it with the compressed length before checking the upload.
 */
package eu.jaldato.pelnovo.engine.backupprovider.swift.connector;

public class StoredSegmentInfo {
	private final int index;
	private long size;

	@Override
	public String toString() {
		return "StoredSegmentInfo{" +
				"index=" + index +
				", size=" + size +
				'}';
	}

	public void updateSegmentSize(long size) { this.size = size; }

	public int getIndex() {
		return index;
	}

	public long getSize() {
		return size;
	}

	public StoredSegmentInfo(int index, long size) {
		this.index = index;
		this.size = size;
	}
}
