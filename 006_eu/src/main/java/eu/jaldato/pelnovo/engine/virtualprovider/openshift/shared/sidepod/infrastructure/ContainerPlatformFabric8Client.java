/*
 * Implements the side-pod platform client on top of a ResourceClient, turning each call into a
 * Kubernetes or OpenShift API request. Pods, services and routes are designed to chain: the pod
 * carries an app label equal to its name, the NodePort service selects that label, and the route
 * targets the service by name, all on port 8080. Deleting a pod first makes a best-effort log
 * upload by exec into its container through a temporary S3 server, and failures there are logged
 * rather than rethrown. PVC removal and JAVA_OPTS building are delegated to collaborators wired
 * together in the of factory.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.usecase.ResourceClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.cleanup.core.PersistentVolumeClaimRemovalService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.routers.SidepodJFRDownloadRouter;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.GetS3ServerTypeService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StartS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.core.StopS3ServerService;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerTypeCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.GetS3ServerTypeUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StartS3ServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.s3server.usecase.StopS3ServerUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.sidepod.infrastructure.exception.ContainerPlatformApiClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.volume.export.full.filesystem.infrastructure.LoggingOutputStream;

import io.fabric8.kubernetes.api.model.ContainerBuilder;
import io.fabric8.kubernetes.api.model.ContainerPortBuilder;
import io.fabric8.kubernetes.api.model.EnvVarBuilder;
import io.fabric8.kubernetes.api.model.IntOrString;
import io.fabric8.kubernetes.api.model.ObjectMetaBuilder;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimBuilder;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimSpecBuilder;
import io.fabric8.kubernetes.api.model.PersistentVolumeClaimVolumeSourceBuilder;
import io.fabric8.kubernetes.api.model.PodBuilder;
import io.fabric8.kubernetes.api.model.PodSecurityContextBuilder;
import io.fabric8.kubernetes.api.model.PodSpecBuilder;
import io.fabric8.kubernetes.api.model.ServiceBuilder;
import io.fabric8.kubernetes.api.model.ServicePort;
import io.fabric8.kubernetes.api.model.ServicePortBuilder;
import io.fabric8.kubernetes.api.model.ServiceSpecBuilder;
import io.fabric8.kubernetes.api.model.Volume;
import io.fabric8.kubernetes.api.model.VolumeBuilder;
import io.fabric8.kubernetes.api.model.VolumeDevice;
import io.fabric8.kubernetes.api.model.VolumeDeviceBuilder;
import io.fabric8.kubernetes.api.model.VolumeMount;
import io.fabric8.kubernetes.api.model.VolumeMountBuilder;
import io.fabric8.kubernetes.api.model.VolumeResourceRequirementsBuilder;
import io.fabric8.kubernetes.client.dsl.ExecWatch;
import io.fabric8.openshift.api.model.RouteBuilder;
import io.fabric8.openshift.api.model.RoutePortBuilder;
import io.fabric8.openshift.api.model.RouteSpecBuilder;
import io.fabric8.openshift.api.model.RouteTargetReferenceBuilder;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import lombok.extern.log4j.Log4j2;
import org.apache.logging.log4j.Level;

@Log4j2
public class ContainerPlatformFabric8Client implements ContainerPlatformApiClient {

    /**
     * Single API handle used by every method; of also hands it to the S3 server services and the
     * PVC removal service.
     */
    private final ResourceClient client;
    private final PersistentVolumeClaimRemovalService persistentVolumeClaimRemovalService;
    private final GetS3ServerTypeUseCase getS3ServerTypeUseCase;
    private final StartS3ServerUseCase startS3ServerUseCase;
    private final StopS3ServerUseCase stopS3ServerUseCase;
    /**
     * Turns the side pod's JVM memory setting into the JAVA_OPTS value set on the container in
     * createPod.
     */
    private final GetJavaOptsClient getJavaOptsClient;

    @Override
    public void createPod(CreatePodCommand command) {
        // Each block device becomes a raw device at its path inside the container, and each
        // filesystem device becomes a mount at its path. Both kinds also get a pod volume below
        // with the same name, which is how Kubernetes links a device or mount to its claim, so
        // names must be unique across both lists.
        List<VolumeDevice> volumeDevices = command.getBlockDevices().stream()
                .map(device -> new VolumeDeviceBuilder().withName(device.getName()).withDevicePath(device.getPath()).build())
                .toList();
        List<VolumeMount> volumeMounts = command.getFilesystemDevices().stream()
                .map(device -> new VolumeMountBuilder().withName(device.getName()).withMountPath(device.getPath()).build())
                .toList();
        List<Volume> volumes = Stream.concat(command.getBlockDevices().stream(), command.getFilesystemDevices().stream())
                .map(v -> new VolumeBuilder()
                        .withName(v.getName())
                        .withPersistentVolumeClaim(new PersistentVolumeClaimVolumeSourceBuilder()
                                .withClaimName(v.getVolumeClaimName())
                                .build())
                        .build())
                .toList();

        // The app label equals the pod name; createService selects pods by this label, so a
        // service given this pod's name as sidePodName routes to it.
        final var pod = new PodBuilder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(command.getNamespace())
                        .withName(command.getName())
                        .withLabels(Map.of("app", command.getName()))
                        .build())
                .withSpec(new PodSpecBuilder()
                        .withNodeName(command.getNodeName())
                        .withRestartPolicy("Always")
                        .withSecurityContext(new PodSecurityContextBuilder().withRunAsUser(0L).build())
                        .withContainers(new ContainerBuilder()
                                .withName(command.getName())
                                .withImagePullPolicy("Always")
                                .withImage(command.getImageName())
                                .addAllToVolumeDevices(volumeDevices)
                                .addAllToVolumeMounts(volumeMounts)
                                .addAllToPorts(List.of(new ContainerPortBuilder().withContainerPort(8080).withProtocol("TCP").build()))
                                .withResources(command.getResources().getResourceRequirements())
                                .withEnv(List.of(new EnvVarBuilder().withName("JAVA_OPTS").withValue(getJavaOpts(command.getResources())).build()))
                                .build())
                        .withVolumes(volumes)
                        .withTolerations(command.getTolerations())
                        .build())
                .build();
        // The API rejects a second pod with the same name in the namespace, so a name can be
        // reused only after the earlier pod is gone.
        client.pods().resource(pod).create();
    }


    @Override
    public void deletePod(String namespace, String name) {
        // Must run before the delete because it execs into the running container; failures inside
        // its try blocks are logged, not rethrown, so the delete still follows.
        sendJFRIfEnabled(namespace, name);
        client.pods().inNamespace(namespace).withName(name).delete();
    }

    @Override
    public boolean podExists(String namespace, String name) {
        // get() yields null when the pod does not exist, which becomes false here.
        return client.pods().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public List<KubePod> listPods(String namespace) {
        return client.pods().inNamespace(namespace).list().getItems().stream().map(KubePod::of).toList();
    }

    @Override
    public boolean isPodReady(String namespace, String name) {
        return client.pods().inNamespace(namespace).withName(name).isReady();
    }

    @Override
    public String getHostIp(String namespace, String name) {
        // The caller must ensure the pod exists; the host IP comes from the pod status and is
        // filled in once the pod is running on a node.
        final var pod = client.pods().inNamespace(namespace).withName(name).get();
        return pod.getStatus().getHostIP();
    }

    @Override
    public void createService(String namespace, String name, String sidePodName) {
        // NodePort makes the cluster expose port 8080 on the nodes at an allocated node port,
        // which getServicePort reads back; the selector ties the service to pods labelled
        // app=sidePodName as set in createPod.
        final var service = new ServiceBuilder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(name)
                        .build()
                )
                .withSpec(new ServiceSpecBuilder()
                        .withType("NodePort")
                        .withSelector(Map.of("app", sidePodName))
                        .withPorts(List.of(
                                new ServicePortBuilder()
                                        .withName("http")
                                        .withPort(8080)
                                        .withTargetPort(new IntOrString(8080))
                                        .withProtocol("TCP")
                                        .build()
                        ))
                        .build()
                )
                .build();
        client.services().resource(service).create();
    }

    @Override
    public void deleteService(String namespace, String name) {
        client.services().inNamespace(namespace).withName(name).delete();
    }

    @Override
    public boolean serviceExists(String namespace, String name) {
        return client.services().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public boolean isServiceReady(String namespace, String name) {
        final var service = client.services().inNamespace(namespace).withName(name).get();
        // Ready here only means the stored spec lists port 8080; it does not check that any pod
        // backs the service. The caller must ensure the service exists.
        return service.getSpec().getPorts().stream().anyMatch(servicePort -> servicePort.getPort() == 8080);
    }

    @Override
    public int getServicePort(String namespace, String name) {
        final var service = client.services().inNamespace(namespace).withName(name).get();
        // Returns the node port the cluster assigned to the 8080 entry. For example, an entry with
        // port 8080 and nodePort 31000 gives 31000. A service without an 8080 entry throws
        // ContainerPlatformApiClientException.
        return service.getSpec().getPorts().stream()
                .filter(servicePort -> servicePort.getPort() == 8080)
                .map(ServicePort::getNodePort)
                .findFirst()
                .orElseThrow(() -> new ContainerPlatformApiClientException("Service port not found"));
    }

    @Override
    public String createRoute(String namespace, String name) {
        // The route targets the service with the route's own name, so a service of that name must
        // exist in the same namespace for traffic to reach the pod; the route is also labelled
        // networkPolicy with that name.
        final var route = new RouteBuilder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(name)
                        .withLabels(Map.of("networkPolicy", name))
                        .build()
                )
                .withSpec(new RouteSpecBuilder()
                        .withPath("/")
                        .withTo(new RouteTargetReferenceBuilder()
                                .withKind("Service")
                                .withName(name)
                                .withWeight(100)
                                .build()
                        )
                        .withPort(new RoutePortBuilder()
                                .withTargetPort(new IntOrString(8080))
                                .build()
                        )
                        .build()
                )
                .build();
        final var createdRoute = client.routes().resource(route).create();
        // No host is set in the spec above, so the returned host is whatever the server filled
        // into the created route.
        return createdRoute.getSpec().getHost();
    }

    @Override
    public void deleteRoute(String namespace, String name) {
        client.routes().inNamespace(namespace).withName(name).delete();
    }

    @Override
    public boolean routeExists(String namespace, String name) {
        return client.routes().inNamespace(namespace).withName(name).get() != null;
    }

    @Override
    public void createPersistentVolumeClaim(String namespace, String name, String storageClassName, VolumeSize size) {
        // Requests a filesystem-mode volume, mountable read-write by a single node, of the given
        // size in the given storage class.
        final var pvc = new PersistentVolumeClaimBuilder()
                .withMetadata(new ObjectMetaBuilder()
                        .withNamespace(namespace)
                        .withName(name)
                        .build()
                )
                .withSpec(new PersistentVolumeClaimSpecBuilder()
                        .withAccessModes("ReadWriteOnce")
                        .withVolumeMode("Filesystem")
                        .withResources(new VolumeResourceRequirementsBuilder()
                                .withRequests(Map.of("storage", size.getQuantity()))
                                .build()
                        )
                        .withStorageClassName(storageClassName)
                        .build()
                )
                .build();
        client.persistentVolumeClaims().resource(pvc).create();
    }

    @Override
    public void deletePersistentVolumeClaim(String namespace, String name) {
        // Removal goes through PersistentVolumeClaimRemovalService rather than a direct delete on
        // the client.
        persistentVolumeClaimRemovalService.remove(namespace, name);
    }

    @Override
    public List<KubePersistentVolumeClaim> listPersistentVolumeClaims(String namespace) {
        return client.persistentVolumeClaims().inNamespace(namespace).list().getItems().stream().map(KubePersistentVolumeClaim::of).toList();
    }

    @Override
    public VolumeSize getPersistentVolumeClaimSize(String namespace, String name) {
        // Size is taken from the first available source: the actual capacity in status, then the
        // requested size in the spec, then the capacity of the bound persistent volume. For
        // example, a claim requesting 10Gi but bound with 12Gi reports 12Gi, because status is
        // checked first. The caller must ensure the claim exists.
        final var pvc = client.persistentVolumeClaims().inNamespace(namespace).withName(name).get();
        if (pvc.getStatus() != null && pvc.getStatus().getCapacity() != null && pvc.getStatus().getCapacity().containsKey("storage")) {
            final var quantity = pvc.getStatus().getCapacity().get("storage");
            return VolumeSize.of(quantity);
        }
        if (pvc.getSpec() != null && pvc.getSpec().getResources() != null && pvc.getSpec().getResources().getRequests() != null && pvc.getSpec().getResources().getRequests().containsKey("storage")) {
            final var quantity = pvc.getSpec().getResources().getRequests().get("storage");
            return VolumeSize.of(quantity);
        }
        // Reached only when neither status nor spec gives a storage size; without a volume name
        // there is no persistent volume to read the size from.
        if (pvc.getSpec().getVolumeName() == null) {
            throw new ContainerPlatformApiClientException("No volume name specified for exported PVC");
        }
        // Persistent volumes are cluster-scoped, so this lookup takes no namespace.
        final var pv = client.persistentVolumes().withName(pvc.getSpec().getVolumeName()).get();
        final var quantity = pv.getSpec().getCapacity().get("storage");
        return VolumeSize.of(quantity);
    }

    @Override
    public List<KubeResourceEvent> getEvents(String namespace, String name) {
        // Lists every event in the namespace and filters on the client side by involved object
        // name only, so events for objects of different kinds that share the name are all
        // returned.
        return client.events().inNamespace(namespace).list().getItems().stream()
                .filter(event -> event.getInvolvedObject() != null && name.equals(event.getInvolvedObject().getName()))
                .map(KubeResourceEvent::of)
                .toList();
    }

    /**
     * Best-effort upload done before pod deletion; it returns at once when the production router
     * config is disabled.
     */
    private void sendJFRIfEnabled(String namespace, String name) {
        final var config = SidepodJFRDownloadRouter.createProd();
        if (!config.isEnabled()) return;

        try {
            // The S3 server is started under the pod's name and stopped in the inner finally
            // block, so stop runs whenever start has returned, even if the exec fails.
            final var type = getS3ServerTypeUseCase.getType(GetS3ServerTypeCommand.of());
            final var server = startS3ServerUseCase.start(StartS3ServerCommand.of(name, type));
            final var sendJFRCommand = SendJFRLogsCommand.of(name, server, type);
            // Runs /bin/sh -c with the built command in the container named like the pod; stderr
            // is streamed to the log at ERROR level, while stdout is captured and read below.
            try (final var loggingStream = new LoggingOutputStream(log, Level.ERROR);
                 ExecWatch exec = client.pods()
                         .inNamespace(namespace)
                         .withName(name)
                         .inContainer(name)
                         .redirectingOutput()
                         .writingError(loggingStream)
                         .exec("/bin/sh", "-c", sendJFRCommand.get())) {
                // Reads stdout to its end and trims it. For example, 2500 characters of trimmed
                // output log only characters 1500 to 2499, while 600 characters are logged in
                // full.
                String output = new String(exec.getOutput().readAllBytes(), StandardCharsets.UTF_8).trim();
                // only the tail of the command output is logged
                log.info(output.substring(Math.max(0, output.length() - 1000)));
            } catch (Exception e) {
                log.warn("Failed to send JFR logs from sidepod", e);
            } finally {
                stopS3ServerUseCase.stop(StopS3ServerCommand.of(name));
            }
        } catch (Exception e) {
            // Catches failures from choosing the server type or from starting or stopping the
            // server, so none of them escapes to deletePod.
            log.warn("Failed to collect optional JFR logs from sidepod {}/{}; pod cleanup will continue", namespace, name, e);
        }
    }

    private String getJavaOpts(SidePodResources resources) {
        // Only the JVM memory part of the resources feeds into the options.
        final var command = GetJavaOptsCommand.of(resources.getJvmMemory());
        return getJavaOptsClient.getJavaOpts(command);
    }

    /**
     * The only way to build the client, since the constructor is private; the S3 services and the
     * PVC removal service all share the given ResourceClient.
     */
    public static ContainerPlatformFabric8Client of(ResourceClient client) {
        final var getS3ServerTypeUseCase = GetS3ServerTypeService.of();
        final var startS3ServerUseCase = StartS3ServerService.of(client);
        final var stopS3ServerUseCase = StopS3ServerService.of(client);
        final var getJavaOptsClient = DefaultGetJavaOptsClient.of();
        return new ContainerPlatformFabric8Client(
                client,
                PersistentVolumeClaimRemovalService.of(client),
                getS3ServerTypeUseCase,
                startS3ServerUseCase,
                stopS3ServerUseCase,
                getJavaOptsClient
        );
    }

    private ContainerPlatformFabric8Client(
            ResourceClient client,
            PersistentVolumeClaimRemovalService persistentVolumeClaimRemovalService,
            GetS3ServerTypeUseCase getS3ServerTypeUseCase,
            StartS3ServerUseCase startS3ServerUseCase,
            StopS3ServerUseCase stopS3ServerUseCase,
            GetJavaOptsClient getJavaOptsClient
    ) {
        this.client = client;
        this.persistentVolumeClaimRemovalService = persistentVolumeClaimRemovalService;
        this.getS3ServerTypeUseCase = getS3ServerTypeUseCase;
        this.startS3ServerUseCase = startS3ServerUseCase;
        this.stopS3ServerUseCase = stopS3ServerUseCase;
        this.getJavaOptsClient = getJavaOptsClient;
    }
}
