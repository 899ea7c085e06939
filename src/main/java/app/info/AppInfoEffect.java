package app.info;

/** One-off effects of the app info screen (open a link, file saved, storage permission), handled by AppInfoFragment. */
public interface AppInfoEffect {
}
