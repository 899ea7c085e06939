package unnamed;

/**
 * Типы логотипов
 */
public enum LogoType {
    /**
     * Kinds of logo: the issuer logo and the PS logo.
     */
    ISSUER_LOGO,
    PS_LOGO
}
