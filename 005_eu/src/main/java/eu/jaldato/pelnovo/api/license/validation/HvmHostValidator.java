package eu.jaldato.pelnovo.api.license.validation;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;
import jakarta.persistence.EntityManager;

/**
 * Licence check of hypervisor hosts: the installed licence's host limit and the hosts in use. A
 * host limit of 9999 means the licence is not host-based.
 */
@ApplicationScoped
public class HvmHostValidator {

    public static final String FEATURE = "HVM_HOST";

    @Inject
    EntityManager em;

    public FeatureStats computeFeatureStats() {
        LicenseFeature limit = em.find(LicenseFeature.class, FEATURE);
        long used = em.createQuery("select count(h) from Hypervisor h where h.present = true", Long.class)
                .getSingleResult();
        return new FeatureStats(FEATURE, limit == null ? null : limit.getMaxValue(), used);
    }
}
