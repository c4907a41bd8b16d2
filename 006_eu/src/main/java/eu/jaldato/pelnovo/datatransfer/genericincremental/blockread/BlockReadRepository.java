package eu.jaldato.pelnovo.datatransfer.genericincremental.blockread;

/**
 * Persists immutable CBT Blocks rows.
 */
public interface BlockReadRepository extends AutoCloseable {
    /**
     * Called once per successfully read block.
     */
    void append(BlockReadRecord row);

    /**
     * No-op, so in-memory implementations need no cleanup.
     */
    @Override
    default void close() throws Exception {
        // No resource by default.
    }
}
