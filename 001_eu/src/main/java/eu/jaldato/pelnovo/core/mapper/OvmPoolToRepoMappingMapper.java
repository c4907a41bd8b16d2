/*
 * Converts API pool-to-repository details into OvmPoolToRepoMapping objects. It does this either
 * through a MapStruct-generated method or by parsing a semicolon-separated string of
 * pool=repository pairs.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.nodeconfig.OvmPoolToRepoMapping;

import io.swagger.client.model.OvmPoolToRepoMappingDetails;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;

@Mapper
public abstract class OvmPoolToRepoMappingMapper {
    public abstract OvmPoolToRepoMapping toMapping(OvmPoolToRepoMappingDetails ovmPoolToRepoMappingDetails);


    /**
     * Example: "p1=r1;p2=r2" yields mappings built from ("p1","r1") and ("p2","r2"). An entry
     * without '=' throws ArrayIndexOutOfBoundsException. Text after a second '=' in an entry is
     * dropped.
     */
    public static List<OvmPoolToRepoMapping> toMappings(String s) {
        return Arrays.stream(s.split(";"))
                .map(m -> m.split("="))
                .map(m -> new OvmPoolToRepoMapping(m[0], m[1]))
                .collect(Collectors.toList());
    }

}
