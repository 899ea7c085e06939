/*
 * Input filter that caps an AcqEditText at maxSymbols characters. Inserted text is trimmed to the
 * remaining room, with a short vibration on partial trims when system haptic feedback is on.
 */
package ui.smartfield

import android.content.Context
import android.os.Build
import android.os.Vibrator
import android.provider.Settings
import android.text.InputFilter
import android.text.Spanned
import ru.tinkoff.acquiring.sdk.smartfield.AcqEditText
import android.os.VibrationEffect

@Suppress("DEPRECATION")
class MaxSymbolsInputFilter(private val editText: AcqEditText, private val context: Context) :
  InputFilter {

  override fun filter(
    source: CharSequence,
    start: Int,
    end: Int,
    dest: Spanned,
    dstart: Int,
    dend: Int
  ): CharSequence? {
    // Zero or a negative value means no limit.
    if (editText.maxSymbols <= 0) {
      return null //разрешаем ввод
    }

    // Example: maxSymbols 10, text length 8 and 2 characters selected give keep = 10-6 = 4.
    val keep: Int =
      editText.maxSymbols - (dest.length - (dend - dstart)) //комбинируем dest и source с учетом выделения

    // With no room left, the whole insertion is rejected, and there is no vibration.
    if (keep <= 0) {
      return ""
    } else if (keep >= end - start) {
      return null // keep original
    } else {
      // Backs off one char so a surrogate pair is not split; if that leaves nothing, everything is
      // rejected.
      var i = start + keep
      if (Character.isHighSurrogate(source[i - 1])) {
        --i
        if (i == start) return ""
      }
      val vibretime = 7L
      if (Settings.System.getInt(context.contentResolver,
          Settings.System.HAPTIC_FEEDBACK_ENABLED, 0) != 0
      ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
          (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(VibrationEffect.createOneShot(vibretime, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
          (context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator).vibrate(vibretime)
        } //возбникновение вибрации при превышении максимального количества вводимых символов
      }
      return source.subSequence(start, i) // source clipped
    }
  }
}
