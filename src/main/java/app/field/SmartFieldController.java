/*
 * An instance takes one of three roles, and two untyped fields are reused for them. As a keyed
 * store, handle puts each incoming phone metadata record into a concurrent map under the key its
 * extractor gives. The four-argument constructor uses a numeric type to choose which keyed store
 * feeds a new IdentificationRepository, then keeps the formatter and repository. In the view role,
 * attach builds a clear icon for an AcqTextFieldView, registers text listeners, and sets the
 * icon's first visibility. updateVisibility depends on attach having run.
 */
package app.field;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.phone.metadata.f_2;

import resources.ThemedColors;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import ui.smartfield.ClearClickListener;
import ui.smartfield.FieldTextListener;

import biometric.BiometricSupportChecker;

import identification.IdentificationRepository;

import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextInputLayout;

import taxi.caspiy.R;

import app.async2.TextChangeWatcher;

import keys.CodeKeyExtractor;
import keys.PrimaryKeyExtractor;

import app.phone.metadata.ResourceLoader;

import parser.MetadataDecoder;

// Holds either a key map and its extractor, a text field and its clear icon,
// or a key formatter and a repository, depending on the constructor used.
public final class SmartFieldController implements FieldHandler, EventHandler {
    /**
     * Holds the metadata map, the PrefixedKeyFormatter or the AcqTextFieldView, and callers cast
     * it to what the current role needs. A mismatch between the two fails with ClassCastException.
     */
    public Object textFieldView;
    /**
     * Holds the KeyExtractor, the IdentificationRepository or the clear ImageView, matching the
     * role of textFieldView.
     */
    public Object clearView;

    /**
     * Keyed-store role: starts with an empty ConcurrentHashMap, so handle may be called from
     * several threads.
     */
    public SmartFieldController(KeyExtractor keyExtractor) {
        this.textFieldView = new ConcurrentHashMap<>();
        this.clearView = keyExtractor;
    }

    public SmartFieldController(PrefixedKeyFormatter keyFormatter, IdentificationRepository repository) {
        super();
        initWithHandlers(keyFormatter, repository);
    }

    /**
     * A repeated key replaces the earlier record. ConcurrentHashMap rejects null, so a null record
     * or a null extracted key throws NullPointerException.
     */
    @Override
    public void handle(f_2 phoneMetadata) {
        ((ConcurrentMap) this.textFieldView).put(((KeyExtractor) this.clearView).extractKey(phoneMetadata), phoneMetadata);
    }

    /**
     * Moves the instance into the view role by overwriting both fields, so it can no longer act as
     * a keyed store.
     */
    public void attach(AcqTextFieldView acqTextFieldView) {
        Context context;

        Intrinsics.checkNotNullParameter(acqTextFieldView, "textFieldView");
        this.textFieldView = acqTextFieldView;
        context = acqTextFieldView.getContext();
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.acq_ic_clear);
        imageView.setImageTintList(ColorStateList.valueOf(ThemedColors.resolve(context.getResources(), R.color.acq_colorTextTertiary, context.getTheme())));
        // The icon is 16 by 16, converted through toPixels with the field's context.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(BiometricSupportChecker.toPixels(context, 16), BiometricSupportChecker.toPixels(context, 16)));

        this.clearView = imageView;
        imageView.setOnClickListener(new ClearClickListener(acqTextFieldView, 0));

        ImageView clearIcon = (ImageView) this.clearView;
        if (clearIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        AcqTextFieldView.a(acqTextFieldView, clearIcon);

        // Two FieldTextListener instances with modes 0 and 1 are registered. One goes on the input
        // layout, and the other is wrapped in a TextChangeWatcher on the edit text.
        acqTextFieldView.a.C.add(new FieldTextListener(this, 0));

        TextView editText = acqTextFieldView.getEditText();
        FieldTextListener fieldWatcher = new FieldTextListener(this, 1);

        editText.addTextChangedListener(new TextChangeWatcher(fieldWatcher));

        // Sets the icon's starting visibility now, before any focus or text event arrives.
        updateVisibility();
    }

    /**
     * Shows the icon (View.VISIBLE, 0) only when the field is enabled and its edit text is focused
     * or pseudo-focused. Otherwise the icon gets View.GONE (8), so a disabled field hides it even
     * while focused.
     */
    public void updateVisibility() {
        ImageView clearIcon = (ImageView) this.clearView;
        // Null here means attach has not run, for example after the no-argument constructor, and
        // leads to UninitializedPropertyAccessException.
        if (clearIcon == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            throw null;
        }
        AcqTextFieldView textField = (AcqTextFieldView) this.textFieldView;
        if (textField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textFieldView");
            throw null;
        }

        int visibility;

        if (textField.isEnabled()) {
            AcqTextFieldView textField2 = (AcqTextFieldView) this.textFieldView;
            if (textField2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("textFieldView");
                throw null;
            }
            AcqTextInputLayout inputLayout = textField2.a;
            visibility = inputLayout.getEditText().isFocused() || inputLayout.getPseudoFocused() ? 0 : 8;
        } else {
            visibility = 8;
        }

        clearIcon.setVisibility(visibility);
    }

    /**
     * A type of 1 gives the repository a store keyed by PrimaryKeyExtractor, and 2 gives one keyed
     * by CodeKeyExtractor. Any other value, such as 0, gives a KeyedDispatcher that splits records
     * between both.
     */
    public SmartFieldController(PrefixedKeyFormatter keyFormatter, ResourceLoader resourceLoader, MetadataDecoder extractor, int type) {
        super();
        initWithMode(keyFormatter, resourceLoader, extractor, type);
    }

    /**
     * Leaves both fields null, so attach must be called before updateVisibility.
     */
    public SmartFieldController() {
        super();
    }

    private void initWithMode(PrefixedKeyFormatter keyFormatter, ResourceLoader resourceLoader, MetadataDecoder extractor, int type) {
        if (type != 1) {
            if (type != 2) {
                EventHandler keyedDispatcher = new KeyedDispatcher();
                IdentificationRepository repo = new IdentificationRepository(resourceLoader, extractor, keyedDispatcher);
                initWithHandlers(keyFormatter, repo);
            } else {
                CodeKeyExtractor instance = new CodeKeyExtractor(26);
                EventHandler handler = new SmartFieldController(instance);
                IdentificationRepository repo = new IdentificationRepository(resourceLoader, extractor, handler);
                initWithHandlers(keyFormatter, repo);
            }
        } else {
            PrimaryKeyExtractor repository = new PrimaryKeyExtractor(26);
            EventHandler handler = new SmartFieldController(repository);
            IdentificationRepository repo = new IdentificationRepository(resourceLoader, extractor, handler);
            initWithHandlers(keyFormatter, repo);
        }
    }

    /**
     * Replaces whatever the two fields held with the formatter and the repository.
     */
    private void initWithHandlers(PrefixedKeyFormatter keyFormatter, IdentificationRepository repository) {
        this.textFieldView = keyFormatter;
        this.clearView = repository;
    }
}
