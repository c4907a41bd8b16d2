/*
 * Pairs a non-negative byte size with a BlockAccessReader and owns that reader, so closing the
 * download closes the reader. The constructor is package-private, so only code in this package can
 * create instances.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.legacy;

import eu.jaldato.pelnovo.datatransfer.source.BlockAccessReader;

import java.util.Objects;

public final class OpenStackImageDownload implements AutoCloseable {

    private final long size;
    private final BlockAccessReader reader;

    OpenStackImageDownload(long size, BlockAccessReader reader) {
        if (size < 0) {
            throw new IllegalArgumentException("size cannot be negative");
        }
        this.size = size;
        this.reader = Objects.requireNonNull(reader, "reader cannot be null");
    }

    public long size() {
        return size;
    }

    public BlockAccessReader reader() {
        return reader;
    }

    @Override
    public void close() {
        // Runtime exceptions from the reader pass through unchanged, while checked ones are
        // wrapped in IllegalStateException, so close() declares no checked exception.
        try {
            reader.close();
        } catch (RuntimeException failure) {
            throw failure;
        } catch (Exception failure) {
            throw new IllegalStateException("Failed to close Glance image download", failure);
        }
    }
}
