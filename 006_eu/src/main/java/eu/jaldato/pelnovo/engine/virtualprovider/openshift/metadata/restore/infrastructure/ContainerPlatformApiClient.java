package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.restore.infrastructure;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.api.crd.virtualmachine.VirtualMachine;

/**
 * Cluster operations the metadata restore relies on. The exists methods answer whether the named
 * object is present in the given namespace.
 */
public interface ContainerPlatformApiClient {
    boolean deploymentExists(String namespace, String name);

    boolean deploymentConfigExists(String namespace, String name);

    boolean statefulSetExists(String namespace, String name);

    boolean daemonSetExists(String namespace, String name);

    boolean virtualMachineExists(String namespace, String name);

    VirtualMachine getVirtualMachine(String namespace, String name);

    void updateVirtualMachine(VirtualMachine vm);

    void createRestore(String namespace, String externalName, String backupName, String sourceNamespace, String tempNamespace);

    /**
     * Create restore
     * @param namespace Namespace where the restore cr is created
     * @param externalName Name of the restore and of the resource modifier configmap it refers to
     * @param backupName Backup name
     * @param sourceNamespace Source namespace
     * @param tempNamespace Target namespace
     * @param resourceModifierName Resource modifier name
     */
    void createRestore(String namespace, String externalName, String backupName, String sourceNamespace, String tempNamespace, String resourceModifierName);

    /**
     * True once the restore has finished and false while it is still running. Implementations may
     * throw for a missing or failed restore.
     */
    boolean isRestoreCompleted(String namespace, String externalName);

    /**
     * Returns the generated name, which callers need for later cleanup.
     */
    String createTempNamespace();

    void deleteNamespace(String namespace);

    void createConfigMap(String namespace, String name, String resourceModifiers);

    void deleteConfigMap(String namespace, String name);
}
