package dictionary;

import java.util.ArrayList;

import menu2.DictionaryModel;
import menu2.DictionaryOptionModel;
import ru.selvotec.core.data.entity.DictionaryOptionResp;
import ru.selvotec.core.data.entity.DictionaryResp;
import ui.ApiModule;

/** Maps the wallet's dictionaries; the DI graph creates it with its module (18). */
public final class DictionaryMapper {
    public final ApiModule module;

    public DictionaryMapper(ApiModule module) {
        this.module = module;
    }

    /** A dictionary as the server sends it (its name, title and options) to the app's model. */
    public final DictionaryModel map(DictionaryResp resp) {
        ArrayList<DictionaryOptionModel> options = new ArrayList<>();
        for (DictionaryOptionResp option : resp.getOptions()) {
            options.add(new DictionaryOptionModel(option.getValue(), option.getTitle()));
        }
        return new DictionaryModel(resp.getName(), resp.getTitle(), options);
    }
}
