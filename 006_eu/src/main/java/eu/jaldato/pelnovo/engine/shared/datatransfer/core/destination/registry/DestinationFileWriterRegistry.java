/*
 * Maps writer holders to the destination files they write, stored as one list of files per holder.
 * Callers register pairs with add, find a file's holder with get or getOrThrowException, and
 * detach or move files with remove and removeThenAdd. A holder's key is dropped once its last file
 * is removed, so writersSize counts only holders that still own a file. Lookups by file scan every
 * list.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.registry;

import eu.jaldato.pelnovo.engine.shared.datatransfer.core.decorator.model.DecorableByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.exception.DataTransferException;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registry for WriterHolder and DestinationFile
 *
 * Purpose of this class is to provide simple way for mapping WriterHolder's with DestinationFile's
 */
public final class DestinationFileWriterRegistry {
    
    /**
     * The lists are ArrayLists, so a file added twice under one holder is stored twice, and one
     * remove call drops only one copy.
     */
    private final Map<WriterHolder, List<DestinationFile>> destinationWriters = new HashMap<>();
    
    public static DestinationFileWriterRegistry create() {
        return new DestinationFileWriterRegistry();
    }

    /**
     * Adds WriterHolder and DestinationFile to the registry
     *
     * @param writerHolder WriterHolder assigned to DestinationFile
     * @param destinationFile assigned WriterHolder object to DestinationFile object
     */
    public void add(WriterHolder writerHolder, DestinationFile destinationFile) {
        validate(writerHolder, destinationFile);
        if (!destinationWriters.containsKey(writerHolder)) {
            destinationWriters.put(writerHolder, new ArrayList<>());
        }
        destinationWriters.get(writerHolder).add(destinationFile);
    }

    /**
     * Returns WriterHolder object based on DestinationFile
     *
     * @param destinationFile assigned WriterHolder object to DestinationFile object
     * @return WriterHolder object based on DestinationFile
     */
    public WriterHolder get(DestinationFile destinationFile) {
        // When a file sits under several holders, which one is returned depends on HashMap
        // iteration order, not on the order of registration.
        for (Map.Entry<WriterHolder, List<DestinationFile>> entry : destinationWriters.entrySet()) {
            if (entry.getValue().contains(destinationFile)) {
                return entry.getKey();
            }
        }
        return null;
    }

    public void remove(WriterHolder writerHolder, DestinationFile destinationFile) {
        List<DestinationFile> destinationPaths = destinationWriters.get(writerHolder);

        // An unknown holder has nothing to remove, so the map stays unchanged.
        if (destinationPaths == null) {
            destinationWriters.remove(writerHolder);
            return;
        }

        destinationPaths.remove(destinationFile);

        if (destinationPaths.isEmpty()) {
            destinationWriters.remove(writerHolder);
        }
    }

    public void addUnique(WriterHolder writerHolder, DestinationFile destinationFile) {
        // The map is emptied before add validates, so even rejected arguments leave the registry
        // empty; valid ones leave exactly one holder with one file.
        destinationWriters.clear();
        add(writerHolder, destinationFile);
    }

    public void removeThenAdd(DecorableByBlockWriter decorableByBlockWriter, DestinationFile destinationFile) {
        // Moves the file from the holder given by baseWriter() to the holder given by get();
        // remove runs first, so an emptied base holder loses its key before the new pair is added.
        remove(decorableByBlockWriter.baseWriter(), destinationFile);
        add(decorableByBlockWriter.get(), destinationFile);
    }

    public WriterHolder getOrThrowException(DestinationFile destinationFile) {
        for (Map.Entry<WriterHolder, List<DestinationFile>> entry : destinationWriters.entrySet()) {
            if (entry.getValue().contains(destinationFile)) {
                return entry.getKey();
            }
        }

        throw new DataTransferException("Writer not found for path: " + destinationFile);
    }

    public int writersSize() {
        return destinationWriters.size();
    }

    public int filesCount(WriterHolder writerHolder) {
        // The holder must be registered; an unknown one has no list, and the size call then throws
        // a NullPointerException.
        return destinationWriters.get(writerHolder).size();
    }

    private void validate(WriterHolder writerHolder, DestinationFile destinationFile) {
        // Passes only when both arguments are non-null; each null combination gets its own
        // message.
        if (writerHolder == null && destinationFile != null) {
            throw new DataTransferException("Null writer provided for path: " + destinationFile);
        }
        if (writerHolder != null && destinationFile == null) {
            throw new DataTransferException("Null path provided for writer: " + writerHolder);
        }
        if (writerHolder == null) {
            throw new DataTransferException("Null writer and path provided");
        }
    }

    private DestinationFileWriterRegistry() {
    }
}
