package eu.jaldato.pelnovo.engine.storage.filesystem.raw.filelist;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.ToString;

/**
 * One line of an indexed file list: path, entry type, size in bytes and modification timestamp.
 */
@Getter
@AllArgsConstructor
@ToString
public class IndexedFileInCSV {
    private final String path;
    private final String type;
    private final long size;
    private final String modificationTimestamp;
}
