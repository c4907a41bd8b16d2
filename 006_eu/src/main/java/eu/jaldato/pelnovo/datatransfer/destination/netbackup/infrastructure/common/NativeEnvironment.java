/*
 * Builds a NULL-terminated array of pointers to NUL-terminated UTF-8 strings in native memory
 * through JNA, in the "NAME=value" form of a C environment block. Native code receives it through
 * pointer(). The of(...) factories assemble the entries, always starting with
 * BSA_API_VERSION=1.1.0. NetBackupMapping.toCStringBytes encodes and validates each entry, so a
 * null entry or one containing NUL fails construction.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.common;

import com.sun.jna.Memory;
import com.sun.jna.Native;
import com.sun.jna.Pointer;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.operations.backup.NetBackupFileBackupRequest;

import java.util.ArrayList;
import java.util.List;

public final class NativeEnvironment {
    private final Memory pointers;
    /**
     * Holds a reference to each string's Memory so the native buffers stay allocated while this
     * object is reachable and the pointer array still points at them.
     */
    private final List<Memory> values;

    private NativeEnvironment(List<String> entries) {
        // One slot per entry plus a terminating slot; with 3 entries and 8-byte pointers this
        // allocates 32 bytes.
        pointers = new Memory((entries.size() + 1L) * Native.POINTER_SIZE);
        values = new ArrayList<>(entries.size());
        for (int i = 0; i < entries.size(); i++) {
            byte[] encoded = NetBackupMapping.toCStringBytes(entries.get(i), "environment entry");
            Memory value = new Memory(encoded.length);
            value.write(0, encoded, 0, encoded.length);
            values.add(value);
            pointers.setPointer((long) i * Native.POINTER_SIZE, value);
        }
        // The final NULL slot marks the end of the array for native code that walks it without a
        // count.
        pointers.setPointer((long) entries.size() * Native.POINTER_SIZE, Pointer.NULL);
    }

    public Pointer pointer() {
        return pointers;
    }

    public static NativeEnvironment of(List<String> entries) {
        return new NativeEnvironment(entries);
    }

    public static NativeEnvironment of(NetBackupFileBackupRequest request) {
        return of(request.getPolicy(), request.getSchedule(), request.getKeyword());
    }

    public static NativeEnvironment of(String policy, String schedule) {
        return of(policy, schedule, null);
    }

    public static NativeEnvironment of(String policy, String schedule, String keyword) {
        ArrayList<String> envs = new ArrayList<>();
        envs.add("BSA_API_VERSION=1.1.0");
        // Null or blank policy, schedule and keyword are left out entirely, not written as empty
        // variables.
        if (policy != null && !policy.isBlank()) {
            envs.add("NBBSA_POLICY=" + policy);
        }
        if (schedule != null && !schedule.isBlank()) {
            envs.add("NBBSA_SCHEDULE=" + schedule);
        }
        if (keyword != null && !keyword.isBlank()) {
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
