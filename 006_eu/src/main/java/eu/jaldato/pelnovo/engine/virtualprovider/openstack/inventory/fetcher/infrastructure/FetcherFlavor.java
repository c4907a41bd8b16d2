/*
 * Holds a flavor's attributes. Lombok generates getters and a builder, and the constructor is
 * package-private, so code outside this package must use the builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.inventory.fetcher.infrastructure;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;

@Getter
@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class FetcherFlavor {
    private String externalId;
    private String name;
    private Integer vcpus;
    private Long ram;
    private Long totalDiskSpace;
    private boolean isPublic;
    private String flavorConfiguration;
}
