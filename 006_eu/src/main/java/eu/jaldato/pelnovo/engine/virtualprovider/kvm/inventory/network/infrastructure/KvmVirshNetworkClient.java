/*
 * Implements KvmNetworkClient on top of a VirshExecutor. Network names come from splitting the
 * listNetworks output into lines. Each network's configuration comes from parsing its netDumpXml
 * output into KvmNetworkConfig through JAXB. Instances are made by of, which rejects a null
 * executor and then goes through a private builder.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.util.VirshExecutor;
import eu.jaldato.pelnovo.engine.util.XMLParserUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.exception.KvmClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model.KvmNetworkConfig;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.network.infrastructure.model.KvmNetworkNameList;

import java.util.List;

public class KvmVirshNetworkClient implements KvmNetworkClient {

    private final VirshExecutor virshExecutor;

    @Override
    public KvmNetworkNameList listNetworkNames() {
        ExecResult sshResult = virshExecutor.listNetworks();
        // Splits on the platform line separator, so output with other line endings stays one
        // element. String.split drops trailing empty strings but keeps blank middle lines and a
        // leading empty entry, and empty output yields one empty name, so the resulting list is
        // not empty.
        List<String> networkNames = List.of(sshResult.getOutput().split(System.lineSeparator()));
        return KvmNetworkNameList.of(networkNames);
    }

    @Override
    public KvmNetworkConfig getNetworkConfig(String networkName) {
        ExecResult netDumpXmlResult = virshExecutor.netDumpXml(networkName);
        try {
            return XMLParserUtil.parseXmlJAXB(netDumpXmlResult.getOutput(), KvmNetworkConfig.class);
        } catch (Exception e) {
            throw new KvmClientException(e);
        }
    }

    public static KvmVirshNetworkClient of(VirshExecutor virshExecutor) {
        if (virshExecutor == null) throw new KvmClientException("VirshExecutor cannot be null");
        return KvmVirshNetworkClient.builder()
                .virshExecutor(virshExecutor)
                .build();
    }

    /**
     * Package-private constructor skips the null check that of performs.
     */
    KvmVirshNetworkClient(VirshExecutor virshExecutor) {
        this.virshExecutor = virshExecutor;
    }

    private static KvmVirshNetworkClientBuilder builder() {
        return new KvmVirshNetworkClientBuilder();
    }

    private static class KvmVirshNetworkClientBuilder {

        private VirshExecutor virshExecutor;

        KvmVirshNetworkClientBuilder() {
        }

        private KvmVirshNetworkClientBuilder virshExecutor(VirshExecutor virshExecutor) {
            this.virshExecutor = virshExecutor;
            return this;
        }

        private KvmVirshNetworkClient build() {
            return new KvmVirshNetworkClient(this.virshExecutor);
        }

        @Override
        public String toString() {
            return "KvmVirshNetworkClient.KvmVirshNetworkClientBuilder(virshExecutor=" + this.virshExecutor + ")";
        }
    }
}
