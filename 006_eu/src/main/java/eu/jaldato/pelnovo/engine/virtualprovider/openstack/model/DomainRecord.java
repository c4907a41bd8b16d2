/*
 * Holds identity data for one domain, built through the Lombok builder or from an openstack4j
 * Domain. It has getters but no setters, and toString renders it as a multi-line text block.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.model;

import lombok.Builder;
import lombok.Getter;

import org.openstack4j.model.identity.v3.Domain;

@Getter
@Builder
public class DomainRecord {

    private String externalId;
    private String name;
    private String description;
    private Boolean present;

    /**
     * Always sets present to true; id, name and description are copied from the Domain as
     * returned.
     */
    public static DomainRecord of(Domain domain) {
        return DomainRecord.builder()
                .externalId(domain.getId())
                .name(domain.getName())
                .description(domain.getDescription())
                .present(true)
                .build();
    }

    @Override
    public String toString() {
        return """
                DomainRecord {
                    externalId: %s,
                    name: %s,
                    description: %s,
                    present: %s
                }
                """.formatted(externalId, name, description, present);
    }
}
