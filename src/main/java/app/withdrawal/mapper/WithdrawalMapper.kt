package app.withdrawal.mapper

/** The mappers that the withdrawal use cases share. */
class WithdrawalMapper(val limits: LimitsMapper)
