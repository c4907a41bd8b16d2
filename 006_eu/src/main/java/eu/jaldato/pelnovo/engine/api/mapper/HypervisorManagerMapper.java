/*
 * Declares conversions from hypervisor-manager details and list records into HypervisorManager, a
 * list form, create and update requests, and a keys conversion.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorManager;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;

import io.swagger.client.model.HypervisorManagerDetails;
import io.swagger.client.model.HypervisorManagerListRecord;
import io.swagger.client.model.HypervisorManagerRequest;
import io.swagger.client.model.HypervisorManagerUpdate;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class HypervisorManagerMapper extends AbstractMapper {

    public abstract HypervisorManager toDomain(HypervisorManagerDetails dto);

    public abstract HypervisorManager toDomain(HypervisorManagerListRecord dto);

    public abstract List<HypervisorManager> toDomains(List<HypervisorManagerListRecord> dtos);

    public abstract HypervisorManagerRequest toCreateRequest(HypervisorManager domain);

    public abstract HypervisorManagerUpdate toUpdateRequest(HypervisorManager domain);

    /**
     * The client-model keys type shares its simple name with the imported engine dto type, so the
     * parameter is written fully qualified to tell them apart.
     */
    public abstract AmazonKeys toAmazonKeys(io.swagger.client.model.AmazonKeys amazonKeys);
}
