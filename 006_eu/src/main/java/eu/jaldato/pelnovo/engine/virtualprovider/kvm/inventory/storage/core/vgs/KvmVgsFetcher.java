/*
 * Lists the volume groups of a remote KVM host by running vgs over a RemoteConnector and
 * converting each one to KvmHvStorage through a parser bound to the hypervisor id. The JSON report
 * is tried first, and the semicolon-separated format is run and parsed only if that attempt
 * throws.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.vgs;

import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
public class KvmVgsFetcher {
    private final RemoteConnector remoteConnector;
    private final KvmVgsOutputParser parser;
    private static final String FETCH_WITH_JSON = "sudo vgs --reportformat json --units b";
    private static final String FETCH_WITHOUT_JSON = "sudo vgs --noheadings --separator \";\" --units b";

    public List<KvmHvStorage> fetchVgs() {
        Optional<List<KvmHvStorage>> vgs = fetchWithJson();
        // A successful JSON run, even one yielding an empty list, skips the fallback.
        return vgs.orElseGet(this::fetchWithoutJson);
    }

    private Optional<List<KvmHvStorage>> fetchWithJson() {
        try {
            ExecResult vgsResult = remoteConnector.exec(FETCH_WITH_JSON);
            KvmVgsOutputResult vgOutput = KvmVgsOutputResult.of(vgsResult.getOutput());
            return Optional.of(parser.parseVgsCmdOutput(vgOutput));
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    private List<KvmHvStorage> fetchWithoutJson() {
        log.info("Fetching vgs with json failed. Trying without");
        ExecResult vgsResult = remoteConnector.exec(FETCH_WITHOUT_JSON);
        // Blank output gives an empty list; errors thrown here are not caught and reach the
        // caller.
        return StringUtils.isBlank(vgsResult.getOutput()) ? Collections.emptyList() : parser.parseVgsWithoutJson(KvmVgsRawOutputResult.of(vgsResult.getOutput()));
    }

    public static KvmVgsFetcher of(final RemoteConnector remoteConnector, String internalHypervisorId) {
        return new KvmVgsFetcher(remoteConnector, KvmVgsOutputParser.of(internalHypervisorId));
    }

    private KvmVgsFetcher(final RemoteConnector remoteConnector, final KvmVgsOutputParser parser) {
        this.remoteConnector = remoteConnector;
        this.parser = parser;
    }
}
