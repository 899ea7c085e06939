package stub2;

/**
 * The withdrawal-condition screen's helper type; StubImpl is its one implementation and the
 * screen's reducer (app.ui.mappers.StateReducer case 25) calls no member on it.
 */
public interface ModuleContract {
}
