/*
 * Empty final implementation of ModuleContract that adds no members.
 */
package stub2;

public final class StubImpl implements ModuleContract {
}
