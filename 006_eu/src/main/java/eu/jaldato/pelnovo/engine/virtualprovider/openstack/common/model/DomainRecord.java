/*
 * Lombok builder-and-getter snapshot of an identity v3 domain, keeping its id, name, description
 * and a presence flag, with a readable multi-line toString.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model;

import lombok.Builder;
import lombok.Getter;
import org.openstack4j.model.identity.v3.Domain;

@Builder
@Getter
public class DomainRecord {

    private String externalId;
    private String name;
    private String description;
    private Boolean present;

    /**
     * A record built from a live Domain is always marked present.
     */
    public static DomainRecord of(Domain domain) {
        return builder()
                .externalId(domain.getId())
                .name(domain.getName())
                .description(domain.getDescription())
                .present(true)
                .build();
    }

    /**
     * Fills a text block with the four fields; a null field prints as "null".
     */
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
