/*
 * Package-private value that pairs the command's namespace with the fixed deployment name velero,
 * so callers cannot pick a different name.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.metadata.setup.shared.velero.usecase.ValidateVeleroCommand;

class VeleroDeployment {

    private final String namespace;

    private final String name;

    public static VeleroDeployment of(ValidateVeleroCommand command) {
        // For example, a command for namespace backup yields namespace backup and name velero.
        return new VeleroDeployment(command.getNamespace(), "velero");
    }

    public String getNamespace() {
        return namespace;
    }

    public String getName() {
        return name;
    }

    private VeleroDeployment(String namespace, String name) {
        this.namespace = namespace;
        this.name = name;
    }
}
