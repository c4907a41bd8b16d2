package eu.jaldato.pelnovo.api.dao;

import eu.jaldato.pelnovo.api.kernel.registry.GuidRepository;
import eu.jaldato.pelnovo.api.restore.restorejob.core.model.RestoreJob;

import jakarta.enterprise.context.ApplicationScoped;

/**
 * Reads restore jobs.
 */
@ApplicationScoped
public class RestoreJobDAO extends GuidRepository<RestoreJob> {

    public RestoreJobDAO() {
        super(RestoreJob.class);
    }
}
