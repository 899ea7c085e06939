// Stand-in for the EMVCo 3DS SDK spec (not served): the log level as the decompiled code spells it
// (Logger$Level), only ever held in a local where logging was stripped.
package com.emvco3ds.sdk.spec;

public enum Logger$Level { DEBUG, INFO, WARNING, ERROR }
