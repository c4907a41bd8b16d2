package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.transfer.infrastructure;

import io.fabric8.kubernetes.api.model.Service;
import lombok.AccessLevel;
import lombok.Getter;
import lombok.RequiredArgsConstructor;

import java.util.List;
import java.util.Map;

@RequiredArgsConstructor(access = AccessLevel.PRIVATE)
public class TransferredService {

    @Getter
    private final Service service;

    public String getName() {
        return service.getMetadata().getName();
    }

    public void changeMetadata(String namespace, String name, String appName, String backupLabel) {
        MetadataUtils.cleanAndMergeMetadata(service.getMetadata(), namespace, name, appName, backupLabel);
    }

    /**
     * The selector is merged with appName. Cluster IPs (unless headless) and node ports are emptied so the API
     * server assigns fresh ones instead of keeping values from the source cluster.
     */
    public void updateSpec(String appName) {
        Map<String, String> newSelector = MetadataUtils.mergeSelector(service.getSpec().getSelector(), appName);
        service.getSpec().setSelector(newSelector);

        // Clear the cluster IPs, keeping the headless marker.
        if (!"None".equals(service.getSpec().getClusterIP())) {
            service.getSpec().setClusterIP(null);
            service.getSpec().setClusterIPs(List.of());
        }
        // clusterIPs can also sit among unknown properties, which would otherwise be written back
        // out.
        service.getSpec().getAdditionalProperties().remove("clusterIPs");

        // Clear the node ports.
        service.getSpec().getPorts().forEach(port -> port.setNodePort(null));
    }

    public static TransferredService of(Service service) {
        return new TransferredService(service);
    }
}
