/*
 * Holds a fixed network interface entry for the fake inventory sync configuration; it refers to
 * its network and virtual machine by string. from() copies the four values from the generated API
 * model and type() reports FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncNicApiContentDto;

public record FixedFakeInvSyncNicApiContent(
        String name,
        String uuid,
        String network,
        String virtualMachine
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * Copies the fields as they are, without checking that the referenced network or virtual
     * machine exists.
     */
    public static FixedFakeInvSyncNicApiContent from(FixedFakeInvSyncNicApiContentDto dto) {
        return new FixedFakeInvSyncNicApiContent(
                dto.getName(),
                dto.getUuid(),
                dto.getNetwork(),
                dto.getVirtualMachine()
        );
    }
}
