/*
 * Declares conversion of restored-file details from the client model to domain RestoredFile
 * objects, one at a time and as lists, without extending AbstractMapper.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;

import io.swagger.client.model.RestoredFileDetails;

import java.util.List;

import org.mapstruct.Mapper;

@Mapper
public abstract class RestoredFileMapper {

    public abstract RestoredFile toDomain(RestoredFileDetails dto);
    public abstract List<RestoredFile> toDomains(List<RestoredFileDetails> dto);

}
