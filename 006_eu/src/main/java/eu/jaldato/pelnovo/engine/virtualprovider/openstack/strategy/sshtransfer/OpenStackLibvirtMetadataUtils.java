/*
 * Edits libvirt domain XML as plain text with regular expressions, so the patterns rely on
 * elements sitting on their own lines. fixVmMetadata renames the domain and strips uuids and
 * backing stores, and further helpers rewrite disk paths and disk types. replaceInterfaceNetworks
 * swaps the network and bridge names in interface source lines, using NIC data, the restored
 * networks and the network repository reached through Registry.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.strategy.sshtransfer;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;

import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class OpenStackLibvirtMetadataUtils {
    private static final Logger log = LogManager.getLogger(OpenStackLibvirtMetadataUtils.class);

    public static String fixVmMetadata(String vmName, String xml) {
        return removeOldBackingStore(removeOldUuids(replaceVmName(vmName, xml)));
    }

    /**
     * Removes all backing stores.
     * @return Changed Libvirt configuration file.
     */
    public static String removeOldBackingStore(String xml) {
        // The indent captured before <backingStore must recur before </backingStore>, so the match
        // ends at the closing tag at the same depth and takes any nested stores with it. Only tags
        // written with a space after the name match.
        return xml.replaceAll("\\n(\\s*)<backingStore (.*\\n)+?\\1</backingStore>\\n", "\n");
    }

    /**
     * Removes uuid elements and uuid entries.
     */
    public static String removeOldUuids(String xml) {
        // Only whole lines holding a uuid element or a uuid entry are dropped, and one line break
        // stays in their place.
        return xml.replaceAll("\\n\\s*<uuid>[^<]*</uuid>\\n", "\n")
                .replaceAll("\\n\\s*<entry name='uuid'>[^<]*</entry>\\n", "\n");
    }

    /**
     * Replaces Virtual Machine name in Libvirt file.
     */
    public static String replaceVmName(String vmName, String xml) {
        // Every line made of a name element gets the new text, and quoteReplacement keeps any $ or
        // backslash in the name literal.
        return xml.replaceAll("(\\n\\s*<name>)[^<]*(</name>\\n)", "$1" + Matcher.quoteReplacement(vmName) + "$2");
    }

    /**
     * Replaces path in Libvirt file.
     */
    public static String replacePath(String xml, String orgPath, String newPath) {
        // orgPath is read as a regular expression, and the whole quoted value that starts with it
        // is replaced. With orgPath /a/b, the value '/a/b/disk.qcow2' becomes '/new'.
        return xml.replaceAll("(['\"])" + orgPath + "[^'\"]*(['\"])", "$1" + Matcher.quoteReplacement(newPath) + "$2");
    }

    /**
     * Replaces disk type in Libvirt file.
     */
    public static String changeDiskTypeTo(String xml, String orgPath, String changeTo) {
        // Matches a driver line followed by a source file line whose path starts with orgPath, and
        // swaps only the type value. For example, type='qcow2' becomes type='raw'.
        return xml.replaceAll("(\\n\\s*<driver name='.*' type=')[a-zA-Z0-9]*('.*?/>\\s*\\n\\s*<source file='" + orgPath + "[^'\"]*'/>)", "$1" + changeTo + "$2");
    }

    /**
     * Replaces interface networks in Libvirt file.
     */
    public static String replaceInterfaceNetworks(String vmDumpXmlString, List<NetworkInterfaceCard> nics, List<RestoredNetwork> restoredNetworks) {
        // Replacement runs only when any NIC's restored network differs from its current one.
        // Every NIC guid must appear in restoredNetworks.
        if (!checkIfNetworksAreChanged(nics, restoredNetworks)) {
            return vmDumpXmlString;
        }
        log.info("Replacing network interface cards");
        // Group 1 is the body after the opening interface line, up to the first closing tag. The
        // matcher scans the original text while each body is swapped into the result by a literal
        // replace.
        Matcher matcher = Pattern.compile("<interface.*>((.|\\n)*?)<\\/interface>").matcher(vmDumpXmlString);

        while (matcher.find()) {
            String libvirtInterfaceXmlString = matcher.group(1);
            // The NIC is found by name in the body's alias line, and only the first source line of
            // the body is rewritten.
            NetworkInterfaceCard nicToReplace = getNetworkInterfaceCardToReplace(nics, libvirtInterfaceXmlString);
            String sourceXmlString = getInterfaceSourceXmlString(libvirtInterfaceXmlString);
            String newSourceXmlString = getNewSourceXmlString(sourceXmlString, nicToReplace, restoredNetworks);
            String newLibvirtInterfaceXmlString = libvirtInterfaceXmlString.replace(sourceXmlString, newSourceXmlString);
            vmDumpXmlString = vmDumpXmlString.replace(libvirtInterfaceXmlString, newLibvirtInterfaceXmlString);
        }
        return vmDumpXmlString;
    }

    private static boolean checkIfNetworksAreChanged(List<NetworkInterfaceCard> nics, List<RestoredNetwork> restoredNetworks) {
        // Keys are the NIC guids of the restored networks, so a guid listed twice makes toMap
        // throw IllegalStateException. An empty nics list gives false.
        Map<String, Network> restoredNetworkMap = restoredNetworks
                .stream()
                .collect(Collectors.toMap(
                        restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getGuid(),
                        RestoredNetwork::getNetwork
                ));

        return nics.stream().anyMatch(
                networkInterface -> !restoredNetworkMap
                        .get(networkInterface.getGuid())
                        .getGuid()
                        .equals(networkInterface.getNetwork().getGuid())
        );
    }

    private static String getNewSourceXmlString(String sourceXmlString, NetworkInterfaceCard nicToReplace, List<RestoredNetwork> restoredNetworks) {
        // The old network is fetched from the repository by the NIC's current network guid, and
        // the new one is the restored entry with the same NIC guid.
        Network oldNetwork = Registry.repo().network().get(nicToReplace.getNetwork().getGuid());
        Network newNetwork = restoredNetworks.stream()
                .filter(network -> network.getNetworkInterfaceCard().getGuid().equals(nicToReplace.getGuid()))
                .findFirst()
                .orElseThrow(() -> new ExternalAPIException("Cannot find network to replace"))
                .getNetwork();

        log.info("Changing network {} to {} for {} interface card", oldNetwork.getName(), newNetwork.getName(), nicToReplace.getName());

        // Names hold a network part and a bridge part split by "::". With old net1::br0 and new
        // net2::br1, network='net1' bridge='br0' ends as network='net2' bridge='br1'.
        String newSourceXmlString = replaceNetworkName(oldNetwork, newNetwork, sourceXmlString);
        return replaceBridgeName(oldNetwork, newNetwork, newSourceXmlString);
    }

    private static String replaceNetworkName(Network oldNetwork, Network newNetwork, String sourceXmlString) {
        String oldNetworkName = oldNetwork.getName().split("::")[0];
        String newNetworkName = newNetwork.getName().split("::")[0];

        return sourceXmlString.replace(oldNetworkName, newNetworkName);
    }

    private static String replaceBridgeName(Network oldNetwork, Network newNetwork, String sourceXmlString) {
        // A name without "::" makes index 1 throw ArrayIndexOutOfBoundsException.
        String oldNetworkBridgeName = oldNetwork.getName().split("::")[1];
        String newNetworkBridgeName = newNetwork.getName().split("::")[1];

        return sourceXmlString.replace(oldNetworkBridgeName, newNetworkBridgeName);
    }

    private static NetworkInterfaceCard getNetworkInterfaceCardToReplace(List<NetworkInterfaceCard> nics, String libvirtInterface) {
        String aliasXmlString = getInterfaceAliasXmlString(libvirtInterface);
        // The first NIC whose name is a substring of the alias line is used; if no NIC matches,
        // ExternalAPIException is thrown.
        return nics.stream().filter(nic -> aliasXmlString.contains(nic.getName())).findFirst()
                .orElseThrow(() -> new ExternalAPIException("Cannot find interface to replace network"));
    }

    private static String getInterfaceSourceXmlString(String libvirtInterface) {
        Matcher sourceMatcher = Pattern.compile("(<source.*)").matcher(libvirtInterface);
        // Because . stops at a line break, this returns the rest of the first line from <source,
        // or "" when there is none.
        return sourceMatcher.find() ? sourceMatcher.group(0) : "";
    }

    private static String getInterfaceAliasXmlString(String libvirtInterface) {
        Matcher aliasMatcher = Pattern.compile("(<alias.*)").matcher(libvirtInterface);
        return aliasMatcher.find() ? aliasMatcher.group(0) : "";
    }

    private OpenStackLibvirtMetadataUtils() {}
}
