/*
 * Packs many unrelated one-argument callbacks into a single Kotlin Function1, and the id given at
 * construction picks which body runs. invoke casts its argument, receiver and captured to the
 * types that id expects, so whoever creates an instance must pair the id with matching objects, or
 * the cast throws ClassCastException. Ids 0, 3 and 5 forward to onFailure, which ends a broadcast
 * receiver or location callback. Ids 7 to 13, 16, 19, 20 and 22 forward to onItems, which binds
 * list rows or picks a photo from a list. The remaining ids either return a new state from a
 * reduce block, fill in a request or options builder, or update views and view-model state
 * directly.
 */
package app.dispatch2;

import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.core.CameraControl;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.SavedStateHandleSupport;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import com.google.android.material.imageview.ShapeableImageView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import android.text.TextUtils;
import profile.binding.ProfileInfoRowBinding;
import profile.rowitem.ProfileInfoRowItem;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import kotlinx.coroutines.Job;
import androidx.camera.core.Camera;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import replenishment.ReplenishmentSourceItem;
import replenishment.binding.ReplenishmentSideBinding;
import replenishment.binding.ReplenishmentSourceBinding;
import replenishment.side.ReplenishmentSideItem;
import referrals.binding.RequisiteBankBinding;
import referrals.binding.RequisiteItemBinding;
import requisite.RequisiteBankSelectionItem;
import requisiteitems.RequisiteItem;
import search.binding.SearchResultBinding;
import statements.text.TextItem;
import app.binding5.ConstraintTextBinding;
import app.binding5.TextPairBinding;
import app.statements.create.StatementTemplateViewModel;
import app.statements.create.CreateStatementEffectBase;
import app.statements.create.CreateStatementState;
import app.statements.create.NavigatedToDateRangePicker;
import app.statements.create.StatementFetcher;
import app.orderdetails.ButtonState;
import app.orderdetails.FooterState;
import app.orderdetails.OrderDetailsState;
import app.orderdetails.OrderDetailsViewModel;
import app.orderdetails.OrderInfo;
import app.orderdetails.OrderState;
import app.order.OrderBadgeItem;
import acquiring.cards.CardListViewModel;
import acquiring.cards.model.SavedCard;
import acquiring.cards.state.CardsEmptyState;
import acquiring.cards.state.CardsUiState;
import acquiring.cards.state.LoadedCards;
import acquiring.cards.state.CardDeleted;
import acquiring.cardinput.CardNumberInput;
import formatting.AmountFormatter;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import app.items.NoContentItem;
import app.items.TextHintItem;
import app.delegates2.ViewStateBinder;
import app.location.LocationRepository;
import app.location.SingleLocationCallback;
import app.download.DownloadCompleteReceiver;
import app.context.SimpleContext;
import app.sync2.DocumentGroupsState;
import app.sync2.PendingDocumentCountViewModel;
import app.documents.state.DocumentsInfoModel;
import app.documents.model.DocumentGroupItem;
import app.documents.model.NoBadge;
import app.documents2.DocumentItem;
import app.geometry.Orientation;
import app.geometry.Unspecified;
import app.ui.diff.DiffItem;
import androidx.core.util.Pair;
import app.resources.CoroutineLaunchers;
import app.camera.LifecycleCameraBinder;
import app.data.paging.PagedListStore;
import app.datepicker.VacationEvent;
import app.datepicker.DatePickerFromDateSaver;
import app.datepicker.NavigatedToDatePicker;
import app.datepicker.DatePickerToDateSaver;
import app.datepicker.RescheduleViewModel;
import app.payment.PaymentModule;
import auth.presentation.ReplenishmentMappingKt;
import documents.DocumentGroupViewModel;
import documents.DocumentsState;
import documents.params.DocumentsParams;
import ui.holder.SourceHolder;
import identification4.CountryRepository;
import identificationitems.PhotoPlaceholderItem;
import identificationitems.IdentificationPhotoData;
import identification.presentation.binding.AvatarBinding;
import identification.presentation.binding.CameraOverlayBinding;
import identification.presentation.binding.LabelRowBinding;
import kotlin.reflect.KProperty;
import agreementitems.AgreementItem;
import terms.TermsListMapper;
import terms.domain.TermsModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import orders.mapping.OrderBadgeMapper;
import orders.status.OrderStatusChecks;
import listeners.ClickListener;
import payment.country.CountryViewModelInitializer;
import payment.state.StateHolder;
import ui.state.UiStateValue;
import com.google.android.gms.location.FusedLocationProviderClient;
import documentsdata.DocumentsRepositoryImpl;
import payslips.AppDependencies;
import statements.presentation.AuthTermsEffectBase;
import statements.presentation.StatementsRepository;
import app.viewbinding.IconAvatarBinding;
import ru.selvotec.core.domain.entity.DocumentGroup;
import ru.selvotec.core.presentation.model.IconResource;
import ru.selvotec.core.presentation.model.LoadingState;
import ru.selvotec.core.view.DisposableRecyclerView;
import ru.selvotec.core_paging.PagingLoadingState;
import ru.selvotec.core_utils.StringResource;
import ru.selvotec.core_utils.StringResourceResolver;
import ru.selvotec.feature_documents_api.domain.model.SignDocument;
import ru.selvotec.feature_orders_api.domain.model.OrderModel;
import ru.selvotec.feature_search.search.presentation.model.SearchResultItem;
import ru.selvotec.feature_statements_impl.agents.presentation.ui.model.AgentItem;
import ru.selvotec.feature_statements_impl.statements.presentation.creation.ui.CreateStatementFragment;
import ru.selvotec.feature_statements_impl.workplaces.domain.model.WorkplaceModel;
import ru.selvotec.feature_terms_impl.terms.presentation.company.CompanyTermsFragment;
import ru.selvotec.feature_user_identification_impl.presentation.common.model.IdentificationPhoto;
import ru.selvotec.feature_user_identification_impl.presentation.photo.IdentificationPhotoFragment;
import ru.selvotec.feature_vacations.vacations.presentation.rescheduling.ui.VacationReschedulingFragment;
import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.AnalyticsOptions;
import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.ChosenMethod;
import ru.tinkoff.acquiring.sdk.models.options.screen.analytics.MainFormAnalytics;
import ru.tinkoff.acquiring.sdk.redesign.cards.list.ui.CardListMode;
import ru.tinkoff.acquiring.sdk.requests.ChargeRequest;
import ru.tinkoff.acquiring.sdk.requests.RemoveCardRequest;
import ru.tinkoff.acquiring.sdk.responses.RemoveCardResponse;
import ru.tinkoff.acquiring.sdk.smartfield.AcqTextFieldView;

import taxi.caspiy.R;

import java.math.BigDecimal;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Several one-argument lambdas sharing one class; {@code id} selects which body runs.
 */
public final class MultiplexLambda extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke, onFailure and onItems and never changes after construction.
     * Ids 0 to 28 each have their own case in invoke, and every other value reaches invoke's
     * default branch.
     */
    public final int id;
    /**
     * First value the callback works on; each branch casts it, and its type depends on id. For
     * example, it is a LocationRepository when id 5 reaches onFailure and the SavedCard to delete
     * for id 25.
     */
    public final Object receiver;
    /**
     * Second value the callback works on, cast per branch just like receiver. In the row-binding
     * ids, id 7 keeps the view holder in receiver and the binding here, while ids 8 to 13, 16, 19
     * and 20 keep the binding in receiver and the holder here.
     */
    public final Object captured;

    /**
     * Arguments come in a different order from the fields: receiver first, then the selector id,
     * then captured.
     */
    public MultiplexLambda(Object receiver, int id, Object captured) {
        // Tells the Kotlin Lambda base that the arity is 1, matching the single argument that
        // invoke accepts.
        super(1);
        this.id = id;
        this.receiver = receiver;
        this.captured = captured;
    }

    /**
     * Clean-up run when an operation ends with the given Throwable. The Throwable is never read,
     * so the same clean-up happens whatever the cause. invoke reaches this method only for ids 0,
     * 3 and 5.
     */
    public final void onFailure(Throwable obj) {
        switch (id) {
            // Id 0 unregisters the download-complete receiver from the repository's context, so
            // that receiver gets no further broadcasts.
            case 0:
                ((DocumentsRepositoryImpl) receiver).getContext().unregisterReceiver((DownloadCompleteReceiver) captured);
                return;
            // Id 3 does the same clean-up as id 0, but through the application context that
            // AppDependencies holds.
            case 3:
                ((AppDependencies) receiver).appContext.unregisterReceiver((DownloadCompleteReceiver) captured);
                return;
            // From invoke only id 5 lands here. It removes the single-location callback from the
            // fused location client, so no later location update reaches it.
            default:
                FusedLocationProviderClient fusedClient = ((LocationRepository) receiver).client;
                SingleLocationCallback singleLocationCallback = (SingleLocationCallback) captured;
                fusedClient.removeLocationUpdates(singleLocationCallback);
                return;
        }
    }

    /**
     * For ids 7 to 13, 16, 19 and 20, this binds the current item of an adapter-delegate view
     * holder into its view binding. Those ids only null-check the list and never read its
     * contents. Only the default branch, reached by id 22, uses the list itself.
     */
    public final void onItems(List list) {
        switch (id) {
            // Id 7 resolves the title from a string resource id stored on the item. The title view
            // is shown only when the resolved text has at least one character. The subtitle is a
            // StringResource resolved through the same context, and the right icon is a drawable
            // resource id.
            case 7:
                Intrinsics.checkNotNullParameter(list, "it");
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) receiver;
                int titleRes = ((ProfileInfoRowItem) adapterDelegateBuilder.getItem()).title;
                Context context = adapterDelegateBuilder.getContext();
                String string = context.getString(titleRes);
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(resId)");
                ProfileInfoRowBinding profileInfoRowBinding = (ProfileInfoRowBinding) captured;
                profileInfoRowBinding.tvProfileInfoRowTitle.setText(string);
                TextView textView = profileInfoRowBinding.tvProfileInfoRowTitle;
                Intrinsics.checkNotNullExpressionValue(textView, "tvProfileInfoRowTitle");
                androidx.core.view.ViewKt.setVisible(textView, !(string.length() == 0));
                String resolve = StringResourceResolver.resolve(context, ((ProfileInfoRowItem) adapterDelegateBuilder.getItem()).subtitle);
                profileInfoRowBinding.tvProfileInfoRowValue.setText(resolve);
                profileInfoRowBinding.ivProfileInfoRowIcon.setImageResource(((ProfileInfoRowItem) adapterDelegateBuilder.getItem()).rightIcon);
                return;
            // Id 8 chooses how to load the icon from the IconResource subtype. A drawable id is
            // set directly, and a URL is loaded into the view through Glide. Any other subtype
            // clears the image, so a reused row keeps no previous picture.
            case 8:
                Intrinsics.checkNotNullParameter(list, "it");
                ReplenishmentSideBinding replenishmentSideBinding = (ReplenishmentSideBinding) receiver;
                ShapeableImageView shapeableImageView = replenishmentSideBinding.ivReplenishmentSideIcon;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView, "ivReplenishmentSideIcon");
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder2 = (AdapterDelegateViewBindingViewHolder) captured;
                IconResource iconResource = ((ReplenishmentSideItem) adapterDelegateBuilder2.getItem()).icon;
                if (iconResource instanceof IconResource.IntDrawableSource) {
                    shapeableImageView.setImageResource(((IconResource.IntDrawableSource) iconResource).getValue());
                } else if (iconResource instanceof IconResource.UrlSource) {
                    String str = ((IconResource.UrlSource) iconResource).getValue();
                    Glide.with(shapeableImageView.getContext()).load(str).into(shapeableImageView);
                } else {
                    shapeableImageView.setImageDrawable(null);
                }
                // The title is a StringResource that needs the holder's context to resolve,
                // whereas the subtitle is set as plain text as it stands.
                replenishmentSideBinding.tvReplenishmentSideTitle.setText(StringResourceResolver.resolve(adapterDelegateBuilder2.getContext(), ((ReplenishmentSideItem) adapterDelegateBuilder2.getItem()).title));
                replenishmentSideBinding.tvReplenishmentSideSubtitle.setText(((ReplenishmentSideItem) adapterDelegateBuilder2.getItem()).subtitle);
                TextView textView2 = replenishmentSideBinding.tvReplenishmentSideSubtitle;
                Intrinsics.checkNotNullExpressionValue(textView2, "tvReplenishmentSideSubtitle");
                // TextUtils.isEmpty is true for both null and a zero-length string, so either case
                // hides the subtitle view instead of leaving an empty line.
                androidx.core.view.ViewKt.setVisible(textView2, !TextUtils.isEmpty(((ReplenishmentSideItem) adapterDelegateBuilder2.getItem()).subtitle));
                ImageView imageView = replenishmentSideBinding.ivReplenishmentSideArrow;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivReplenishmentSideArrow");
                // The single enabled flag drives both the arrow's visibility and the root's
                // enabled state, so a disabled row shows no arrow and takes no input state.
                androidx.core.view.ViewKt.setVisible(imageView, ((ReplenishmentSideItem) adapterDelegateBuilder2.getItem()).enabled);
                replenishmentSideBinding.root.setEnabled(((ReplenishmentSideItem) adapterDelegateBuilder2.getItem()).enabled);
                return;
            // Id 9 uses the same three-way icon rule as id 8. The subtitle is resolved once and
            // reused, so its text and its visibility always agree.
            case 9:
                Intrinsics.checkNotNullParameter(list, "it");
                ReplenishmentSourceBinding replenishmentSourceBinding = (ReplenishmentSourceBinding) receiver;
                ShapeableImageView shapeableImageView2 = replenishmentSourceBinding.ivReplenishmentSourceIcon;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView2, "ivReplenishmentSourceIcon");
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder3 = (AdapterDelegateViewBindingViewHolder) captured;
                IconResource iconResource2 = ((ReplenishmentSourceItem) adapterDelegateBuilder3.getItem()).icon;
                if (iconResource2 instanceof IconResource.IntDrawableSource) {
                    shapeableImageView2.setImageResource(((IconResource.IntDrawableSource) iconResource2).getValue());
                } else if (iconResource2 instanceof IconResource.UrlSource) {
                    String str2 = ((IconResource.UrlSource) iconResource2).getValue();
                    Glide.with(shapeableImageView2.getContext()).load(str2).into(shapeableImageView2);
                } else {
                    shapeableImageView2.setImageDrawable(null);
                }
                Context context2 = adapterDelegateBuilder3.getContext();
                replenishmentSourceBinding.tvReplenishmentSourceTitle.setText(StringResourceResolver.resolve(context2, ((ReplenishmentSourceItem) adapterDelegateBuilder3.getItem()).title));
                String resolve2 = StringResourceResolver.resolve(context2, ((ReplenishmentSourceItem) adapterDelegateBuilder3.getItem()).subtitle);
                replenishmentSourceBinding.tvReplenishmentSourceSubtitle.setText(resolve2);
                TextView textView3 = replenishmentSourceBinding.tvReplenishmentSourceSubtitle;
                Intrinsics.checkNotNullExpressionValue(textView3, "tvReplenishmentSourceSubtitle");
                androidx.core.view.ViewKt.setVisible(textView3, resolve2.length() > 0);
                // A null amount sets null text and hides the amount view. Otherwise
                // AmountFormatter formats the amount, with true as its second argument.
                BigDecimal bigDecimal = ((ReplenishmentSourceItem) adapterDelegateBuilder3.getItem()).amount;
                replenishmentSourceBinding.tvReplenishmentSourceAmount.setText(bigDecimal != null ? AmountFormatter.format(bigDecimal, true) : null);
                TextView textView4 = replenishmentSourceBinding.tvReplenishmentSourceAmount;
                Intrinsics.checkNotNullExpressionValue(textView4, "tvReplenishmentSourceAmount");
                androidx.core.view.ViewKt.setVisible(textView4, ((ReplenishmentSourceItem) adapterDelegateBuilder3.getItem()).amount != null);
                return;
            // In id 10, a null bankName falls back to the not-selected string resource, so the
            // name line is never blank. The enabled flag controls both the root and the navigation
            // icon.
            case 10:
                Intrinsics.checkNotNullParameter(list, "it");
                RequisiteBankBinding requisiteBankBinding = (RequisiteBankBinding) receiver;
                TextView textView5 = requisiteBankBinding.tvRequisiteBankTitle;
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder4 = (AdapterDelegateViewBindingViewHolder) captured;
                textView5.setText(StringResourceResolver.resolve(adapterDelegateBuilder4.getContext(), ((RequisiteBankSelectionItem) adapterDelegateBuilder4.getItem()).bankTitle));
                Context context3 = adapterDelegateBuilder4.getContext();
                String str3 = ((RequisiteBankSelectionItem) adapterDelegateBuilder4.getItem()).bankName;
                if (str3 == null) {
                    str3 = context3.getString(R.string.requisite_bank_not_selected);
                    Intrinsics.checkNotNullExpressionValue(str3, "context.getString(resId)");
                }
                requisiteBankBinding.tvRequisiteBankName.setText(str3);
                requisiteBankBinding.root.setEnabled(((RequisiteBankSelectionItem) adapterDelegateBuilder4.getItem()).enabled);
                ImageView imageView2 = requisiteBankBinding.ivRequisiteBankNavIcon;
                Intrinsics.checkNotNullExpressionValue(imageView2, "ivRequisiteBankNavIcon");
                androidx.core.view.ViewKt.setVisible(imageView2, ((RequisiteBankSelectionItem) adapterDelegateBuilder4.getItem()).enabled);
                return;
            // Id 11 uses the same icon rule as ids 8 and 9. The subtitle is hidden when its
            // resolved text is empty. The "default" label follows isDefault and the end arrow
            // follows showArrow.
            case 11:
                Intrinsics.checkNotNullParameter(list, "it");
                RequisiteItemBinding requisiteItemBinding = (RequisiteItemBinding) receiver;
                ShapeableImageView shapeableImageView3 = requisiteItemBinding.icon;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView3, "ivRequisiteIcon");
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder5 = (AdapterDelegateViewBindingViewHolder) captured;
                IconResource iconResource3 = ((RequisiteItem) adapterDelegateBuilder5.getItem()).icon;
                if (iconResource3 instanceof IconResource.IntDrawableSource) {
                    shapeableImageView3.setImageResource(((IconResource.IntDrawableSource) iconResource3).getValue());
                } else if (iconResource3 instanceof IconResource.UrlSource) {
                    String str4 = ((IconResource.UrlSource) iconResource3).getValue();
                    Glide.with(shapeableImageView3.getContext()).load(str4).into(shapeableImageView3);
                } else {
                    shapeableImageView3.setImageDrawable(null);
                }
                Context context4 = adapterDelegateBuilder5.getContext();
                requisiteItemBinding.title.setText(StringResourceResolver.resolve(context4, ((RequisiteItem) adapterDelegateBuilder5.getItem()).title));
                String resolve3 = StringResourceResolver.resolve(context4, ((RequisiteItem) adapterDelegateBuilder5.getItem()).subtitle);
                requisiteItemBinding.subtitle.setText(resolve3);
                TextView textView6 = requisiteItemBinding.subtitle;
                Intrinsics.checkNotNullExpressionValue(textView6, "tvRequisiteSubtitle");
                androidx.core.view.ViewKt.setVisible(textView6, resolve3.length() > 0);
                TextView textView7 = requisiteItemBinding.defaultText;
                Intrinsics.checkNotNullExpressionValue(textView7, "tvRequisiteDefault");
                androidx.core.view.ViewKt.setVisible(textView7, ((RequisiteItem) adapterDelegateBuilder5.getItem()).isDefault);
                ImageView imageView3 = requisiteItemBinding.infoIcon;
                Intrinsics.checkNotNullExpressionValue(imageView3, "ivRequisiteInfo");
                // The info icon is visible only when isAvailable equals Boolean.FALSE. A null or
                // true value keeps it hidden, so an unknown availability shows no warning.
                androidx.core.view.ViewKt.setVisible(imageView3, ((RequisiteItem) adapterDelegateBuilder5.getItem()).isAvailable == Boolean.FALSE);
                ImageView imageView4 = requisiteItemBinding.endIcon;
                Intrinsics.checkNotNullExpressionValue(imageView4, "ivRequisiteEndIcon");
                androidx.core.view.ViewKt.setVisible(imageView4, ((RequisiteItem) adapterDelegateBuilder5.getItem()).showArrow);
                return;
            // Id 12 sets the title straight from the item and resolves the subtitle through the
            // holder's context.
            case 12:
                Intrinsics.checkNotNullParameter(list, "it");
                SearchResultBinding searchResultBinding = (SearchResultBinding) receiver;
                searchResultBinding.tvSearchTitle.setText(((SearchResultItem) ((AdapterDelegateViewBindingViewHolder) captured).getItem()).getTitle());
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder6 = (AdapterDelegateViewBindingViewHolder) captured;
                String resolve4 = StringResourceResolver.resolve(adapterDelegateBuilder6.getContext(), ((SearchResultItem) adapterDelegateBuilder6.getItem()).getSubtitle());
                TextView textView8 = searchResultBinding.tvSearchSubtitle;
                textView8.setText(resolve4);
                Intrinsics.checkNotNullExpressionValue(textView8, "tvSearchSubtitle");
                // Visibility uses the Android View constants 8 for GONE and 0 for VISIBLE. A
                // resolved subtitle of "abc" has length 3, which gives 0 and shows the view; a
                // zero-length text gives 8 and removes it from the layout.
                textView8.setVisibility(!(resolve4.length() > 0) ? 8 : 0);
                return;
            // Id 13 binds only the agent item's title into the single text view.
            case 13:
                Intrinsics.checkNotNullParameter(list, "it");
                ((TextPairBinding) receiver).textView.setText(((AgentItem) ((AdapterDelegateViewBindingViewHolder) captured).getItem()).getTitle());
                return;
            // Id 16 copies the text item's text into the view as it stands.
            case 16:
                Intrinsics.checkNotNullParameter(list, "it");
                ((ConstraintTextBinding) receiver).textView.setText(((TextItem) ((AdapterDelegateViewBindingViewHolder) captured).getItem()).text);
                return;
            // Id 19 shows the placeholder's error message. A null error sets null text, which
            // clears any message left from an earlier item.
            case 19:
                Intrinsics.checkNotNullParameter(list, "it");
                TextView textView9 = ((LabelRowBinding) receiver).textView;
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder7 = (AdapterDelegateViewBindingViewHolder) captured;
                StringResource stringResource = ((PhotoPlaceholderItem) adapterDelegateBuilder7.getItem()).error;
                textView9.setText(stringResource != null ? StringResourceResolver.resolve(adapterDelegateBuilder7.getContext(), stringResource) : null);
                return;
            // Id 20 loads the photo URI through Glide with centerCrop applied before into, so the
            // image fills the shaped view.
            case 20:
                Intrinsics.checkNotNullParameter(list, "it");
                ShapeableImageView shapeableImageView4 = ((AvatarBinding) receiver).avatarImage;
                Intrinsics.checkNotNullExpressionValue(shapeableImageView4, "ivIdentificationPhoto");
                Uri uri = ((IdentificationPhotoData) ((AdapterDelegateViewBindingViewHolder) captured).getItem()).uri;
                RequestBuilder requestBuilder = Glide.with(shapeableImageView4.getContext()).load(uri);
                requestBuilder.centerCrop();
                requestBuilder.into(shapeableImageView4);
                return;
            // Id 22 reads the list itself. CollectionsKt.first throws NoSuchElementException on an
            // empty list, so the list must hold at least one element. The first element's URI and
            // the captured string form an IdentificationPhoto, which is passed to the receiver
            // callback.
            default:
                Intrinsics.checkNotNullParameter(list, "it");
                Function1 function1 = (Function1) receiver;
                String str5 = (String) captured;
                Uri uri2 = ((IdentificationPhotoData) CollectionsKt.first(list)).uri;
                function1.invoke(new IdentificationPhoto(uri2, str5));
                return;
        }
    }

    /**
     * Entry point required by Function1. Branches that only have side effects return Unit. Ids 1,
     * 2, 6, 14 and 17 return a new state for a reduce block, id 18 returns an Orientation or
     * Unspecified value, and the default branch returns a view-model initializer.
     */
    @Override
    public final Object invoke(Object obj) {
        // unit is the shared return value of the side-effect branches.
        Unit unit = Unit.INSTANCE;
        // Starts as true and only id 2 changes it, to carry that branch's empty-page flag.
        boolean z = true;
        // Holds id 18's result and is unused by every other branch.
        Object components = null;
        switch (id) {
            // Ids 0, 3 and 5 share onFailure, which switches on id again to pick the matching
            // clean-up.
            case 0:
                onFailure((Throwable) obj);
                return unit;
            // Id 1 is a reducer that rebuilds the document group list from the counts in the
            // captured model. It always produces four groups in this fixed order: pending
            // contractor signature, pending company signature, signed and rejected.
            case 1:
                SimpleContext simpleContext = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext, "$this$reduce");
                DocumentGroupsState documentGroupsState = (DocumentGroupsState) simpleContext.state;
                SourceHolder sourceHolder = ((PendingDocumentCountViewModel) receiver).resultHandler;
                DocumentsInfoModel documentsInfoModel = (DocumentsInfoModel) captured;
                // These getClass calls only make a null sourceHolder, or a null source, throw
                // NullPointerException; their results are unused.
                sourceHolder.getClass();
                Intrinsics.checkNotNullParameter(documentsInfoModel, "documentsInfo");
                ListBuilder bottomMenuItemList = new ListBuilder();
                String group = DocumentGroup.PENDING_EMPLOYEE_SIGNATURE.getGroup();
                StringResource fromNullableInt = StringResourceResolver.fromNullableInt(R.string.document_group_pending_contracator_signature);
                sourceHolder.source.getClass();
                // The first group uses the PENDING_EMPLOYEE_SIGNATURE key with the
                // contractor-signature title, and its count goes through toBalanceState. The next
                // two counts go through toAmountState.
                bottomMenuItemList.add(new DocumentGroupItem(group, fromNullableInt, ReplenishmentMappingKt.toBalanceState(documentsInfoModel.pendingContractorSignatureCount)));
                bottomMenuItemList.add(new DocumentGroupItem(DocumentGroup.PENDING_COMPANY_SIGNATURE.getGroup(), StringResourceResolver.fromNullableInt(R.string.document_group_pending_company_signature), ReplenishmentMappingKt.toAmountState(documentsInfoModel.pendingCompanySignatureCount)));
                bottomMenuItemList.add(new DocumentGroupItem(DocumentGroup.SIGNED.getGroup(), StringResourceResolver.fromNullableInt(R.string.document_group_signed), ReplenishmentMappingKt.toAmountState(documentsInfoModel.signedCount)));
                // The rejected group carries no count, so it always gets NoBadge.NONE whatever the
                // model holds.
                bottomMenuItemList.add(new DocumentGroupItem(DocumentGroup.REJECTED.getGroup(), StringResourceResolver.fromNullableInt(R.string.document_group_denied), NoBadge.NONE));
                // Returns a copy of the current state with the immutable list built from the four
                // groups in place of the old one.
                return DocumentGroupsState.copy$default(documentGroupsState, CollectionsKt.build(bottomMenuItemList), null, 2);
            // Id 2 is a reducer that maps each SignDocument in the params to a DocumentItem with
            // the same id and title, keeping the source order.
            case 2:
                SimpleContext simpleContext2 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext2, "$this$reduce");
                DocumentsState documentsState = (DocumentsState) simpleContext2.state;
                DocumentGroupViewModel documentGroupViewModel = (DocumentGroupViewModel) receiver;
                ReplenishmentMappingKt replenishmentMappingKt = documentGroupViewModel.navigator;
                DocumentsParams documentsParams = (DocumentsParams) captured;
                replenishmentMappingKt.getClass();
                Intrinsics.checkNotNullParameter(documentsParams, "params");
                ListBuilder bottomMenuItemList2 = new ListBuilder();
                Iterable documents = (Iterable) documentsParams.items;
                // collectionSizeOrDefault presizes the list to the source's size, or to 10 when
                // the iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(documents, 10));
                Iterator it = documents.iterator();
                while (it.hasNext()) {
                    SignDocument next = (SignDocument) it.next();
                    arrayList.add(new DocumentItem(next.getId(), next.getTitle()));
                }
                bottomMenuItemList2.addAll(arrayList);
                // The no-content item is appended after the documents. It therefore ends the list,
                // or is the only entry when there are no documents.
                if (documentsParams.shouldShowEmptyHint) {
                    bottomMenuItemList2.add(NoContentItem.INSTANCE);
                }
                List immutable = CollectionsKt.build(bottomMenuItemList2);
                PagedListStore pagedListStore = documentGroupViewModel.pageState;
                // z stays true only when a page store exists and its loading state is EMPTY. A
                // missing store yields null, which differs from EMPTY, so z becomes false.
                PagingLoadingState pagingLoadingState = pagedListStore != null ? pagedListStore.loadingState : null;
                if (pagingLoadingState != PagingLoadingState.EMPTY) {
                    z = false;
                }
                return DocumentsState.copy$default(documentsState, immutable, null, z, 6);
            case 3:
                onFailure((Throwable) obj);
                return unit;
            // Id 4 configures an adapter delegate. It attaches the receiver Function0 to the icon
            // view and the captured Function1, wrapped in a ClickListener with id 20 and this
            // holder, to the root view.
            case 4:
                AdapterDelegateViewBindingViewHolder adapterDelegateBuilder = (AdapterDelegateViewBindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(adapterDelegateBuilder, "$this$adapterDelegateViewBinding");
                IconAvatarBinding iconAvatarBinding = (IconAvatarBinding) adapterDelegateBuilder.getBinding();
                ImageView imageView = iconAvatarBinding.iconView;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivItemTaxiSystemBannerClose");
                com.bumptech.glide.c_2.e(imageView, (Function0) receiver);
                ConstraintLayout constraintLayout = iconAvatarBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                com.bumptech.glide.c_2.e(constraintLayout, new ClickListener(20, adapterDelegateBuilder, (Function1) captured));
                // The bind block is a ViewStateBinder given this holder twice and id 13, and it
                // runs each time the holder is bound to an item.
                adapterDelegateBuilder.bind(new ViewStateBinder(adapterDelegateBuilder, adapterDelegateBuilder, 13));
                return unit;
            // Id 5 goes through onFailure's default branch and removes the location callback.
            case 5:
                onFailure((Throwable) obj);
                return unit;
            // Id 6 is a reducer for the order details screen. OrderInfo always wraps the order
            // together with a badge from OrderBadgeMapper. The footer is built only when isLoading
            // is false, and it stays null while loading.
            case 6:
                SimpleContext simpleContext3 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext3, "$this$reduce");
                OrderDetailsState orderDetailsState = (OrderDetailsState) simpleContext3.state;
                OrderState orderState = (OrderState) receiver;
                OrderModel orderModel = orderState.order;
                ((OrderDetailsViewModel) captured).getClass();
                OrderBadgeItem orderBadge = OrderBadgeMapper.createBadge(orderModel, false);
                OrderInfo orderInfo = new OrderInfo(orderModel, orderBadge);
                boolean z2 = orderState.isLoading;
                FooterState footer = null;
                if (!z2) {
                    OrderModel order = orderState.order;
                    Intrinsics.checkNotNullParameter(order, "order");
                    OrderModel.Status status = order.getStatus();
                    OrderModel.BidModel bid = order.getBid();
                    // The reject button is built only for FINDING or ASSIGNED orders whose bid
                    // status value is "appoint". Any other case gets a no-argument ButtonState. A
                    // missing bid or bid status compares as null and never matches.
                    ButtonState negativeButton = (status == OrderModel.Status.FINDING || status == OrderModel.Status.ASSIGNED) && Intrinsics.areEqual(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "appoint") ? new ButtonState(StringResourceResolver.fromNullableInt(R.string.order_details_reject), true, true) : new ButtonState();
                    ZonedDateTime confirmationDateTime = order.getFulfillmentConfirmationDateTime();
                    ButtonState positiveButton;
                    // The checks run in this order and the first match wins. Both bid-less cases
                    // are settled by the first two branches, so every later branch runs only when
                    // a bid exists. A FINDING order without a bid offers the bid action; any other
                    // bid-less status shows the irrelevant label with its last flag false.
                    if (status == OrderModel.Status.FINDING && bid == null) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.order_details_bid), true, true);
                    } else if (status != OrderModel.Status.FINDING && bid == null) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.user_orders_status_irrelevant), true, false);
                    } else if (OrderStatusChecks.isAwaitingAppointment(order)) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.order_details_appoint), true, true);
                    } else if (OrderStatusChecks.isAwaitingBidConfirmation(order)) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.user_orders_status_waiting_for_bid_confirmation), true, false);
                    } else if (OrderStatusChecks.isAwaitingFulfillmentConfirmation(order)) {
                        // The awaiting-fulfillment case needs a confirmation time. A null time
                        // throws IllegalStateException, which aborts the whole reducer.
                        if (confirmationDateTime == null) {
                            throw new IllegalStateException("fulfillmentConfirmationDateTime can not be null".toString());
                        }
                        // The last flag becomes true once the current local time reaches the
                        // confirmation time. For example, with a confirmation time of 14:00, it is
                        // false at 13:59 and true from 14:00 on.
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.user_orders_status_confirm_fulfillment), true, LocalDateTime.now().compareTo(checks.Checks.toLocalDateTime(confirmationDateTime)) >= 0);
                    } else if (OrderStatusChecks.isCompleted(order)) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.order_details_completed), true, true);
                    } else if (OrderStatusChecks.isAwaitingJobConfirmation(order)) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.user_orders_status_confirmation), true, false);
                    } else if (Intrinsics.areEqual(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "done") || Intrinsics.areEqual(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "payed")) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.user_orders_status_completed), true, false);
                    } else if (Intrinsics.areEqual(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "canceled") || Intrinsics.areEqual(bid != null && bid.getStatus() != null ? bid.getStatus().getValue() : null, "refused")) {
                        positiveButton = new ButtonState(StringResourceResolver.fromNullableInt(R.string.user_orders_status_canceled), true, false);
                    } else {
                        positiveButton = new ButtonState();
                    }
                    StringResource stringResource;
                    // The description is picked by a second, separate chain. It checks fulfillment
                    // confirmation first, so that case wins over any later match.
                    if (OrderStatusChecks.isAwaitingFulfillmentConfirmation(order)) {
                        // The hours are the minutes from the confirmation time to the end time,
                        // divided by 60.0f. For example, 90 minutes gives "1.5" and 45 minutes
                        // gives "0.75"; the text goes into the resource as its single argument.
                        List hours = CoroutineLaunchers.singletonList(String.valueOf(Duration.between(confirmationDateTime, order.getEndDateTime()).toMinutes() / 60.0f));
                        stringResource = new StringResource.IntResource(hours, R.string.user_orders_status_confirm_fulfillment_desc);
                    } else if (OrderStatusChecks.isCompleted(order) && order.getBid() != null && Intrinsics.areEqual(order.getBid().getStatus().getValue(), "done")) {
                        stringResource = StringResourceResolver.fromNullableInt(R.string.user_orders_status_completed_desc);
                    } else if (OrderStatusChecks.isAwaitingBidConfirmation(order)) {
                        stringResource = StringResourceResolver.fromNullableInt(R.string.user_orders_status_waiting_for_bid_confirmation_desc);
                    } else if (OrderStatusChecks.isAwaitingJobConfirmation(order)) {
                        stringResource = StringResourceResolver.fromNullableInt(R.string.user_orders_status_job_result_confirmation_desc);
                    } else {
                        // When nothing matches, the description is the Empty resource rather than
                        // null, because FooterState's statusDescription is null-checked just
                        // below.
                        stringResource = StringResource.Empty.INSTANCE;
                    }
                    orderState.footerState.getClass();
                    Intrinsics.checkNotNullParameter(stringResource, "statusDescription");
                    footer = new FooterState(negativeButton, positiveButton, stringResource);
                }
                orderDetailsState.getClass();
                // isLoading is passed through unchanged. While loading, the screen therefore gets
                // both the flag and a null footer.
                return new OrderDetailsState(orderInfo, z2, footer);
            // Ids 7 to 13 all bind rows through onItems and return Unit.
            case 7:
                onItems((List) obj);
                return unit;
            case 8:
                onItems((List) obj);
                return unit;
            case 9:
                onItems((List) obj);
                return unit;
            case 10:
                onItems((List) obj);
                return unit;
            case 11:
                onItems((List) obj);
                return unit;
            case 12:
                onItems((List) obj);
                return unit;
            case 13:
                onItems((List) obj);
                return unit;
            case 14:
                SimpleContext simpleContext4 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext4, "$this$reduce");
                // Id 14 first copies the state with the new workplace. It then computes the
                // submittable flag from that first copy, so isSubmittable sees the newly chosen
                // workplace rather than the previous one.
                CreateStatementState createStatementState = CreateStatementState.copy((CreateStatementState) simpleContext4.state, null, null, false, (WorkplaceModel) receiver, false, false, false, 119);
                return CreateStatementState.copy(createStatementState, null, null, StatementTemplateViewModel.isSubmittable((StatementTemplateViewModel) captured, createStatementState), null, false, false, false, 123);
            case 15:
                // Id 15 receives the date-range picker result as a Pair. The pair's first and
                // second values, together with the placeholder code from the captured effect,
                // start a StatementFetcher intent on the fragment's view model.
                Pair pair = (Pair) obj;
                StatementTemplateViewModel viewModel = ((CreateStatementFragment) receiver).getViewModel();
                String str = ((NavigatedToDateRangePicker) ((CreateStatementEffectBase) captured)).placeholderCode;
                // Both halves are null-checked and read as Number, so any boxed numeric type is
                // accepted, and then converted to long.
                Object obj2 = pair.first;
                Intrinsics.checkNotNullExpressionValue(obj2, "first");
                long longValue = ((Number) obj2).longValue();
                Object obj3 = pair.second;
                Intrinsics.checkNotNullExpressionValue(obj3, "second");
                long longValue2 = ((Number) obj3).longValue();
                viewModel.getClass();
                Intrinsics.checkNotNullParameter(str, "placeholderCode");
                org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel, true, new StatementFetcher(str, longValue, longValue2, viewModel, null));
                return unit;
            // Id 16 binds a text row through onItems.
            case 16:
                onItems((List) obj);
                return unit;
            // Id 17 is a reducer that maps each TermsModel to an AgreementItem with its title and
            // URL, keeping the source order.
            case 17:
                SimpleContext simpleContext5 = (SimpleContext) obj;
                Intrinsics.checkNotNullParameter(simpleContext5, "$this$reduce");
                AuthTermsEffectBase authTermsEffectBase = (AuthTermsEffectBase) simpleContext5.state;
                TermsListMapper termsMapper = ((StatementsRepository) receiver).termsMapper;
                List list = (List) captured;
                termsMapper.getClass();
                Intrinsics.checkNotNullParameter(list, "terms");
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    TermsModel termModel = (TermsModel) it2.next();
                    arrayList2.add(new AgreementItem(termModel.getTitle(), termModel.getUrl()));
                }
                LoadingState loadingState;
                // An empty terms list produces LoadingState.EMPTY with an empty item list. Any
                // non-empty list produces LOADED.
                if (list.isEmpty()) {
                    loadingState = LoadingState.EMPTY;
                } else {
                    loadingState = LoadingState.LOADED;
                }
                authTermsEffectBase.getClass();
                Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                return new AuthTermsEffectBase(arrayList2, loadingState);
            // Id 18 takes an adapter position. When the item at that position is a TextHintItem,
            // it returns an Orientation built from 0 and a value computed from the captured
            // RecyclerView and R.dimen.margin_xl. A position out of range gives null from
            // getOrNull, which fails the instanceof test and returns Unspecified.
            case 18:
                int intValue = ((Number) obj).intValue();
                List items = ((CompanyTermsFragment) receiver).adapter.getItems();
                Intrinsics.checkNotNullExpressionValue(items, "getItems(...)");
                if ((DiffItem) CollectionsKt.getOrNull(items, intValue) instanceof TextHintItem) {
                    DisposableRecyclerView view = (DisposableRecyclerView) captured;
                    Intrinsics.checkNotNullExpressionValue(view, "$this_with");
                    components = new Orientation(0, com.bumptech.glide.c_2.o(view, R.dimen.margin_xl));
                } else {
                    components = Unspecified.INSTANCE;
                }
                return components;
            // Ids 19 and 20 bind identification rows through onItems.
            case 19:
                onItems((List) obj);
                return unit;
            case 20:
                onItems((List) obj);
                return unit;
            // Id 21 receives the torch toggle state. It updates the button icon and then asks the
            // bound camera to switch the torch to match.
            case 21:
                boolean booleanValue = (Boolean) obj;
                ImageView imageView2 = ((CameraOverlayBinding) receiver).btnIdentificationPhotoTorch;
                IdentificationPhotoFragment identificationPhotoFragment = (IdentificationPhotoFragment) captured;
                KProperty[] kPropertyArr = IdentificationPhotoFragment.delegatedProperties;
                identificationPhotoFragment.getClass();
                // true sets the torch-off drawable, and false sets the torch-on drawable.
                imageView2.setImageResource(booleanValue ? R.drawable.ic_photo_torch_off : R.drawable.ic_photo_torch_on);
                // The camera comes from the fragment's lazily created binder. When no camera is
                // bound yet it is null, and only the icon changes.
                Camera camera = ((LifecycleCameraBinder) identificationPhotoFragment.lazyDelegate.getValue()).lifecycleCamera;
                if (camera != null) {
                    CameraControl cameraControl = camera.getCameraControl();
                    if (cameraControl != null) {
                        cameraControl.enableTorch(booleanValue);
                    }
                }
                return unit;
            // Id 22 reaches onItems' default branch, which turns the first photo in the list into
            // an IdentificationPhoto.
            case 22:
                onItems((List) obj);
                return unit;
            // Id 23 receives the picked date as a Long and converts it to a LocalDate. It then
            // saves that date as either the range start or the range end, depending on the request
            // id carried by the captured event.
            case 23:
                Long l = (Long) obj;
                RescheduleViewModel viewModel2 = ((VacationReschedulingFragment) receiver).getViewModel();
                String str2 = ((NavigatedToDatePicker) ((VacationEvent) captured)).requestId;
                long longValue3 = l.longValue();
                viewModel2.getClass();
                Intrinsics.checkNotNullParameter(str2, "requestId");
                LocalDate localDate = checks.Checks.toLocalDate(longValue3);
                // Only the two known request id strings trigger a save. Any other request id
                // leaves the view model untouched.
                if (Intrinsics.areEqual(str2, "datePickerDateFromRequestId")) {
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel2, true, new DatePickerFromDateSaver(localDate, null));
                } else if (Intrinsics.areEqual(str2, "datePickerDateToRequestId")) {
                    org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt.intent(viewModel2, true, new DatePickerToDateSaver(localDate, null));
                }
                return unit;
            // Id 24 fills in a charge request. A null paymentId throws before anything is set on
            // the request. A null rebillId throws after paymentId has already been set.
            case 24:
                ChargeRequest chargeRequest = (ChargeRequest) obj;
                Intrinsics.checkNotNullParameter(chargeRequest, "$this$charge");
                Long l2 = (Long) receiver;
                if (l2 == null) {
                    throw new IllegalStateException("paymentId must be not null".toString());
                }
                chargeRequest.setPaymentId(l2);
                String str3 = (String) captured;
                if (str3 != null) {
                    chargeRequest.setRebillId(str3);
                    return unit;
                }
                throw new IllegalStateException("rebillId must be not null".toString());
            // Id 25 fills in a remove-card request with the card id of the receiver card and the
            // captured customer key.
            case 25:
                RemoveCardRequest removeCardRequest = (RemoveCardRequest) obj;
                Intrinsics.checkNotNullParameter(removeCardRequest, "$this$removeCard");
                removeCardRequest.setCardId(((SavedCard) receiver).cardId);
                removeCardRequest.setCustomerKey((String) captured);
                return unit;
            // Id 26 runs after a successful remove-card response. It deletes the card from the
            // loaded list and fixes the selection and mode. It then always emits CardDeleted and
            // cancels the pending dismiss job, even when the state held no loaded cards.
            case 26:
                Intrinsics.checkNotNullParameter((RemoveCardResponse) obj, "it");
                CardListViewModel cardListViewModel = (CardListViewModel) receiver;
                SavedCard savedCard = (SavedCard) captured;
                MutableStateFlow mutableStateFlow = cardListViewModel.stateFlow;
                UiStateValue uiStateValue = ((CardsUiState) mutableStateFlow.getValue()).cardsState;
                if (uiStateValue instanceof LoadedCards) {
                    // The list is a mutable copy. The scan finds the first card with the same
                    // cardId, so with duplicate ids only the first is removed. No match leaves
                    // index at -1, and the list is unchanged.
                    ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList((Collection) ((LoadedCards) uiStateValue).cards);
                    Iterator it3 = mutableList.iterator();
                    int index = 0;
                    while (true) {
                        if (!it3.hasNext()) {
                            index = -1;
                            break;
                        } else if (Intrinsics.areEqual(((SavedCard) it3.next()).cardId, savedCard.cardId)) {
                            break;
                        } else {
                            index++;
                        }
                    }
                    if (index != -1) {
                        mutableList.remove(index);
                    }
                    // A list left empty switches the state to CardsEmptyState. Otherwise the
                    // reduced list replaces the loaded cards.
                    boolean isEmpty = mutableList.isEmpty();
                    MutableStateFlow mutableStateFlow2 = cardListViewModel.selectedCardId;
                    if (isEmpty) {
                        Object value;
                        CardsUiState cardsUiState;
                        // This compare-and-set loop re-reads the state and retries until no other
                        // writer has changed it in between, so a concurrent update is never
                        // overwritten by a stale copy.
                        do {
                            value = mutableStateFlow.getValue();
                            cardsUiState = (CardsUiState) value;
                        } while (!mutableStateFlow.compareAndSet(value, CardsUiState.copy$default(cardsUiState, null, null, CardsEmptyState.INSTANCE, false, false, CardListViewModel.toLoadState(cardsUiState.loadState, null), 27)));
                        // The mode becomes LIST when no card id is selected and CHOOSE otherwise.
                        cardListViewModel.setMode(mutableStateFlow2.getValue() == null ? CardListMode.LIST : CardListMode.CHOOSE);
                    } else {
                        // If the deleted card was flagged as selected, or its id equals the
                        // current selected id, the selection moves to the last remaining card. For
                        // example, deleting B from A, B, C while B is selected leaves A, C with C
                        // selected. A non-selected deleted card leaves the selection as it was.
                        if (!savedCard.isSelected) {
                            Object value2 = mutableStateFlow2.getValue();
                            if (Intrinsics.areEqual(savedCard.cardId, value2)) {
                                SavedCard savedCard2 = (SavedCard) CollectionsKt.lastOrNull(mutableList);
                                mutableStateFlow2.setValue(savedCard2 != null ? savedCard2.cardId : null);
                            }
                        } else {
                            SavedCard savedCard3 = (SavedCard) CollectionsKt.lastOrNull(mutableList);
                            mutableStateFlow2.setValue(savedCard3 != null ? savedCard3.cardId : null);
                        }
                        Object value3;
                        CardsUiState cardsUiState2;
                        // This retry loop works the same way as the empty-list one, and it also
                        // recomputes the load state from the reduced list.
                        do {
                            value3 = mutableStateFlow.getValue();
                            cardsUiState2 = (CardsUiState) value3;
                        } while (!mutableStateFlow.compareAndSet(value3, CardsUiState.copy$default(cardsUiState2, null, null, new LoadedCards(mutableList), false, false, CardListViewModel.toLoadState(cardsUiState2.loadState, mutableList), 27)));
                    }
                }
                Intrinsics.checkNotNullParameter(savedCard, "deletedCard");
                // The event is emitted after the state update, so observers see the reduced list
                // by the time they react.
                cardListViewModel.events.emit(new CardDeleted());
                // A pending dismiss job, if any, is cancelled. When there is none, nothing more
                // happens.
                Job cancelHandle = cardListViewModel.dismissHandle;
                if (cancelHandle != null) {
                    cancelHandle.cancel(null);
                }
                return unit;
            // Id 27 handles an edit in the card number field. It validates the current text,
            // completes the input when the number is valid, and reports the validity on every
            // change.
            case 27:
                Editable editable = (Editable) obj;
                AcqTextFieldView acqTextFieldView = (AcqTextFieldView) receiver;
                // The error highlight is cleared on every edit. It is set again only when the text
                // has more than three characters and isValid rejects it.
                acqTextFieldView.setErrorHighlighted(false);
                CardNumberInput cardNumberInput = (CardNumberInput) captured;
                String text = cardNumberInput.field.getText();
                // A null field text is treated as an empty string, so the length check and both
                // callbacks always get a non-null value.
                if (text == null) {
                    text = "";
                }
                // Up to three characters skip validation, so a short partial entry is never
                // highlighted. For example, "123" is not checked, while "1234" goes to isValid.
                if (text.length() > 3) {
                    if (CardNumberInput.isValid(text)) {
                        // The field is cleared before onComplete runs. onComplete still receives
                        // the full number, because the text was read into a String beforehand.
                        cardNumberInput.field.clear();
                        cardNumberInput.onComplete.invoke(text);
                    } else {
                        acqTextFieldView.setErrorHighlighted(true);
                    }
                }
                // onValidated runs on every edit, short entries included, with isValid's result
                // and the text read before any clearing.
                cardNumberInput.onValidated.invoke(CardNumberInput.isValid(text), text);
                return unit;
            // Id 28 fills in analytics options with the current main-form analytics, read from the
            // state holder's flow, and with the captured chosen method.
            case 28:
                AnalyticsOptions analyticsOptions = (AnalyticsOptions) obj;
                Intrinsics.checkNotNullParameter(analyticsOptions, "$this$analyticsOptions");
                analyticsOptions.setMainFormAnalytics((MainFormAnalytics) ((MutableStateFlow) (StateFlow) ((StateHolder) receiver).flow).getValue());
                analyticsOptions.setChosenMethod((ChosenMethod) captured);
                return unit;
            // Any id without its own case builds a view-model initializer. It combines the
            // PaymentModule singleton, the receiver repository, a SavedStateHandle created from
            // the creation extras, and the captured documents source.
            default:
                CreationExtras initializerScope = (CreationExtras) obj;
                Intrinsics.checkNotNullParameter(initializerScope, "$this$initializer");
                PaymentModule paymentModule = PaymentModule.INSTANCE;
                // Throws a Kotlin NullPointerException if the PaymentModule singleton is null,
                // instead of passing null into the initializer.
                Intrinsics.checkNotNull(paymentModule);
                return new CountryViewModelInitializer(paymentModule, (CountryRepository) receiver, SavedStateHandleSupport.createSavedStateHandle(initializerScope), (actions.DocumentsRemoteSource) captured);
        }
    }
}
