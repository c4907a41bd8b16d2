/*
 * Wraps a delegate TransferApi. After each transfer it keeps the primary destination's receipt,
 * keyed by artifact filename, and applyTo later writes those receipts onto the matching
 * BackupFiles through the mapper registry. Built with a repository and a backup, it expects the
 * order prepare, then transferOrThrow for each file, then applyTo. In that mode each file gets a
 * GUID that becomes the transfer's artifact id, and the plain transfer(request) is refused.
 * Without a repository, prepare returns files unchanged and plain transfers are allowed. The
 * receipt map is the state shared by all transfers on one instance, and nothing ever clears it.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.source.ArtifactId;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationTransferResult;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.Backup;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.repository.BackupFileRepository;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Adapter that turns completed transfers into BackupFile mutations.
 */
public final class EngineTransferApi implements TransferApi {

    /**
     * Performs every transfer; isSupported, progress and close forward to it.
     */
    private final TransferApi delegate;
    private final BackupFileReceiptMapperRegistry mapperRegistry = BackupFileReceiptMapperRegistry.defaults();
    /**
     * Keys are bare filenames, and insertion order is kept. record fills the map, applyTo reads
     * it, and nothing removes entries.
     */
    private final Map<String, DestinationArtifactReceipt> receiptsByArtifactFilename = new LinkedHashMap<>();
    /**
     * Null only in the single-argument constructor. Its presence switches on the prepared-file
     * mode checked in prepare, transfer and transfer(request, file).
     */
    private final BackupFileRepository backupFileRepository;
    private final Backup backup;

    public EngineTransferApi(TransferApi transferApi) {
        this.delegate = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.backupFileRepository = null;
        this.backup = null;
    }

    /**
     * All three arguments are required, so this mode always has both a repository and a backup.
     */
    public EngineTransferApi(
            TransferApi transferApi,
            BackupFileRepository backupFileRepository,
            Backup backup) {
        this.delegate = Objects.requireNonNull(transferApi, "transferApi cannot be null");
        this.backupFileRepository = Objects.requireNonNull(backupFileRepository);
        this.backup = Objects.requireNonNull(backup);
    }

    /**
     * Has no repository, so prepare and plain transfers follow the unprepared path.
     */
    public static EngineTransferApi unsupported() {
        return new EngineTransferApi(TransferApi.unsupported());
    }

    public BackupFile prepare(BackupFile file) {
        Objects.requireNonNull(file, "backup file cannot be null");
        // No repository, or an unsupported delegate: the file is returned without being linked to
        // a backup or created.
        if (backupFileRepository == null || !isSupported()) {
            return file;
        }

        // Mutates the caller's file before creation, so the stored record references this backup;
        // this happens even when the file already has a GUID.
        file.setBackup(backup.getNameAndGuid());
        // Only a null GUID triggers creation. A file whose GUID is blank is not created, and it
        // then fails the check below.
        BackupFile prepared = file.getGuid() == null
                ? backupFileRepository.create(file)
                : file;
        Objects.requireNonNull(prepared, "created backup file cannot be null");
        // The GUID must be usable, because transfer attaches it to the request as the artifact id.
        if (prepared.getGuid() == null || prepared.getGuid().isBlank()) {
            throw new IllegalStateException("Created BackupFile has no GUID");
        }
        return prepared;
    }

    /**
     * artifactType appears only in the failure message. A receipt returned by a failed transfer
     * has already been recorded by the time this throws.
     */
    public TransferResult transferOrThrow(String artifactType, TransferRequest request, BackupFile file) {
        TransferResult result = transfer(request, file);
        if (!result.isSuccess()) {
            throw new IllegalStateException(artifactType + " transfer failed: "
                    + TransferResultMapper.failureMessage(result));
        }
        return result;
    }

    @Override
    public TransferResult transfer(TransferRequest request) {
        // In prepared mode every transfer must carry a BackupFile GUID, so this entry point is
        // refused.
        if (backupFileRepository != null) {
            throw new IllegalStateException("Transfer requires a prepared BackupFile");
        }
        return transferAndCollectReceipt(request);
    }

    /**
     * Mutates the given files in place and returns the same list; when the delegate is
     * unsupported, nothing is checked or changed.
     */
    public List<BackupFile> applyTo(List<BackupFile> files) {
        Objects.requireNonNull(files, "files cannot be null");
        if (!isSupported()) {
            return files;
        }
        // Files are keyed by the last path element. For example, /a/disk.img and /b/disk.img both
        // become disk.img, and that throws.
        LinkedHashMap<String, BackupFile> filesByName = files.stream()
                .collect(Collectors.toMap(
                        this::artifactFilename,
                        Function.identity(),
                        (a, b) -> {
                            throw new IllegalStateException(
                                    "Duplicate BackupFile artifact filename: " + artifactFilename(a));
                        },
                        LinkedHashMap::new));
        // missing means files with no receipt; unmatched means receipts with no file. Either one
        // aborts the call before any file is changed.
        List<String> missing = filesByName.keySet().stream()
                .filter(filename -> !receiptsByArtifactFilename.containsKey(filename))
                .toList();
        List<String> unmatched = receiptsByArtifactFilename.keySet().stream()
                .filter(filename -> !filesByName.containsKey(filename))
                .toList();
        if (!missing.isEmpty() || !unmatched.isEmpty()) {
            throw new IllegalStateException("Transfer receipt mapping mismatch: missingReceipts=%s, unmatchedReceipts=%s"
                    .formatted(missing, unmatched));
        }

        // Runs only after both sets matched exactly, so either all files get their receipt or none
        // do.
        filesByName.forEach((name, file) -> mapperRegistry.apply(
                file,
                receiptsByArtifactFilename.get(name)));
        return files;
    }

    @Override
    public boolean isSupported() {
        return delegate.isSupported();
    }

    @Override
    public TransferProgress progress() {
        return delegate.progress();
    }

    @Override
    public void close() {
        delegate.close();
    }

    /**
     * In prepared mode a GUID is required. In every mode the request's artifact filename must
     * equal the last element of the file's path.
     */
    private TransferResult transfer(TransferRequest request, BackupFile file) {
        Objects.requireNonNull(request, "request cannot be null");
        Objects.requireNonNull(file, "backup file cannot be null");
        if (backupFileRepository != null && file.getGuid() == null) {
            throw new IllegalStateException("BackupFile must be prepared before transfer");
        }
        // The request side is compared as given, without passing through filename(), so it must
        // already be a bare name to match.
        if (!request.source().artifactFilename().equals(Path.of(file.getPath()).getFileName().toString())) {
            throw new IllegalArgumentException("BackupFile filename differs from transfer artifact filename");
        }

        // Without a GUID, which happens only in unprepared mode, the request goes through
        // unchanged.
        TransferRequest identifiedRequest = file.getGuid() == null
                ? request
                : request.withArtifactId(ArtifactId.defined(file.getGuid()));
        return transferAndCollectReceipt(identifiedRequest);
    }

    /**
     * Only the first PRIMARY destination's receipt is kept, whatever the transfer's success. If
     * that destination has no receipt, nothing is recorded, and applyTo later reports the file as
     * missing.
     */
    private TransferResult transferAndCollectReceipt(TransferRequest request) {
        Objects.requireNonNull(request, "request cannot be null");
        TransferResult result = delegate.transfer(request);
        result.destinationResults().stream()
                .filter(destination -> destination.role() == DestinationRole.PRIMARY)
                .findFirst()
                .flatMap(DestinationTransferResult::receipt)
                .ifPresent(receipt -> record(request.source().artifactFilename(), receipt));
        return result;
    }

    /**
     * putIfAbsent keeps the first receipt. A second receipt for the same filename throws, but only
     * after that transfer has already run.
     */
    private void record(String artifact, DestinationArtifactReceipt receipt) {
        String name = filename(artifact);
        if (receiptsByArtifactFilename.putIfAbsent(name, receipt) != null) {
            throw new IllegalStateException("Duplicate receipt for artifact filename: " + name);
        }
    }

    private String artifactFilename(BackupFile file) {
        return filename(Objects.requireNonNull(file.getPath(), "backup file path cannot be null"));
    }

    /**
     * Reduces a path to its last element, so backups/vm1/disk-0.raw becomes disk-0.raw. A path
     * with no file name element, such as a bare root, throws.
     */
    private String filename(String path) {
        Path artifactPath = Path.of(Objects.requireNonNull(path, "artifact path cannot be null"));
        Path artifactFileName = artifactPath.getFileName();
        if (artifactFileName == null) {
            throw new IllegalArgumentException("Artifact path does not contain a filename: " + path);
        }
        return artifactFileName.toString();
    }
}
