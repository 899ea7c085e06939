package app.network3;

import circuit.breaker.k_2;

import kotlin.jvm.functions.Function0;

import tf.h_2;

import y1.b_2;

public final class TicketDataSource implements k_2 {
    public Function0 callback;
    public final String endpoint;
    /**
     * Inclusive range from 500 to 599 with step 1, covering every 5xx status code.
     */
    public static final h_2 SERVER_ERROR_RANGE = new h_2(500, 599, 1);

    public TicketDataSource(String endpoint, b_2 configProvider) {
        this.endpoint = endpoint;
    }
}
