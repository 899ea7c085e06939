package migration;

/** A one-off move of data left by an older version of the app; it runs at start-up when it is due. */
public interface Migration {
    boolean shouldMigrate();

    void migrate();
}
