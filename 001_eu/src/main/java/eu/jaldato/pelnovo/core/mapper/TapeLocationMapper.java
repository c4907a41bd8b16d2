package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeLocation;

import io.swagger.client.model.TapeLocationDetails;
import io.swagger.client.model.TapeLocationRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeLocationMapper extends AbstractMapper {

    public abstract TapeLocationRequest toRequest(TapeLocation domain);

    public abstract TapeLocation toDomain(TapeLocationDetails dto);

    public abstract TapeLocation toDomain(TapeLocationRequest dto);

    public abstract List<TapeLocation> toDomains(Collection<TapeLocationDetails> dtos);
}
