/*
 * Checks only that an OADP operator is present in a namespace. It uses the same lookup as the
 * version service: list the cluster service versions through the client, wrap them in an
 * OperatorList, and search for a name containing "oadp-operator". It never reads or checks the
 * version, so an operator with a malformed version still passes. A failure throws
 * GetOadpVersionException, either for a null listing or for no match. Instances come only from the
 * static factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core.exception.GetOadpVersionException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.ClusterServiceVersionApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.ClusterServiceVersionFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.KubeClusterServiceVersionList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.ValidateOadpCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.ValidateOadpUseCase;

import java.util.Optional;

public class ValidateOadpService implements ValidateOadpUseCase {
    private final ClusterServiceVersionApiClient clusterServiceVersionApiClient;

    @Override
    public void validate(ValidateOadpCommand command) {
        // The listing has to come first, because the existence check searches its result. A normal
        // return means validation passed.
        OperatorList operators = listOperators(command.getNamespace());
        validateOadpOperatorExists(operators);
    }

    private OperatorList listOperators(String namespace) {
        KubeClusterServiceVersionList operators = clusterServiceVersionApiClient.list(namespace);
        // A null listing fails immediately. An empty listing reaches the existence check and fails
        // there instead.
        if (operators == null) {
            throw new GetOadpVersionException("Could not find operators");
        }
        return OperatorList.of(operators);
    }

    private void validateOadpOperatorExists(OperatorList operators) {
        Optional<Operator> oadpOperator = operators.findOadpOperator();
        // The found operator is discarded, because only its presence matters to this validation.
        if (oadpOperator.isEmpty()) {
            throw new GetOadpVersionException("OADP operator was not found");
        }
    }

    /**
     * Adapts a generic ResourceClient through the Fabric8-based client. The other factory below
     * accepts any ClusterServiceVersionApiClient directly.
     */
    public static ValidateOadpService of(ResourceClient client) {
        ClusterServiceVersionFabric8Client clusterServiceVersionApiClient = ClusterServiceVersionFabric8Client.of(client);
        return new ValidateOadpService(clusterServiceVersionApiClient);
    }

    public static ValidateOadpService of(ClusterServiceVersionApiClient clusterServiceVersionApiClient) {
        return new ValidateOadpService(clusterServiceVersionApiClient);
    }

    private ValidateOadpService(ClusterServiceVersionApiClient clusterServiceVersionApiClient) {
        this.clusterServiceVersionApiClient = clusterServiceVersionApiClient;
    }
}
