/*
 * Asks the qemu client for a file's format string and converts it into a KvmDiskFormat value. A
 * null reply becomes UNSUPPORTED without consulting the enum; any other string, including an empty
 * one, is passed to KvmDiskFormat.getByTypeName. No state is kept besides the client.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.exception.QemuClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmDiskFormat;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmFetchDiskFileFormatUseCase;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KvmDiskFileFormatFetcher implements KvmFetchDiskFileFormatUseCase {

    private static final Logger log = LogManager.getLogger(KvmDiskFileFormatFetcher.class);

    private final KvmQemuClient qemuClient;

    /**
     * Nothing is caught here, so failures from the client reach the caller unchanged.
     */
    public KvmDiskFormat getDiskFileFormat(String filePath) throws QemuClientException {
        String format = qemuClient.getDiskFileFormat(filePath);

        if (format == null) {
            return KvmDiskFormat.UNSUPPORTED;
        }

        return KvmDiskFormat.getByTypeName(format);
    }

    /**
     * The probe built here is handed only to the client and is not kept by the fetcher.
     */
    public static KvmDiskFileFormatFetcher of() {
        DefaultKvmQemuProbe probe = DefaultKvmQemuProbe.of(log);
        DefaultKvmQemuClient qemuClient = DefaultKvmQemuClient.of(probe);

        return new KvmDiskFileFormatFetcher(qemuClient);
    }

    public static KvmDiskFileFormatFetcher of(KvmQemuClient qemuClient) {
        return new KvmDiskFileFormatFetcher(qemuClient);
    }

    private KvmDiskFileFormatFetcher(KvmQemuClient qemuClient) {
        this.qemuClient = qemuClient;
    }

}
