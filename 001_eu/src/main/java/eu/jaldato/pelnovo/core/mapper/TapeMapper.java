/*
 * Declares the MapStruct contract for tapes: details into the domain Tape, singly or from a
 * collection, and a Tape into update and state-change requests. TapeMapperImpl extends this class
 * with the field-by-field bodies.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.domain.Tape;

import io.swagger.client.model.TapeDetails;
import io.swagger.client.model.TapeStateChangeRequest;
import io.swagger.client.model.TapeUpdateRequest;

import java.util.Collection;
import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class TapeMapper extends AbstractMapper {
    public abstract Tape toDomain(TapeDetails dto);
    public abstract TapeUpdateRequest toRequest(Tape tape);
    public abstract TapeStateChangeRequest toChangeRequest(Tape tape);
    public abstract List<Tape> toDomains(Collection<TapeDetails> dtos);
}
