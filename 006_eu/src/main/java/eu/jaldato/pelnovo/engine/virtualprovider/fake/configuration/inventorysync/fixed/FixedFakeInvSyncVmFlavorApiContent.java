/*
 * Holds a fixed VM flavor entry for the fake inventory sync configuration, with its CPU, RAM and
 * disk sizes, shared and present flags, and the clusters and projects it applies to. from() copies
 * each value from the generated API model and type() reports FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncVmFlavorApiContentDto;

import java.util.List;

public record FixedFakeInvSyncVmFlavorApiContent(
        String uuid,
        String name,
        Integer vcpus,
        Long ram,
        Long totalDiskSpace,
        boolean shared,
        boolean present,
        List<String> clusters,
        List<String> projects
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * shared and present are primitive booleans, so a null Boolean from these getters would throw
     * NullPointerException when unboxed; vcpus, ram and totalDiskSpace stay boxed and may be null.
     */
    public static FixedFakeInvSyncVmFlavorApiContent from(FixedFakeInvSyncVmFlavorApiContentDto dto) {
        return new FixedFakeInvSyncVmFlavorApiContent(
                dto.getUuid(),
                dto.getName(),
                dto.getVcpus(),
                dto.getRam(),
                dto.getTotalDiskSpace(),
                dto.isShared(),
                dto.isPresent(),
                dto.getClusters(),
                dto.getProjects()
        );
    }
}
