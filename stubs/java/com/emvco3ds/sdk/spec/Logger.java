// Stand-in for the EMVCo 3DS SDK spec's Logger (com.emvco3ds.sdk.spec), which no registry serves.
// The app's 3-D Secure SDK only holds it where its logging was stripped; the levels are in
// Logger$Level, spelt as the decompiled code spells them.
package com.emvco3ds.sdk.spec;

public interface Logger {
}
