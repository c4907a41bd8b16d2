/*
 * Stands in for the application-scoped MapperImpl bean. It is a MapperImpl subclass, and each
 * overridden method forwards the call to the container's real instance instead of running on the
 * proxy object. The constructor resolves the bean and its scope context once from the Arc
 * container. Every call then goes through delegate(), which asks that context for the current
 * instance. The bean field picks the route: while it is still null, a call runs the inherited
 * MapperImpl code on the proxy itself; otherwise it goes to the delegate.
 */
package eu.jaldato.cloudserver.helper;

import com.fasterxml.jackson.databind.JsonNode;

import eu.jaldato.cloudserver.dto.AgentConfigDTO;
import eu.jaldato.cloudserver.dto.AgentDTO;
import eu.jaldato.cloudserver.dto.GuidAndNameDTO;
import eu.jaldato.cloudserver.dto.LastVersionDTO;
import eu.jaldato.cloudserver.dto.MetadataDTO;
import eu.jaldato.cloudserver.dto.ObjectMetadataDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectDetailsForUI;
import eu.jaldato.cloudserver.dto.ProtectedObjectFull;
import eu.jaldato.cloudserver.dto.ProtectedObjectRequest;
import eu.jaldato.cloudserver.dto.ProtectedObjectVersionDTO;
import eu.jaldato.cloudserver.dto.ProtectedObjectVersionDetails;
import eu.jaldato.cloudserver.dto.ProtectedObjectWithDirectoryDTO;
import eu.jaldato.cloudserver.dto.ServiceConfigFilterUser;
import eu.jaldato.cloudserver.dto.ServiceFeatureDTO;
import eu.jaldato.cloudserver.dto.StorageSessionDTO;
import eu.jaldato.cloudserver.dto.TaskDTO;
import eu.jaldato.cloudserver.dto.TaskOptionsDTO;
import eu.jaldato.cloudserver.dto.TaskProgressDTO;
import eu.jaldato.cloudserver.dto.TaskSettingsDTO;
import eu.jaldato.cloudserver.dto.TaskStateDTO;
import eu.jaldato.cloudserver.dto.TaskStateErrorCodeDTO;
import eu.jaldato.cloudserver.dto.TaskStateSummaryDTO;
import eu.jaldato.cloudserver.enums.VerificationStatus;
import eu.jaldato.cloudserver.generated.metadata.tables.pojos.Metadata;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObject;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.ProtectedObjectVersion;
import eu.jaldato.cloudserver.generated.objects.tables.pojos.StorageSession;
import eu.jaldato.cloudserver.task.Agent;
import eu.jaldato.cloudserver.task.Task;
import eu.jaldato.cloudserver.task.TaskState;
import eu.jaldato.cloudserver.task.TaskStateErrorCode;
import eu.jaldato.cloudserver.websocket.commands.storefiles.StoreFilesObjectMetadataDTO;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableContext;
import io.quarkus.arc.impl.ClientProxies;

import java.sql.Timestamp;
import java.time.Instant;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Callers are given this object rather than the MapperImpl instance, so every public mapping
 * method must be overridden here to reach the context-held instance.
 */
public class MapperImpl_ClientProxy extends MapperImpl implements ClientProxy {

   /**
    * Descriptor of the proxied bean. It is null only while the MapperImpl constructor is still
    * running, before this constructor assigns it, and each method checks it for that reason.
    */
   private final InjectableBean bean;
   /**
    * Context of the bean's scope, taken once in the constructor and reused on every call to fetch
    * the live instance.
    */
   private final InjectableContext context;

   /**
    * Java runs the superclass constructor first. Any overridable method MapperImpl calls from its
    * own constructor therefore reaches this class while bean and context are still null.
    */
   public MapperImpl_ClientProxy(String beanIdentifier) {
      // Throws if no Arc container is running, so a proxy can only be built inside a started
      // container.
      ArcContainer container = Arc.requireContainer();
      // Looks the bean up by the identifier the caller passes. The next line dereferences the
      // result, so a failed lookup fails here during construction.
      this.bean = container.bean(beanIdentifier);
      // Takes the first context registered for the bean's scope. Every later delegate() call
      // depends on that choice.
      this.context = container.getContexts(bean.getScope()).get(0);
   }

   /**
    * Each call asks the context for the bean's instance again instead of caching it, so calls
    * follow whatever instance the context currently holds.
    */
   private MapperImpl delegate() {
      return (MapperImpl) ClientProxies.getApplicationScopedDelegate(context, bean);
   }

   /**
    * Gives container code the live instance behind the proxy, resolved the same way as an ordinary
    * call.
    */
   public Object arc_contextualInstance() {
      return delegate();
   }

   /**
    * Returns the descriptor resolved in the constructor, not a new lookup.
    */
   public InjectableBean arc_bean() {
      return bean;
   }

   /**
    * Same pattern as every method below: when bean is null (during superclass construction), the
    * inherited body runs on this object; otherwise the call goes to the context's instance with
    * the same arguments.
    */
   public TaskDTO toTaskDTO(Task task) {
      return bean == null ? super.toTaskDTO(task) : delegate().toTaskDTO(task);
   }

   /**
    * Void methods use if/else instead of the ternary, since there is no value to return, but they
    * choose the branch the same way.
    */
   public void guidAndNameDTOToProtectedObjectVersion(GuidAndNameDTO dto, ProtectedObjectVersion version) {
      if (bean == null) {
         super.guidAndNameDTOToProtectedObjectVersion(dto, version);
      } else {
         delegate().guidAndNameDTOToProtectedObjectVersion(dto, version);
      }
   }

   /**
    * The byte array is passed through as given; this class neither reads nor copies it, and any
    * decoding happens in the target implementation.
    */
   public TaskProgressDTO mapToTaskProgressDTO(byte[] bytes) {
      return bean == null ? super.mapToTaskProgressDTO(bytes) : delegate().mapToTaskProgressDTO(bytes);
   }

   /**
    * The raw List types only mirror the overridden signatures; elements are not checked or
    * converted here.
    */
   public List toProtectedObjectDTOFromFullList(List list) {
      return bean == null ? super.toProtectedObjectDTOFromFullList(list) : delegate().toProtectedObjectDTOFromFullList(list);
   }

   public TaskSettingsDTO taskToTaskSettingsDTO(Task task) {
      return bean == null ? super.taskToTaskSettingsDTO(task) : delegate().taskToTaskSettingsDTO(task);
   }

   public StoreFilesObjectMetadataDTO toStoreFilesObjectMetadataDTO(ObjectMetadataDTO dto) {
      return bean == null ? super.toStoreFilesObjectMetadataDTO(dto) : delegate().toStoreFilesObjectMetadataDTO(dto);
   }

   public List toProtectedObjectVersionDTOs(List list) {
      return bean == null ? super.toProtectedObjectVersionDTOs(list) : delegate().toProtectedObjectVersionDTOs(list);
   }

   public ProtectedObjectVersionDetails toProtectedObjectVersionDetails(ProtectedObjectVersion version) {
      return bean == null ? super.toProtectedObjectVersionDetails(version) : delegate().toProtectedObjectVersionDetails(version);
   }

   public ProtectedObjectDTO toProtectedObjectDTO(ProtectedObjectFull full) {
      return bean == null ? super.toProtectedObjectDTO(full) : delegate().toProtectedObjectDTO(full);
   }

   public byte[] mapToByteArray(ServiceConfigFilterUser user) {
      return bean == null ? super.mapToByteArray(user) : delegate().mapToByteArray(user);
   }

   /**
    * Overloads such as this List version and the single-DTO version above are picked at compile
    * time by argument type, and each forwards to the same overload on the delegate.
    */
   public List toStoreFilesObjectMetadataDTO(List list) {
      return bean == null ? super.toStoreFilesObjectMetadataDTO(list) : delegate().toStoreFilesObjectMetadataDTO(list);
   }

   /**
    * The three map overloads (Timestamp, String, byte[]) are separate methods, each forwarded on
    * its own.
    */
   public long map(Timestamp timestamp) {
      return bean == null ? super.map(timestamp) : delegate().map(timestamp);
   }

   /**
    * Forwarded like the others, so whatever copy the delegate returns is passed back unchanged.
    */
   public ProtectedObjectVersion copy(ProtectedObjectVersion version) {
      return bean == null ? super.copy(version) : delegate().copy(version);
   }

   public List toTaskStateErrorCodes(List list) {
      return bean == null ? super.toTaskStateErrorCodes(list) : delegate().toTaskStateErrorCodes(list);
   }

   public Instant mapInstant(Long value) {
      return bean == null ? super.mapInstant(value) : delegate().mapInstant(value);
   }

   public TaskStateSummaryDTO mapToTaskStateSummaryDTO(byte[] bytes) {
      return bean == null ? super.mapToTaskStateSummaryDTO(bytes) : delegate().mapToTaskStateSummaryDTO(bytes);
   }

   public List toProtectedObjectForDataVerificationTaskDTOFromMap(ProtectedObjectFull full, Map map) {
      return bean == null ? super.toProtectedObjectForDataVerificationTaskDTOFromMap(full, map) : delegate().toProtectedObjectForDataVerificationTaskDTOFromMap(full, map);
   }

   public List toMetadataDTO(List list, String text) {
      return bean == null ? super.toMetadataDTO(list, text) : delegate().toMetadataDTO(list, text);
   }

   public ServiceFeatureDTO taskToServiceFeatureDTO(Task task) {
      return bean == null ? super.taskToServiceFeatureDTO(task) : delegate().taskToServiceFeatureDTO(task);
   }

   public ProtectedObjectFull toProtectedObjectFull(ProtectedObjectRequest request) {
      return bean == null ? super.toProtectedObjectFull(request) : delegate().toProtectedObjectFull(request);
   }

   public ProtectedObjectWithDirectoryDTO toProtectedObjectWithDirectoryDTO(ProtectedObjectFull full, String text) {
      return bean == null ? super.toProtectedObjectWithDirectoryDTO(full, text) : delegate().toProtectedObjectWithDirectoryDTO(full, text);
   }

   public ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(ProtectedObjectFull full, ProtectedObjectFull otherFull) {
      return bean == null ? super.toProtectedObjectDetailsForUI(full, otherFull) : delegate().toProtectedObjectDetailsForUI(full, otherFull);
   }

   /**
    * This method and protectedObjectFullToLastVersionDTO1 below are distinct overrides with the
    * same parameters, and each forwards to its own namesake.
    */
   public void protectedObjectFullToLastVersionDTO(ProtectedObjectFull full, LastVersionDTO dto) {
      if (bean == null) {
         super.protectedObjectFullToLastVersionDTO(full, dto);
      } else {
         delegate().protectedObjectFullToLastVersionDTO(full, dto);
      }
   }

   public void protectedObjectFullToLastVersionDTO1(ProtectedObjectFull full, LastVersionDTO dto) {
      if (bean == null) {
         super.protectedObjectFullToLastVersionDTO1(full, dto);
      } else {
         delegate().protectedObjectFullToLastVersionDTO1(full, dto);
      }
   }

   public List toProtectedObjectVersionDetails(List list) {
      return bean == null ? super.toProtectedObjectVersionDetails(list) : delegate().toProtectedObjectVersionDetails(list);
   }

   public StorageSessionDTO toStorageSessionDTO(StorageSession session) {
      return bean == null ? super.toStorageSessionDTO(session) : delegate().toStorageSessionDTO(session);
   }

   public AgentDTO toAgentDTO(Agent agent, AgentConfigDTO dto) {
      return bean == null ? super.toAgentDTO(agent, dto) : delegate().toAgentDTO(agent, dto);
   }

   public void protectedObjectVersionToLastVersionDTO(ProtectedObjectVersion version, LastVersionDTO dto) {
      if (bean == null) {
         super.protectedObjectVersionToLastVersionDTO(version, dto);
      } else {
         delegate().protectedObjectVersionToLastVersionDTO(version, dto);
      }
   }

   public List toProtectedObjectVersionDTOs(List list, VerificationStatus status) {
      return bean == null ? super.toProtectedObjectVersionDTOs(list, status) : delegate().toProtectedObjectVersionDTOs(list, status);
   }

   /**
    * Three-argument overload of toProtectedObjectDetailsForUI, separate from the two-argument one
    * above, and forwarded on its own.
    */
   public ProtectedObjectDetailsForUI toProtectedObjectDetailsForUI(ProtectedObject object, ProtectedObjectVersion version, List list) {
      return bean == null ? super.toProtectedObjectDetailsForUI(object, version, list) : delegate().toProtectedObjectDetailsForUI(object, version, list);
   }

   public TaskOptionsDTO taskToTaskOptionsDTO(Task task) {
      return bean == null ? super.taskToTaskOptionsDTO(task) : delegate().taskToTaskOptionsDTO(task);
   }

   public MetadataDTO toMetadataDTO(ProtectedObjectFull full, String text) {
      return bean == null ? super.toMetadataDTO(full, text) : delegate().toMetadataDTO(full, text);
   }

   public List toTaskDTOs(List list) {
      return bean == null ? super.toTaskDTOs(list) : delegate().toTaskDTOs(list);
   }

   public TaskStateErrorCodeDTO taskStateErrorCodeToTaskStateErrorCodeDTO(TaskStateErrorCode code) {
      return bean == null ? super.taskStateErrorCodeToTaskStateErrorCodeDTO(code) : delegate().taskStateErrorCodeToTaskStateErrorCodeDTO(code);
   }

   public GuidAndNameDTO map(String text) {
      return bean == null ? super.map(text) : delegate().map(text);
   }

   public void protectedObjectRequestToProtectedObjectVersion(ProtectedObjectRequest request, ProtectedObjectVersion version) {
      if (bean == null) {
         super.protectedObjectRequestToProtectedObjectVersion(request, version);
      } else {
         delegate().protectedObjectRequestToProtectedObjectVersion(request, version);
      }
   }

   public TaskStateDTO taskStateToTaskStateDTO(TaskState state) {
      return bean == null ? super.taskStateToTaskStateDTO(state) : delegate().taskStateToTaskStateDTO(state);
   }

   public Metadata toMetadata(MetadataDTO dto) {
      return bean == null ? super.toMetadata(dto) : delegate().toMetadata(dto);
   }

   public ProtectedObjectVersionDetails protectedObjectVersionToProtectedObjectVersionDetails(ProtectedObjectVersion version) {
      return bean == null ? super.protectedObjectVersionToProtectedObjectVersionDetails(version) : delegate().protectedObjectVersionToProtectedObjectVersionDetails(version);
   }

   /**
    * The declared return type is a raw Collection, passed back exactly as the delegate returns it.
    */
   public Collection mapToBackupSizeDTOList(byte[] bytes) {
      return bean == null ? super.mapToBackupSizeDTOList(bytes) : delegate().mapToBackupSizeDTOList(bytes);
   }

   public MetadataDTO toMetadataDTO(Metadata metadata) {
      return bean == null ? super.toMetadataDTO(metadata) : delegate().toMetadataDTO(metadata);
   }

   public ProtectedObject protectedObjectRequestToProtectedObject(ProtectedObjectRequest request) {
      return bean == null ? super.protectedObjectRequestToProtectedObject(request) : delegate().protectedObjectRequestToProtectedObject(request);
   }

   public ProtectedObjectVersionDTO protectedObjectVersionToProtectedObjectVersionDTO(ProtectedObjectVersion version) {
      return bean == null ? super.protectedObjectVersionToProtectedObjectVersionDTO(version) : delegate().protectedObjectVersionToProtectedObjectVersionDTO(version);
   }

   public String displayName(ProtectedObjectFull full) {
      return bean == null ? super.displayName(full) : delegate().displayName(full);
   }

   public Timestamp mapTimestamp(Long value) {
      return bean == null ? super.mapTimestamp(value) : delegate().mapTimestamp(value);
   }

   public ProtectedObjectVersionDTO toProtectedObjectVersionDTO(ProtectedObjectVersion version, VerificationStatus status) {
      return bean == null ? super.toProtectedObjectVersionDTO(version, status) : delegate().toProtectedObjectVersionDTO(version, status);
   }

   public String map(byte[] bytes) {
      return bean == null ? super.map(bytes) : delegate().map(bytes);
   }

   public byte[] mapToByteArray(String text) {
      return bean == null ? super.mapToByteArray(text) : delegate().mapToByteArray(text);
   }

   public List taskStateErrorCodeListToTaskStateErrorCodeDTOList(List list) {
      return bean == null ? super.taskStateErrorCodeListToTaskStateErrorCodeDTOList(list) : delegate().taskStateErrorCodeListToTaskStateErrorCodeDTOList(list);
   }

   public ServiceConfigFilterUser mapToServiceConfigFilterUser(byte[] bytes) {
      return bean == null ? super.mapToServiceConfigFilterUser(bytes) : delegate().mapToServiceConfigFilterUser(bytes);
   }

   /**
    * Even toString goes to the delegate, so printing the proxy shows the real instance rather than
    * the proxy.
    */
   public String toString() {
      return bean == null ? super.toString() : delegate().toString();
   }

   public TaskStateErrorCode taskStateErrorCodeDTOToTaskStateErrorCode(TaskStateErrorCodeDTO dto) {
      return bean == null ? super.taskStateErrorCodeDTOToTaskStateErrorCode(dto) : delegate().taskStateErrorCodeDTOToTaskStateErrorCode(dto);
   }

   public JsonNode mapToJsonNode(byte[] bytes) {
      return bean == null ? super.mapToJsonNode(bytes) : delegate().mapToJsonNode(bytes);
   }

   /**
    * Last forwarded method. A new public MapperImpl method without a matching override here would
    * run on the proxy's own state instead of the context instance.
    */
   public List mapToTaskStateErrorCodeDTOList(byte[] bytes) {
      return bean == null ? super.mapToTaskStateErrorCodeDTOList(bytes) : delegate().mapToTaskStateErrorCodeDTOList(bytes);
   }
}
