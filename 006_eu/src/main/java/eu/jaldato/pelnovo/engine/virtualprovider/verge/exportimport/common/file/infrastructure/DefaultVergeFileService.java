/*
 * Copies a source file to a destination in 64 KiB blocks through a DataWriter that reports
 * progress. After the last block it passes the source length to the writer, and both the writer
 * and the read-only file are closed when the copy ends.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure;

import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriterFactory;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.byteunit.BinaryByteUnitCalculator;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.Arrays;

public class DefaultVergeFileService implements VergeFileService
{
    /**
     * 64 KiB is 65536 bytes, the size of the read buffer.
     */
    private static final int DEFAULT_BLOCK_SIZE = (int) BinaryByteUnitCalculator.KIBIBYTE.toBytes(64L);

    @Override
    public void copyFile(String source, String destination, AbstractProgressMonitor progressMonitor) throws IOException {
        File sourceFile = FileUtil.createReadableFile(source);

        // Resources close in reverse order, so the source file closes before the writer, including
        // when the copy throws.
        try (DataWriter writer = DataWriterFactory.createWriter(destination, progressMonitor, progressMonitor.getTask());
            RandomAccessFile raf = RandomAccessFileUtil.createReadOnlyRaf(sourceFile)) {
            byte[] buffer = new byte[DEFAULT_BLOCK_SIZE];
            int read;
            // read returns -1 at end of file; the loop also stops on 0, which only an empty buffer
            // would produce.
            while ((read = raf.read(buffer)) > 0) {
                // Trims to the bytes actually read, so a final partial block of 1000 bytes is
                // passed as a 1000-byte array, not the full 65536-byte buffer.
                byte[] restoredData = Arrays.copyOfRange(buffer, 0, read);
                writer.write(restoredData, read);
            }
            // Runs only once every block is written, and takes the source's length even if the
            // writer's handling left a different size.
            writer.adjustFileLength(sourceFile.length());
        }
    }

    public static DefaultVergeFileService of()
    {
        return new DefaultVergeFileService();
    }

    private DefaultVergeFileService()
    {
    }
}
