/*
 * Declares the platform operations the delete flow needs: one delete and one existence check per
 * supported resource kind, each addressed by namespace and name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.delete.infrastructure;

public interface ContainerPlatformApiClient {

    void deleteDeployment(String namespace, String name);
    void deleteDeploymentConfig(String namespace, String name);
    void deleteStatefulSet(String namespace, String name);
    void deleteDaemonSet(String namespace, String name);
    void deleteVirtualMachine(String namespace, String name);

    /**
     * These checks back the wait conditions after each delete, so they must return false once the
     * object is gone.
     */
    boolean deploymentExists(String namespace, String name);
    boolean deploymentConfigExists(String namespace, String name);
    boolean statefulSetExists(String namespace, String name);
    boolean daemonSetExists(String namespace, String name);
    boolean virtualMachineExists(String namespace, String name);

}
