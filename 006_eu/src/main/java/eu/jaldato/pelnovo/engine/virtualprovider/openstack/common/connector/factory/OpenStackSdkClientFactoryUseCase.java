/*
 * Defines how OpenStack SDK clients are created, either from explicit credentials or from a
 * ClientScope that names the project the client works in. Each ClientScope static factory sets one
 * of four sources and leaves the others null: a domain VM, an OpenStack VM record, a project
 * record, or a name/guid project reference. scopeDefaultFromTask sets none of them. getProjectName
 * reads these sources in a fixed priority order and throws when all are null.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.factory;

import eu.jaldato.pelnovo.engine.api.domain.protectedentities.VirtualMachine;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.connector.modularized.client.OpenStackSdkClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackProject;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackVirtualMachine;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.OpenstackCredentials;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.model.exception.OpenStackException;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.export.domain.ProjectReference;

public interface OpenStackSdkClientFactoryUseCase {
    OpenStackSdkClient createClient(ClientScope scope);
    /**
     * Unlike the scope overload, this one declares OpenStackException for credential-based
     * creation.
     */
    OpenStackSdkClient createClient(OpenstackCredentials credentials) throws OpenStackException;

    class ClientScope {
        private VirtualMachine vm;
        private OpenstackVirtualMachine openstackVm;
        private OpenstackProject project;
        private NameAndGuid projectReference;

        /**
         * Checks the project reference, then the project, then the domain VM, then the OpenStack
         * VM. A default task scope has none of these, so it ends in IllegalArgumentException.
         */
        public String getProjectName() {
            if (projectReference != null) {
                return projectReference.getName();
            } else if (project != null) {
                return project.getName();
            } else if (vm != null) {
                return vm.getProjectName();
            } else if (openstackVm != null) {
                return openstackVm.getProjectName();
            } else {
                throw new IllegalArgumentException("Cannot fetch project name from Task client scope");
            }
        }

        public static ClientScope scopeFrom(OpenstackProject project) {
            return new ClientScope(null, null, project, null);
        }

        public static ClientScope scopeFrom(VirtualMachine vm) {
            return new ClientScope(vm, null, null, null);
        }

        public static ClientScope scopeFrom(OpenstackVirtualMachine vm) {
            return new ClientScope(null, vm, null, null);
        }

        /**
         * Passes the reference's guid and name to the String overload in that order.
         */
        public static ClientScope scopeFromProject(ProjectReference project) {
            return scopeFromProject(project.guid(), project.name());
        }

        public static ClientScope scopeFromProject(String projectGuid, String projectName) {
            return new ClientScope(null, null, null, new NameAndGuid(projectGuid, projectName));
        }

        /**
         * All four sources stay null here, so getProjectName throws for this scope.
         */
        public static ClientScope scopeDefaultFromTask() {
            return new ClientScope(null, null, null, null);
        }

        private ClientScope(VirtualMachine vm, OpenstackVirtualMachine openstackVm, OpenstackProject project, NameAndGuid projectReference) {
            this.vm = vm;
            this.openstackVm = openstackVm;
            this.project = project;
            this.projectReference = projectReference;
        }

        public VirtualMachine getVm() {
            return vm;
        }

        public OpenstackVirtualMachine getOpenstackVm() {
            return openstackVm;
        }

        public OpenstackProject getProject() {
            return project;
        }

        public NameAndGuid getProjectReference() {
            return projectReference;
        }
    }
}
