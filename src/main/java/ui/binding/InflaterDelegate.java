/*
 * A one-argument function whose behaviour is chosen by viewType, with five shared instances for
 * types 0 to 4. Type 2 treats its argument as an adapter delegate builder and registers a
 * ViewBinder on it. Every other type treats the argument as a parent ViewGroup and returns a
 * LayoutInflater for it, which callers then use to inflate item views.
 */
package ui.binding;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.orbit.unwrap.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder;

public final class InflaterDelegate extends Lambda implements Function1 {
    
    public static final InflaterDelegate ZERO_TYPE = new InflaterDelegate(0);
    public static final InflaterDelegate ONE_TYPE = new InflaterDelegate(1);
    public static final InflaterDelegate TWO_TYPE = new InflaterDelegate(2);
    public static final InflaterDelegate THREE_TYPE = new InflaterDelegate(3);
    public static final InflaterDelegate FOUR_TYPE = new InflaterDelegate(4);
    
    /**
     * Selects the branch in invoke. Values other than 0 to 3 fall through to the default branch,
     * which behaves like 0, 1 and 3.
     */
    public final int viewType;
    
    public InflaterDelegate(int viewType) {
        super(1);
        
        this.viewType = viewType;
    }
    
    @Override
    public final Object invoke(Object obj) {
        switch (viewType) {
            case 0:
                // The argument must be a ViewGroup, or this cast throws ClassCastException.
                return inflateLayout((ViewGroup) obj);
            case 1:
                return inflateLayout((ViewGroup) obj);
            
            case 2:
                // Type 2 alone expects an AdapterDelegateViewBindingViewHolder. Passing a
                // ViewGroup here fails on the cast.
                AdapterDelegateViewBindingViewHolder builder = (AdapterDelegateViewBindingViewHolder) obj;
                
                Intrinsics.checkNotNullParameter(builder, "$this$adapterDelegateViewBinding");
                // Binds through a new ViewBinder built from this builder with mode 0. The call
                // returns Unit instead of an inflater.
                builder.bind(new ViewBinder(builder, 0));
                
                return Unit.INSTANCE;
            case 3:
                return inflateLayout((ViewGroup) obj);
            
            default:
                return inflateLayout((ViewGroup) obj);
        }
    }
    
    /**
     * Every viewType reaches the same branch. The result comes from HashCombiner.inflaterFrom,
     * given the parent and two labels that name the parameter and the expression being checked.
     */
    public final LayoutInflater inflateLayout(ViewGroup viewGroup) {
        switch (viewType) {
            case 0:
            case 1:
            case 3:
            default:
                return HashCombiner.inflaterFrom(viewGroup, "parent", "from(parent.context)");
        }
    }
}
