/*
 * Declares two-way mappings between Application and its client details, list-record, create and
 * update models, for MapStruct to implement.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.Application;

import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationListRecord;
import io.swagger.client.model.ApplicationRequest;
import io.swagger.client.model.ApplicationUpdate;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class ApplicationMapper extends AbstractMapper {

    public abstract Application toDomain(ApplicationDetails record);

    public abstract Application toDomain(ApplicationListRecord record);

    public abstract List<Application> toDomains(Collection<ApplicationListRecord> record);

    public abstract List<Application> toDomainsDetailed(Collection<ApplicationDetails> record);

    public abstract ApplicationRequest toRequest(Application record);

    public abstract ApplicationUpdate toUpdateRequest(Application record);
}
