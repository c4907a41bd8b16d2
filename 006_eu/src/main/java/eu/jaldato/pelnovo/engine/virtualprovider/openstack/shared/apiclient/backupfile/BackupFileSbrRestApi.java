/*
 * Lists a backup's files through the generated Swagger client's detailed-listing call and maps the
 * detailed responses to BackupFile domain objects. The client and mapper are static instances
 * shared by all callers. A failed call surfaces as APIErrorException wrapping the ApiException.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.apiclient.backupfile;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.mapper.BackupFileMapper;

import io.swagger.client.ApiException;
import io.swagger.client.api.BackupFilesControllerApi;

import java.util.List;

import org.mapstruct.factory.Mappers;

public class BackupFileSbrRestApi implements BackupFileSbrClient {

    private static final BackupFilesControllerApi API = new BackupFilesControllerApi();
    private static final BackupFileMapper MAP = Mappers.getMapper(BackupFileMapper.class);

    @Override
    public List<BackupFile> listBackupFiles(String backupGuid) {
        try {
            // Only the seventh argument, the backup guid, is set, and the other sixteen are null,
            // so the listing is filtered by that backup alone. The position follows the generated
            // method's signature, so a regenerated client can shift which filter the guid lands
            // in.
            return MAP.toDomainsFromDetails(API.listDetailedBackupFiles(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    backupGuid,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null
            ));
        } catch (ApiException ex) {
            throw new APIErrorException(ex);
        }
    }

}
