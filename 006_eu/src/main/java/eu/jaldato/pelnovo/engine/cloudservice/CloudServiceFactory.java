package eu.jaldato.pelnovo.engine.cloudservice;

import eu.jaldato.pelnovo.engine.api.domain.CloudServiceProvider;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.cloudservice.microsoft365.Microsoft365CloudService;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;

/**
 * Creates the correct cloud service implementation, depending on the cloud service provider type.
 */
public class CloudServiceFactory {
    /**
     * Creates the correct cloud service implementation, depending on the cloud service provider type. Types currently supported: {@link CloudServiceProviderType#MICROSOFT365}.
     *
     * @param cloudServiceProvider cloud service provider whose type selects the implementation
     * @param task                 task the service is created for
     * @return AbstractCloudService object to perform actions on cloud service
     */
    public static AbstractCloudService create(CloudServiceProvider cloudServiceProvider, Task task) {
        // MICROSOFT365 is the only supported type; any other type throws ExternalAPIException. A
        // null provider, or a null provider type, fails with a NullPointerException before the
        // switch.
        switch (cloudServiceProvider.getCloudServiceProviderType()) {
            case MICROSOFT365:
                return new Microsoft365CloudService(cloudServiceProvider, task);
            default:
                throw new ExternalAPIException((String.format("Could not create CloudService of type %s", cloudServiceProvider.getCloudServiceProviderType())));
        }
    }

    private CloudServiceFactory() {
    }
}
