/*
 * Declares libvirt queries: an XML dump by instance name, backing chains, and disk formats.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openstack.common.infra;

import eu.jaldato.pelnovo.engine.common.libvirt.LibvirtDiskFormat;

import java.util.List;

public interface OpenstackSshVmReader {
    DumpXmlResult dumpXml(String instanceName);
    List<String> backingChainIfFileIsPresent(String basePath, String fileName, String formatJson);
    LibvirtDiskFormat diskFormat(String diskPath);


    /**
     * Carries an error string and return code with the XML, since dumpXml declares no checked
     * exception.
     */
    public record DumpXmlResult(String xml, String error, int returnCode) {}
}
