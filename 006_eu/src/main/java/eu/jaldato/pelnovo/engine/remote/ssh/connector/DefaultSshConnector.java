/*
 * Runs shell commands and file transfers on a remote host over SSH with JSch, reusing one session
 * per instance that is built on first use. Every exec variant ends in the private exec, which puts
 * a locale assignment before the command, opens an exec channel through connectExecChannel and
 * drains stdout and stderr into an ExecResult. The timed variants run that same work on a
 * single-thread executor bounded by a timeout in milliseconds. connectExecChannel stores the
 * channel's stdout and stderr in the fields is and inputStream, which the private exec then reads,
 * so a channel must be opened before those fields are used. Transfers attach this connector to
 * each item, total the batch size, pick a progress monitor and then upload, download or delete the
 * items in list order.
 */
package eu.jaldato.pelnovo.engine.remote.ssh.connector;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelExec;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpProgressMonitor;

import eu.jaldato.pelnovo.engine.api.APIErrorException;
import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.nodeconfig.LibvirtSettings;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecErrorResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ExecResult;
import eu.jaldato.pelnovo.engine.cmdexecutor.ICommandOutputProgressMonitor;
import eu.jaldato.pelnovo.engine.exception.CmdExecException;
import eu.jaldato.pelnovo.engine.exception.ExternalAPIException;
import eu.jaldato.pelnovo.engine.exception.SshConnectionException;
import eu.jaldato.pelnovo.engine.httpapi.performancemonitor.DataWriterPerformanceMonitor;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshFingerprintHandlingStrategyFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.configcontainer.core.SshStrictCheckingIfHostKeyPresentFactory;
import eu.jaldato.pelnovo.engine.kernel.certificate.fetcher.infrastructure.certificatechaindownload.sshfingerprint.SshFingerprintDownloader;
import eu.jaldato.pelnovo.engine.kernel.certificate.legacy.ssh.SshFingerprintHandlingStrategy;
import eu.jaldato.pelnovo.engine.remote.Transfer;
import eu.jaldato.pelnovo.engine.remote.ssh.CountFilesProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.DefaultSshProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.ISshCredentials;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshCopyException;
import eu.jaldato.pelnovo.engine.remote.ssh.exception.SshExecException;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.AbstractSshTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshProgressMonitor;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.SshStreamTransfer;
import eu.jaldato.pelnovo.engine.remote.ssh.transfer.TransferType;
import eu.jaldato.pelnovo.engine.shared.sshconnector.SshFingerprintSource;
import eu.jaldato.pelnovo.engine.util.ProtectedEntityUtil;
import eu.jaldato.pelnovo.engine.virtualprovider.kvm.export.disks.core.KvmRemoteConnector;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Not thread safe.
 */
@SuppressWarnings({"PMD.GodClass", "PMD.CommentRequired", "PMD.AvoidBranchingStatementAsLastInLoop"})
public class DefaultSshConnector implements KvmRemoteConnector, SshConnector {

    private static final Logger log = LogManager.getLogger(DefaultSshConnector.class);
    private static final Logger LOGGER = LogManager.getLogger();

    private static final String ID_RSA_FILE_NAME = "id_rsa";
    private static final String DEFAULT_LOCALE_ALL = "LC_ALL=C";
    private static final String UTF_LOCALE_ALL = "LC_ALL=C.UTF-8";

    // One JSch instance for the connector's lifetime; connect adds identities and host-key
    // handling to it when the session is first built.
    private final JSch jsch = new JSch();

    private final ISshCredentials creds;

    private final Task task;
    // Null until the first connect, then kept; later calls either reconnect this same session or
    // rekey it.
    private Session session;
    // When not blank, every exec channel command is prefixed with "source <path>; " so the
    // script's environment applies to the command.
    private String envVariablesScriptPath;
    private SshProgressMonitor progressMonitor;
    // Holds the stdout of the most recent exec channel; each connectExecChannel call replaces it,
    // and the private exec reads it.
    private InputStream is;
    // Holds the stderr of the most recent exec channel, replaced on each connectExecChannel call
    // like is.
    private InputStream inputStream;
    // Set only by the second constructor; when null, connect takes the known-hosts path from the
    // task's settings.
    private String sshKnownHostsPath;

    // Two minutes, that is 120000 ms, between keep-alive messages to the server.
    private final int KEEP_ALIVE_INTERVAL = Math.toIntExact(TimeUnit.MINUTES.toMillis(2));

    // At a two-minute interval, 45 unanswered keep-alives let JSch drop the session after about 90
    // minutes without a server reply.
    private final int KEEP_ALIVE_MAX_COUNT = 45;

    private SshFingerprintHandlingStrategy sshFingerprintHandlingStrategy;
    private final SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory;

    // Takes the fingerprint strategy factory from the caller; sshKnownHostsPath stays null, so
    // connect falls back to the task's settings.
    public DefaultSshConnector(ISshCredentials hypervisor, Task task, SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory) {
        this.creds = hypervisor;
        this.task = task;
        this.sshFingerprintHandlingStrategyFactory = sshFingerprintHandlingStrategyFactory;
    }

    // Builds the credentials from the fingerprint source and delegates to the first constructor.
    public static DefaultSshConnector of(SshFingerprintSource source, SshFingerprintHandlingStrategyFactory sshFingerprintHandlingStrategyFactory, Task task) {
        return new DefaultSshConnector(source.toCredentials(), task, sshFingerprintHandlingStrategyFactory);
    }

    // Uses the given known-hosts path and builds a strict-checking factory for the credentials'
    // host.
    public DefaultSshConnector(ISshCredentials credentials, Task task, String sshKnownHostsPath) {
        this.creds = credentials;
        this.task = task;
        this.sshKnownHostsPath = sshKnownHostsPath;

        this.sshFingerprintHandlingStrategyFactory = SshStrictCheckingIfHostKeyPresentFactory.of(credentials.getSshHost());
    }

    // The argument must implement SshProgressMonitor or the cast throws ClassCastException; a null
    // passes the cast, and transfer then creates a default monitor.
    public void setProgressMonitor(SftpProgressMonitor progressMonitor) {
        this.progressMonitor = (SshProgressMonitor) progressMonitor;
    }

    public void setEnvVariablesScriptPath(String envVariablesScriptPath) {
        this.envVariablesScriptPath = envVariablesScriptPath;
    }

    public Task getTask() {
        return task;
    }

    // On the first call this builds the session: it adds id_rsa from the known-hosts directory if
    // that file exists, adds the credentials' key path if set, then sets up fingerprint handling.
    // For example, a known-hosts path of /home/u/.ssh/known_hosts makes it look for
    // /home/u/.ssh/id_rsa.
    private void connect() throws JSchException {
        final LibvirtSettings libvirtSettings = ProtectedEntityUtil.getLibvirtSettingsFromTask(task);
        final String password = creds.getSshPassword();

        if (session == null) {
            String sshKnownHostsPath = Optional.ofNullable(this.sshKnownHostsPath).orElseGet(libvirtSettings::getLibvirtSshKnownHostsPath);
            String sshDir = new File(sshKnownHostsPath).getParent();
            String idRsaPath = Paths.get(sshDir, ID_RSA_FILE_NAME).toString();

            File rsaFile = new File(idRsaPath);
            if(rsaFile.exists()){
                jsch.addIdentity(idRsaPath);
            }

            if (StringUtils.isNotEmpty(creds.getSshKeyPath()))
                jsch.addIdentity(creds.getSshKeyPath());

            // A missing user is only logged; the session is still created with the empty user.
            if (StringUtils.isEmpty(creds.getSshUser()))
                LOGGER.warn("SSH credentials are missing.");
            session = configureSession(password);

            // The strategy needs a downloader bound to the new session, so this must run after
            // configureSession and before session.connect.
            sshFingerprintHandlingStrategy = sshFingerprintHandlingStrategyFactory.create(SshFingerprintDownloader.create(session));
            sshFingerprintHandlingStrategy.setUpSshFingerprintHandling(jsch, sshKnownHostsPath, session);
        }
        // A session that is not connected connects with the timeout from the task's settings; one
        // that is already connected is rekeyed, and any rekey failure becomes
        // ExternalAPIException.
        if (!session.isConnected()) {
            LOGGER.debug(String.format("SSH: connecting to: %s@%s:%d", creds.getSshUser(), creds.getSshHost(), creds.getSshPort()));
            session.connect((int) libvirtSettings.getLibvirtSshTimeout());
        } else {
            try {
                session.rekey();
            } catch (Exception ex) {
                throw new ExternalAPIException(ex);
            }
        }
    }

    // Assigns the session field as well as returning it, so the field is set even before connect
    // stores the result.
    private Session configureSession(String password) throws JSchException {
        session = jsch.getSession(creds.getSshUser(), creds.getSshHost(), creds.getSshPort());
        session.setPassword(password);
        session.setServerAliveInterval(this.KEEP_ALIVE_INTERVAL);
        session.setServerAliveCountMax(this.KEEP_ALIVE_MAX_COUNT);

        return session;
    }

    private boolean sshHostKeyNotFound() {
        return jsch.getHostKeyRepository().getHostKey(creds.getSshHost(), "ssh-rsa").length == 0;
    }

    @SuppressWarnings("squid:S2095") //"close this resource". It's passed to wrapper
    @Override
    public ChannelSftpWrapper connectSftpChannel() throws JSchException {
        connect();
        Channel channel = session.openChannel("sftp");
        channel.connect();
        return DefaultChannelSftpWrapper.create((ChannelSftp) channel);
    }

    @SuppressWarnings("squid:S2095") //"close this resource". It's passed to wrapper
    @Override
    public ChannelExecWrapper connectExecChannel(String cmd) throws JSchException, IOException {
        // A connect failure becomes SshConnectionException naming only the host, which the private
        // exec rethrows without wrapping.
        try {
            connect();
        } catch (JSchException e) {
            throw new SshConnectionException(String.format("Cannot connect to %s", creds.getSshHost()));
        }
        ChannelExec channel = (ChannelExec) session.openChannel("exec");
        if (!StringUtils.isAllBlank(envVariablesScriptPath)) {
            // With path /etc/env.sh and command "LC_ALL=C ls", the channel runs "source
            // /etc/env.sh; LC_ALL=C ls", so the locale applies only to ls.
            cmd = "source " + envVariablesScriptPath + "; " + cmd;
        }
        channel.setCommand(cmd);
        is = channel.getInputStream();
        inputStream = channel.getErrStream();
        channel.connect();
        return DefaultChannelExecWrapper.create(channel);
    }

    @Override
    protected void finalize() throws Throwable {
        try {
            session.disconnect();
        } finally {
            super.finalize();
        }
    }

    @Override
    public ExecResult exec(String cmd) {
        // The one-argument form fails on a nonzero exit code and on any stderr text.
        return exec(cmd, false, false);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout) {
        // Runs the untimed exec on another thread; timeout is in milliseconds, and any failure
        // reaches the caller as an SshExecException built by execute.
        return execute(cmd, () -> exec(cmd), timeout);
    }

    @Override
    public ExecResult exec(String cmd, Long timeout, boolean ignoreErrorCodes, boolean ignoreErrorOutput) {
        return execute(cmd, () -> exec(cmd, ignoreErrorCodes, ignoreErrorOutput), timeout);
    }

    @Override
    public ExecResult exec(String cmd, boolean ignoreErrorCode, boolean ignoreErrorOutput) {
        // Uses the C locale and no output monitor.
        return exec(cmd, ignoreErrorCode, ignoreErrorOutput, null);
    }

    @Override
    public ExecResult exec(String cmd, boolean ignoreErrorCode, boolean ignoreErrorOutput, ICommandOutputProgressMonitor progressMonitor) {
        return exec(cmd, ignoreErrorCode, ignoreErrorOutput, progressMonitor, DEFAULT_LOCALE_ALL);
    }

    @Override
    public ExecResult execAsUtf(String cmd) {
        // Same checks as exec(cmd) but runs with a UTF-8 C locale, so output in non-ASCII text
        // stays readable.
        return exec(cmd, false, false, null, UTF_LOCALE_ALL);
    }

    private ExecResult exec(String cmd, boolean ignoreErrorCode, boolean ignoreErrorOutput,
            ICommandOutputProgressMonitor progressMonitor, String locale) {
        // For example, cmd "uptime" with the default locale becomes "LC_ALL=C uptime", and this
        // full string is what errors and results report.
        String cmdWithSetLocale = locale + " " + cmd;
        LOGGER.debug("SSH: {}", cmdWithSetLocale);

        // The channel stays null until connectExecChannel returns, so the finally block only
        // disconnects a channel that was opened.
        ChannelExecWrapper channel = null;
        ExecResult sshResult;
        // One reader thread drains stderr on every pass while this thread drains stdout.
        ExecutorService errReader = Executors.newSingleThreadExecutor();
        try {
            channel = connectExecChannel(cmdWithSetLocale);
            StringBuilder output = new StringBuilder();
            StringBuilder error = new StringBuilder();

            // Each pass drains stdout and stderr together. The loop sleeps 1 s while the channel is open.
            // It ends only once the channel is closed and neither reader has buffered data, and
            // only then is the exit status read.
            while (true) {
                // Reading stderr on another thread keeps a full stderr buffer from stalling the
                // stdout read. readStream reads until end of stream, so each pass waits until that
                // stream ends.
                Future<BufferedReader> errRead = errReader.submit(() -> readStream(progressMonitor, error, inputStream));
                BufferedReader brOut = readStream(progressMonitor, output, is);
                // Waits for the stderr reader; a failure there surfaces as ExecutionException and
                // is wrapped into SshExecException below.
                BufferedReader brErr = errRead.get();

                if (channel.isClosed()) {
                    if (!brOut.ready() && !brErr.ready()) {
                        // The exit status is read only here, after the channel has closed, so it
                        // is final; the result also keeps a reference to the stderr stream.
                        sshResult = ExecResult.builder()
                            .cmd(cmdWithSetLocale)
                            .output(output.toString())
                            .error(error.toString())
                            .returnCode(channel.getExitStatus())
                            .inputStream(inputStream)
                            .build();

                        LOGGER.debug("SSH: {}", sshResult);
                        break;
                    }
                } else {
                    Thread.sleep(1000);
                }

            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before reporting the command as interrupted.
            Thread.currentThread().interrupt();
            ExecResult result = new ExecErrorResult(cmdWithSetLocale, "Interrupted");
            throw new CmdExecException(result);
        } catch (SshConnectionException e) {
            // Connection failures pass through unchanged, so callers can tell them apart from
            // command failures.
            throw e;
        } catch (Exception e) {
            throw new SshExecException(cmdWithSetLocale, e);
        }finally {
            // Stops the reader thread and disconnects the channel whether the command succeeded or
            // failed.
            errReader.shutdown();
            if (channel != null)
                channel.disconnect();
        }

        // && binds tighter than ||. Exit code 1 with empty stderr throws unless ignoreErrorCode is
        // set; exit code 0 with stderr "warning" throws unless ignoreErrorOutput is set.
        if (!ignoreErrorCode && sshResult.getReturnCode() != 0 || (!ignoreErrorOutput && !sshResult.getError().isEmpty()))
            throw new SshExecException(sshResult);
        return sshResult;
    }

    // Wraps the stream in a new reader, appends each line plus the platform line separator, and
    // gives each line to the monitor if one is set. The reader is returned so the caller can check
    // ready().
    private BufferedReader readStream(ICommandOutputProgressMonitor progressMonitor, StringBuilder output, InputStream is) throws IOException {
        BufferedReader br;
        br = new BufferedReader(new InputStreamReader(is));
        String line;
        while ((line = br.readLine()) != null) {
            output.append(line).append(System.lineSeparator());
            if (progressMonitor != null) {
                progressMonitor.processLine(line);
            }
        }
        return br;
    }

    @SuppressWarnings("squid:S2095") // getInputStream() will be freed by wrapper
    @Override
    public ExecResult execAndSaveToFile(String cmd, File outputFile, Long timeout) {
        ChannelExecWrapper channel = null;
        String cmdWithSetLocale = DEFAULT_LOCALE_ALL + " " + cmd;
        try {
            channel = connectExecChannel(cmdWithSetLocale);

            ExecResult result;
            if (timeout == null) {
                result = saveChannelToFile(cmdWithSetLocale, channel, outputFile);
            } else {
                // The lambda needs an effectively final copy of the channel variable, which the
                // try block reassigns.
                ChannelExecWrapper finalChannel = channel;
                result = execute(cmdWithSetLocale, () -> saveChannelToFile(cmdWithSetLocale, finalChannel, outputFile), timeout);
            }
            return result;
        } catch (JSchException e) {
            LOGGER.error("Couldn't connect to the host: " + e.getMessage());
            throw new ExternalAPIException(e, cmdWithSetLocale);
        } catch (APIErrorException | SshExecException | IOException e) {
            throw new ExternalAPIException(e, cmdWithSetLocale);
        }finally {
            // Runs after execute has returned or thrown, so on a timeout the channel is
            // disconnected after the worker was cancelled.
            if (channel != null)
                channel.disconnect();
        }
    }

    // Each call gets its own single-thread executor and waits up to timeout milliseconds.
    // Interruption, a failing task and a timeout each become SshExecException with an
    // ExecErrorResult, so an inner SshExecException's result is replaced by one that carries only
    // the message.
    private ExecResult execute(String cmd, Callable<ExecResult> callable, long timeout) {
        ExecutorService executorService = Executors.newSingleThreadExecutor();
        Future<ExecResult> future = executorService.submit(callable);
        ExecResult result;
        try {
            result = future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            ExecResult errorResult = new ExecErrorResult(cmd, e.getMessage());
            throw new SshExecException(errorResult);
        } catch (ExecutionException e) {
            ExecResult errorResult = new ExecErrorResult(cmd, e.getMessage());
            throw new SshExecException(errorResult);
        } catch (TimeoutException e) {
            ExecResult errorResult = new ExecErrorResult(cmd, "Timed out");
            throw new SshExecException(errorResult);
        } finally {
            // cancel(true) interrupts the worker if it is still running after a timeout; on a
            // normal finish it has no effect.
            future.cancel(true);
            executorService.shutdown();
        }
        return result;
    }

    // Copies stdout into outputFile while stderr is collected on another thread. The result's
    // output is only a note with the file's absolute path, not the file's contents.
    private ExecResult saveChannelToFile(String cmdWithSetLocale, ChannelExecWrapper channel, File outputFile) {
        try {
            InputStream input = channel.getInputStream();
            InputStream errorStream = channel.getErrStream();

            // Stderr is read on its own thread while stdout is copied to the file.
            String error;
            ExecutorService errReader = Executors.newSingleThreadExecutor();
            try {
                Future<String> errRead = errReader.submit(() -> CommandExecutor.collectOutputFromStream(errorStream));
                FileUtils.copyInputStreamToFile(input, outputFile);
                error = errRead.get();
            } finally {
                errReader.shutdown();
            }
            String output = String.format("Output to file: %s", outputFile.getAbsolutePath());
            // The streams can end before the channel reports closed, so this polls each second
            // until it closes and the exit status is final.
            while (!channel.isClosed()) {
                Thread.sleep(1000);
            }

            return ExecResult.builder()
                    .cmd(cmdWithSetLocale)
                    .output(output.toString())
                    .error(error.toString())
                    .returnCode(channel.getExitStatus())
                    .build();
        } catch (IOException | ExecutionException e) {
            LOGGER.error("Couldn't read output of the command");
            throw new ExternalAPIException(e, cmdWithSetLocale);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new CmdExecException(new ExecErrorResult(cmdWithSetLocale, "Interrupted"));
        }
    }

    @Override
    public void download(List<AbstractSshTransfer> transferList) {
        // Downloads each item in list order using the shared transfer routine.
        transfer(transferList, TransferType.DOWNLOAD);
    }

    @Override
    public void download(AbstractSshTransfer... transfers) {
        List<AbstractSshTransfer> transferList = Arrays.asList(transfers);
        download(transferList);
    }

    @Override
    public void upload(List<Transfer> transferList) {
        // Each Transfer is cast to AbstractSshTransfer, so an item of any other type makes the
        // cast fail, and the caller gets that failure as a ClassCastException.
        transfer(toSSHTransfer(transferList), TransferType.UPLOAD);
    }

    @Override
    public void upload(AbstractSshTransfer... transfers) {
        List<Transfer> transferList = Arrays.asList(transfers);
        upload(transferList);
    }

    @Override
    public void delete(List<AbstractSshTransfer> transferList) {
        transfer(transferList, TransferType.DELETE);
    }

    @Override
    public void delete(AbstractSshTransfer... transfers) {
        List<AbstractSshTransfer> transferList = Arrays.asList(transfers);
        delete(transferList);
    }

    @Override
    public void upload(List<AbstractSshTransfer> transferList, String newOwner, String newGroup) {
        // Changes ownership only after every upload succeeds, and only for transfers that allow
        // chown after upload.
        transfer(transferList, TransferType.UPLOAD);
        chownRemote(newOwner, newGroup, transferList);
    }

    @Override
    public void chownSnapshots(String user, String group, List<String> snapshotPaths) {
        LOGGER.info("Trying chown snapshots");
        // Each snapshot path is chowned separately; a failure is logged and the rest continue.
        snapshotPaths.forEach(path -> chownRemote(user, group, path));
    }

    @Override
    public void chownVm(String user, String group, List<String> diskPaths) {
        // Null disk paths are skipped; others are chowned one by one, and failures are only
        // logged.
        diskPaths.stream()
                .filter(Objects::nonNull)
                .forEach(path -> chownRemote(user, group, path));
    }

    private void chownRemote(final String user, final String group, final List<AbstractSshTransfer> transferList) {
        for (AbstractSshTransfer transfer : transferList) {
            if (transfer.canChownBeDoneAfterUpload()) {
                chownRemote(user, group, transfer.getTo().getAbsolutePath());
            }
        }
    }

    // Runs through the default exec, so a nonzero exit or any stderr text is caught here and
    // logged as a warning.
    private void chownRemote(String user, String group, String filePath) {
        try {
            // escape single quotes so the path stays one shell argument
            String quotedPath = filePath.replace("'", "'\\''");
            // For example, the path /data/it's.img becomes '/data/it'\''s.img' inside the command.
            exec(String.format("sudo chown %s:%s '%s'", user, group, quotedPath));
        } catch (Exception e) {
            LOGGER.warn(String.format("Could not chown file %s", filePath));
        }
    }

    @Override
    public void transfer(List<AbstractSshTransfer> transferList, TransferType transferType) {
        LOGGER.info("Starting transfer");
        try {
            // Each transfer gets this connector before sizing and moving, so its remote operations
            // use this session.
            for (AbstractSshTransfer t : transferList)
                t.setSshConnector(this);

            // Downloads add up remote sizes; uploads and deletes add up the local length of each
            // source file.
            long totalBytes = getTotalBytes(transferList, transferType);

            // The default monitor is created once with this batch's total and stays in the field
            // for later transfers on this connector.
            if (progressMonitor == null)
                progressMonitor = new DefaultSshProgressMonitor(task, totalBytes, new DataWriterPerformanceMonitor());

            // A file-counting monitor counts items rather than bytes, so only a byte monitor is
            // handed to the transfers.
            if (isNotCountFilesProgressMonitor())
                setProgressMonitorForTransferList(transferList, totalBytes);

            for (AbstractSshTransfer t : transferList) {
                if (transferType == TransferType.UPLOAD) {
                    LOGGER.info("Uploading: " + t.getFrom().getPath() + " -> " + t.getTo().getPath());
                    t.upload();
                } else if (transferType == TransferType.DOWNLOAD) {
                    if (t instanceof SshStreamTransfer) {
                        LOGGER.info("Downloading: command standard output -> {}", t.getTo().getPath());
                    } else {
                        LOGGER.info("Downloading: " + t.getFrom().getPath() + " -> " + t.getTo().getPath());
                    }
                    // Stream transfers read a command's stdout, so they have no source file path
                    // to log.
                    t.download(null, false);
                } else if (transferType == TransferType.DELETE) {
                    LOGGER.info("Deleting: " + t.getFrom().getPath());
                    t.deleteFile();
                }
                // Runs after each item of any transfer type and only changes a file-counting
                // monitor.
                countOneFileTransferred();
            }
        } catch (Exception e) {
            // Any failure stops the loop and is wrapped; items already handled stay uploaded,
            // downloaded or deleted.
            throw new ExternalAPIException(e);
        }
    }

    // Adds one to a file-counting monitor per finished item; any other monitor is left alone.
    private void countOneFileTransferred() {
        if (progressMonitor instanceof CountFilesProgressMonitor) {
            int incrementByOneFileTransferred = 1;
            progressMonitor.count(1L);
        }
    }

    private boolean isNotCountFilesProgressMonitor() {
        return !(progressMonitor instanceof CountFilesProgressMonitor);
    }

    // With a total of zero bytes no item gets the monitor, so empty or zero-length batches report
    // no byte progress.
    private void setProgressMonitorForTransferList(List<AbstractSshTransfer> transferList, long totalBytes) {
        for (AbstractSshTransfer t : transferList) {
            if (totalBytes > 0)
                t.setProgressMonitor(progressMonitor);
        }
    }

    // For an upload of files of 10 and 30 bytes the total is 40; reading a remote size can throw
    // SshCopyException.
    private long getTotalBytes(List<AbstractSshTransfer> transferList, TransferType transferType) throws SshCopyException {
        long totalBytes = 0;
        for (AbstractSshTransfer t : transferList)
            totalBytes += transferType == TransferType.DOWNLOAD ? t.getRemoteSize() : t.getFrom().length();
        return totalBytes;
    }

    @Override
    public String getHost() {
        // Returns the host from the credentials, without connecting.
        return creds.getSshHost();
    }

    // Casts each item without checking its type first, keeping the list order.
    private List<AbstractSshTransfer> toSSHTransfer(List<Transfer> transfers) {
        return transfers.stream()
                .map(t -> (AbstractSshTransfer)t)
                .collect(Collectors.toList());
    }
}
