package eu.jaldato.pelnovo.vmware.service.connector;

import com.sun.jna.Library;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;
import com.sun.jna.Union;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;
import com.sun.jna.ptr.PointerByReference;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * JNA binds each method by name to the function of the same name exported by libvixDiskLib.
 * Parameter and return types must match the C signatures in the comments, because no check happens
 * until the call. Java long carries the 64-bit sector values, and Object parameters are converted
 * by JNA from whatever the caller passes.
 */
public interface VixDiskApi extends Library {
    /**
     * VixDiskLibConnectParams *VixDiskLib_AllocateConnectParams();
     */
    PointerByReference VixDiskLib_AllocateConnectParams();

   /**
    * VixError VixDiskLib_Read(
    *         VixDiskLibHandle diskHandle  // IN:
    *        ,uint64           startSector // IN:
    *        ,uint64           numSectors  // IN:
    *        ,uint8 *          buf         // OUT:
    *      );
    */
    int VixDiskLib_Read(Object diskHandle, long startSector, long numSectors, byte[] buf);

    /**
     * VixError VixDiskLib_Init(
     *         uint32                    majorVer   // IN:
     *        ,uint32                    minorVer   // IN:
     *        ,VixDiskLibGenericLogFunc *log        // IN:
     *        ,VixDiskLibGenericLogFunc *warn       // IN:
     *        ,VixDiskLibGenericLogFunc *panic      // IN:
     *        ,const char *              libDir     // IN:
     *      );
     */
    int VixDiskLib_Init(int majorVer, int minorVer, Object _logFunc, Object _warnFunc, Object _panicFunc, Object __libDir);

    /**
     * VixError VixDiskLib_InitEx(
     *         uint32                    majorVer   // IN:
     *        ,uint32                    minorVer   // IN:
     *        ,VixDiskLibGenericLogFunc *log        // IN:
     *        ,VixDiskLibGenericLogFunc *warn       // IN:
     *        ,VixDiskLibGenericLogFunc *panic      // IN:
     *        ,const char *              libDir     // IN:
     *        ,const char *              configFile // IN:
     *      );
     */
    int VixDiskLib_InitEx(int majorVer, int minorVer, Object _logFunc, Object _warnFunc, Object _panicFunc, Object __libDir, Object __configFile);

    /**
     * VixError VixDiskLib_Exit(void);
     */
    int VixDiskLib_Exit();

    /**
     * VixError VixDiskLib_ConnectEx(
     *         const VixDiskLibConnectParams *connectParams  // IN:
     *        ,Bool      readOnly       // IN:
     *        ,const char *      snapshotRef              // IN:
     *        ,const char *      transportModes           // IN:, OPT:
     *        ,VixDiskLibConnection *   connection        // OUT:
     *      );
     */
    int VixDiskLib_ConnectEx(Object connectParams, boolean readOnly, Object snapshotRef, Object transportModes, PointerByReference connection);

    /**
     * VixError VixDiskLib_Connect( const VixDiskLibConnectParams *connectParams // IN:
     *                             ,VixDiskLibConnection *connection); // OUT:
     *
     */
    int VixDiskLib_Connect(final Object connectParams, PointerByReference connection);

    /**
     * VixError VixDiskLib_Disconnect(VixDiskLibConnection connection);
     */
    int VixDiskLib_Disconnect(Object connection);

    /**
     * VixError VixDiskLib_Open(VixDiskLibConnection connection   // IN:
     *                          ,const char *         path        // IN:
     *                          ,uint32               flags       // IN:
     *                          ,VixDiskLibHandle *   diskHandle  // OUT:
     *                         );
     */
    int VixDiskLib_Open(Object connection, String path, int flags, Object diskHandle);
    void VixDiskLibGenericLogFunc(String fmt, Object[] args);

    /**
     * VixError VixDiskLib_Attach(VixDiskLibHandle primaryHandle,    //IN
     *                            VixDiskLibHandle attachedHandle);  //IN
     */
    int VixDiskLib_Attach(Object primaryHandle, Object attachedHandle);

    /**
     * VixError VixDiskLib_CheckRepair(const VixDiskLibConnection connection, const char *name, Bool repair);
     */
    int VixDiskLib_CheckRepair(Object connection, String name, boolean repair);

    /**
     * VixError VixDiskLib_Clone(const VixDiskLibConnection dstConnection,             //IN, OPT:
     *                              const char *dstPath,                                  //IN:
     *                              const VixDiskLibConnection srcConnection,                //IN, OPT:
     *                              const char *srcPath,                        //IN:
     *                              const VixDiskLibCreateParams *createParams,     //IN:
     *                              VixDiskLibProgressFuncProc *progressFunc,  //IN, OPT
     *                              void *progressCallbackData,                //IN, OPT
     *                              Bool overWrite                                   //IN
     */
    int VixDiskLib_Clone(Object dstConnection, String dstPath, Object srcConnection, String srcPath, Object createParams, Object progressFunc, Object progressCallbackData, boolean overWrite);

    /**
     * VixError VixDiskLib_Close(VixDiskLibHandle diskHandle); // IN:
     */
    int VixDiskLib_Close(Object diskHandle);

    /**
     * VixError VixDiskLib_Create(const VixDiskLibConnection connection, // IN:
     *                             const char *path,                         // IN:
     *                             const VixDiskLibCreateParams *param,                       // IN:
     *                             VixDiskLibProgressFuncProc *progressFunc, // IN, OPT:
     *                             void *progressCallbackData);              // IN, OPT:
     */
    int VixDiskLib_Create(Object connection, String path, Object createParams, Object progressFunc, Object progressCallbackData);

    /**
     * VixError VixDiskLib_CreateChild(VixDiskLibHandle diskHandle,       // IN:
     *                                  const   char *childPath,           // IN:
     *                                  VixDiskLibDiskType diskType,       // IN:
     *                                  VixDiskLibProgressFunc *progFunc,  // IN, OPT:
     *                                  void *progCallbackData);           // IN, OPT:
     */
    int VixDiskLib_CreateChild(Object diskHandle, String childPath, Object createParams, Object progressFunc, Object progressCallbackData);

    /**
     * VixError VixDiskLib_Defragment(VixDiskLibHandle diskHandle,        //IN
     *                                 VixDiskLibProgressFuncProc *progressFunc,  //IN, OPT
     *                                 void *progressCallbackData);               //IN, OPT
     */
    int VixDiskLib_Defragment(Object diskHandle, Object progressFunc, Object progressCallbackData);

    /**
     * VixError VixDiskLib_EndAccess(const VixDiskLibConnection connection,  //IN
     *                                const char *vmxSpecPath);                    //IN
     */
    int VixDiskLib_EndAccess(Object connection, String vmxSpecPath);

    /**
     * VixError VixDiskLib_GetInfo(const VixDiskLibHandle diskHandle, //IN
     *                             VixDiskLibInfo **info);           //OUT
     */
    int VixDiskLib_GetInfo(Object diskHandle, Object info);

    /**
     * VixError VixDiskLib_GetMetadataKeys(const VixDiskLibHandle diskHandle, //IN
     *                                      char *keys,                               //IN, OPT
     *                                      size_t bufferLen,                         //IN
     *                                      size_t *requiredLen);                     //OUT, OPT
     */
    int VixDiskLib_GetMetadataKeys(Object diskHandle, byte[] keys, int bufferLen, IntByReference requiredLen);

    /**
     * const char * VixDiskLib_GetTransportMode( VixDiskLibHandle diskHandle ); // IN:
     */
    String VixDiskLib_GetTransportMode(Object diskHandle);

    /**
     * VixError VixDiskLib_Grow(const VixDiskLibConnection connection,                  // IN:
     *                             const char *path,                                        // IN:
     *                             VixDiskLibSectorType capacity,                           // IN:
     *                             Bool updateGeometry,                                     // IN:
     *                             VixDiskLibProgressFuncProc *progressFunc,                // IN, OPT:
     *                             void *progressCallbackData);                             // IN, OPT:
     */
    int VixDiskLib_Grow(Object connection, String path, Object capacity, boolean updateGeometry, Object progressFunc, Object progressCallbackData);

    /**
     * VixError VixDiskLib_ReadMetadata(const VixDiskLibHandle diskHandle, //IN
     *                                   const char *key,                           //IN
     *                                   char *buf,                                 //IN
     *                                   size_t bufferLen,                          //IN
     *                                   size_t *requiredLen);                      //OUT, OPT
     */
    int VixDiskLib_ReadMetadata(Object diskHandle, String key, byte[] buf, int bufferLen, IntByReference requiredLen);

    /**
     * VixError VixDiskLib_Rename(const char *oldPath,  //IN
     *                             const char *newPath); //IN
     */
    int VixDiskLib_Rename(String oldPath, String newPath);

    /**
     * VixError VixDiskLib_Shrink(VixDiskLibHandle diskHandle,                      // IN:
     *                             VixDiskLibProgressFuncProc *progressFunc,     // IN, OPT:
     *                           void *progressCallbackData);                     // IN, OPT:
     */
    int VixDiskLib_Shrink(Object diskHandle, Object progressFunc, Object progressCallbackData);

    /**
     * VixError VixDiskLib_SpaceNeededForClone(VixDiskLibHandle diskHandle,       //IN
     *                                          const VixDiskLibCreateParams *cloneDiskCreateParams, //IN
     *                                          VixDiskLibSectorType *sectorsNeeded);              //OUT
     */
    int VixDiskLib_SpaceNeededForClone(Object diskHandle, Object cloneDiskCreateParams, LongByReference sectorsNeeded);

    /**
     * VixError VixDiskLib_Unlink(const VixDiskLibConnection connection, //IN
     *                             const char *pathName);                    //IN
     */
    int VixDiskLib_Unlink(Object connection, String pathName);

    /**
     * VixError VixDiskLib_Write(VixDiskLibHandle diskHandle, // IN:
     *                           uint64 startSector,          // IN:
     *                           uint64 numSectors,           // IN:
     *                           const uint8 *buf);           // IN:
     */
    int VixDiskLib_Write(Object diskHandle, Object startSector, Object numSectors, byte[] buf);

    /**
     * VixError VixDiskLib_WriteMetadata(const VixDiskLibHandle diskHandle, //IN
     *                                   const char *key,                           //IN
     *                                   const char *val);                          //IN
     */
    int VixDiskLib_WriteMetadata(Object diskHandle, String key, String val);

    /**
     * VixError VixDiskLib_PrepareForAccess(const char **config, const char *libdir);
     */
    int VixDiskLib_PrepareForAccess(final Object config, final String libdir);

    /**
     * VixError VixDiskLib_QueryAllocatedBlocks(VixDiskLibHandle diskHandle, VixDiskLibSectorType startCourseSector,
     * VixDiskLibSectorType numSectorsFromStartCourse, VixDiskLibSectorType coursePartitionSector, VixDiskLibBlockList **allocBlockList)
     */
    int VixDiskLib_QueryAllocatedBlocks(final Object diskHandle, final long startCourseSector, final long numSectorsFromStartCourse, final long coursePartitionSector, Object allocBlockList);

    /**
     * void VixDiskLib_FreeInfo(VixDiskLibInfo *info);
     */
    void VixDiskLib_FreeInfo(Object info);

    /**
     * VixError VixDiskLib_FreeBlockList(VixDiskLibBlockList *blockList);
     */
    int VixDiskLib_FreeBlockList(final VixDiskLibBlockList blockList);

    /**
     * VixError VixDiskLib_Cleanup(const VixDiskLibConnectParams *connectParams, uint32_t *numCleanedUp, uint32_t *numRemaining);
     */
    int VixDiskLib_Cleanup(final Object connectParams, final IntByReference numCleanedUp, final IntByReference numRemaining);

    /**
     * char * VixDiskLib_ListTransportModes();
     */
    String VixDiskLib_ListTransportModes();

    /**
     * struct VixDiskLibConnectParams;
     */
    class VixDiskLibConnectParams extends Structure {

        /**
         * JNA lays out fields in the order returned by getFieldOrder, not in declaration order.
         * That list must match the C struct exactly, or every later field is read at the wrong
         * offset.
         */
        public String vmxSpec;
        public String serverName;
        public String thumbPrint;
        public long privateUse;
        public int credType;
        public VixDiskLibCreds creds;

        /* Virtual center or ESX host port to connect to */
        public int port;

        /*
         * If nfcHostHandle is implemented, we will still use this port to set up the connection.
         */
        public int nfcHostPort;

        /**
         * A ByReference field occupies one pointer-sized slot in the native layout.
         */
        public PointerByReference vimApiVer = new PointerByReference();

        /* Reserved to add more fields */
        public byte[] reserved = new byte[8];

        /* Callers should leave this member uninitialized and */
        /* not access it directly.                            */
        public PointerByReference state = new PointerByReference();

        /**
         * Maps existing native memory and copies it into the Java fields immediately. Changes to
         * the fields reach native memory only after write().
         */
        public VixDiskLibConnectParams(final Pointer p) {
            super(p);
            this.read();
        }
        /**
         * Native union: the members share one slot as large as the biggest, and only the member
         * chosen with setType, the one credType names, is written.
         */
        public static class VixDiskLibCreds extends Union {

            public VixDiskLibUidPasswdCreds uid;
            public VixDiskLibSessionIdCreds sessionId;
            public VixDiskLibTicketIdCreds ticketId;

            public static class VixDiskLibUidPasswdCreds extends Structure {
                public String userName;
                public String password;

                @Override
                protected List getFieldOrder() {
                    return Arrays.asList("userName", "password");
                }

            }

            public static class VixDiskLibSessionIdCreds extends Structure {
                public String cookie;
                public String userName;
                public String key;

                @Override
                protected List getFieldOrder() {
                    return Arrays.asList("cookie", "userName", "key");
                }

            }

            public static class VixDiskLibTicketIdCreds extends Structure {
                public String ticketId;

                @Override
                protected List getFieldOrder() {
                    return Arrays.asList("ticketId");
                }

            }

            @Override
            protected List getFieldOrder() {
                return Arrays.asList("uid", "sessionId", "ticketId");
            }

        }

        public static class Spec extends Structure {
            public VixDiskLibVStorageObjectSpec vStorageObjSpec;

            @Override
            protected List getFieldOrder() {
                return Arrays.asList("vStorageObjSpec");
            }

        }
        public int specType;

        public Spec spec;

        @Override
        protected List getFieldOrder() {
            // spec comes before specType here even though specType is declared first. This list
            // alone decides the native order.
            return Arrays.asList("vmxSpec", "serverName", "thumbPrint", "privateUse", "credType", "creds", "port", "nfcHostPort", "vimApiVer", "reserved", "state", "spec", "specType");
        }
    }

    /**
     * Native block list: a count followed by an inline array of blocks. The count is not known
     * until the memory is read once, so the list is read in two passes.
     */
    class VixDiskLibBlockList extends Structure {
        public int numBlocks;

        public VixDiskLibBlockList() {
        }

        /**
         * The array must be sized to cnt before read(), because read() fills only as many entries
         * as the array holds.
         */
        public VixDiskLibBlockList(final PointerByReference blockListPtr, final int cnt) {
            super(blockListPtr.getValue());
            this.blocks = new VixDiskLibBlock[cnt];
            this.read();
        }

        /**
         * First pass: with the one-element default array, only numBlocks and the first block are
         * read.
         */
        public VixDiskLibBlockList( final PointerByReference blockListPtr ) {
            super( blockListPtr.getValue() );
            read();
        }

        /**
         * The array field must be allocated for JNA to compute the layout. Length 1 is enough for
         * the first pass.
         */
        public VixDiskLibBlock[] blocks = new VixDiskLibBlock[1];

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("numBlocks","blocks");
        }
    }

    /**
     * offset and length are in sectors. mapBlockToDiskExtent multiplies both by 512.
     */
    class VixDiskLibBlock extends Structure {
        public long offset;
        public long length;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("offset","length");
        }
    }

    class VixDiskLibVStorageObjectSpec extends Structure {
        public String id;
        public String datastoreMoRef;
        public String ssId;

        @Override
        protected List getFieldOrder() {
            return  Arrays.asList("id", "datastoreMoRef", "ssId");
        }

    }

    class VixDiskLibSpec extends Structure {
        public String vmxSpec;
        public VixDiskLibVStorageObjectSpec vStorageObjectSpec;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("vmxSpec", "vStorageObjectSpec");
        }

    }
    /**
     * A structure holding a single pointer-sized field.
     */
    class VixDiskLibHandleStruct extends Structure {
        public  PointerByReference  vixDiskLibHandle =  new PointerByReference();

        @Override
        protected List getFieldOrder() {
            return Collections.singletonList("vixDiskLibHandle");
        }
    }

    /**
     * Disk description returned by VixDiskLib_GetInfo. capacity is in sectors, and callers split
     * it into 512-sector chunks. The two geometry structs are embedded by value before it, so
     * their size sets the offset of capacity.
     */
    class VixDiskLibInfo extends Structure {
        public VixDiskLibGeometry biosGeo;
        public VixDiskLibGeometry phyGeo;
        public long capacity;
        /**
         * uint32 in C, so Uint32Type keeps the field four bytes wide.
         */
        public Uint32Type adapterType;
        public Uint32Type numLinks;
        /**
         * String fields map to char pointers into native memory.
         */
        public String parentFileNameHint;
        public String uuid;


        /**
         * Reads the native struct as soon as it is constructed. The pointer must refer to a filled
         * VixDiskLibInfo.
         */
        public VixDiskLibInfo(final Pointer ptr) {
            super(ptr);
            read();
        }

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("biosGeo", "phyGeo", "capacity", "adapterType", "numLinks", "parentFileNameHint", "uuid");
        }

    }

    class VixDiskLibCreateParams extends Structure {
        public int diskType;
        public int adapterType;
        public int hwVersion;
        public int capacity;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("diskType", "adapterType", "hwVersion", "capacity");
        }
    }

    /**
     * Three uint32 values, twelve bytes in the enclosing struct.
     */
    class VixDiskLibGeometry extends Structure {
        public Uint32Type cylinders;
        public Uint32Type heads;
        public Uint32Type sectors;

        @Override
        protected List getFieldOrder() {
            return Arrays.asList("cylinders", "heads", "sectors");
        }

    }
}
