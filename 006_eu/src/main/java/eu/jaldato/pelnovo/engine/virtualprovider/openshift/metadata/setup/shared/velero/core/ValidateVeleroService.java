/*
 * Checks that a deployment named velero exists in the namespace a command names, and throws the
 * unchecked ValidateVeleroException when it does not. validate turns the command into a
 * VeleroDeployment, which fixes the name, and then asks the deployment port whether that
 * deployment exists. On success it returns normally and has no side effects. One factory wraps a
 * ResourceClient in the fabric8 deployment client, and the other accepts any DeploymentApiClient.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.core.exception.ValidateVeleroException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.infrastructure.DeploymentApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.infrastructure.DeploymentFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase.ValidateVeleroCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase.ValidateVeleroUseCase;

public class ValidateVeleroService implements ValidateVeleroUseCase {

    private final DeploymentApiClient deploymentApiClient;

    @Override
    public void validate(ValidateVeleroCommand command) {
        VeleroDeployment velero = VeleroDeployment.of(command);
        // Only absence fails this check; the deployment's state beyond existing is not inspected.
        if (isVeleroAbsent(velero)) {
            throw new ValidateVeleroException("Velero deployment does not exist");
        }
    }

    private boolean isVeleroAbsent(VeleroDeployment velero) {
        return !deploymentApiClient.exists(velero.getNamespace(), velero.getName());
    }

    public static ValidateVeleroService of(ResourceClient client) {
        DeploymentFabric8Client deploymentApiClient = DeploymentFabric8Client.of(client);
        return new ValidateVeleroService(deploymentApiClient);
    }

    /**
     * Uses the given DeploymentApiClient directly, with no fabric8 wiring.
     */
    public static ValidateVeleroService of(DeploymentApiClient deploymentApiClient) {
        return new ValidateVeleroService(deploymentApiClient);
    }

    private ValidateVeleroService(DeploymentApiClient deploymentApiClient) {
        this.deploymentApiClient = deploymentApiClient;
    }
}
