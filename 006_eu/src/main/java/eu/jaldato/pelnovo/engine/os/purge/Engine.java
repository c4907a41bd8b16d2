/*
 * Compares two inventories of one protected entity's backups and reports or removes what differs
 * between them: the paths the agents' database records, and the files actually on the backup
 * destination. purgeData opens a backup cleanup task and dumps both sides into files in a
 * per-entity staging directory. A generated shell script then matches the two dumps in sqlite3,
 * and purgeData reads the two result files it writes. Entries found only in the database are
 * logged as missing on storage. Entries found only on the destination are logged and, in ON mode,
 * deleted through the backup provider.
 */
package eu.jaldato.pelnovo.engine.os.purge;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.protectedentities.ProtectedEntity;
import eu.jaldato.pelnovo.engine.backupprovider.IBackupProvider;
import eu.jaldato.pelnovo.engine.cloudservice.microsoft365.Microsoft365CloudService;
import eu.jaldato.pelnovo.engine.cmdexecutor.CommandExecutor;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.PosixFilePermissions;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

class Engine {

    private static final Logger log = LogManager.getLogger(Engine.class);
    private static final Logger purgeLog = PurgeLogger.getLogger();

    /**
     * 3600 * 1000 * 5 = 18,000,000 ms, so the comparison script may run for up to five hours.
     */
    private static final long MAX_WAIT_TIME = (3600 * 1000 * 5L);
    /**
     * The comparison script names these files literally (dbDump, bdDump, dbResult, bdResult,
     * script), so changing a value here also requires changing the script text.
     */
    private static final String DB_DUMP_FILE = "dbDump";
    private static final String BD_DUMP_FILE = "bdDump";
    private static final String SCRIPT_FILE = "script";
    private static final String DB_RESULT_FILE = "dbResult";
    private static final String BD_RESULT_FILE = "bdResult";

    private final ProtectedEntity protectedEntity;
    private final Task task;
    private final IBackupProvider backupProvider;
    private final ApiAgents apiAgents;

    private final Api api;

    static Engine create(ProtectedEntity protectedEntity, Task task, IBackupProvider backupProvider, ApiAgents apiAgents, Api api) {
        return new Engine(protectedEntity, task, backupProvider, apiAgents, api);
    }

    /**
     * The order matters: both dumps must exist before the script imports them. Cancellation is
     * checked only after the comparison, so a cancelled task reaches neither result step and
     * nothing is deleted. IOException is rethrown as the unchecked PurgeException.
     */
    void purgeData() {
        purgeLog.info("Purge mode: {} | Protected Entity: {}", task.getPurgeMode(), protectedEntity);

        String stagingContainerPath = getStagingContainerPath();
        // This call sits outside the try, so if it throws, finishBackupCleanupTask is not called;
        // once it succeeds, the finally block finishes the task on every path.
        String backupCleanupTaskGuid = apiAgents.createBackupCleanupTask(protectedEntity, task, stagingContainerPath);
        Path dbDumpFile = Path.of(stagingContainerPath, DB_DUMP_FILE);
        Path bdDumpFile = Path.of(stagingContainerPath, BD_DUMP_FILE);
        try {
            apiAgents.dumpAllStoredPaths(protectedEntity, backupCleanupTaskGuid, backupProvider.getBackupDestination().getGuid(), stagingContainerPath, dbDumpFile);
            log.debug("Purge - DB dump finished");
            // excludedPaths() supplies the metadata database file paths for this entity to the
            // provider's dump.
            backupProvider.dumpAllStoredFiles(task, protectedEntity, bdDumpFile, excludedPaths());
            log.debug("Purge - BD dump finished");
            processComparison(stagingContainerPath);
            log.debug("Purge - Comparison finished");

            api.checkIfTaskCancelledOrFailed(task);

            processResultDB(stagingContainerPath);
            processResultBD(stagingContainerPath);
        } catch (IOException e) {
            throw new PurgeException(e);
        } finally {
            apiAgents.finishBackupCleanupTask(backupCleanupTaskGuid);
        }
    }

    /**
     * Rows are split on ':' into three columns and matched only on part2, which is indexed on both
     * sides. The -bail flag stops sqlite at the first error. The dump files are removed once
     * imported, and the script exits with sqlite's status after deleting dump.db.
     */
    private void processComparison(String stagingContainerPath) throws IOException {
        // Loads both dumps into sqlite and writes the entries found on only one side to the result files
        String script =
                """
                        cat <<EOF | sqlite3 -bail dump.db
                        .mode list
                        .headers off
                        .separator :
                        create table db(part1 text, part2 text not null, part3 text);
                        create table bd(part1 text, part2 text not null, part3 text);
                        .import dbDump db
                        .system rm dbDump
                        .import bdDump bd
                        .system rm bdDump
                        create index idx_db on db(part2);
                        create index idx_bd on bd(part2);
                        .output dbResult
                        select * from db where not exists (select 1 from bd where bd.part2 = db.part2);
                        .output bdResult
                        select * from bd where not exists (select 1 from db where db.part2 = bd.part2);
                        .quit
                        EOF
                        status=$?

                        rm dump.db
                        exit $status
                        """;
        Path path = Path.of(stagingContainerPath, SCRIPT_FILE);
        // CREATE_NEW makes the write fail with FileAlreadyExistsException if a script file is
        // already in the staging directory. The rwx------ mode lets the owner execute it as
        // ./script.
        Files.writeString(path, script, StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE);
        Files.setPosixFilePermissions(path, PosixFilePermissions.fromString("rwx------"));
        Path errPath = Path.of(stagingContainerPath, SCRIPT_FILE + ".err");
        // The staging directory is the working directory, so the script's relative file names
        // resolve there. Stderr goes to script.err; stdout stays a pipe and is read only on
        // failure.
        Process p = new ProcessBuilder("./" + SCRIPT_FILE).directory(new File(stagingContainerPath))
                .redirectError(ProcessBuilder.Redirect.to(errPath.toFile())).start();
        boolean timeout;
        try {
            // waitFor returns false when the limit passes before the process exits. On interrupt,
            // the process is killed and the interrupt flag restored before throwing.
            timeout = !p.waitFor(MAX_WAIT_TIME, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            p.destroyForcibly();
            Thread.currentThread().interrupt();
            throw new PurgeException("Process interrupted", e);
        }
        if (timeout) {
            p.destroyForcibly();
            throw new PurgeException("Comparison script execution timed out");
        }

        // On a non-zero exit, both the captured stdout and the script.err contents are logged, and
        // then the exit code is thrown.
        if (p.exitValue() != 0) {
            log.error("Output: {}", CommandExecutor.collectOutputFromStream(p.getInputStream()));
            log.error("Error: {}", Files.readString(errPath));
            throw new PurgeException("Comparison script error: " + p.exitValue());
        }
    }

    private void processResultDB(String stagingContainerPath) throws IOException {
        purgeLog.info("----- Database purge - BEGIN -----");
        try (BufferedReader br = Files.newBufferedReader(Path.of(stagingContainerPath, DB_RESULT_FILE))) {
            String line;
            while ((line = br.readLine()) != null) {
                // parseDBPart2 drops the first and last character, so a row printed as ":a/b:"
                // logs "a/b"; this yields part2 alone only when part1 and part3 are empty.
                purgeLog.info("Missing on storage: {}", StoredFile.parseDBPart2(line));
            }
        }
        purgeLog.info("----- Database purge - END -----");
    }

    private void processResultBD(String stagingContainerPath) throws IOException {
        purgeLog.info("----- Storage purge - BEGIN -----");
        try (BufferedReader br = Files.newBufferedReader(Path.of(stagingContainerPath, BD_RESULT_FILE))) {
            String line;
            while ((line = br.readLine()) != null) {
                StoredFile sf = StoredFile.of(line);
                purgeLog.info("Deleting from storage: {}", sf.getFullPath());
                // In DRY mode each unmatched storage file is only logged; only ON passes it to
                // deleteUnknownFile.
                if (task.getPurgeMode() == PurgeMode.ON) {
                    backupProvider.deleteUnknownFile(protectedEntity, sf);
                }
            }
        }
        purgeLog.info("----- Storage purge - END -----");
    }

    private Set<String> excludedPaths() {
        // With File.separator "/" and guid g1, this is "/db/g1/", so a non-cloud entity excludes
        // only "/db/g1/metadata.db.gz".
        String metadataPathPattern = File.separator + "db" + File.separator + protectedEntity.getGuid() + File.separator;
        String metadataDbFileName = "metadata.db.gz";
        if (protectedEntity.getType().isCloud()) {
            // A cloud entity gets one path per Microsoft 365 main feature f: "/db/g1/" + f +
            // "/metadata.db.gz".
            return Microsoft365CloudService.getAllMainFeatures().stream()
                    .map(f -> metadataPathPattern + f + File.separator + metadataDbFileName)
                    .collect(Collectors.toSet());
        } else {
            return Set.of(metadataPathPattern + metadataDbFileName);
        }
    }

    private String getStagingContainerPath() {
        // The directory name is the type prefix directly followed by the guid, under the API's
        // staging path, so each entity gets its own directory.
        return api.getStagingPath() + File.separator + protectedEntity.getType().getPrefix() + protectedEntity.getGuid();
    }

    Engine(ProtectedEntity protectedEntity, Task task, IBackupProvider backupProvider, ApiAgents apiAgents, Api api) {
        this.protectedEntity = protectedEntity;
        this.task = task;
        this.backupProvider = backupProvider;
        this.apiAgents = apiAgents;
        this.api = api;
    }
}
