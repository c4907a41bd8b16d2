/*
 * Declares the conversions between hypervisor-manager client payloads and the HypervisorManager
 * domain type: detail and list records into the domain, a list of records into a list, and the
 * domain into create and update requests. The @Mapper annotation marks the class for MapStruct to
 * implement.
 */
package eu.jaldato.pelnovo.core.mapper.policy;

import eu.jaldato.pelnovo.core.mapper.AbstractMapper;
import eu.jaldato.pelnovo.core.storageprovidersettings.HypervisorManager;

import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.HypervisorManagerListRecord;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.HypervisorManagerUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class HypervisorManagerMapper extends AbstractMapper {

    public abstract HypervisorManager toDomain(HypervisorManagerDetails searchResult);

    public abstract HypervisorManager toDomain(HypervisorManagerListRecord searchResult);

    public abstract List<HypervisorManager> toDomains(List<HypervisorManagerListRecord> listRecord);

    public abstract HypervisorManagerRequest toCreateRequest(HypervisorManager hypervisorManager);

    public abstract HypervisorManagerUpdate toUpdateRequest(HypervisorManager hypervisorManager);

}
