/*
 * Declares conversions between the engine's AccessKey domain object and the client's access-key
 * details, list records and inventory sync request; AccessKeyMapperImpl supplies the bodies using
 * the inherited AbstractMapper helpers for nested references and enums.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.AccessKey;

import io.swagger.client.model.AccessKeyDetails;
import io.swagger.client.model.AccessKeyInventorySyncRequest;
import io.swagger.client.model.AccessKeyListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class AccessKeyMapper extends AbstractMapper {
    public abstract AccessKey toDomain(final AccessKeyDetails dto);
    public abstract AccessKey toDomain(final AccessKeyListRecord dto);
    public abstract List<AccessKey> toDomains(final List<AccessKeyListRecord> dtos);
    public abstract List<AccessKey> toDomainsDetailed(final List<AccessKeyDetails> dtos);

    public abstract AccessKeyInventorySyncRequest toCreateRequest(final AccessKey domain);
}
