package eu.jaldato.pelnovo.vmware.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.jna.Memory;

import eu.jaldato.pelnovo.vmware.service.api.DiskChangeExtent;
import eu.jaldato.pelnovo.vmware.service.connector.BufferedObjectDeserializer;
import eu.jaldato.pelnovo.vmware.service.connector.VixDiskApi;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorRequest;
import eu.jaldato.pelnovo.vmware.service.dto.ConnectorResponse;
import eu.jaldato.pelnovo.vmware.service.enums.OperationStatus;
import eu.jaldato.pelnovo.vmware.service.enums.RequestType;
import eu.jaldato.pelnovo.vmware.service.utils.GsonUtil;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Deque;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Drives the service the way the node does: JSON requests on localhost:15701, one at a time, each
 * answered by a JSON response. Disks are local files served by the stand-in VixDiskLib
 * (stubs/vddk, on -Djna.library.path).
 */
class VmwareServiceTest {

    private static final int MIB = 1 << 20;

    @TempDir
    Path dir;

    @BeforeAll
    static void startService() throws Exception {
        Thread service = new Thread(() -> Main.main(new String[0]));
        service.setDaemon(true);
        service.start();
        for (int i = 0; i < 100; i++) {
            try (Socket ignored = new Socket("localhost", 15701)) {
                return;
            } catch (IOException notYet) {
                Thread.sleep(100);
            }
        }
        throw new IllegalStateException("service did not start");
    }

    @Test
    void fullBackupReadsTheAllocatedBlocksIntoAByteIdenticalFile() throws Exception {
        Path disk = diskImage();
        Path backup = dir.resolve("backup.raw");
        String connection = UUID.randomUUID().toString();
        try (Client client = new Client()) {
            assertSuccess(client.call(RequestType.PREPARE_FOR_ACCESS, connection, host()));
            assertSuccess(client.call(RequestType.CONNECT, connection, host().andThen(r -> r.setReadOnly(true))));
            assertSuccess(client.call(RequestType.OPEN_DISK_HANDLER, connection, open(disk, "disk-backup", 4)));
            assertSuccess(client.call(RequestType.READ_DISK, connection, r -> {
                r.setDiskUuid("disk-backup");
                r.setFilePath(backup.toString());
                r.setFullBackup(true);
                r.setDiskCapacityInBytes(disk.toFile().length());
            }));
            assertEquals(-1, Files.mismatch(disk, backup));
            assertSuccess(client.call(RequestType.CLOSE_DISK_HANDLER, connection, r -> r.setDiskUuid("disk-backup")));
            assertSuccess(client.call(RequestType.END_OF_ACCESS, connection, host()));
            assertSuccess(client.call(RequestType.DISCONNECT, connection, r -> { }));
        }
    }

    /**
     * The node writes a request in one go, but a long one can reach the service in several reads.
     * Here the first read ends right after the closing brace of a changed block, inside the
     * request.
     */
    @Test
    void incrementalReadWhoseRequestArrivesInTwoPiecesReadsTheChangedBlock() throws Exception {
        Path disk = diskImage();
        Path backup = dir.resolve("backup.inc");
        String connection = UUID.randomUUID().toString();
        try (Client client = new Client()) {
            assertSuccess(client.call(RequestType.CONNECT, connection, host().andThen(r -> r.setReadOnly(true))));
            assertSuccess(client.call(RequestType.OPEN_DISK_HANDLER, connection, open(disk, "disk-inc", 4)));
            String read = client.send(RequestType.READ_DISK, connection, r -> {
                r.setDiskUuid("disk-inc");
                r.setFilePath(backup.toString());
                DiskChangeExtent changed = new DiskChangeExtent();
                changed.setStart(3L * MIB);
                changed.setLength(MIB);
                r.setBlocks(Set.of(changed));
            }, true);
            assertSuccess(client.await(read));
            assertArrayEquals(Arrays.copyOfRange(Files.readAllBytes(disk), 3 * MIB, 4 * MIB), Files.readAllBytes(backup));
            assertSuccess(client.call(RequestType.CLOSE_DISK_HANDLER, connection, r -> r.setDiskUuid("disk-inc")));
            assertSuccess(client.call(RequestType.DISCONNECT, connection, r -> { }));
        }
    }

    @Test
    void restoreWritesARawFileBackToTheDisk() throws Exception {
        Path raw = diskImage();
        Path disk = dir.resolve("blank.img");
        try (RandomAccessFile blank = new RandomAccessFile(disk.toFile(), "rw")) {
            blank.setLength(raw.toFile().length());
        }
        String connection = UUID.randomUUID().toString();
        try (Client client = new Client()) {
            assertSuccess(client.call(RequestType.CONNECT, connection, host()));
            assertSuccess(client.call(RequestType.OPEN_DISK_HANDLER, connection, open(disk, "disk-restore", 0)));
            assertSuccess(client.call(RequestType.WRITE_DISK, connection, r -> {
                r.setDiskUuid("disk-restore");
                r.setRestoredFilePath(raw.toString());
            }));
            assertSuccess(client.call(RequestType.CLOSE_DISK_HANDLER, connection, r -> r.setDiskUuid("disk-restore")));
            assertSuccess(client.call(RequestType.DISCONNECT, connection, r -> { }));
        }
        assertEquals(-1, Files.mismatch(raw, disk));
    }

    /**
     * The read goes into a named pipe, so it stays in flight until the test drains the pipe: after
     * two 256 KiB chunks the progress is asked for, then the task is cancelled and the read stops.
     */
    @Test
    void progressIsReportedAndCancelStopsARunningRead() throws Exception {
        Path disk = dir.resolve("big.img");
        try (RandomAccessFile image = new RandomAccessFile(disk.toFile(), "rw")) {
            image.setLength(8L * MIB);
        }
        Path pipe = dir.resolve("pipe");
        assertEquals(0, new ProcessBuilder("mkfifo", pipe.toString()).start().waitFor());
        String connection = UUID.randomUUID().toString();
        try (Client client = new Client()) {
            assertSuccess(client.call(RequestType.CONNECT, connection, host()));
            assertSuccess(client.call(RequestType.OPEN_DISK_HANDLER, connection, open(disk, "disk-cancel", 4)));
            String read = client.send(RequestType.READ_DISK, connection, r -> {
                r.setDiskUuid("disk-cancel");
                r.setFilePath(pipe.toString());
                DiskChangeExtent all = new DiskChangeExtent();
                all.setLength(8L * MIB);
                r.setBlocks(Set.of(all));
            });
            // A pipe can't seek, so it is read with plain reads only.
            try (DataInputStream drained = new DataInputStream(new FileInputStream(pipe.toFile()))) {
                drained.readFully(new byte[512 * 1024]);

                ConnectorResponse progress = client.call(RequestType.UPDATE_PROGRESS, connection, r -> { });
                assertEquals(OperationStatus.RUNNING, progress.getOperationStatus());
                assertEquals(512 * 1024, progress.getBytesRead());

                assertSuccess(client.call(RequestType.CANCEL_TASK, connection, r -> { }));
                long rest = 0;
                byte[] buffer = new byte[64 * 1024];
                for (int n; (n = drained.read(buffer)) > 0; ) {
                    rest += n;
                }
                assertTrue(512 * 1024 + rest < 8L * MIB, "read went on after cancel: " + rest);
            }
            assertSuccess(client.await(read));
        }
    }

    /**
     * The service takes one queued request a second, so the close and the disconnect sent right
     * after a cancel are still queued when the cancel runs.
     */
    @Test
    void closeAndDisconnectQueuedBehindACancelAreStillServed() throws Exception {
        Path disk = diskImage();
        String connection = UUID.randomUUID().toString();
        try (Client client = new Client()) {
            assertSuccess(client.call(RequestType.CONNECT, connection, host()));
            assertSuccess(client.call(RequestType.OPEN_DISK_HANDLER, connection, open(disk, "disk-release", 4)));
            String cancel = client.send(RequestType.CANCEL_TASK, connection, r -> { });
            String close = client.send(RequestType.CLOSE_DISK_HANDLER, connection, r -> r.setDiskUuid("disk-release"));
            String disconnect = client.send(RequestType.DISCONNECT, connection, r -> { });
            assertSuccess(client.await(cancel));
            assertSuccess(client.await(close));
            assertSuccess(client.await(disconnect));
        }
    }

    @Test
    void openingADiskThatIsNotThereFails() throws Exception {
        String connection = UUID.randomUUID().toString();
        try (Client client = new Client()) {
            assertSuccess(client.call(RequestType.CONNECT, connection, host()));
            ConnectorResponse open = client.call(RequestType.OPEN_DISK_HANDLER, connection,
                    open(dir.resolve("missing.img"), "disk-missing", 0));
            assertEquals(OperationStatus.FAILED, open.getOperationStatus());
            assertNotEquals(Set.of("0"), open.getErrorCodes());
        }
    }

    /**
     * In the library's connect parameters the credentials are a union, as large as its biggest
     * member (session id: three pointers), so the port sits at byte 64.
     */
    @Test
    void connectParamsPutThePortRightAfterTheCredentialsUnion() {
        Memory memory = new Memory(256);
        memory.clear();
        VixDiskApi.VixDiskLibConnectParams params = new VixDiskApi.VixDiskLibConnectParams(memory);
        params.port = 443;
        params.write();
        assertEquals(443, memory.getInt(64));
    }

    private static void assertSuccess(ConnectorResponse response) {
        assertEquals(OperationStatus.SUCCESS, response.getOperationStatus(), response.toString());
    }

    private static Consumer<ConnectorRequest> host() {
        return r -> {
            r.setAddress("vcenter.example.test");
            r.setUser("backup");
            r.setPassForConnection("secret");
            r.setSha1Thumbprint("AA:BB:CC");
            r.setValOfVmMoRef("vm-42");
            r.setTransportMode("nbd");
        };
    }

    private static Consumer<ConnectorRequest> open(Path disk, String diskUuid, int flags) {
        return r -> {
            r.setDiskUuid(diskUuid);
            r.setDiskPath(disk.toString());
            r.setFlags(flags);
        };
    }

    /** 1 MiB of data, a 2 MiB hole, then 1 MiB and three sectors of data. */
    private Path diskImage() throws IOException {
        Path image = dir.resolve("disk-" + UUID.randomUUID() + ".img");
        Random random = new Random(7);
        byte[] head = new byte[MIB];
        byte[] tail = new byte[MIB + 3 * 512];
        random.nextBytes(head);
        random.nextBytes(tail);
        try (RandomAccessFile file = new RandomAccessFile(image.toFile(), "rw")) {
            file.write(head);
            file.seek(3L * MIB);
            file.write(tail);
        }
        return image;
    }

    /** The node's side of the socket: requests out, back-to-back JSON responses in. */
    private static final class Client implements AutoCloseable {
        private final Socket socket = new Socket("localhost", 15701);
        private final BufferedObjectDeserializer<ConnectorResponse> responses =
                new BufferedObjectDeserializer<>(ConnectorResponse.class, false);
        private final Deque<ConnectorResponse> received = new ArrayDeque<>();

        Client() throws IOException {
            socket.setSoTimeout(60_000);
        }

        ConnectorResponse call(RequestType type, String connection, Consumer<ConnectorRequest> fill) throws IOException {
            return await(send(type, connection, fill));
        }

        String send(RequestType type, String connection, Consumer<ConnectorRequest> fill) throws IOException {
            return send(type, connection, fill, false);
        }

        /** In two pieces, if asked: the first ends after the request's first '}', then a pause. */
        String send(RequestType type, String connection, Consumer<ConnectorRequest> fill, boolean inTwoPieces) throws IOException {
            ConnectorRequest request = new ConnectorRequest();
            request.setRequestType(type);
            request.setConnectionUuid(connection);
            request.setRequestUuid(UUID.randomUUID().toString());
            fill.accept(request);
            String json = GsonUtil.toJsonWithoutIgnoredFields(request);
            int split = inTwoPieces ? json.indexOf('}') + 1 : json.length();
            socket.getOutputStream().write(json.substring(0, split).getBytes(StandardCharsets.UTF_8));
            if (split < json.length()) {
                LockSupport.parkNanos(300_000_000L);
                socket.getOutputStream().write(json.substring(split).getBytes(StandardCharsets.UTF_8));
            }
            return request.getRequestUuid();
        }

        ConnectorResponse await(String requestUuid) throws IOException {
            byte[] buffer = new byte[8192];
            while (true) {
                for (ConnectorResponse response : received) {
                    if (requestUuid.equals(response.getRequestUuid())) {
                        received.remove(response);
                        return response;
                    }
                }
                int n = socket.getInputStream().read(buffer);
                if (n < 0) {
                    throw new IOException("service closed the connection");
                }
                responses.appendData(new String(buffer, 0, n, StandardCharsets.UTF_8));
                received.addAll(responses.getAllCurrentlyDeserializableObjects());
            }
        }

        @Override
        public void close() throws IOException {
            socket.close();
        }
    }
}
