package com.gli.meta.ae.base;

/**
 * Stand-in for the closed SDK's privacy-consent state: whether the user agreed to the privacy terms in
 * the SDK's own agreement dialog. That dialog is not rebuilt, so the state is held as it starts (not
 * agreed) and is never set or forced here.
 */
public final class JisLBaseApp {

    private static boolean agreedPrivacy;

    private JisLBaseApp() {
    }

    public static boolean isAgreedPrivacy() {
        return agreedPrivacy;
    }
}
