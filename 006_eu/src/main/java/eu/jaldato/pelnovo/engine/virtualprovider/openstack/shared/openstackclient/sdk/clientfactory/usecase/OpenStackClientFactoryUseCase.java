/*
 * Declares the contract for producing an OpenStack SDK client, along with the scope value that
 * tells the factory which project to target. A scope holds a project, a virtual machine or
 * neither, and it resolves the project name from whichever one is set.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.shared.openstackclient.sdk.clientfactory.usecase;

import eu.jaldato.pelnovo.engine.api.domain.Project;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;

public interface OpenStackClientFactoryUseCase {
    OpenStackSdkClient createClient(ClientScope clientScope);

    class ClientScope {
        private VirtualMachine vm;
        private Project project;

        /**
         * Project takes priority over vm. A scope built from a project named "alpha" returns
         * "alpha". With neither set, as with scopeDefaultFromTask, this throws
         * IllegalArgumentException.
         */
        public String getProjectName() {
            if (project != null) {
                return project.getName();
            }

            if (vm != null) {
                return vm.getProjectName();
            }

            throw new IllegalArgumentException("Cannot fetch project name from Task client scope");
        }

        public static ClientScope scopeFrom(Project project) {
            return new ClientScope(null, project);
        }

        public static ClientScope scopeFrom(VirtualMachine vm) {
            return new ClientScope(vm, null);
        }

        public static ClientScope scopeDefaultFromTask() {
            return new ClientScope(null, null);
        }

        private ClientScope(VirtualMachine vm, Project project) {
            this.vm = vm;
            this.project = project;
        }

        public VirtualMachine getVm() {
            return vm;
        }

        public Project getProject() {
            return project;
        }
    }
}
