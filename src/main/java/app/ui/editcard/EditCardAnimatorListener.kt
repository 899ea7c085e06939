/*
 * Lets one listener class serve several EditCard animators, with animationType choosing which card
 * field takes each frame's animated value. Every branch but 2 writes the value and calls
 * invalidate so the card redraws; branch 2 passes the animator to EditCard.a.
 */
package app.ui.editcard

import android.animation.ValueAnimator
import ru.tinkoff.acquiring.sdk.ui.customview.editcard.EditCard

/**
 * Обновляет EditCard при изменении значения аниматора; вид обновления задаётся animationType.
 */
class EditCardAnimatorListener(val card: EditCard, val animationType: Int) :
    ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Types 0, 3, 5, 6, 7 and 9 cast to Int and the rest to Float, so the animator must be
        // built for that value type or the first update throws ClassCastException.
        when (animationType) {
            0 -> {
                card.E.alpha = animation.animatedValue as Int
                card.invalidate()
            }

            1 -> {
                card.O = animation.animatedValue as Float
                card.invalidate()
            }

            2 -> {
                EditCard.a(card, animation)
            }

            3 -> {
                card.E.alpha = animation.animatedValue as Int
                card.invalidate()
            }

            4 -> {
                card.O = animation.animatedValue as Float
                card.invalidate()
            }

            5 -> {
                card.H.alpha = animation.animatedValue as Int
                card.invalidate()
            }

            6 -> {
                card.I.alpha = animation.animatedValue as Int
                card.J.alpha = animation.animatedValue as Int
                card.invalidate()
            }

            7 -> {
                card.L.alpha = animation.animatedValue as Int
                card.invalidate()
            }

            8 -> {
                card.c0 = animation.animatedValue as Float
                card.invalidate()
            }

            9 -> {
                card.L.alpha = animation.animatedValue as Int
                card.invalidate()
            }

            else -> {
                // Any type outside 0 to 9 takes this Float path.
                card.c0 = animation.animatedValue as Float
                card.invalidate()
            }
        }
    }
}
