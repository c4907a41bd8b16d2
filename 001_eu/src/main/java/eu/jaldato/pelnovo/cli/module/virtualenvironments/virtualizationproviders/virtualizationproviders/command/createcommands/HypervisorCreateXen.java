/*
 * Implements the xen creation command. It passes host, credentials, SSH port, the node GUID, a
 * fixed mode name and the SSH key path text to HypervisorService.createXen.
 */
package eu.jaldato.pelnovo.cli.module.virtualenvironments.virtualizationproviders.virtualizationproviders.command.createcommands;

import eu.jaldato.pelnovo.cli.mixincommands.NodeConfigMixin;
import eu.jaldato.pelnovo.core.cliservices.HypervisorService;

import java.nio.file.Path;

import picocli.CommandLine;

@CommandLine.Command(
        name = "xen",
        description = "Create new Xen hypervisor",
        sortOptions = false,
        requiredOptionMarker = '*'
)
public class HypervisorCreateXen implements Runnable {

    @CommandLine.Mixin
    NodeConfigMixin nodeConfigMixin;

    @CommandLine.Option(names = {"-h", "--host"}, description = "Host", required = true)
    String url;

    @CommandLine.Option(names = {"-u", "--user"}, required = true)
    String userName;

    @CommandLine.Option(names = {"-p", "--password"}, required = true)
    String password;

    @CommandLine.Option(names = {"-po", "--port"}, description = "SSH port", required = false, defaultValue = "22")
    int port;

    /**
     * Unlike the KVM and Proxmox key options, this one declares a defaultValue, and getKeysPath
     * converts it with toString without a null branch.
     */
    @CommandLine.Option(names = {"-s", "--ssh-key-path"}, required = false, defaultValue = "")
    Path sshKeyPath;

    @Override
    public void run() {
        // The fixed mode comes from the nested enum named ImportExportModeForVmware, whose only
        // constant supplies VM_IMAGE_PLUS_INCREMENTAL_DISKS. The key path text is the last
        // argument.
        HypervisorService.createXen(url, userName, password, nodeConfigMixin.getGuid(), ImportExportModeForVmware.VM_IMAGE_PLUS_INCREMENTAL_DISKS.toString(), port, getKeysPath());
    }

    private enum ImportExportModeForVmware {
        VM_IMAGE_PLUS_INCREMENTAL_DISKS
    }

    /**
     * Returns the text form of sshKeyPath; run passes this string to createXen as the key path.
     */
    public String getKeysPath() {
        return sshKeyPath.toString();
    }
}
