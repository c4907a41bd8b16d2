/*
 * Declares the quota conversions: client quota details and list records to domain Quota objects, a
 * list form of each, and a domain Quota back to a request, with shared helpers inherited from
 * AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.quota.Quota;

import io.swagger.client.model.QuotaDetails;
import io.swagger.client.model.QuotaListRecord;
import io.swagger.client.model.QuotaRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class QuotaMapper extends AbstractMapper {

    public abstract Quota toDomain(QuotaDetails dto);
    public abstract List<Quota> toDomainsDetailed(List<QuotaDetails> dtos);
    public abstract List<Quota> toDomainsListRecord(List<QuotaListRecord> dtos);
    public abstract QuotaRequest toRequest(Quota domain);

}
