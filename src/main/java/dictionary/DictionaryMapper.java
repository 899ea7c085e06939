package dictionary;

import ui.ApiModule;

/** Maps the wallet's dictionaries; the DI graph creates it with its module (18). */
public final class DictionaryMapper {
    public final ApiModule module;

    public DictionaryMapper(ApiModule module) {
        this.module = module;
    }
}
