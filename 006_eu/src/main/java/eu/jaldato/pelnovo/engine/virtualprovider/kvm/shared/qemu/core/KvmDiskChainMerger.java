/*
 * Reduces an ordered chain of disk image paths toward its first element by calling the client's
 * commitAndClean on each image from the last down to the second. After that loop it reads qemu
 * info for the first image and commits that image too if the info text still shows a backing file.
 * mergeDiskChain validates the command and returns early on an empty chain. It then hands off to
 * mergeImageChainWithBackingFiles, which runs these steps in this fixed order. The client and
 * probe set at construction are the only state.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core;

import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.core.exception.QemuClientException;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.DefaultKvmQemuProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuClient;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuGetImageInfoCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.infrastructure.KvmQemuProbe;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmMergeDiskChainCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.shared.qemu.usecase.KvmMergeDiskChainUseCase;

import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class KvmDiskChainMerger implements KvmMergeDiskChainUseCase {

    private static final Logger log = LogManager.getLogger(KvmDiskChainMerger.class);

    private final KvmQemuClient qemuClient;
    private final KvmQemuProbe probe;

    /**
     * A null command throws QemuClientException, and a null or empty chain returns with no client
     * call.
     */
    public void mergeDiskChain(KvmMergeDiskChainCommand command) {
        validateCommand(command);

        if (CollectionUtils.isEmpty(command.getDiskChain())) {
            return;
        }

        mergeImageChainWithBackingFiles(command.getDiskChain());
    }

    private void validateCommand(KvmMergeDiskChainCommand command) {
        if (command == null) {
            throw new QemuClientException("Command cannot be null");
        }
    }

    private void mergeImageChainWithBackingFiles(List<String> diskChain) {
        // Merging all files in chain to base image
        String baseImagePath = mergeImageChain(diskChain);

        // Getting info of base image
        KvmQemuGetImageInfoCommand getImageInfoCommand = KvmQemuGetImageInfoCommand.of(baseImagePath, Collections.emptyList());

        // Info is fetched only after the loop, so the backing-file check sees the base image as it
        // is after all commits.
        String baseImageQemuInfo = qemuClient.getInfo(getImageInfoCommand);

        // Merging base image with backing files
        mergeBackingFiles(baseImagePath, baseImageQemuInfo);
    }

    private String mergeImageChain(List<String> diskChain) {
        probe.mergingDiskChain();

        String baseImagePath = diskChain.get(0);

        // For [a, b, c], c is committed before b, and index 0 is never committed here; a
        // one-element chain skips the loop.
        for (int i = diskChain.size() - 1; i > 0; i--) {
            qemuClient.commitAndClean(diskChain.get(i));
        }

        return baseImagePath;
    }

    private void mergeBackingFiles(String baseImagePath, String baseImageQemuInfo) {
        // Matches "backing file: " followed by the rest of that line; find() succeeds if it occurs
        // anywhere in the info text.
        String regex = "backing file: .*";

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(baseImageQemuInfo);

        boolean containsBackingFile = matcher.find();

        // The base image is committed only when such a line exists; otherwise it is left as it is.
        if (containsBackingFile) {
            qemuClient.commitAndClean(baseImagePath);
        }
    }

    /**
     * Default factory: a probe bound to this class's logger, and a client sharing that probe.
     */
    public static KvmDiskChainMerger of() {
        DefaultKvmQemuProbe probe = DefaultKvmQemuProbe.of(log);
        DefaultKvmQemuClient qemuClient = DefaultKvmQemuClient.of(probe);

        return new KvmDiskChainMerger(qemuClient, probe);
    }

    public static KvmDiskChainMerger of(KvmQemuClient qemuClient, KvmQemuProbe probe) {
        return new KvmDiskChainMerger(qemuClient, probe);
    }

    private KvmDiskChainMerger(KvmQemuClient qemuClient, KvmQemuProbe probe) {
        this.qemuClient = qemuClient;
        this.probe = probe;
    }

}
