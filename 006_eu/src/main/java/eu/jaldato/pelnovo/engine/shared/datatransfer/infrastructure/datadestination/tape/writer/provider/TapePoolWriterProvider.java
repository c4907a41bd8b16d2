/*
 * Supplies writers for a tape pool destination. The provider is created once with the writer API,
 * the pool API, the progress monitor and the destination name. Each getWriter call hands those
 * same four values to TapePoolWriterFactory and wraps the resulting native writer in a
 * WriterHolder.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.provider;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.writer.provider.WriterProvider;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterHolder;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.destination.provider.model.WriterProviderMetadata;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.destination.DestinationName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.api.TapePoolApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.TapePoolWriterFactory;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.TapePoolWriterApi;
import eu.jaldato.pelnovo.engine.shared.datatransfer.progress.usecase.ProgressMonitor;

public final class TapePoolWriterProvider implements WriterProvider {

            /**
             * All four fields are fixed at construction and are shared by every writer this
             * provider creates.
             */
            private final TapePoolWriterApi api;
            private final TapePoolApi tapePoolApi;
            private final ProgressMonitor progressMonitor;
            private final DestinationName destinationName;

            public static WriterProvider create(
                TapePoolWriterApi api,
                TapePoolApi tapePoolApi,
                ProgressMonitor progressMonitor,
                DestinationName destinationName){
                return new TapePoolWriterProvider(api, tapePoolApi, progressMonitor, destinationName);
            }

            /**
             * Builds a fresh writer on every call, so separate callers share no writer state
             * through this provider. The metadata argument does not reach the factory; only the
             * four stored values do.
             */
            @Override
            public WriterHolder getWriter(WriterProviderMetadata metadata) {
                NativeWriter nativeWriter = TapePoolWriterFactory.create(api, tapePoolApi,progressMonitor, destinationName);
                return WriterHolder.create(nativeWriter);
            }

            private TapePoolWriterProvider(
                TapePoolWriterApi api,
                TapePoolApi tapePoolApi,
                ProgressMonitor progressMonitor,
                DestinationName destinationName){
                this.api = api;
                this.tapePoolApi = tapePoolApi;
                this.progressMonitor = progressMonitor;
                this.destinationName = destinationName;
            }
}
