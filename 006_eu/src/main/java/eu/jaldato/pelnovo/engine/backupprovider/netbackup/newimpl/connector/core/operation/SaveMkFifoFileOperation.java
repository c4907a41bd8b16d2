/*
 * Backs up a data stream through a named pipe: it creates a FIFO with mkfifo, starts bpbackup with
 * the FIFO as its path, and returns a writer once bpbackup opens the pipe. start() must run before
 * openWriter() or waitFor(), since both use the process it launches. cleanup() stops a running
 * bpbackup and deletes the FIFO. While it waits, openWriter has a helper thread do the blocking
 * open, so the wait can be abandoned on an early exit, a logged server error or the timeout.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.NetBackupKeyword;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.core.operation.config.NetBackupConfig;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.command.bpbackup.NetBackupSaveFilesCommandParams;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.newimpl.connector.infrastructure.log.ProgressLogPathGenerator;
import eu.jaldato.pelnovo.engine.datamanager.writers.FifoDataWriter;
import eu.jaldato.pelnovo.engine.httpapi.progressmonitor.AbstractProgressMonitor;

import java.io.File;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringUtils;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class SaveMkFifoFileOperation {
  private static final Logger log = LogManager.getLogger(SaveMkFifoFileOperation.class);
  /**
   * Matches only a nonzero status without a leading zero: "Server status = 25" yields group "25",
   * while "Server status = 0" and "Server status = 025" do not match.
   */
  private static final Pattern SERVER_ERROR = Pattern.compile("\\bServer status\\s*=\\s*([1-9]\\d*)\\b");

  private final Path fifoPath;
  /**
   * Null until start() reaches the bpbackup launch; cleanup() checks for null, while waitFor() and
   * openWriter() expect it set.
   */
  private Process process;
  private final List<String> command;
  private final File progressLogPath;

  /**
   * The progress log path is generated once here, so the same file is passed to bpbackup and later
   * polled by checkProgressLog. The backup tag comes from the task and its backup's GUID.
   */
  public SaveMkFifoFileOperation(Path fifoPath,
                                 NetBackupConfig config,
                                 String policyName,
                                 String scheduleName,
                                 Task task) {
    this.fifoPath = fifoPath;

    NetBackupSaveFilesCommandParams params =
            NetBackupSaveFilesCommandParams.builder()
                    .path(fifoPath.toString())
                    .policyName(policyName)
                    .scheduleName(scheduleName)
                    .backupTag(NetBackupKeyword.forTask(task, task.getBackup().getGuid()))
                    .clientName(config.getClientName())
                    .build();
    this.progressLogPath = new File(ProgressLogPathGenerator.of().getLogPath(config.getProgressLogDir()));
    this.command = buildCommand(params,
            this.progressLogPath.getPath(),
            config.getNetBackupHomeDir());
  }

  public SaveMkFifoFileOperation start() throws IOException, InterruptedException {

    // A leftover file at the path would make mkfifo fail, so it is removed first.
    Files.deleteIfExists(fifoPath);

    Process mkfifo =
            new ProcessBuilder(
                    "mkfifo",
                    fifoPath.toString()
            ).start();

    // A nonzero exit stops start() before bpbackup is launched, so process stays null.
    int mkfifoExit = mkfifo.waitFor();
    if (mkfifoExit != 0) {
      throw new IllegalStateException(
              "mkfifo failed for path: " + fifoPath
      );
    }

    File logFile = new File("/tmp/bpbackup-fifo.log");

    // stdout and stderr are both appended to one file, so successive runs accumulate in it.
    process = new ProcessBuilder(command)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(logFile))
            .redirectError(ProcessBuilder.Redirect.appendTo(logFile))
            .start();

    log.info(
            "Started bpbackup: pid={}, fifo={}, progressLog={}, englishProgressLog={}, processLog={}",
            process.pid(),
            fifoPath,
            progressLogPath,
            progressLogPath + "_en",
            logFile
    );

    return this;
  }

  public int waitFor() throws InterruptedException {
    int exitCode = process.waitFor();
    log.info(
            "bpbackup finished: pid={}, fifo={}, exitCode={}",
            process.pid(),
            fifoPath,
            exitCode
    );

    return exitCode;
  }

  /**
   * Returns a writer only after bpbackup has opened the FIFO. An opener error, an early bpbackup
   * exit, a logged server error, the timeout or an interruption each end in an exception instead.
   */
  public FifoDataWriter openWriter(AbstractProgressMonitor progressMonitor,
                                   Duration timeout)
          throws IOException, InterruptedException {
    log.info(
            "Waiting for NetBackup FIFO reader: pid={}, fifo={}, timeout={}",
            process.pid(),
            fifoPath,
            timeout
    );

    final AtomicReference<FifoDataWriter> writer = new AtomicReference<>();
    final AtomicReference<IOException> failure = new AtomicReference<>();
    final Semaphore opened = new Semaphore(0);
    // The blocking open runs on its own thread so this thread can keep polling. The semaphore is
    // released in finally, so one permit appears whether the open succeeds or fails.
    Thread opener = new Thread(() -> {
      try {
        writer.set(new FifoDataWriter(fifoPath.toString(), progressMonitor));
      } catch (IOException e) {
        failure.set(e);
      } finally {
        opened.release();
      }
    }, "netbackup-fifo-open");
    opener.start();

    long started = System.nanoTime();
    long nextWaitingLog = TimeUnit.MINUTES.toNanos(1);
    boolean connected = false;
    try {
      // Each 200 ms round checks the progress logs, then bpbackup's liveness, then the timeout. A
      // server error found in the logs therefore wins over an exit seen in the same round.
      while (!opened.tryAcquire(200, TimeUnit.MILLISECONDS)) {
        checkProgressLog();
        if (!process.isAlive()) {
          throw new IOException(
                  "bpbackup exited before opening FIFO " + fifoPath
                          + ", exit code: " + process.exitValue()
          );
        }
        if (System.nanoTime() - started >= timeout.toNanos()) {
          throw new IOException(
                  "Timed out waiting for NetBackup FIFO reader: " + fifoPath
          );
        }

        long elapsed = System.nanoTime() - started;
        if (elapsed >= nextWaitingLog) {
          log.info(
                  "Still waiting for NetBackup FIFO reader: pid={}, fifo={}, elapsedSeconds={}",
                  process.pid(),
                  fifoPath,
                  TimeUnit.NANOSECONDS.toSeconds(elapsed)
          );
          // Logs about once a minute: if the first log comes at 60.1 s elapsed, the next is due at
          // 120.1 s.
          nextWaitingLog = elapsed + TimeUnit.MINUTES.toNanos(1);
        }
      }

      if (failure.get() != null) {
        throw failure.get();
      }

      connected = true;
      log.info(
              "NetBackup FIFO reader connected: pid={}, fifo={}, elapsedMs={}",
              process.pid(),
              fifoPath,
              TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started)
      );
      return writer.get();
    } catch (IOException | InterruptedException e) {
      log.warn(
              "FIFO writer initialization failed: pid={}, fifo={}, elapsedMs={}, reason={}",
              process.pid(),
              fifoPath,
              TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - started),
              e.toString()
      );
      throw e;
    } finally {
      // Reached when the wait was abandoned while the opener may still be blocked. When the opener
      // failed, it has already finished, so nothing is released.
      if (!connected && failure.get() == null) {
        // Clears the interrupt flag for the release steps and restores it in the inner finally, so
        // the caller still sees the interruption.
        boolean interrupted = Thread.interrupted();
        log.info(
                "Releasing cancelled FIFO opener using a local reader: pid={}, fifo={}",
                process.pid(),
                fifoPath
        );
        // Opening the FIFO locally unblocks the opener thread still waiting for a reader
        try (FileChannel reader = FileChannel.open(fifoPath,
                StandardOpenOption.READ, StandardOpenOption.WRITE)) {
          // Waits for the opener to finish, so a writer it opened late is closed here instead of
          // being left open with no owner.
          opened.acquireUninterruptibly();
          if (writer.get() != null) {
            writer.get().close();
          }
          log.info(
                  "Cancelled FIFO opener released and writer closed: pid={}, fifo={}",
                  process.pid(),
                  fifoPath
          );
        } finally {
          if (interrupted) {
            Thread.currentThread().interrupt();
          }
        }
      }
    }
  }

  /**
   * Rereads both progress logs in full on every poll and throws on the first nonzero server
   * status. A log that does not exist yet is skipped.
   */
  private void checkProgressLog() throws IOException {
    for (Path path : List.of(progressLogPath.toPath(), Path.of(progressLogPath + "_en"))) {
      if (!Files.exists(path)) {
        continue;
      }
      // ISO-8859-1 maps every byte to a character, so reading never fails on invalid text.
      for (String line : Files.readAllLines(path, StandardCharsets.ISO_8859_1)) {
        Matcher matcher = SERVER_ERROR.matcher(line);
        if (matcher.find()) {
          log.warn(
                  "NetBackup reported failure while waiting for FIFO reader: pid={}, fifo={}, progressLog={}, line={}",
                  process.pid(),
                  fifoPath,
                  path,
                  line
          );
          throw new IOException(
                  "NetBackup failed before opening FIFO " + fifoPath + ": Server status = "
                          + matcher.group(1) + " (" + path + ")"
          );
        }
      }
    }
  }

  /**
   * Asks bpbackup to stop, waits up to 3 seconds, then kills it forcibly. If interrupted while
   * waiting, it kills at once and restores the interrupt flag. The FIFO is deleted in finally even
   * when stopping throws; when start() never launched bpbackup, only the deletion runs.
   */
  public void cleanup() throws IOException {
    try {
      if (process != null && process.isAlive()) {
        log.info(
                "Stopping bpbackup during FIFO cleanup: pid={}, fifo={}",
                process.pid(),
                fifoPath
        );
        process.destroy();
        try {
          if (!process.waitFor(3, TimeUnit.SECONDS)) {
            log.warn(
                    "bpbackup did not stop within 3 seconds; forcing termination: pid={}, fifo={}",
                    process.pid(),
                    fifoPath
            );
            process.destroyForcibly();
          }
        } catch (InterruptedException e) {
          log.warn(
                  "Interrupted during bpbackup cleanup; forcing termination: pid={}, fifo={}",
                  process.pid(),
                  fifoPath
          );
          process.destroyForcibly();
          Thread.currentThread().interrupt();
        }
      }
    } finally {
      boolean deleted = Files.deleteIfExists(fifoPath);
      log.info("FIFO cleanup finished: fifo={}, deleted={}", fifoPath, deleted);
    }
  }

  /**
   * Always includes -w and adds each other option only when its value is non-empty. Example: home
   * /opt/nb, policy P, empty schedule, tag T, empty client, log /l/x and path /f give
   * [/opt/nb/bin/bpbackup, -w, -p, P, -k, T, -L, /l/x, -en, /f].
   */
  private ArrayList<String> buildCommand(NetBackupSaveFilesCommandParams params, String progressLogPath, String netBackupHomeDir) {
    String cmd = Paths.get(netBackupHomeDir, "bin", "bpbackup").toString();

    ArrayList<String> command = new ArrayList<>();
    command.add(cmd);

    command.add("-w");

    if (StringUtils.isNotEmpty(params.getPolicyName())) {
      command.add("-p");
      command.add(params.getPolicyName());
    }

    if (StringUtils.isNotEmpty(params.getScheduleName())) {
      command.add("-s");
      command.add(params.getScheduleName());
    }

    if (StringUtils.isNotEmpty(params.getBackupTag())) {
      command.add("-k");
      command.add(params.getBackupTag());
    }

    if (StringUtils.isNotEmpty(params.getClientName())) {
      command.add("-h");
      command.add(params.getClientName());
    }

    if (progressLogPath != null && !progressLogPath.isBlank()) {
      command.add("-L");
      command.add(progressLogPath);

      command.add("-en");
    }

    // The FIFO path always comes last, after every option.
    command.add(params.getPath());
    return command;
  }

  public Path getFifoPath() {
    return fifoPath;
  }

  /**
   * Returns null until start() launches bpbackup.
   */
  public Process getProcess() {
    return process;
  }

  public List<String> getCommand() {
    return command;
  }

  public File getProgressLogPath() {
    return progressLogPath;
  }
}
