/*
 * Holds one virtual machine's domain XML as text, read from a file by `of`, and edits it in place
 * with regular expressions and plain string replacement. The caller then takes the result from
 * `getXml`. Every public mutator reads the single `xml` field and reassigns it, so each call sees
 * the edits made before it. For example, after `replacePath`, a later `changeDiskType` has to be
 * given the new path. Disk edits locate `<disk>` records by a quoted path value, and interface
 * edits locate the NIC by its alias line and rewrite only the `<source` line.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core;

import eu.jaldato.pelnovo.engine.api.domain.Network;
import eu.jaldato.pelnovo.engine.api.domain.NetworkInterfaceCard;
import eu.jaldato.pelnovo.engine.api.domain.RestoredNetwork;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.restore.core.exception.KvmImportException;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;

class VirtualMachineMetadata {

    /**
     * The whole document text. It is never parsed into a tree, so every edit depends on the exact
     * layout, quoting and line breaks of the file.
     */
    private String xml;

    public void fixVmMetadata(String vmName) {
        replaceVmName(vmName);
        removeOldUuids();
    }

    public void changeDiskType(String oldPath, String qemuFormat) {
        // Only raw and qcow2 are accepted, in any case. A null or other format leaves the XML
        // untouched.
        if (qemuFormat == null || !List.of("raw","qcow2").contains(qemuFormat.toLowerCase())) {
            return;
        }
        getDisks().stream()
                .filter(diskRecord -> diskRecordContainsPath(diskRecord, oldPath))
                .forEach(diskRecord -> {
                    // TODO: consider providing xml transforming library (e.g. jackson)
                    String modifiedDiskRecord = diskRecord.replaceAll("(<driver [\\s\\S]*?type=')[\\s\\S]*?('[\\s\\S]*?/>)", "$1" + qemuFormat.toLowerCase() + "$2");
                    // `String.replace` changes every identical copy of the record, so duplicate
                    // disk records are all rewritten.
                    xml = xml.replace(diskRecord, modifiedDiskRecord);
                });
    }

    public void replacePath(String oldPath, String newPath) {
        getDisks().stream()
                .filter(diskRecord -> diskRecordContainsPath(diskRecord, oldPath))
                .forEach(diskRecord -> {
                    // TODO: consider providing xml transforming library (e.g. jackson)
                    String diskRecordWithReplacedPath = diskRecord.replaceAll("(['\"])\\s*" + Pattern.quote(String.valueOf(oldPath)) + "[^'\"]*(['\"])", "$1" + Matcher.quoteReplacement(String.valueOf(newPath)) + "$2");
                    // Drops each `<backingStore` block whose closing tag has the same indentation
                    // as its opening tag, leaving one newline in its place. It relies on the block
                    // starting and ending on its own lines.
                    String modifiedDiskRecord = diskRecordWithReplacedPath.replaceAll("\\n(\\s*)<backingStore (.*\\n)+?\\1</backingStore>\\n", "\n");
                    xml = xml.replace(diskRecord, modifiedDiskRecord);
                });
    }

    public void replaceInterfaceNetworks(List<NetworkInterfaceCard> nics, List<RestoredNetwork> restoredNetworks) {
        // Proceeds only when at least one NIC moves to a different network. If every NIC stays on
        // the same network, nothing is rewritten.
        if (!checkIfNetworksAreChanged(nics, restoredNetworks)) return;
        
        // Group 1 is the interface body up to the first closing tag. `.*` keeps the opening tag on
        // one line.
        Matcher matcher = Pattern.compile("<interface.*>((.|\\n)*?)<\\/interface>").matcher(xml);
        while (matcher.find()) {
            // The matcher keeps scanning the string it was created on, so reassigning `xml` below
            // does not shift the positions it uses.
            String libvirtInterfaceXmlString = matcher.group(1);
            // Throws ExternalAPIException when no NIC name occurs in the alias line. The first NIC
            // in list order wins, so "net1" also matches an alias containing "net10".
            NetworkInterfaceCard nicToReplace = getNetworkInterfaceCardToReplace(nics, libvirtInterfaceXmlString);
            String sourceXmlString = getInterfaceSourceXmlString(libvirtInterfaceXmlString);
            String newSourceXmlString = getNewSourceXmlString(sourceXmlString, nicToReplace, restoredNetworks);
            String newLibvirtInterfaceXmlString = libvirtInterfaceXmlString.replace(sourceXmlString, newSourceXmlString);
            xml = xml.replace(libvirtInterfaceXmlString, newLibvirtInterfaceXmlString);
        }
    }

    private String getNewSourceXmlString(String sourceXmlString, NetworkInterfaceCard nicToReplace, List<RestoredNetwork> restoredNetworks) {
        // The old network comes from the registry by the NIC's current network guid. The new one
        // is the restored entry for the same NIC guid.
        final Network oldNetwork = Registry.repo().network().get(nicToReplace.getNetwork().getGuid());
        final Network newNetwork = restoredNetworks.stream()
                .filter(network -> network.getNetworkInterfaceCard().getGuid().equals(nicToReplace.getGuid()))
                .findFirst().orElseThrow(() -> new ExternalAPIException("Cannot find network to replace"))
                .getNetwork();

        String newSourceXmlString = replaceNetworkName(oldNetwork, newNetwork, sourceXmlString);
        return replaceBridgeName(oldNetwork, newNetwork, newSourceXmlString);
    }

    private String replaceNetworkName(Network oldNetwork, Network newNetwork, String sourceXmlString) {
        // Names must have the form "network::bridge", for example "default::virbr0", or the `[1]`
        // index in `replaceBridgeName` fails. Replacement is by substring anywhere in the source
        // line.
        final String oldNetworkName = oldNetwork.getName().split("::")[0];
        final String newNetworkName = newNetwork.getName().split("::")[0];
        return sourceXmlString.replace(oldNetworkName, newNetworkName);
    }

    private String replaceBridgeName(Network oldNetwork, Network newNetwork, String sourceXmlString) {
        final String oldNetworkBridgeName = oldNetwork.getName().split("::")[1];
        final String newNetworkBridgeName = newNetwork.getName().split("::")[1];
        return sourceXmlString.replace(oldNetworkBridgeName, newNetworkBridgeName);
    }

    private String getInterfaceSourceXmlString(String libvirtInterface) {
        // Captures from the first `<source` to the end of that line, or "" when absent.
        final Matcher sourceMatcher = Pattern.compile("(<source.*)").matcher(libvirtInterface);
        return sourceMatcher.find() ? sourceMatcher.group(0) : "";
    }

    private NetworkInterfaceCard getNetworkInterfaceCardToReplace(List<NetworkInterfaceCard> nics, String libvirtInterface) {
        final String aliasXmlString = getInterfaceAliasXmlString(libvirtInterface);
        return nics.stream()
                .filter(nic -> aliasXmlString.contains(nic.getName()))
                .findFirst().orElseThrow(() -> new ExternalAPIException("Cannot find interface to replace network"));
    }

    private String getInterfaceAliasXmlString(String libvirtInterface) {
        // Captures from the first `<alias` to the end of that line, or "" when absent.
        final Matcher aliasMatcher = Pattern.compile("(<alias.*)").matcher(libvirtInterface);
        return aliasMatcher.find() ? aliasMatcher.group(0) : "";
    }

    private boolean checkIfNetworksAreChanged(List<NetworkInterfaceCard> nics, List<RestoredNetwork> restoredNetworks) {
        // Keyed by NIC guid. Two entries for the same NIC make `toMap` throw
        // IllegalStateException.
        final Map<String, Network> restoredNetworkMap = restoredNetworks.stream().collect(
                Collectors.toMap(restoredNetwork -> restoredNetwork.getNetworkInterfaceCard().getGuid(),
                        RestoredNetwork::getNetwork));

        // Every NIC needs an entry in restoredNetworks, otherwise `get` returns null and the
        // chained `getGuid` throws.
        return nics.stream().anyMatch(networkInterface-> !restoredNetworkMap.get(networkInterface.getGuid()).getGuid().equals(networkInterface.getNetwork().getGuid()));
    }

    private void replaceVmName(String vmName) {
        // vmName is quoted for the regex replacement, so "$" and "\" in it are copied as they are.
        xml = xml.replaceAll("(\\n\\s*<name>)[^<]*(</name>\\n)", "$1" + Matcher.quoteReplacement(vmName) + "$2");
    }

    private void removeOldUuids() {
        // Removes whole `<uuid>` lines and `<entry name='uuid'>` lines, keeping one newline in
        // place of each.
        xml = xml.replaceAll("\\n\\s*<uuid>[^<]*</uuid>\\n", "\n")
                .replaceAll("\\n\\s*<entry name='uuid'>[^<]*</entry>\\n", "\n");
    }

    private List<String> getDisks() {
        // Collects each record from `<disk ...>` to the nearest `</disk>`. The full match is kept
        // so it can be found again in `xml` for replacement.
        Pattern diskPattern = Pattern.compile("<disk [^>]*>([\\s\\S]*?)</disk>");
        Matcher diskMatcher = diskPattern.matcher(xml);

        ArrayList<String> disks = new ArrayList<>();
        while (diskMatcher.find()) {
            disks.add(diskMatcher.group(0));
        }
        return disks;
    }

    private boolean diskRecordContainsPath(String diskRecord, String oldPath) {
        // The same quoted-value prefix test that `replacePath` uses for its rewrite.
        Pattern oldPathPattern = Pattern.compile("['\"]\\s*" + Pattern.quote(String.valueOf(oldPath)) + "[^'\"]*['\"]");
        Matcher oldPathMatcher = oldPathPattern.matcher(diskRecord);
        return oldPathMatcher.find();
    }

    public static VirtualMachineMetadata of(String metadataFilePath) {
        try {
            // Reads the file as UTF-8. An IOException surfaces as the unchecked
            // KvmImportException.
            String xml = FileUtils.readFileToString(new File(metadataFilePath), StandardCharsets.UTF_8);
            return new VirtualMachineMetadata(xml);
        } catch (IOException e) {
            throw new KvmImportException(e);
        }
    }

    public String getXml() {
        return xml;
    }

    private VirtualMachineMetadata(String xml) {
        this.xml = xml;
    }

}
