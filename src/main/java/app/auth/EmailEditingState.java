/*
 * Holds one immutable snapshot of the e-mail editing screen with value-based equality, so two
 * snapshots with the same three fields are interchangeable. Changes are made by building a new
 * instance. copy$default lets a caller replace any subset of the fields and keep the rest.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.internal.measurement.h7_2;
import unnamed.StringHelper;

/**
 * Список всех изменяемых полей экрана
 *
 * @property email контент поля ввода емейла
 * @property emailError контент по ошибке под полем ввода емейла
 * @property isLoading true, если отображается загрузка на экране
 */
public final class EmailEditingState {
   public final String email;
   public final String emailError;
   public final boolean isLoading;

    public EmailEditingState(String email, String emailError, boolean isLoading) {
        this.email = email;
        this.emailError = emailError;
        this.isLoading = isLoading;
    }

    /**
     * Each set bit in mask keeps the current field instead of the passed one: bit 1 is email, bit
     * 2 is emailError and bit 4 is isLoading. Example: mask 3 keeps email and emailError and takes
     * the new isLoading, while mask 0 takes all three arguments.
     */
    public static EmailEditingState copy$default(EmailEditingState state, String email, String emailError, boolean isLoading, int mask) {
        if ((mask & 1) != 0) {
            email = state.email;
        }

        if ((mask & 2) != 0) {
            emailError = state.emailError;
        }

        boolean loading = (mask & 4) != 0 ? state.isLoading : isLoading;

        // The null checks run after the mask is applied, so a null argument is accepted only for a
        // field whose bit is set.
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(emailError, "emailError");

        return new EmailEditingState(
                                 email,
                                 emailError,
                                 loading);
    }

   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder("EmailEditingState(email=");
      sb.append(email);
      sb.append(", emailError=");
      sb.append(emailError);
      sb.append(", isLoading=");
      return StringHelper.build(sb, isLoading, ")");
   }

   /**
    * Uses the same fields that equals compares, so equal states give equal hashes. The email hash
    * times 31 goes with emailError into h7_2.c, and the Boolean hash of isLoading is added last.
    */
   @Override
   public final int hashCode() {
       int i = email.hashCode();
       int combined = h7_2.c(emailError, i * 31, 31);
       int hashCode = Boolean.hashCode(isLoading);
       return hashCode + combined;

   }

   @Override
   public final boolean equals(Object p1) {
       if (this == p1) {
           return true;
       }
       if (!(p1 instanceof EmailEditingState)) {
           return false;
       }

       EmailEditingState emailEditingState = (EmailEditingState) p1;
       String email = emailEditingState.email;
       // Intrinsics.areEqual compares with equals but accepts nulls; isLoading is then compared by
       // value.
       if (!Intrinsics.areEqual(this.email, email)) {
           return false;
       }
           if (!Intrinsics.areEqual(emailError, emailEditingState.emailError)) {
               return false;
           }

       return isLoading == emailEditingState.isLoading;
   }
}
