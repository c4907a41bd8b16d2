/*
 * Builds, for a given task and storage provider, one client that both starts deletes and reports
 * their status. Production uses the REST client, while the router test variant makes no remote
 * calls.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.afs.delete.infrastructure;

import eu.jaldato.pelnovo.engine.api.domain.StorageProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;

public interface DeleteTaskClientFactory {

    DeleteTaskClient create(Task task, StorageProvider storageProvider);

    static DeleteTaskClientFactory createFactoryForProd() {
        return DeleteTaskRestClient::createFrom;
    }

    /**
     * Both methods of this client return null and contact no service.
     */
    static DeleteTaskClientFactory createFactoryForRouterTest() {
        return (task, storageProvider) -> new DeleteTaskClient() {
            @Override
            public AfsDeleteStorageTask delete(AfsDeleteStorageCommand command) {
                return null;
            }

            @Override
            public AfsDeleteTaskStatusInfo getTaskInfo(AfsDeleteStorageTask task) {
                return null;
            }
        };
    }
}
