package eo;

/** The type under which the DI graph hands out the signing info repository (app.dispatch2.SigningInfoRepository). */
public interface SigningInfoProvider {
}
