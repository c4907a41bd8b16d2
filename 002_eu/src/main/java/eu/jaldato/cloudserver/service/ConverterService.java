package eu.jaldato.cloudserver.service;

import eu.jaldato.cloudserver.dao.DAOManager;
import eu.jaldato.cloudserver.dao.ProtectedObjectDAO;
import eu.jaldato.cloudserver.enums.ProtectedObjectType;
import eu.jaldato.cloudserver.enums.ServiceFeature;
import eu.jaldato.cloudserver.helper.graph.calendarEvent.CalendarEventConverter;
import eu.jaldato.cloudserver.helper.graph.contact.ContactConverter;
import eu.jaldato.cloudserver.helper.graph.contact.ContactListConverter;
import eu.jaldato.cloudserver.task.Task;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import java.io.IOException;
import java.nio.file.Path;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;
import lombok.extern.jbosslog.JBossLog;

/**
 * Service responsible for converting speciffic files
 */
@JBossLog
@ApplicationScoped
@AllArgsConstructor(onConstructor = @__(@Inject))
@NoArgsConstructor
public class ConverterService {

    /**
     * Null when the no-arg constructor is used, which the client proxy subclass does. Such an
     * instance has to forward calls to its delegate.
     */
    private DAOManager daoManager;

    /**
     * Processes given file by detecting its type a passing it to strategy responsible for it
     *
     * @param task             its service feature decides which converter is used
     * @param filePath         path of the file to convert
     * @param metadataPath     file passed on to the converter
     * @param protectedObjects paths passed on to the converter
     * @param guidType         guid of the protected object, used to tell contacts from contact lists
     * @return absolute path to converted file or filePath in case file is not convertible.
     * @throws IOException if the conversion fails
     */
    public String ProcessConvertibleFiles(Task task, String filePath, Path metadataPath, List<String> protectedObjects, String guidType) throws IOException {
        // Feature names are compared as strings, so task.getServiceFeature() must be non-null.
        // Calendar conversion needs no database lookup.
        if (task.getServiceFeature().getFeatureName().equals(ServiceFeature.EXCHANGE_CALENDARS.getFeatureName())) {
            return CalendarEventConverter.convertAndOverwriteFile(filePath, metadataPath, task.getServiceFeature().getFeatureName(), protectedObjects);
        } else if (task.getServiceFeature().getFeatureName().equals(ServiceFeature.EXCHANGE_CONTACTS.getFeatureName())) {
            // Contacts are split by the stored type of the protected object whose guid is
            // guidType. The lookup result and its po must exist.
            ProtectedObjectType protectedObjectType = daoManager.getDAO(task, ProtectedObjectDAO.class).findByIdWithLastVersion(guidType).getPo().getType();
            if (protectedObjectType.equals(ProtectedObjectType.CONTACT_V2)) {
                return ContactConverter.convertAndOverwriteFile(filePath, metadataPath, protectedObjects);
            } else if (protectedObjectType.equals(ProtectedObjectType.CONTACT_LISTS)) {
                return ContactListConverter.convertAndOverwriteFile(filePath, metadataPath, protectedObjects);
            } else {
                // Other contact types, like other features, come back as the unchanged filePath.
                return filePath;
            }
        } else {
            return filePath;
        }
    }
}
