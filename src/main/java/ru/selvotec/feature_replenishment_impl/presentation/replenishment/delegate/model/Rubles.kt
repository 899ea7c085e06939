package ru.selvotec.feature_replenishment_impl.presentation.replenishment.delegate.model

import java.math.BigDecimal

/** An amount of money in roubles, as the replenishment rows carry it. */
typealias Rubles = BigDecimal
