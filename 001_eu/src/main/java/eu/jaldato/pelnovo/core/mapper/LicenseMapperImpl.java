/*
 * Fills a License from either license response. The full response also supplies the invalid reason
 * and a copy of the property map. The short one supplies only validity and expiry. Null responses
 * map to null.
 */
package eu.jaldato.pelnovo.core.mapper;

import eu.jaldato.pelnovo.core.storageprovidersettings.License;

import io.swagger.client.model.LicenseResponse;
import io.swagger.client.model.LicenseShortResponse;

import java.util.LinkedHashMap;
import java.util.Map;

public class LicenseMapperImpl extends LicenseMapper {

    @Override
    public License toDomain(LicenseResponse dto) {
        if ( dto == null ) {
            return null;
        }

        License license = new License();

        // Validity is set only when the response carries one. Otherwise License keeps its own
        // default value for it.
        if ( dto.isValid() != null ) {
            license.setValid( dto.isValid() );
        }
        license.setValidUntil( dto.getValidUntil() );
        license.setInvalidReason( dto.getInvalidReason() );
        // The props are copied into a new LinkedHashMap that keeps the response's key order. Later
        // changes to the response map therefore do not reach the license. A null map leaves props
        // unset.
        Map<String, String> map = dto.getProps();
        if ( map != null ) {
            license.setProps( new LinkedHashMap<String, String>( map ) );
        }

        return license;
    }

    @Override
    public License toDomain(LicenseShortResponse dto) {
        if ( dto == null ) {
            return null;
        }

        License license = new License();

        // The short response yields just valid and validUntil. Invalid reason and props stay at
        // License defaults.
        if ( dto.isValid() != null ) {
            license.setValid( dto.isValid() );
        }
        license.setValidUntil( dto.getValidUntil() );

        return license;
    }
}
