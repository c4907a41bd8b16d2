package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.quota.Quota;

import io.swagger.client.model.QuotaDetails;
import io.swagger.client.model.QuotaListRecord;
import io.swagger.client.model.QuotaRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class QuotaMapper extends AbstractMapper {

    public abstract Quota toDomain(QuotaDetails quota);

    public abstract List<Quota> toDomainsDetailed(List<QuotaDetails> quotas);

    public abstract List<Quota> toDomainsListRecord(List<QuotaListRecord> quotas);

    public abstract QuotaRequest toRequest(Quota quota);
}
