package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.TapeManager;

import io.swagger.client.model.TapeManagerDetails;
import io.swagger.client.model.TapeManagerRequest;
import io.swagger.client.model.TapeManagerUpdateRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeManagerMapper extends AbstractMapper {
    public abstract TapeManagerRequest toCreateRequest(TapeManager tapeManager);

    public abstract TapeManagerUpdateRequest toUpdateRequest(TapeManager tapeManager);

    public abstract TapeManager toDomain(TapeManagerDetails dto);

    public abstract TapeManager toDomain(TapeManagerRequest dto);

    public abstract List<TapeManager> toDomains(Collection<TapeManagerDetails> dtos);
}
