/*
 * Turns conversion records into Podman command lines through PodmanCommandCreator and runs them
 * with the stored command executor. Each method builds a fresh creator from its record, asks it
 * for one kind of command and returns the executor's ExecResult, letting IOException through.
 * Image loading uses the temporary directory and image version. Conversion and GRUB editing add
 * the NEVER pull policy, the libguestfs backend value and a bind-mounted restore directory, and
 * differ only in their input: the XML file path versus the list of disk images. No state besides
 * the executor is kept, so calls are independent.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandExecutor;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.PodmanClient;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.PodmanCommandCreator;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtConversionRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtEditRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtImageLoadRecord;

import java.io.IOException;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;

@AllArgsConstructor(access = AccessLevel.PRIVATE)
public class V2VPodmanClient implements PodmanClient {

    private final ICommandExecutor commandExecutor;

    @Override
    public ExecResult loadContainerImage(VirtImageLoadRecord imageLoadRecord) throws IOException {
        PodmanCommandCreator commandBuilder = PodmanCommandCreator.builder()
                .temporaryDirectory(imageLoadRecord.temporaryDirectory())
                .imageVersion(imageLoadRecord.imageVersion())
                .build();
        // Only this call passes true as exec's second argument; the other two pass false.
        return commandExecutor.exec(commandBuilder.getPodmanContainerImageCommand(), true);
    }

    @Override
    public ExecResult runV2vConversion(VirtConversionRecord conversionRecord) throws IOException {
        PodmanCommandCreator commandBuilder = PodmanCommandCreator.builder()
                .temporaryDirectory(conversionRecord.temporaryDirectory())
                .pullPolicy(PodmanCommandCreator.PullImagePolicy.NEVER)
                .backendSettings(conversionRecord.libguestfsBackendValue())
                .bindMount(conversionRecord.restorePathDirectory())
                .inputDiskLocation(conversionRecord.xmlFilePath())
                .build();
        return commandExecutor.exec(commandBuilder.getPodmanConversionCommand(), false);
    }

    @Override
    public ExecResult editGrub(VirtEditRecord editRecord) throws IOException {
        PodmanCommandCreator commandBuilder = PodmanCommandCreator.builder()
                .temporaryDirectory(editRecord.temporaryDirectory())
                .pullPolicy(PodmanCommandCreator.PullImagePolicy.NEVER)
                .backendSettings(editRecord.libguestfsBackendValue())
                .bindMount(editRecord.restorePathDirectory())
                .virtualMachineDiskImages(editRecord.diskPathList().getAll())
                .build();
        return commandExecutor.exec(commandBuilder.getPodmanEditGrubCommand(), false);
    }

    /**
     * Production factory that gives each client a new CommandExecutor.
     */
    public static V2VPodmanClient createProd() {
        return new V2VPodmanClient(new CommandExecutor());
    }

    public static V2VPodmanClient createTest(ICommandExecutor commandExecutor) {
        Objects.requireNonNull(commandExecutor, "Command executor cannot be null");
        return new V2VPodmanClient(commandExecutor);
    }

}
