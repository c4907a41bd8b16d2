/*
 * Copies the data center and storage domain from an API RhevDcToSdMappingDetails into a new
 * RhevDcToSdMapping, and returns null for null input.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.nodeconfig.RhevDcToSdMapping;

import io.swagger.client.model.RhevDcToSdMappingDetails;

public class RhevDcToSdMappingMapperImpl extends RhevDcToSdMappingMapper {

    @Override
    public RhevDcToSdMapping toMapping(RhevDcToSdMappingDetails dcToSdRhevMappingDetails) {
        if ( dcToSdRhevMappingDetails == null ) {
            return null;
        }

        // Uses the no-argument constructor and setters, not the two-argument constructor that
        // toMappings calls.
        RhevDcToSdMapping rhevDcToSdMapping = new RhevDcToSdMapping();

        rhevDcToSdMapping.setDataCenter( dcToSdRhevMappingDetails.getDataCenter() );
        rhevDcToSdMapping.setStorageDomain( dcToSdRhevMappingDetails.getStorageDomain() );

        return rhevDcToSdMapping;
    }
}
