/*
 * Builds an AfsApi for given settings, storage provider and task, picking the V4 adapter when the
 * router reports the toggle on and the legacy adapter otherwise. The router is fixed at
 * construction: of() wires the production router, of(router) takes any router, such as one made by
 * createTest.
 */
package eu.jaldato.pelnovo.engine.storage.filesystem.afs.api;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.AfsApiSettings;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.legacy.LegacyAfsApiAdapter;
import eu.jaldato.pelnovo.engine.storage.filesystem.afs.api.v4.V4AfsApiAdapter;

public class AfsApiFactory {

    private final AfsV4ApiRouter v4ApiRouter;

    public static AfsApiFactory of() {
        AfsV4ApiRouter v4ApiRouter = AfsV4ApiRouter.createProd();
        return new AfsApiFactory(v4ApiRouter);
    }

    public static AfsApiFactory of(AfsV4ApiRouter v4ApiRouter) {
        return new AfsApiFactory(v4ApiRouter);
    }


    /**
     * The router is asked on every call, so a toggle change affects the next AfsApi created here
     * but not adapters already returned.
     */
    public AfsApi create(AfsApiSettings settings, StorageProvider storageProvider, Task task) {
        if (v4ApiRouter.isEnabled()) {
            return V4AfsApiAdapter.of(settings, storageProvider, task);
        } else {
            return LegacyAfsApiAdapter.of(settings, storageProvider, task);
        }
    }

    private AfsApiFactory(AfsV4ApiRouter v4ApiRouter) {
        this.v4ApiRouter = v4ApiRouter;
    }
}
