/*
 * Streams a tab-separated file list one line at a time through Commons IO's LineIterator and turns
 * each line into an IndexedFileInCSV; close() releases the open file.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.LineIterator;

public class FileListInCsvIterator implements AutoCloseable, Iterator<IndexedFileInCSV> {

    private LineIterator lineIterator;

    public FileListInCsvIterator(String csvPath) throws IOException {
        File file = new File(csvPath);
        lineIterator = FileUtils.lineIterator(file);
    }

    @Override
    public void close() throws Exception {
        lineIterator.close();
    }

    @Override
    public boolean hasNext() {
        return lineIterator.hasNext();
    }

    @Override
    public IndexedFileInCSV next() {
        return parseLine(lineIterator.nextLine());
    }

    /**
     * Needs at least four tab-separated columns with a numeric third one. Fewer columns throw
     * ArrayIndexOutOfBoundsException, and a non-numeric size throws NumberFormatException.
     * Example: "a/b\tfile\t42\tT" gives size 42.
     */
    private IndexedFileInCSV parseLine(String line){
        final String[] values = line.split("\t");
        final String path = values[0];
        final String type = values[1];
        final long size = Long.parseLong(values[2]);
        final String modificationTimestamp = values[3];
        return new IndexedFileInCSV(path, type, size, modificationTimestamp);
    }
}
