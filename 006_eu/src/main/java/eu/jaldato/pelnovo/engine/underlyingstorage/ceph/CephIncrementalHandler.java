/*
 * Copies the changed regions listed by CephDiff entries from a device into a compact incremental
 * file, and later applies that file onto a full image. The writer stores the region bytes back to
 * back in list order, with no offsets. The merger reads the incremental file sequentially and
 * writes each chunk at its diff's offset, so both calls need the same diff list in the same order.
 * SneakyThrows rethrows checked I/O exceptions unchecked.
 */
package eu.jaldato.pelnovo.engine.underlyingstorage.ceph;

import eu.jaldato.pelnovo.engine.shared.ceph.CephDiff;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;
import java.util.List;

import lombok.SneakyThrows;
import org.apache.commons.io.FileUtils;

public class CephIncrementalHandler {

	@SneakyThrows
	public static File writeIncrementalToFile(List<CephDiff> diffs, File devFile, String destinationPath) {
		// touch creates missing parent directories. The stream below then truncates any existing
		// content.
		FileUtils.touch(new File(destinationPath));
		try (FileOutputStream fos = new FileOutputStream(destinationPath); RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(devFile)) {
			for (CephDiff diff : diffs) {
				// The buffer size divides the region length, so full-size reads end exactly at the
				// region boundary.
				int blockSize = calculateBlockSizeForDiff(diff.getLength());
				byte[] buffer = new byte[blockSize];
				long regionBytesRead = 0;
				raf.seek(diff.getOffset());
				while ((regionBytesRead < diff.getLength())) {
					int bytesRead = raf.read(buffer);
					// Reaching the end of the device before the region is complete aborts and
					// reports the current position.
					if (bytesRead <= 0)
						throw new IOException(String.format("Could not read from device, offset = %d.", raf.getFilePointer()));
					// Only the bytes actually read are written, not the whole buffer.
					byte[] restoredDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
					fos.write(restoredDataChunk);
					regionBytesRead = regionBytesRead + bytesRead;
				}
			}
			fos.flush();
		}
		return new File(destinationPath);
	}

	@SneakyThrows
	public static File mergeIncremental(List<CephDiff> diffs, String filePathFull, String filePathInc) {
		try (RandomAccessFile full = RandomAccessFileUtil.createReadWriteRaf(filePathFull); RandomAccessFile inc = RandomAccessFileUtil.createReadOnlyRaf(filePathInc)) {
			for (CephDiff diff : diffs) {
				int blockSize = calculateBlockSizeForDiff(diff.getLength());
				byte[] buffer = new byte[blockSize];
				long regionBytesRead = 0;
				// Only the full file is positioned. The incremental file is never seeked and keeps
				// advancing from the previous region.
				full.seek(diff.getOffset());
				while ((regionBytesRead < diff.getLength())) {
					int bytesRead = inc.read(buffer);
					if (bytesRead <= 0)
						throw new IOException(String.format("Could not read from inc. file, offset = %d", inc.getFilePointer()));
					byte[] incDataChunk = Arrays.copyOfRange(buffer, 0, bytesRead);
					full.write(incDataChunk);
					regionBytesRead = regionBytesRead + bytesRead;
				}
			}
		}
		return new File(filePathFull);
	}

	private static int calculateBlockSizeForDiff(long size) {
		int blockSize = 1024 * 1024;
		// The size is halved from 1 MiB while it does not divide the length: 3145728 gives 1 MiB,
		// and 1536 gives 512. A length of 1000 reaches 256, which fails the check below. A length
		// of 0 keeps 1 MiB.
		while (blockSize >= 512 && size % blockSize != 0) {
			blockSize /= 2;
		}
		if (size % blockSize != 0) {
			throw new IllegalArgumentException(String.format("Diff size is not valid (size = %d)", size));
		}
		return blockSize;
	}

	private CephIncrementalHandler() {
	}
}
