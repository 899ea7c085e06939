/*
 * Orders app models by date, title or home flag, and the kind field picks the rule. Nulls go
 * through Kotlin compareValues, which sorts a null before any non-null value.
 */
package coordinator;

import app.chat.SendingMessage;

import java.time.ZonedDateTime;
import java.util.Comparator;

import menu2.MenuDto;

import app.model2.TicketMessageModel;

import phonecountry.PhoneNumberCountryItem;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;

/**
 * The kind value picks both the element type and the ordering. Elements must match the kind, or
 * the casts throw ClassCastException. The library-internal kinds (views, pager items, location
 * transitions, reflection and kotlin-reflect names, handler messages, cipher-suite names, natural
 * order) had no caller in the app and are left out (README).
 */
public final class SortComparator implements Comparator {

  public final int kind;

  public SortComparator(int kind) {
    this.kind = kind;
  }

  @SuppressWarnings("unchecked")
  @Override
  public final int compare(final Object a0, final Object b0) {
    switch (kind) {
      case 22:
      {
        TicketModel a = (TicketModel) a0;
        TicketModel b = (TicketModel) b0;
        // The arguments are swapped (b before a), so tickets sort newest first.
        return kotlin.comparisons.ComparisonsKt.compareValues(b.createdAt, a.createdAt);
      }
      case 20:
      {
        TicketMessageModel a = (TicketMessageModel) a0;
        TicketMessageModel b = (TicketMessageModel) b0;
        // Kinds 19 and 20 are identical and sort messages oldest first.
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
        // Kind 21 lets sent and still-sending messages share one list ordered by timestamp. Any
        // other element type throws IllegalStateException.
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
        // Negating isHome makes home items compare as false, and false sorts before true, so home
        // entries come first.
        return kotlin.comparisons.ComparisonsKt.compareValues(!a.isHome, !b.isHome);
      }
      default:
      {
        // An unknown kind fails at the first compare call, not at construction.
        throw new IllegalStateException("SortComparator kind " + kind + " has no branch");
      }
    }
  }
}
