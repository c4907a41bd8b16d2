/*
 * Lists the thin logical volumes of one hypervisor by running lvs through the remote connector. It
 * first requests a JSON report. If anything in that attempt throws, it runs lvs again for
 * semicolon-separated rows and parses those instead. Both paths share one parser that tags each
 * result with the hypervisor id.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.core.lvs;

import eu.jaldato.pelnovo.engine.task.executor.RemoteConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.inventory.storage.usecase.KvmHvStorage;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.lang3.StringUtils;

@Slf4j
@AllArgsConstructor(access = AccessLevel.PUBLIC)
public class KvmLvsFetcher {
    private final RemoteConnector remoteConnector;
    private final KvmLvsOutputParser parser;
    /**
     * Both commands use --units b, so sizes come back as a byte count plus one unit character,
     * which KvmLv.getSize strips.
     */
    private static final String FETCH_WITH_JSON = "sudo lvs --reportformat json --units b";
    private static final String FETCH_WITHOUT_JSON = "sudo lvs --noheadings --separator \";\" --units b";


    public List<KvmHvStorage> fetchLvs() {
        var lvs = listLvs();
        // orElseGet runs the text fallback only when the JSON attempt returned empty.
        return lvs.orElseGet(this::listLvsWithoutJson);
    }

    private Optional<List<KvmHvStorage>> listLvs() {
        try {
            var result = remoteConnector.exec(FETCH_WITH_JSON);
            var outputResult = KvmLvsOutputResult.of(result.getOutput());
            var storages = parser.mapLvsToHvStorages(outputResult);
            return Optional.of(storages);
        } catch (Exception e) {
            return Optional.empty();
        }
    }

    private List<KvmHvStorage> listLvsWithoutJson() {
        log.info("Fetching lvs with json failed. Trying without");
        var result = remoteConnector.exec(FETCH_WITHOUT_JSON);
        // Blank output gives an empty list. Exceptions on this path are not caught and reach the
        // caller.
        return StringUtils.isBlank(result.getOutput()) ? Collections.emptyList() : parser.mapLvsToHvStoragesWithoutJson(KvmLvsRawOutputResult.of(result.getOutput()));
    }

    public static KvmLvsFetcher of(RemoteConnector remoteConnector, String internalHypervisorId) {
        return new KvmLvsFetcher(remoteConnector, KvmLvsOutputParser.of(internalHypervisorId));
    }
}
