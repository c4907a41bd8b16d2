/*
 * Declares the XBSA functions of the native NetBackup library for JNA, which binds each interface
 * method to the native function of the same name and returns its int status code. The nested
 * classes mirror the C structures those functions take. JNA lays out their fields in the order
 * given by each FieldOrder annotation, and fixed-size byte arrays become inline character buffers.
 * Structure arguments are passed by pointer: JNA writes the Java fields to native memory before
 * the call and reads them back afterwards.
 */
package eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.ObjectType;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.Uint64Type;
import eu.jaldato.pelnovo.datatransfer.destination.netbackup.infrastructure.model.Vote;

public interface NetBackupXbsaApi extends Library {
    int BSABeginTxn(NativeLong bsaHandle);
    int BSACreateObject(NativeLong bsaHandle, NativeObjectDescriptor objectDescriptor, NativeDataBlock dataBlock);
    int BSADeleteObject(NativeLong bsaHandle, Uint64Type objectId);
    int BSAEndData(NativeLong bsaHandle);
    int BSAEndTxn(NativeLong bsaHandle, Vote vote);
    int BSAGetData(NativeLong bsaHandle, NativeDataBlock dataBlock);
    /**
     * envBufferSize carries a size in and lets the library write a value back; the environment
     * Pointer refers to memory the caller supplies.
     */
    int BSAGetEnvironment(NativeLong bsaHandle, IntByReference envBufferSize, Pointer environment);
    /**
     * A byte[] goes to native code as a pointer to a copy that JNA copies back into the array
     * after the call, so the array must be as long as anything the library writes.
     */
    int BSAGetLastError(IntByReference errorNum, byte[] errorMessage);
    int BSAGetNextQueryObject(NativeLong bsaHandle, NativeObjectDescriptor objectDescriptor);
    int BSAGetObject(NativeLong bsaHandle, NativeObjectDescriptor objectDescriptor, NativeDataBlock dataBlock);
    /**
     * This is the only function that takes the handle by reference; after the call, getValue()
     * holds the NativeLong that the handle parameters of the other functions take.
     */
    int BSAInit(NativeLongByReference bsaHandle, Pointer bsaSecurityToken, NativeObjectOwner objectOwner, Pointer baFuncs);
    int BSAQueryApiVersion(NativeApiVersion version);
    /**
     * Whatever the library writes into objectDescriptor shows up in its Java fields once the call
     * returns.
     */
    int BSAQueryObject(NativeLong bsaHandle, NativeQueryDescriptor queryDescriptor, NativeObjectDescriptor objectDescriptor);
    int BSAQueryServiceProvider(IntByReference providerNameBufferSize, byte[] providerNameBuffer, byte[] appVersion);
    int BSASendData(NativeLong bsaHandle, NativeDataBlock dataBlock);
    int BSATerminate(NativeLong bsaHandle);
    /**
     * JNA adds no terminating zero to a byte[], so name and value must carry their own if the
     * library reads them as C strings.
     */
    int NBBSASetEnv(NativeLong bsaHandle, byte[] name, byte[] value);
    int NBBSAUpdateEnv(final NativeLong bsaHandle, final Pointer bsaEnvironment);
    int NBBSAGetEnv(final NativeLong bsaHandle, final byte[] name, final byte[] value, final IntByReference valueBufferLength);
    int NBBSAValidateFeatureId(NativeLong bsaHandle, byte[] uuid, int flag);
    int NBBSALogMsg(NativeLong bsaHandle, int detailLevel, byte[] showInGuiLocalized, byte[] showInServerLogUnlocalized);
    int NBBSAGetErrorString(int bsaError, IntByReference errorStringBufferSize, byte[] errorString);
    int NBBSAGetJobId(NativeLong bsaHandle, IntByReference jobId);
    int NBBSAGetBackupId(NativeLong bsaHandle, byte[] backupId, int backupIdSize);
    int NBBSAGetServerError(NativeLong bsaHandle, IntByReference serverError, int messageSize, byte[] serverErrorMessage);
    int NBBSAGetMultipleObjects(NativeLong bsaHandle, NativeList objectDescriptor);
    int NBBSAEndGetMultipleObjects(NativeLong bsaHandle, Vote vote, NativeList failedObjects);
    int NBBSAAddToMultiObjectRestoreList(NativeLong bsaHandle, PointerByReference objectList, NativeObjectDescriptor objectDescriptor);
    int NBBSADeleteImage(NativeLong bsaHandle, Uint64Type image);
    int NBBSAGetMediaIds(NativeLong bsaHandle, Uint64Type copyId, IntByReference mediaCount, byte[] mediaIds);
    int NBBSAGetJobInfo(NativeLong bsaHandle, int type, int infoSize, PointerByReference jobInfo);
    int NBBSAFreeJobInfo(PointerByReference jobInfo);

    /**
     * Five ints and then a pointer. bufferPtr refers to memory outside the structure, so that
     * memory, for example a JNA Memory, has to stay reachable for as long as the call using it
     * runs.
     */
    @Structure.FieldOrder({"bufferLen", "numBytes", "headerBytes", "shareId", "shareOffset", "bufferPtr"})
    class NativeDataBlock extends Structure {
        public int bufferLen;
        public int numBytes;
        public int headerBytes;
        public int shareId;
        public int shareOffset;
        public Pointer bufferPtr;          /* Pointer to buffer                     */

    }

    @Structure.FieldOrder({"bsaObjectOwner", "appObjectOwner"})
    class NativeObjectOwner extends Structure {
        // Each owner field is an inline 64-byte array. Shorter text has to be zero-padded, and a
        // value of exactly 64 characters leaves no room for a terminator.
        public byte[] bsaObjectOwner = new byte[64];
        public byte[] appObjectOwner = new byte[64];
    }

    @Structure.FieldOrder({"objectSpaceName", "pathName"})
    class NativeObjectName extends Structure {
        // Both names are inline 1024-byte arrays, so they add 2048 bytes to any structure that
        // embeds them.
        public byte[] objectSpaceName = new byte[1024];
        public byte[] pathName = new byte[1024];
    }

    /**
     * Follows the layout of C's struct tm: nine ints, then gmtoff as a native long and zone as a
     * pointer. As in struct tm, mon runs from 0 to 11 and year counts years since 1900.
     */
    @Structure.FieldOrder({"sec", "min", "hour", "mday", "mon", "year", "wday", "yday", "isdst", "gmtoff", "zone"})
    class NativeTime extends Structure {
        public int sec;
        public int min;
        public int hour;
        public int mday;
        public int mon;
        public int year;
        public int wday;
        public int yday;
        public int isdst;
        public NativeLong gmtoff;
        public Pointer zone;
        // Not public and not listed in the field order, so it takes no part in the native layout.
        Memory zoneMemory;

    }

    /**
     * Nested structures are embedded by value, so their whole size sits inside this one; the owner
     * and name alone take 2×64 + 2×1024 = 2176 bytes.
     */
    @Structure.FieldOrder({"rsv1", "objectOwner", "objectName", "createTime",
            "copyType", "copyId", "restoreOrder", "rsv2", "rsv3", "estimatedSize",
            "resourceType", "objectType", "objectStatus", "rsv4", "objectDescription",
            "objectInfo"})
    class NativeObjectDescriptor extends Structure {
        public int rsv1;
        public NativeObjectOwner objectOwner;
        public NativeObjectName objectName;
        public NativeTime createTime;
        public CopyType copyType;
        public Uint64Type copyId;
        public Uint64Type restoreOrder;
        // Removing or resizing any of these fixed arrays moves every later field to a different
        // native offset.
        public byte[] rsv2 = new byte[31];
        public byte[] rsv3 = new byte[31];
        public Uint64Type estimatedSize;
        public byte[] resourceType = new byte[31];
        public ObjectType objectType;
        public ObjectStatus objectStatus;
        public byte[] rsv4 = new byte[31];
        public byte[] objectDescription = new byte[100];
        public byte[] objectInfo = new byte[256];

        // Gives each descriptor its own embedded owner, name, time and 64-bit value objects from
        // the start.
        public NativeObjectDescriptor() {
            objectOwner = new NativeObjectOwner();
            objectName = new NativeObjectName();
            createTime = new NativeTime();
            copyId = new Uint64Type();
            restoreOrder = new Uint64Type();
            estimatedSize = new Uint64Type();
        }
    }

    /**
     * Embeds four NativeTime structures by value, including rsv1 and rsv2, so its size is tied to
     * the NativeTime layout.
     */
    @Structure.FieldOrder({"objectOwner", "objectName", "createTimeFrom", "createTimeTo", "rsv1", "rsv2","copyType",
            "rsv3", "rsv4", "rsv5",  "objectType",  "objectStatus", "rsv6"})
    class NativeQueryDescriptor extends Structure {
        public NativeObjectOwner objectOwner;
        public NativeObjectName objectName;
        public NativeTime createTimeFrom;
        public NativeTime createTimeTo;
        public NativeTime rsv1;
        public NativeTime rsv2;
        public CopyType copyType;
        public byte[] rsv3 = new byte[31];
        public byte[] rsv4 = new byte[31];
        public byte[] rsv5 = new byte[31];
        public ObjectType objectType;
        public ObjectStatus objectStatus;
        public byte[] rsv6 = new byte[100];

        public NativeQueryDescriptor() {
            objectOwner = new NativeObjectOwner();
            objectName = new NativeObjectName();
            createTimeFrom = new NativeTime();
            createTimeTo = new NativeTime();
            rsv1 = new NativeTime();
            rsv2 = new NativeTime();
        }
    }

    /**
     * Three 16-bit fields that JNA reads back from native memory after BSAQueryApiVersion returns.
     */
    @Structure.FieldOrder({"issue", "version", "level"})
    class NativeApiVersion extends Structure {
        public short issue;
        public short version;
        public short level;
    }

    /**
     * Node with two raw pointers; the pointed-to descriptor and node are not mapped until wrapped
     * in Java structures.
     */
    @Structure.FieldOrder({"descriptor", "next"})
    class NativeList extends Structure {
        public Pointer descriptor;
        public Pointer next;

        public NativeList() {
        }

        // Maps onto existing native memory instead of allocating, and read() copies both pointers
        // in at once; later native changes show only after another read().
        public NativeList(Pointer pointer) {
            super(pointer);
            this.read();
        }
    }

}
