package payment.result;

/**
 * Базовый класс результата работы с формой оплаты
 *
 * Наследники:
 *
 * CancelledResult - отмена оплаты
 *
 * ErrorResult - ошибка
 *
 * SuccessResult - успешная оплата
 *
 * */
public abstract class PaymentResult {}
