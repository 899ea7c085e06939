package app.orderoption;

/**
 * The kind of a "More" page module (app.modules.ModuleModel.getType): each option class is one
 * kind, e.g. AdditionalOption for an additional menu with its link.
 */
public interface ModuleType {
}
