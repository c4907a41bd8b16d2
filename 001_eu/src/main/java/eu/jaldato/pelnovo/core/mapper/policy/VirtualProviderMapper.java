/*
 * Declares the mapping of client virtual provider list records into VirtualProviderRecord, both
 * singly and as a list. The @Mapper annotation marks the class for MapStruct to implement.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.VirtualProviderRecord;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.VirtualProviderListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VirtualProviderMapper extends AbstractMapper {

    public abstract VirtualProviderRecord toDomain(VirtualProviderListRecord dto);
    public abstract List<VirtualProviderRecord> toDomainsDetailed(List<VirtualProviderListRecord> dtos);
}
