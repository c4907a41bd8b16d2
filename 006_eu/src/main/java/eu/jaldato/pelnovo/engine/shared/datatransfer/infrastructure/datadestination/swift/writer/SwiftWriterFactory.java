/*
 * Public entry point that exposes the package-private SwiftNativeWriter only as a NativeWriter
 * built around the given SwiftApi.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.swift.writer.api.SwiftApi;

public final class SwiftWriterFactory {

    public static NativeWriter create(SwiftApi api) {
        return SwiftNativeWriter.create(api);
    }

    private SwiftWriterFactory() {
    }

}
