/*
 * Does one of two unrelated jobs, chosen by the constructor used. The form taking a drawable id, a
 * fragment provider and a date callback sets up a date-picker row: it puts the icon on the input
 * layout, passes the overlay view and a DatePickerOpener to c_2.e, and registers a per-bind block.
 * The form taking a view model, a confirmation type and an id acts as a state reducer. It returns
 * a copy of OtpConfirmationState with that id and a subtitle chosen by the type. source and target
 * are typed Object because each variant stores different values in them.
 */
package app.delegates2;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

import android.view.View;

import kotlin.NoWhenBranchMatchedException;

import binding.DatePickerBinding;

import kotlin.collections.CollectionsKt;

import app.context.SimpleContext;

import app.functions.DispatchFunction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import otp.OtpConfirmationState;

import profile.ProfileModel;

import ru.selvotec.core_utils.StringResource;
import ru.selvotec.feature_documents_impl.simplesign.domain.model.SimpleSignConfirmationType;

import app.signin.SimpleSignConfirmationViewModel;
import app.signin.SimpleSignInteractor;

import taxi.caspiy.R;

import kotlin.jvm.internal.Intrinsics;

public final class SignConfirmationBinder extends Lambda implements Function1 {
    public final int variant;
    /**
     * Variant 0 uses this id as the start icon drawable; variant 1 passes it to copy as the title.
     */
    public final int $titleRes;
    public final Object $source;
    public final Object $target;

    public SignConfirmationBinder(int titleRes, Function0 function0, Function2 function2) {
        super(1);
        this.variant = 0;
        this.$titleRes = titleRes;
        this.$source = function0;
        this.$target = function2;
    }

    @Override // functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        Object target = this.$target;
        Object source = this.$source;
        switch (variant) {
            case 0: {
                // The argument is the adapterdelegates DSL holder, and getBinding yields the
                // DatePickerBinding made for this row.
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                DatePickerBinding datePickerBinding = (DatePickerBinding) adapterDelegateBuilder.getBinding();
                datePickerBinding.tilDatePicker.setStartIconDrawable(this.$titleRes);
                DatePickerOpener datePickerOpener = new DatePickerOpener(datePickerBinding, adapterDelegateBuilder, (Function0) source, (Function2) target);
                View view = datePickerBinding.viewDatePicker;
                Intrinsics.checkNotNullExpressionValue(view, "viewDatePicker");
                // The opener reads the holder's item only when it runs, so the one instance set
                // here stays valid across rebinds.
                com.bumptech.glide.c_2.e(view, datePickerOpener);
                // bind registers a block that runs on every bind of this holder, while the lines
                // above run once when the holder is created.
                adapterDelegateBuilder.bind(new DispatchFunction(datePickerBinding, 22, adapterDelegateBuilder));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
            default: {
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                OtpConfirmationState state = (OtpConfirmationState) simpleContext.state;
                SimpleSignConfirmationViewModel viewModel = (SimpleSignConfirmationViewModel) source;
                SimpleSignInteractor simpleSignStrings = viewModel.resources;
                SimpleSignConfirmationType type = (SimpleSignConfirmationType) target;
                ProfileModel profileModel = viewModel.confirmation;
                simpleSignStrings.getClass();
                Intrinsics.checkNotNullParameter(type, "confirmationType");
                StringResource.IntResource intResource;
                switch (type) {
                    case SMS: {
                        String phone;
                        String format;
                        // A missing profile or phone gives a null format, later replaced by an
                        // empty string, so the SMS title always gets exactly one argument.
                        if (profileModel != null && (phone = profileModel.phone) != null) {
                            // Splits digits 1-3-3-2-rest: 12345678901 becomes 1 234 567-89-01. The
                            // pattern is not anchored, and a phone with no run of at least ten
                            // digits comes back unchanged from replaceFirst.
                            Pattern pattern = Pattern.compile("(\\d)(\\d{3})(\\d{3})(\\d{2})(\\d+)");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            format = pattern.matcher(phone).replaceFirst("$1 $2 $3-$4-$5");
                            Intrinsics.checkNotNullExpressionValue(format, "replaceFirst(...)");
                        } else {
                            format = null;
                        }
                        List list = CollectionsKt.listOf(format == null ? "" : format);
                        intResource = new StringResource.IntResource(list, R.string.simple_sign_confirmation_sms_sent_title);
                        break;
                    }
                    case PUSH:
                        intResource = new StringResource.IntResource(R.string.simple_sign_confirmation_push_sent_title);
                        break;
                    default:
                        // Reached only for an enum constant other than SMS and PUSH.
                        throw new NoWhenBranchMatchedException();
                }
                // Copies the current state with this reducer's title id and the chosen
                // intResource; the other arguments, 109 included, are passed as they stand.
                return OtpConfirmationState.copy(state, null, this.$titleRes, null, false, intResource, null, 109);
            }
        }
    }

    public SignConfirmationBinder(SimpleSignConfirmationViewModel viewModel, SimpleSignConfirmationType type, int titleRes) {
        super(1);
        this.variant = 1;
        this.$source = viewModel;
        this.$target = type;
        this.$titleRes = titleRes;
    }
}
