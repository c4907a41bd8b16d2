/*
 * Reports the version of the OADP operator installed in a namespace. It lists the cluster service
 * versions there through the client field and wraps them in an OperatorList. It then takes the
 * first entry whose name contains "oadp-operator" and asks that Operator for its validated
 * version. Each failure throws GetOadpVersionException: a null listing, no matching operator, or a
 * blank or malformed version. The client is the only state, fixed at construction. The private
 * constructor means instances come only from the two static factories.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.core.exception.GetOadpVersionException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.ClusterServiceVersionApiClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.ClusterServiceVersionFabric8Client;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.infrastructure.KubeClusterServiceVersionList;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.GetOadpVersionCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.GetOadpVersionUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.oadp.usecase.OadpVersion;

import java.util.Optional;

public class GetOadpVersionService implements GetOadpVersionUseCase {
    private final ClusterServiceVersionApiClient clusterServiceVersionApiClient;

    @Override
    public OadpVersion getOadpVersion(GetOadpVersionCommand command) {
        // The order matters: the lookup needs the listing, and getVersion runs its format check
        // only after a match is found, so a present operator with version "1.3.0-rc" still throws.
        OperatorList operators = listOperators(command.getNamespace());
        Operator oadpOperator = findOadpOperator(operators);
        return oadpOperator.getVersion();
    }

    private OperatorList listOperators(String namespace) {
        KubeClusterServiceVersionList operators = clusterServiceVersionApiClient.list(namespace);
        // Only a null listing fails here. An empty one passes, yields an empty OperatorList, and
        // then fails in findOadpOperator with "OADP operator was not found".
        if (operators == null) {
            throw new GetOadpVersionException("Could not find operators");
        }
        return OperatorList.of(operators);
    }

    private Operator findOadpOperator(OperatorList operators) {
        Optional<Operator> oadpOperator = operators.findOadpOperator();
        if (oadpOperator.isEmpty()) {
            throw new GetOadpVersionException("OADP operator was not found");
        }
        return oadpOperator.get();
    }

    /**
     * Wraps a generic ResourceClient in the Fabric8-based cluster service version client before
     * building the service.
     */
    public static GetOadpVersionService of(ResourceClient client) {
        ClusterServiceVersionFabric8Client clusterServiceVersionApiClient = ClusterServiceVersionFabric8Client.of(client);
        return new GetOadpVersionService(clusterServiceVersionApiClient);
    }

    /**
     * Accepts any ClusterServiceVersionApiClient implementation directly, skipping the Fabric8
     * wrapping.
     */
    public static GetOadpVersionService of(ClusterServiceVersionApiClient clusterServiceVersionApiClient) {
        return new GetOadpVersionService(clusterServiceVersionApiClient);
    }

    private GetOadpVersionService(ClusterServiceVersionApiClient clusterServiceVersionApiClient) {
        this.clusterServiceVersionApiClient = clusterServiceVersionApiClient;
    }
}
