/*
 * Shows the referrals layout as a Fragment with no behaviour of its own.
 */
package ru.selvotec.feature_referrals.presentation.start

import androidx.fragment.app.Fragment
import taxi.caspiy.R

class ReferralsStartFragment : Fragment(R.layout.fragment_referrals) {

}
