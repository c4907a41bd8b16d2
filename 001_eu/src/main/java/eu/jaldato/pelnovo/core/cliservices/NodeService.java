/*
 * Manages nodes from the command line: registration, re-registration, listing, deletion, and
 * changes to a node's config, state and storage. Each change method reads the node by GUID, sets
 * one field, writes it back with NodeController.updateNode, and prints the matching node through
 * singleNodePrint. Registration initializes the controller, registers with admin credentials,
 * saves the API URL and logs in as the node before printing it.
 */
package eu.jaldato.pelnovo.core.cliservices;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.common.Common;
import eu.jaldato.pelnovo.core.common.GuidParser;
import eu.jaldato.pelnovo.core.controller.BaseController;
import eu.jaldato.pelnovo.core.controller.Controller;
import eu.jaldato.pelnovo.core.controller.HypervisorStorageController;
import eu.jaldato.pelnovo.core.controller.NodeConfigController;
import eu.jaldato.pelnovo.core.controller.NodeController;
import eu.jaldato.pelnovo.core.controller.SessionController;
import eu.jaldato.pelnovo.core.domain.Node;
import eu.jaldato.pelnovo.core.nodeconfig.NodeState;
import eu.jaldato.pelnovo.core.util.ConsolePrinter;
import eu.jaldato.pelnovo.core.views.NodeView;

import io.swagger.client.ApiException;

import java.net.MalformedURLException;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import lombok.AccessLevel;
import lombok.NoArgsConstructor;

import org.apache.commons.configuration2.ex.ConfigurationException;

@NoArgsConstructor(access = AccessLevel.PRIVATE)
public class NodeService {

    public static void register(String nodeName, String url, String adminLogin, String adminPassword)
            throws MalformedURLException,
            ConfigurationException,
            GeneralSecurityException,
            ApiException {
        // The node is registered before the URL is saved, and the node login runs last.
        Controller.init(true);
        SessionController.registerNode(nodeName, adminLogin, adminPassword, url);
        BaseController.saveApiUrl(url);
        SessionController.loginNode();
        ConsolePrinter.printInfo("New node registered.");
        singleNodePrint(nodeName);
    }

    public static void reregistration(String nodeGuid, String nodeName, String url, String adminLogin, String adminPassword)
            throws ConfigurationException,
            GeneralSecurityException,
            MalformedURLException,
            ApiException {
        // The old node is deleted first; if the later registration throws, the deletion is not
        // undone.
        deleteNode(nodeGuid);
        register(nodeName, url, adminLogin, adminPassword);
        ConsolePrinter.printInfo("Please restart the node to activate it \n\n");
    }

    public static List<ICLIPrintableEntity> list(boolean headers, boolean forCompletion) {
        // The controller is initialized before every listing. Completion mode returns the nodes
        // unprinted, and print mode returns an empty list.
        Controller.init(true);

        List<ICLIPrintableEntity> list = new LinkedList<>(NodeController.list());
        if (forCompletion) {
            return list;
        }

        Common.printList(list, new NodeView(), headers);
        return Collections.emptyList();
    }

    public static void list() {
        // Prints all nodes through the overload that takes no headers flag.
        Common.printList(List.copyOf(NodeController.list()), new NodeView());
    }

    private static void singleNodePrint(String nodeName) {
        List<ICLIPrintableEntity> list = new ArrayList<>(NodeController.list());
        // Drops every entity whose toString does not contain the given text. Any node whose text
        // contains it is printed, so more than one can appear; callers pass either a name or a
        // GUID.
        list.removeIf(entity -> !entity.toString().contains(nodeName));
        Common.printList(list, new NodeView());
    }

    public static void deleteNode(String nodeGUID) throws ConfigurationException, GeneralSecurityException {
        Controller.init(true);
        // The GUID string goes through GuidParser before the delete call.
        NodeController.delete(GuidParser.parseNodeGuid(nodeGUID));
    }

    public static void setNodeConfig(String nodeGuid, String nodeConfGuid) {
        Node node = NodeController.get(nodeGuid);
        // The node stores the config's name-and-GUID reference rather than the full config.
        node.setNodeConfig(NodeConfigController.get(nodeConfGuid).getNameAndGuid());
        NodeController.updateNode(nodeGuid, node);
        singleNodePrint(nodeGuid);
    }

    public static void setNodeActive(String nodeGuid, boolean active) {
        Node node = NodeController.get(nodeGuid);
        // true maps to RUNNING and false to STOPPED; no other state is set here.
        if (active) {
            node.setState(NodeState.RUNNING);
        } else {
            node.setState(NodeState.STOPPED);
        }
        NodeController.updateNode(nodeGuid, node);
        singleNodePrint(nodeGuid);
    }

    public static void assignStorage(String nodeGuid, String nfsStorageGuid) {
        Node node = NodeController.get(nodeGuid);
        // The storage is looked up by GUID, but its UUID is what the node stores.
        String nfsStorageUUID = HypervisorStorageController.get(nfsStorageGuid).getUuid();
        node.setNfsStorageId(nfsStorageUUID);
        NodeController.updateNode(nodeGuid, node);
        singleNodePrint(nodeGuid);
    }
}
