/*
 * Turns full and short license responses into License objects, alongside the two shared BackupRule
 * and StringDTO helpers. The full response supplies validity, expiry, the reason a license is
 * invalid and its properties. The short response supplies only validity and expiry. Each method
 * returns null for null input.
 */
package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.License;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.LicenseResponse;
import io.swagger.client.model.LicenseShortResponse;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LicenseMapperImpl extends LicenseMapper {

    /**
     * The source NameAndGuid object is passed to setNameAndGuid, and its name and guid are also
     * copied onto the rule.
     */
    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public License toDomain(LicenseResponse dto) {
        if ( dto == null ) {
            return null;
        }

        License license = new License();

        // The boxed flag is set only when present, so an absent flag leaves License's own default
        // in place rather than passing null.
        if ( dto.isValid() != null ) {
            license.setValid( dto.isValid() );
        }
        license.setValidUntil( dto.getValidUntil() );
        license.setInvalidReason( dto.getInvalidReason() );
        // Properties go into a new LinkedHashMap, so later changes to the response's map do not
        // reach the License. A null map leaves props unset.
        Map<String, String> map = dto.getProps();
        if ( map != null ) {
            license.setProps( new LinkedHashMap<String, String>( map ) );
        }

        return license;
    }

    /**
     * The short response has no invalid reason or properties, so those stay at the new License's
     * defaults.
     */
    @Override
    public License toDomain(LicenseShortResponse dto) {
        if ( dto == null ) {
            return null;
        }

        License license = new License();

        if ( dto.isValid() != null ) {
            license.setValid( dto.isValid() );
        }
        license.setValidUntil( dto.getValidUntil() );

        return license;
    }
}
