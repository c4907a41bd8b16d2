/*
 * Groups the inputs a server build draws on: the target hypervisor cluster, the project, the
 * restored networks, and the flavor, key pair and network restore commands. The public constructor
 * sets every value once and getters read them back; no setters exist, so a built instance keeps
 * the same references for its whole life.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.instancebuilder;

import eu.jaldato.pelnovo.engine.api.domain.HypervisorCluster;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.NameGuidAndExternalId;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.flavor.OpenstackFlavorRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.keypair.OpenstackKeyPairRestoreCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openstack.restore.instancedeploy.usecase.network.OpenstackNetworkRestoreCommand;

import java.util.List;

public class OpenstackServerBuilderCommands {

    private HypervisorCluster restoreHypervisorCluster;
    /**
     * Can be null if it came from NameGuidAndExternalId.of with a null project.
     */
    private NameGuidAndExternalId restoreProject;
    private List<RestoredNetwork> restoreNetworks;
    /**
     * When built with OpenstackFlavorRestoreCommand.of, its uuid has already lost everything from
     * the first colon on.
     */
    private OpenstackFlavorRestoreCommand flavorRestoreCommand;
    /**
     * Its shouldRestoreWithKeyPair is false, with empty name and guid, when the key pair guid or
     * name was blank.
     */
    private OpenstackKeyPairRestoreCommand keyPairCommand;
    private OpenstackNetworkRestoreCommand networkRestoreCommand;

    /**
     * Leaves every field null; being private, only code inside this class can call it.
     */
    private OpenstackServerBuilderCommands () {
    }

    /**
     * Stores each argument as given, with no null checks and no copies.
     */
    public OpenstackServerBuilderCommands(HypervisorCluster restoreHypervisorCluster,
                                          NameGuidAndExternalId restoreProject,
                                          List<RestoredNetwork> restoreNetworks,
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

    public HypervisorCluster getRestoreHypervisorCluster() {
        return restoreHypervisorCluster;
    }

    public NameGuidAndExternalId getRestoreProject() {
        return restoreProject;
    }

    /**
     * Returns the same list instance the constructor received, so a change made through either
     * reference shows up in both.
     */
    public List<RestoredNetwork> getRestoreNetworks() {
        return restoreNetworks;
    }

    public OpenstackFlavorRestoreCommand getFlavorRestoreCommand() {
        return flavorRestoreCommand;
    }

    public OpenstackKeyPairRestoreCommand getKeyPairCommand() {
        return keyPairCommand;
    }

    public OpenstackNetworkRestoreCommand getNetworkRestoreCommand() {
        return networkRestoreCommand;
    }
}
