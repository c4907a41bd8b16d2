/*
 * Declares conversions from client OS-agent records to the OSAgent domain type.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.OSAgent;

import io.swagger.client.model.OSAgentDetails;
import io.swagger.client.model.OSAgentListRecord;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.Mapping;
import org.mapstruct.Mappings;

@Mapper
public abstract class OSAgentMapper extends AbstractMapper {

    /**
     * The client's policy becomes osBackupPolicy, and the nested nodeConfig guid is flattened into
     * nodeConfigGuid. A null nodeConfig leaves nodeConfigGuid unset.
     */
    @Mappings({
                @Mapping(target = "osBackupPolicy", source = "policy"),
                @Mapping(target = "nodeConfigGuid", source = "nodeConfig.guid")
    })
    public abstract OSAgent toDomain(OSAgentDetails dto);

    /**
     * List records only rename policy; nodeConfigGuid is not mapped from them here.
     */
    @Mapping(target = "osBackupPolicy", source = "policy")
    public abstract OSAgent toDomain(OSAgentListRecord dtos);

    public abstract List<OSAgent> toDomains(List<OSAgentListRecord> dto);

    public abstract List<OSAgent> toDomainsDetailed(List<OSAgentDetails> dto);
}
