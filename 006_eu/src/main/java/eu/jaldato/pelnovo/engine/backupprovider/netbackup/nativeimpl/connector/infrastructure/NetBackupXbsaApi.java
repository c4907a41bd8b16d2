/*
 * Binds the NetBackup XBSA native library through JNA: each interface method is matched by name to
 * a native function, and the nested Structure classes copy the C record layouts those functions
 * read and fill. Callers fill descriptors and data blocks in Java and pass them in; JNA writes
 * them to native memory before the call and reads them back after it. Handles travel as
 * NativeLong, so their width follows the platform's C long. NativeList lets a caller walk a chain
 * of native descriptor pointers used by the multi-object functions.
 */
package eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure;

import com.sun.jna.Library;
import com.sun.jna.Memory;
import com.sun.jna.NativeLong;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.NativeLongByReference;
import com.sun.jna.ptr.PointerByReference;

import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.CopyType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectStatus;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.ObjectType;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.Uint64Type;
import eu.jaldato.pelnovo.engine.backupprovider.netbackup.nativeimpl.connector.infrastructure.model.Vote;

public interface NetBackupXbsaApi extends Library {

    /**
     * Each int result comes back exactly as the native function returned it; JNA adds no checking,
     * so callers must inspect it.
     */
    int BSABeginTxn(NativeLong txnHandle);
    /**
     * Structure arguments go in as pointers to native copies of their fields, written before the
     * call and read back after, so values the library fills in show up in the same Java object.
     */
    int BSACreateObject(NativeLong txnHandle, NetBackupXbsaApi.NativeObjectDescriptor objDescriptor, NetBackupXbsaApi.NativeDataBlock dataBlock);
    int BSADeleteObject(NativeLong backupId, Uint64Type objectId);
    int BSAEndData(NativeLong txnHandle);
    int BSAEndTxn(NativeLong txnHandle, Vote vote);
    int BSAGetData(NativeLong txnHandle, NetBackupXbsaApi.NativeDataBlock dataBlock);
    int BSAGetEnvironment(NativeLong txnHandle, IntByReference pSize, Pointer env);
    /**
     * Byte arrays are copied into temporary native memory for the call and copied back afterwards,
     * so the caller fixes their length beforehand and any text written must fit.
     */
    int BSAGetLastError(IntByReference errorCode, byte[] errorDescription);
    int BSAGetNextQueryObject(NativeLong txnHandle, NetBackupXbsaApi.NativeObjectDescriptor objDescriptor);
    int BSAGetObject(NativeLong txnHandle, NetBackupXbsaApi.NativeObjectDescriptor objDescriptor, NetBackupXbsaApi.NativeDataBlock dataBlock);
    /**
     * The new handle comes back through bsaHandle; the owner is passed as a pointer to its
     * 128-byte block of two 64-byte arrays.
     */
    int BSAInit(NativeLongByReference bsaHandle, Pointer initEnv, NativeObjectOwner bsaObjectOwner, Pointer reserved);
    int BSAQueryApiVersion(NetBackupXbsaApi.NativeApiVersion apiVersion);
    int BSAQueryObject(NativeLong bsaHandle, NetBackupXbsaApi.NativeQueryDescriptor queryObjectCriteria, NetBackupXbsaApi.NativeObjectDescriptor objectDescriptor);
    int BSAQueryServiceProvider(IntByReference pSize, byte[] spName, byte[] spVer);
    int BSASendData(NativeLong txnHandle, NetBackupXbsaApi.NativeDataBlock dataBlock);
    int BSATerminate(NativeLong bsaHandle);

    int NBBSASetEnv(NativeLong txnHandle, byte[] eName, byte[] eValue);
    int NBBSAUpdateEnv(NativeLong txnHandle, Pointer eList);
    int NBBSAGetEnv(NativeLong txnHandle, byte[] eName, byte[] eValue, IntByReference pValLen);
    int NBBSAValidateFeatureId(NativeLong txnHandle, byte[] featureId, int length);

    int NBBSALogMsg(NativeLong txnHandle, int level, byte[] logMsg, byte[] msgFlag);
    int NBBSAGetErrorString(int errorCode, IntByReference pStrLen, byte[] errString);
    int NBBSAGetJobId(NativeLong txnHandle, IntByReference pJobId);
    int NBBSAGetBackupId(NativeLong txnHandle, byte[] bId, int size);
    int NBBSAGetServerError(NativeLong txnHandle, IntByReference pError, int size, byte[] errorBuffer);

    int NBBSAGetMultipleObjects(NativeLong txnHandle, NativeList objectDescriptors);
    int NBBSAEndGetMultipleObjects(NativeLong txnHandle, Vote vote, NativeList objectDescriptors);
    /**
     * PointerByReference lets the native side store a list pointer that the caller reads back with
     * getValue.
     */
    int NBBSAAddToMultiObjectRestoreList(NativeLong txnHandle, PointerByReference restoreList, NetBackupXbsaApi.NativeObjectDescriptor objectDescriptor);

    int NBBSADeleteImage(NativeLong txnHandle, Uint64Type backupId);

    int NBBSAGetMediaIds(NativeLong txnHandle, Uint64Type backupId, IntByReference pid, byte[] mediaId);

    int NBBSAGetJobInfo(NativeLong txnHandle, int jobId, int infoType, PointerByReference jobInfoRequest);
    int NBBSAFreeJobInfo(PointerByReference jobInfoRequest);

    /**
     * FieldOrder fixes the native order of the public fields and must name each of them; a
     * mismatch with the C struct shifts every later offset. Three shorts give a 6-byte struct.
     */
    @Structure.FieldOrder({"issue", "version", "level"})
    class NativeApiVersion extends Structure {
        public short issue;
        public short version;
        public short level;
    }

    @Structure.FieldOrder({"bufferLen", "numBytes", "headerBytes", "shareId", "shareOffset", "bufferPtr"})
    class NativeDataBlock extends Structure {
        public int bufferLen;
        public int numBytes;
        public int headerBytes;
        public int shareId;
        public int shareOffset;
        // A raw address that JNA neither owns nor frees, so whoever sets it must keep the target
        // memory alive while the block is used.
        public Pointer bufferPtr;
    }

    @Structure.FieldOrder({"bsaObjectOwner", "appObjectOwner"})
    class NativeObjectOwner extends Structure {
        public byte[] bsaObjectOwner;
        public byte[] appObjectOwner;

        // Arrays need their length before JNA sizes the structure, because a byte array field
        // becomes an inline array of that many bytes; a null field would make sizing fail.
        public NativeObjectOwner() {
            bsaObjectOwner = new byte[64];
            appObjectOwner = new byte[64];
        }
    }

    @Structure.FieldOrder({"objectSpaceName", "pathName"})
    class NativeObjectName extends Structure {
        public byte[] objectSpaceName;
        public byte[] pathName;

        public NativeObjectName() {
            objectSpaceName = new byte[1024];
            pathName = new byte[1024];
        }
    }

    /**
     * Fields follow the C struct tm, including gmtoff and zone; gmtoff is a NativeLong to match
     * the platform's C long width.
     */
    @Structure.FieldOrder({"sec", "min", "hour", "mday", "mon", "year"
            , "wday", "yday", "isdst", "gmtoff", "zone"})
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
        // Package-private and absent from FieldOrder, so JNA leaves it out of the native layout.
        Memory zoneMemory;
    }

    /**
     * Nested Structure fields are embedded by value, not as pointers, so the descriptor holds the
     * full owner, name and time blocks inline.
     */
    @Structure.FieldOrder({"rsv1", "objectOwner", "objectName", "createTime", "copyType"
            , "copyId", "restoreOrder", "rsv2", "rsv3", "estimatedSize"
            , "resourceType", "objectType", "objectStatus", "rsv4", "objectDescription", "objectInfo"})
    class NativeObjectDescriptor extends Structure {
        public int rsv1;
        public NativeObjectOwner objectOwner;
        public NativeObjectName objectName;
        public NativeTime createTime;
        public CopyType copyType;
        public Uint64Type copyId;
        public Uint64Type restoreOrder;
        public byte[] rsv2;
        public byte[] rsv3;
        public Uint64Type estimatedSize;
        public byte[] resourceType;
        public ObjectType objectType;
        public ObjectStatus objectStatus;
        public byte[] rsv4;
        public byte[] objectDescription;
        public byte[] objectInfo;

        // Every array and nested structure is created here because JNA must size each one before
        // it can compute the descriptor's size.
        public NativeObjectDescriptor() {
            objectOwner = new NativeObjectOwner();
            objectName = new NativeObjectName();
            createTime = new NativeTime();
            rsv2 = new byte[31];
            rsv3 = new byte[31];
            copyId = new Uint64Type();
            restoreOrder = new Uint64Type();
            estimatedSize = new Uint64Type();
            resourceType = new byte[31];
            rsv4 = new byte[31];
            objectDescription = new byte[100];
            objectInfo = new byte[256];
        }
    }

    @Structure.FieldOrder({"objectOwner", "objectName", "createTimeFrom", "createTimeTo", "rsv1"
            , "rsv2", "copyType", "rsv3", "rsv4", "rsv5"
            , "objectType", "objectStatus", "rsv6"})
    class NativeQueryDescriptor extends Structure {
        public NativeObjectOwner objectOwner;
        public NativeObjectName objectName;
        public NativeTime createTimeFrom;
        public NativeTime createTimeTo;
        public NativeTime rsv1;
        public NativeTime rsv2;
        public CopyType copyType;
        public byte[] rsv3;
        public byte[] rsv4;
        public byte[] rsv5;
        public ObjectType objectType;
        public ObjectStatus objectStatus;
        public byte[] rsv6;

        public NativeQueryDescriptor() {
            objectOwner = new NativeObjectOwner();
            objectName = new NativeObjectName();
            createTimeFrom = new NativeTime();
            createTimeTo = new NativeTime();
            rsv1 = new NativeTime();
            rsv2 = new NativeTime();
            rsv3 = new byte[31];
            rsv4 = new byte[31];
            rsv5 = new byte[31];
            rsv6 = new byte[100];
        }
    }

    /**
     * One node of a native linked list; both fields are raw pointers, so descriptor must be
     * wrapped in a NativeObjectDescriptor and next in another NativeList before use.
     */
    @Structure.FieldOrder({"descriptor", "next"})
    class NativeList extends Structure {
        public Pointer descriptor;  //NetBackupXbsaApi.NativeObjectDescriptor
        public Pointer next; //NetBackupXbsaApi.NativeList

        public NativeList(){}

        // Views existing native memory instead of allocating, and reads it at once so the fields
        // hold what is there now; later native changes need another read().
        public NativeList(Pointer pointer){
            super(pointer);
            read();
        }

    }
}
