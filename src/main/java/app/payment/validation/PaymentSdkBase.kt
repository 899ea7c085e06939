/*
 * Serves as a base for payment sources, where subscribe checks the observer and delegates to the
 * subclass's subscribeActual. The companion holds stateless helpers: an event version reader, HTTP
 * method classifiers, a paymentId accessor and format checks for card number, expiry date and CVC.
 */
package app.payment.validation

import android.net.Uri
import android.view.InputEvent
import app.analytics.Event
import java.util.regex.Pattern
import ru.tinkoff.acquiring.sdk.responses.InitResponse
import uf.d0_2

abstract class PaymentSdkBase {

    /**
     * Builds an observer from the two callbacks, subscribes it, and returns that same instance to
     * the caller.
     */
    open fun subscribeWithCallbacks(onSubscribe: f80.a_2, onError: f90.a_2): oe.c_2 {
        val observer = oe.c_2(onSubscribe, onError)
        subscribe(observer)
        return observer
    }

    open fun subscribe(observer: PaymentObserver?) {
        if (observer == null) {
            throw NullPointerException("observer is null")
        }
        // A NullPointerException from subscribeActual is rethrown unchanged; any other throwable
        // is passed to d0_2.H and mb.e_2.I and then leaves wrapped in a NullPointerException whose
        // cause is the original.
        try {
            subscribeActual(observer)
            return
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            d0_2.H(e)
            mb.e_2.I(e)
            val wrapped = NullPointerException("Actually not, but can't pass out an exception otherwise...")
            wrapped.initCause(e)
            throw wrapped
        }
    }

    abstract fun fetchData(continuation: kotlin.coroutines.Continuation): Any?

    abstract fun handleInputEvent(uri: Uri, inputEvent: InputEvent?, continuation: kotlin.coroutines.Continuation): Any?

    abstract fun handleUri(uri: Uri, continuation: kotlin.coroutines.Continuation): Any?

    abstract fun subscribeActual(observer: PaymentObserver)

    companion object {

        @JvmStatic
        fun getEventVersion(event: Event): Int {
            val params = event.params
            val version: Int
            if (params.containsKey("__version")) {
                version = params["__version"] as Int
            } else {
                val project = params["project"]
                if (project != null && project is String) {
                    // Projects named with at least two dots use the new event format
                    if (project.count { it == '.' } >= 2) {
                        return 1
                    }
                }
                version = 0
            }
            return version
        }

        @JvmStatic
        fun isModifyingMethod(method: String): Boolean {
            return method == "POST" || method == "PATCH" || method == "PUT" || method == "DELETE" ||
                method == "MOVE"
        }

        @JvmStatic
        fun isRequestWithBody(method: String): Boolean {
            // Every method except GET and HEAD counts as having a body, DELETE and unknown methods
            // included.
            return method != "GET" && method != "HEAD"
        }

        @JvmStatic
        fun requirePaymentId(response: InitResponse): Long {
            // Throws IllegalStateException with this message when the response has no paymentId.
            val paymentId = checkNotNull(response.paymentId) { "paymentId must be not null" }
            return paymentId.toLong()
        }

        @JvmStatic
        fun isValidCardNumber(cardNumber: String): Boolean {
            // Only ASCII digits pass, and an empty string fails because + needs at least one
            // digit.
            if (!Pattern.compile("^[0-9]+$").matcher(cardNumber).matches()) {
                return false
            }
            val range = sa0.b_2.a(cardNumber).range
            var length = range.a
            val last = range.b
            // The number's length must fall inside the inclusive range returned for it; the loop
            // checks every length from range.a to range.b.
            if (length <= last) {
                var lengthMatches = false
                while (true) {
                    if (cardNumber.length == length) {
                        lengthMatches = true
                    }
                    if (length == last) {
                        break
                    }
                    length++
                }
                if (lengthMatches) {
                    // Luhn checksum
                    var index = cardNumber.length - 1
                    var sum = 0
                    // Digits are read right to left and every second one is doubled, with results
                    // over 9 reduced by digit % 10 + 1, so 8 gives 16 and then 7; "79927398713"
                    // sums to 70 and passes.
                    while (-1 < index) {
                        var digit = Character.getNumericValue(cardNumber[index])
                        if (digit == -2 || digit == -1) {
                            return false
                        }
                        if ((cardNumber.length - index) % 2 == 0) {
                            digit *= 2
                            if (digit > 9) {
                                digit = digit % 10 + 1
                            }
                        }
                        sum += digit
                        index--
                    }
                    if (sum % 10 == 0) {
                        return true
                    }
                }
                return false
            }
            return false
        }

        @JvmStatic
        fun isValidExpiryDate(expiryDate: String): Boolean {
            // Only five-character input is parsed, taking the month from characters 0–1 and the
            // year from 3–4; "12/30" passes, while "13/30" fails on the month.
            if (expiryDate.length != 0 && !bi.n_2.a0(expiryDate) && expiryDate.length == 5) {
                try {
                    val month = Integer.parseInt(expiryDate.substring(0, 2))
                    Integer.parseInt(expiryDate.substring(3, 5))
                    if (1 <= month && month < 13) {
                        return true
                    }
                } catch (e: NumberFormatException) {
                    // A date that does not parse is not valid
                }
            }
            return false
        }

        @JvmStatic
        fun isValidCvc(cvc: String): Boolean {
            // Exactly three digits, so a four-digit code is rejected.
            return if (cvc.length == 0) false else Pattern.compile("^[0-9]{3}$").matcher(cvc).matches()
        }
    }
}
