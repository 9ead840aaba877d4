package com.valdetec.customer.utils;

import java.util.regex.Pattern;

/**
 * Tells the card brand from the leading digits of a card number, so the brand icon can follow the
 * number while it is typed.
 */
public final class CardTypeDetector {

    public enum CardType {
        VISA("^4"),
        MASTERCARD("^(5[1-5]|2(2[2-9]|[3-6]|7[01]|720))"),
        DINERS_CLUB("^3(0[0-5]|[68])"),
        JCB("^35(2[89]|[3-8])"),
        DISCOVER("^6(011|5|4[4-9]|22)"),
        UNKNOWN(null);

        private final Pattern prefix;

        CardType(String prefix) {
            this.prefix = prefix != null ? Pattern.compile(prefix) : null;
        }
    }

    private CardTypeDetector() {
    }

    /**
     * The first brand whose prefix the number starts with, else UNKNOWN.
     */
    public static CardType detectType(String cardNumber) {
        for (CardType type : CardType.values()) {
            if (type.prefix != null && type.prefix.matcher(cardNumber).find()) {
                return type;
            }
        }
        return CardType.UNKNOWN;
    }
}
