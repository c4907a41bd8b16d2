/*
 * Holds one fixed access key entry for the fake inventory sync configuration and builds it from
 * its generated API model. The factory copies the uuid, name and authentication domain as they are
 * and converts the key type by enum constant name; type() reports FIXED.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.fixed;

import eu.jaldato.pelnovo.engine.api.enums.AccessKeyType;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContent;
import eu.jaldato.pelnovo.engine.virtualprovider.fake.configuration.inventorysync.FakeInvSyncContentType;

import io.swagger.client.model.FixedFakeInvSyncAccessKeyApiContentDto;

public record FixedFakeInvSyncAccessKeyApiContent(
        String uuid,
        String name,
        String authenticationDomain,
        AccessKeyType keyType
) implements FakeInvSyncContent {

    @Override
    public FakeInvSyncContentType type() {
        return FakeInvSyncContentType.FIXED;
    }
    /**
     * The key type is matched by constant name, so a null key type in the model throws
     * NullPointerException and a name that AccessKeyType lacks throws IllegalArgumentException.
     */
    public static FixedFakeInvSyncAccessKeyApiContent from(FixedFakeInvSyncAccessKeyApiContentDto dto) {
        return new FixedFakeInvSyncAccessKeyApiContent(
                dto.getUuid(),
                dto.getName(),
                dto.getAuthenticationDomain(),
                AccessKeyType.valueOf(dto.getKeyType().name())
        );
    }
}
