/*
 * Declares MapStruct conversions between the API client's VM flavor models and the domain
 * VmFlavor: full details and list records into the domain, a list of records into domain objects,
 * and the domain into a create request.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.VmFlavor;

import io.swagger.client.model.VmFlavorDetails;
import io.swagger.client.model.VmFlavorListRecord;
import io.swagger.client.model.VmFlavorRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class VmFlavorMapper extends AbstractMapper {

	public abstract VmFlavor toDomain(VmFlavorDetails dto);

	public abstract VmFlavor toDomain(VmFlavorListRecord dto);

	public abstract List<VmFlavor> toDomains(List<VmFlavorListRecord> dto);

	public abstract VmFlavorRequest toCreateRequest(VmFlavor domain);
	
}
