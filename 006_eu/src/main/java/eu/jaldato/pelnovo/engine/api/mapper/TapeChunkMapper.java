/*
 * Declares conversions from API tape chunk details to the domain TapeChunk, singly or as a list,
 * and from a TapeChunk to a creation request, drawing on AbstractMapper's helpers.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.TapeChunk;

import io.swagger.client.model.TapeChunkDetails;
import io.swagger.client.model.TapeChunkRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeChunkMapper extends AbstractMapper {

    public abstract TapeChunk toDomain(TapeChunkDetails dto);

    public abstract List<TapeChunk> toDomains(List<TapeChunkDetails> dto);

    public abstract TapeChunkRequest toCreateRequest(TapeChunk domain);


}
