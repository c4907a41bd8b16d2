/*
 * STAND-IN for the VMware virtual disk library (VixDiskLib, libvixDiskLib.so), which can't be had
 * here. It is not the vendor's library: it holds only the 13 functions that 008_service calls
 * through JNA (connector/VixDiskApi.java), written from those calls, with the argument layouts that
 * 008's JNA structures give. Its "disks" are local files:
 *   - a disk path that starts with '/' is that file;
 *   - "[datastore] dir/disk.vmdk" is $VIXDISKLIB_STUB_DIR/datastore/dir/disk.vmdk;
 *   - any other path is taken relative to $VIXDISKLIB_STUB_DIR (default: the working directory).
 * A disk's capacity is the file's size in 512-byte sectors; reads and writes go to the file, and the
 * allocated blocks are the file's data regions (SEEK_DATA/SEEK_HOLE). There is no vCenter or ESXi
 * host: connecting and preparing/ending access check their arguments and keep what they need.
 * Built by stubs/vddk/build.sh; 008 finds it with -Djna.library.path=stubs/vddk/build.
 */
#define _GNU_SOURCE
#include <errno.h>
#include <fcntl.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/stat.h>
#include <unistd.h>

#define SECTOR 512ULL
#define FLAG_OPEN_READ_ONLY (1 << 2) /* 006's connector/types/Flags.java */

/* Result codes of this stand-in (0 is success, as 008 expects). */
enum {
    STUB_OK = 0,
    STUB_E_FAIL = 1,
    STUB_E_INVALID_ARG = 2,
    STUB_E_NOT_INITIALIZED = 3,
    STUB_E_NOT_FOUND = 4,
    STUB_E_READ_ONLY = 5,
    STUB_E_OUT_OF_RANGE = 6,
    STUB_E_IO = 7
};

/* 008's VixDiskApi.VixDiskLibConnectParams, field by field in its getFieldOrder(). */
typedef struct {
    char *userName;
    char *password;
} UidPasswdCreds;
typedef struct {
    char *cookie;
    char *userName;
    char *key;
} SessionIdCreds;
typedef struct {
    char *ticketId;
} TicketIdCreds;
typedef struct {
    char *id;
    char *datastoreMoRef;
    char *ssId;
} VStorageObjectSpec;
typedef struct {
    char *vmxSpec;
    char *serverName;
    char *thumbPrint;
    int64_t privateUse;
    int32_t credType;
    union {
        UidPasswdCreds uid;
        SessionIdCreds sessionId;
        TicketIdCreds ticketId;
    } creds;
    int32_t port;
    int32_t nfcHostPort;
    void *vimApiVer;
    uint8_t reserved[8];
    void *state;
    VStorageObjectSpec spec;
    int32_t specType;
} ConnectParams;

/* 008's VixDiskApi.VixDiskLibInfo: capacity sits at byte 24. */
typedef struct {
    uint32_t cylinders;
    uint32_t heads;
    uint32_t sectors;
} Geometry;
typedef struct {
    Geometry biosGeo;
    Geometry phyGeo;
    uint64_t capacity;
    uint32_t adapterType;
    uint32_t numLinks;
    char *parentFileNameHint;
    char *uuid;
} DiskInfo;

/* 008's VixDiskApi.VixDiskLibBlockList / VixDiskLibBlock: offsets and lengths in sectors. */
typedef struct {
    uint64_t offset;
    uint64_t length;
} Block;
typedef struct {
    uint32_t numBlocks;
    Block blocks[];
} BlockList;

typedef struct {
    int readOnly;
    char serverName[256];
} Connection;

typedef struct {
    int fd;
    int readOnly;
    uint64_t capacity;
} Disk;

static int initialized;

int VixDiskLib_InitEx(uint32_t majorVersion, uint32_t minorVersion, void *logFunc, void *warnFunc,
                      void *panicFunc, const char *libDir, const char *configFile) {
    (void) majorVersion; (void) minorVersion; (void) logFunc; (void) warnFunc; (void) panicFunc;
    (void) libDir; (void) configFile;
    initialized = 1;
    return STUB_OK;
}

ConnectParams *VixDiskLib_AllocateConnectParams(void) {
    return calloc(1, sizeof(ConnectParams));
}

static int checkParams(const ConnectParams *params) {
    if (!initialized) return STUB_E_NOT_INITIALIZED;
    if (params == NULL || params->serverName == NULL || params->vmxSpec == NULL) return STUB_E_INVALID_ARG;
    if (params->credType == 1 && (params->creds.uid.userName == NULL || params->creds.uid.password == NULL))
        return STUB_E_INVALID_ARG;
    return STUB_OK;
}

int VixDiskLib_ConnectEx(const ConnectParams *params, int readOnly, const char *snapshotRef,
                         const char *transportModes, Connection **connection) {
    (void) snapshotRef; (void) transportModes;
    int error = checkParams(params);
    if (error != STUB_OK) return error;
    if (connection == NULL) return STUB_E_INVALID_ARG;
    Connection *c = calloc(1, sizeof(Connection));
    if (c == NULL) return STUB_E_FAIL;
    c->readOnly = readOnly != 0;
    snprintf(c->serverName, sizeof c->serverName, "%s", params->serverName);
    *connection = c;
    return STUB_OK;
}

int VixDiskLib_Disconnect(Connection *connection) {
    if (connection == NULL) return STUB_E_INVALID_ARG;
    free(connection);
    return STUB_OK;
}

/* There is no host whose VM could be marked: access is granted to any well-formed request. */
int VixDiskLib_PrepareForAccess(const ConnectParams *params, const char *identity) {
    int error = checkParams(params);
    if (error != STUB_OK) return error;
    return identity == NULL ? STUB_E_INVALID_ARG : STUB_OK;
}

int VixDiskLib_EndAccess(const ConnectParams *params, const char *identity) {
    return VixDiskLib_PrepareForAccess(params, identity);
}

static void localPath(const char *path, char *out, size_t size) {
    if (path[0] == '/') {
        snprintf(out, size, "%s", path);
        return;
    }
    const char *base = getenv("VIXDISKLIB_STUB_DIR");
    if (base == NULL || base[0] == '\0') base = ".";
    const char *close = path[0] == '[' ? strchr(path, ']') : NULL;
    if (close != NULL) {
        const char *rest = close + 1;
        while (*rest == ' ') rest++;
        snprintf(out, size, "%s/%.*s/%s", base, (int) (close - path - 1), path + 1, rest);
    } else {
        snprintf(out, size, "%s/%s", base, path);
    }
}

int VixDiskLib_Open(const Connection *connection, const char *path, uint32_t flags, Disk **diskHandle) {
    if (connection == NULL || path == NULL || diskHandle == NULL) return STUB_E_INVALID_ARG;
    char file[4096];
    localPath(path, file, sizeof file);
    int readOnly = connection->readOnly || (flags & FLAG_OPEN_READ_ONLY);
    int fd = open(file, readOnly ? O_RDONLY : O_RDWR);
    if (fd < 0) return errno == ENOENT ? STUB_E_NOT_FOUND : STUB_E_IO;
    struct stat st;
    if (fstat(fd, &st) != 0 || !S_ISREG(st.st_mode)) {
        close(fd);
        return STUB_E_INVALID_ARG;
    }
    Disk *disk = calloc(1, sizeof(Disk));
    if (disk == NULL) {
        close(fd);
        return STUB_E_FAIL;
    }
    disk->fd = fd;
    disk->readOnly = readOnly;
    disk->capacity = (uint64_t) st.st_size / SECTOR;
    *diskHandle = disk;
    return STUB_OK;
}

const char *VixDiskLib_GetTransportMode(const Disk *disk) {
    return disk == NULL ? NULL : "file";
}

int VixDiskLib_Close(Disk *disk) {
    if (disk == NULL) return STUB_E_INVALID_ARG;
    int error = close(disk->fd) == 0 ? STUB_OK : STUB_E_IO;
    free(disk);
    return error;
}

static int checkRange(const Disk *disk, uint64_t startSector, uint64_t numSectors) {
    if (disk == NULL) return STUB_E_INVALID_ARG;
    if (startSector > disk->capacity || numSectors > disk->capacity - startSector) return STUB_E_OUT_OF_RANGE;
    return STUB_OK;
}

int VixDiskLib_Read(const Disk *disk, uint64_t startSector, uint64_t numSectors, uint8_t *buf) {
    int error = checkRange(disk, startSector, numSectors);
    if (error != STUB_OK) return error;
    uint64_t done = 0, total = numSectors * SECTOR;
    while (done < total) {
        ssize_t n = pread(disk->fd, buf + done, total - done, (off_t) (startSector * SECTOR + done));
        if (n < 0 && errno == EINTR) continue;
        if (n <= 0) return STUB_E_IO;
        done += (uint64_t) n;
    }
    return STUB_OK;
}

int VixDiskLib_Write(const Disk *disk, uint64_t startSector, uint64_t numSectors, const uint8_t *buf) {
    int error = checkRange(disk, startSector, numSectors);
    if (error != STUB_OK) return error;
    if (disk->readOnly) return STUB_E_READ_ONLY;
    uint64_t done = 0, total = numSectors * SECTOR;
    while (done < total) {
        ssize_t n = pwrite(disk->fd, buf + done, total - done, (off_t) (startSector * SECTOR + done));
        if (n < 0 && errno == EINTR) continue;
        if (n <= 0) return STUB_E_IO;
        done += (uint64_t) n;
    }
    return STUB_OK;
}

int VixDiskLib_GetInfo(const Disk *disk, DiskInfo **info) {
    if (disk == NULL || info == NULL) return STUB_E_INVALID_ARG;
    DiskInfo *i = calloc(1, sizeof(DiskInfo));
    if (i == NULL) return STUB_E_FAIL;
    i->biosGeo.heads = i->phyGeo.heads = 255;
    i->biosGeo.sectors = i->phyGeo.sectors = 63;
    i->biosGeo.cylinders = i->phyGeo.cylinders = (uint32_t) (disk->capacity / (255 * 63));
    i->capacity = disk->capacity;
    i->numLinks = 1;
    *info = i;
    return STUB_OK;
}

/*
 * The chunks of [startSector, startSector + numSectors) that hold data, whole chunks, adjacent ones
 * joined. Where the file system can't tell data from holes, the whole range counts as allocated.
 */
int VixDiskLib_QueryAllocatedBlocks(const Disk *disk, uint64_t startSector, uint64_t numSectors,
                                    uint64_t chunkSize, BlockList **blockList) {
    if (blockList == NULL || chunkSize == 0 || startSector % chunkSize != 0 || numSectors % chunkSize != 0)
        return STUB_E_INVALID_ARG;
    int error = checkRange(disk, startSector, numSectors);
    if (error != STUB_OK) return error;
    uint64_t capacityBlocks = numSectors / chunkSize + 1;
    BlockList *list = calloc(1, sizeof(BlockList) + capacityBlocks * sizeof(Block));
    if (list == NULL) return STUB_E_FAIL;
    off_t end = (off_t) ((startSector + numSectors) * SECTOR);
    off_t pos = (off_t) (startSector * SECTOR);
    while (pos < end) {
        off_t data = lseek(disk->fd, pos, SEEK_DATA);
        if (data < 0 && errno == ENXIO) break;
        off_t hole = data < 0 ? end : lseek(disk->fd, data, SEEK_HOLE);
        if (data < 0) data = pos;
        if (hole < 0 || hole > end) hole = end;
        if (data >= end) break;
        uint64_t first = (uint64_t) data / SECTOR / chunkSize * chunkSize;
        uint64_t last = ((uint64_t) hole / SECTOR + chunkSize - 1) / chunkSize * chunkSize;
        if (last > startSector + numSectors) last = startSector + numSectors;
        Block *previous = list->numBlocks > 0 ? &list->blocks[list->numBlocks - 1] : NULL;
        if (previous != NULL && previous->offset + previous->length >= first) {
            previous->length = last - previous->offset;
        } else {
            list->blocks[list->numBlocks].offset = first;
            list->blocks[list->numBlocks].length = last - first;
            list->numBlocks++;
        }
        pos = (off_t) (last * SECTOR);
    }
    *blockList = list;
    return STUB_OK;
}
