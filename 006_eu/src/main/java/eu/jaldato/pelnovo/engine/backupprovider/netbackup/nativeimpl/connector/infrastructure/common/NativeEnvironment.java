/*
 * Builds a NULL-terminated array of pointers to C strings, holding "KEY=value" environment entries
 * for native code called through JNA. The static factories assemble the entries and pass them to
 * the private constructor. Every entry list they build starts with the BSA API version, followed
 * by policy, schedule and keyword when those are not blank. The constructor encodes each entry
 * into its own Memory block and stores that block's address in the pointer array. The value blocks
 * are kept in a field so JNA does not reclaim them while the array still points at them, so keep
 * this object reachable for as long as native code uses pointer().
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.common;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileBackupRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public final class NativeEnvironment {

    private final Memory pointers;
    private final List<Memory> values;

    private NativeEnvironment(List<String> entries) {
        // One extra slot is reserved for the terminating NULL; for example, three entries with
        // 8-byte pointers allocate 32 bytes.
        pointers = new Memory((entries.size() + 1L) * Native.POINTER_SIZE);
        values = new ArrayList<>(entries.size());
        for (int index = 0; index < entries.size(); index++) {
            // A null entry, or one containing a NUL character, throws here, so no environment
            // object is created from a list with such an entry.
            byte[] encoded = NetBackupMapping.toCStringBytes(entries.get(index), "environment entry");
            Memory value = new Memory(encoded.length);
            value.write(0, encoded, 0, encoded.length);
            values.add(value);
            pointers.setPointer((long) index * Native.POINTER_SIZE, value);
        }
        // The final NULL slot marks the end of the list, because native code walks the array until
        // it finds this terminator.
        pointers.setPointer((long) entries.size() * Native.POINTER_SIZE, Pointer.NULL);
    }

    public Pointer pointer() {
        return pointers;
    }

    public static NativeEnvironment of(List<String> entries) {
        return new NativeEnvironment(entries);
    }

    public static NativeEnvironment of(NetBackupFileBackupRequest request) {
        return of(
            request.getPolicy(),
            request.getSchedule(),
            request.getKeyword());
    }

    public static NativeEnvironment of(String policy, String schedule) {
        return of(policy, schedule, null);
    }

    /**
     * Null or blank values are skipped rather than sent as empty entries, so of("P", " ", null)
     * yields only the version entry and NBBSA_POLICY=P.
     */
    public static NativeEnvironment of(String policy, String schedule, String keyword) {
        ArrayList<String> envs = new ArrayList<>();
        envs.add("BSA_API_VERSION=1.1.0");

        if (StringUtils.isNotBlank(policy)) {
            envs.add("NBBSA_POLICY=" + policy);
        }

        if (StringUtils.isNotBlank(schedule)) {
            envs.add("NBBSA_SCHEDULE=" + schedule);
        }

        if (StringUtils.isNotBlank(keyword)) {
            envs.add("NBBSA_KEYWORD=" + keyword);
        }

        return of(envs);
    }

    public static NativeEnvironment of() {
        ArrayList<String> envs = new ArrayList<>();
        envs.add("BSA_API_VERSION=1.1.0");

        return of(envs);
    }

}
