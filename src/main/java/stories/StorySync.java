package stories;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.documents.BalanceRepository;
import coil.ImageLoader;
import ru.selvotec.core.data.security.PinStorage;

/**
 * The stories' view model as the DI graph builds it (ServiceFactory case 43): the cards
 * repository the stories come from, the image loader that fetches their pictures, the PIN storage
 * and the context.
 */
public final class StorySync extends ViewModel {
    public final BalanceRepository cardsRepository;
    public final ImageLoader imageLoader;
    public final PinStorage pinStorage;
    public final Context context;

    public StorySync(BalanceRepository cardsRepository, ImageLoader imageLoader, PinStorage pinStorage,
            Context context) {
        this.cardsRepository = cardsRepository;
        this.imageLoader = imageLoader;
        this.pinStorage = pinStorage;
        this.context = context;
    }
}
