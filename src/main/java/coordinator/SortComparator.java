package coordinator;

import kotlin.jvm.internal.Intrinsics;

import android.os.Message;
import android.view.View;

import app.chat.SendingMessage;

import com.google.android.gms.location.ActivityTransition;

import declarations.Declaration;

import descriptors.DescriptorNames;

import java.lang.reflect.Method;
import java.time.ZonedDateTime;
import java.util.Comparator;

import menu2.MenuDto;

import app.model2.TicketMessageModel;

import pager.PagerItemInfo;
import pager.PagerLayoutParams;

import phonecountry.PhoneNumberCountryItem;

import reflect.NamedElement;

import reflectimpl.NamedElementImpl;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

import scores.ScoredItem;

import sorting.SortableItem;

import ui.OrdersMapViewModel;

import weights.WeightedItem;

/**
 * The kind value picks both the element type and the ordering. Elements must match the kind, or
 * the casts throw ClassCastException.
 */
public final class SortComparator implements Comparator {

  public final int kind;

  public SortComparator(int kind) {
    this.kind = kind;
  }

  public final int compareViews(View va, View vb) {
    switch (kind) {
      case 0:
      {
        // Higher elevation first
        final float za = OrdersMapViewModel.getZ(va);
        final float zb = OrdersMapViewModel.getZ(vb);
        // Explicit comparisons keep float results at -1, 0 or 1.
        if (za > zb) {
          return -1;
        } else if (za < zb) {
          return 1;
        }
        return 0;
      }
      case 2:
      {
        final PagerLayoutParams la = (PagerLayoutParams) va.getLayoutParams();
        final PagerLayoutParams lb = (PagerLayoutParams) vb.getLayoutParams();
        if (la.isDecor != lb.isDecor) {
          // Non-decor views sort before decor views, and views with the same decor flag compare
          // equal.
          return la.isDecor ? 1 : -1;
        }
        return 0;
      }
      default:
      {
        // Ascending by top edge, so views run from top to bottom.
        return va.getTop() - vb.getTop();
      }
    }
  }

  public final int compareStrings(String a, String b) {
    switch (kind) {
      case 16:
      {
        return String.CASE_INSENSITIVE_ORDER.compare(a, b);
      }
      default:
      {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        // Characters are compared from index 4 on, then the lengths
        int min = Math.min(a.length(), b.length());
        for (int i = 4; i < min; i++) {
          char ca = a.charAt(i);
          char cb = b.charAt(i);
          if (ca != cb) {
            return Intrinsics.areEqual(ca, cb) >= 0 ? 1 : -1;
          }
        }
        // Strings that match at every compared index put the shorter one first. Example: lengths 5
        // and 7 give -1.
        if (a.length() == b.length()) {
          return 0;
        }
        return a.length() >= b.length() ? 1 : -1;
      }
    }
  }

  @SuppressWarnings("unchecked")
  @Override
  public final int compare(final Object a0, final Object b0) {
    switch (kind) {
      // Declarations are compared by their fully qualified name strings.
      case 14:
      case 15:
      {
        return kotlin.comparisons.ComparisonsKt.compareValues(DescriptorNames.fqNameOf((Declaration) a0).asString(), DescriptorNames.fqNameOf((Declaration) b0).asString());
      }
      case 4:
      {
        final ActivityTransition ta = (ActivityTransition) a0;
        final ActivityTransition tb = (ActivityTransition) b0;
        c0.f_2.j(ta);
        c0.f_2.j(tb);
        // Ordered by a, then by b, both ascending.
        if (ta.a != tb.a) {
          return ta.a < tb.a ? -1 : 1;
        }

        if (ta.b == tb.b) {
          return 0;
        }
        return ta.b < tb.b ? -1 : 1;
      }
      case 12:
      {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Method) a0).getName(), ((Method) b0).getName());
      }
      case 17:
      case 16:
      {
        // Kind 16 is case-insensitive; kind 17 uses the index-4 rule.
        return compareStrings((String) a0, (String) b0);
      }
      case 6:
      case 2:
      case 0:
      {
        // Kind 6 reaches the default branch of compareViews, which orders by top edge.
        return compareViews((View) a0, (View) b0);
      }
      case 1:
      {
        return ((PagerItemInfo) a0).position - ((PagerItemInfo) b0).position;
      }
      case 22:
      {
        TicketModel a = (TicketModel) a0;
        TicketModel b = (TicketModel) b0;
        // The arguments are passed as b then a, giving the reverse of the unswapped order.
        return kotlin.comparisons.ComparisonsKt.compareValues(b.date, a.date);
      }
      case 7:
      {
        return kotlin.comparisons.ComparisonsKt.compareValues(((Message) a0).getWhen(), ((Message) b0).getWhen());
      }
      case 9:
      {
        // The arguments are passed as b then a, giving the reverse of the unswapped order.
        return kotlin.comparisons.ComparisonsKt.compareValues(((ScoredItem) b0).score, ((ScoredItem) a0).score);
      }
      case 20:
      {
        TicketMessageModel a = (TicketMessageModel) a0;
        TicketMessageModel b = (TicketMessageModel) b0;
        return kotlin.comparisons.ComparisonsKt.compareValues(a.creationDateTime, b.creationDateTime);
      }
      case 19:
      {
        TicketMessageModel a = (TicketMessageModel) a0;
        TicketMessageModel b = (TicketMessageModel) b0;
        return kotlin.comparisons.ComparisonsKt.compareValues(a.creationDateTime, b.creationDateTime);
      }
      case 21:
      {
        ZonedDateTime a;
        // Stored and pending messages are compared by timestamp; any other element type throws
        // IllegalStateException.
        if (a0 instanceof TicketMessageModel) {
          a = ((TicketMessageModel) a0).creationDateTime;
        } else if (a0 instanceof SendingMessage) {
          a = ((SendingMessage) a0).dateTime;
        } else {
          throw new IllegalStateException("Unsupported type".toString());
        }
        ZonedDateTime b;
        if (b0 instanceof TicketMessageModel) {
          b = ((TicketMessageModel) b0).creationDateTime;
        } else if (b0 instanceof SendingMessage) {
          b = ((SendingMessage) b0).dateTime;
        } else {
          throw new IllegalStateException("Unsupported type".toString());
        }
        return kotlin.comparisons.ComparisonsKt.compareValues(a, b);
      }
      case 8:
      case 10:
      {
        // Natural ordering, so the elements must be mutually Comparable.
        return ((Comparable) a0).compareTo((Comparable) b0);
      }
      case 13:
      {
        return kotlin.comparisons.ComparisonsKt.compareValues(((NamedElementImpl) (NamedElement) a0).getName(), ((NamedElementImpl) (NamedElement) b0).getName());
      }
      case 18:
      {
        return kotlin.comparisons.ComparisonsKt.compareValues(((WeightedItem) a0).weight, ((WeightedItem) b0).weight);
      }
      case 23:
      {
        PhoneNumberCountryItem a = (PhoneNumberCountryItem) a0;
        PhoneNumberCountryItem b = (PhoneNumberCountryItem) b0;
        return kotlin.comparisons.ComparisonsKt.compareValues(a.title, b.title);
      }
      case 24:
      {
        MenuDto a = (MenuDto) a0;
        MenuDto b = (MenuDto) b0;
        // The negated isHome flags are compared, which inverts the order of comparing isHome
        // directly.
        return kotlin.comparisons.ComparisonsKt.compareValues(!a.isHome, !b.isHome);
      }
      default:
      {
        // Any unlisted kind falls back to sortKey, so its elements must be SortableItem.
        return kotlin.comparisons.ComparisonsKt.compareValues(((SortableItem) a0).sortKey, ((SortableItem) b0).sortKey);
      }
    }
  }
}
