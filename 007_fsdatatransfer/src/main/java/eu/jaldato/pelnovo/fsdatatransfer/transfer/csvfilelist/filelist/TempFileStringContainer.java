/*
 * Backs the temporary string store with a file at a fixed path. Each call opens a fresh reader or
 * writer and turns I/O failures into an unchecked TempStringContainerException. Callers own and
 * must close the returned stream.
 */
package eu.jaldato.pelnovo.fsdatatransfer.transfer.csvfilelist.filelist;

import eu.jaldato.pelnovo.fsdatatransfer.AgentLogger;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.apache.logging.log4j.Logger;

public class TempFileStringContainer implements TempStringContainer {
    private static final Logger LOGGER = AgentLogger.getLogger();

    String filePath;

    public TempFileStringContainer(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public Reader getReader() {
        LOGGER.info("Getting reader for file {}",filePath);
        try {
            return new FileReader(this.filePath);
        } catch (FileNotFoundException e) {
            throw new TempStringContainerException(String.format("File %s not found", filePath));
        }
    }

    @Override
    public Writer getWriter() {
        LOGGER.info("Getting writer for file {}",filePath);
        try {
            // FileWriter without an append flag truncates the file, so each writer replaces
            // earlier content rather than adding to it.
            return new FileWriter(this.filePath);
        }
        catch (IOException e) {
            throw new TempStringContainerException(e);
        }
    }
}
