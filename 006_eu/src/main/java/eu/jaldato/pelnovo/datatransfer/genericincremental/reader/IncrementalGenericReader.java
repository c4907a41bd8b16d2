package eu.jaldato.pelnovo.datatransfer.genericincremental.reader;

import java.util.Optional;

/** Reader whose generic incremental state can be committed after transfer succeeds. */
public interface IncrementalGenericReader extends GenericIncrementalReader {

    /**
     * Call only after the transfer succeeds, because it overwrites the stored baseline.
     */
    void commitIncrementalMetadata();

    Optional<byte[]> changedBlockMetadata();
}
