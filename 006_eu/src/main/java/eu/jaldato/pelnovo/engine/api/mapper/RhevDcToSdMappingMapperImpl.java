/*
 * Implements toMapping by creating an empty RhevDcToSdMapping and copying the data center and
 * storage domain from the details; a null argument yields null instead of an empty mapping.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.RhevDcToSdMapping;

import io.swagger.client.model.RhevDcToSdMappingDetails;

public class RhevDcToSdMappingMapperImpl extends RhevDcToSdMappingMapper {

    @Override
    public RhevDcToSdMapping toMapping(RhevDcToSdMappingDetails dcToSdRhevMappingDetails) {
        if ( dcToSdRhevMappingDetails == null ) {
            return null;
        }

        RhevDcToSdMapping rhevDcToSdMapping = new RhevDcToSdMapping();

        rhevDcToSdMapping.setDataCenter( dcToSdRhevMappingDetails.getDataCenter() );
        rhevDcToSdMapping.setStorageDomain( dcToSdRhevMappingDetails.getStorageDomain() );

        return rhevDcToSdMapping;
    }
}
