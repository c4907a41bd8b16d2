/*
 * Keeps a map from reader holders to the source files each one reads, so a file can be traced to
 * its reader and a reader swapped when it is decorated. Keys compare by tag and reader class, so
 * files for separate readers of one class share one entry.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.registry;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableReader;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.source.provider.model.ReaderHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.source.SourceFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SourceFileReaderRegistry {

    private final Map<ReaderHolder, List<SourceFile>> sourceReaders = new HashMap<>();

    public static SourceFileReaderRegistry create() {
        return new SourceFileReaderRegistry();
    }

    /**
     * Validation runs first, so neither argument is null; the first holder stored for a key stays
     * the key, and a file added twice is listed twice.
     */
    public void add(ReaderHolder readerHolder, SourceFile sourceFile) {
        validate(readerHolder, sourceFile);
        if (!this.sourceReaders.containsKey(readerHolder)) {
            this.sourceReaders.put(readerHolder, new ArrayList<>());
        }
        this.sourceReaders.get(readerHolder).add(sourceFile);
    }

    /**
     * Linear scan that returns the first holder whose list contains the file, or null; a file
     * listed under several holders yields whichever comes first in HashMap iteration order.
     */
    public ReaderHolder get(SourceFile sourceFile) {
        for (Map.Entry<ReaderHolder, List<SourceFile>> entry : this.sourceReaders.entrySet()) {
            if (entry.getValue().contains(sourceFile)) {
                return entry.getKey();
            }
        }
        return null;
    }

    //Remove if registered otherwise ignore
    public void remove(ReaderHolder readerHolder, SourceFile sourceFile) {
        // Only the first occurrence of the file is removed, and the key is dropped once its list
        // empties, so readersSize counts only readers that still have files.
        List<SourceFile> destinationPaths = this.sourceReaders.get(readerHolder);
        if (destinationPaths == null) {
            this.sourceReaders.remove(readerHolder);
            return;
        }
        destinationPaths.remove(sourceFile);
        if (destinationPaths.isEmpty()) {
            this.sourceReaders.remove(readerHolder);
        }
    }

    /**
     * Removal comes first, so the file is not left listed under both the base and the decorated
     * holder.
     */
    public void removeThenAdd(DecorableReader decorableReader, SourceFile sourceFile) {
        remove(decorableReader.baseReader(), sourceFile);
        add(decorableReader.get(), sourceFile);
    }

    public ReaderHolder getOrThrowException(SourceFile sourceFile) {
        for (Map.Entry<ReaderHolder, List<SourceFile>> entry : this.sourceReaders.entrySet()) {
            if (entry.getValue().contains(sourceFile)) {
                return entry.getKey();
            }
        }
        throw new DataTransferException("Reader not found for path: " + sourceFile);
    }

    public int readersSize() {
        return sourceReaders.size();
    }

    /**
     * For an unregistered holder the map lookup returns null, so this throws NullPointerException.
     */
    public int filesCount(ReaderHolder readerHolder) {
        return sourceReaders.get(readerHolder).size();
    }

    private void validate(ReaderHolder readerHolder, SourceFile sourceFile) {
        if (readerHolder == null && sourceFile != null) {
            throw new DataTransferException("Null reader provided for path: " + sourceFile);
        }
        if (readerHolder != null && sourceFile == null) {
            throw new DataTransferException("Null path provided for reader: " + readerHolder);
        }
        if (readerHolder == null) {
            throw new DataTransferException("Null reader and path provided");
        }
    }

}
