package eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.infrastructure.esxiversion;

import eu.jaldato.pelnovo.engine.hypervisor.vmware.hardwareversioncheck.usecase.EsxiVersionString;

// accepts the IP address or host name of some ESXi host and reads its ESXi version
public interface EsxiVersionFetcher {
    /**
     * The default implementation returns a version holding null, not an exception, when the host
     * is not listed.
     */
    EsxiVersionString fetchEsxiVersion(EsxiVersionQuery query);
}
