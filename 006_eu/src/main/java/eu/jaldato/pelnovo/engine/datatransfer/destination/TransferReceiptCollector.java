/*
 * Wraps another TransferApi so that the receipt from each transfer's primary destination is kept,
 * keyed by the bare filename of the source artifact, and later attached to matching BackupFile
 * objects. transfer passes the request on, returns the delegate's result unchanged and records the
 * receipt as a side effect. applyTo belongs after all transfers, because it demands a one-to-one
 * match between the collected receipts and the given files. The receipt map is instance state that
 * only grows, so one collector serves one set of transfers. isSupported, progress and close go
 * straight to the delegate.
 */
package eu.jaldato.pelnovo.engine.datatransfer.destination;

import eu.jaldato.pelnovo.datatransfer.DestinationArtifactReceipt;
import eu.jaldato.pelnovo.datatransfer.api.TransferApi;
import eu.jaldato.pelnovo.datatransfer.api.TransferProgress;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;
import eu.jaldato.pelnovo.datatransfer.transfer.result.DestinationTransferResult;
import eu.jaldato.pelnovo.datatransfer.transfer.result.TransferResult;
import eu.jaldato.pelnovo.engine.api.domain.BackupFile;

import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

public final class TransferReceiptCollector implements TransferApi {

    private final TransferApi delegate;
    private final BackupFileReceiptMapperRegistry mapperRegistry;
    /**
     * Keys are filenames without their directory, so two artifacts with the same name in different
     * folders collide. Insertion order makes mismatch messages list receipts in the order the
     * transfers ran.
     */
    private final Map<String, DestinationArtifactReceipt> receiptsByArtifactFilename = new LinkedHashMap<>();

    public TransferReceiptCollector(TransferApi delegate, BackupFileReceiptMapperRegistry mapperRegistry) {
        this.delegate = Objects.requireNonNull(delegate, "delegate cannot be null");
        this.mapperRegistry = Objects.requireNonNull(mapperRegistry, "mapperRegistry cannot be null");
    }

    @Override
    public TransferResult transfer(TransferRequest request) {
        Objects.requireNonNull(request, "request cannot be null");

        TransferResult result = delegate.transfer(request);
        // Only the first PRIMARY destination counts, and its id is looked up again through
        // result.result. If there is no primary destination, no result for it or no receipt,
        // nothing is recorded and the result is still returned.
        result.destinationResults().stream()
                .filter(destination -> destination.role() == DestinationRole.PRIMARY)
                .map(DestinationTransferResult::id)
                .findFirst()
                .flatMap(result::result)
                .flatMap(DestinationTransferResult::receipt)
                .ifPresent(receipt -> record(request.source().artifactFilename(), receipt));
        return result;
    }

    @Override
    public boolean isSupported() {
        return delegate.isSupported();
    }

    public List<BackupFile> applyTo(List<BackupFile> backupFiles) {
        Objects.requireNonNull(backupFiles, "files cannot be null");
        // When the delegate reports unsupported, both the one-to-one check and the mapping are
        // skipped, and the same list comes back.
        if (!isSupported()) {
            return backupFiles;
        }

        // Keys are bare filenames, for example /a/b/disk1.img becomes disk1.img. Two files sharing
        // a filename throw rather than one overwriting the other.
        LinkedHashMap<String, BackupFile> backupFilesByArtifactFilename = backupFiles.stream()
                .collect(Collectors.toMap(
                        this::artifactFilename,
                        Function.identity(),
                        (left, right) -> {
                            throw new IllegalStateException("Duplicate BackupFile artifact filename: " + artifactFilename(left));
                        },
                        LinkedHashMap::new
                ));
        List<String> filesWithoutReceipt = backupFilesByArtifactFilename.keySet().stream()
                .filter(artifactFilename -> !receiptsByArtifactFilename.containsKey(artifactFilename))
                .toList();
        List<String> receiptsWithoutFile = receiptsByArtifactFilename.keySet().stream()
                .filter(artifactFilename -> !backupFilesByArtifactFilename.containsKey(artifactFilename))
                .toList();
        // Every file needs a receipt and every receipt needs a file. For example, files x.img and
        // y.img with receipts x.img and z.img fail with missingReceipts=[y.img],
        // unmatchedReceipts=[z.img].
        if (!filesWithoutReceipt.isEmpty() || !receiptsWithoutFile.isEmpty()) {
            throw new IllegalStateException(
                    "Transfer receipt mapping mismatch: missingReceipts=%s, unmatchedReceipts=%s"
                            .formatted(filesWithoutReceipt, receiptsWithoutFile)
            );
        }

        // The registry receives each file together with its receipt. The method then returns the
        // input list itself rather than a new one.
        backupFilesByArtifactFilename.forEach((artifactFilename, backupFile) ->
                mapperRegistry.apply(backupFile, receiptsByArtifactFilename.get(artifactFilename)));
        return backupFiles;
    }

    @Override
    public TransferProgress progress() {
        return delegate.progress();
    }

    @Override
    public void close() {
        delegate.close();
    }

    private void record(String sourceArtifactFilename, DestinationArtifactReceipt receipt) {
        String artifactFilename = filename(sourceArtifactFilename);
        // A second receipt for the same filename throws instead of replacing the first, so the map
        // holds at most one receipt per name.
        if (receiptsByArtifactFilename.putIfAbsent(artifactFilename, receipt) != null) {
            throw new IllegalStateException("Duplicate receipt for artifact filename: " + artifactFilename);
        }
    }

    private String artifactFilename(BackupFile backupFile) {
        return filename(Objects.requireNonNull(backupFile.getPath(), "backup file path cannot be null"));
    }

    /**
     * Path.of parses with the default file system's syntax. A path such as "/" has no filename
     * component, so getFileName returns null and this throws.
     */
    private String filename(String path) {
        Path artifactPath = Path.of(Objects.requireNonNull(path, "artifact path cannot be null"));
        Path fileName = artifactPath.getFileName();
        if (fileName == null) {
            throw new IllegalArgumentException("Artifact path does not contain a filename: " + path);
        }
        return fileName.toString();
    }

}
