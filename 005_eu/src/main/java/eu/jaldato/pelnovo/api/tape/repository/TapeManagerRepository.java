package eu.jaldato.pelnovo.api.tape.repository;

import eu.jaldato.pelnovo.api.entity.TapeManager;
import eu.jaldato.pelnovo.api.kernel.registry.GuidRepository;

/**
 * Reads tape managers.
 */
public class TapeManagerRepository extends GuidRepository<TapeManager> {

    public TapeManagerRepository() {
        super(TapeManager.class);
    }
}
