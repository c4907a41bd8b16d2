/*
 * Reads a backup destination's local metadata file as JSON and turns its internalId and timestamp
 * entries into a FileMetadata. getFileMetadata checks the NIO_MIGRATION toggle on each call to
 * choose a reader: one goes through the registry's file system and the other through FileReader.
 * Both readers hand the parsed object to createFileMetadata. A missing file becomes FILE_MISSING,
 * and any other failure becomes READ_FILE_FAILED, wrapped in LocalMetadataException.
 */
package eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.client;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.exception.LocalMetadataException;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.model.FileMetadata;
import eu.jaldato.pelnovo.engine.backupprovider.localmetadata.verification.infrastructure.type.LocalMetadataResultStatus;
import eu.jaldato.pelnovo.engine.shared.registry.Registry;
import eu.jaldato.pelnovo.featuretoggle.client.usecase.ToggleClient;

import featuretoggle.FeatureToggleDefinitions;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;

public class FileSystemLocalMetadataReadClient implements LocalMetadataReadClient {

    private final ToggleClient toggleClient;
    private static final String KEY_INTERNAL_ID = "internalId";
    private static final String KEY_TIMESTAMP = "timestamp";

    @Override
    public FileMetadata getFileMetadata(String filePath) throws LocalMetadataException {
        // The toggle is read on every call, so a change takes effect on the next read without
        // rebuilding the client.
        if (toggleClient.isEnabled(FeatureToggleDefinitions.NIO_MIGRATION)) {
            return newGetFileMetadata(filePath);
        } else {
            return oldGetFileMetadata(filePath);
        }
    }

    private FileMetadata newGetFileMetadata(String filePath) {
        // The path is resolved through Registry.fileSystem(), so it is looked up on whichever file
        // system the registry supplies.
        try (BufferedReader reader = Files.newBufferedReader(Registry.fileSystem().getPath(filePath))) {
            JsonObject jsonObject = new Gson().fromJson(reader, JsonObject.class);
            return createFileMetadata(jsonObject);
        } catch (NoSuchFileException e) {
            throw LocalMetadataException.of(String.format("Backup destination should be initialized/reinitialized first. Backup destination metadata file not exists under provided path - [%s]", filePath),
                    LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_FILE_MISSING, e);
        } catch (Exception e) {
            throw LocalMetadataException.of(String.format("Backup destination metadata file exists but content is malformed. Couldn't read proper data from file with specified directory - [%s]", filePath),
                    LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_READ_FILE_FAILED, e);
        }
    }

    private FileMetadata oldGetFileMetadata(String filePath) {
        try (FileReader reader = new FileReader(filePath)) {
            JsonObject jsonObject = new Gson().fromJson(reader, JsonObject.class);
            return createFileMetadata(jsonObject);
        } catch (FileNotFoundException e) {
            throw LocalMetadataException.of(String.format("Backup destination should be initialized/reinitialized first. Backup destination metadata file not exists under provided path - [%s]", filePath),
                    LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_FILE_MISSING, e);
        } catch (Exception e) {
            throw LocalMetadataException.of(String.format("Backup destination metadata file exists but content is malformed. Couldn't read proper data from file with specified directory - [%s]", filePath),
                    LocalMetadataResultStatus.NODE_BACKUPDESTINATION_LOCAL_METADATA_READ_FILE_FAILED, e);
        }
    }

    /**
     * A missing key makes get return null, and getAsString then throws. The timestamp is kept as
     * the raw string, so {"internalId":"a1","timestamp":"123"} gives the id "a1" and the store
     * time "123".
     */
    private FileMetadata createFileMetadata(JsonObject jsonObject) {
        return FileMetadata.builder()
                .backupDestinationInternalId(jsonObject.get(KEY_INTERNAL_ID).getAsString())
                .storeTime(jsonObject.get(KEY_TIMESTAMP).getAsString())
                .build();
    }

    /**
     * The constructor is private, so this is the way to build a client; it uses the registry's
     * shared toggle client.
     */
    public static FileSystemLocalMetadataReadClient of() {
        return new FileSystemLocalMetadataReadClient(Registry.featureToggleClient());
    }

    public ToggleClient getToggleClient() {
        return toggleClient;
    }

    private FileSystemLocalMetadataReadClient(ToggleClient toggleClient) {
        this.toggleClient = toggleClient;
    }
}
