/*
 * Writes each CbtEntry as one JSON object per line through a BufferedWriter. This is the line
 * format DefaultCbtIterator reads back. Output is buffered, so data may not reach the target until
 * close, which flushes and closes the wrapped writer. Serialization and I/O failures are rethrown
 * as the unchecked CbtWriterException.
 */
package eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.CbtEntry;
import eu.jaldato.pelnovo.engine.kernel.delta.infrastructure.cbt.writer.exceptions.CbtWriterException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DefaultCbtWriter implements CbtWriter {

    private static final Logger log = LogManager.getLogger(DefaultCbtWriter.class);

    private final BufferedWriter writer;
    private final ObjectMapper mapper;

    @Override
    public void write(CbtEntry entry) {
        try {
            // JsonProcessingException is a subclass of IOException, so its catch must come first
            // or the compiler rejects it as unreachable.
            String jsonLine = mapper.writeValueAsString(entry);
            writer.write(jsonLine);
            // newLine writes the platform separator, and BufferedReader.readLine accepts \n, \r
            // and \r\n, so the reader splits lines either way.
            writer.newLine();
        } catch (JsonProcessingException e) {
            throw new CbtWriterException("Error while trying to parse value into JSON", e);
        } catch (IOException e) {
            throw new CbtWriterException("Error while trying to write value", e);
        }
    }

    @Override
    public void close() throws IOException {
        log.debug("Closing writer for CBT data");
        writer.close();
    }

    /**
     * Always adds a BufferedWriter and a new ObjectMapper around the given writer.
     */
    public static DefaultCbtWriter create (Writer writer) {
        return new DefaultCbtWriter(new BufferedWriter(writer), new ObjectMapper());
    }

    public static DefaultCbtWriter toTest(Writer writer) {
        return DefaultCbtWriter.create(writer);
    }

    private DefaultCbtWriter(BufferedWriter writer, ObjectMapper mapper) {
        this.writer = writer;
        this.mapper = mapper;
    }
}
