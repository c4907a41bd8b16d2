package eu.jaldato.pelnovo.fsdatatransfer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.FileTime;
import java.nio.file.attribute.PosixFilePermissions;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the plugin as the node does: a JVM per run with the settings JSON as its one argument, the
 * exit code and the last JSON line of stdout as its result.
 */
class FsDataTransferTest {

    private static final boolean ROOT = "root".equals(System.getProperty("user.name"));

    @TempDir
    Path dir;

    record Run(int exitCode, JsonObject output) {}

    @Test
    void copiesTheListedFilesWithOwnerModeAndTimesAndRecordsThem() throws Exception {
        Path src = dir.resolve("src");
        Path dst = Files.createDirectories(dir.resolve("dst"));
        dir(src, "data", "750");
        file(src, "data/a.txt", "hello", "640");
        dir(src, "data/sub", "700");
        file(src, "data/sub/b.bin", "0123456789", "604");
        Files.createSymbolicLink(src.resolve("link"), Path.of("data/a.txt"));
        if (ROOT) {
            for (String p : List.of("data/sub", "data/a.txt")) {
                Files.setAttribute(src.resolve(p), "unix:uid", 4242);
                Files.setAttribute(src.resolve(p), "unix:gid", 4343);
            }
        }
        Path csv = csv(src, "data", "data/a.txt", "data/sub", "data/sub/b.bin", "link");
        Path db = db();

        Run run = run(settings(src, dst, csv, db));

        assertEquals(0, run.exitCode());
        assertEquals(5, run.output().get("numberOfProcessedFiles").getAsLong());
        assertEquals(2 * 4096 + 5 + 10 + size(src, "link"), run.output().get("transferredSize").getAsLong());
        assertEquals("NONE", run.output().get("lastErrorType").getAsString());
        for (String p : List.of("data", "data/a.txt", "data/sub", "data/sub/b.bin", "link")) {
            Map<String, Object> s = Files.readAttributes(src.resolve(p), "unix:*", LinkOption.NOFOLLOW_LINKS);
            Map<String, Object> t = Files.readAttributes(dst.resolve(p), "unix:*", LinkOption.NOFOLLOW_LINKS);
            for (String attribute : List.of("uid", "gid", "mode")) {
                assertEquals(s.get(attribute), t.get(attribute), p + " " + attribute);
            }
        }
        for (String p : List.of("data/a.txt", "data/sub/b.bin")) {
            assertEquals(Files.getLastModifiedTime(src.resolve(p)), Files.getLastModifiedTime(dst.resolve(p)), p);
            assertEquals(Files.readString(src.resolve(p)), Files.readString(dst.resolve(p)), p);
        }
        assertEquals(Path.of("data/a.txt"), Files.readSymbolicLink(dst.resolve("link")));
        List<String> main = rows(db, "SELECT path, type, filePermissionsInOctal, ownerId FROM Main ORDER BY path");
        assertEquals(List.of("data|d|750|" + uid(src, "data"), "data/a.txt|f|640|" + uid(src, "data/a.txt"),
                "data/sub|d|700|" + uid(src, "data/sub"), "data/sub/b.bin|f|604|" + uid(src, "data/sub/b.bin"),
                "link|l|777|" + uid(src, "link")), main);
        assertEquals(List.of(), rows(db, "SELECT path FROM Failed"));
    }

    @Test
    void secondRunResumesFromTheLastTargetPathOfAnInterruptedRun() throws Exception {
        Path src = dir.resolve("src");
        Path dst = Files.createDirectories(dir.resolve("dst"));
        dir(src, "d1", "755");
        file(src, "d1/f1", "one", "644");
        dir(src, "x", "755");
        dir(src, "x/y", "711");
        file(src, "x/y/f2", "two", "600");
        Path csv = csv(src, "d1", "d1/f1", "x", "x/y", "x/y/f2");
        Path db = db();
        // A plain file where the directory x should go: creating x/y fails and ends the run.
        Files.writeString(dst.resolve("x"), "in the way");

        Run first = run(settings(src, dst, csv, db));

        assertNotEquals(0, first.exitCode());
        assertEquals(dst.resolve("x/y").toString(), first.output().get("lastTargetPath").getAsString());
        assertEquals(List.of("x/y"), rows(db, "SELECT path FROM Failed"));

        Files.delete(dst.resolve("x"));
        Map<String, Object> resume = settings(src, dst, csv, db);
        resume.put("lastTargetPath", first.output().get("lastTargetPath").getAsString());
        resume.put("lastTransferredSize", first.output().get("transferredSize").getAsLong());
        resume.put("lastNumberOfProcessedFiles", first.output().get("numberOfProcessedFiles").getAsLong());
        Run second = run(resume);

        assertEquals(0, second.exitCode());
        assertEquals(first.output().get("numberOfProcessedFiles").getAsLong() + 2,
                second.output().get("numberOfProcessedFiles").getAsLong());
        assertEquals("two", Files.readString(dst.resolve("x/y/f2")));
        assertEquals("rwx--x--x", PosixFilePermissions.toString(Files.getPosixFilePermissions(dst.resolve("x/y"))));
        // Entries before the last target path are not handled again: one row each.
        assertEquals(List.of("d1", "d1/f1", "x", "x/y", "x/y/f2"), rows(db, "SELECT path FROM Main ORDER BY path"));
        assertEquals(List.of(), rows(db, "SELECT path FROM Failed"));
    }

    @Test
    void aListedFileMissingAtTheSourceIsRecordedAsFailedAndTheRestIsCopied() throws Exception {
        Path src = dir.resolve("src");
        Path dst = Files.createDirectories(dir.resolve("dst"));
        dir(src, "d", "755");
        file(src, "d/kept", "k", "644");
        Path csv = csv(src, "d", "d/kept");
        Files.writeString(csv, "d/gone\tguid\tf\t1\t3\t1000\t0\t0\tN\n", StandardOpenOption.APPEND);
        Path db = db();

        Run run = run(settings(src, dst, csv, db));

        assertEquals(0, run.exitCode());
        assertEquals(2, run.output().get("numberOfProcessedFiles").getAsLong());
        assertFalse(Files.exists(dst.resolve("d/gone")));
        assertTrue(Files.exists(dst.resolve("d/kept")));
        assertEquals(List.of("d/gone"), rows(db, "SELECT path FROM Failed"));
        assertEquals(List.of("d", "d/kept"), rows(db, "SELECT path FROM Main ORDER BY path"));
    }

    @Test
    void withoutOverwriteATargetFileThatDiffersFromTheSourceIsKept() throws Exception {
        Path src = dir.resolve("src");
        Path dst = dir.resolve("dst");
        dir(src, "d", "755");
        file(src, "d/f", "new content", "644");
        dir(dst, "d", "755");
        Files.writeString(dst.resolve("d/f"), "old");
        Path csv = csv(src, "d", "d/f");

        Run run = run(settings(src, dst, csv, db()));

        assertEquals(0, run.exitCode());
        assertEquals("old", Files.readString(dst.resolve("d/f")));
    }

    private Run run(Map<String, Object> settings) throws Exception {
        // The launcher script's log4j2 configuration: logs to a file and stderr, never to stdout.
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-Dlog4j2.configurationFile=" + Path.of("src/main/scripts/log4j2.xml").toAbsolutePath(),
                "-Dfsdatatransfer.logDir=" + dir.resolve("logs"),
                "-cp", System.getProperty("java.class.path"), FsDataTransfer.class.getName(), new Gson().toJson(settings))
                .redirectError(ProcessBuilder.Redirect.DISCARD)
                .start();
        String stdout = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int exitCode = process.waitFor();
        // Every stdout line is a JSON progress line; the node reads the last one.
        List<String> lines = stdout.lines().toList();
        assertTrue(lines.stream().allMatch(line -> line.startsWith("{")), stdout);
        String last = lines.get(lines.size() - 1);
        return new Run(exitCode, new Gson().fromJson(last, JsonObject.class));
    }

    private Map<String, Object> settings(Path src, Path dst, Path csv, Path db) {
        Map<String, Object> settings = new HashMap<>();
        settings.put("sourcePath", src.toString());
        settings.put("targetPath", dst.toString());
        settings.put("csvFileListPath", csv.toString());
        settings.put("databasePath", db.toString());
        settings.put("overwrite", false);
        settings.put("restore", false);
        settings.put("lastTargetPath", "");
        return settings;
    }

    /** The list the node writes: path, backup guid, type, inode, size, mtime ms, uid, gid, status. */
    private Path csv(Path src, String... paths) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (String p : paths) {
            Path f = src.resolve(p);
            Map<String, Object> a = Files.readAttributes(f, "unix:*", LinkOption.NOFOLLOW_LINKS);
            String type = Files.isSymbolicLink(f) ? "l" : Files.isDirectory(f) ? "d" : "f";
            sb.append(String.join("\t", p, "guid-1", type, a.get("ino").toString(), a.get("size").toString(),
                    String.valueOf(((FileTime) a.get("lastModifiedTime")).toMillis()), a.get("uid").toString(),
                    a.get("gid").toString(), "N")).append('\n');
        }
        return Files.writeString(dir.resolve("list.csv"), sb.toString());
    }

    /** The schema the node creates for the plugin (RawFileSystemDatabaseCreator). */
    private Path db() throws Exception {
        Path db = dir.resolve("files.db");
        String columns = "(id integer PRIMARY KEY AUTOINCREMENT, path TEXT NOT NULL, backupGuid TEXT NOT NULL, type TEXT,"
                + " byteSize INTEGER NOT NULL, modificationTimestampMs INTEGER, filePermissionsInOctal TEXT, ownerId INTEGER,"
                + " groupId INTEGER, lastAccessTimestampMs INTEGER, symbolicLinkPath TEXT)";
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE Main " + columns);
            s.execute("CREATE TABLE Failed " + columns);
        }
        return db;
    }

    private List<String> rows(Path db, String query) throws Exception {
        List<String> rows = new ArrayList<>();
        try (Connection c = DriverManager.getConnection("jdbc:sqlite:" + db); Statement s = c.createStatement();
             ResultSet rs = s.executeQuery(query)) {
            int n = rs.getMetaData().getColumnCount();
            while (rs.next()) {
                List<String> values = new ArrayList<>();
                for (int i = 1; i <= n; i++) {
                    values.add(rs.getString(i));
                }
                rows.add(String.join("|", values));
            }
        }
        return rows;
    }

    private static void dir(Path root, String p, String mode) throws IOException {
        Path d = Files.createDirectories(root.resolve(p));
        Files.setPosixFilePermissions(d, PosixFilePermissions.fromString(rwx(mode)));
    }

    private static void file(Path root, String p, String content, String mode) throws IOException {
        Path f = Files.writeString(root.resolve(p), content);
        Files.setPosixFilePermissions(f, PosixFilePermissions.fromString(rwx(mode)));
        Files.setLastModifiedTime(f, FileTime.fromMillis(1_600_000_000_000L));
    }

    private static String rwx(String octal) {
        return eu.jaldato.pelnovo.fsdatatransfer.util.FileUtil.octalPermissionsToRwxString(octal);
    }

    private static long size(Path root, String p) throws IOException {
        return (long) Files.readAttributes(root.resolve(p), "unix:size", LinkOption.NOFOLLOW_LINKS).get("size");
    }

    private static Object uid(Path root, String p) throws IOException {
        return Files.getAttribute(root.resolve(p), "unix:uid", LinkOption.NOFOLLOW_LINKS);
    }
}
