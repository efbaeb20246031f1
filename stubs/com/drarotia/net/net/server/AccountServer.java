package com.drarotia.net.net.server;

import com.drarotia.net.net.bean.LoginData;
import com.drarotia.net.net.constants.FeatureEnum;

import java.util.EnumSet;

/**
 * Stand-in for the app's sign-in and billing server, which can't be had here. Sign-in accepts any
 * non-empty account and password as that user, holding no features. Billing answers unpaid; only a
 * test's own call to setPaidForTest makes it answer paid.
 */
public class AccountServer {
    private static boolean paid;

    /**
     * Returns the signed-in user, or null when the account or the password is empty.
     */
    public static LoginData login(String account, String password) {
        if (account.isEmpty() || password.isEmpty()) {
            return null;
        }
        return new LoginData(account, EnumSet.noneOf(FeatureEnum.class));
    }

    /**
     * Asks billing to charge the user for the feature; true when it was paid.
     */
    public static boolean pay(LoginData user, FeatureEnum feature) {
        return paid;
    }

    public static void setPaidForTest(boolean paid) {
        AccountServer.paid = paid;
    }
}
