package scope;

/** The app's view-model component type (app.di.ServiceGraph), as Hilt generates one per application. */
public interface GraphScope {
}
