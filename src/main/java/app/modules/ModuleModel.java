/*
 * Read-only contract shared by module entries: a title, an active flag and a module type.
 */
package app.modules;

import app.orderoption.ModuleType;

public interface ModuleModel {
    String getTitle();

    boolean isActive();

    ModuleType getType();
}
