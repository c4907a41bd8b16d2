/*
 * Declares the conversion from mapping details to RhevDcToSdMapping for MapStruct and adds a
 * static parser for a semicolon-separated command string.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhevDcToSdMapping;

import io.swagger.client.model.RhevDcToSdMappingDetails;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.mapstruct.Mapper;

@Mapper
public abstract class RhevDcToSdMappingMapper {

    public abstract RhevDcToSdMapping toMapping(RhevDcToSdMappingDetails dto);

    // Parses entries of the form "dataCenter=storageDomain" separated by ';'
    public static List<RhevDcToSdMapping> toMappings(String cmd) {
        // For "dc1=sd1;dc2=sd2" this yields two mappings; an entry without '=' throws
        // ArrayIndexOutOfBoundsException, and any text after a second '=' is ignored.
        return Arrays.stream(cmd.split(";"))
                .map(m -> m.split("="))
                .map(m -> new RhevDcToSdMapping(m[0], m[1]))
                .collect(Collectors.toList());
    }
}
