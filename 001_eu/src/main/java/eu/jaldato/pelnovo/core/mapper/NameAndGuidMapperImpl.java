/*
 * Copies guid and name from a core NameAndGuid into a new API client NameAndGuid and returns null
 * for null input; no other fields are set.
 */
package eu.jaldato.pelnovo.core.mapper;

import io.swagger.client.model.NameAndGuid;

public class NameAndGuidMapperImpl extends NameAndGuidMapper {

    @Override
    public NameAndGuid toDomain(eu.jaldato.pelnovo.core.dto.NameAndGuid dto) {
        if ( dto == null ) {
            return null;
        }

        NameAndGuid nameAndGuid = new NameAndGuid();

        nameAndGuid.setGuid( dto.getGuid() );
        nameAndGuid.setName( dto.getName() );

        return nameAndGuid;
    }
}
