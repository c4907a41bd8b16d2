/*
 * Immutable holder for a byte count that exposes it as a Sizeable size, so the speed calculator
 * can apply Sizeable's megabyte conversion to a bytes-per-second value.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.performance.core.model;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.file.Sizeable;

public final class BytesWritten implements Sizeable {

    private final long bytesWritten;

    public static BytesWritten of(long bytesWritten) {
        return new BytesWritten(bytesWritten);
    }

    @Override
    public long size() {
        return bytesWritten;
    }

    private BytesWritten(long bytesWritten) {
        this.bytesWritten = bytesWritten;
    }

}
