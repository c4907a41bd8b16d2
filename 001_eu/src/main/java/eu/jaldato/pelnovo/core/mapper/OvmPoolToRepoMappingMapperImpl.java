/*
 * Gives toMapping its body, copying pool and repository id from the API details into a new
 * OvmPoolToRepoMapping.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.nodeconfig.OvmPoolToRepoMapping;

import io.swagger.client.model.OvmPoolToRepoMappingDetails;

public class OvmPoolToRepoMappingMapperImpl extends OvmPoolToRepoMappingMapper {

    @Override
    public OvmPoolToRepoMapping toMapping(OvmPoolToRepoMappingDetails dcToSdRhevMappingDetails) {
        // A null input returns null rather than an empty mapping, so callers must handle null.
        if ( dcToSdRhevMappingDetails == null ) {
            return null;
        }

        OvmPoolToRepoMapping ovmPoolToRepoMapping = new OvmPoolToRepoMapping();

        ovmPoolToRepoMapping.setPool( dcToSdRhevMappingDetails.getPool() );
        ovmPoolToRepoMapping.setRepositoryId( dcToSdRhevMappingDetails.getRepositoryId() );

        return ovmPoolToRepoMapping;
    }
}
