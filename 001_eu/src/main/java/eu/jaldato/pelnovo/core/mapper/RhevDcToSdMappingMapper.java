/*
 * Builds RHEV data-center-to-storage-domain pairs, either from API details objects or from a
 * semicolon-separated command string.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.nodeconfig.RhevDcToSdMapping;

import io.swagger.client.model.RhevDcToSdMappingDetails;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;

@Mapper
public abstract class RhevDcToSdMappingMapper {

    public abstract RhevDcToSdMapping toMapping (RhevDcToSdMappingDetails dcToSdMappingDetails);

    /**
     * Example: "dc1=sdA;dc2=sdB" gives two mappings, and "a=b=c" gives ("a","b"). An entry without
     * '=', including an empty string, throws ArrayIndexOutOfBoundsException.
     */
    public static List<RhevDcToSdMapping> toMappings(String cmd) {
        return Arrays.stream(cmd.split(";"))
                .map(m -> m.split("="))
                .map(m -> new RhevDcToSdMapping(m[0], m[1]))
                .collect(Collectors.toList());
    }
}
