/*
 * Builds InterceptedBodyContent values, wrapping byte arrays in memory and copying input streams
 * either into memory or, past a 1 MiB limit, into a temporary file. fromInputStream reads in 8 KiB
 * chunks, and the first chunk that would push the total past the limit triggers the spill: the
 * bytes buffered so far are copied into the new file and writing continues there. If reading fails
 * after a spill, the temporary file is deleted before the error is rethrown.
 */
package eu.jaldato.pelnovo.engine.util.logs.interceptor.core.model.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;

public final class InterceptedBodyContentFactory {

    /**
     * 1024 * 1024 = 1,048,576 bytes; a body of exactly this size still stays in memory because the
     * spill test is strictly greater-than.
     */
    public static final long IN_MEMORY_BODY_LIMIT = 1024L * 1024L;
    private static final int BUFFER_SIZE = 8192;
    private static final String TEMP_FILE_PREFIX = "pelnovo-interceptor-body-";
    private static final String TEMP_FILE_SUFFIX = ".tmp";

    private InterceptedBodyContentFactory() {}

    public static InterceptedBodyContent empty() {
        return fromBytes(new byte[0]);
    }

    public static InterceptedBodyContent fromBytes(byte[] content) {
        return new InMemoryInterceptedBodyContent(content);
    }

    public static InterceptedBodyContent fromInputStream(InputStream inputStream, long expectedSize) throws IOException {
        if (inputStream == null) {
            return empty();
        }

        int initialSize = initialSize(expectedSize);
        ByteArrayOutputStream memoryOutput = new ByteArrayOutputStream(initialSize);
        OutputStream currentOutput = memoryOutput;
        Path tempFile = null;
        long totalBytes = 0L;
        byte[] buffer = new byte[BUFFER_SIZE];

        try {
            int read;
            while ((read = inputStream.read(buffer)) != -1) {
                // Spill to a temp file once the in-memory limit would be exceeded
                if (tempFile == null && totalBytes + read > IN_MEMORY_BODY_LIMIT) {
                    tempFile = Files.createTempFile(TEMP_FILE_PREFIX, TEMP_FILE_SUFFIX);
                    currentOutput = Files.newOutputStream(tempFile);
                    memoryOutput.writeTo(currentOutput);
                    memoryOutput = null;
                }

                currentOutput.write(buffer, 0, read);
                totalBytes += read;
            }

            currentOutput.flush();
        } catch (IOException e) {
            if (tempFile != null) {
                try {
                    try {
                        currentOutput.close();
                    } finally {
                        Files.deleteIfExists(tempFile);
                    }
                } catch (IOException cleanupError) {
                    e.addSuppressed(cleanupError);
                }
            }
            throw e;
        } finally {
            currentOutput.close();
        }

        if (tempFile != null) {
            // totalBytes is passed along as the size of the spilled body.
            return new TempFileInterceptedBodyContent(tempFile, totalBytes);
        }

        return fromBytes(memoryOutput.toByteArray());
    }

    /**
     * Presizes the memory buffer, e.g. an expected size of 500 gives 500, 5,000,000 is capped at
     * 1,048,576, and 0 or a negative value (unknown size) gives 8192.
     */
    private static int initialSize(long expectedSize) {
        if (expectedSize <= 0) {
            return BUFFER_SIZE;
        }

        return (int) Math.min(expectedSize, IN_MEMORY_BODY_LIMIT);
    }
}
