package eu.jaldato.pelnovo.engine.api.mapper.tapemanager;

import eu.jaldato.pelnovo.engine.api.domain.Task;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeLock;
import eu.jaldato.pelnovo.engine.api.enums.TapeState;

import io.swagger.client.model.BackupRule;
import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.StringDTO;
import io.swagger.client.model.TapeDetails;
import io.swagger.client.model.TapeLockDetails;

import java.util.ArrayList;
import java.util.List;

public class TapeLockMapperImpl extends TapeLockMapper {

    @Override
    public BackupRule nameAndGuidToBackupRule(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupRule backupRule = new BackupRule();

        backupRule.setNameAndGuid( nameAndGuid );
        backupRule.setName( nameAndGuid.getName() );
        backupRule.setGuid( nameAndGuid.getGuid() );

        return backupRule;
    }

    @Override
    public List<StringDTO> toStringDTOs(List<String> strings) {
        if ( strings == null ) {
            return null;
        }

        List<StringDTO> list = new ArrayList<StringDTO>( strings.size() );
        for ( String string : strings ) {
            list.add( toStringDTO( string ) );
        }

        return list;
    }

    @Override
    public TapeLock toDomain(TapeLockDetails dto) {
        if ( dto == null ) {
            return null;
        }

        TapeLock tapeLock = new TapeLock();

        tapeLock.setGuid( dto.getGuid() );
        // Only the guid comes from the lock itself; the drive, tapes and task each come from a
        // helper that returns null when that part of the DTO is null.
        tapeLock.setTapeDrive( nameAndGuidToTapeDrive( dto.getTapeDrive() ) );
        tapeLock.setTapes( tapeDetailsListToTapeList( dto.getTapes() ) );
        tapeLock.setTask( nameAndGuidToTask( dto.getTask() ) );

        return tapeLock;
    }

    @Override
    public List<TapeLock> toDomains(List<TapeLockDetails> tapeLocks) {
        if ( tapeLocks == null ) {
            return null;
        }

        List<TapeLock> list = new ArrayList<TapeLock>( tapeLocks.size() );
        for ( TapeLockDetails tapeLockDetails : tapeLocks ) {
            list.add( toDomain( tapeLockDetails ) );
        }

        return list;
    }

    /**
     * Copies both guid and name, unlike nameAndGuidToTask, which keeps only the guid.
     */
    protected TapeDrive nameAndGuidToTapeDrive(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        TapeDrive tapeDrive = new TapeDrive();

        tapeDrive.setGuid( nameAndGuid.getGuid() );
        tapeDrive.setName( nameAndGuid.getName() );

        return tapeDrive;
    }

    protected Tape tapeDetailsToTape(TapeDetails tapeDetails) {
        if ( tapeDetails == null ) {
            return null;
        }

        Tape tape = new Tape();

        tape.setGuid( tapeDetails.getGuid() );
        tape.setName( tapeDetails.getName() );
        tape.setSerialNumber( tapeDetails.getSerialNumber() );
        tape.setTotalSpace( tapeDetails.getTotalSpace() );
        // The Boolean flags are set only when present, so a null flag leaves the Tape's own
        // default in place instead of unboxing null.
        if ( tapeDetails.isInitialized() != null ) {
            tape.setInitialized( tapeDetails.isInitialized() );
        }
        if ( tapeDetails.isReadOnly() != null ) {
            tape.setReadOnly( tapeDetails.isReadOnly() );
        }
        if ( tapeDetails.isCapacityExhausted() != null ) {
            tape.setCapacityExhausted( tapeDetails.isCapacityExhausted() );
        }
        // The state goes through mapEnumToEnumAndDescription and then mapEnumAndDescriptionToEnum,
        // with TapeState.class as the target type.
        tape.setState( mapEnumAndDescriptionToEnum( mapEnumToEnumAndDescription( tapeDetails.getState() ), TapeState.class ) );
        tape.setTapeLibrary( mapAPINameAndGuidToNameAndGuid( tapeDetails.getTapeLibrary() ) );
        tape.setTapePoolBackupDestination( mapAPINameAndGuidToNameAndGuid( tapeDetails.getTapePoolBackupDestination() ) );

        return tape;
    }

    protected List<Tape> tapeDetailsListToTapeList(List<TapeDetails> list) {
        if ( list == null ) {
            return null;
        }

        List<Tape> list1 = new ArrayList<Tape>( list.size() );
        for ( TapeDetails tapeDetails : list ) {
            list1.add( tapeDetailsToTape( tapeDetails ) );
        }

        return list1;
    }

    protected Task nameAndGuidToTask(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Task task = new Task();

        // Only the guid is copied; the name in the NameAndGuid is dropped, so the Task carries
        // just its identifier.
        task.setGuid( nameAndGuid.getGuid() );

        return task;
    }
}
