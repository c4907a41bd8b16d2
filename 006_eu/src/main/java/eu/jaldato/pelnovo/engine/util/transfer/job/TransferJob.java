/*
 * Holds everything one copy needs: the source and target files, an open reader and writer, buffer
 * sizing and logging options, and a strategy tag naming how the reader and writer were built.
 * Instances come only from the nested builder, whose build() passes every builder field to the
 * package-private constructor. Closing the job closes both the reader and the writer, and the
 * getters return those same objects, so anyone who closes them directly shares that
 * responsibility. Nothing here moves data; the job only carries settings and handles.
 */
package eu.jaldato.pelnovo.engine.util.transfer.job;

import eu.jaldato.pelnovo.engine.backupprovider.filesystem.FileSystemProgressMonitor;
import eu.jaldato.pelnovo.engine.util.transfer.core.DataReadable;
import eu.jaldato.pelnovo.engine.util.transfer.core.DataWritable;

import java.io.File;
import java.io.IOException;

public class TransferJob implements AutoCloseable {

    /**
     * 8 * 1024 = 8 KiB; here it only seeds the field initializer, which the constructor always
     * overwrites.
     */
    public static final int DEFAULT_BUFFER_SIZE = 8 * 1024;
    public static final int DEFAULT_MINUTES_TO_LOG = 10;

    private TransferJobStrategy type;
    private File source;
    private File target;
    private DataReadable reader;
    private DataWritable writer;
    private boolean skipEmptyBuffer;
    /**
     * The constructor replaces this initializer, so a builder with no bufferSize(...) call yields
     * 0 here, not DEFAULT_BUFFER_SIZE.
     */
    private int bufferSize = DEFAULT_BUFFER_SIZE;
    private FileSystemProgressMonitor progressMonitor;
    private boolean logInfoAboutSize;
    /**
     * Same as bufferSize: left unset on the builder, this ends up 0 rather than
     * DEFAULT_MINUTES_TO_LOG.
     */
    private int minutesToLog = DEFAULT_MINUTES_TO_LOG;

    /**
     * Prints only the plain settings and leaves out the reader, writer and progress monitor.
     */
    @Override
    public String toString() {
        return "TransferJob{" +
                "type=" + type +
                ", source=" + source +
                ", target=" + target +
                ", skipEmptyBuffer=" + skipEmptyBuffer +
                ", bufferSize=" + bufferSize +
                ", logInfoAboutSize=" + logInfoAboutSize +
                ", minutesToLog=" + minutesToLog +
                '}';
    }

    /**
     * Each side is null-checked, so a job built without a reader or writer can still be closed,
     * for example by try-with-resources. The reader is closed first; if its close throws, the
     * writer's close is not reached.
     */
    @Override
    public void close() throws IOException {
        if (reader != null) {
            reader.close();
        }
        if (writer != null) {
            writer.close();
        }
    }

    /**
     * Stores each argument as given, without checks; TransferJobVerifier can test the source and
     * target afterwards.
     */
    TransferJob(TransferJobStrategy type,
                File source, File target,
                DataReadable reader, DataWritable writer,
                boolean skipEmptyBuffer, int bufferSize,
                FileSystemProgressMonitor progressMonitor,
                boolean logInfoAboutSize, int minutesToLog) {
        this.type = type;
        this.source = source;
        this.target = target;
        this.reader = reader;
        this.writer = writer;
        this.skipEmptyBuffer = skipEmptyBuffer;
        this.bufferSize = bufferSize;
        this.progressMonitor = progressMonitor;
        this.logInfoAboutSize = logInfoAboutSize;
        this.minutesToLog = minutesToLog;
    }

    public static TransferJobBuilder builder() {
        return new TransferJobBuilder();
    }

    public TransferJobStrategy getType() {
        return this.type;
    }

    public File getSource() {
        return this.source;
    }

    public File getTarget() {
        return this.target;
    }

    public DataReadable getReader() {
        return this.reader;
    }

    public DataWritable getWriter() {
        return this.writer;
    }

    public boolean isSkipEmptyBuffer() {
        return this.skipEmptyBuffer;
    }

    public int getBufferSize() {
        return this.bufferSize;
    }

    public FileSystemProgressMonitor getProgressMonitor() {
        return this.progressMonitor;
    }

    public boolean isLogInfoAboutSize() {
        return this.logInfoAboutSize;
    }

    public int getMinutesToLog() {
        return this.minutesToLog;
    }

    /**
     * Fluent builder whose setters return this; its fields start at Java defaults (null, false,
     * 0), and each build() call gives a new job sharing the same reader and writer objects.
     */
    public static class TransferJobBuilder {
        private TransferJobStrategy type;
        private File source;
        private File target;
        private DataReadable reader;
        private DataWritable writer;
        private boolean skipEmptyBuffer;
        private int bufferSize;
        private FileSystemProgressMonitor progressMonitor;
        private boolean logInfoAboutSize;
        private int minutesToLog;

        TransferJobBuilder() {
        }

        public TransferJobBuilder type(TransferJobStrategy type) {
            this.type = type;
            return this;
        }

        public TransferJobBuilder source(File source) {
            this.source = source;
            return this;
        }

        public TransferJobBuilder target(File target) {
            this.target = target;
            return this;
        }

        public TransferJobBuilder reader(DataReadable reader) {
            this.reader = reader;
            return this;
        }

        public TransferJobBuilder writer(DataWritable writer) {
            this.writer = writer;
            return this;
        }

        public TransferJobBuilder skipEmptyBuffer(boolean skipEmptyBuffer) {
            this.skipEmptyBuffer = skipEmptyBuffer;
            return this;
        }

        public TransferJobBuilder bufferSize(int bufferSize) {
            this.bufferSize = bufferSize;
            return this;
        }

        public TransferJobBuilder progressMonitor(FileSystemProgressMonitor progressMonitor) {
            this.progressMonitor = progressMonitor;
            return this;
        }

        public TransferJobBuilder logInfoAboutSize(boolean logInfoAboutSize) {
            this.logInfoAboutSize = logInfoAboutSize;
            return this;
        }

        public TransferJobBuilder minutesToLog(int minutesToLog) {
            this.minutesToLog = minutesToLog;
            return this;
        }

        /**
         * No field is required: anything not set passes through as null, false or 0.
         */
        public TransferJob build() {
            return new TransferJob(this.type, this.source, this.target, this.reader, this.writer, this.skipEmptyBuffer, this.bufferSize, this.progressMonitor, this.logInfoAboutSize, this.minutesToLog);
        }

        /**
         * Unlike the job's own toString, this includes the reader, writer and progress monitor.
         */
        public String toString() {
            return "TransferJob.TransferJobBuilder(type=" + this.type + ", source=" + this.source + ", target=" + this.target + ", reader=" + this.reader + ", writer=" + this.writer + ", skipEmptyBuffer=" + this.skipEmptyBuffer + ", bufferSize=" + this.bufferSize + ", progressMonitor=" + this.progressMonitor + ", logInfoAboutSize=" + this.logInfoAboutSize + ", minutesToLog=" + this.minutesToLog + ")";
        }
    }
}
