/*
 * Writes a file sparsely: each block that FileUtil.isBlockEmpty reports as empty becomes a skip
 * that moves the write position without writing, and every other block goes to a delegate. Factory
 * picks the delegate once per instance, using the NIO_MIGRATION toggle to choose a
 * RandomAccessFile-based or a SeekableByteChannel-based writer. Length changes, skips and close
 * are forwarded to it unchanged.
 */
package eu.jaldato.pelnovo.engine.datamanager.writers;

import eu.jaldato.pelnovo.engine.remote.ssh.transfer.ProgressMonitor;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.util.FileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileUtil;
import eu.jaldato.pelnovo.engine.util.RandomAccessFileWriter;
import eu.jaldato.pelnovo.engine.util.SeekableByteChannelWriter;
import eu.jaldato.pelnovo.featuretoggle.client.core.EnableDisableFeatureToggleResult;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.SeekableByteChannel;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;

public class SparsifyWriter implements DataWriter {

    private final DataWriter writer;

    public SparsifyWriter(String outFilePath, ProgressMonitor progressMonitor) throws IOException {
        this.writer = new Factory().get(outFilePath, progressMonitor);
    }

    @Override
    public void write(byte[] buf, int len) throws IOException {
        if (FileUtil.isBlockEmpty(buf)) {
            skip(len);
        } else {
            writer.write(buf, len);
        }
    }

    @Override
    public void write(byte[] bytes, int off, int len) throws IOException {
        if (FileUtil.isBlockEmpty(bytes, off, len)) {
            skip(len);
        } else {
            writer.write(bytes, off, len);
        }
    }

    /**
     * Emptiness is judged from shortHash alone, without scanning buf.
     */
    @Override
    public void write(byte[] buf, int len, String shortHash) throws IOException {
        if (FileUtil.isBlockEmpty(shortHash)) {
            skip(len);
        } else {
            writer.write(buf, len, shortHash);
        }
    }

    /**
     * With the RandomAccessFile delegate, seeking past the end leaves the length unchanged, so
     * trailing empty blocks need this call to give the file its full length, as the
     * DataWriterFactory probe does by stretching first.
     */
    @Override
    public void adjustFileLength(long newSize) throws IOException {
        writer.adjustFileLength(newSize);
    }

    @Override
    public void skip(int length) throws IOException {
        writer.skip(length);
    }

    @Override
    public void close() throws IOException {
        writer.close();
    }

    /**
     * Writes through a RandomAccessFile opened read-write; the shortHash overload ignores the hash
     * and writes buf from offset 0.
     */
    static class OldSparsifyWriter implements DataWriter {

        private final RandomAccessFileWriter rafWriter;

        /**
         * Private constructors leave Factory, within this class, as the way to create either
         * delegate.
         */
        private OldSparsifyWriter(String outFilePath, ProgressMonitor progressMonitor) throws IOException {
            RandomAccessFile writer = RandomAccessFileUtil.createReadWriteRaf(outFilePath);
            this.rafWriter = new RandomAccessFileWriter(writer, progressMonitor);
        }

        @Override
        public void write(byte[] buf, int len) throws IOException {
            rafWriter.write(buf, 0, len);
        }

        @Override
        public void write(byte[] bytes, int off, int len) throws IOException {
            rafWriter.write(bytes, off, len);
        }

        @Override
        public void write(byte[] buf, int len, String shortHash) throws IOException {
            rafWriter.write(buf, 0, len);
        }

        @Override
        public void adjustFileLength(long newSize) throws IOException {
            rafWriter.setLength(newSize);
        }

        @Override
        public void skip(int length) throws IOException {
            // The int length is added to the long file pointer, so the sum is computed in long;
            // e.g. pointer 20 plus 20 moves the next write to offset 40.
            rafWriter.seek(rafWriter.getFilePointer() + length);
        }

        @Override
        public void close() throws IOException {
            rafWriter.close();
        }
    }

    static class NewSparsifyWriter implements DataWriter {

        private final SeekableByteChannelWriter sbcWriter;

        /**
         * Opens with READ, WRITE and CREATE but not TRUNCATE_EXISTING, so an existing file keeps
         * any bytes beyond what is written or skipped.
         */
        private NewSparsifyWriter(String outFilePath, ProgressMonitor progressMonitor) throws IOException {
            SeekableByteChannel writer = Files.newByteChannel(Registry.fileSystem().getPath(outFilePath),
                StandardOpenOption.READ, StandardOpenOption.WRITE, StandardOpenOption.CREATE);
            this.sbcWriter = new SeekableByteChannelWriter(writer, progressMonitor);
        }

        @Override
        public void write(byte[] buf, int len) throws IOException {
            sbcWriter.write(buf, 0, len);
        }

        @Override
        public void write(byte[] bytes, int off, int len) throws IOException {
            sbcWriter.write(bytes, off, len);
        }

        @Override
        public void write(byte[] buf, int len, String shortHash) throws IOException {
            sbcWriter.write(buf, 0, len);
        }

        @Override
        public void adjustFileLength(long newSize) throws IOException {
            sbcWriter.setLength(newSize);
        }

        @Override
        public void skip(int length) throws IOException {
            sbcWriter.seek(sbcWriter.getFilePointer() + length);
        }

        @Override
        public void close() throws IOException {
            sbcWriter.close();
        }
    }

    /**
     * toggleClient is captured when the Factory is built, but the toggle is read on each get, so
     * each SparsifyWriter gets the delegate matching the toggle when it was constructed.
     */
    static class Factory {

        private final ToggleClient toggleClient = Registry.featureToggleClient();

        public DataWriter get(String outFilePath, ProgressMonitor progressMonitor) throws IOException {
            EnableDisableFeatureToggleResult toggleResult = toggleClient.get(FeatureToggleDefinitions.NIO_MIGRATION);
            return toggleResult.isEnabled() ?
                new NewSparsifyWriter(outFilePath, progressMonitor) :
                new OldSparsifyWriter(outFilePath, progressMonitor);
        }
    }
}
