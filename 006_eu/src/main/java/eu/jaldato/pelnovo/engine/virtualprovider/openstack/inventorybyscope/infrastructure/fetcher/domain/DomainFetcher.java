/*
 * Defines a source of domain records plus a default check that each record has a non-blank
 * external id, a non-blank name and a non-null present flag.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventorybyscope.infrastructure.fetcher.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.model.DomainRecord;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public interface DomainFetcher {
    List<DomainRecord> getData();

    /**
     * Stops at the first failing domain and reports only that one. The map names each failing
     * field with its value, so a domain with a blank name and a null present flag lists both. An
     * empty list passes.
     */
    default void validateDomain(final List<DomainRecord> domains) {
        final HashMap<Object, Object> invalidFields = new HashMap<>();
        domains.forEach(domain -> {
            if (StringUtils.isBlank(domain.getExternalId())) {
                invalidFields.put("externalId", domain.getExternalId());
            }
            if (StringUtils.isBlank(domain.getName())) {
                invalidFields.put("name", domain.getName());
            }
            if (domain.getPresent() == null) {
                invalidFields.put("present", domain.getPresent());
            }

            // The check runs inside the loop on each record, so the map can only be non-empty for
            // the domain just inspected.
            if (!invalidFields.isEmpty()) {
                throw new IllegalArgumentException("Domain is invalid: " + domain + ". Invalid fields: " + invalidFields);
            }
        });
    }
}
