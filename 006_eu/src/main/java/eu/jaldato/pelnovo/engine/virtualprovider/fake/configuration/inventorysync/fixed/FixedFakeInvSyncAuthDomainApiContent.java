/*
 * Holds a fixed authentication domain entry, an id and a name, for the fake inventory sync
 * configuration, and builds it from its generated API model by copying both fields; type() reports
 * FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncAuthDomainApiContentDto;

public record FixedFakeInvSyncAuthDomainApiContent(
        String id,
        String name
) implements FakeInvSyncContent {
    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * Copies the two fields without checks, so a null from the model becomes a null component.
     */
    public static FixedFakeInvSyncAuthDomainApiContent from(FixedFakeInvSyncAuthDomainApiContentDto dto) {
        return new FixedFakeInvSyncAuthDomainApiContent(
                dto.getId(),
                dto.getName()
        );
    }
}
