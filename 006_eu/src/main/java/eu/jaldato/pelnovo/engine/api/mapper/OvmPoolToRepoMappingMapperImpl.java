/*
 * Fills in the abstract toMapping method. It copies the API details object field by field into a
 * new domain OvmPoolToRepoMapping.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.OvmPoolToRepoMapping;

import io.swagger.client.model.OvmPoolToRepoMappingDetails;

public class OvmPoolToRepoMappingMapperImpl extends OvmPoolToRepoMappingMapper {

    @Override
    public OvmPoolToRepoMapping toMapping(OvmPoolToRepoMappingDetails dcToSdRhevMappingDetails) {
        // A null input gives a null result rather than an empty mapping.
        if ( dcToSdRhevMappingDetails == null ) {
            return null;
        }

        OvmPoolToRepoMapping ovmPoolToRepoMapping = new OvmPoolToRepoMapping();

        // Only the pool and repositoryId are copied.
        ovmPoolToRepoMapping.setPool( dcToSdRhevMappingDetails.getPool() );
        ovmPoolToRepoMapping.setRepositoryId( dcToSdRhevMappingDetails.getRepositoryId() );

        return ovmPoolToRepoMapping;
    }
}
