/*
 * Takes two routes: task creation and download status updates go through the registry's OS
 * repositories, while policy lookup calls the generated REST client for backup policies and maps
 * its answer to the domain type. The REST client and mapper are static, so every instance shares
 * them.
 */
package eu.jaldato.pelnovo.engine.os.api.infrastructure;

import eu.jaldato.osserver.client.model.CreateTaskRequest;
import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.policy.OSBackupPolicy;
import eu.jaldato.pelnovo.engine.os.ostask.infrastructure.OsTaskBackupPolicyMapper;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import io.swagger.client.ApiException;
import io.swagger.client.api.OsBackupPolicyControllerApi;
import io.swagger.client.model.UpdateDownloadRequest;

import org.mapstruct.factory.Mappers;

public class OsServerManagerClient implements OsServerManager {
    /**
     * Created once at class load with the generated client's default configuration and shared by
     * all instances.
     */
    private final static OsBackupPolicyControllerApi API = new OsBackupPolicyControllerApi();
    /**
     * MapStruct mapper turning the REST client's policy model into the domain OSBackupPolicy.
     */
    private final static OsTaskBackupPolicyMapper MAP = Mappers.getMapper(OsTaskBackupPolicyMapper.class);

    @Override
    public String createTask(CreateTaskRequest createTaskRequest) {
        return Registry.repo().os().task().createTask(createTaskRequest);
    }

    @Override
    public OSBackupPolicy getOSBackupPolicy(String osBackupPolicyGuid) {
        try {
            return MAP.toDomain(API.getPolicy1(osBackupPolicyGuid));
        } catch (ApiException e) {
            // Wraps the checked client exception in APIErrorException, keeping the interface
            // method free of checked exceptions.
            throw new APIErrorException(e);
        }
    }

    @Override
    public void updateOSDownload(String mountedBackupGuid, UpdateDownloadRequest.StatusEnum status) {
        Registry.repo().os().download().update(mountedBackupGuid, status);
    }
}
