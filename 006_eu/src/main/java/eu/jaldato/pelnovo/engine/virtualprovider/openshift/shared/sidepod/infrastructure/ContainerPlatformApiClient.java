/*
 * Declares the platform operations the side-pod code relies on: creating, checking and deleting
 * pods, services, routes and persistent volume claims by namespace and name, and reading pod host
 * IPs, service node ports, claim sizes and events. Existence and readiness come back as booleans.
 * createRoute returns the route's host. List and event results are mapped to KubePod,
 * KubePersistentVolumeClaim and KubeResourceEvent values rather than raw platform objects.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import java.util.List;

public interface ContainerPlatformApiClient {

    void createPod(CreatePodCommand createPodCommand);

    void deletePod(String namespace, String name);

    boolean podExists(String namespace, String name);

    List<KubePod> listPods(String namespace);

    boolean isPodReady(String namespace, String name);

    String getHostIp(String namespace, String name);

    void createService(String namespace, String name, String podName);

    void deleteService(String namespace, String name);

    boolean serviceExists(String namespace, String name);

    boolean isServiceReady(String namespace, String name);

    int getServicePort(String namespace, String name);

    String createRoute(String namespace, String name);

    void deleteRoute(String namespace, String name);

    boolean routeExists(String namespace, String name);

    void createPersistentVolumeClaim(String namespace, String name, String storageClassName, VolumeSize size);

    void deletePersistentVolumeClaim(String namespace, String name);

    List<KubePersistentVolumeClaim> listPersistentVolumeClaims(String namespace);

    VolumeSize getPersistentVolumeClaimSize(String namespace, String name);

    List<KubeResourceEvent> getEvents(String namespace, String name);
}
