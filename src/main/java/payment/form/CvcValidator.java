/*
 * Checks a card CVC together with an optional second field, for a four-argument suspend lambda.
 * The check finishes without suspending. `z` copies its arguments into a fresh instance and runs
 * `invokeSuspend` at once. That method returns a boxed `Boolean` and never `COROUTINE_SUSPENDED`.
 */
package payment.form;

import java.util.regex.Pattern;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import validation.CardFieldValidator;

public final class CvcValidator extends kotlin.coroutines.jvm.internal.SuspendLambda implements nf.e_2 {
   public final CvcValidationDelegate $validator;
   public boolean Z$0;
   public String L$0;
   public String L$1;

   public CvcValidator(CvcValidationDelegate validator, kotlin.coroutines.Continuation continuation) {
      super(4, continuation);
      this.$validator = validator;
   }

   @Override
   public final Object z(Object cvc, Object needsExtraCheck, Object extraValue, Object continuation) {
      // A new instance per call keeps the argument fields of concurrent calls apart.
      CvcValidator validator = new CvcValidator(this.$validator, (kotlin.coroutines.Continuation)continuation);
      validator.L$0 = (String)cvc;
      validator.Z$0 = (Boolean)needsExtraCheck;
      validator.L$1 = (String)extraValue;
      return validator.invokeSuspend(kotlin.Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      kotlin.ResultKt.throwOnFailure(result);
      String cvc = this.L$0;
      boolean needsExtraCheck = this.Z$0;
      String extraValue = this.L$1;
      this.$validator.getClass();
      kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cvc, "cvc");
      boolean valid = true;
      // The second value is only checked when the flag asks for it.
      boolean extraValid = needsExtraCheck ? CardFieldValidator.isValid(extraValue) : true;
      // The CVC must be exactly three ASCII digits: "123" passes, while "12", "1234" and "12a"
      // fail. The extra value counts only when the flag was set.
      if (cvc.length() == 0 || !Pattern.compile("^[0-9]{3}$").matcher(cvc).matches() || !extraValid) {
         valid = false;
      }

      return valid;
   }
}
