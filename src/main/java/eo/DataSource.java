package eo;

/** A source of data that the app's repositories hand out (app.dispatch2.SignKeyRepository). */
public interface DataSource {
}
