/*
 * Stores string parameters in named groups, held as a map from group name to a map of parameter
 * name to value. addParam creates a group on first use, getParamValue reads without creating one,
 * and removeParam drops a group once its last parameter is removed. The three public methods are
 * synchronized on the instance and reject a null group or name with InvalidParamException.
 */
package ru.lorvimex.tds.sdk.service;

import app.threeds.ParamStore;
import app.threeds.InvalidParamException;

import java.util.HashMap;
import java.util.Map;

/**
 * Основная реализация интерфейса {@link ParamStore}
 */

public final class ConfigParameters implements ParamStore {

    /**
     * This map is public, so the synchronization covers only access made through the methods.
     */
    public final Map<String, Map<String, String>> groups = new HashMap<>();

    private void checkGroupParamName(String group, String paramName) {
        if (group == null) {
            throw new InvalidParamException("Group can not be null");
        }

        if (paramName == null) {
            throw new InvalidParamException("Parameter name can not be null");
        }

    }

    public synchronized void addParam(String group, String paramName, String value) {
        checkGroupParamName(group, paramName);

        if (value == null) {
            throw new InvalidParamException("Parameter value can not be null");
        }

        // Adding a name that already exists overwrites its value.
        getGroupMap(group, true).put(paramName, value);
    }

    private Map<String, String> getGroupMap(String group, boolean create) {
        Map<String, String> currentMap;

        if (this.groups.containsKey(group)) {
            currentMap = this.groups.get(group);
        } else {
            if (create) {
                currentMap = new HashMap<>();
                this.groups.put(group, currentMap);
            } else {
                // With create false, a missing group yields null, so reads and removals never add
                // groups.
                currentMap = null;
            }
        }

        return currentMap;
    }

    @Override
    public synchronized String getParamValue(String group, String paramName) {
        checkGroupParamName(group, paramName);

        Map<String, String> currentMap = getGroupMap(group, false);

        if (currentMap != null) {
            // Null results both for a missing group and for a missing name.
            return currentMap.get(paramName);
        }

        return null;
    }

    public synchronized String removeParam(String group, String paramName) {
        checkGroupParamName(group, paramName);

        String removedValue = null;

        Map<String, String> currentMap = getGroupMap(group, false);

        if (currentMap != null) {
            removedValue = currentMap.remove(paramName);

            // For example, removing the only parameter of group common empties its map, so common
            // itself is removed.
            if (currentMap.size() == 0) {
                this.groups.remove(group);
            }
        }

        return removedValue;
    }

}
