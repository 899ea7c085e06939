/*
 * Routes two-argument callbacks from the create-statement fragment into its view model, with the
 * kind fixed at construction choosing the route. Kind 0 takes a fragment-result key and bundle and
 * passes the chosen workplace on. Kinds 1 to 3 forward a placeholder code and a text value to
 * updatePlaceholder. Any other kind forwards a code with a numeric value. Each route looks up the
 * view model through createViewModel at call time and returns Unit.
 */
package app.statement.ui;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.os.Parcelable;

import app.statements.create.StatementTemplateViewModel;
import app.statements.create.StatementUpdater;
import app.statements.create.WorkplaceModelCollector;

import kotlin.Unit;

import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;

public final class FieldCallback extends Lambda implements Function2 {
    public final CreateStatementFragment fragment;
    public final int switching_field;

    public FieldCallback(CreateStatementFragment createStatementFragment, int i) {
        super(2);
        this.switching_field = i;
        this.fragment = createStatementFragment;
    }

    /**
     * Every kind ends in the same view-model call; checkNotNullParameter throws if the code or the
     * value is null.
     */
    public final void updatePlaceholder(String code, String value) {
        switch (this.switching_field) {
            case 1:
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(value, "value");
                this.fragment.createViewModel().updatePlaceholder(code, value);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(value, "value");
                this.fragment.createViewModel().updatePlaceholder(code, value);
                return;
            default:
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(value, "value");
                this.fragment.createViewModel().updatePlaceholder(code, value);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        StatementTemplateViewModel createViewModel;
        switch (this.switching_field) {
            case 0:
                String requestKey = (String) obj;
                Bundle bundle = (Bundle) obj2;
                // The request key is checked for null but otherwise ignored; only the bundle
                // content is used.
                Intrinsics.checkNotNullParameter(requestKey, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(bundle, "bundle");
                StatementTemplateViewModel createViewModel2 = this.fragment.createViewModel();
                // A missing workplace entry is not skipped: it leads to the
                // IllegalArgumentException below, so whoever sets this result must store a
                // WorkplaceModel under this key.
                Parcelable parcelable = bundle.getParcelable("WORKPLACE_REQUEST_KEY");
                if (parcelable != null) {
                    WorkplaceModel workplaceModel = (WorkplaceModel) parcelable;
                    createViewModel2.getClass();
                    // The update runs as an Orbit intent whose WorkplaceModelCollector block
                    // receives the chosen workplace and the view model.
                    SimpleSyntaxExtensionsKt.intent(createViewModel2, true, new WorkplaceModelCollector(workplaceModel, createViewModel2, null));
                    return Unit.INSTANCE;
                }
                throw new IllegalArgumentException("Required value was null.".toString());
            case 1:
                updatePlaceholder((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 2:
                updatePlaceholder((String) obj, (String) obj2);
                return Unit.INSTANCE;
            case 3:
                updatePlaceholder((String) obj, (String) obj2);
                return Unit.INSTANCE;
            default:
                String id = (String) obj;
                // The second argument may be any Number; it is narrowed to long, so a fractional
                // value such as 2.9 arrives as 2.
                long longValue = ((Number) obj2).longValue();
                Intrinsics.checkNotNullParameter(id, "code");
                createViewModel = this.fragment.createViewModel();
                createViewModel.getClass();
                // StatementUpdater gets the code, the narrowed number and the view model inside an
                // Orbit intent.
                SimpleSyntaxExtensionsKt.intent(createViewModel, true, new StatementUpdater(id, longValue, createViewModel, null));
                return Unit.INSTANCE;
        }
    }
}
