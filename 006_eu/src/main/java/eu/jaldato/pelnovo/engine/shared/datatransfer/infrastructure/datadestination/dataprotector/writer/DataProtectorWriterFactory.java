/*
 * Exposes the DataProtector native writer outside its package: create wraps the given writer API
 * in a DataProtectorNativeWriter, whose class is package-private.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.dataprotector.writer.api.DataProtectorWriterApi;

public final class DataProtectorWriterFactory {

    public static NativeWriter create(DataProtectorWriterApi api) {
        return DataProtectorNativeWriter.create(api);
    }

    private DataProtectorWriterFactory() {}
}
