/*
 * Dispatches backup destination work by the destination's BackupDestinationType: fetching full
 * details, saving changes and choosing the matching detailed view. Each of the three static
 * methods is a switch that forwards to a type-specific BackupDestinationController call or view
 * constructor. The type tag therefore decides which controller method or view class runs.
 * getDetails and update read the tag from the object, while
 * getDetailsByGuidAndBackupDestinationType takes it from the caller. The switches cover different
 * sets of types, and any type without a case ends in an IllegalArgumentException.
 */
package eu.jaldato.pelnovo.core.domain.backupdestination;

import eu.jaldato.pelnovo.core.controller.BackupDestinationController;
import eu.jaldato.pelnovo.core.domain.BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AmazonS3BackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AvamarBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.AzureBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DDBoostBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.DataProtectorBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.FileSystemBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.GcsBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.IspBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetBackupBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.NetWorkerBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.RubrikBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.SwiftBackupDestination;
import eu.jaldato.pelnovo.core.domain.backupdestination.backupdestination.VStorBackupDestination;
import eu.jaldato.pelnovo.core.enums.BackupDestinationType;
import eu.jaldato.pelnovo.core.views.EntityDetailsView;
import eu.jaldato.pelnovo.core.views.detailed.AmazonS3BackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.AvamarBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.AzureBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.DDBoostBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.DataProtectorBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.FileSystemBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.GcsBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.IsoLayerBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.IspBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.NetBackupBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.NetWorkerBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.RubrikBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.SwiftBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.TapePoolBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.VStorBackupDestinationDetailedView;
import eu.jaldato.pelnovo.core.views.detailed.XfsBackupDestinationDetailedView;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

/**
 * The private constructor means the class cannot be instantiated from outside; only its static
 * members are used.
 */
@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class BackupDestinationFactory {
	/**
	 * This message prefix is shared by all three default branches. The type is appended by string
	 * concatenation, so an unsupported TAPEPOOL lookup ends the message with that type's string
	 * form.
	 */
	public static final String COULD_NOT_CREATE_BD_OF_TYPE = "Could not create BD of type = ";
	
	/**
	 * Looks the destination up again by its own type and guid and returns the controller's result,
	 * not the object passed in. bd must be non-null, and a null type makes the switch throw
	 * NullPointerException.
	 */
	public static BackupDestination getDetails(BackupDestination bd) {
		return getDetailsByGuidAndBackupDestinationType(bd.getType(), bd.getGuid());
	}
	
	/**
	 * Maps the type to the matching controller getter and returns what that getter gives for guid.
	 * Fifteen types are handled. A null bdType throws NullPointerException from the switch itself,
	 * before any case is checked.
	 */
	public static BackupDestination getDetailsByGuidAndBackupDestinationType(BackupDestinationType bdType, String guid) {
		switch (bdType) {
			case FILESYSTEM:
				return BackupDestinationController.getFileSystemBackupDestination(guid);
			// SYNTHETICXFS has its own getter here, while update routes it through the synthetic
			// file system updater using the plain file system class.
			case SYNTHETICXFS:
				return BackupDestinationController.getXFSBackupDestination(guid);
			case VSTOR:
				return BackupDestinationController.getVStorBackupDestination(guid);
			case SYNTHETICDDBOOST:
				return BackupDestinationController.getDDBoostBackupDestination(guid);
			case ISP:
				return BackupDestinationController.getIspBackupDestination(guid);
			case NETBACKUP:
				return BackupDestinationController.getNetBackupBackupDestination(guid);
			case NETWORKER:
				return BackupDestinationController.getNetWorkerBackupDestination(guid);
			case S3:
				return BackupDestinationController.getAmazonS3BackupDestination(guid);
			case SWIFT:
				return BackupDestinationController.getSwiftBackupDestination(guid);
			case AZURE:
				return BackupDestinationController.getAzureBackupDestination(guid);
			case GCS:
				return BackupDestinationController.getGcsBackupDestination(guid);
			case AVAMAR:
				return BackupDestinationController.getAvamarBackupDestination(guid);
			case DATAPROTECTOR:
				return BackupDestinationController.getDataProtectorBackupDestination(guid);
			case RUBRIK:
				return BackupDestinationController.getRubrikBackupDestination(guid);
			// ISOLAYER can be fetched and viewed, but it has no case in update, so saving one
			// throws.
			case ISOLAYER:
				return BackupDestinationController.getIsoLayer(guid);
			// TAPEPOOL lands here, as does any enum constant added without a case; a new type
			// needs a case in all three switches.
			default:
				throw new IllegalArgumentException(COULD_NOT_CREATE_BD_OF_TYPE + bdType);
		}
	}
	
	/**
	 * Casts bd to the subclass its type tag names and passes it to that type's controller update,
	 * returning the controller's result. The tag and the runtime class must agree: a bd tagged S3
	 * that is not an AmazonS3BackupDestination fails with ClassCastException before the controller
	 * is called. Fourteen types are handled here.
	 */
	public static BackupDestination update(BackupDestination bd) {
		switch (bd.getType()) {
			case FILESYSTEM:
				return BackupDestinationController.updateFileSystemBackupDestination((FileSystemBackupDestination)bd);
			case SYNTHETICXFS:
				// Both file system variants are cast to FileSystemBackupDestination, so a
				// SYNTHETICXFS object must be an instance of that class; only the controller
				// method differs.
				return BackupDestinationController.updateSyntheticFileSystemBackupDestination((FileSystemBackupDestination)bd);
			case VSTOR:
				return BackupDestinationController.updateVStorBackupDestination((VStorBackupDestination) bd);
			case SYNTHETICDDBOOST:
				return BackupDestinationController.updateDDBoostBackupDestination((DDBoostBackupDestination) bd);
			case ISP:
				return BackupDestinationController.updateIspBackupDestination((IspBackupDestination)bd);
			case NETBACKUP:
				return BackupDestinationController.updateNetBackupBackupDestination((NetBackupBackupDestination)bd);
			case NETWORKER:
				return BackupDestinationController.updateNetWorkerBackupDestination((NetWorkerBackupDestination)bd);
			case S3:
				return BackupDestinationController.updateAmazonS3BackupDestination((AmazonS3BackupDestination)bd);
			case SWIFT:
				return BackupDestinationController.updateSwiftBackupDestination((SwiftBackupDestination)bd);
			case AZURE:
				return BackupDestinationController.updateAzureBackupDestination((AzureBackupDestination)bd);
			case GCS:
				return BackupDestinationController.updateGcsBackupDestination((GcsBackupDestination)bd);
			case AVAMAR:
				return BackupDestinationController.updateAvamarBackupDestination((AvamarBackupDestination)bd);
			case DATAPROTECTOR:
				return BackupDestinationController.updateDataProtectorBackupDestination((DataProtectorBackupDestination)bd);
			case RUBRIK:
				return BackupDestinationController.updateRubrikBackupDestination((RubrikBackupDestination)bd);
			// Reached by ISOLAYER, TAPEPOOL and any type without a case above.
			default:
				throw new IllegalArgumentException(COULD_NOT_CREATE_BD_OF_TYPE + bd.getType());
		}
	}
	
	/**
	 * Returns a new detailed view chosen only by bd's type, with no data from bd passed to the
	 * constructor. This is the widest switch, covering sixteen types.
	 */
	public static EntityDetailsView createView(BackupDestination bd) {
		switch (bd.getType()) {
			case FILESYSTEM:
				return new FileSystemBackupDestinationDetailedView();
			case SYNTHETICXFS:
				return new XfsBackupDestinationDetailedView();
			case VSTOR:
				return new VStorBackupDestinationDetailedView();
			case SYNTHETICDDBOOST:
				return new DDBoostBackupDestinationDetailedView();
			case ISP:
				return new IspBackupDestinationDetailedView();
			case NETBACKUP:
				return new NetBackupBackupDestinationDetailedView();
			case NETWORKER:
				return new NetWorkerBackupDestinationDetailedView();
			case S3:
				return new AmazonS3BackupDestinationDetailedView();
			case SWIFT:
				return new SwiftBackupDestinationDetailedView();
			case AZURE:
				return new AzureBackupDestinationDetailedView();
			case GCS:
				return new GcsBackupDestinationDetailedView();
			case AVAMAR:
				return new AvamarBackupDestinationDetailedView();
			case DATAPROTECTOR:
				return new DataProtectorBackupDestinationDetailedView();
			case RUBRIK:
				return new RubrikBackupDestinationDetailedView();
			case ISOLAYER:
				return new IsoLayerBackupDestinationDetailedView();
			// TAPEPOOL has a view but cannot be fetched or updated through this class, because
			// both other switches send it to their default branch.
			case TAPEPOOL:
				return new TapePoolBackupDestinationDetailedView();
			// Only types with no case above reach this branch; a null type never does, since the
			// switch throws NullPointerException first.
			default:
				throw new IllegalArgumentException(COULD_NOT_CREATE_BD_OF_TYPE + bd.getType());
		}
	}

}
