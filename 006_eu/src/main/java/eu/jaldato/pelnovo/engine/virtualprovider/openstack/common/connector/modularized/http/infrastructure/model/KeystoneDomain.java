/*
 * Record of a domain read from JSON, ignoring properties it does not declare.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.http.infrastructure.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.DomainRecord;

@JsonIgnoreProperties(ignoreUnknown = true)
public record KeystoneDomain(
        String id,
        String name,
        String description,
        boolean enabled
) {

    /**
     * Sets present to true every time, and the enabled flag is not carried into the result.
     */
    public DomainRecord toDomainRecord() {
        return DomainRecord.builder()
                .externalId(id)
                .name(name)
                .description(description)
                .present(true)
                .build();
    }

}
