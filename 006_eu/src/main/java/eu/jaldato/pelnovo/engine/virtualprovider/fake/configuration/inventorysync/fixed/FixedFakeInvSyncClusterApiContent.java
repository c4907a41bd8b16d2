/*
 * Holds a fixed cluster entry, a uuid and a name, for the fake inventory sync configuration;
 * from() copies both from the generated API model and type() reports FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncClusterApiContentDto;

public record FixedFakeInvSyncClusterApiContent(
        String uuid,
        String name
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }

    /**
     * No validation happens here: whatever the model returns, including null, becomes the record
     * component.
     */
    public static FixedFakeInvSyncClusterApiContent from(FixedFakeInvSyncClusterApiContentDto dto) {
        return new FixedFakeInvSyncClusterApiContent(
                dto.getUuid(),
                dto.getName()
        );
    }
}
