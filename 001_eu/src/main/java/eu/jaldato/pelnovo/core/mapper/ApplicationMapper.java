/*
 * Declares MapStruct conversions for applications: list records and details become the domain
 * Application, singly or as lists, and an Application becomes a create or update request body.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.protectedentities.Application;

import io.swagger.client.model.ApplicationDetails;
import io.swagger.client.model.ApplicationListRecord;
import io.swagger.client.model.ApplicationRequest;
import io.swagger.client.model.ApplicationUpdate;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class ApplicationMapper extends AbstractMapper {
    public abstract Application toDomain(ApplicationDetails details);

    public abstract Application toDomain(ApplicationListRecord entity);

    public abstract List<Application> toDomains(Collection<ApplicationListRecord> entity);

    public abstract List<Application> toDomainsDetailed(Collection<ApplicationDetails> entity);

    public abstract ApplicationRequest toRequest(Application entity);

    public abstract ApplicationUpdate toUpdateRequest(Application entity);

}
