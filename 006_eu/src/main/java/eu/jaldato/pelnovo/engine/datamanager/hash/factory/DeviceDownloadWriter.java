/*
 * Adapts a DataWriter to the BlockWriter interface by passing each write and skip straight
 * through, so block data and gaps reach the DataWriter in the order they are called.
 */
package eu.jaldato.pelnovo.engine.datamanager.hash.factory;

import eu.jaldato.pelnovo.engine.datamanager.hash.usecase.BlockWriter;
import eu.jaldato.pelnovo.engine.datamanager.writers.DataWriter;
import lombok.AllArgsConstructor;

import java.io.IOException;

@AllArgsConstructor(staticName = "of")
class DeviceDownloadWriter implements BlockWriter {

    private final DataWriter dataWriter;

    @Override
    public void write(byte[] data, int read) throws IOException {
        this.dataWriter.write(data, read);
    }

    @Override
    public void skip(int length) throws IOException {
        this.dataWriter.skip(length);
    }
}
