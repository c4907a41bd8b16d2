/*
 * Declares MapStruct conversions for tapes: API tape details to the domain Tape, one at a time or
 * as a list, and a LoadedTapeResponse from the tape manager client model into a
 * TapeInitializeRequest.
 */
package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.sbr.tapemanager.client.model.LoadedTapeResponse;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.mapper.AbstractMapper;

import io.swagger.client.model.TapeDetails;
import io.swagger.client.model.TapeInitializeRequest;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeMapper extends AbstractMapper {
    public abstract Tape toDomain(TapeDetails tapeDetailed);
    public abstract List<Tape> toDomainsDetailed(List<TapeDetails> tapeDetailed);
    public abstract TapeInitializeRequest  toInitializeRequest(LoadedTapeResponse loadedTapeResponse);
}
