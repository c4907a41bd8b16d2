/*
 * Turns user-supplied names or guids into entity guids by looking names up in a list of entities.
 * Name matching ignores case and must find exactly one entity. Zero matches or more than one match
 * throws CliException. findGuid resolves a single value, while findGuids accepts several quoted
 * names and space-separated guids. Each method throws when neither a name nor a guid is given.
 */
package eu.jaldato.pelnovo.cli.utils;

import eu.jaldato.pelnovo.core.ICLIPrintableEntity;
import eu.jaldato.pelnovo.core.exception.CliException;
import eu.jaldato.pelnovo.core.util.GetGuidOrName;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class Finder {

    public static String findGuid(GetGuidOrName getGuidOrName, List<ICLIPrintableEntity> result){

        if((getGuidOrName.getGuid() == null || getGuidOrName.getGuid().isEmpty()) &&
            (getGuidOrName.getName() == null || getGuidOrName.getName().isEmpty())){
                throw new CliException("You must provide either a guid or a name");
        }

        // When both are given, the name wins and the guid is ignored.
        if(getGuidOrName.getName() != null && !getGuidOrName.getName().isEmpty()){
            return findByName(getGuidOrName.getName(), result);
        }

        return getGuidOrName.getGuid();
    }

    public static List<String> findGuids(GetGuidOrName getGuidOrName, List<ICLIPrintableEntity> result){
        String names = getGuidOrName.getName();
        String guids = getGuidOrName.getGuid();

        if((guids == null || guids.isEmpty()) &&  (names == null || names.isEmpty())){
            throw new CliException("You must provide either a guid or a name");
        }

        ArrayList<String> listGuid = new ArrayList<>();

        // Names longer than one character go through quote splitting; a single-character name is
        // looked up directly. Resolved names come first in the result, followed by any guids.
        if(names != null && names.length() > 1){
            listGuid.addAll(findByNames(names, result));
        }else if(names != null && !names.isEmpty()) {
            listGuid.add(findByName(names, result));
        }
        if(guids != null) {
            // Guids are split on single spaces, so "g1 g2" adds two entries.
            listGuid.addAll(List.of(guids.split(" ")));
        }

        return listGuid;
    }

    private static List<String> findByNames(String names, List<ICLIPrintableEntity> result) {
        if (names.isEmpty()) {
            throw new CliException("Name not specified");
        }

        // names are separated by single quotes
        String[] namesList = names.split("'");

        ArrayList<String> guids = new ArrayList<>();

        // Example: `'alpha one' 'beta'` splits on quotes to "", "alpha one", " ", "beta". After
        // trimming, the empty pieces are skipped, leaving two lookups.
        for (String name : namesList) {
            name = prepareName(name);

            // Skips the gaps between quoted names and lone whitespace characters.
            if(name.isEmpty() || (name.length() < 2 && StringUtils.containsWhitespace(name))){
                continue;
            }

            guids.add(findByName(name, result));
        }

        return guids;
    }

    private static String findByName(String name, List<ICLIPrintableEntity> result) {
        if (name.isEmpty()) {
            throw new CliException("Name not specified");
        }

        // getByName either returns a present Optional or throws, so get() always has a value here.
        return getByName(name, result).map(ICLIPrintableEntity::getGuid).get();
    }

    private static Optional<ICLIPrintableEntity> getByName(String name, List<ICLIPrintableEntity> entities) {
        // limit(2) stops after a second match, which is enough to tell one match from several
        // without scanning the rest.
        return entities.stream()
            .filter(isNamePresent(name))
            .limit(2)
            .collect(Collectors.collectingAndThen(Collectors.toList(), list -> {
                if (list.isEmpty()) {
                    throw new CliException("Name: " + name + " not found.");
                } else if (list.size() == 1) {
                    return Optional.of(list.get(0));
                } else {
                    throw new CliException("Multiple elements found with name: " + name + ". Specify by guid.");
                }
            }));
    }

    private static Predicate<ICLIPrintableEntity> isNamePresent(String name) {
        return entityName -> entityName.getName().equalsIgnoreCase(name);
    }

    /**
     * Strips at most one leading and one trailing space, so "  x " becomes " x".
     */
    private static String prepareName(String name) {
        if (name.startsWith(" ")) {
            name = name.substring(1);
        }

        if (name.endsWith(" ")) {
            name = name.substring(0, name.length() - 1);
        }
        return name;
    }
}
