/*
 * Converts a VM snapshot, from the oVirt SDK type or a JSON response DTO, into an immutable value
 * with an id, description, date, status and type. Status and type are optional on both paths and
 * become null when missing. No SDK object is kept, and the class does not implement
 * OvirtSdkBacked.
 */
package eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto;

import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtSnapshotStatus;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.dto.enums.OvirtSnapshotType;
import eu.jaldato.pelnovo.engine.hypervisormanager.rhv.api.json.dto.OvirtSnapshotResponse;

import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import org.ovirt.engine.sdk4.types.Snapshot;

public class OvirtSnapshot {
    private final String id;
    private final String description;
    private final Date date;
    private final OvirtSnapshotStatus snapshotStatus;
    private final OvirtSnapshotType snapshotType;

    public static OvirtSnapshot of(Snapshot snapshot) {
        Objects.requireNonNull(snapshot, "Snapshot cannot be null");

        OvirtSnapshotStatus status = snapshot.snapshotStatusPresent()
                ? OvirtSnapshotStatus.of(snapshot.snapshotStatus())
                : null;
        OvirtSnapshotType snapshotType = snapshot.snapshotTypePresent()
                ? OvirtSnapshotType.of(snapshot.snapshotType())
                : null;
        // The id, description and date are read without present checks and passed through as the
        // SDK object returns them.
        return of(snapshot.id(), snapshot.description(), snapshot.date(), status, snapshotType);
    }

    public static OvirtSnapshot of(OvirtSnapshotResponse snapshot) {
        Objects.requireNonNull(snapshot, "Snapshot cannot be null");

        // The JSON response may wrap the snapshot in a nested snapshot element. When that element
        // is set its fields are used; otherwise the outer object's own fields are read.
        OvirtSnapshotResponse response = snapshot.getSnapshot() == null
                ? snapshot
                : snapshot.getSnapshot();

        // Status and type strings are upper-cased with Locale.ROOT before valueOf, so 'ok' is
        // looked up as 'OK' whatever the JVM default locale is.
        OvirtSnapshotStatus status = response.getSnapshotStatus() == null
                ? null
                : OvirtSnapshotStatus.valueOf(response.getSnapshotStatus().toUpperCase(Locale.ROOT));
        OvirtSnapshotType type = response.getSnapshotType() == null
                ? null
                : OvirtSnapshotType.valueOf(response.getSnapshotType().toUpperCase(Locale.ROOT));
        return of(response.getId(),
                response.getDescription(),
                response.getDate(),
                status,
                type);
    }

    /**
     * Both conversion paths end in this plain-value factory, which does no checks.
     */
    public static OvirtSnapshot of(String id,
                                   String description,
                                   Date date,
                                   OvirtSnapshotStatus snapshotStatus,
                                   OvirtSnapshotType snapshotType) {
        return new OvirtSnapshot(id, description, date, snapshotStatus, snapshotType);
    }

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public Date getDate() {
        return date;
    }

    public OvirtSnapshotStatus getSnapshotStatus() {
        return snapshotStatus;
    }

    public OvirtSnapshotType getSnapshotType() {
        return snapshotType;
    }

    private OvirtSnapshot(String id,
                          String description,
                          Date date,
                          OvirtSnapshotStatus snapshotStatus,
                          OvirtSnapshotType snapshotType) {
        this.id = id;
        this.description = description;
        this.date = date;
        this.snapshotStatus = snapshotStatus;
        this.snapshotType = snapshotType;
    }
}
