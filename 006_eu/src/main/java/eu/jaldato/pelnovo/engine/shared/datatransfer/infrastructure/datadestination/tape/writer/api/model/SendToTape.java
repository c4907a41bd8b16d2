/*
 * Carries one write request for tape as an immutable holder: the tape and drive to use, the
 * destination file, how many bytes to move, which part of the file this is, and the stream to read
 * those bytes from. Callers build it through create and read each value back through accessors.
 * File name and path are not stored separately; each call takes them from the destination file.
 */
package eu.jaldato.pelnovo.engine.shared.datatransfer.infrastructure.datadestination.tape.writer.api.model;

import eu.jaldato.pelnovo.engine.api.domain.BackupFile;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.Tape;
import eu.jaldato.pelnovo.engine.api.domain.tapemanager.TapeDrive;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.FileName;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationFile;
import eu.jaldato.pelnovo.engine.shared.datatransfer.core.vo.file.destination.DestinationPath;

import java.io.InputStream;

public final class SendToTape {

            private final Tape currentTape;
            private final TapeDrive tapeDrive;
            private final DestinationFile destinationFile;

            private final long bytesToTransfer;
            private final int filePart;

            /**
             * The stream is stored as given, and nothing here reads, wraps or closes it, so
             * whoever supplies it still owns its position and its lifetime.
             */
            private final InputStream inputStream;

            public static SendToTape create(
                Tape currentTape,
                TapeDrive tapeDrive,
                DestinationFile destinationFile,
                long bytesToTransfer,
                int filePart,
                InputStream fis){
                return new SendToTape(currentTape,tapeDrive,destinationFile,bytesToTransfer,filePart, fis);
            }

            public long bytesToTransfer(){
                return bytesToTransfer;
            }

            public int filePart(){
                return filePart;
            }

            public FileName fileName(){
                return destinationFile.fileName();
            }

            public DestinationPath path(){
                return destinationFile.path();
            }

            public Tape destinationTape(){
                return currentTape;
            }

            public TapeDrive tapeDrive(){
                return tapeDrive;
            }

            /**
             * Builds a new BackupFile on every call with only its guid set, taken from the
             * destination file's identifier, so two calls give two distinct objects that carry the
             * same guid.
             */
            public BackupFile backupFile(){
                BackupFile bf = new BackupFile();
                bf.setGuid(destinationFile.identifier().id());
                return bf;
            }

            public InputStream inputStream(){return inputStream;}

            private SendToTape(
                Tape currentTape,
                TapeDrive tapeDrive,
                DestinationFile destinationFile,
                long bytesToTransfer,
                int filePart,
                InputStream inputStream){
                this.currentTape = currentTape;
                this.tapeDrive = tapeDrive;
                this.destinationFile = destinationFile;
                this.bytesToTransfer = bytesToTransfer;
                this.filePart = filePart;
                this.inputStream = inputStream;
            }
}
