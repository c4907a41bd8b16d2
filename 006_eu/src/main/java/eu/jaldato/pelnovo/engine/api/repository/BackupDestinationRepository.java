/*
 * Defines the operations the engine uses on stored backup destinations: listing, per-type create,
 * get and update, credential reads and changes, initialization and verification state, warnings,
 * sizes and stored-entity counts. It also supplies one implementation, Production, which forwards
 * each call to the same-named static method of BackupDestinationController. Callers obtain an
 * instance through internalServer() and afterwards depend only on the interface. Production keeps
 * no fields, so no state is shared between calls or instances and no call order is imposed at this
 * layer. Any ordering, such as requiring initialization before verification, is left to the
 * controller and the callers.
 */
package eu.jaldato.pelnovo.engine.api.repository;

import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AvamarBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.AzureBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DDBoostBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.FileSystemBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.GcsBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ImpossibleCloudBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.IspBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetBackupV2BackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NineLivesBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.NodeBackupDestinationInitInfo;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.SwiftBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.TapePoolBackupDestination;
import eu.jaldato.pelnovo.engine.api.domain.backupdestinations.ZfsBackupDestination;
import eu.jaldato.pelnovo.engine.api.dto.AmazonKeys;
import eu.jaldato.pelnovo.engine.api.dto.NameAndGuid;
import eu.jaldato.pelnovo.engine.api.enums.BackupDestinationType;

import java.util.List;

/**
 * Every operation takes or returns domain objects, guid strings, or small value types such as
 * AmazonKeys and NameAndGuid. None of them shows how the controller stores destinations, so
 * another implementation can be substituted behind this interface without changing call sites.
 */
public interface BackupDestinationRepository {

    /**
     * Builds a new Production on each call. Because Production has no fields, any two instances
     * behave identically, and a caller may keep one instance or ask again.
     */
    public static BackupDestinationRepository internalServer() {
        return new Production();
    }

    /**
     * Nothing in this interface says whether the returned list is a copy or a live view, so
     * callers should not rely on being able to modify it.
     */
    List<BackupDestination> list();

    /**
     * The result is a long, so a total above Integer.MAX_VALUE (2,147,483,647) does not overflow
     * as an int sum would.
     */
    long getBackupsSize(final BackupDestination bd);

    /**
     * Deletion needs only the guid, so a caller holding just the identifier can remove a
     * destination without loading it first.
     */
    void delete(final String guid);

    /**
     * This is the general create. Java picks among the create overloads by the argument's
     * compile-time type, so a FileSystemBackupDestination held in a BackupDestination variable
     * lands here, not in the file-system overload below.
     */
    BackupDestination create(final BackupDestination bd);

    /**
     * Untyped lookup by guid. The typed get methods below return a concrete subtype, so their
     * callers need no cast.
     */
    BackupDestination get(final String guid);

    /**
     * Typed create overloads exist for ten kinds, from Avamar through DataProtector. Each returns
     * the same subtype it receives, so type-specific fields stay reachable. Kinds without an
     * overload here, such as GcsBackupDestination, DDBoostBackupDestination or
     * TapePoolBackupDestination, can be created through this interface only via
     * create(BackupDestination).
     */
    AvamarBackupDestination create(final AvamarBackupDestination bd);

    SwiftBackupDestination create(final SwiftBackupDestination bd);

    IspBackupDestination create(final IspBackupDestination bd);

    NetBackupBackupDestination create(final NetBackupBackupDestination bd);

    NetBackupV2BackupDestination create(final NetBackupV2BackupDestination bd);

    NetWorkerBackupDestination create(final NetWorkerBackupDestination bd);

    FileSystemBackupDestination create(final FileSystemBackupDestination bd);

    AmazonS3BackupDestination create(final AmazonS3BackupDestination bd);

    AzureBackupDestination create(final AzureBackupDestination bd);

    DataProtectorBackupDestination create(final DataProtectorBackupDestination bd);

    /**
     * Typed getters come one per kind, each keyed by the destination guid.
     */
    IspBackupDestination getIspBackupDestination(final String guid);

    SwiftBackupDestination getSwiftBackupDestination(final String guid);

    NetBackupBackupDestination getNetBackupBackupDestination(final String guid);

    NetBackupV2BackupDestination getNetBackupV2BackupDestination(final String guid);

    NetWorkerBackupDestination getNetWorkerBackupDestination(final String guid);

    FileSystemBackupDestination getFileSystemBackupDestination(final String guid);

    /**
     * The XFS, IsoLayer, VStor and Rubrik getters all return FileSystemBackupDestination too.
     * Which lookup runs depends on the method called, not on the return type, so the compiler
     * cannot catch a call to the wrong one.
     */
    FileSystemBackupDestination getXFSBackupDestination(final String guid);

    NineLivesBackupDestination getNineLivesBackupDestination(final String guid);

    /**
     * Returns every NineLives destination the controller lists, with no filter argument, unlike
     * getZfsBackupDestinationList.
     */
    List<NineLivesBackupDestination> getNineLivesBackupDestinationList();

    /**
     * Takes both a guid and the object. See the Production method for which of the two actually
     * reaches the controller.
     */
    NineLivesBackupDestination updateNineLivesBackupDestination(final String guid, final NineLivesBackupDestination backupDestination);

    /**
     * Returns the NineLives secret as a String keyed by guid, separate from the destination object
     * returned by the getter.
     */
    String getNineLivesPassword(final String guid);

    ZfsBackupDestination getZfsBackupDestination(final String guid);

    /**
     * Narrows the ZFS destinations by pool name. The matching itself happens in the controller.
     */
    List<ZfsBackupDestination> getZfsBackupDestinationList(final String zpoolName);

    FileSystemBackupDestination getIsoLayerBackupDestination(final String guid);

    FileSystemBackupDestination getVStorBackupDestination(final String guid);

    DDBoostBackupDestination getDDBoostBackupDestination(final String guid);

    AmazonS3BackupDestination getAmazonS3BackupDestination(final String guid);

    AvamarBackupDestination getAvamarBackupDestination(final String guid);

    AzureBackupDestination getAzureBackupDestination(final String guid);

    GcsBackupDestination getGcsBackupDestination(final String guid);

    DataProtectorBackupDestination getDataProtectorBackupDestination(final String guid);

    ImpossibleCloudBackupDestination getImpossibleCloudBackupDestination(final String guid);

    /**
     * Each update method takes the modified object and returns the controller's result. Callers
     * should carry on with the returned instance, because nothing here promises it is the same
     * object as the argument.
     */
    GcsBackupDestination updateGcsBackupDestination(final GcsBackupDestination bd);

    /**
     * This is the status update for any subtype. The file-system variant below returns a
     * FileSystemBackupDestination instead, so its callers need no cast.
     */
    BackupDestination updateStatus(final BackupDestination bd);

    IspBackupDestination updateIspBackupDestination(final IspBackupDestination bd);

    SwiftBackupDestination updateSwiftBackupDestination(final SwiftBackupDestination bd);

    NetBackupBackupDestination updateNetBackupBackupDestination(final NetBackupBackupDestination bd);

    NetBackupV2BackupDestination updateNetBackupV2BackupDestination(final NetBackupV2BackupDestination bd);

    NetWorkerBackupDestination updateNetWorkerBackupDestination(final NetWorkerBackupDestination bd);

    FileSystemBackupDestination updateFileSystemBackupDestination(final FileSystemBackupDestination bd);

    /**
     * The Synthetic, IsoLayer and VStor updates, and the Rubrik update further down, all share
     * FileSystemBackupDestination as parameter and result. Pick the method that matches the
     * destination's kind, since a mismatch still compiles.
     */
    FileSystemBackupDestination updateSyntheticFileSystemBackupDestination(final FileSystemBackupDestination bd);

    FileSystemBackupDestination updateIsoLayerBackupDestination(final FileSystemBackupDestination bd);

    FileSystemBackupDestination updateVStorBackupDestination(final FileSystemBackupDestination bd);

    FileSystemBackupDestination updateFileSystemBackupDestinationStatus(final FileSystemBackupDestination bd);

    DDBoostBackupDestination updateDDBoostBackupDestination(final DDBoostBackupDestination bd);

    AmazonS3BackupDestination updateAmazonS3BackupDestination(final AmazonS3BackupDestination bd);

    AvamarBackupDestination updateAvamarBackupDestination(final AvamarBackupDestination bd);

    AzureBackupDestination updateAzureBackupDestination(final AzureBackupDestination bd);

    DataProtectorBackupDestination updateDataProtectorBackupDestination(final DataProtectorBackupDestination bd);

    ImpossibleCloudBackupDestination updateImpossibleCloudBackupDestination(final ImpossibleCloudBackupDestination bd);

    /**
     * Password and key methods are keyed only by guid and never take or return a destination
     * object. A secret can therefore be read or replaced without loading or re-saving the
     * destination through an update method.
     */
    String getIspNodePassword(final String guid);

    void changeIspNodePassword(final String guid, final String newPass);

    String getSwiftPassword(final String guid);

    String getDDBoostPassword(final String guid);

    void changeSwiftPassword(final String guid, final String newPass);

    /**
     * Returns both Amazon keys together in one AmazonKeys value. The two change methods below
     * replace them one at a time.
     */
    AmazonKeys getAmazonS3Keys(final String guid);

    /**
     * ImpossibleCloud credentials come back in the same AmazonKeys holder as S3. No change methods
     * for them are declared here.
     */
    AmazonKeys getImpossibleCloudKeys(String guid);

    /**
     * The parameter is named newPass but carries the new access key. The secret key is changed by
     * the separate method that follows.
     */
    void changeAmazonS3AccessKey(final String guid, final String newPass);

    void changeAmazonS3SecretKey(final String guid, final String newPass);

    /**
     * The Azure account key follows the same guid-keyed read and change pair as the ISP and Swift
     * passwords.
     */
    String getAzureAccountKey(final String guid);

    void changeAzureAccountKey(final String guid, final String newPass);

    /**
     * Keyed by a plain uuid string rather than an object. The whole warnings list is handed over
     * in one call, and the destination is returned as the controller leaves it.
     */
    BackupDestination setWarnings(final String uuid, final List<String> warnings);

    /**
     * There are three updateInitInfo overloads. This one records one outcome, an error text plus a
     * success flag, against a destination object. The other two work with per-node records, either
     * as a NodeBackupDestinationInitInfo or as a node guid.
     */
    BackupDestination updateInitInfo(final BackupDestination backupDestination, final String initError, final boolean initSuccessful);

    /**
     * Returns the per-node initialization records for one destination, the read-side counterpart
     * of the NodeBackupDestinationInitInfo overload below.
     */
    List<NodeBackupDestinationInitInfo> getInitInfos(final BackupDestination backupDestination);

    BackupDestination updateInitInfo(final BackupDestination backupDestination, final NodeBackupDestinationInitInfo initInfo);

    /**
     * Guid-only form for callers that hold identifiers instead of objects. The node guid comes
     * first and the backup destination guid second; both are Strings, so swapped arguments still
     * compile.
     */
    BackupDestination updateInitInfo(final String nodeGuid, final String backupDestinationGuid, final String initError, final boolean isInitSuccessful);

    FileSystemBackupDestination getRubrikBackupDestination(final String guid);

    FileSystemBackupDestination updateRubrikBackupDestination(final FileSystemBackupDestination bd);

    TapePoolBackupDestination getTapePoolBackupDestination(String guid);

    /**
     * The tape pool update and the current-tape change are separate calls. The current tape is
     * identified by a NameAndGuid pair rather than by a plain string.
     */
    TapePoolBackupDestination updateTapePoolBackupDestination(TapePoolBackupDestination tapePoolBackupDestination);

    TapePoolBackupDestination updateCurrentTape(TapePoolBackupDestination bd, NameAndGuid tape);

    /**
     * The initialization and verification transitions take only a guid and return nothing. A
     * caller that needs the resulting state must read the destination again, for example with get.
     */
    void finishBackupDestinationInitialization(String guid);

    void requireBackupDestinationInitialization(String guid);

    void failBackupDestinationInitialization(String guid);

    void failBackupDestinationVerification(String guid);

    void finishBackupDestinationVerification(String guid);

    /**
     * Takes the kind as a BackupDestinationType value, so one call site can serve any
     * file-system-shaped kind instead of branching to getXFSBackupDestination,
     * getVStorBackupDestination and the others. The Amazon variant below does the same for
     * AmazonS3BackupDestination.
     */
    FileSystemBackupDestination getProperFilesystemTypeBackupDestination(String guid, BackupDestinationType type);

    AmazonS3BackupDestination getProperAmazonTypeBackupDestination(String guid, BackupDestinationType type);

    /**
     * The count is a long, and like the other guid-keyed queries it involves no destination
     * object.
     */
    long countStoredEntitiesFor(String guid);

    /**
     * Production adds no checks, caching or conversion. Each method makes one call to the
     * same-named static method of BackupDestinationController and passes its arguments on, with
     * updateNineLivesBackupDestination as the one exception. Nulls, unknown guids and failures
     * therefore behave exactly as the controller makes them.
     */
    class Production implements BackupDestinationRepository {

        @Override
        public List<BackupDestination> list() {
            // No result is cached, so each call reaches the controller again and reflects its
            // current data.
            return BackupDestinationController.list();
        }

        @Override
        public long getBackupsSize(BackupDestination bd) {
            // The long returned by the controller is passed back as is.
            return BackupDestinationController.getBackupsSize(bd);
        }

        @Override
        public void delete(String guid) {
            // There is no existence check first, so deleting an unknown guid has whatever effect
            // the controller gives it.
            BackupDestinationController.delete(guid);
        }

        @Override
        public BackupDestination create(BackupDestination bd) {
            // Here bd has static type BackupDestination, so the controller's general create
            // overload is chosen at compile time, even when the runtime object is a subtype.
            return BackupDestinationController.create(bd);
        }

        @Override
        public BackupDestination get(String guid) {
            return BackupDestinationController.get(guid);
        }

        @Override
        public AvamarBackupDestination create(AvamarBackupDestination bd) {
            // Here bd is typed AvamarBackupDestination, so the controller's Avamar overload is
            // bound at compile time. The nine typed creates below follow the same pattern, and
            // changing a parameter type would silently rebind the call.
            return BackupDestinationController.create(bd);
        }

        @Override
        public SwiftBackupDestination create(SwiftBackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public IspBackupDestination create(IspBackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public NetBackupBackupDestination create(NetBackupBackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public NetBackupV2BackupDestination create(NetBackupV2BackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public NetWorkerBackupDestination create(NetWorkerBackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public FileSystemBackupDestination create(FileSystemBackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public AmazonS3BackupDestination create(AmazonS3BackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public AzureBackupDestination create(AzureBackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public DataProtectorBackupDestination create(DataProtectorBackupDestination bd) {
            return BackupDestinationController.create(bd);
        }

        @Override
        public IspBackupDestination getIspBackupDestination(String guid) {
            // Typed getters delegate one-to-one. A missing guid yields whatever the controller
            // returns or throws, as nothing is checked here.
            return BackupDestinationController.getIspBackupDestination(guid);
        }

        @Override
        public SwiftBackupDestination getSwiftBackupDestination(String guid) {
            return BackupDestinationController.getSwiftBackupDestination(guid);
        }

        @Override
        public NetBackupBackupDestination getNetBackupBackupDestination(String guid) {
            return BackupDestinationController.getNetBackupBackupDestination(guid);
        }

        @Override
        public NetBackupV2BackupDestination getNetBackupV2BackupDestination(String guid) {
            return BackupDestinationController.getNetBackupV2BackupDestination(guid);
        }

        @Override
        public NetWorkerBackupDestination getNetWorkerBackupDestination(String guid) {
            return BackupDestinationController.getNetWorkerBackupDestination(guid);
        }

        @Override
        public FileSystemBackupDestination getFileSystemBackupDestination(String guid) {
            return BackupDestinationController.getFileSystemBackupDestination(guid);
        }

        @Override
        public FileSystemBackupDestination getXFSBackupDestination(String guid) {
            // The XFS, IsoLayer, VStor and Rubrik lookups each call their own controller method,
            // even though all of them return FileSystemBackupDestination.
            return BackupDestinationController.getXFSBackupDestination(guid);
        }

        @Override
        public NineLivesBackupDestination getNineLivesBackupDestination(String guid) {
            return BackupDestinationController.getNineLivesBackupDestination(guid);
        }

        @Override
        public List<NineLivesBackupDestination> getNineLivesBackupDestinationList() {
            // The list comes straight from the controller, with no filtering or copying here.
            return BackupDestinationController.getNineLivesBackupDestinationList();
        }

        @Override
        public NineLivesBackupDestination updateNineLivesBackupDestination(String guid, NineLivesBackupDestination backupDestination) {
            // Only backupDestination is forwarded. The guid argument is not read in this method,
            // so through this implementation its value has no effect.
            return BackupDestinationController.updateNineLivesBackupDestination(backupDestination);
        }

        @Override
        public String getNineLivesPassword(String guid) {
            // The secret passes through as a plain String, with no masking in this layer.
            return BackupDestinationController.getNineLivesPassword(guid);
        }

        @Override
        public ZfsBackupDestination getZfsBackupDestination(String guid) {
            return BackupDestinationController.getZfsBackupDestination(guid);
        }

        @Override
        public List<ZfsBackupDestination> getZfsBackupDestinationList(String zpoolName) {
            // zpoolName is forwarded as given, with no trimming or null check in this layer.
            return BackupDestinationController.getZfsBackupDestinationList(zpoolName);
        }

        @Override
        public FileSystemBackupDestination getIsoLayerBackupDestination(String guid) {
            return BackupDestinationController.getIsoLayerBackupDestination(guid);
        }

        @Override
        public FileSystemBackupDestination getVStorBackupDestination(String guid) {
            return BackupDestinationController.getVStorBackupDestination(guid);
        }

        @Override
        public DDBoostBackupDestination getDDBoostBackupDestination(String guid) {
            return BackupDestinationController.getDDBoostBackupDestination(guid);
        }

        @Override
        public AmazonS3BackupDestination getAmazonS3BackupDestination(String guid) {
            return BackupDestinationController.getAmazonS3BackupDestination(guid);
        }

        @Override
        public AvamarBackupDestination getAvamarBackupDestination(String guid) {
            return BackupDestinationController.getAvamarBackupDestination(guid);
        }

        @Override
        public AzureBackupDestination getAzureBackupDestination(String guid) {
            return BackupDestinationController.getAzureBackupDestination(guid);
        }

        @Override
        public GcsBackupDestination getGcsBackupDestination(String guid) {
            return BackupDestinationController.getGcsBackupDestination(guid);
        }

        @Override
        public DataProtectorBackupDestination getDataProtectorBackupDestination(String guid) {
            return BackupDestinationController.getDataProtectorBackupDestination(guid);
        }

        @Override
        public ImpossibleCloudBackupDestination getImpossibleCloudBackupDestination(String guid) {
            return BackupDestinationController.getImpossibleCloudBackupDestination(guid);
        }

        @Override
        public GcsBackupDestination updateGcsBackupDestination(GcsBackupDestination bd) {
            // Update methods return the controller's instance, not the argument. Keep using the
            // returned object after the call.
            return BackupDestinationController.updateGcsBackupDestination(bd);
        }

        @Override
        public BackupDestination updateStatus(BackupDestination bd) {
            // The general status update, bound to the controller overload for BackupDestination.
            return BackupDestinationController.updateStatus(bd);
        }

        @Override
        public IspBackupDestination updateIspBackupDestination(IspBackupDestination bd) {
            return BackupDestinationController.updateIspBackupDestination(bd);
        }

        @Override
        public SwiftBackupDestination updateSwiftBackupDestination(SwiftBackupDestination bd) {
            return BackupDestinationController.updateSwiftBackupDestination(bd);
        }

        @Override
        public NetBackupBackupDestination updateNetBackupBackupDestination(NetBackupBackupDestination bd) {
            return BackupDestinationController.updateNetBackupBackupDestination(bd);
        }

        @Override
        public NetBackupV2BackupDestination updateNetBackupV2BackupDestination(NetBackupV2BackupDestination bd) {
            return BackupDestinationController.updateNetBackupV2BackupDestination(bd);
        }

        @Override
        public NetWorkerBackupDestination updateNetWorkerBackupDestination(NetWorkerBackupDestination bd) {
            return BackupDestinationController.updateNetWorkerBackupDestination(bd);
        }

        @Override
        public FileSystemBackupDestination updateFileSystemBackupDestination(FileSystemBackupDestination bd) {
            // The file-system family has separate controller update methods for plain, synthetic,
            // IsoLayer, VStor and Rubrik kinds. The one called decides how the object is treated.
            return BackupDestinationController.updateFileSystemBackupDestination(bd);
        }

        @Override
        public FileSystemBackupDestination updateSyntheticFileSystemBackupDestination(FileSystemBackupDestination bd) {
            return BackupDestinationController.updateSyntheticFileSystemBackupDestination(bd);
        }

        @Override
        public FileSystemBackupDestination updateIsoLayerBackupDestination(FileSystemBackupDestination bd) {
            return BackupDestinationController.updateIsoLayerBackupDestination(bd);
        }

        @Override
        public FileSystemBackupDestination updateVStorBackupDestination(FileSystemBackupDestination bd) {
            return BackupDestinationController.updateVStorBackupDestination(bd);
        }

        @Override
        public FileSystemBackupDestination updateFileSystemBackupDestinationStatus(FileSystemBackupDestination bd) {
            // This is the file-system-typed counterpart of updateStatus, and its result needs no
            // cast.
            return BackupDestinationController.updateFileSystemBackupDestinationStatus(bd);
        }

        @Override
        public DDBoostBackupDestination updateDDBoostBackupDestination(DDBoostBackupDestination bd) {
            return BackupDestinationController.updateDDBoostBackupDestination(bd);
        }

        @Override
        public AmazonS3BackupDestination updateAmazonS3BackupDestination(AmazonS3BackupDestination bd) {
            return BackupDestinationController.updateAmazonS3BackupDestination(bd);
        }

        @Override
        public AvamarBackupDestination updateAvamarBackupDestination(AvamarBackupDestination bd) {
            return BackupDestinationController.updateAvamarBackupDestination(bd);
        }

        @Override
        public AzureBackupDestination updateAzureBackupDestination(AzureBackupDestination bd) {
            return BackupDestinationController.updateAzureBackupDestination(bd);
        }

        @Override
        public DataProtectorBackupDestination updateDataProtectorBackupDestination(DataProtectorBackupDestination bd) {
            return BackupDestinationController.updateDataProtectorBackupDestination(bd);
        }

        @Override
        public ImpossibleCloudBackupDestination updateImpossibleCloudBackupDestination(ImpossibleCloudBackupDestination bd) {
            return BackupDestinationController.updateImpossibleCloudBackupDestination(bd);
        }

        @Override
        public String getIspNodePassword(String guid) {
            // Credential reads and changes pass secrets through as plain Strings in both
            // directions. This layer neither masks nor validates them.
            return BackupDestinationController.getIspNodePassword(guid);
        }

        @Override
        public void changeIspNodePassword(String guid, String newPass) {
            BackupDestinationController.changeIspNodePassword(guid, newPass);
        }

        @Override
        public String getSwiftPassword(String guid) {
            return BackupDestinationController.getSwiftPassword(guid);
        }

        @Override
        public String getDDBoostPassword(String guid) {
            return BackupDestinationController.getDDBoostPassword(guid);
        }

        @Override
        public void changeSwiftPassword(String guid, String newPass) {
            BackupDestinationController.changeSwiftPassword(guid, newPass);
        }

        @Override
        public AmazonKeys getAmazonS3Keys(String guid) {
            // Both keys arrive together in one AmazonKeys value built by the controller.
            return BackupDestinationController.getAmazonS3Keys(guid);
        }

        @Override
        public AmazonKeys getImpossibleCloudKeys(String guid) {
            return BackupDestinationController.getImpossibleCloudKeys(guid);
        }

        @Override
        public void changeAmazonS3AccessKey(String guid, String newPass) {
            // The access and secret keys change independently. Replacing one key leaves the other
            // as the controller holds it.
            BackupDestinationController.changeAmazonS3AccessKey(guid, newPass);
        }

        @Override
        public void changeAmazonS3SecretKey(String guid, String newPass) {
            BackupDestinationController.changeAmazonS3SecretKey(guid, newPass);
        }

        @Override
        public String getAzureAccountKey(String guid) {
            return BackupDestinationController.getAzureAccountKey(guid);
        }

        @Override
        public void changeAzureAccountKey(String guid, String newPass) {
            BackupDestinationController.changeAzureAccountKey(guid, newPass);
        }

        @Override
        public BackupDestination setWarnings(final String uuid, final List<String> warnings) {
            // The parameter is named uuid here, while its siblings use guid. It is forwarded
            // unchanged together with the full warnings list.
            return BackupDestinationController.setWarnings(uuid, warnings);
        }

        @Override
        public BackupDestination updateInitInfo(final BackupDestination backupDestination, final String initError, final boolean initSuccessful) {
            // The three updateInitInfo overloads map to three controller overloads, chosen at
            // compile time by parameter types.
            return BackupDestinationController.updateInitInfo(backupDestination, initError, initSuccessful);
        }

        @Override
        public List<NodeBackupDestinationInitInfo> getInitInfos(final BackupDestination backupDestination) {
            // The returned records come directly from the controller, so whether the list can be
            // modified is up to the controller.
            return BackupDestinationController.getInitInfos(backupDestination);
        }

        @Override
        public BackupDestination updateInitInfo(final BackupDestination backupDestination, final NodeBackupDestinationInitInfo initInfo) {
            // Records one node's initialization result, given as a NodeBackupDestinationInitInfo,
            // against the destination object.
            return BackupDestinationController.updateInitInfo(backupDestination, initInfo);
        }

        @Override
        public BackupDestination updateInitInfo(String nodeGuid, String backupDestinationGuid, final String initError, final boolean isInitSuccessful) {
            // Argument order is preserved, node guid first. Swapping the two Strings would compile
            // and reach the controller unnoticed.
            return BackupDestinationController.updateInitInfo(nodeGuid, backupDestinationGuid, initError, isInitSuccessful);
        }

        @Override
        public FileSystemBackupDestination getRubrikBackupDestination(String guid) {
            // The Rubrik kind also uses FileSystemBackupDestination, so the method name alone
            // selects this lookup.
            return BackupDestinationController.getRubrikBackupDestination(guid);
        }

        @Override
        public FileSystemBackupDestination updateRubrikBackupDestination(FileSystemBackupDestination bd) {
            return BackupDestinationController.updateRubrikBackupDestination(bd);
        }

        @Override
        public TapePoolBackupDestination getTapePoolBackupDestination(String guid) {
            return BackupDestinationController.getTapePoolBackupDestination(guid);
        }

        @Override
        public TapePoolBackupDestination updateTapePoolBackupDestination(TapePoolBackupDestination tapePoolBackupDestination) {
            // The returned tape pool object is the controller's result and should replace the
            // caller's copy.
            return BackupDestinationController.updateTapePoolBackupDestination(tapePoolBackupDestination);
        }

        @Override
        public TapePoolBackupDestination updateCurrentTape(TapePoolBackupDestination bd, NameAndGuid tape) {
            // The tape is handed over as a NameAndGuid together with the pool it belongs to.
            return BackupDestinationController.updateCurrentTape(bd, tape);
        }

        @Override
        public void finishBackupDestinationInitialization(String guid) {
            // The state transitions here return nothing and check nothing. A bad guid shows up
            // only if the controller throws.
            BackupDestinationController.finishBackupDestinationInitialization(guid);
        }

        @Override
        public void requireBackupDestinationInitialization(String guid) {
            BackupDestinationController.requireBackupDestinationInitialization(guid);
        }

        @Override
        public void failBackupDestinationInitialization(String guid) {
            BackupDestinationController.failBackupDestinationInitialization(guid);
        }

        @Override
        public void failBackupDestinationVerification(String guid) {
            // The verification outcome is reported by guid alone, separate from the initialization
            // outcome reported above.
            BackupDestinationController.failBackupDestinationVerification(guid);
        }

        @Override
        public void finishBackupDestinationVerification(String guid) {
            BackupDestinationController.finishBackupDestinationVerification(guid);
        }

        @Override
        public FileSystemBackupDestination getProperFilesystemTypeBackupDestination(String guid, BackupDestinationType type) {
            // type is passed through untouched. Which kinds are accepted, and what happens on a
            // mismatch, is decided by the controller.
            return BackupDestinationController.getProperFilesystemTypeBackupDestination(guid, type);
        }

        @Override
        public AmazonS3BackupDestination getProperAmazonTypeBackupDestination(String guid, BackupDestinationType type) {
            return BackupDestinationController.getProperAmazonTypeBackupDestination(guid, type);
        }

        @Override
        public long countStoredEntitiesFor(String guid) {
            // The long count is returned exactly as the controller computes it.
            return BackupDestinationController.countStoredEntitiesFor(guid);
        }

    }
}
