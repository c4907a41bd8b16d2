/*
 * Holds a fixed network entry for the fake inventory sync configuration, with a presence flag, the
 * projects it belongs to and its hypervisor. from() copies each value from the generated API model
 * and type() reports FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncNetworkApiContentDto;

import java.util.List;

public record FixedFakeInvSyncNetworkApiContent(
        String name,
        String uuid,
        Boolean present,
        List<String> projects,
        String hypervisor
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * present is a boxed Boolean, so a null from the model is kept as null and is not read as
     * false.
     */
    public static FixedFakeInvSyncNetworkApiContent from(FixedFakeInvSyncNetworkApiContentDto dto) {
        return new FixedFakeInvSyncNetworkApiContent(
                dto.getName(),
                dto.getUuid(),
                dto.isPresent(),
                dto.getProjects(),
                dto.getHypervisor()
        );
    }
}
