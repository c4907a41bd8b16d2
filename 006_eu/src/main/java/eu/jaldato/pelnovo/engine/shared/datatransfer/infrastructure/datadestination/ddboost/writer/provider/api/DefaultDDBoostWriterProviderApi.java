/*
 * Implements the writer provider for one DDBoost session by passing the stored session to
 * DDBoostWriterFactory for each writer request.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.provider.api;

import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.ByBlockWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.api.destination.NativeWriter;
import eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.ddboost.writer.DDBoostWriterFactory;
import eu.jaldato.pelnovo.engine.shared.ddboost.core.model.DDBoostSession;

public final class DefaultDDBoostWriterProviderApi implements DDBoostWriterProviderApi {

    /**
     * Fixed at creation; every writer this provider builds is tied to this same session.
     */
    private final DDBoostSession session;

    /**
     * The static factory is the only way to get an instance, since the constructor is private.
     */
    public static DefaultDDBoostWriterProviderApi create(DDBoostSession session) {
        return new DefaultDDBoostWriterProviderApi(session);
    }

    @Override
    public NativeWriter cloneWriter() {
        // Calls the factory on every request; no writer is cached here.
        return DDBoostWriterFactory.createNativeSdkWriter(session);
    }

    @Override
    public ByBlockWriter byBlockWriter() {
        return DDBoostWriterFactory.createByBlockWriter(session);
    }

    private DefaultDDBoostWriterProviderApi(DDBoostSession session){
        this.session = session;
    }
}
