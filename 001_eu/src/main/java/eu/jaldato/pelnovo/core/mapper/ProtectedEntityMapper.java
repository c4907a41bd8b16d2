/*
 * Turns a list of guid strings into core NameAndGuid objects, one per string and in the same
 * order, using the one-argument NameAndGuid constructor; a null list throws NullPointerException.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.dto.NameAndGuid;

import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;

@Mapper
public abstract class ProtectedEntityMapper extends AbstractMapper {

    public List<NameAndGuid> guidsToNameAndGuids(List<String> guids) {
        return guids.stream().map(NameAndGuid::new).collect(Collectors.toList());
    }
}
