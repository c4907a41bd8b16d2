/*
 * Declares the domain-fetching contract, plus a shared default check that implementers run on
 * fetched domain records.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.inventorysync.byscope.infrastructure.fetcher.domain;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public interface DomainFetcher {

    List<DomainRecord> getData();
    default void validateDomain(List<DomainRecord> domains) {
        // One map serves the whole loop, but the throw below fires as soon as the map holds
        // anything, so it only ever reports the first bad domain. A domain with a blank name and a
        // null present flag reports both keys, and an empty list passes.
        Map<String, Object> invalidFields = new HashMap<>();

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

            if (!invalidFields.isEmpty()) {
                throw new IllegalArgumentException("Domain is invalid: " + domain + ". Invalid fields: " + invalidFields);
            }
        });
    }
}
