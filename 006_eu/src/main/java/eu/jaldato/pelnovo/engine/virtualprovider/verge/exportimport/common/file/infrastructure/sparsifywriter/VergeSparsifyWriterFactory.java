package eu.jaldato.pelnovo.engine.virtualprovider.verge.exportimport.common.file.infrastructure.sparsifywriter;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;
import eu.jaldato.pelnovo.engine.util.TaskUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Builds the writer for a sparse copy.
 */
public final class VergeSparsifyWriterFactory {

    /**
     * The writer copies the image in blocks and leaves every all-zero block as a hole, so the copy
     * takes only the space of the data; it reports the bytes it reads to the monitor and stops when
     * the task is cancelled or has failed.
     */
    public static VergeSparsifyWriter create(VergeSparsifyCommand command) {
        return new ZeroBlockSkippingWriter(command.getTask(), command.getProgressMonitor());
    }

    private static final class ZeroBlockSkippingWriter implements VergeSparsifyWriter {
        private static final int BLOCK_SIZE = 1024 * 1024;

        private final Task task;
        private final AbstractProgressMonitor progressMonitor;

        private ZeroBlockSkippingWriter(Task task, AbstractProgressMonitor progressMonitor) {
            this.task = task;
            this.progressMonitor = progressMonitor;
        }

        @Override
        public void sparsifyCopy(File sourceFile, File destinationFile) throws IOException {
            byte[] buffer = new byte[BLOCK_SIZE];
            long length = 0;
            try (InputStream in = new FileInputStream(sourceFile);
                 RandomAccessFile out = new RandomAccessFile(destinationFile, "rw")) {
                out.setLength(0);
                int read;
                while ((read = in.readNBytes(buffer, 0, BLOCK_SIZE)) > 0) {
                    if (task != null) {
                        TaskUtil.checkIfTaskCancelledOrFailed(task);
                    }
                    if (!isZero(buffer, read)) {
                        out.seek(length);
                        out.write(buffer, 0, read);
                    }
                    length += read;
                    if (progressMonitor != null) {
                        progressMonitor.updateByteCount(read);
                    }
                }
                out.setLength(length);
            }
        }

        private static boolean isZero(byte[] buffer, int length) {
            for (int i = 0; i < length; i++) {
                if (buffer[i] != 0) {
                    return false;
                }
            }
            return true;
        }
    }

    private VergeSparsifyWriterFactory() {
    }
}
