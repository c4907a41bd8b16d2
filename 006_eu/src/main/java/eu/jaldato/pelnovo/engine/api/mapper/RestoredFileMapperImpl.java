package eu.jaldato.pelnovo.engine.api.mapper;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.RestoredFile;
import eu.jaldato.pelnovo.engine.api.domain.Task;

import io.swagger.client.model.NameAndGuid;
import io.swagger.client.model.RestoredFileDetails;

import java.util.ArrayList;
import java.util.List;

public class RestoredFileMapperImpl extends RestoredFileMapper {

    @Override
    public RestoredFile toDomain(RestoredFileDetails dto) {
        if ( dto == null ) {
            return null;
        }

        RestoredFile restoredFile = new RestoredFile();

        restoredFile.setGuid( dto.getGuid() );
        // Only the guid of the reference reaches the BackupFile, which is built through its
        // builder; the name held in NameAndGuid is dropped, as it is for the task below.
        restoredFile.setBackupFile( nameAndGuidToBackupFile( dto.getBackupFile() ) );
        restoredFile.setTask( nameAndGuidToTask( dto.getTask() ) );

        return restoredFile;
    }

    @Override
    public List<RestoredFile> toDomains(List<RestoredFileDetails> dtos) {
        if ( dtos == null ) {
            return null;
        }

        // A null input gives null rather than an empty list, and a null element maps to a null
        // entry, so size and order match the input.
        List<RestoredFile> list = new ArrayList<RestoredFile>( dtos.size() );
        for ( RestoredFileDetails restoredFileDetails : dtos ) {
            list.add( toDomain( restoredFileDetails ) );
        }

        return list;
    }

    protected BackupFile nameAndGuidToBackupFile(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        BackupFile.BackupFileBuilder backupFile = BackupFile.builder();

        backupFile.guid( nameAndGuid.getGuid() );

        return backupFile.build();
    }

    protected Task nameAndGuidToTask(NameAndGuid nameAndGuid) {
        if ( nameAndGuid == null ) {
            return null;
        }

        Task task = new Task();

        task.setGuid( nameAndGuid.getGuid() );

        return task;
    }
}
