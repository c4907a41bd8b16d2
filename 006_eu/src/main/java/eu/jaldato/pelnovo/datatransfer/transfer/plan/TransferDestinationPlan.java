/*
 * Checks and holds the destinations of one transfer request and picks a transfer mode for each.
 * Construction copies the list, indexes it by id and checks roles. Any plan that exists therefore
 * has non-null destinations with unique ids, exactly one primary and at most one secondary.
 * prepareTransfers then pairs each destination, in list order, with a mode chosen from what the
 * request's source offers and what that destination supports.
 */
package eu.jaldato.pelnovo.datatransfer.transfer.plan;

import eu.jaldato.pelnovo.datatransfer.destination.api.Destination;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationId;
import eu.jaldato.pelnovo.datatransfer.destination.api.DestinationRole;
import eu.jaldato.pelnovo.datatransfer.execution.transfer.DestinationTransfer;
import eu.jaldato.pelnovo.datatransfer.execution.transfer.DestinationTransfers;
import eu.jaldato.pelnovo.datatransfer.mode.TransferMode;
import eu.jaldato.pelnovo.datatransfer.payload.TransferPayloadFormat;
import eu.jaldato.pelnovo.datatransfer.request.TransferRequest;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

/** Destination topology for one transfer request. */
public final class TransferDestinationPlan {

    private final List<Destination> destinations;
    private final Map<DestinationId, Destination> destinationsById;
    private final Destination primary;
    private final Optional<Destination> secondary;

    private TransferDestinationPlan(List<Destination> destinations) {
        // The checks below all run on this copy, so later changes to the caller's list do not
        // affect the plan.
        this.destinations = List.copyOf(Objects.requireNonNull(destinations, "destinations cannot be null"));
        this.destinationsById = indexById(this.destinations);
        this.primary = requireSinglePrimary(this.destinations);
        this.secondary = findSecondary(this.destinations);
    }

    public static TransferDestinationPlan of(List<Destination> destinations) {
        return new TransferDestinationPlan(destinations);
    }

    public List<Destination> destinations() {
        return destinations;
    }

    public Destination primary() {
        return primary;
    }

    public DestinationTransfers prepareTransfers(TransferRequest request) {
        // selectMode can throw for any destination, so a single incompatible destination fails the
        // whole preparation.
        List<DestinationTransfer> transfers = destinations.stream()
                .map(destination -> new DestinationTransfer(destination, selectMode(request, destination)))
                .toList();
        return new DestinationTransfers(transfers);
    }

    public Optional<Destination> secondary() {
        return secondary;
    }

    public Optional<Destination> destination(DestinationId id) {
        // A null id throws rather than returning empty; an unknown id gives an empty Optional.
        return Optional.ofNullable(destinationsById.get(Objects.requireNonNull(id, "id cannot be null")));
    }

    private static Map<DestinationId, Destination> indexById(List<Destination> destinations) {
        Map<DestinationId, Destination> indexed = new LinkedHashMap<>();
        for (Destination destination : destinations) {
            Objects.requireNonNull(destination, "destinations cannot contain null");
            // putIfAbsent returns the earlier entry when an id repeats, and that repeat is
            // rejected; Map.copyOf does not keep the insertion order of the LinkedHashMap.
            if (indexed.putIfAbsent(destination.id(), destination) != null) {
                throw new IllegalArgumentException(
                        "duplicate destination id: " + destination.id().value());
            }
        }
        return Map.copyOf(indexed);
    }

    private static Destination requireSinglePrimary(List<Destination> destinations) {
        List<Destination> primaryDestinations = destinations.stream()
                .filter(destination -> destination.role() == DestinationRole.PRIMARY)
                .toList();
        // Both zero primaries and two or more fail; e.g. a list with two PRIMARY destinations is
        // rejected.
        if (primaryDestinations.size() != 1) {
            throw new IllegalArgumentException("plan must contain exactly one PRIMARY destination");
        }
        return primaryDestinations.get(0);
    }

    private static Optional<Destination> findSecondary(List<Destination> destinations) {
        List<Destination> secondaryDestinations = destinations.stream()
                .filter(destination -> destination.role() == DestinationRole.SECONDARY)
                .toList();
        // Having no secondary is allowed and gives an empty Optional.
        if (secondaryDestinations.size() > 1) {
            throw new IllegalArgumentException("plan can contain at most one SECONDARY destination");
        }
        return secondaryDestinations.stream().findFirst();
    }

    private TransferMode selectMode(TransferRequest request, Destination destination) {
        Set<TransferMode> supported = destination.artifacts().supportedModes();
        // A materialized-file source prefers the native command, block access comes next when both
        // sides support it, and the native command is the last fallback. E.g. a block-stream
        // source supporting both modes, sent to a destination supporting both, gets BLOCK_ACCESS.
        if (request.source().payloadFormat() == TransferPayloadFormat.MATERIALIZED_FILE
                && request.source().nativeCommandSupported()
                && supported.contains(TransferMode.NATIVE_COMMAND)) {
            return TransferMode.NATIVE_COMMAND;
        }
        if (request.source().blockAccessReader().supported()
                && supported.contains(TransferMode.BLOCK_ACCESS)) {
            return TransferMode.BLOCK_ACCESS;
        }
        if (request.source().nativeCommandSupported()
                && supported.contains(TransferMode.NATIVE_COMMAND)) {
            return TransferMode.NATIVE_COMMAND;
        }
        // Reached only when neither source capability matches a mode that the destination lists.
        throw new IllegalStateException(
                "Source and destination " + destination.id().value() + " do not share a common transfer mode");
    }
}
