/*
 * Groups the inputs for building a restored server: target hypervisor cluster, target project,
 * restored networks, and the flavor, key pair and network restore commands. Lombok's @Getter gives
 * read access to each field and there are no setters, so the public constructor alone sets the
 * values. The constructor checks nothing, so any argument may be null and later readers must allow
 * for it.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.instancebuilder;

import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra.repository.model.OpenstackHypervisorCluster;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.instance.modularized.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.restore.model.OpenstackRestoredNetwork;

import java.util.List;

import lombok.Getter;

@Getter
public class OpenstackServerBuilderCommands {
    private OpenstackHypervisorCluster restoreHypervisorCluster;
    /**
     * May be null, since NameGuidAndExternalId.of returns null for a null project.
     */
    private NameGuidAndExternalId restoreProject;
    /**
     * The list reference is stored as given, so later changes the caller makes to that list are
     * seen through getRestoreNetworks.
     */
    private List<OpenstackRestoredNetwork> restoreNetworks;
    private OpenstackFlavorRestoreCommand flavorRestoreCommand;
    private OpenstackKeyPairRestoreCommand keyPairCommand;
    private OpenstackNetworkRestoreCommand networkRestoreCommand;

    /**
     * Leaves every field null; only code inside this class can call it.
     */
    private OpenstackServerBuilderCommands() {
    }

    /**
     * Arguments are taken in the same order as the fields and assigned one to one without
     * validation.
     */
    public OpenstackServerBuilderCommands(OpenstackHypervisorCluster restoreHypervisorCluster,
                                          NameGuidAndExternalId restoreProject,
                                          List<OpenstackRestoredNetwork> restoreNetworks,
                                          OpenstackFlavorRestoreCommand flavorRestoreCommand,
                                          OpenstackKeyPairRestoreCommand keyPairCommand,
                                          OpenstackNetworkRestoreCommand networkRestoreCommand) {
        this.restoreHypervisorCluster = restoreHypervisorCluster;
        this.restoreProject = restoreProject;
        this.restoreNetworks = restoreNetworks;
        this.flavorRestoreCommand = flavorRestoreCommand;
        this.keyPairCommand = keyPairCommand;
        this.networkRestoreCommand = networkRestoreCommand;
    }
}
