/*
 * Binds a native storage-client library to Java through JNA. The interface lists native functions
 * by name, and the nested Structure subclasses mirror the C structs those functions read or fill;
 * several nested classes only carry integer constants. Each call runs from Java into native code,
 * and results come back through Structure.ByReference arguments and IntByReference or
 * LongByReference holders that native code writes before the call returns. Integer handles tie the
 * calls together: a handle from one call, such as an instance, directory or file handle, is passed
 * to later calls, so opening calls come before the reads, writes and closes that use their handle.
 * Each field order list must match the native struct layout, because JNA places fields in memory
 * in that order.
 */
package eu.jaldato.pelnovo.engine.backupprovider.synthetic.ddboost.api;

import com.sun.jna.Library;
import com.sun.jna.Structure;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

import java.util.Arrays;
import java.util.List;

/**
 * When JNA loads the library against this interface, each abstract method is matched to the native
 * export of the same name, so renaming a method breaks its binding. Every method returns the
 * native int result directly.
 */
public interface DDBoostApi extends Library
{

    /**
     * ordinal() gives 0, 1 and 2 in the declared order, so reordering the constants changes any
     * integer derived from them.
     */
    enum CheckSumAlgorithms {
        DDP_CHECKSUM_NONE,
        DDP_CHECKSUM_XOR,
        DDP_CHECKSUM_CRC32C
    }

    /**
     * JNA converts the Java String to a NUL-terminated native string for the duration of the call.
     */
    int ddp_init(String logDir);
    int ddp_shutdown();
    int ddp_exception_init();
    int ddp_log_init();
    /**
     * instance_ptr receives a handle from native code. Read it with getValue() after the call and
     * pass it as the instance argument of later calls that take one.
     */
    int ddp_instance_create(int recent_version, Object parameters, IntByReference instance_ptr);
    int ddp_instance_destroy(Object parameters);
    /**
     * The session holder carries whatever native code wrote once the call returns. The credential
     * strings are converted to native strings only for this call.
     */
    int ddp_connect_with_user_pwd(Object instance, String hostname, String username, String password, String domain, IntByReference session);
    int ddp_disconnect(Object instance);
    /**
     * system_info_ptr is passed as a pointer, and JNA reads native memory back into the Java
     * fields after the call, so those fields hold results only after a call.
     */
    int ddp_get_system_info(Object instance, SystemInfo.ByReference system_info_ptr);
    int ddp_get_version(VersionInfo.ByReference version);
    int ddp_get_token();
    int ddp_extend_token();
    int ddp_reconnect_cancel();
    int ddp_readlink();
    int ddp_symlink();
    int ddp_create_storage_unit(Object instance, String su_name);
    int ddp_delete_storage_unit(Object instance, String su_name);
    int rename_Storage_unit(Object instance, String old_su_name, String new_su_name);
    /**
     * su_info is filled in place for the storage unit selected by su_name.
     */
    int ddp_get_storage_unit_info(Object instance, String su_name, StorageUnitManagementDataStructure.SuInfo.ByReference su_info);
    /**
     * The buffer holds a count followed by a fixed array of pointer slots; see SuList.
     */
    int ddp_get_storage_units_list(Object instance, StorageUnitManagementDataStructure.SuList.ByReference su_list_buf);
    int ddp_get_storage_unit_stream_counts();
    int ddp_snapshot_create();
    int ddp_snapshot_expire();
    int ddp_snapshot_rename();
    int ddp_snapshot_list();
    int ddp_close_dir(int res);
    /**
     * res receives a directory handle. Pass that int to ddp_readdir for each entry and then to
     * ddp_close_dir.
     */
    int ddp_open_dir(Object instance, FileSystemDataStructure.Path.ByReference path, IntByReference res);
    /**
     * Fills one Dirent per call from the directory named by res. Reusing the same dirent object
     * overwrites the previous entry's fields.
     */
    int ddp_readdir(int res, FileSystemDataStructure.Dirent.ByReference dirent);
    int ddp_rewinddir();

    int ddp_mkdir(Object instance, FileSystemDataStructure.Path.ByReference dir, int mode);

    int ddp_rmdir(Object instance, FileSystemDataStructure.Path.ByReference dir);

    int ddp_rmdir_rf(Object instance, FileSystemDataStructure.Path.ByReference dir);
    /**
     * The value read from jobid identifies the started removal and can be passed, widened from int
     * to long, as the jobid of ddp_rmdir_status.
     */
    int ddp_rmdir_start(Object instance, FileSystemDataStructure.Path.ByReference dir, IntByReference jobid);
    /**
     * done is an out-value written by native code; read it with getValue() after the call.
     */
    int ddp_rmdir_status(Object instance, FileSystemDataStructure.Path.ByReference dir, long jobid, int milliseconds, IntByReference done);
    /**
     * flag takes bits from the Flags constants combined with OR. For example, DDP_O_CREAT |
     * DDP_O_WRITE = 0400 | 0001 = 0401 octal, which is 257 decimal. res receives the handle used
     * as fd by ddp_write, ddp_read and ddp_close_file.
     */
    int ddp_open_file(int instance, FileSystemDataStructure.Path.ByReference path, int flag, int mode, IntByReference res);
    int ddp_close_file(int fd);
    /**
     * JNA copies wbuf to native memory before the call. writeSize and offset are 64-bit values,
     * and length is an out-value written by native code.
     */
    int ddp_write(int fd, byte[] wbuf, long writeSize, long offset, LongByReference length);
    /**
     * JNA copies native changes in rbuf back into the Java array after the call. rbuf must be at
     * least readSize bytes, because JNA allocates native memory only as large as the array.
     */
    int ddp_read(int fd, byte[] rbuf, long readSize, long offset, LongByReference length);
    int ddp_filecopy_start(FileSystemDataStructure.Path.ByReference src, FileSystemDataStructure.Path.ByReference dest, String user_data_len);
    int ddp_filecopy_status();
    int ddp_get_filecopy_stats();
    int ddp_filecopy_stop();
    int ddp_filecopy_synth_info();
    int ddp_filecopy_record_replica();
    int ddp_set_base_file();
    int ddp_access();
    int ddp_diff_start();
    int ddp_diff_status();
    int ddp_diff_stop();
    int ddp_fchmod();
    /**
     * stat is filled in place for the handle passed as instance; ddp_stat below does the same for
     * a path.
     */
    int ddp_fstat(int instance, FileSystemDataStructure.Stat.ByReference stat);
    int ddp_fstat64();
    int ddp_fsync();
    int ddp_link();

    int ddp_unlink(Object instance, FileSystemDataStructure.Path.ByReference path);
    /**
     * seconds is a Java long, which JNA passes as a 64-bit native integer.
     */
    int ddp_set_retention_time(int instance, FileSystemDataStructure.Path.ByReference path, long seconds);
    int ddp_stat(int instance, FileSystemDataStructure.Path.ByReference path, FileSystemDataStructure.Stat.ByReference stat);

    /**
     * Returns metadata of a file (or directory).
     */
    int ddp_stat64(int instance, FileSystemDataStructure.Path.ByReference path, Structure.ByReference stat);
    int ddp_utime();
    int ddp_comp_stat();
    int ddp_lstat();
    int ddp_lstat64();
    int ddp_get_active_read_stats();
    int ddp_get_active_write_stats();
    /**
     * JNA maps a Java boolean argument to a native int, passing 1 for true and 0 for false.
     */
    int ddp_clone(int instance, FileSystemDataStructure.Path.ByReference src, FileSystemDataStructure.Path.ByReference dest, boolean overwrite);
    /**
     * jobid receives the job id. Read it with getValue() and pass it to ddp_clone_status with the
     * same src and dest to poll; native code writes the done holder there.
     */
    int ddp_clone_start(int instance, FileSystemDataStructure.Path.ByReference src, FileSystemDataStructure.Path.ByReference dest, boolean overwrite, LongByReference jobid);
    int ddp_clone_status(int instance, FileSystemDataStructure.Path.ByReference src, FileSystemDataStructure.Path.ByReference dest, long jobid, int milliseconds, IntByReference done);
    /**
     * Same shape as ddp_clone_start, with an int flag in place of the overwrite boolean.
     */
    int ddp_clone_with_flags(int instance, FileSystemDataStructure.Path.ByReference src, FileSystemDataStructure.Path.ByReference dest, int flag, LongByReference jobid);

    int ddp_synthesize_file();

    int ddp_checksum_file();

    /**
     * Both paths go to native code as pointers to Path structs, and JNA writes the Java strings
     * into native memory before the call.
     */
    int ddp_rename(int instance, FileSystemDataStructure.Path.ByReference oldPath, FileSystemDataStructure.Path.ByReference newPath);

    /**
     * Mirrors a struct made of a type tag followed by a fixed inline byte buffer.
     */
    public static class ClientInfo extends Structure {
        public static int DDP_MAX_CLIENT_INFO = 128;
        public Uint32Type cl_type;
        /**
         * The array length is read from DDP_MAX_CLIENT_INFO when each instance is built. Because
         * that field is not final, changing it alters the size, and so the native layout, only of
         * instances created afterwards.
         */
        public byte[] cl_info = new byte[DDP_MAX_CLIENT_INFO];
        /**
         * JNA lays out cl_type first and then the 128 bytes of cl_info. The names must equal the
         * field names exactly, or JNA fails when it computes the layout.
         */
        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[] { "cl_type", "cl_info" });
        }
        /**
         * ByReference makes JNA pass or embed this struct as a pointer; ByValue makes it passed or
         * embedded inline.
         */
        public static class ByReference extends ClientInfo implements Structure.ByReference {
        }
        public static class ByValue extends ClientInfo implements Structure.ByValue {
        }
    }

    /**
     * Four single-byte version parts precede a 32-byte build buffer. Java bytes are signed, so a
     * part above 127 reads as negative unless masked with 0xFF; for example, a native 200 reads as
     * -56.
     */
    public static class VersionInfo extends Structure {
        public byte v_major;
        public byte v_minor;
        public byte v_patch;
        public byte v_engineering;
        public byte[] v_build = new byte[32];

        protected List<String> getFieldOrder() {
            return Arrays.asList("v_major", "v_minor", "v_patch", "v_engineering", "v_build");
        }

        public static class ByReference extends VersionInfo implements Structure.ByReference {
        }

        public static class ByValue extends VersionInfo implements Structure.ByValue {
        }
    }

    /**
     * Four 64-bit capacity values come first, then three 64-byte text buffers that together add
     * 192 bytes to the struct.
     */
    public static class SystemInfo extends Structure {
        public Uint64Type total_capacity;
        public Uint64Type used_capacity;
        public Uint64Type available_capacity;
        public Uint64Type used_logical_capacity;
        public byte[] dds_model = new byte[64];
        public byte[] dds_serial = new byte[64];
        public byte[] ddos_version = new byte[64];

        protected List<String> getFieldOrder() {
            return Arrays.asList(new String[] { "total_capacity", "used_capacity", "available_capacity", "used_logical_capacity", "dds_model", "dds_serial", "ddos_version" });
        }
        public static class ByReference extends SystemInfo implements Structure.ByReference {
        }
        public static class ByValue extends SystemInfo implements Structure.ByValue {
        }
    }

    /**
     * Groups the file-system struct mirrors. JNA treats a plain Structure field as by value, so
     * each field here embeds its nested struct inline.
     */
    public static class FileSystemDataStructure extends Structure{
        public CompStats ddp_comp_stats_t;
        public Dirent     ddp_dirent_t;
        public FileCopyStats ddp_filecopy_stats_t;
        public Path       ddp_path_t;
        public Stat       ddp_stat_t;
        public Stat64     ddp_stat64_t;
        public Statvfs    ddp_statvfs_t;
        public StreamCountLimits ddp_stream_count_limits_t;
        public StreamCounts ddp_stream_counts_t;
        public UsedStreamCounts ddp_used_stream_counts_t;
        public Utimbuf     ddp_utimbuf_t;
        public WriteFileStats ddp_write_file_stats_t;
        public DfcServerName ddp_dfc_server_name_t;
        public DdpReadFileStats ddp_read_file_stats_t;

        @Override
        protected List<String> getFieldOrder() {
            return null;
        }

        public static class CompStats extends Structure{
            public long size;
            public long seg_count;
            public long redun_seg_count;
            public long pre_lc_size;
            public long post_lc_size;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        /**
         * Mirrors one directory entry as filled by ddp_readdir.
         */
        public static class Dirent extends Structure {
            public static final int DDP_MAX_DIRENT_NAME = 1020;
            public Uint32Type d_ino;
            public Uint32Type d_off;
            public Uint8Type d_reclen;
            public Uint8Type d_type;
            /**
             * Sized one byte beyond DDP_MAX_DIRENT_NAME, for 1021 bytes in total.
             */
            public byte[] d_name = new byte[DDP_MAX_DIRENT_NAME+1];

            @Override
            protected List<String> getFieldOrder() {
                return Arrays.asList("d_ino", "d_off", "d_reclen", "d_type", "d_name");
            }

            public static class ByReference extends Dirent implements Structure.ByReference {
            }

            public static class ByValue extends Dirent implements Structure.ByValue {
            }
        }

        public static class FileCopyStats extends Structure{
            public long size;
            public long pre_lc_bytes;
            public long nw_bytes;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        /**
         * Both fields map to C string pointers rather than inline arrays. JNA allocates native
         * copies when the struct is written, so the text lives outside the struct's own memory.
         */
        public static class Path extends Structure {
            public String su_name;
            public String path_name;

            @Override
            protected List<String> getFieldOrder() {
                return Arrays.asList("su_name", "path_name");
            }

            public static class ByReference extends Path implements Structure.ByReference {
            }

            public static class ByValue extends Path implements Structure.ByValue {
            }
        }

        /**
         * JNA aligns fields by platform rules, so padding may fall between the 32-bit st_dev and
         * the 64-bit st_ino. The order list below must stay in step with the native struct for the
         * offsets to line up.
         */
        public static class Stat extends Structure {
            public Uint32Type st_dev;
            public long st_ino;
            public Uint32Type st_nlink;
            public Uint32Type st_mode;
            public Uint32Type st_uid;
            public Uint32Type st_gid;
            public Uint32Type st_rdev;
            public long st_size;
            public long st_blksize;
            public long st_blocks;
            public Uint32Type st_atim;
            public Uint32Type st_mtim;
            public Uint32Type st_ctim;

            @Override
            protected List<String> getFieldOrder() {
                return Arrays.asList("st_dev", "st_ino", "st_nlink", "st_mode", "st_uid", "st_gid",
                        "st_rdev", "st_size", "st_blksize", "st_blocks", "st_atim", "st_mtim", "st_ctim");
            }
            public static class ByReference extends Stat implements Structure.ByReference {
            }
            public static class ByValue extends Stat implements Structure.ByValue {
            }
        }

        /**
         * Same fields as Stat, with a nanosecond part placed after each of the three time fields.
         */
        public static class Stat64 extends Structure{
            public Uint32Type st_dev;
            public long st_ino;
            public Uint32Type st_nlink;
            public Uint32Type st_mode;
            public Uint32Type st_uid;
            public Uint32Type st_gid;
            public Uint32Type st_rdev;
            public long st_size;
            public long st_blksize;
            public long st_blocks;
            public Uint32Type st_atim;
            public Uint32Type st_atim_nsec;
            public Uint32Type st_mtim;
            public Uint32Type st_mtim_nsec;
            public Uint32Type st_ctim;
            public Uint32Type st_ctim_nsec;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        public static class Statvfs extends Structure{
            public Uint32Type f_frsize;
            public long f_blocks;
            public long f_bfree;
            public long f_bavail;
            public long f_files;
            public long f_ffree;
            public Uint32Type f_namemax;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        public static class StreamCountLimits extends Structure{
            public Uint32Type backup_write_streams;
            public Uint32Type backup_read_streams;
            public Uint32Type repl_source_streams;
            public Uint32Type repl_dest_streams;
            public Uint32Type nearline_read_streams;
            public Uint32Type nearline_write_streams;
            public Uint32Type total_write_streams_hard_limit;
            public Uint32Type total_streams_hard_limit;
            public Uint32Type mixed_write_streams;
            public Uint32Type mixed_read_streams;
            public Uint32Type mixed_repl_src_streams;
            public Uint32Type mixed_repl_dst_streams;
            public Uint32Type mixed_repl_dst_with_write_streams;
            public Uint32Type mixed_total_streams;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        /**
         * Embeds a whole StreamCountLimits followed by a UsedStreamCounts inline, so its size is
         * the sum of both plus any alignment padding.
         */
        public static class StreamCounts extends Structure{
            public StreamCountLimits limits;
            public UsedStreamCounts inuse;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        public static class UsedStreamCounts extends Structure{
            public Uint32Type read_streams;
            public Uint32Type read_write_streams;
            public Uint32Type replication_streams;
            public Uint32Type filecopy_streams;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        public static class Utimbuf extends Structure{
            public long actime;
            public long modtime;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        public static class WriteFileStats extends Structure{
            public long seg_count;
            public long redun_seg_count;
            public long pre_lc_bytes;
            public long post_lc_bytes;
            public long redun_bytes;
            public long nw_bytes;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        /**
         * dfc_server_name maps to a C string pointer, and its length is carried separately as a
         * 64-bit value.
         */
        public static class DfcServerName extends Structure{
            public String dfc_server_name;
            public long dfc_srv_name_len;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        public static class DdpReadFileStats extends Structure{
            public long num_read_responses_compressed;
            public long num_read_responses_total;
            public long compress_bytes;
            public long decompress_bytes;
            /**
             * JNA maps a boolean struct field to a 4-byte native int by default.
             */
            public boolean compress;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }
    }

    public static class StorageUnitManagementDataStructure extends Structure{
        public SuInfo ddp_su_info_t;
        public SuStreamCount ddp_su_stream_counts_t;

        @Override
        protected List<String> getFieldOrder() {
            return null;
        }

        /**
         * Mirrors the buffer filled by ddp_get_storage_units_list: a count, then room for name
         * records.
         */
        public static class SuList extends Structure {
            public Uint32Type su_count;
            /**
             * An array of ByReference elements is laid out as 999 consecutive pointers, not 999
             * inline structs, and elements left null are written as null pointers.
             */
            public SuNameInfo.ByReference [] su_names_buf = new SuNameInfo.ByReference[999];

            protected List<String> getFieldOrder() {
                return Arrays.asList(new String[] { "su_count", "su_names_buf" });
            }


            public static class ByReference extends SuList implements Structure.ByReference {
            }

            public static class ByValue extends SuList implements Structure.ByValue {
            }
        }

        /**
         * Holds one storage-unit name inline as 51 bytes, one more than DDP_MAX_SU_NAME.
         */
        public static class SuNameInfo extends Structure {
            public static final int DDP_MAX_SU_NAME = 50;
            public byte [] name = new byte[DDP_MAX_SU_NAME+1];

            protected List<String> getFieldOrder() {
                return Arrays.asList(new String[] { "name" });
            }


            public static class ByReference extends SuNameInfo implements Structure.ByReference {
            }

            public static class ByValue extends SuNameInfo implements Structure.ByValue {
            }
        }

        /**
         * Holds four 64-bit figures for one storage unit, filled in place by
         * ddp_get_storage_unit_info.
         */
        public static class SuInfo extends Structure {

            public Uint64Type su_avail;
            public Uint64Type su_capacity_phys;
            public Uint64Type su_logical_used;
            public Uint64Type su_used_phys;


            protected List<String> getFieldOrder() {
                return Arrays.asList(new String[] { "su_avail", "su_capacity_phys", "su_logical_used", "su_used_phys" });
            }


            public static class ByReference extends SuInfo implements Structure.ByReference {
            }

            public static class ByValue extends SuInfo implements Structure.ByValue {
            }
        }

        /**
         * A snapshot record with a 51-byte name buffer. DDP_SNAPSHOT_NAME_MAX is not final, so
         * changing it alters the buffer length only of later instances.
         */
        public static class SnapshotInfo extends Structure{
            public static int DDP_SNAPSHOT_NAME_MAX = 50;
            byte [] name = new byte[DDP_SNAPSHOT_NAME_MAX+1];
            long pc_size;
            long create_time;
            long delete_time;
            Uint32Type status;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        /**
         * buf is a plain Structure field, so it embeds one SnapshotInfo inline rather than
         * pointing to one.
         */
        public static class SnapshotList extends Structure{
            Uint32Type count;
            SnapshotInfo buf;
            long num_snapshots_expired;
            long num_snapshots_unexpired;

            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }

        public static class SuStreamCount extends Structure{
            Uint32Type su_active_write;
            Uint32Type su_active_read;
            Uint32Type su_active_repl_dst;
            Uint32Type su_active_repl_src;
            Uint32Type su_soft_limit_write;
            Uint32Type su_soft_limit_read;
            Uint32Type su_soft_limit_repl;
            Uint32Type su_soft_limit_combined;
            Uint32Type su_hard_limit_write;
            Uint32Type su_hard_limit_read;
            Uint32Type su_hard_limit_repl;
            Uint32Type su_hard_limit_combined;


            @Override
            protected List<String> getFieldOrder() {
                return null;
            }
        }
    }

    /**
     * Holds only sizing constants; for example, DDP_DDOS_LOG_MSG_MAX_LEN works out to 1024 * 4 =
     * 4096.
     */
    public static class ErrorLogList extends Structure {
        public static final int DDP_DDOS_LOG_MSG_MAX_LEN = (1024 * 4);
        public static final int PID_TEXT_SIZE = 6;
        public static final int THREAD_TEXT_SIZE = 21;
        public static final int TIME_TEXT_SIZE = 30;
        public static final int DDP_LOG_FMT_LEN = 4156;
        public static final int DDP_ERROR_LOG_LIST_MAX = 16;
        /**
         * The last valid index of a 16-entry list is 16 - 1 = 15, so loops run up to and including
         * this value, or stop below DDP_ERROR_LOG_LIST_MAX.
         */
        public static final int DDP_ERROR_LOG_LIST_INDEX_MAX = (DDP_ERROR_LOG_LIST_MAX - 1);

        @Override
        protected List<String> getFieldOrder() {
            return null;
        }
    }

    /**
     * Each field's type is one of the constant-holding interfaces declared below.
     */
    public static class ParametersStructure extends Structure {
        ParametersVersion version;
        ParametersFlags flags;
        PeriodicSyncSize sync_size;
        HaBuffersSize ha_buffer_size;

        @Override
        protected List<String> getFieldOrder() {
            return null;
        }

        /**
         * Interface fields are implicitly public, static and final, so these act as named
         * constants reached through the interface name.
         */
        public interface ParametersVersion {
            static final int DDP_PARAMS_VERSION_1 = 1;
        }

        public interface ParametersFlags {
            static final int DDP_PARAMS_NO_FLAGS = 0x0;
            static final int DDP_PARAMS_REPL_WHILE_WRITING = 0x1; /* enable replication while writing */
        }

        public interface PeriodicSyncSize {
            static final int DDP_SYNC_SIZE_NONE = 0; /* No periodic fsyncs */
            /**
             * The hex literal 0x800 is 2048 in decimal.
             */
            static final int DDP_SYNC_SIZE_2GB = 0x800; /* sync every 2GB */
        }

        public interface HaBuffersSize {
            static final int DDP_HA_BUFFERS_DEFAULT = 0; /* number of nvram buffers == 0 */
            static final int DDP_HA_BUFFERS_MINIMUM = 24; /* minimum number of nvram buffers */
            static final int DDP_HA_BUFFERS_24MB = 24;   /* number of nvram buffers == 24M bytes */
            /**
             * Unlike its neighbours, this constant is a Uint32Type object rather than an int; as
             * an interface field it is still implicitly static and final.
             */
            Uint32Type DDP_HA_BUFFERS_48MB = new Uint32Type(48);   /* number of nvram buffers == 48M bytes */
            static final int DDP_HA_BUFFERS_96MB = 96;   /* number of nvram buffers == 96M bytes */
            static final int DDP_HA_BUFFERS_128MB = 128;  /* number of nvram buffers == 128M bytes */
            /**
             * Holds the same value, 128, as DDP_HA_BUFFERS_128MB, just as DDP_HA_BUFFERS_MINIMUM
             * and DDP_HA_BUFFERS_24MB share 24.
             */
            static final int DDP_HA_BUFFERS_MAXIMUM = 128;   /* maximum number of nvram buffers */
        }
    }


    /**
     * Severities run from 0 to 4, with ERROR lowest. A test such as sev <= DDP_SEV_WARN therefore
     * selects WARN and ERROR, while DDP_SEV_NONE at 0 also passes such a test.
     */
    public static class LogSeverity extends Structure {
        public static final int DDP_SEV_NONE = 0; /* dummy severity for initialization */
        public static final int DDP_SEV_ERROR = 1;  /* error messages */
        public static final int DDP_SEV_WARN = 2; /* warning messages */
        public static final int DDP_SEV_INFO = 3; /* informational messages */
        public static final int DDP_SEV_DEBUG = 4; /* debugging messages */

        @Override
        protected List<String> getFieldOrder() {
            return null;
        }
    }

    // Flags
    public static class Flags extends Structure {
        /**
         * A leading zero makes these Java literals octal: 0400 is 256, 02000 is 1024 and 01000 is
         * 512.
         */
        public static final int DDP_O_CREAT = 0400;
        public static final int DDP_O_MARKERS = 02000;
        public static final int DDP_O_EXCL = 0004;
        public static final int DDP_O_RDWR = 0002;
        /**
         * DDP_O_READ is zero, so OR-ing it into a flag value changes nothing. A read-only open is
         * simply a value with neither DDP_O_WRITE nor DDP_O_RDWR set.
         */
        public static final int DDP_O_READ = 0000;
        public static final int DDP_O_TRUNC = 01000;
        public static final int DDP_O_WRITE = 0001;

        /**
         * 010000 octal is 4096 and 0200000 octal is 65536, each a single bit that differs from
         * every open-mode bit above.
         */
        public static final int DDP_O_RESERVED_FOR_READ_COMPRESS = 010000;
        public static final int DDP_O_NO_READ_AHEAD = 0200000;


        @Override
        protected List<String> getFieldOrder() {
            return null;
        }
    }
}
