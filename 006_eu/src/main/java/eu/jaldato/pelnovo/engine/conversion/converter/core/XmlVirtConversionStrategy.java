/*
 * Converts the restored disks of one task with virt-v2v inside a podman container. run picks a
 * per-task temporary directory and a restore folder, then loads the container image.
 * XmlFileCreator builds the domain XML, which the metadata provider writes into the restore
 * folder. virt-v2v then runs, followed by a grub device-map edit when its output asks for one.
 * Each podman call returns an ExecResult that is judged only by its return code.
 */
package eu.jaldato.pelnovo.engine.conversion.converter.core;

import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.conversion.converter.core.exception.ConversionTaskException;
import eu.jaldato.pelnovo.engine.conversion.converter.core.exception.PodmanException;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.CrudDirectoryProvider;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.PodmanClient;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.V2VPodmanSettings;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.XmlMetadataProvider;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation.DefaultCrudDirectory;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation.DefaultV2VPodmanSettings;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation.DefaultXmlMetadataProvider;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.client.implementation.V2VPodmanClient;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.DiskPathList;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtConversionRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtEditRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.VirtImageLoadRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.infrastructure.model.XmlCreateRecord;
import eu.jaldato.pelnovo.engine.conversion.converter.usecase.model.DiskFile;
import eu.jaldato.pelnovo.engine.task.exception.ConfigurationException;

import java.io.IOException;
import java.nio.file.Path;
import java.util.Objects;

import lombok.AccessLevel;
import lombok.Builder;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The builder is private, so instances come only from createTest, which null-checks every
 * collaborator, or from createProd.
 */
@Builder(access = AccessLevel.PRIVATE)
class XmlVirtConversionStrategy implements ConversionStrategy {

  private static final String FAILED_TO_LOAD_IMAGE_MESSAGE = "Failed to load container image: " +
    "quay.io/jaldato/sbr-v2v";

  /**
   * Matched as a substring of virt-v2v's error output to detect a missing virt-edit executable.
   */
  private static final String VIRT_V2V_EDIT_COMMAND_FAILED_MESSAGE = "executable file `virt-edit` not found in $PATH:";
  private static final String VIRT_V2V_RUN_COMMAND_FAILED_MESSAGE = "Virt-v2v command failed with exit code: ";
  private static final String VIRT_V2V_CONFIGURATION_ERROR_MESSAGE = "V2v image configuration exception: ";
  private static final String VIRT_V2V_EDIT_COMMAND_ERROR_MESSAGE = "Virt-edit command failed. Command output: ";
  /**
   * Substring looked for in the standard output of a successful virt-v2v run; its presence
   * triggers the grub edit.
   */
  private static final String WARNING_MESSAGE = "files/boot/grub2/device.map";
  /**
   * Substring looked for in the error output of a failed virt-v2v run.
   */
  private static final String ALPINE_VM = "alpinelinux";
  /**
   * Image tag passed when loading the container image.
   */
  private static final String LATEST = "latest";

  public static final String DETECTED_TRYING_DEPLOY_INSTANCE_WITHOUT_CONVERSION = "Warning: Alpine " +
      "Linux detected. Trying deploy instance without conversion";
  public static final String DEVICE_MAPPING_RUN_SUCCESSFULLY = "Edit command for disk image device mapping " +
      "run successfully";
  public static final String FINISH_SUCCESSFULLY = "Virt-v2v conversion finish successfully";
  public static final String IMAGE_QUAY_IO_JALDATO_SBR_V_2_V = "Loaded container image: quay.io/jaldato/sbr-v2v";

  /**
   * Run virt-v2v conversion using podman client: loads the container image with validation, runs
   * virt-v2v with a generated XML domain definition and, when virt-v2v output mentions the grub
   * device map, edits disk image device mapping. If the restore folder is not valid, a symlink
   * folder is used instead and the symlink is deleted at the end; the temporary directory is
   * always deleted, also when an exception occurs.
   * A failed conversion reporting "alpinelinux" is ignored and the instance is deployed without
   * conversion. A missing virt-edit executable causes ConfigurationException. Any other failure
   * of the load, virt-v2v or edit commands fails the whole task.
   * @param command encapsulates necessary parameters for conversion with disk structure and
   *                conversion metadata
   */
  @Override
  public void run(StrategyCommand command) throws IOException {
    final TemporaryDirectorySettings temporaryDirectorySettings = TemporaryDirectorySettings
      .of(podmanSettings.v2vTemporaryDirectory());

    final String v2vTemporaryDirectoryValue = temporaryDirectorySettings.parseOutput();

    // Each task gets its own subdirectory under the configured base: a base of /var/tmp and task
    // id 42 give /var/tmp/42, which the finally block deletes.
    final Path temporaryDirectory = Path.of(v2vTemporaryDirectoryValue, command.getTaskInternalId());

    // The restore folder comes from the first disk's directory, so the disk list needs at least
    // one entry.
    String restorePathDirectory = command.getDiskFileList().getAll().get(0).directoryPath();

    V2VSymLinkOrchestratorFacade symLinkOrchestrator = V2VSymLinkOrchestratorFacade
      .create(command);

    // When the orchestrator reports the folder as invalid, the symlink folder replaces it; if none
    // is returned, the original directory is kept.
    if(!symLinkOrchestrator.isValid()) {
      restorePathDirectory = symLinkOrchestrator.createValidSynLinkFolder()
        .orElse(restorePathDirectory);
    }

    // The try starts after the symlink is set up, so the finally block cleans up after success,
    // after any exception and after the early Alpine return.
    try {
      directoryProvider.createTemporaryDirectory(temporaryDirectory);

      final ExecResult loadResult = podmanClient.loadContainerImage(
          VirtImageLoadRecord.of(LATEST, temporaryDirectory.toString())
      );

      // A failed load stops here with PodmanException, before any XML is written or virt-v2v runs.
      validatePodmanContainerLoad(loadResult);

      logger.debug(IMAGE_QUAY_IO_JALDATO_SBR_V_2_V);

      final LibguestfsBackendSettings libguestfsBackendSettings = LibguestfsBackendSettings
        .of(podmanSettings.libguestfsBackend());

      final String libguestfsBackendValue = libguestfsBackendSettings.parseOutput();

      final String xmlContent = XmlFileCreator
          .of(command.getDiskFileList(), command.getConversionMetadata())
          .create();

      // The XML file is written into the restore folder, and the returned path is what virt-v2v
      // receives.
      final String xmlFilePath = metadataProvider.create(
          XmlCreateRecord.of(xmlContent, Path.of(restorePathDirectory)));

      final VirtConversionRecord virtConversionRecord = VirtConversionRecord.of(
        temporaryDirectory.toString(), xmlFilePath, restorePathDirectory, libguestfsBackendValue
      );

      // virt-v2v uses the same temporary directory, restore folder and libguestfs backend that the
      // later grub edit reuses.
      final ExecResult conversionResult = podmanClient.runV2vConversion(virtConversionRecord);

      // The checks run in this order. An Alpine failure returns normally and skips the grub edit
      // and the success log. A missing virt-edit comes next, then any other non-zero exit code.
      if (commandExecFailed(conversionResult) && conversionResult.getError().contains(ALPINE_VM)) {
        logger.warn(DETECTED_TRYING_DEPLOY_INSTANCE_WITHOUT_CONVERSION);
        return;
      }
      // a missing virt-edit executable is reported as an image configuration problem
      if (commandExecFailed(conversionResult)
              && conversionResult.getError().contains(VIRT_V2V_EDIT_COMMAND_FAILED_MESSAGE)){
        throw new ConfigurationException(VIRT_V2V_CONFIGURATION_ERROR_MESSAGE + conversionResult.getError());
      }

      if (commandExecFailed(conversionResult)) {
        throw new ConversionTaskException(VIRT_V2V_RUN_COMMAND_FAILED_MESSAGE + conversionResult.getError());
      }

      // Reached only when virt-v2v exited with 0; the grub device-map edit runs only if its
      // standard output mentions the device map file.
      if (conversionResult.getOutput().contains(WARNING_MESSAGE)) {
        final VirtEditRecord virtEditRecord = VirtEditRecord.of(
          temporaryDirectory.toString(), DiskPathList.of(command.getDiskFileList())
          , restorePathDirectory
          , libguestfsBackendValue
        );

        final ExecResult editResult = podmanClient.editGrub(virtEditRecord);

        // A failed edit throws IOException, which V2vConverter.convert wraps in
        // ConversionTaskException.
        validateDiskImageDeviceMappingEdit(editResult);
        logger.debug(DEVICE_MAPPING_RUN_SUCCESSFULLY);
      }

      logger.info(FINISH_SUCCESSFULLY);
    } finally {
      // The symlink is removed before the temporary directory, and only if one was created.
      if (symLinkOrchestrator.isSymLinkCreated()) {
        symLinkOrchestrator.deleteSymLink();
      }

      directoryProvider.deleteTemporaryDirectory(temporaryDirectory);
    }
  }


  /**
   * Only the command output is logged; the thrown exception carries a fixed message without it.
   */
  private void validatePodmanContainerLoad(ExecResult result) {
    if (commandExecFailed(result)) {
      logger.error("Failed to load container image. Output: {}", result.getOutput());
      throw new PodmanException(FAILED_TO_LOAD_IMAGE_MESSAGE);
    }
  }

  /**
   * Unlike the load check, here the command output is appended to the exception message as well as
   * logged.
   */
  private void validateDiskImageDeviceMappingEdit(ExecResult result) throws IOException {
    if (commandExecFailed(result)) {
      logger.error("Edit command for disk image device mapping failed. Output: {}", result.getOutput());
      throw new IOException(VIRT_V2V_EDIT_COMMAND_ERROR_MESSAGE + result.getOutput());
    }
  }

  /**
   * Any non-zero return code counts as failure. Error text alone never does, since a zero code
   * passes whatever the error output contains.
   */
  private boolean commandExecFailed(ExecResult execResult) {
    return execResult.getReturnCode() != 0;
  }

  /**
   * Lets tests inject every collaborator; each must be non-null, or a NullPointerException with
   * the matching message is thrown.
   */
  static XmlVirtConversionStrategy createTest(CrudDirectoryProvider directoryProvider,
      XmlMetadataProvider metadataProvider,
      V2VPodmanSettings podmanSettings,
      PodmanClient podmanClient,
      Logger logger) {

    Objects.requireNonNull(directoryProvider, "Directory provider cannot be null");
    Objects.requireNonNull(metadataProvider, "Metadata provider cannot be null");
    Objects.requireNonNull(podmanSettings, "Podman settings cannot be null");
    Objects.requireNonNull(podmanClient, "Podman client cannot be null");
    Objects.requireNonNull(logger, "Logger cannot be null");

    return XmlVirtConversionStrategy.builder()
        .directoryProvider(directoryProvider)
        .metadataProvider(metadataProvider)
        .podmanSettings(podmanSettings)
        .podmanClient(podmanClient)
        .logger(logger)
        .build();
  }

  /**
   * Wires the default directory, XML metadata and podman implementations, with settings read
   * through a new CommandExecutor.
   */
  static XmlVirtConversionStrategy createProd() {
    return XmlVirtConversionStrategy.builder()
        .directoryProvider(DefaultCrudDirectory.of())
        .metadataProvider(DefaultXmlMetadataProvider.of())
        .podmanSettings(DefaultV2VPodmanSettings.createProd(new CommandExecutor()))
        .podmanClient(V2VPodmanClient.createProd())
        .logger(LogManager.getLogger(XmlVirtConversionStrategy.class))
        .build();
  }

  /**
   * Collaborators set once by the builder, covering directory handling, XML file writing, podman
   * settings, container commands and logging.
   */
  private final CrudDirectoryProvider directoryProvider;
  private final XmlMetadataProvider metadataProvider;
  private final V2VPodmanSettings podmanSettings;
  private final PodmanClient podmanClient;
  private final Logger logger;
}
