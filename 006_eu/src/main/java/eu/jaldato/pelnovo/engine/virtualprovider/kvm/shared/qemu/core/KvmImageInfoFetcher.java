/*
 * Fetches image information for a disk image path by building a qemu get-image-info command and
 * sending it through a KvmQemuClient. Callers either pass in a client through of(client), or call
 * of() to get a default client whose probe logs to this class's Log4j logger.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuGetImageInfoCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmFetchImageInfoUseCase;

import java.util.Collections;

import lombok.AllArgsConstructor;
import lombok.extern.log4j.Log4j2;

@Log4j2
@AllArgsConstructor(staticName = "of")
public class KvmImageInfoFetcher implements KvmFetchImageInfoUseCase {
    private final KvmQemuClient qemuClient;

    @Override
    public String getInfo(String imagePath) {
        // The command is built with an empty list as its second argument, and the client's result
        // string is returned unchanged.
        return qemuClient.getInfo(KvmQemuGetImageInfoCommand.of(imagePath, Collections.emptyList()));
    }

    /**
     * Wires the default chain in order: a probe on the class logger, then a client on that probe,
     * then a fetcher on that client.
     */
    public static KvmImageInfoFetcher of() {
        DefaultKvmQemuProbe probe = DefaultKvmQemuProbe.of(log);
        DefaultKvmQemuClient qemuClient = DefaultKvmQemuClient.of(probe);

        return KvmImageInfoFetcher.of(qemuClient);
    }
}
