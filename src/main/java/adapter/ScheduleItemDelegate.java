/*
 * Initializer blocks for adapter-delegate view holders, one per integer tag. bindDelegate casts
 * the holder's binding to the layout type its tag expects, attaches a click listener carrying the
 * holder and the shared onClick callback, and registers a bind action that fills the views for
 * each item. Tags 1 and 3 build a nested AsyncListDifferDelegationAdapter inside the item. Their
 * inner delegates reuse this class with tags 0 and 2, so inner clicks reach the same onClick, and
 * an ItemsBinder pushes the outer item's list into the nested adapter on each bind. Tag 5 is
 * instead a string callback that forwards to onClick.
 */
package adapter;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import profile.binding.ProfileInfoRowBinding;

import kotlin.collections.EmptyList;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.redmadrobot.inputmask.helper.AffinityCalculationStrategy;

import androidx.core.content.ContextCompat;

import app.delegates2.TextFieldBinder;
import app.delegates2.ViewStateBinder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;
import com.hannesdorfmann.adapterdelegates4.dsl.DslViewBindingListAdapterDelegate;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;

import app.binding4.TextInputBinding;

import bindings2.DualListBinding;
import bindings2.RecyclerPairBinding;

import app.binding5.WithdrawalAction;
import app.binding5.TitleSubtitleBinding;
import app.binding5.ConstraintTextsBinding;
import app.binding5.InputFieldsBinding;
import app.binding5.LinearTextBinding;
import app.binding5.SelectionBinding;
import app.binding5.TextPairBinding;

import taxi.caspiy.R;

import app.formatting.ValueListenerAdapter;

import identification.presentation.binding.LabelBinding;
import adapter.delegates.approval.BindingDelegate;
import identification.presentation.binding.LabelRowBinding;

import binding2.TermsSummaryBinding;

import clicks.ClickWrapper;

import search.binding.SearchResultBinding;

import replenishment.binding.ReplenishmentSideBinding;
import replenishment.binding.ReplenishmentSourceBinding;

import com.redmadrobot.inputmask.MaskedTextChangedListener;

import listeners.ItemClickListener;

import professionsadapter.ProfessionsInflaterFactory;
import professionsadapter.ProfessionsItemMatcher;
import professionsadapter.ProfessionsViewHolderFactory;

import callbacks.ValueCallback;

import app.ui.decoration.GridSpacingDecoration;

import app.dispatch2.MultiplexLambda;

import holderbinders.HolderBinder;


import ui.binding.ViewBinder;

import app.payment.ui.ItemDiffCallback;

public final class ScheduleItemDelegate extends Lambda implements Function1 {
    /**
     * Chooses the branch in both invoke and bindDelegate. It must match the binding layout of the
     * delegate this instance is given to, since every case casts getBinding() without a check.
     */
    public final int type;
    /**
     * Callback passed on to click listeners, the card field's value callback and the nested
     * delegates. Only tags 1 and 3 null-check it before use.
     */
    public final Function1 onClick;

    public ScheduleItemDelegate(int i, Function1 function1) {
        super(1);
        this.type = i;
        this.onClick = function1;
    }

    /**
     * Runs once for each holder the delegate creates. Listeners, layout managers, decorations and
     * mask setup are therefore applied once per holder, while the action handed to bind reruns
     * each time an item is bound to that holder.
     */
    public final void bindDelegate(AdapterDelegateViewBindingViewHolder adapterDelegateBuilder) {
        Function1 function1 = this.onClick;
        switch (this.type) {
            case 0: {
                View itemView = adapterDelegateBuilder.itemView;
                // The item view and an ItemClickListener with tag 26, holding the holder and
                // onClick, go to c_2.e. Each clickable case repeats this pattern with its own
                // listener tag and target view.
                com.bumptech.glide.c_2.e(itemView, new ItemClickListener(26, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new ViewStateBinder(adapterDelegateBuilder, adapterDelegateBuilder, 22));
                return;
            }
            case 1: {
                // Two delegates for the calendar grid. The first draws CalendarDayOfWeekItem
                // headers using the weekday factory and the shared bindingInitializer. The second
                // draws CalendarDayItem cells and reuses this class with tag 0, so a click on a
                // day calls the same onClick.
                AdapterDelegate[] delegates = new AdapterDelegate[2];
                delegates[0] = new DslViewBindingListAdapterDelegate(ViewHolderFactory.dayOfWeekHolderFactory, new ScheduleItemMatcher(1), InflaterFactory.bindingInitializer, InflaterFactory.dayOfWeekInflater);
                Intrinsics.checkNotNullParameter(function1, "onClick");
                delegates[1] = new DslViewBindingListAdapterDelegate(ViewHolderFactory.dayHolderFactory, new ScheduleItemMatcher(0), new ScheduleItemDelegate(0, function1), InflaterFactory.dayInflater);
                // Each outer holder gets its own inner adapter, and ItemDiffCallback decides which
                // inner items changed when a new list is set.
                AsyncListDifferDelegationAdapter delegatesAdapterBase = new AsyncListDifferDelegationAdapter(ItemDiffCallback.INSTANCE, delegates);
                // With a RecyclerPairBinding from ViewHolderFactory tag 2, both fields hold the
                // same root RecyclerView, so firstRecycler is the whole item view.
                RecyclerView recyclerView = ((RecyclerPairBinding) adapterDelegateBuilder.getBinding()).firstRecycler;
                recyclerView.getContext();
                // Each item takes one span by default. For example, 7 header items followed by 30
                // day items give one header row and five day rows, the last holding 2 cells.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 7));
                recyclerView.setAdapter(delegatesAdapterBase);
                // The getDp(8) result is the gap GridSpacingDecoration puts between cells. It is
                // added here, once per holder, so rebinding does not stack decorations.
                int spacing = ac.DimensionsKt.getDp(8);
                recyclerView.addItemDecoration(new GridSpacingDecoration(spacing));
                // On every bind, ItemsBinder tag 0 reads the CalendarItem from this holder and
                // hands its items to the inner adapter.
                adapterDelegateBuilder.bind(new ItemsBinder(delegatesAdapterBase, adapterDelegateBuilder, 0));
                return;
            }
            case 2: {
                View itemView = adapterDelegateBuilder.itemView;
                // Same click pattern as tag 0, with ItemClickListener tag 27. Tag 2 is the
                // initializer that case 3 uses for each profession item.
                com.bumptech.glide.c_2.e(itemView, new ItemClickListener(27, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new ViewBinder(adapterDelegateBuilder, 27));
                return;
            }
            case 3: {
                // A single delegate for the list of professions. It reuses this class with tag 2,
                // so a click on a profession reaches onClick.
                AdapterDelegate[] delegates = new AdapterDelegate[1];
                Intrinsics.checkNotNullParameter(function1, "onClick");
                delegates[0] = new DslViewBindingListAdapterDelegate(ProfessionsViewHolderFactory.professionHolderFactory, new ProfessionsItemMatcher(0), new ScheduleItemDelegate(2, function1), ProfessionsInflaterFactory.professionInflater);
                AsyncListDifferDelegationAdapter delegatesAdapterBase = new AsyncListDifferDelegationAdapter(ItemDiffCallback.INSTANCE, delegates);
                RecyclerView recyclerView = ((DualListBinding) adapterDelegateBuilder.getBinding()).firstList;
                recyclerView.setAdapter(delegatesAdapterBase);
                Context context = recyclerView.getContext();
                // FlexboxLayoutManager wraps items onto a new line when the row width runs out,
                // instead of using a fixed column count.
                recyclerView.setLayoutManager(new FlexboxLayoutManager(context));
                Context decorationContext = recyclerView.getContext();
                com.google.android.flexbox.FlexboxItemDecoration decoration = new com.google.android.flexbox.FlexboxItemDecoration(decorationContext);
                // Reads the theme's listDivider as a first divider. The TypedArray is recycled
                // right after getDrawable(0) so it goes back to the shared pool.
                TypedArray array = decorationContext.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
                decoration.setDrawable(array.getDrawable(0));
                array.recycle();
                decoration.setOrientation(com.google.android.flexbox.FlexboxItemDecoration.HORIZONTAL);
                Context drawableContext = recyclerView.getContext();
                // This drawable replaces the theme divider set just above. A null result becomes
                // an IllegalArgumentException during holder creation, before the decoration is
                // added.
                Drawable drawable = ContextCompat.getDrawable(drawableContext, R.drawable.divider_orders_schedule_profession_horizontal);
                if (drawable == null) {
                    throw new IllegalArgumentException("Drawable cannot be null.");
                }
                decoration.setDrawable(drawable);
                recyclerView.addItemDecoration(decoration);
                // ItemsBinder tag 1 fills the inner adapter from the outer item's professions on
                // every bind.
                adapterDelegateBuilder.bind(new ItemsBinder(delegatesAdapterBase, adapterDelegateBuilder, 1));
                return;
            }
            case 4: {
                // The click goes on the root of a ProfileInfoRowBinding. The bind action is
                // MultiplexLambda tag 7, which takes the holder before the binding, the reverse of
                // the argument order used in cases 7, 8, 10, 11 and 20.
                ProfileInfoRowBinding constraintItemBinding = (ProfileInfoRowBinding) adapterDelegateBuilder.getBinding();
                View constraintLayout = constraintItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                com.bumptech.glide.c_2.e(constraintLayout, new ItemClickListener(28, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new MultiplexLambda(adapterDelegateBuilder, 7, constraintItemBinding));
                return;
            }
            case 6: {
                // Click on the whole item view with ItemClickListener tag 29; the bind action is
                // ViewStateBinder tag 24.
                View itemView = adapterDelegateBuilder.itemView;
                com.bumptech.glide.c_2.e(itemView, new ItemClickListener(29, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new ViewStateBinder(adapterDelegateBuilder, adapterDelegateBuilder, 24));
                return;
            }
            case 7: {
                // From here on, cases 7, 8, 10 to 14, 16 to 18, 20, 21 and the default attach a
                // ClickWrapper rather than an ItemClickListener, each with its own tag, on the
                // root or a named child of their binding.
                ReplenishmentSideBinding constraintColumnBinding = (ReplenishmentSideBinding) adapterDelegateBuilder.getBinding();
                View constraintLayout = constraintColumnBinding.root;
                com.bumptech.glide.c_2.e(constraintLayout, new ClickWrapper(0, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new MultiplexLambda(constraintColumnBinding, 8, adapterDelegateBuilder));
                return;
            }
            case 8: {
                ReplenishmentSourceBinding constraintRowBinding = (ReplenishmentSourceBinding) adapterDelegateBuilder.getBinding();
                View constraintLayout = constraintRowBinding.root;
                com.bumptech.glide.c_2.e(constraintLayout, new ClickWrapper(1, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new MultiplexLambda(constraintRowBinding, 9, adapterDelegateBuilder));
                return;
            }
            case 9: {
                // Card number field: the mask, hint and icon are set up once per holder, and
                // TextFieldBinder tag 3 is the per-item bind action.
                TextInputBinding textInputBinding = (TextInputBinding) adapterDelegateBuilder.getBinding();
                TextInputEditText textInputEditText2 = textInputBinding.editText;
                Intrinsics.checkNotNullExpressionValue(textInputEditText2, "etTextInput");
                // Values from the mask listener pass through ValueListenerAdapter tag 0 to
                // ValueCallback tag 2, which holds onClick.
                ValueCallback valueCallback = new ValueCallback(2, function1);
                ValueListenerAdapter cardInputCallback = new ValueListenerAdapter(0, valueCallback);
                EmptyList list = EmptyList.INSTANCE;
                // In input-mask syntax [0] is a required digit and [9] an optional one, so the
                // mask asks for 16 digits in four groups and allows up to 3 more; typing
                // 1234567812345678 shows 1234 5678 1234 5678. The empty list means there are no
                // alternative masks, and WHOLE_STRING measures affinity over the whole text.
                MaskedTextChangedListener cardMaskWatcher = new MaskedTextChangedListener("[0000] [0000] [0000] [0000] [999]", list, AffinityCalculationStrategy.WHOLE_STRING, textInputEditText2, cardInputCallback);
                textInputEditText2.addTextChangedListener(cardMaskWatcher);
                // Registered as focus listener as well as text watcher because it implements both.
                // setOnFocusChangeListener replaces any focus listener the field had before.
                textInputEditText2.setOnFocusChangeListener(cardMaskWatcher);
                TextInputLayout textInputLayout = textInputBinding.inputLayout;
                // Hint and start icon are the same for every item of this delegate, so they are
                // set once here rather than in the bind action.
                textInputLayout.setHint(R.string.requisite_bank_card);
                textInputLayout.setStartIconDrawable(R.drawable.ic_card);
                adapterDelegateBuilder.bind(new TextFieldBinder(textInputBinding, adapterDelegateBuilder, 3));
                return;
            }
            case 10: {
                SearchResultBinding linearItemBinding = (SearchResultBinding) adapterDelegateBuilder.getBinding();
                View linearLayout = linearItemBinding.root;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                com.bumptech.glide.c_2.e(linearLayout, new ClickWrapper(5, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new MultiplexLambda(linearItemBinding, 12, adapterDelegateBuilder));
                return;
            }
            case 11: {
                TextPairBinding textPairBinding = (TextPairBinding) adapterDelegateBuilder.getBinding();
                TextView textView = textPairBinding.rootView;
                com.bumptech.glide.c_2.e(textView, new ClickWrapper(6, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new MultiplexLambda(textPairBinding, 13, adapterDelegateBuilder));
                return;
            }
            case 12: {
                LinearLayout linearLayout = ((LinearTextBinding) adapterDelegateBuilder.getBinding()).rootView;
                com.bumptech.glide.c_2.e(linearLayout, new ClickWrapper(7, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new HolderBinder(adapterDelegateBuilder, 1));
                return;
            }
            case 13: {
                // Unlike most cases, the click goes on the inputEditText child rather than the row
                // root, so only taps on that field reach this listener.
                View dateRangeView = ((InputFieldsBinding) adapterDelegateBuilder.getBinding()).inputEditText;
                com.bumptech.glide.c_2.e(dateRangeView, new ClickWrapper(8, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new HolderBinder(adapterDelegateBuilder, 2));
                return;
            }
            case 14: {
                // The click target is the container child of the SelectionBinding.
                View selectionView = ((SelectionBinding) adapterDelegateBuilder.getBinding()).container;
                com.bumptech.glide.c_2.e(selectionView, new ClickWrapper(9, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new HolderBinder(adapterDelegateBuilder, 5));
                return;
            }
            case 16: {
                ConstraintLayout constraintLayout = ((WithdrawalAction) adapterDelegateBuilder.getBinding()).rootView;
                com.bumptech.glide.c_2.e(constraintLayout, new ClickWrapper(11, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new HolderBinder(adapterDelegateBuilder, 13));
                return;
            }
            case 17: {
                View constraintLayout = ((TitleSubtitleBinding) adapterDelegateBuilder.getBinding()).getRoot();
                com.bumptech.glide.c_2.e(constraintLayout, new ClickWrapper(12, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new HolderBinder(adapterDelegateBuilder, 15));
                return;
            }
            case 18: {
                ConstraintLayout constraintLayout = ((ConstraintTextsBinding) adapterDelegateBuilder.getBinding()).rootView;
                com.bumptech.glide.c_2.e(constraintLayout, new ClickWrapper(13, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new HolderBinder(adapterDelegateBuilder, 16));
                return;
            }
            case 20: {
                LabelRowBinding labelRowBinding = (LabelRowBinding) adapterDelegateBuilder.getBinding();
                LinearLayout linearLayout2 = labelRowBinding.rootView;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "getRoot(...)");
                com.bumptech.glide.c_2.e(linearLayout2, new ClickWrapper(18, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new MultiplexLambda(labelRowBinding, 19, adapterDelegateBuilder));
                return;
            }
            case 21: {
                // checkNotNullExpressionValue throws if textView is null, before any listener is
                // attached.
                TextView textView = ((LabelBinding) adapterDelegateBuilder.getBinding()).textView;
                Intrinsics.checkNotNullExpressionValue(textView, "getRoot(...)");
                com.bumptech.glide.c_2.e(textView, new ClickWrapper(19, adapterDelegateBuilder, function1));
                // The bind action is BindingDelegate tag 8, which receives the holder as both of
                // its first two arguments.
                adapterDelegateBuilder.bind(new BindingDelegate(adapterDelegateBuilder, adapterDelegateBuilder, 8));
                return;
            }
            // Handles every tag without its own case, such as 15, 19 and 22, and expects a
            // TermsSummaryBinding; any other binding fails the cast.
            default: {
                ConstraintLayout constraintLayout = ((TermsSummaryBinding) adapterDelegateBuilder.getBinding()).rootView;
                com.bumptech.glide.c_2.e(constraintLayout, new ClickWrapper(22, adapterDelegateBuilder, function1));
                adapterDelegateBuilder.bind(new HolderBinder(adapterDelegateBuilder, 17));
                return;
            }
        }
    }

    @Override // functions.Function1
    public Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 1:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 2:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 3:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 4:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 5:
                // Tag 5 is a plain string callback. A null string makes checkNotNull throw
                // NullPointerException; otherwise the string goes to onClick unchanged.
                String str = (String) obj;
                Intrinsics.checkNotNull(str);
                this.onClick.invoke(str);
                return Unit.INSTANCE;
            case 6:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 7:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 8:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 9:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 10:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 11:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 12:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 13:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 14:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 15:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 16:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 17:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 18:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 19:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 20:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            case 21:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
            default:
                bindDelegate((AdapterDelegateViewBindingViewHolder) obj);
                return Unit.INSTANCE;
        }
    }
}
