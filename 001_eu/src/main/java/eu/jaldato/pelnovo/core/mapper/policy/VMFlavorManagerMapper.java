/*
 * Declares the conversions of flavor list records and flavor details into VMFlavor, which
 * VMFlavorManagerMapperImpl implements.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.domain.flavors.VMFlavor;
import eu.jaldato.pelnovo.core.mapper.AbstractMapper;

import io.swagger.client.model.VmFlavorDetails;
import io.swagger.client.model.VmFlavorListRecord;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VMFlavorManagerMapper extends AbstractMapper {
    public abstract List<VMFlavor> toDomains(List<VmFlavorListRecord> dto);
    public abstract VMFlavor toDomain(VmFlavorDetails domain);
}
