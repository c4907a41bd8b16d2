/*
 * Holds a fixed hypervisor storage entry for the fake inventory sync configuration, with its
 * storage type, the clusters and hypervisor it is attached to, and its used and available space.
 * from() builds it from the generated API model, copying most fields as they are and converting
 * the storage type by enum constant name; type() reports FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.api.enums.UnderlyingStorageType;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncHypervisorStorageApiContentDto;

import java.util.List;

public record FixedFakeInvSyncHypervisorStorageApiContent(
        String name,
        String uuid,
        UnderlyingStorageType storageType,
        List<String> clusters,
        String hypervisor,
        Long usedSpace,
        Long availableSpace
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * The storage type conversion throws NullPointerException when the model has no type and
     * IllegalArgumentException when UnderlyingStorageType has no constant with that name; the
     * space values are boxed Longs, so a missing value stays null rather than becoming zero.
     */
    public static FixedFakeInvSyncHypervisorStorageApiContent from(FixedFakeInvSyncHypervisorStorageApiContentDto dto) {
        return new FixedFakeInvSyncHypervisorStorageApiContent(
                dto.getName(),
                dto.getUuid(),
                UnderlyingStorageType.valueOf(dto.getStorageType().name()),
                dto.getClusters(),
                dto.getHypervisor(),
                dto.getUsedSpace(),
                dto.getAvailableSpace()
        );
    }
}
