/*
 * Streams changed files into a single JSON array on disk across any number of write calls. of()
 * opens the file and writes the opening bracket. Each write serializes its batch with a mapper
 * that drops null fields and appends the result. close() appends the closing bracket. The isFirst
 * flag decides whether a leading comma is needed, so separate batches join into one array. close()
 * must follow the last write, or the array is left without its closing bracket.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import eu.jaldato.pelnovo.engine.storage.filesystem.afs.changes.infrastructure.exception.AfsWriteChangedFileException;

import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

public class AfsJsonChangedFilesWriter implements AfsChangedFilesWriter {

    private final FileWriter writer;
    private final ObjectMapper mapper;
    private final String outputFile;
    private boolean isFirst;

    @Override
    public void write(List<AfsChangedFile> files) {
        try {
            String input = writeValueAsString(files);

            // Example: batches [], [a], [b,c] write "", "a" and ",b,c", so the file reads [a,b,c];
            // an empty first batch leaves isFirst true.
            if (isFirst) {
                writer.write(input);

                if (!files.isEmpty()) {
                    isFirst = false;
                }
            } else if (!files.isEmpty()) {
                writer.write("," + input);
            }

        } catch (IOException exception) {
            throw new AfsWriteChangedFileException(exception);
        }
    }

    @Override
    public String getOutputFile() {
        return outputFile;
    }

    @Override
    public void close() throws Exception {
        // The finally block closes the file even when writing the bracket fails.
        try {
            writer.write("]");
        } finally {
            writer.close();
        }
    }

    private String writeValueAsString(List<AfsChangedFile> files) {
        return files.stream().map(this::writeValueAsString).collect(Collectors.joining(","));
    }

    private String writeValueAsString(AfsChangedFile file) {
        try {
            return mapper.writeValueAsString(file);
        } catch (JsonProcessingException exception) {
            // Wraps the checked Jackson error so it can escape the stream lambda.
            throw new AfsWriteChangedFileException(exception);
        }
    }

    public static AfsJsonChangedFilesWriter of(String path) throws IOException {
        FileWriter writer = new FileWriter(path);
        writer.write("[");

        ObjectMapper mapper = getObjectMapper();

        return new AfsJsonChangedFilesWriter(writer, mapper, path, true);
    }

    private static ObjectMapper getObjectMapper() {
        ObjectMapper mapper = new ObjectMapper();
        mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);

        return mapper;
    }

    private AfsJsonChangedFilesWriter(
            FileWriter writer, ObjectMapper mapper, String outputFile, boolean isFirst) {

        this.writer = writer;
        this.mapper = mapper;
        this.outputFile = outputFile;
        this.isFirst = isFirst;
    }
}
