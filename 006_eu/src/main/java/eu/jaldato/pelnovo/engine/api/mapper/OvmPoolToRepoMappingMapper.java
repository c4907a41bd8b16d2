/*
 * Holds the mapping from an OVM pool to a repository. It builds mappings either from the API
 * details object, in a generated subclass, or by parsing a delimited string.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OvmPoolToRepoMapping;

import io.swagger.client.model.OvmPoolToRepoMappingDetails;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;

@Mapper
public abstract class OvmPoolToRepoMappingMapper {

    public abstract OvmPoolToRepoMapping toMapping(OvmPoolToRepoMappingDetails dto);

    /**
     * Expects a string of the form "pool=repo;pool=repo". For example, "p1=r1;p2=r2" yields the
     * pairs (p1, r1) and (p2, r2). Any text after a second "=" in an entry is dropped.
     */
    public static List<OvmPoolToRepoMapping> toMappings(String cmd) {
        return Arrays.stream(cmd.split(";"))
                .map(m -> m.split("="))
                .map(m -> new OvmPoolToRepoMapping(m[0], m[1]))
                .collect(Collectors.toList());
    }
}
