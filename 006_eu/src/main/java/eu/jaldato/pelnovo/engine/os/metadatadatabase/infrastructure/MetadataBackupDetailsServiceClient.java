/*
 * Fetches backup details by guid through the generated REST client and maps the response into the
 * domain Backup type.
 */
package eu.jaldato.pelnovo.engine.os.metadatadatabase.infrastructure;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.mapper.BackupMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupControllerApi;

import org.mapstruct.factory.Mappers;

public class MetadataBackupDetailsServiceClient implements MetadataBackupDetailsService {
    private static final BackupMapper MAP = Mappers.getMapper(BackupMapper.class);
    /**
     * One client instance is shared by every caller and built with its default settings.
     */
    private static final BackupControllerApi API = new BackupControllerApi();

    @Override
    public Backup getInfo(String guid) {
        try {
            return MAP.toDomain(
                API.getBackup(guid)
            );
        } catch (ApiException ex) {
            // The checked client error is rethrown unchecked, with the original as its cause.
            throw new APIErrorException(ex);
        }
    }
}
