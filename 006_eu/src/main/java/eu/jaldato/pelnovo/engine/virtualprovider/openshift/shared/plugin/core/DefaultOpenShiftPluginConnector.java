/*
 * Connects the engine to a plugin running in an OpenShift side pod. Readiness, staging, thread
 * count and feature toggles each go straight to a matching client. Uploads and downloads run
 * inside the retrying file managers of this package, and each anonymous subclass picks the client
 * call by file type. Any transfer failure becomes an OpenShiftPluginException after the side pod's
 * events and logs have been fetched and logged. Instances come only from of, which runs the
 * optional handler's beforeCreation; close runs its afterRemoval, so the two hooks bracket the
 * connector's life.
 */
package eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core;

import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckSidePodForErrorCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.error.usecase.CheckSidePodForErrorUseCase;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.core.exception.OpenShiftPluginException;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.OpenShiftPluginExportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.OpenShiftPluginImportClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.OpenShiftPluginPingClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.OpenShiftPluginSettingsClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.infrastructure.OpenShiftPluginStagingClient;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.DownloadFromPluginCommand;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginConnector;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.OpenShiftPluginFileType;
import eu.jaldato.pelnovo.engine.virtualprovider.openshift.shared.plugin.usecase.UploadToPluginCommand;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import lombok.extern.log4j.Log4j2;

@Log4j2
class DefaultOpenShiftPluginConnector implements OpenShiftPluginConnector {

    /**
     * One client per plugin operation: ping for readiness, export for downloads, import for
     * uploads, staging for clearing, and settings for threads and toggles.
     */
    private final OpenShiftPluginPingClient pingClient;
    private final OpenShiftPluginExportClient exportClient;
    private final OpenShiftPluginImportClient importClient;
    private final OpenShiftPluginStagingClient stagingClient;
    private final OpenShiftPluginSettingsClient settingsClient;
    private final CheckSidePodForErrorUseCase checkSidePodForErrorUseCase;
    private final PluginConnectorHandler handler;
    /**
     * Names the pod that is queried for events and logs when a transfer fails.
     */
    private final SidePod sidePod;

    @Override
    public boolean isReady() {
        return pingClient.ping();
    }

    @Override
    public void upload(final UploadToPluginCommand command) {
        try {
            // The anonymous subclass reads the command through the closure, and path is the source
            // path passed to the superclass. Only RAW, CBT_DATABASE and TAR can be uploaded, and
            // only RAW also needs the device name.
            final var manager = new UploadFileManager(command.getSourcePath()) {
                @Override
                protected void upload() {
                    switch (command.getType()) {
                        case RAW -> importClient.importRaw(command.getDeviceName(), path,
                                command.getProgressMonitor());
                        case CBT_DATABASE -> importClient.importDb(path);
                        case TAR -> importClient.importTar(path, command.getProgressMonitor());
                        // This is thrown inside the retried body, so an unsupported type is still
                        // tried five times, with 15-second pauses, before the catch below reports
                        // it.
                        default -> throw new OpenShiftPluginException(
                                String.format("Upload of %s file is not supported", command.getType()));
                    }
                }
            };

            manager.start();
        } catch (final Exception e) {
            // Every failure lands here, including the retry policy giving up; getPluginException
            // always throws, so nothing after this runs.
            throw getPluginException("uploading file", e);
        }
    }

    @Override
    public long download(final DownloadFromPluginCommand command) {
        try {
            // Here path is the destination path. Each listed type maps to one export call; any
            // other type writes nothing, so the returned size is 0.
            final var manager = new DownloadFileManager(command.getDestinationPath()) {
                @Override
                protected void downloadData() {
                    switch (command.getType()) {
                        case RAW -> exportClient.exportRaw(command.getDeviceName(), path,
                                command.getProgressMonitor());
                        case CBT_DATABASE -> exportClient.exportDb(path);
                        case TAR -> exportClient.exportTar(path, command.getProgressMonitor());
                        case RAW_INC -> exportClient.exportRawInc(command.getDeviceName(), path,
                                command.getProgressMonitor());
                        case CBT_DISK_ATTACHMENT -> exportClient.exportCbt(path);
                        default -> {
                        }
                    }
                }

                @Override
                protected void resumeDataDownload() {
                    // This is reached only for RAW, RAW_INC and TAR, because tryDownloadingFile
                    // checks resumingDataDownloadSupported first. The database and CBT branches
                    // only log and download nothing.
                    switch (command.getType()) {
                        // The offset is the current file length: with 4,096 bytes already on disk,
                        // the export is asked to continue from byte 4,096.
                        case RAW -> exportClient.exportRaw(command.getDeviceName(), getDownloadedBytes(), path,
                                command.getProgressMonitor());
                        case CBT_DATABASE -> log.error("Resuming checksum database download is not supported");
                        case TAR -> exportClient.exportTar(getDownloadedBytes(), path, command.getProgressMonitor());
                        case RAW_INC -> exportClient.exportRawInc(command.getDeviceName(), getDownloadedBytes(), path,
                                command.getProgressMonitor());
                        case CBT_DISK_ATTACHMENT -> log.error("Resuming CBT file download is not supported");
                        default -> {
                        }
                    }
                }

                @Override
                protected boolean resumingDataDownloadSupported() {
                    return List.of(OpenShiftPluginFileType.RAW, OpenShiftPluginFileType.RAW_INC,
                            OpenShiftPluginFileType.TAR).contains(command.getType());
                }

                @Override
                protected long getDownloadedBytes() {
                    // File.length returns 0 for a missing or empty file, so such a file counts as
                    // a fresh start.
                    return new File(path).length();
                }

                @Override
                protected void createEmptyFile() throws IOException {
                    // Files.createFile throws FileAlreadyExistsException when the destination
                    // exists, so a download never starts over an existing file. That IOException
                    // is raised before the retry loop, so it is not retried and goes straight to
                    // the catch below.
                    Files.createFile(Path.of(path));
                }
            };

            // The result is the final file length in bytes as seen on disk, not a count reported
            // by the client.
            return manager.start();
        } catch (final Exception e) {
            throw getPluginException("downloading file", e);
        }
    }

    @Override
    public void clearStaging() {
        stagingClient.clear();
    }

    @Override
    public void setThreadCount(final int threadCount) {
        settingsClient.setThreadCount(threadCount);
    }

    @Override
    public void enableFeatureToggle(final String featureToggleId) {
        settingsClient.enableFeatureToggle(featureToggleId);
    }

    // Logs the side pod's diagnostics and always throws; the return type only lets callers write "throw".
    private OpenShiftPluginException getPluginException(final String action, final Exception caughtException) {
        // The connector itself is passed into the command along with the pod's namespace and name.
        final var command = CheckSidePodForErrorCommand.of(sidePod.getNamespace(), sidePod.getName(), this);
        final var errorInfo = checkSidePodForErrorUseCase.check(command);

        errorInfo.getEvents().forEach(event -> log.error("Side Pod Event: {}", event));
        // Logs are printed only when present and non-empty, while events are logged one per line.
        if (errorInfo.getLogs() != null && !errorInfo.getLogs().isEmpty()) {
            log.error("Side Pod Logs: {}", errorInfo.getLogs());
        }

        // hasIssues picks between two messages, and both keep the caught exception as the cause.
        // For example, action "uploading file" with issues gives "Failed while uploading file.
        // Issues: ..." followed by the use case's message.
        if (errorInfo.hasIssues()) {
            final var message = String.format("Failed while %s. Issues: %s", action, errorInfo.getExceptionMessage());
            throw new OpenShiftPluginException(message, caughtException);
        }
        final var message = String.format("Failed while %s", action);
        throw new OpenShiftPluginException(message, caughtException);
    }

    @Override
    public void close() {
        // The handler is optional; with null there are no creation or removal hooks.
        if (handler != null) {
            handler.afterRemoval();
        }
    }

    public static DefaultOpenShiftPluginConnector of(
            final OpenShiftPluginPingClient pingClient,
            final OpenShiftPluginExportClient exportClient,
            final OpenShiftPluginImportClient importClient,
            final OpenShiftPluginStagingClient stagingClient,
            final OpenShiftPluginSettingsClient settingsClient,
            final CheckSidePodForErrorUseCase checkSidePodForErrorUseCase,
            final PluginConnectorHandler handler,
            final SidePod sidePod
    ) {
        // beforeCreation runs before the object exists, so if it throws, no connector is made and
        // close can never run afterRemoval for it.
        if (handler != null) {
            handler.beforeCreation();
        }
        return new DefaultOpenShiftPluginConnector(pingClient, exportClient, importClient, stagingClient, settingsClient,
                checkSidePodForErrorUseCase, handler, sidePod);
    }

    /**
     * The constructor is private, so every instance goes through of and its handler hook.
     */
    private DefaultOpenShiftPluginConnector(
            final OpenShiftPluginPingClient pingClient,
            final OpenShiftPluginExportClient exportClient,
            final OpenShiftPluginImportClient importClient,
            final OpenShiftPluginStagingClient stagingClient,
            final OpenShiftPluginSettingsClient settingsClient,
            final CheckSidePodForErrorUseCase checkSidePodForErrorUseCase,
            final PluginConnectorHandler handler,
            final SidePod sidePod
    ) {
        this.pingClient = pingClient;
        this.exportClient = exportClient;
        this.importClient = importClient;
        this.stagingClient = stagingClient;
        this.settingsClient = settingsClient;
        this.checkSidePodForErrorUseCase = checkSidePodForErrorUseCase;
        this.handler = handler;
        this.sidePod = sidePod;
    }
}
